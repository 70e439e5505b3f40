package bellador.ipc;

/**
 * A failed remote call: the session could not carry it, or the remote answered with an error.
 * Unchecked, so the proxies' methods declare nothing.
 */
public class IPCError extends RuntimeException {

	public IPCError(String message) {
		super(message);
	}

	/**
	 * Keeps the failure that stopped the call as the cause.
	 */
	public IPCError(String message, Throwable cause) {
		super(message, cause);
	}
}
