package panther.util.crypto;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import panther.util.general.Constants;

/**
 * Reads back the strings of an applet key written by ObfuscateEncode.
 */
public class ObfuscateDecode {

  public static List<String> decode(String message) throws UnsupportedEncodingException {
    for (int i = 0; i < message.length(); i++) {
      if (Constants.OBFUSCATE_MAP_STRING.indexOf(message.charAt(i)) < 0) {
        throw new IllegalArgumentException(Constants.DEOBFUSCATE_CHARACTER_ERROR + message.charAt(i));
      }
    }
    byte[] bytes = Base64.getUrlDecoder().decode(message);
    byte[] magic = ObfuscateEncode.MAGIC;
    // copyOf pads a too-short input with zeros, so it fails here instead of failing later while
    // slicing.
    if (!Arrays.equals(Arrays.copyOf(bytes, magic.length), magic)) {
      throw new IllegalArgumentException("bad magic bytes");
    }
    String text = new String(bytes, magic.length, bytes.length - magic.length, Constants.UNICODE_FORMAT);

    List<String> strings = new ArrayList<String>();
    int at = 0;
    // A key holding only the magic bytes yields an empty list.
    while (at < text.length()) {
      if (at + 4 > text.length()) {
        throw new IllegalArgumentException(Constants.DEOBFUSCATE_LENGTH_ERROR);
      }
      String prefix = text.substring(at, at + 4);
      int length = 0;
      for (int i = 0; i < prefix.length(); i++) {
        // Upper-case hex digits are accepted as well.
        int digit = "0123456789abcdef".indexOf(Character.toLowerCase(prefix.charAt(i)));
        if (digit < 0) {
          throw new IllegalArgumentException(Constants.DEOBFUSCATE_NUMBER_ERROR + prefix);
        }
        length = length * Constants.TEN_HEX + digit;
      }
      at += 4;
      // The length counts UTF-16 chars, as the encoder's String.length does, not UTF-8 bytes.
      if (at + length > text.length()) {
        throw new IllegalArgumentException("premature EOS getting a string of length " + length);
      }
      strings.add(text.substring(at, at + length));
      at += length;
    }
    return strings;
  }
}
