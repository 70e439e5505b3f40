/*
 * Ties five neighbor states to codes 0 to 4, and fromIntValue reverses getIntValue.
 */
package bellador.generated.enums;

public enum NeighborState{
	INCOMPLETE(0),
	REACH(1),
	STALE(2),
	DELAY(3),
	PROBE(4);

	protected int intValue;
	NeighborState(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static NeighborState fromIntValue(int x) {
		switch(x) {
			case 0: return INCOMPLETE;
			case 1: return REACH;
			case 2: return STALE;
			case 3: return DELAY;
			case 4: return PROBE;
			// Any other code, such as 5 or -1, gives null.
			default: return null;
		}
	}

}
