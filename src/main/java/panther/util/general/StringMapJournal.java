package panther.util.general;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Journals a Map as one "key --> value" record for each put.
 */
public class StringMapJournal
extends FileBasedJournal {

	/** constructor.
	 */
	public StringMapJournal(String directory, String filename) {
		super(directory, filename);
	
	} // constructor
	
    /** logs a mapping for a given key.
     * @param key the key
     * @param value the value corresponding to the key.
     */
    public void put(String key, String value)
    throws Exception {
		key = escape(key);
		value = escape(value);
		String record = key + " --> " + value;
		writeRecord(record);
	
    } // put(String, String)
	
	/** recovers a Map from the journal
	 */
	public Map recover() throws Exception {
		List records = getRecords();
		// The capacity is half again the record count, since the map holds at most one entry per
		// record.
		Map result = new HashMap(records.size() * 3 / 2);
		for (int i = 0; i < records.size(); i++) {
			String record = (String) records.get(i);
			// Splits at the first separator, which escape keeps out of the key.
			String key = StringUtils.substringBefore(record, " --> ");
			String value = StringUtils.substringAfter(record, " --> ");
			// Later records overwrite earlier ones, so the last put for a key wins.
			result.put(unescape(key), unescape(value));
		
		} // for i
		return result;
	
	} // recover()
	
	/** escapes string via the journal's escaping, rejecting strings that
	 * contain the record separator
	 */
	protected String escape(String string) {
		string = super.escape(string);
		// Throws if the separator survives escaping, since the record could not be split
		// correctly.
		if (string.indexOf(" --> ") >= 0) {
			throw new Error("Journal error");
		
		} // if needs escaping
		return string;
	
	} // escape(String)
	
	/** unescapes a string escaped by escape(String)
	 */
	protected String unescape(String string) {
		string = super.unescape(string);
		return string;
	
	} // unescape(String)

} // class StringMapJournal
