package panther.util.general;

import pse.util.general.Utilities;

/**
 * A thread that calls doWork once per interval with the time that passed. The time is measured by
 * Utilities.guaranteedSleepNoTricks, so a jump of the system clock does not count as elapsed time.
 */
public abstract class NoTricksTimerThread extends Thread {

	/** the interval, in milliseconds */
	protected long interval;

	/** set by shouldStop; the thread ends at its next tick */
	protected volatile boolean stop = false;

	/** @param interval the interval, in milliseconds */
	public NoTricksTimerThread(long interval) {
		// The interval is not checked here.
		this.interval = interval;
	}

	/** called once per interval
	 * @param timeElapsed the milliseconds slept since the last call
	 */
	public abstract void doWork(long timeElapsed);

	/** asks the thread to stop; a tick in progress still finishes */
	public void shouldStop() {
		stop = true;
	}

	/** sleeps and works until told to stop */
	public void run() {
		// stop is read only before each sleep, so a shouldStop during a sleep still lets one more
		// doWork run, up to an interval plus a tick later.
		while (!stop) {
			// Sleep comes before work, so the first doWork runs one interval after start.
			long timeElapsed = Utilities.guaranteedSleepNoTricks(interval);
			try {
				doWork(timeElapsed);
			} catch (Throwable t) {
				// a failed tick does not end the timer
				Utilities.checkSwallow(t);
			}
		}
	}

} // NoTricksTimerThread
