/*
 * Checks that an exception thrown by the block that runs on a BlockThread ends up in
 * ErrorUtils.buffer.
 */
package panther.util.unicon;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import panther.util.general.ErrorUtils;

class BlockThreadTest {

  @Test
  void aFailingBlockIsReported() throws Exception {
    BlockThread thread = new BlockThread(() -> { throw new IllegalStateException("block failed"); });
    thread.start();
    // Joining waits for the thread to finish, so the failure has been recorded before the buffer
    // is read.
    thread.join();
    // The buffer is shared and static, so the test only checks that it contains the message.
    assertTrue(ErrorUtils.buffer.toString().contains("block failed"));
  }
}
