package panther.util.general;

import java.util.HashMap;
import java.util.Map;

/** a mapping from a key and a row key to a value: one row Map per key. */
public class CrossProductMap {

	/** the rows: key to Map */
	protected Map rows = new HashMap();

	/** gets the value mapped by the key and row key, or null
	 */
	public Object get(Object key, Object rowKey) {
		// A missing key, a missing row key and a stored null value all give null.
		Map row = (Map) rows.get(key);
		return row == null ? null : row.get(rowKey);
	
	} // get(Object, Object)

	/** maps the key and row key to the value, replacing any previous value
	 */
	public void put(Object key, Object rowKey, Object value) {
		Map row = (Map) rows.get(key);
		// A row is made on the first put for its key. Rows are never removed.
		if (row == null) {
			row = new HashMap();
			rows.put(key, row);
		
		} // if need to create a row
		row.put(rowKey, value);
	
	} // put(Object, Object, Object)

} // class CrossProductMap
