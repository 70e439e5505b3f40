package panther.util.general;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/** a journal kept in a file as one text record per line (UTF-8). Each
 * record is written through to the file, so a new journal on the same
 * file reads back every record written before. */
public abstract class FileBasedJournal {

	/** the journal's file */
	protected File file;

	/** constructor.
	 * @param directory the directory of the journal file
	 * @param filename the name of the journal file in the directory
	 */
	public FileBasedJournal(String directory, String filename) {
		file = new File(directory, filename);
	
	} // constructor

	/** appends a record to the file
	 * @param record an escaped record: it holds no line break.
	 */
	protected void writeRecord(String record)
	throws Exception {
		// The file is opened in append mode and closed for each record, so the record is in the
		// file before this returns.
		Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
		try {
			writer.write(record);
			// The line end marks the record's end; a record holding a line break would read back
			// as two records.
			writer.write('\n');
		} finally {
			writer.close();
		}
	
	} // writeRecord(String)

	/** the records of the file in write order; none if there is no file
	 */
	protected List getRecords()
	throws Exception {
		List records = new ArrayList();
		// A journal whose file does not exist yet has no records.
		if (!file.exists()) return records;
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
		try {
			// readLine also ends lines at '\r' and "\r\n", which is why escape replaces '\r' as
			// well as '\n'.
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				records.add(line);
			}
		} finally {
			reader.close();
		}
		return records;
	
	} // getRecords()

	/** escapes a string for a record: a backslash goes before each
	 * backslash, '#' and '>', and line breaks become \n and \r, so the
	 * result holds no line break, " --> " nor " ### ".
	 */
	protected String escape(String string) {
		StringBuffer buffer = new StringBuffer(string.length() + 8);
		for (int i = 0; i < string.length(); i++) {
			char c = string.charAt(i);
			// For example "a#b" followed by a line feed and "c" becomes a\#b\nc, with a literal
			// backslash and n.
			if (c == '\n') buffer.append("\\n");
			else if (c == '\r') buffer.append("\\r");
			else {
				if (c == '\\' || c == '#' || c == '>') buffer.append('\\');
				buffer.append(c);
			}
		}
		return buffer.toString();
	
	} // escape(String)

	/** unescapes a string escaped by escape(String)
	 */
	protected String unescape(String string) {
		StringBuffer buffer = new StringBuffer(string.length());
		for (int i = 0; i < string.length(); i++) {
			char c = string.charAt(i);
			// A backslash as the last char stays as it is. Any escaped char other than n and r
			// stands for itself, so \\, \# and \> give \, # and >.
			if (c == '\\' && i + 1 < string.length()) {
				c = string.charAt(++i);
				if (c == 'n') c = '\n';
				else if (c == 'r') c = '\r';
			}
			buffer.append(c);
		}
		return buffer.toString();
	
	} // unescape(String)

} // class FileBasedJournal
