package panther.util.general;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

/** An implementation of TextDataAccessor that gets text from
 * a String. */
public class StringAccessor extends TextDataAccessor {

	/** the content of the document */
	protected String content;

	/** constructor
	 * @param name    a name for this accessor (might be used for
	 *                messages), not null.
	 * @param content the content, not null.
	 */
	public StringAccessor(String name, String content) {
		super(name);
		this.content = content;
	
	} // constructor
	
	/** returns the content */
	public String getContent() {
		return content;
	
	} // getContent()
	
	/** get's the content as a stream of its UTF-8 bytes.
	 */
	public InputStream getInputStream() throws IOException {
		return new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8));
	
	} // getInputStream()
	
	/** get's the content as a reader via {@link StringReader}.
	 * @throws IOException
	 */
	public Reader getReader() throws IOException {
		// Each call returns a new reader positioned at the start.
		return new StringReader(content);
	
	} // getReader()
	
	/** Reports the name of this accessor */
	public String toString() {
		return "StringAccessor named " + name;
	
	} // toString()

} // class StringAccessor
