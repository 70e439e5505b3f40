package panther.util.resource;

/**
* A runtime exception indicating that a resource has timed out of its
* parent pool.
*/
public class ResourceTimedOutException extends ResourceRevokedException {

	/**
	* Constructor
	*/
	public ResourceTimedOutException () {
		// Being a ResourceRevokedException, this is caught by any handler written for revoked
		// resources.
		super();
	}

	/**
	* Constructor
	*
	* @param message an informative message
	*/
	public ResourceTimedOutException (String message) {
		super(message);
	}
}
