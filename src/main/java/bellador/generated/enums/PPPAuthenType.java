/*
 * Ties five authentication choices to codes 0 to 4, and fromIntValue turns a code back into the
 * matching constant.
 */
package bellador.generated.enums;

public enum PPPAuthenType{
	NO_AUTHENTICATION(0),
	CHAP(1),
	PAP(2),
	PAP_CHAP(3),
	CHAP_PAP(4);

	protected int intValue;
	PPPAuthenType(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static PPPAuthenType fromIntValue(int x) {
		switch(x) {
			case 0: return NO_AUTHENTICATION;
			case 1: return CHAP;
			case 2: return PAP;
			case 3: return PAP_CHAP;
			case 4: return CHAP_PAP;
			// Codes outside 0..4 yield null.
			default: return null;
		}
	}

}
