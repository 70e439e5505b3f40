/*
 * Pairs each message type with a fixed integer code and converts in both directions: getIntValue
 * reads the code stored at construction, and fromIntValue switches on a raw code to find the
 * constant. The codes are sparse and not in declaration order, so ordinal() differs from the code;
 * for example KEEP_ALIVE_ACK_MESSAGE is the second constant but carries 256.
 */
package bellador.generated.enums;

public enum SkinnyMessageType {
	KEEP_ALIVE_MESSAGE(0),
	KEEP_ALIVE_ACK_MESSAGE(256),
	REGISTER_MESSAGE(1),
	KEY_PAD_BUTTON_MESSAGE(3),
	OFF_HOOK_MESSAGE(6),
	ON_HOOK_MESSAGE(7),
	REGISTER_ACK_MESSAGE(129),
	TIME_DATE_REQ_MESSAGE(13),
	DEFINE_TIME_DATE(148),
	START_TONE_MESSAGE(130),
	STOP_TONE_MESSAGE(131),
	SET_RINGER_MESSAGE(133),
	START_MEDIA_TRANSMISSION(138),
	STOP_MEDIA_TRANSMISSION(139),
	CALL_INFO_MESSAGE(143),
	OPEN_RECEIVE_CHANNEL(261),
	CLOSE_RECEIVE_CHANNEL(262),
	OPEN_RECEIVE_CHANNEL_ACK(34),
	CALL_STATE_MESSAGE(273),
	DISPLAY_PROMPT_STATUS_MESSAGE(274),
	CLEAR_PROMPT_STATUS_MESSAGE(275),
	DIALED_NUMBER_MESSAGE(285),
	RESET(159),
	UN_REGISTER_MESSAGE(39),
	UN_REGISTER_ACK_MESSAGE(280),
	NOT_PERMITTED(255),
	DISCONNECT_MESSAGE(254),
	RESET_MESSAGE(250);

	/**
	 * Code passed to the constructor; it is the only link to the numeric value, since a constant's
	 * position in the list does not match it.
	 */
	protected int intValue;

	SkinnyMessageType(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	/**
	 * Returns null for any code not listed, such as 2 or 257, so callers must check the result
	 * before using it.
	 */
	public static SkinnyMessageType fromIntValue(int val) {
		switch (val) {
		case 0: return KEEP_ALIVE_MESSAGE;
		case 256: return KEEP_ALIVE_ACK_MESSAGE;
		case 1: return REGISTER_MESSAGE;
		case 3: return KEY_PAD_BUTTON_MESSAGE;
		case 6: return OFF_HOOK_MESSAGE;
		case 7: return ON_HOOK_MESSAGE;
		case 129: return REGISTER_ACK_MESSAGE;
		case 13: return TIME_DATE_REQ_MESSAGE;
		case 148: return DEFINE_TIME_DATE;
		case 130: return START_TONE_MESSAGE;
		case 131: return STOP_TONE_MESSAGE;
		case 133: return SET_RINGER_MESSAGE;
		case 138: return START_MEDIA_TRANSMISSION;
		case 139: return STOP_MEDIA_TRANSMISSION;
		case 143: return CALL_INFO_MESSAGE;
		case 261: return OPEN_RECEIVE_CHANNEL;
		case 262: return CLOSE_RECEIVE_CHANNEL;
		case 34: return OPEN_RECEIVE_CHANNEL_ACK;
		case 273: return CALL_STATE_MESSAGE;
		case 274: return DISPLAY_PROMPT_STATUS_MESSAGE;
		case 275: return CLEAR_PROMPT_STATUS_MESSAGE;
		case 285: return DIALED_NUMBER_MESSAGE;
		case 159: return RESET;
		case 39: return UN_REGISTER_MESSAGE;
		case 280: return UN_REGISTER_ACK_MESSAGE;
		case 255: return NOT_PERMITTED;
		case 254: return DISCONNECT_MESSAGE;
		case 250: return RESET_MESSAGE;
		default: return null;
		}
	}
}
