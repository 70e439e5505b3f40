package panther.util.general;

import java.util.List;

/**
 * Journals a SetMap as one "key --> value" record for each member added.
 */
public class StringSetMapJournal
extends FileBasedJournal {

	/** constructor.
	 */
	public StringSetMapJournal(String directory, String filename) {
		super(directory, filename);
	
	} // constructor
	
    /** logs a Set mapping for a given key.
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
	
	/** recovers a SetMap from the journal
	 */
	public SetMap recover() throws Exception {
		List records = getRecords();
		SetMap result = new SetMap();
		for (int i = 0; i < records.size(); i++) {
			String record = (String) records.get(i);
			String key = StringUtils.substringBefore(record, " --> ");
			String value = StringUtils.substringAfter(record, " --> ");
			// Records are replayed into sets, so a value logged twice for a key appears once.
			result.put(unescape(key), unescape(value));
		
		} // for i
		return result;
	
	} // recover()
	
	/** escapes string via the journal's escaping, rejecting strings that
	 * contain the record separator
	 */
	protected String escape(String string) {
		string = super.escape(string);
		// Throws if the separator survives escaping, since the record could not be split back.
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

} // class StringSetMapJournal
