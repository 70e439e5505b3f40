/*
 * Links four authentication kinds to codes 0 to 3 and converts either way through getIntValue and
 * fromIntValue.
 */
package bellador.generated.enums;

public enum OSPFAuthType{
	AUTH_NULL(0),
	AUTH_SIMPLE(1),
	AUTH_MD5(2),
	AUTH_DEFAULT(3);

	protected int intValue;
	OSPFAuthType(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static OSPFAuthType fromIntValue(int x) {
		switch(x) {
			case 0: return AUTH_NULL;
			case 1: return AUTH_SIMPLE;
			case 2: return AUTH_MD5;
			case 3: return AUTH_DEFAULT;
			// Codes outside 0..3 return null.
			default: return null;
		}
	}

}
