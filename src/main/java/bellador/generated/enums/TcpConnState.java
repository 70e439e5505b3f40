/*
 * Converts between connection state constants and codes 0 to 10, each code equal to the constant's
 * ordinal, so CLOSED is 0 and CLOSING is 10.
 */
package bellador.generated.enums;

public enum TcpConnState {
	CLOSED(0),
	SYN_SENT(1),
	SYN_RECEIVED(2),
	STABLISHED(3),
	LISTEN(4),
	FIN_WAIT_1(5),
	TIMED_WAIT(6),
	CLOSE_WAIT(7),
	FIN_WAIT_2(8),
	LAST_ACK(9),
	CLOSING(10);

	protected int intValue;

	TcpConnState(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	/**
	 * Returns null for codes outside 0 to 10, for example 11.
	 */
	public static TcpConnState fromIntValue(int val) {
		switch (val) {
		case 0: return CLOSED;
		case 1: return SYN_SENT;
		case 2: return SYN_RECEIVED;
		case 3: return STABLISHED;
		case 4: return LISTEN;
		case 5: return FIN_WAIT_1;
		case 6: return TIMED_WAIT;
		case 7: return CLOSE_WAIT;
		case 8: return FIN_WAIT_2;
		case 9: return LAST_ACK;
		case 10: return CLOSING;
		default: return null;
		}
	}
}
