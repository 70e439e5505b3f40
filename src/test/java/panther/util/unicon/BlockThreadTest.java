package panther.util.unicon;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class BlockThreadTest {

  @Test
  void aFailingBlockIsReported() throws Exception {
    PrintStream saved = System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    System.setOut(new PrintStream(text, true));
    try {
      BlockThread thread = new BlockThread(() -> { throw new IllegalStateException("block failed"); });
      thread.start();
      thread.join();
    } finally {
      System.setOut(saved);
    }
    assertTrue(text.toString().contains("block failed"), text.toString());
  }
}
