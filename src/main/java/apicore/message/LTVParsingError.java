package apicore.message;

/**
 * This extends Error rather than Exception, so parse failures are unchecked and escape handlers
 * that only catch Exception.
 */
public class LTVParsingError extends Error {

	static final long serialVersionUID = 1L;

	/**
	 * Creates a LTVParsingError without detail message.
	 */
	public LTVParsingError() {
		// implicit call to super()
	}

	/**
	 * Creates a LTVParsingError with detail message.
	 * 
	 * @param s
	 *            the detail message.
	 */
	public LTVParsingError(String s) {
		super(s);
	}

	/**
	 * Constructs a LTVParsingError with the specified detail message and cause.
	 * 
	 * @param s
	 *            the detail message
	 * @param cause
	 *            the cause (which is saved for later retrieval by the
	 *            Throwable.getCause() method). (A null value is permitted, and
	 *            indicates that the cause is nonexistent or unknown.)
	 */
	public LTVParsingError(String s, Throwable cause) {
		super(s, cause);
	}

	/**
	 * Constructs a LTVParsingError with the specified cause.
	 * 
	 * @param cause
	 *            the cause
	 */
	public LTVParsingError(Throwable cause) {
		super(cause);
	}
}
