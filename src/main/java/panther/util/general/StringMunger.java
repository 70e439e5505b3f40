package panther.util.general;

import panther.util.unicon.ArrayMap;
import panther.util.unicon.StringUtil;

/** munges strings by performing replacements and adjusting prefixes and
 * suffixes. */
public class StringMunger {

	protected ArrayMap replacements;

	protected String prefixToAdd;
	protected String prefixToRemove;

	protected String suffixToAdd;
	protected String suffixToRemove;

	public StringMunger() {
		replacements = new ArrayMap();
		prefixToAdd = prefixToRemove = suffixToAdd = suffixToRemove = "";

	}

	public void addReplacement(String pattern, String replaceWith) {
		replacements.put(pattern, replaceWith);

	}

	/**
	 * Sets a prefix replacement. If the input has removePrefix it removes
	 * it. After that, addPrefix is added ahead of the input.
	 */
	public void setPrefixAdjustment(String addPrefix, String removePrefix) {
		prefixToAdd = addPrefix;
		prefixToRemove = removePrefix;
	}

	/**
	 * Sets a suffix replacement. If the input has removeSuffix it removes it.
	 * After that, addSuffix is appended to the input.
	 */
	public void setSuffixAdjustment(String addSuffix, String removeSuffix) {
		suffixToAdd = addSuffix;
		suffixToRemove = removeSuffix;
	}

	/**
	 * Performs the prefix and suffix adjustments and the replacements
	 * configured on this munger.
	 */
	public String munge(String input) {
		// Null or empty input skips removal and replacement and returns just the added prefix and
		// suffix.
		if (input == null || input.length() == 0) {
			return prefixToAdd + suffixToAdd;
		}

		String out = input;
		// remove prefix
		if (out.startsWith(prefixToRemove)) {
			out = out.substring(prefixToRemove.length());
		}
		// remove suffix
		if (out.endsWith(suffixToRemove)) {
			out = out.substring(0, out.length() - suffixToRemove.length());
		}

		// do replacements
		int repListCount = replacements.size();
		// Replacements run in insertion order, each on the output of the one before, so a later
		// pattern can match text inserted by an earlier one.
		for (int i = 0; i < repListCount; i++) {
			out = StringUtil.replace(out, (String) replacements.getKey(i),
					(String) replacements.get(i));
		}

		// attach prefix and suffix
		return prefixToAdd + out + suffixToAdd;
	}
}
