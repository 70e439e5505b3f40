package panther.util.unicon;

import panther.util.smalltalk.SimpleBlock;

/**  An action that is guaranteed to return to its caller within a time limit. The block runs on
 *   a thread of its own; run() reports how it ended: successfully (with its return value), with a
 *   throwable, timed out, or with the waiting thread interrupted.
 */
public abstract class GuaranteedAction {
    //***************************************
    // Members
    //***************************************
    protected String name;
    protected long timeLimit;
    protected SimpleBlock block;
    protected boolean daemon;

    /**
     * Volatile, so a value set on one thread is seen on the other.
     */
    protected volatile boolean finished = false;
    protected boolean timedOut = false;
    protected boolean interrupted = false;
    protected Object returnValue;
    protected Throwable throwable;

    //***************************************
    // Constructors
    //***************************************
    /**  Constructor.
     *   @param    name        Name of the action (and of its thread).
     *   @param    timeLimit   Milliseconds the caller waits at most.
     *   @param    block       Block to evaluate.
     *   @param    daemon      True if the block's thread must not keep the JVM alive.
     */
    public GuaranteedAction(String name, long timeLimit, SimpleBlock block, boolean daemon) {
        this.name = name;
        this.timeLimit = timeLimit;
        this.block = block;
        this.daemon = daemon;
    }

    //***************************************
    // GuaranteedAction Methods
    //***************************************
    /**  Evaluates the block and returns when it ends or the time limit is reached.
     */
    public abstract void run();

    public boolean timedOut() {
        return timedOut;
    }

    public boolean interrupted() {
        return interrupted;
    }

    /**  True if the block ended by throwing.
     */
    public boolean erroredOut() {
        // A throwable counts only once the block has finished.
        return finished && throwable != null;
    }

    /**  True if the block returned in time.
     */
    public boolean isSuccessful() {
        // A block that finished but was timed out or interrupted first is not successful.
        return finished && !timedOut && !interrupted && throwable == null;
    }

    public Object getReturnValue() {
        return returnValue;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
