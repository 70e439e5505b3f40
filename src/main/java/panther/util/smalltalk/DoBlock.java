package panther.util.smalltalk;

/**  User a block defining a "doFor" operation.
 */
public interface DoBlock {
    /**  Implements a do block.
     *   @param   object   	Object to-be operated on.
     */
    public Object evaluate(Object object);
}
