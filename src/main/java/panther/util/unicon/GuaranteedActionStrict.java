/*
 * Runs the block on a new thread and makes the caller wait on this object's monitor for at most
 * timeLimit milliseconds. The worker keeps its result or failure, and sets finished, only if the
 * caller has neither timed out nor been interrupted, so a late result is dropped.
 */
package panther.util.unicon;

import panther.util.smalltalk.SimpleBlock;

/**  A GuaranteedAction with a strict time limit: the caller never waits past it, and a block that
 *   ends after it counts as timed out; its late result is dropped.
 */
public class GuaranteedActionStrict extends GuaranteedAction {
    //***************************************
    // Constructors
    //***************************************
    public GuaranteedActionStrict(String name, long timeLimit, SimpleBlock block, boolean daemon) {
        super(name, timeLimit, block, daemon);
    }

    //***************************************
    // GuaranteedAction Methods
    //***************************************
    public void run() {
        final Object lock = this;
        Thread thread = new Thread(name) {
            public void run() {
                Object value = null;
                Throwable failure = null;
                try {
                    value = block.evaluate();
                } catch (Throwable t) {
                    failure = t;
                }
                synchronized (lock) {
                    if (!timedOut && !interrupted) {
                        returnValue = value;
                        throwable = failure;
                        finished = true;
                    }
                    lock.notifyAll();
                }
            }
        };
        thread.setDaemon(daemon);
        long endTime = System.currentTimeMillis() + timeLimit;
        // The caller holds the lock while it starts the thread, so the worker cannot notify before
        // wait releases the lock. With a timeLimit of 0 or less the loop never waits, and the run
        // counts as timed out.
        synchronized (lock) {
            thread.start();
            try {
                long remaining;
                // Re-checks finished after each wake-up and waits only for the time left: with a
                // limit of 500 and an early wake at 200, it waits 300 more.
                while (!finished && (remaining = endTime - System.currentTimeMillis()) > 0) {
                    lock.wait(remaining);
                }
                if (!finished) {
                    timedOut = true;
                }
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
    }
}
