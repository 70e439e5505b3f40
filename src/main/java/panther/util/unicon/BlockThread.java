package panther.util.unicon;

import panther.util.general.ErrorUtils;
import panther.util.smalltalk.SimpleBlock;

/**  Executes a block of code on a separate thread.
 */
public class BlockThread extends UniconThread {
    //***************************************
    // Members
    //***************************************
    protected SimpleBlock block;

    //***************************************
    // Constructors
    //***************************************
    /**  Constructor. Initialize a block.
     *   @param    block    Block to execute on a separate thread.
     */
    public BlockThread(SimpleBlock block) {
        this.block = block;
    }
    /**  Constructor. Sets name and block.
     *   @param    name      Name of thread.
     *   @param    block     Block to execute on separate thread.
     */
    public BlockThread(String name, SimpleBlock block) {
        super(name);
        this.block = block;
    }

    //***************************************
    // UniconThread Methods
    //***************************************
    /**  Executes the block specified in the constructor.
     */
    public void run() {
        try {
            block.evaluate();
        } catch (Exception exc) {
            ErrorUtils.swallow("BlockThread.run()", exc);
        }
    }
}
