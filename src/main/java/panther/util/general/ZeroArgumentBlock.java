/*
 * Defines a no-argument callback whose single method, getValue, runs the block and returns an
 * Object result.
 */
package panther.util.general;

public interface ZeroArgumentBlock {

	//--------------------------------------------------------------------------
	// Public Methods
	//--------------------------------------------------------------------------

	/**
	 * Executes the block.
	 */
	public Object getValue();

}
