/*
 * Converts between status constants and codes 0 to 5, each code equal to the ordinal; fromIntValue
 * returns null for codes outside that range, for example 6.
 */
package bellador.generated.enums;

public enum Status {
	INRANGE(0),
	ASSOCIATED(1),
	AUTHENTICATED(2),
	NOTAUTHENTICATED(3),
	DISASSOCIATED(4),
	INPROGRESS(5);

	protected int intValue;

	Status(int value) {
		this.intValue = value;
	}

	public int getIntValue() {
		return intValue;
	}

	public static Status fromIntValue(int val) {
		switch (val) {
		case 0: return INRANGE;
		case 1: return ASSOCIATED;
		case 2: return AUTHENTICATED;
		case 3: return NOTAUTHENTICATED;
		case 4: return DISASSOCIATED;
		case 5: return INPROGRESS;
		default: return null;
		}
	}
}
