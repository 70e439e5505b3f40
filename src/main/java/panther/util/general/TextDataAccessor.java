package panther.util.general;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

/** Access to a named piece of text, as a String, a stream or a reader. */
public abstract class TextDataAccessor {

	/** a name for this accessor (might be used for messages) */
	protected String name;

	/** constructor
	 * @param name a name for this accessor, not null.
	 */
	public TextDataAccessor(String name) {
		// The name is stored as given; the constructor does not check it for null.
		this.name = name;
	
	} // constructor

	/** returns the content as a String */
	public abstract String getContent() throws IOException;

	/** returns the content as a byte stream, or null if there is none */
	public abstract InputStream getInputStream() throws IOException;

	/** returns the content as a reader */
	public abstract Reader getReader() throws IOException;

} // class TextDataAccessor
