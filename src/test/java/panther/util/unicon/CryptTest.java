/*
 * Drives Crypt.main with zero, one and three arguments, captures its printed lines, and checks the
 * plain, decrypted and encrypted forms. The printed token is URL-decoded and fed back to
 * decryptUserInfo. It also checks that empty fields keep their positions and that long fields
 * survive the MIME line breaks.
 */
package panther.util.unicon;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class CryptTest {

  /**
   * Swaps System.out for a buffer while main runs and restores it in finally, even when main
   * throws.
   */
  private static String main(String... args) throws Exception {
    PrintStream saved = System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    System.setOut(new PrintStream(text, true));
    try {
      Crypt.main(args);
    } finally {
      System.setOut(saved);
    }
    return text.toString();
  }

  @Test
  void mainPrintsTheTokenAndTheFieldsDecryptedFromIt() throws Exception {
    String out = main("alice", "secret", "x");
    assertTrue(out.contains("UnCrypted[0]=\"alice\"") && out.contains("UnCrypted[2]=\"x\""), out);
    assertTrue(out.contains("DeCrypted[0]=\"alice\"\n") && out.contains("DeCrypted[1]=\"secret\"\n")
        && out.contains("DeCrypted[2]=\"x\"\n"), out);
    Matcher token = Pattern.compile("Encrypted String: \"(.*)\"").matcher(out);
    assertTrue(token.find(), out);
    // The token is printed URL-encoded, so it is decoded as UTF-8 before it is decrypted.
    assertArrayEquals(new String[] { "alice", "secret", "x" },
        Crypt.decryptUserInfo(URLDecoder.decode(token.group(1), "UTF-8")));
  }

  @Test
  void emptyFieldsOfTheShortFormsKeepTheirPlaces() throws Exception {
    String out = main();
    // With no arguments, fields 0 and 2 still decrypt to empty strings instead of going missing.
    assertTrue(out.contains("DeCrypted[0]=\"\"\n") && out.contains("DeCrypted[2]=\"\"\n"), out);
    assertTrue(out.endsWith("UnCrypted username: \"\"\nUnCrypted password: \"\"\n"), out);
    out = main("alice");
    assertTrue(out.endsWith("UnCrypted username: \"alice\"\nUnCrypted password: \"\"\n"), out);
    assertArrayEquals(new String[] { "", "secret" }, Crypt.decryptUserInfo(Crypt.encryptUserInfo("", "secret")));
  }

  @Test
  void longUserInfoSurvivesTheMimeLineBreaks() throws Exception {
    // With 160 characters over 76, the encoded form holds MIME line breaks, and decryption must
    // read past them.
    String[] info = { "a".repeat(70), "b".repeat(90), "c" };
    assertArrayEquals(info, Crypt.decryptUserInfo(Crypt.encryptUserInfo(info)));
  }
}
