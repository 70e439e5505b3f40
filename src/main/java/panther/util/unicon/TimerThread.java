/*
 * Abstract periodic worker that sleeps, then passes every element of the source collection's
 * contents to doWork, and repeats until continueRunning turns false. Subclasses supply doWork, and
 * the destination collection is only handed on to QueueThread here.
 */
package panther.util.unicon;

import java.util.List;

public abstract class TimerThread extends QueueThread {

    //#################################
    //#  Constructors
    //#################################

    public TimerThread(long sleepTime, SynchronizedCollection source) {

        super(source);
        setSleepTime(sleepTime);
    }

    public TimerThread(long sleepTime, SynchronizedCollection source, SynchronizedCollection destination) {

        super(source, destination);
        setSleepTime(sleepTime);
    }


    //#################################
    //#  Protected Methods
    //#################################

    protected abstract void doWork(Object object) throws Exception;


    //#################################
    //#  Overridden Methods
    //#################################

    @Override
    public void run() {

        while (continueRunning) {

            try {

                // continueRunning is checked again after waking, so a stop requested during the
                // sleep skips the whole pass.
                guaranteedSleep();
                if (!continueRunning) {
                    break;
                }

                List list = source.contents();
                for (int i = 0; i < list.size(); i++) {

                    // Checked before each item, so a stop takes effect between items rather than
                    // only at the end of a pass.
                    if (!continueRunning) {
                        return;
                    }

                    doWork(list.get(i));
                }
            }

            catch (Throwable t) {
                // Every other throwable, including one from doWork, is swallowed and ends that
                // pass early. ThreadDeath is rethrown so the thread can still be stopped that way.
                if (t instanceof ThreadDeath) {
                    throw (ThreadDeath)t;
                }
            }
        }
    }
}
