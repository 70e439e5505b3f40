package panther.util.general;

/**
 * The upper bound of a range open above: greater than any value but itself.
 */
class PositiveInfinity implements Comparable {
	public int compareTo(Object o) {
		// Only this very instance compares equal. Any other object, even another PositiveInfinity,
		// counts as smaller.
		return o == this ? 0 : 1;
	}
}
