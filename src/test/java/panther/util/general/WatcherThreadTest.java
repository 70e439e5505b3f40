/*
 * Starts a WatcherThread whose checkAction counts its calls. It checks that no call happens in the
 * first 2.5 s before enable, that at least one happens in the 2.5 s after it, and that halt ends
 * the thread within 3 s.
 */
package panther.util.general;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class WatcherThreadTest {

	@Test
	void checksOnlyWhileEnabledAndEndsOnHalt() throws Exception {
		// Atomic, because checkAction increments it on the watcher thread while the test thread
		// reads it.
		AtomicInteger checks = new AtomicInteger();
		WatcherThread watcher = new WatcherThread() {
			protected void checkAction() {
				checks.incrementAndGet();
			}
		};
		watcher.start();
		Thread.sleep(2500);
		assertEquals(0, checks.get(), "a watcher starts disabled");
		watcher.enable();
		Thread.sleep(2500);
		assertTrue(checks.get() >= 1);
		watcher.halt();
		watcher.join(3000);
		assertFalse(watcher.isAlive());
	}
}
