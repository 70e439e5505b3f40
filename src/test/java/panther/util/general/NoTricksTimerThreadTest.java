/*
 * Starts a timer with a 200 ms period whose doWork pushes the elapsed time onto a queue. It checks
 * that the first report lies between 200 and 1600 ms and that shouldStop ends the thread within a
 * second.
 */
package panther.util.general;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class NoTricksTimerThreadTest {

	@Test
	void reportsTheElapsedTimeUntilStopped() throws Exception {
		BlockingQueue<Long> ticks = new LinkedBlockingQueue<Long>();
		NoTricksTimerThread timer = new NoTricksTimerThread(200L) {
			public void doWork(long timeElapsed) {
				ticks.add(timeElapsed);
			}
		};
		timer.start();
		// poll waits at most 2 s; if nothing arrives, the null Long fails here on unboxing.
		long elapsed = ticks.poll(2, TimeUnit.SECONDS);
		assertTrue(elapsed >= 200L && elapsed < 1600L, "elapsed " + elapsed);
		timer.shouldStop();
		timer.join(1000);
		assertFalse(timer.isAlive());
	}
}
