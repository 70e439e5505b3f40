package pse.util.general;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wrapper class to emulate a simple map that contains their keys in a list
 * so that quick lookups can be made with keys, as well as keeping a record of their keys
 * and accessing elements in the ArrayList that holds them.
 *
 * @param <S> Key type
 * @param <T> Object type
 */
public class LookupList<S, T> implements Iterable<T> {

	protected List<T> basicList;
	protected Map<S, T> lookup;

	public LookupList() {
		basicList = new ArrayList<T>();
		lookup = new HashMap<S, T>();
	}

	/**
	 * Add an object to this lookup list.
	 *
	 * @param key
	 * @param obj
	 */
	public void add(S key, T obj) {
		// Adding an existing key replaces the map entry but leaves the old object in the list, so
		// size and iteration then count both.
		basicList.add(obj);
		lookup.put(key, obj);
	}

	/**
	 * Uses equals on the list, a linear scan; keys are not consulted.
	 */
	public boolean contains(T obj) { return basicList.contains(obj); }

	/**
	 * Get an object by index.
	 *
	 * @param index
	 * @return
	 */
	public T get(int index) { return basicList.get(index); }

	/**
	 * Get an object by key.
	 *
	 * @param key
	 * @return
	 */
	public T get(S key) { return lookup.get(key); }

	/**
	 * Get the list of items.
	 *
	 * @return
	 */
	public List<T> getList() { return new ArrayList<T>(basicList); }

	public boolean isEmpty() { return basicList.isEmpty(); }

	@Override
	public Iterator<T> iterator() { return basicList.iterator(); }

	/**
	 * This is the live map key set; removing through it updates lookup but not basicList.
	 */
	public Set<S> keySet() { return lookup.keySet(); }

	public boolean notEmpty() {	return !isEmpty(); }

	/**
	 * Remove an object by key. Requires a lookup,
	 * so use remove(S, T) to remove objects quickly
	 * if the object is already known.
	 *
	 * @param key
	 */
	public void remove(S key) {
		// A missing key or a key mapped to null makes this do nothing.
		T obj = get(key);
		if (obj != null)
			remove(key, obj);
	}

	/**
	 * Quickly remove an object given its key.
	 *
	 * @param key
	 * @param obj
	 */
	public void remove(S key, T obj) {
		// Removes only the first element equal to obj; the key is removed from the map whether or
		// not it matched obj.
		basicList.remove(obj);
		lookup.remove(key);
	}

	public int size() { return basicList.size(); }
}
