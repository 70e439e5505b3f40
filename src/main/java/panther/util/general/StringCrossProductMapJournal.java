package panther.util.general;

import java.util.List;

/**
 * Journals a cross-product map as one text record per entry in the form "key ### rowKey -->
 * value".
 */
public class StringCrossProductMapJournal
extends FileBasedJournal {

	/** constructor.
	 */
	public StringCrossProductMapJournal(String directory, String filename) {
		super(directory, filename);
	
	} // constructor
	
    /** logs a cross-product map mapping for a given key.
     * @param key the key
     * @param rowKey the key to the map containing a mapping for the key
     * @param value the value corresponding to the rowKey in the row.
     */
    public void put(String key, String rowKey, String value)
    throws Exception {
		key = escape(key);
		rowKey = escape(rowKey);
		value = escape(value);
		// The separators are kept out of the fields by escape, so recover can split each record
		// back into exactly three parts.
		String record = key + " ### " + rowKey + " --> " + value;
		writeRecord(record);
	
    } // put(String, String, String)
	
	/** recovers a CrossProductMap from the journal
	 */
	public CrossProductMap recover() throws Exception {
		List records = getRecords();
		CrossProductMap result = new CrossProductMap();
		for (int i = 0; i < records.size(); i++) {
			String record = (String) records.get(i);
			// The key is taken up to the first " ### " and the rest is split at the first " --> ",
			// matching the order that put writes.
			String key = StringUtils.substringBefore(record, " ### ");
			record = StringUtils.substringAfter(record, " ### ");
			String rowKey = StringUtils.substringBefore(record, " --> ");
			String value = StringUtils.substringAfter(record, " --> ");
			// Entries are replayed in journal order, so a later record for the same key and row
			// wins if CrossProductMap.put replaces.
			result.put(unescape(key), unescape(rowKey), unescape(value));
		
		} // for i
		return result;
	
	} // recover()
	
	/** escapes string via the journal's escaping, rejecting strings that
	 * contain a record separator
	 */
	protected String escape(String string) {
		string = super.escape(string);
		// Throws if the escaped text still contains a separator, because that record could not be
		// split back apart correctly.
		if (string.indexOf(" ### ") >= 0 || string.indexOf(" --> ") >= 0) {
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

} // class StringCrossProductMapJournal
