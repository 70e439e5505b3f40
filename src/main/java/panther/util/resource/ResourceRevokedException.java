package panther.util.resource;

/**
* A runtime exception indicating that a resource has been revoked from its
* parent pool.
*/
public class ResourceRevokedException extends RuntimeException {

	/**
	* Constructor
	*/
	public ResourceRevokedException () {
		// Unchecked, so methods may throw it without declaring it; release and timeout are its
		// subclasses.
		super();
	}

	/**
	* Constructor
	*
	* @param message an informative message
	*/
	public ResourceRevokedException (String message) {
		super(message);
	}
}
