/*
 * Runs a DoBlock on each queued item: TimerThread wakes on its interval and walks the source
 * queue, calling doWork, which hands each item to the block.
 */
package panther.util.unicon;

import panther.util.smalltalk.DoBlock;

public class TimerBlockThread extends TimerThread {

     //#################################
    //#  Protected Fields
    //#################################

    protected DoBlock block;


    //#################################
    //#  Constructors
    //#################################

    public TimerBlockThread(long sleepTime, DoBlock block, SynchronizedQueue source) {

        super(sleepTime, source);

        this.block = block;
    }

    public TimerBlockThread(long sleepTime, DoBlock block, SynchronizedQueue source, SynchronizedQueue destination) {

        super(sleepTime, source, destination);

        this.block = block;
    }


    //#################################
    //#  Protected Methods
    //#################################

    @Override
    protected void doWork(Object object) throws Exception {

        // The block's result is ignored, and any exception it throws propagates to run, which
        // abandons the rest of that pass.
        block.evaluate(object);
    }
}
