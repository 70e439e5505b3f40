package pse.util.general;

/**
 * Sleep helpers that accept zero or negative durations, which Thread.sleep rejects when negative.
 */
public class ThreadUtils {

	/**
	 * Causes the current thread to sleep for 0 or more milliseconds.
	 * Unlike Thread.sleep, this method does not throw an InterruptedException
	 * if the given time is zero or less.
	 * 
	 * @param millis
	 * @throws InterruptedException
	 */
	public static void sleep(long millis) throws InterruptedException {
		// Skipping non-positive values avoids the IllegalArgumentException Thread.sleep throws for
		// negative time.
		if (millis > 0)
			Thread.sleep(millis);
	}
	
	/**
	 * Causes the current thread to sleep for 0 or more milliseconds.
	 * Unlike Thread.sleep, this method does not throw an InterruptedException
	 * if the given time is zero or less, or any other time as well.
	 * 
	 * @param millis
	 */
	public static void safeSleep(long millis) {
		try {
			// An interrupt ends the sleep early and is swallowed; the thread's interrupt status
			// stays cleared.
			sleep(millis);
		} catch (InterruptedException ex) { }
	}
	
	/**
	 * Guarantees that the current thread will sleep at least as long
	 * as the number of milliseconds indicated, even if interruption
	 * may occur.
	 * 
	 * @param millis
	 */
	public static void guaranteedSleep(long millis) {
		// Uses a fixed end time so an interrupted sleep resumes for only the remaining time.
		long endTime = System.currentTimeMillis() + millis;
		while (endTime > System.currentTimeMillis())
			safeSleep(endTime - System.currentTimeMillis());
	}
	
}
