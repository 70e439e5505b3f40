/*
 * Runs the Base64Encode and Base64Decode command-line mains on files in a temporary directory. It
 * checks that binary and text data round-trip byte for byte and that a missing input file is
 * reported without creating any output. It also checks that the string methods round-trip text
 * beyond Latin-1.
 */
package panther.util.unicon;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Base64FileTest {

  @TempDir Path dir;

  @Test
  void encodeThenDecodeGivesTheInputBackForBinaryAndText() throws Exception {
    byte[] binary = new byte[3000];
    // The fixed seed makes the 3000 random bytes the same on every run.
    new Random(7).nextBytes(binary);
    // The text holds both \n and \r\n and an accented letter, so any change to line endings or
    // multi-byte characters would show.
    byte[][] inputs = { binary, "text\nwith lines\r\n\u00e9".getBytes("UTF-8") };
    for (byte[] data : inputs) {
      // Both inputs use the same three paths, and Files.write overwrites the earlier contents.
      Path in = Files.write(dir.resolve("in"), data), out = dir.resolve("out"), back = dir.resolve("back");
      Base64Encode.main(new String[] { in.toString(), out.toString() });
      Base64Decode.main(new String[] { out.toString(), back.toString() });
      assertArrayEquals(data, Files.readAllBytes(back));
    }
  }

  @Test
  void aMissingInputFileIsReportedAndNothingIsWritten() throws Exception {
    PrintStream saved = System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    // Standard output is redirected so the error message can be read, and it is restored in the
    // finally block even if a main throws.
    System.setOut(new PrintStream(text, true));
    try {
      Base64Encode.main(new String[] { dir.resolve("none").toString(), dir.resolve("a").toString() });
      Base64Decode.main(new String[] { dir.resolve("none").toString(), dir.resolve("b").toString() });
    } finally {
      System.setOut(saved);
    }
    // Carriage returns are stripped so the check holds whatever line separator the platform uses.
    assertEquals("Input file does not exist.\nInput file does not exist.\n", text.toString().replace("\r", ""));
    assertFalse(Files.exists(dir.resolve("a")) || Files.exists(dir.resolve("b")));
  }

  @Test
  void aStringBeyondLatin1IsEncodedAndDecodedWhole() throws Exception {
    // The euro sign and the snowman lie outside Latin-1, so each must survive as more than one
    // byte.
    String text = "user:p\u00e4ss \u20ac\u2603";
    assertEquals(text, new Base64Decode().decodeString(new Base64Encode().encodeString(text)));
  }
}
