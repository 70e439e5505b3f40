package panther.util.general;

/**
 * String helpers.
 */
public class StringUtils {

	/** the text before the first separator; all of it if there is none */
	public static String substringBefore(String string, String separator) {
		// An empty separator is found at 0, so substringBefore gives "" and substringAfter the
		// whole string.
		int at = string.indexOf(separator);
		return at < 0 ? string : string.substring(0, at);
	}

	/** the text after the first separator; empty if there is none */
	public static String substringAfter(String string, String separator) {
		int at = string.indexOf(separator);
		return at < 0 ? "" : string.substring(at + separator.length());
	}

	/** the string without the character c repeated at its end */
	public static String withoutTrailing(String string, char c) {
		// For example withoutTrailing("a//", '/') gives "a". A string made only of c gives "".
		int end = string.length();
		while (end > 0 && string.charAt(end - 1) == c) end--;
		return string.substring(0, end);
	}

	/** the string without the character c repeated at its start */
	public static String withoutLeading(String string, char c) {
		// For example withoutLeading("0012", '0') gives "12". A string made only of c gives "".
		int start = 0;
		while (start < string.length() && string.charAt(start) == c) start++;
		return string.substring(start);
	}
}
