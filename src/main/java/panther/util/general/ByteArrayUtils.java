package panther.util.general;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Byte array helpers for the MIME parts of panther.util.net.
 */
public class ByteArrayUtils {

	/** the arrays one after the other */
	public static byte[] combine(byte[]... arrays) {
		// An empty argument list gives an empty array; a null element throws NullPointerException
		// at a.length.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// This write form of ByteArrayOutputStream throws no IOException, so no handling is
		// needed.
		for (byte[] a : arrays) out.write(a, 0, a.length);
		return out.toByteArray();
	}

	/**
	 * An empty prefix matches every array.
	 */
	public static boolean startsWith(byte[] array, byte[] prefix) {
		// The length test comes first so the ranged Arrays.equals never reads past the end of
		// array.
		return array.length >= prefix.length && Arrays.equals(array, 0, prefix.length, prefix, 0, prefix.length);
	}

	public static boolean endsWith(byte[] array, byte[] suffix) {
		// This is negative when suffix is longer than array, and then there is no match rather
		// than an out-of-range compare.
		int from = array.length - suffix.length;
		return from >= 0 && Arrays.equals(array, from, array.length, suffix, 0, suffix.length);
	}

	/** the array without the prefix, or the array itself if it does not start with it */
	public static byte[] removeStart(byte[] array, byte[] prefix) {
		// When there is a prefix the result is always a new array, so changes to it do not reach
		// the argument.
		return startsWith(array, prefix) ? subarray(array, prefix.length, array.length) : array;
	}

	/** the array without the suffix, or the array itself if it does not end with it */
	public static byte[] removeEnd(byte[] array, byte[] suffix) {
		return endsWith(array, suffix) ? subarray(array, 0, array.length - suffix.length) : array;
	}

	/** the index of the first occurrence of target in array, or -1 */
	public static int indexOf(byte[] array, byte[] target) {
		return indexOf(array, target, 0);
	}

	protected static int indexOf(byte[] array, byte[] target, int from) {
		// The bound stops the window running past the end. An empty target matches at from while
		// from <= array.length.
		for (int i = from; i + target.length <= array.length; i++) {
			if (Arrays.equals(array, i, i + target.length, target, 0, target.length)) return i;
		}
		return -1;
	}

	public static byte[] copyOfRange(byte[] array, int from, int to) {
		return Arrays.copyOfRange(array, from, to);
	}

	public static byte[] subarray(byte[] array, int from, int to) {
		return Arrays.copyOfRange(array, from, to);
	}

	/** the pieces of the array between separators, each as a ByteArrayInputStream */
	public static List split(byte[] array, byte[] separator) {
		// The pieces are raw ByteArrayInputStreams. For example "a,b," split on "," gives "a", "b"
		// and an empty last piece.
		List pieces = new ArrayList();
		int start = 0;
		// The search resumes after the separator just matched, so overlapping separators count
		// once. n separators always give n + 1 pieces.
		for (int at = indexOf(array, separator, 0); at >= 0; at = indexOf(array, separator, start)) {
			// The stream reads the array itself, not a copy, so later changes to array show in
			// unread pieces.
			pieces.add(new ByteArrayInputStream(array, start, at - start));
			start = at + separator.length;
		}
		pieces.add(new ByteArrayInputStream(array, start, array.length - start));
		return pieces;
	}
}
