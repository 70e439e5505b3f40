/*
 * Calls Standalone.main with an Application class name and one more argument, then checks that the
 * named class ran with the whole array, its own name included, under a StandaloneProgram.
 */
package panther.util.main;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StandaloneTest {

  /** the caller's Application */
  public static class Hello extends Application {
    /**
     * Static, so the test can read what the instance that Standalone created saw.
     */
    static String[] ranWith;
    static MainProgram ranUnder;
    public void run() { ranWith = args; ranUnder = getMainProgram(); }
    public void safeQuit() { }
  }

  @Test
  void runsTheApplicationClassNamedFirst() throws Exception {
    String name = Hello.class.getName();
    Standalone.main(new String[] { name, "world" });
    assertArrayEquals(new String[] { name, "world" }, Hello.ranWith);
    assertTrue(Hello.ranUnder instanceof StandaloneProgram);
  }
}
