package panther.util.smalltalk;

/**  A simple block.
 */
public interface SimpleBlock {
    //*****************************************
    // SimpleBlock Methods
    //*****************************************
    /**  Defines a block.
     */
    public Object evaluate() throws Exception;
}
