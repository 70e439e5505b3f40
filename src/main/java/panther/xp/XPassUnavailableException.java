/*
 * A checked exception with no state of its own whose four constructors forward the message and
 * cause straight to Exception.
 */
package panther.xp;

public class XPassUnavailableException extends Exception {
    
    public XPassUnavailableException() {
        super();
    }
    
    public XPassUnavailableException(String message) {
        super(message);
    }
    
    public XPassUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }
    
    public XPassUnavailableException(Throwable cause) {
        super(cause);
    }
    
}
