package apicore.message;

import apicore.util.Utilities;

import java.util.Arrays;

public class UUID {

	public static final int UUID_BYTES = 16;

	byte[] bytes = new byte[UUID_BYTES];

	public UUID(byte[] data) {
		setBytes(data);
	}

	public UUID(String hexstring) {
		// A null string leaves the byte array at its initial contents instead of throwing.
		if (hexstring == null) {
			return;
		}
		setBytes(Utilities.decodeHex(hexstring));
	}

	/**
	 * Shorter input is right-aligned as in MACAddress, and longer input is cut to its first 16
	 * bytes.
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

	/**
	 * Provides the decorated hex representation of the UUID.
	 *
	 * @return The String representation of the UUID.
	 */
	@Override
	public String toString() {
		return getDecoratedHexString();
	}

	public String getDecoratedHexString() {
		StringBuffer sb = new StringBuffer();
		char [] hex = Utilities.encodeHex(bytes).toCharArray();
		// The braced 8-4-4-4-12 grouping applies only to a 32-character hex form; any other length
		// yields an empty string.
		if (hex.length == 32) {
			sb.append("{");
			sb.append(hex, 0, 8);
			sb.append('-');
			sb.append(hex, 8, 4);
			sb.append('-');
			sb.append(hex, 12, 4);
			sb.append('-');
			sb.append(hex, 16, 4);
			sb.append('-');
			sb.append(hex, 20, 12);
			sb.append("}");
		}

		return sb.toString();
	}


	/**
	 * Get the value of the UUID as a byte array.
	 * @return The value.
	 */
	public byte[] getByteArrayValue() {
		// This returns the internal array, not a copy.
		return bytes;
	}

	/**
	 * Creates a random UUID.
	 * 
	 * @return A random UUID.
	 */
	public static UUID makeRandom() {
		byte[] val = new byte[UUID_BYTES];
		for (int i = 0; i < val.length; i++) {
			val[i] = (byte) Math.floor(Math.random() * 0xFF);
		}

		return new UUID(val);
	}

	/**
	 * UUIDs are equal when their bytes are, so a UUID read back from the wire matches the one
	 * that was sent (MUSession finds its links this way).
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof UUID && Arrays.equals(bytes, ((UUID) o).bytes);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(bytes);
	}
}
