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

  @Test
  void mainPrintsTheTokenAndTheFieldsDecryptedFromIt() throws Exception {
    PrintStream saved = System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    System.setOut(new PrintStream(text, true));
    try {
      Crypt.main(new String[] { "alice", "secret", "x" });
    } finally {
      System.setOut(saved);
    }
    String out = text.toString();
    assertTrue(out.contains("UnCrypted[0]=\"alice\"") && out.contains("UnCrypted[2]=\"x\""), out);
    assertTrue(out.contains("DeCrypted[0]=\"alice\"\n") && out.contains("DeCrypted[1]=\"secret\"\n")
        && out.contains("DeCrypted[2]=\"x\"\n"), out);
    Matcher token = Pattern.compile("Encrypted String: \"(.*)\"").matcher(out);
    assertTrue(token.find(), out);
    assertArrayEquals(new String[] { "alice", "secret", "x" },
        Crypt.decryptUserInfo(URLDecoder.decode(token.group(1), "UTF-8")));
  }

  @Test
  void longUserInfoSurvivesTheMimeLineBreaks() throws Exception {
    String[] info = { "a".repeat(70), "b".repeat(90), "c" };
    assertArrayEquals(info, Crypt.decryptUserInfo(Crypt.encryptUserInfo(info)));
  }
}
