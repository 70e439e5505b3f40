/*
 * Converts between event constants and codes 0 to 4 in declaration order; fromIntValue returns
 * null for any other code, so a code of 5 yields no event.
 */
package bellador.generated.enums;

public enum TcpEvent {
	CONNECTION_ACTIVE(0),
	CONNECTION_TIMEOUT(1),
	CONNECTION_REQUEST(2),
	PEER_CLOSE(3),
	PEER_RESET(4);

	protected int intValue;

	TcpEvent(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	public static TcpEvent fromIntValue(int val) {
		switch (val) {
		case 0: return CONNECTION_ACTIVE;
		case 1: return CONNECTION_TIMEOUT;
		case 2: return CONNECTION_REQUEST;
		case 3: return PEER_CLOSE;
		case 4: return PEER_RESET;
		default: return null;
		}
	}
}
