/*
 * Pairs each NAVSTATE constant with an integer code from 5 to 13 and converts in both directions
 * through getIntValue and fromIntValue.
 */
package bellador.generated.enums;

public enum NAVSTATE{
	RTS_SENT(5),
	RTS_RECEIVED(6),
	CTS_SENT(7),
	CTS_RECEIVED(8),
	ACK_SENT(9),
	ACK_RECEIVED(10),
	DATA_SENT(11),
	DATA_RECEIVED(12),
	RTS_RESENT(13);

	protected int intValue;
	NAVSTATE(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static NAVSTATE fromIntValue(int x) {
		switch(x) {
			case 5: return RTS_SENT;
			case 6: return RTS_RECEIVED;
			case 7: return CTS_SENT;
			case 8: return CTS_RECEIVED;
			case 9: return ACK_SENT;
			case 10: return ACK_RECEIVED;
			case 11: return DATA_SENT;
			case 12: return DATA_RECEIVED;
			case 13: return RTS_RESENT;
			// Codes outside 5..13, including 0 through 4, return null rather than throwing, so
			// callers must check the result.
			default: return null;
		}
	}

}
