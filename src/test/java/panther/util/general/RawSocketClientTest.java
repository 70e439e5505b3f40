/*
 * Runs RawSocketClient in its own JVM against a loopback server socket and types lines on its
 * standard input. It checks that plain text and #hh hex escapes arrive as raw bytes, that a line
 * with bad hex is skipped, and that bytes sent back are printed as hex with a character column. A
 * second test calls main with no arguments and compares the usage text.
 */
package panther.util.general;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class RawSocketClientTest {

  @Test
  @Timeout(60)
  void typedTextAndHexBytesGoOutAndTheReplyIsDumped() throws Exception {
    // Port 0 lets the system pick a free port; a backlog of 1 suffices for the single client.
    try (ServerSocket peer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      // The client reads the console (FileDescriptor.in), so it runs as its user starts it.
      Process client = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
          "-cp", System.getProperty("java.class.path"), "panther.util.general.RawSocketClient",
          "-server", "localhost", "-port", String.valueOf(peer.getLocalPort())).redirectErrorStream(true).start();
      OutputStream typed = client.getOutputStream();
      // a line whose hex is wrong is left out, and the client goes on
      typed.write("#zz\nhi A#0d#0a\n".getBytes("US-ASCII"));
      typed.flush();
      try (Socket s = peer.accept()) {
        // Six bytes: "hi A" as typed, then #0d and #0a as bytes 13 and 10; the "#zz" line
        // contributes nothing.
        byte[] got = s.getInputStream().readNBytes(6);
        assertArrayEquals(new byte[] { 'h', 'i', ' ', 'A', 13, 10 }, got);
        // Bytes 0 and 0xff are not printable, so the dump shows them as dots, as "OK.." expects.
        s.getOutputStream().write(new byte[] { 'O', 'K', 0, (byte) 0xff });
        InputStream out = client.getInputStream();
        StringBuilder seen = new StringBuilder();
        // Reads one char at a time until ":OK" has appeared with a newline after it, or the stream
        // ends, so the whole dump line is in seen.
        for (int at; (at = seen.indexOf(":OK")) < 0 || seen.indexOf("\n", at) < 0; ) {
          int c = out.read();
          if (c < 0) break;
          seen.append((char) c);
        }
        assertTrue(seen.toString().contains("4f 4b 00 ff :OK.."), seen.toString());
      }
      // Closing the client's stdin ends its input; the assertion requires it to exit within 30 s
      // after that.
      typed.close();
      assertTrue(client.waitFor(30, TimeUnit.SECONDS));
    }
  }

  @Test
  void noArgumentsPrintsTheUsage() {
    String out = capture(new String[0]);
    assertEquals("Usage: RawSocketClient [-option value]...\n  -port INT(1..65535)\n  -server STR\n", out);
  }

  static String capture(String[] args) {
    PrintStream saved = System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    System.setOut(new PrintStream(text, true));
    try {
      RawSocketClient.main(args);
    } finally {
      System.setOut(saved);
    }
    // Carriage returns are dropped so the expected usage text matches on any line separator.
    return text.toString().replace("\r", "");
  }
}
