package panther.util.unicon;

import pse.util.general.Utilities;

/**  A thread that works on the contents of a source collection, passing
 *   with an optional destination collection, every sleep time while it continues running.
 */
public abstract class QueueThread extends UniconThread {

    /**
     * Volatile, so a stop set from another thread is seen by the running loop.
     */
    protected volatile boolean continueRunning = true;
    protected SynchronizedCollection source;
    /**
     * Stays null when the one-argument constructor is used.
     */
    protected SynchronizedCollection destination;
    /**
     * Zero until setSleepTime is called.
     */
    protected long sleepTime;

    public QueueThread(SynchronizedCollection source) {
        this.source = source;
    }

    public QueueThread(SynchronizedCollection source, SynchronizedCollection destination) {
        this(source);
        this.destination = destination;
    }

    public void setSleepTime(long sleepTime) {
        this.sleepTime = sleepTime;
    }

    /**  Sleeps the whole sleep time, even when woken early.
     */
    protected void guaranteedSleep() {
        Utilities.guaranteedSleep(sleepTime);
    }
}
