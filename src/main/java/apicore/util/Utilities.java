package apicore.util;

/**
 * Hex codes of the message values. decodeHex reads the decorated forms that the encoders and
 * the simulator write ({01234567-...} UUIDs, 0102.0304.0506 MACs, 0102:0304:... IPv6 addresses)
 * by skipping the { } - . : characters; what is left must be strict hex, as the base class
 * decodes it.
 */
public class Utilities extends pse.util.general.Utilities {

    /**
     * Null is passed on as is. The decorations are dropped wherever they appear, so 01:02.03 and
     * {010203} both reach the base decoder as 010203.
     */
    public static byte[] decodeHex(String hexString) {
        return pse.util.general.Utilities.decodeHex(
                hexString == null ? null : hexString.replaceAll("[{}\\-.:]", ""));
    }

    /**
     * Groups of two bytes joined by '.', e.g. 0102.0304.0506 for a MAC address.
     */
    public static String encodeDottedHex(byte[] bytes) {
        return encodeGroupedHex(bytes, '.');
    }

    /**
     * Groups of two bytes joined by ':', e.g. FE80:0000:...:0001 for an IPv6 address.
     */
    public static String encodeColonHex(byte[] bytes) {
        return encodeGroupedHex(bytes, ':');
    }

    protected static String encodeGroupedHex(byte[] bytes, char separator) {
        String hex = encodeHex(bytes);
        StringBuilder sb = new StringBuilder();
        // Steps of four hex characters, which is two bytes. Math.min keeps a shorter last group,
        // so a hex string 010203 becomes 0102.03.
        for (int i = 0; i < hex.length(); i += 4) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(hex, i, Math.min(i + 4, hex.length()));
        }
        return sb.toString();
    }
}
