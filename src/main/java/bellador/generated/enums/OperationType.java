/*
 * Maps three link operations to codes 0, 1 and 2 and back again.
 */
package bellador.generated.enums;

public enum OperationType{
	MAKE_LINK(0),
	UPDATE_LINK(1),
	DELETE_LINK(2);

	protected int intValue;
	OperationType(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static OperationType fromIntValue(int x) {
		switch(x) {
			case 0: return MAKE_LINK;
			case 1: return UPDATE_LINK;
			case 2: return DELETE_LINK;
			// Any other code returns null.
			default: return null;
		}
	}

}
