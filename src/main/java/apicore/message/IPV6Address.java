package apicore.message;

import apicore.util.Utilities;

import java.util.Arrays;

/**
 * Class to process IPV6 Addresses.
 * 
 *
 */
public class IPV6Address {

    /** The size of the IPV6Addres objects. */
    public static final int IPV6ADDRESS_BYTES = 16;
    /** The static value to use the radix specified in hex. */
    private static final int HEX_RADIX = 16;
    /** The byte array for this IPV6Address. */
    byte[] bytes = new byte[IPV6ADDRESS_BYTES];

    /**
     * Class constructor.
     *
     * @param newBytes The byte array for this IPV6Address.
     */
    public IPV6Address(byte[] newBytes) {
        setBytes(newBytes);
    }

   /**
    * Class constructor.
    *
    * @param newAddress The string represenation of the IPV6Address.
    */
    public IPV6Address(String newAddress) {
        // The input must be a plain hex string. A colon-separated form goes through
        // parseIPV6Address instead.
        setBytes(Utilities.decodeHex(newAddress));
    }

    /**
     * Sets the byte array for this IPV6Address.
     *
     * @param newBytes The byte array to set for this address.
     */
    protected void setBytes(byte[] newBytes) {
        Arrays.fill(bytes, (byte) 0);
        // Input shorter than 16 bytes is right-aligned with leading zeros. Longer input keeps its
        // first 16 bytes.
        int startIndex = newBytes.length >= bytes.length ? 0 : bytes.length - newBytes.length;
        int endIndex = Math.min(bytes.length, newBytes.length);
        for (int i = 0; i < endIndex; i++) {
            bytes[startIndex + i] = newBytes[i];
        }
    }

    /**
     * Provides the string representation of this address in colon separated
     * hex bytes.
     *
     * @return The string representation of this address.
     */
    public String getColonHexString() {
        return Utilities.encodeColonHex(bytes);
    }

    /**
     * Provides the hex string representation of this address.
     *
     * @return The hex string representation of this address.
     */
    public String getHexString() {
        return Utilities.encodeHex(bytes);
    }

    /**
     * Provides the byte array for this address.
     *
     * @return The byte array for this address.
     */
    public byte[] getByteArrayValue() {
        // Returns the internal array itself, not a copy.
        return bytes;
    }

    /**
     * Parses a colon separated IPV6 address string.
     *
     * @param ipv6AddressHexString The string representation of the address.
     * @return The IPV6Address.
     */
    public static IPV6Address parseIPV6Address(String ipv6AddressHexString) {
        // All 8 groups are required, so the "::" shorthand is rejected.
        String[] octetStrings = ipv6AddressHexString.split("\\:");
        if (octetStrings.length != 8) {
            throw new LTVParsingError("Invalid format for IPV6 Address: " + ipv6AddressHexString);
        }
        try {
            byte result[] = new byte[IPV6ADDRESS_BYTES];
            for (int i = 0; i < octetStrings.length; i++) {
                int ip = Integer.parseInt(octetStrings[i], HEX_RADIX);
                // Each group becomes two big-endian bytes, so "fe80" gives 0xfe and 0x80. A group
                // above ffff loses its high bits.
                result[2 * i] = (byte) ((ip >> 8) & 0xFF);
                result[2 * i + 1] = (byte) (ip & 0xFF);
            }
            return new IPV6Address(result);
        } catch (NumberFormatException ex) {
            throw new LTVParsingError("Invalid format for IPV6 Address: " + ipv6AddressHexString);
        }
    }
}
