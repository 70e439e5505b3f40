/*
 * Round-trips a list of thirteen strings through the encoder and decoder pair. It also checks that
 * the decoder refuses a key whose leading bytes are not the expected ones, a key cut short, and a
 * key with a character outside URL-safe base64, each with IllegalArgumentException and a fixed
 * message.
 */
package panther.util.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.Test;

class ObfuscateTest {

  @Test
  void thirteenStringsRoundTrip() throws Exception {
    // The values include an empty string, characters beyond Latin-1 and base64's own symbols + /
    // =, and each must come back unchanged and in place.
    List<String> fields = Arrays.asList("localhost:8080", "", "user 1", "/exam/", "x", "s-\u00e9\u20ac", "a&b=c",
                                        "3600000", "42", "true", "false", "0123456789abcdef", "token/+=");
    assertEquals(fields, ObfuscateDecode.decode(ObfuscateEncode.encode(fields)));
  }

  @Test
  void badMagicIsRefused() {
    byte[] bytes = "\u0012\u0049\u00a5\u007e0001x".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    // URL-safe unpadded base64 is the alphabet the decoder reads, so decoding gets as far as
    // checking the leading bytes.
    String key = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ObfuscateDecode.decode(key));
    assertEquals("bad magic bytes", e.getMessage());
  }

  @Test
  void truncatedOrForeignKeysAreRefused() throws Exception {
    String key = ObfuscateEncode.encode(Arrays.asList("abcdef", "ghi"));
    // Dropping the last two characters cuts into the tail of the final field, "ghi", which has
    // length 3.
    assertEquals("premature EOS getting a string of length 3", assertThrows(IllegalArgumentException.class,
        () -> ObfuscateDecode.decode(key.substring(0, key.length() - 2))).getMessage());
    assertEquals("Invalid base64(u) char: +", assertThrows(IllegalArgumentException.class,
        () -> ObfuscateDecode.decode(key + "+")).getMessage());
  }
}
