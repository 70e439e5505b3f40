package panther.util.general;

import pse.util.general.Utilities;

/**
 * A thread that runs checkAction once a second while enabled. It starts disabled; halt ends it.
 */
public abstract class WatcherThread extends Thread {

	/** the time between checks, in milliseconds */
	public static final long CHECK_INTERVAL = 1000L;

	/** checks run only while this is set */
	protected volatile boolean enabled = false;

	/** set by halt; the thread ends at its next check */
	protected volatile boolean halted = false;

	public WatcherThread() {
		// A daemon thread does not keep the JVM running. setDaemon must run before start, so it is
		// done here.
		setDaemon(true);
	}

	/** the check made once a second while enabled */
	protected abstract void checkAction() throws Exception;

	public void enable() {
		enabled = true;
	}

	public void disable() {
		enabled = false;
	}

	/** ends the thread; a check in progress still finishes */
	public void halt() {
		halted = true;
		enabled = false;
	}

	/** checks until halted */
	public void run() {
		while (!halted) {
			// The sleep comes first, so the first check is at least one interval after enable.
			Utilities.guaranteedSleep(CHECK_INTERVAL);
			// halted is read again after the sleep, so a halt during the sleep skips the check.
			if (enabled && !halted) {
				try {
					checkAction();
				} catch (Throwable t) {
					// a failed check does not end the watcher
					Utilities.checkSwallow(t);
				}
			}
		}
	}

} // WatcherThread
