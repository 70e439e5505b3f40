package apicore.message;

import apicore.util.Logger;
import apicore.util.Utilities;

import java.util.Arrays;

/**
 * Processes IP address related utilities.
 */
public class IPAddress {

    /** Number of bytes an IP address takes up. */
    public static final int IPADDRESS_BYTES = 4;
    /** The byte value for this IPAddress. */
    byte[] bytes = new byte[IPADDRESS_BYTES];

    /**
     * Class constructor.
     *
     * @param a The 1 byte address to set.
     * @param b The 2 byte address to set.
     * @param c The 3 byte address to set.
     * @param d The 4 byte address to set.
     */
    public IPAddress(byte a, byte b, byte c, byte d) {
        // The bytes are stored in network order, so a is the first octet of the dotted quad.
        bytes[0] = a;
        bytes[1] = b;
        bytes[2] = c;
        bytes[3] = d;
    }

    /**
     * Class constructor.
     *
     * @param newBytes A 4 byte address to set.
     */
    public IPAddress(byte[] newBytes) {
        setBytes(newBytes);
    }

    /**
     * Class constructor.
     *
     * @param newAddress String representation of a IP address
     */
    public IPAddress(String newAddress) {
        String[] octets = newAddress.split("\\.");
        if (octets.length != 4) {
            Logger.error("Invalid format for IP Address: " + newAddress);
            return;
        }
        try {
            for (int i = 0; i < 4; i++) {
                int ip = Integer.parseInt(octets[i]);
                // Values outside 0-255 are masked rather than rejected, for example 256 becomes 0
                // and 300 becomes 44.
                bytes[i] = (byte) ((ip) & 0xFF);
            }
        } catch (NumberFormatException ex) {
            Logger.error("Invalid format for IP Address: " + newAddress);
        }
    }

    /**
     * Sets the byte value for this field
     *
     * @param newBytes The byte array for this field.
     */
    protected void setBytes(byte[] newBytes) {
        // Input shorter than 4 bytes is right-aligned with zero padding, so {10,1} becomes
        // 0.0.10.1. Longer input keeps only the first 4 bytes.
        Arrays.fill(bytes, (byte) 0);
        int startIndex = newBytes.length >= bytes.length ? 0 : bytes.length - newBytes.length;
        int endIndex = Math.min(bytes.length, newBytes.length);
        for (int i = 0; i < endIndex; i++) {
            bytes[startIndex + i] = newBytes[i];
        }
    }

    /**
     * Gets the string representation.
     *
     * @return The address as a string.
     */
    public String toString() {
        return getDottedQuadString();
    }

    /**
     * Gets the Quad string representation for this address.
     *
     * @return The Quad string represenntation of this address.
     */
    public String getDottedQuadString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            if (i > 0) {
                sb.append('.');
            }
            // The mask prints the octets as unsigned, so byte -1 shows as 255.
            sb.append((int) (bytes[i] & 0xff));
        }
        return sb.toString();
    }

    /**
     * Provides the hex string representation for this address.
     *
     * @return the hex string
     */
    public String getHexString() {
        return Utilities.encodeHex(bytes);
    }

    /**
     * The byte array value for this field.
     *
     * @return the byte array value.
     */
    public byte[] getByteArrayValue() {
        // Returns the internal array itself, so a caller that writes to it changes this address.
        return bytes;
    }

    /**
     * The int representation of this address.
     *
     * @return the int value.
     */
    public int getIntValue() {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result = result << 8 | (bytes[i] & 0xff);
        }
        return result;
    }

    /**
     * Converts a bite to a string.
     *
     * @param value The representation to convert.
     * @return the string value of the passed in byte.
     */
    protected String toHex(byte value) {
        // A negative byte widens with sign extension, so -1 gives "ffffffff" and not "ff".
        String result = Integer.toHexString(value);
        if (result.length() == 1) {
            result = "0" + result;
        }
        return result;
    }

    /**
     * Parser to convert string representations of addresses.
     *
     * @param addressString The string to convert
     * @return The parsed IPAddress.
     */
    public static IPAddress parseIPAddress(String addressString) {
        int[] octets = new int[IPADDRESS_BYTES];
        String[] octetStrings = addressString.split("\\.");
        if (octetStrings.length != 4) {
            // Unlike the String constructor, this throws on malformed input. Out-of-range octets
            // are still truncated by the byte cast.
            throw new LTVParsingError("Invalid format for IP Address: " + addressString);
        }
        try {
            for (int i = 0; i < 4; i++) {
                octets[i] = Integer.parseInt(octetStrings[i]);
            }
            return new IPAddress((byte) octets[0], (byte) octets[1], (byte) octets[2], (byte) octets[3]);
        } catch (NumberFormatException ex) {
            throw new LTVParsingError("Invalid format for IP Address: " + addressString);
        }
    }
}
