/*
 * Maps five parity settings to codes 0 to 4 in alphabetical declaration order, so PARITY_NONE is 2
 * and not 0.
 */
package bellador.generated.enums;

public enum Parity{
	PARITY_EVEN(0),
	PARITY_MARK(1),
	PARITY_NONE(2),
	PARITY_ODD(3),
	PARITY_SPACE(4);

	protected int intValue;
	Parity(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static Parity fromIntValue(int x) {
		switch(x) {
			case 0: return PARITY_EVEN;
			case 1: return PARITY_MARK;
			case 2: return PARITY_NONE;
			case 3: return PARITY_ODD;
			case 4: return PARITY_SPACE;
			// Codes outside 0..4 return null.
			default: return null;
		}
	}

}
