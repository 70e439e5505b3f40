/*
 * Abstract string test; subclasses decide which inputs matches accepts.
 */
package panther.util.general;

public abstract class StringPattern {
	
	public abstract boolean matches(String input);
}
