package panther.util.resource;

/**
* A run time exception indicating that a resource pool is unable to allocate
* an additional resource.
*/
public class ResourceUnavailableException extends RuntimeException {

	/**
	* Constructor
	*/
	public ResourceUnavailableException () {
		// Unchecked and outside the revoked-resource family, so handlers for revoked resources do
		// not catch it.
		super();
	}

	/**
	* Constructor
	*
	* @param message an informative message
	*/
	public ResourceUnavailableException (String message) {
		super(message);
	}

	/**
	* Constructor
	*
	* @param throwable a wrapped Throwable
	*/
	public ResourceUnavailableException (Throwable throwable) {
		// Keeps the underlying failure as the cause, so the original stack trace is preserved for
		// whoever catches this.
		super(throwable);
	}
}
