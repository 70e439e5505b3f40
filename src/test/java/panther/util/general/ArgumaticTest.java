/*
 * Checks that Argumatic fills a target from -option value pairs through its setters, converting
 * each value by the setter's parameter type or through a getXxxMeta range. It also checks that a
 * bad option leaves the argument count at zero and prints a message that starts with the reason.
 */
package panther.util.general;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ArgumaticTest {

  /** a target with a meta for "port" and none for "count" or "name" */
  public static class Target {
    String name;
    int port;
    int count;
    public void setName(String s) { name = s; }
    public void setPort(int i) { port = i; }
    public void setCount(int i) { count = i; }
    /**
     * Only port has a meta, so only port is range-checked against 1..65535; count takes any int,
     * as -3 shows.
     */
    public Argumatic.Meta getPortMeta() { return Argumatic.Meta.getIntMeta(null, 1, 65535); }
  }

  @Test
  void optionsAreConvertedBySetterTypeOrThroughTheirMeta() {
    Target t = new Target();
    // "-x" and "-3" are read as values because each follows an option name, so the count is 3
    // options, not 6 strings.
    Argumatic a = new Argumatic(new String[] { "-name", "-x", "-port", "65535", "-count", "-3" }, t);
    assertEquals(3, a.getArgCount());
    assertEquals("-x", t.name);
    assertEquals(65535, t.port);
    assertEquals(-3, t.count);
  }

  @Test
  void aBadOptionIsReportedAndCountsNoArguments() {
    String[][] bad = { { "-port", "0" }, { "-port", "65536" }, { "-count", "ten" },
        { "-name", "a", "-nope", "1" }, { "-name" }, { "name", "a" } };
    String[] says = { "0 is not in 1..65535", "65536 is not in 1..65535", "Not a number: ten",
        "Unknown option: -nope", "Missing value for -name", "Unexpected argument: name" };
    for (int i = 0; i < bad.length; i++) {
      java.io.PrintStream saved = System.out;
      java.io.ByteArrayOutputStream text = new java.io.ByteArrayOutputStream();
      System.setOut(new java.io.PrintStream(text, true));
      try {
        // The message goes to System.out, so it is captured and restored in finally before the
        // assertion, which keeps the output of the next case on the real console.
        assertEquals(0, new Argumatic(bad[i], new Target()).getArgCount());
      } finally {
        System.setOut(saved);
      }
      assertTrue(text.toString().startsWith(says[i]), text.toString());
    }
  }
}
