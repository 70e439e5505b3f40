package panther.util.general;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

/** An implementation of TextDataAccessor that gets text
 * input from a java.io.Reader. */
public class ReaderAccessor extends TextDataAccessor {

	/** the reader */
	protected Reader reader;

	/** constructor
	 * @param name   a name for this accessor (might be used for
	 *               messages), not null.
	 * @param reader the reader, not null.
	 */
	public ReaderAccessor(String name, Reader reader) {
		// The reader is kept as given; getContent and getReader share it, so once content has been
		// read the reader is at EOF.
		super(name);
		this.reader = reader;
	
	} // constructor
	
	/** gets the content as a String by reading from the Reader until EOF
	 * @throws IOException
	 */
	public String getContent() throws IOException {
		// Reads the reader to EOF, so this can be called only once with a useful result.
		return pse.util.general.FileUtils.readFile(reader).toString();
	
	} // getContent()
	
	/** returns null
	 * @throws IOException
	 */
	public InputStream getInputStream() throws IOException {
		// This accessor has no byte stream, so callers must check for null and use getReader
		// instead.
		return null;
	
	} // getInputStream()
	
	/** returns the reader provided to the constructor
	 * @throws IOException
	 */
	public Reader getReader() throws IOException {
		return reader;
	
	} // getReader()
	
} // class ReaderAccessor
