package panther.util.smalltalk;

/**  A test block.
 */
public interface TestBlock {
    /**  Evaluates an object to see if a certain criteria is met.  Basically implements a certain test.
     *   @param   obj     Object to be tested.
     */
    public boolean evaluate(Object obj);
}
