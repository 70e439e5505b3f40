package apicore.message;

import apicore.util.Utilities;

import java.util.Arrays;

/**
 * Meant to represent MAC addresses.
 */
public class MACAddress {

	public static final int MACADDRESS_BYTES = 6;

	byte[] bytes = new byte[MACADDRESS_BYTES];

	public MACAddress(byte[] data) {
		setBytes(data);
	}

	public MACAddress(String hexstring) {
		setBytes(Utilities.decodeHex(hexstring));
	}

	/**
	 * Shorter input is right-aligned behind leading zeros, and longer input keeps its first six
	 * bytes. For example, 4 bytes land in positions 2 to 5.
	 */
	protected void setBytes(byte[] data) {
		Arrays.fill(bytes, (byte) 0);
		int start = (data.length >= bytes.length) ? 0 : bytes.length
				- data.length;
		int len = Math.min(bytes.length, data.length);
		for (int i = 0; i < len; i++) {
			bytes[start + i] = data[i];
		}
	}

	public String getDottedHexString() {
		String retval = Utilities.encodeDottedHex(bytes);
		return retval;
	}

	public String getHexString() {
		String retval = Utilities.encodeHex(bytes);
		return retval;
	}
	
	static private final int HEX_RADIX = 16;

	/**
	 * @param string
	 *            The string.
	 * @return A MacAddress matching the string given.
	 * @throws LTVParsingError
	 *             If the string could not be parsed.
	 */
	public static MACAddress parseMACAddress(String string) {
	    MACAddress mac = null;
	    
	    // The string must be three dot-separated hex groups of two bytes each, high byte first.
	    // "0102.0304.0506" gives 01 02 03 04 05 06, and only the low 16 bits of each group are
	    // kept.
	    String [] components = string.split("\\.");
	    if (components.length != 3) {
	        throw new LTVParsingError("Invalid format for MAC Address: " + string);
	    }
	    
	    try {
	        byte [] data = new byte [MACAddress.MACADDRESS_BYTES];
	        for (int i = 0; i < components.length; i++) {
	            int component = Integer.parseInt(components[i], HEX_RADIX);
	            data[2 * i] = (byte) ((component >> 8) & 0xFF);
	            data[2 * i + 1] = (byte) (component & 0xFF);
	        }
            mac = new MACAddress(data);
	    } catch (NumberFormatException e) {
	        throw new LTVParsingError("Invalid format for MAC Address: " + string);
	    }
	    
	    return mac;
	}

	/**
	 * Get the value of the MAC Address as a byte array.
	 * @return The value.
	 */
	public byte[] getByteArrayValue() {
		// This returns the internal array, so changes made by the caller change this address.
		return bytes;
	}
}
