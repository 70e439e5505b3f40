package panther.util.smalltalk;

/**  Defines a block for use with a 2 arguement test case.
 */
public interface Test2Block {
    /**  Implements a test block with 2 args.
     *   @param   obj1    First argument
     *   @param   obj2    Second argument
     */
    public boolean evaluate(Object obj1, Object obj2);
}
