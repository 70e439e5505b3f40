package apicore.ptmp;

/**
 * Thrown when a session is used, or waited on, after it was closed. An Error, so that code which
 * wraps every Exception (the IPC proxies) lets it through to the caller.
 */
public class PTSessionClosedError extends Error {

    static final long serialVersionUID = 1L;

    public PTSessionClosedError(String message) {
        super(message);
    }
}
