package panther.util.general;

import java.util.ArrayList;
import java.util.List;

/**
 * Journals a list as one escaped record per element, read back in write order.
 */
public class StringListJournal
extends FileBasedJournal {

	/** constructor.
	 */
	public StringListJournal(String directory, String filename) {
		super(directory, filename);
	
	} // constructor
	
    /** logs an entry.
     * @param value the value to append to the list
     */
    public void add(String value)
    throws Exception {
		value = escape(value);
		writeRecord(value);
	
    } // add(String)
	
	/** recovers a List from the journal
	 */
	public List recover()
	throws Exception {
		List records = getRecords();
		// The capacity leaves half again as much room for entries added after recovery.
		List result = new ArrayList(records.size() * 3 / 2);
		for (int i = 0; i < records.size(); i++) {
			String item = (String) records.get(i);
			// Records are not split, so the value may contain any text that the base escape
			// supports.
			item = unescape(item);
			result.add(item);
		
		} // for i
		return result;
	
	} // recover()
	
	/** escapes string via the journal's escaping
	 */
	protected String escape(String string) {
		string = super.escape(string);
		return string;
	
	} // escape(String)
	
	/** unescapes a string escaped by escape(String)
	 */
	protected String unescape(String string) {
		string = super.unescape(string);
		return string;
	
	} // unescape(String)

} // class StringListJournal
