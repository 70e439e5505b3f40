/*
 * Holds a value with a Comparable range; null bounds become the shared infinity sentinels.
 */
package panther.util.general;

class RangeTuple {
	protected static final Comparable NEGATIVE_INFINITY = new NegativeInfinity();
	protected static final Comparable POSITIVE_INFINITY = new PositiveInfinity();
	protected Comparable lowerBound;
	protected Comparable upperBound;
	protected Object value;
	
	public RangeTuple(Comparable lowerBound, Comparable upperBound, Object value) {
		if (lowerBound == null) lowerBound = NEGATIVE_INFINITY;
		if (upperBound == null) upperBound = POSITIVE_INFINITY;
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
		this.value = value;	
	}
	public Object getValue() {
		return value;
	}
	public boolean contains(Comparable v) {
		// Inclusive at both ends: with bounds 3 and 7, contains(3) and contains(7) are true but
		// contains(8) is false.
		return (lowerBound.compareTo(v) <= 0 && upperBound.compareTo(v) >= 0);
	}
}
