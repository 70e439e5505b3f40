package panther.util.general;

/** an ordered pair, as held by a Relation. */
public class Pair {

	protected Object first;
	protected Object second;

	public Pair(Object first, Object second) {
		this.first = first;
		this.second = second;
	
	} // constructor

	public Object getFirst() {
		return first;
	
	} // getFirst()

	public Object getSecond() {
		return second;
	
	} // getSecond()

	/** is this a pair of the form (x, x)? */
	public boolean isIdentity() {
		return same(first, second);
	
	} // isIdentity()

	/** composes this pair with another: (a, b) and (b, c) give (a, c), in
	 * either order of the two pairs; null if they do not chain.
	 */
	public Pair merge(Pair other) {
		if (same(second, other.first)) return new Pair(first, other.second);
		// When the pairs chain both ways, as with (a, b) and (b, a), the first test wins and gives
		// (a, a).
		if (same(other.second, first)) return new Pair(other.first, second);
		return null;
	
	} // merge(Pair)

	public boolean equals(Object o) {
		if (!(o instanceof Pair)) return false;
		Pair p = (Pair) o;
		return same(first, p.first) && same(second, p.second);
	
	} // equals(Object)

	public int hashCode() {
		// Null parts hash as 0 to match same(). Order counts, so (a, b) and (b, a) usually hash
		// apart, as equals tells them apart.
		return 31 * (first == null ? 0 : first.hashCode()) + (second == null ? 0 : second.hashCode());
	
	} // hashCode()

	protected static boolean same(Object a, Object b) {
		// Two nulls are the same; null and a non-null value never are.
		return a == null ? b == null : a.equals(b);
	
	} // same(Object, Object)

} // class Pair
