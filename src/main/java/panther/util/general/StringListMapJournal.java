package panther.util.general;

import java.util.List;

/**
 * Journals a ListMap as one "key --> value" record for each value added.
 */
public class StringListMapJournal
extends FileBasedJournal {

	/** constructor.
	 */
	public StringListMapJournal(String directory, String filename) {
		super(directory, filename);
	
	} // constructor
	
    /** logs a List mapping for a given key.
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
	
	/** recovers a ListMap from the journal
	 */
	public ListMap recover() throws Exception {
		List records = getRecords();
		ListMap result = new ListMap();
		for (int i = 0; i < records.size(); i++) {
			String record = (String) records.get(i);
			// Splits at the first " --> ", which escape guarantees does not occur inside the key.
			String key = StringUtils.substringBefore(record, " --> ");
			String value = StringUtils.substringAfter(record, " --> ");
			// Records are replayed in order, so values under a key are appended in the order they
			// were logged.
			result.put(unescape(key), unescape(value));
		
		} // for i
		return result;
	
	} // recover()
	
	/** escapes string via the journal's escaping, rejecting strings that
	 * contain the record separator
	 */
	protected String escape(String string) {
		string = super.escape(string);
		// Throws if the separator survives escaping, since the record could not be parsed back.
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

} // class StringListMapJournal
