package panther.util.crypto;

import java.io.UnsupportedEncodingException;
import java.util.Base64;
import java.util.List;

import panther.util.general.Constants;

/**
 * Writes a list of strings as one applet key: the four magic bytes, then each string as a
 * four-digit hex length followed by its characters, in UTF-8, written out in the base64(u)
 * alphabet of Constants.OBFUSCATE_MAP_STRING without padding. ObfuscateDecode reads it back.
 */
public class ObfuscateEncode {

  static final byte[] MAGIC = { (byte) Constants.OBFUSCATE_MAGIC_1, (byte) Constants.OBFUSCATE_MAGIC_2,
                                (byte) Constants.OBFUSCATE_MAGIC_3, (byte) Constants.OBFUSCATE_MAGIC_4 };

  public static String encode(List<String> strings) throws UnsupportedEncodingException {
    StringBuilder text = new StringBuilder();
    for (String string : strings) {
      if (string.length() > Constants.MAXIMUM_OBFUSCATION_LENGTH) {
        throw new IllegalArgumentException(Constants.fillIn(Constants.OBFUSCATION_LENGTH_ERROR_TEMPLATE,
                                                            Constants.MAXIMUM_OBFUSCATION_LENGTH));
      }
      // Length in chars, so "hello" is written as 0005hello; four hex digits hold at most ffff,
      // which the length limit must stay under.
      text.append(String.format("%04x", string.length()));
      text.append(string);
    }
    // Converted to bytes only after the prefixes are built, so a prefix counts characters, not
    // UTF-8 bytes.
    byte[] body = text.toString().getBytes(Constants.UNICODE_FORMAT);
    byte[] bytes = new byte[MAGIC.length + body.length];
    System.arraycopy(MAGIC, 0, bytes, 0, MAGIC.length);
    System.arraycopy(body, 0, bytes, MAGIC.length, body.length);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }
}
