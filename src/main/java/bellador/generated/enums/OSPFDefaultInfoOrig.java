/*
 * Gives three default-information settings the codes 0, 1 and 2, and fromIntValue turns a code
 * back into its constant.
 */
package bellador.generated.enums;

public enum OSPFDefaultInfoOrig{
	NO_DEFAULT_INFO_ORIG(0),
	DEFAULT_INFO_ORIG(1),
	DEFAULT_INFO_ORIG_ALWAYS(2);

	protected int intValue;
	OSPFDefaultInfoOrig(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static OSPFDefaultInfoOrig fromIntValue(int x) {
		switch(x) {
			case 0: return NO_DEFAULT_INFO_ORIG;
			case 1: return DEFAULT_INFO_ORIG;
			case 2: return DEFAULT_INFO_ORIG_ALWAYS;
			// Anything else, for example 3, returns null.
			default: return null;
		}
	}

}
