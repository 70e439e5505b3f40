/*
 * Maps three logging levels to codes 0 to 2 and back.
 */
package bellador.generated.enums;

public enum OSPFLogChanges{
	NO_LOG_CHANGE(0),
	LOG_CHANGE(1),
	LOG_CHANGE_DETAIL(2);

	protected int intValue;
	OSPFLogChanges(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static OSPFLogChanges fromIntValue(int x) {
		switch(x) {
			case 0: return NO_LOG_CHANGE;
			case 1: return LOG_CHANGE;
			case 2: return LOG_CHANGE_DETAIL;
			// Out-of-range codes such as 3 produce null.
			default: return null;
		}
	}

}
