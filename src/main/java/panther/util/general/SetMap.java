package panther.util.general;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** a mapping from objects to Sets. */
public class SetMap {

	/** the map */
	protected Map map = new HashMap();

	/** usual: */
	public String toString() {
		return "SetMap on " + map;
	
	} // toString()
	
	/** the number of keys
	 */
	public int size() {
		return map.size();
	
	} // size()

	/** gets the Set mapped by the key
	 * @param key the key to look up
	 */
	public Set get(Object key) {
		// Returns the live set, or null for a key that has never been put.
		return (Set) map.get(key);
	
	} // get(Object)

	/** adds the value to the Set mapped to by the concept
	 * @param concept the key
	 * @param value the value to be added to the set located at the concept
	 */
	public void put(Object concept, Object value) {
		// Creates an empty set on first use, so put never fails for a new key.
		Set set = getOrCreate(concept);
		set.add(value);
	
	} // put(Object, Object)

	/** adds the collection of values to the Set mapped to by the concept
	 * @param concept the key
	 * @param values the values to be added to the set located at the concept
	 */
	public void put(Object concept, Collection values) {
		Set set = getOrCreate(concept);
		// Adds every element to the existing set; values must not be null.
		set.addAll(values);
	
	} // put(Object, Collection)

	/** replaces any previous mapping from the key to the set of values with the
	 * set provided.  Whereas put(Object, Object) adds to any mapping that
	 * may exist, set() obliterates any previous mapping.
	 * @param concept the key
	 * @param set the new set of values that is mapped to the key
	 */
	public void set(Object concept, Set set) {
		// The given set is stored as is, not copied, so later changes to it show in this map and
		// later puts add to it.
		map.put(concept, set);
	
	} // set(Object, Set)

	/** gets or creates the Set mapped by the key
	 * @param concept the key
	 */
	protected Set getOrCreate(Object concept) {
		Set set = get(concept);
		if (set == null) {
			// Created on demand, so a key maps to a set only after a put or set.
			set = new HashSet();
			set(concept, set);
		
		} // if need to create a set
		return set;
	
	} // getOrCreate(Object)

} // class SetMap
