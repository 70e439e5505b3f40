package panther.util.general;

/**
 * The lower bound of a range open below: less than any value but itself.
 */
class NegativeInfinity implements Comparable {
	public int compareTo(Object o) {
		// Only this very instance compares equal. Any other object, even another NegativeInfinity,
		// counts as greater.
		return o == this ? 0 : -1;
	}
}
