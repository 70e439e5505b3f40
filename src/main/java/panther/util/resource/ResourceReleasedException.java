package panther.util.resource;

/**
* A runtime exception indicating that a resource has been released from its
* parent pool.
*/
public class ResourceReleasedException extends ResourceRevokedException {

	/**
	* Constructor
	*/
	public ResourceReleasedException () {
		// Being a ResourceRevokedException, this is caught by any handler written for revoked
		// resources.
		super();
	}

	/**
	* Constructor
	*
	* @param message an informative message
	*/
	public ResourceReleasedException (String message) {
		super(message);
	}
}
