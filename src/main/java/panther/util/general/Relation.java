package panther.util.general;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** a binary relation. */
public class Relation {

	/** the pairs on this relation: Pairs*/
	protected Set pairs = new HashSet();

	/** constructor with no pairs
	 */
	public Relation() {
	}

	/** adds a pair to the relation
	 */
	public void add(Object first, Object second) {
		// Pairs are held in a HashSet, so adding the same pair twice has no effect.
		pairs.add(new Pair(first, second));
		
	} // add(Object, Object)

	/** removes the identity pairs in this relation (pairs of the form
	 * (x, x)).
	 */
	public void removeIdentities() {
		// Removes through the iterator because removing from the set directly while looping over
		// it would throw ConcurrentModificationException.
		Iterator it = pairs.iterator();
		while(it.hasNext()) {
			Pair pair = (Pair) it.next();
			if(pair.isIdentity()) it.remove();
		}
	
	} // removeIdentities()

	/** does this relation contain a pair?
	 */
	public boolean contains(Object first, Object second) {
		return pairs.contains(new Pair(first, second));
		
	} // contains(Object, Object)

	/** creates a string representation of this relation
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("Relation (");
		buffer.append(pairs.size());
		buffer.append(")\n");
		for (Iterator it = pairs.iterator(); it.hasNext();) {
			Pair pair = (Pair) it.next();
			buffer.append("\t( ");
			buffer.append(pair.getFirst());
			buffer.append(" , ");
			buffer.append(pair.getSecond());
			buffer.append(")\n");
		}
		return buffer.toString();
	
	} // toString()

	/** updates this relation to contain its transitive closure */
	public void computeTransitiveClosure() {
		// Works on a list so that new pairs can be appended and visited by index, then copies back
		// to a set.
		List pairsList = new ArrayList(pairs);
		boolean again;
		do {
			again = false;
			// The length is fixed for each pass, so pairs added in this pass are combined on the
			// next pass; passes repeat until one adds nothing.
			int length = pairsList.size();
			for (int i = 0; i < length; i++) {
				Pair p1 = (Pair) pairsList.get(i);
				// Only pairs with j after i are tried, so whether both orders are chained depends
				// on what Pair.merge does.
				for (int j = (i + 1); j < length; j++) {
					Object merge = p1.merge((Pair)pairsList.get(j));
					// The contains check keeps the loop finite, since a pass that adds no new pair
					// ends the iteration; each check is a linear scan.
					if(merge != null && !pairsList.contains(merge)) {
						pairsList.add(merge);
						again = true;
					}
				}
			}
		} while (again);
		pairs = new HashSet(pairsList);
	
	} // computeTransitiveClosure()

} // class Relation
