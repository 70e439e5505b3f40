package panther.util.general;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** a mapping from objects to Lists. */
public class ListMap {

	/** the map */
	protected Map map = new HashMap();

	/** gets the List mapped by the key, or null for a key never put
	 * @param key the key to look up
	 */
	public List get(Object key) {
		return (List) map.get(key);
	
	} // get(Object)

	/** appends the value to the List mapped to by the key
	 * @param key the key
	 * @param value the value to be appended to the list located at the key
	 */
	public void put(Object key, Object value) {
		// A list is made on the first put for a key and never removed. get hands out this live
		// list, so changes to it show here.
		List list = get(key);
		if (list == null) {
			list = new ArrayList();
			map.put(key, list);
		
		} // if need to create a list
		list.add(value);
	
	} // put(Object, Object)

} // class ListMap
