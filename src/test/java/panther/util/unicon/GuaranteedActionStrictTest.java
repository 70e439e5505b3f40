/*
 * Runs a block that sleeps 1 s under a 200 ms limit. It checks that run returns well before the
 * block ends and reports a timeout, and that after the block finishes there is still no success
 * and no return value.
 */
package panther.util.unicon;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GuaranteedActionStrictTest {

    @Test
    void aBlockPastTheLimitTimesOutAndItsLateResultIsDropped() throws Exception {
        GuaranteedAction action = new GuaranteedActionStrict("slow", 200, () -> {
            Thread.sleep(1000);
            return "late";
        }, true);
        long start = System.currentTimeMillis();
        action.run();
        assertTrue(System.currentTimeMillis() - start < 900, "the caller waited past the limit");
        assertTrue(action.timedOut());
        // Waits past the block's end so its "late" result has been produced; it must be dropped.
        Thread.sleep(1200);
        assertFalse(action.isSuccessful());
        assertNull(action.getReturnValue());
    }
}
