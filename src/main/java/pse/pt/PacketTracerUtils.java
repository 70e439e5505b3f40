package pse.pt;

import pse.util.general.Utilities;

/**
 * Utility methods for working with Packet Tracer version strings of the form
 * "Major.Minor.Patch.Build".
 * <p>
 * The getBuildString() method extracts the text after the third decimal point as a string. The
 * 'get___Version()' methods are used to extract the major, minor, and patch versions as
 * integers. The getVersionWithoutPatchVersion() method drops the part after the third decimal
 * point.
 */
public class PacketTracerUtils {
	/**
	 * Extracts the text after the third decimal point. If anything goes wrong, returns "000".
	 *
	 * @param fullVersion (required) the version string returned by Packet Tracer
	 *
	 * @return the build string.
	 */
	public static String getBuildString(String fullVersion) {
		// Start with an error value ready to be returned to the caller in case anything goes
		// wrong.
		String buildString = "000";

		// Enter a try-catch block to force the issue of returning the error value if anything goes
		// wrong.
		try {
			// The build string starts after the third decimal point.
			int firstDecimal = fullVersion.indexOf(".");
			// When there is no first decimal, indexOf returns -1, so the search starts at 0 and
			// the scan still runs on the whole string.
			int secondDecimal = fullVersion.indexOf(".", firstDecimal + 1);
			// With fewer than three decimals, thirdDecimal is -1 and the substring below returns
			// the whole string instead of failing.
			int thirdDecimal = fullVersion.indexOf(".", secondDecimal + 1);

			// For example, "7.2.1.0218" has its third decimal at index 5, which gives "0218". This
			// is kept as a string so leading zeros survive.
			buildString = fullVersion.substring(thirdDecimal + 1);
		}
		catch (Throwable throwable) {
			// Something went wrong. Let the check utility know about it.
			Utilities.check(throwable);
		}

		// Send buildString back to the caller and go home.
		return buildString;
	}

	/**
	 * Extracts the major version as an integer. If there is an error, it returns 0.
	 *
	 * @param fullVersion (required) the version string returned by Packet Tracer
	 *
	 * @return the major version.
	 */
	public static int getMajorVersion(String fullVersion) {
		// Start error value = 0 (see above.)
		int valueToReturn = 0;

		// Enter try-catch block to check for any error (including NumberFormatException and
		// IndexOutOfBounds errors) and return the error value if anything goes wrong.
		try {
			// The version string always starts with the major version. So the first task is to
			// find the decimal.
			int firstDecimal = fullVersion.indexOf(".");

			// Without a decimal, the whole string is the major version.
			valueToReturn =
				Integer.parseInt(firstDecimal < 0 ? fullVersion : fullVersion.substring(0, firstDecimal));
		}
		catch (Throwable throwable) {
			// Something went wrong. It is enlightening to check.
			Utilities.check(throwable);
		}

		// Return the value to the caller.
		return valueToReturn;
	}

	/**
	 * Extracts the minor version as an integer. If there is an error, it returns 0.
	 *
	 * @param fullVersion (required) the version string returned by Packet Tracer
	 *
	 * @return the minor version.
	 */
	public static int getMinorVersion(String fullVersion) {
		// Start error value = 0 (see above.)
		int valueToReturn = 0;

		// Enter try-catch block to check for any error (including NumberFormatException and
		// IndexOutOfBounds errors) and return the error value if anything goes wrong.
		try {
			// The version string always starts with the major version. So the first task is to
			// find the decimal at the end of the major version.
			int firstDecimal = fullVersion.indexOf(".");

			// The minor version ends at the next decimal.
			int secondDecimal = fullVersion.indexOf(".", firstDecimal + 1);

			// Without a second decimal, the minor version runs to the end of the string.
			valueToReturn = Integer.parseInt(
				secondDecimal < 0 ? fullVersion.substring(firstDecimal + 1)
					: fullVersion.substring(firstDecimal + 1, secondDecimal));
		}
		catch (Throwable throwable) {
			// Something went wrong. It is enlightening to check.
			Utilities.check(throwable);
		}

		// Return the value to the caller.
		return valueToReturn;
	}

	/**
	 * Extracts the patch version as an integer. If there is an error, it returns 0.
	 *
	 * @param fullVersion (required) the version string returned by Packet Tracer
	 *
	 * @return the patch version.
	 */
	public static int getPatchVersion(String fullVersion) {
		// Start error value = 0 (see above.)
		int valueToReturn = 0;

		// Enter try-catch block to check for any error (including NumberFormatException and
		// IndexOutOfBounds errors) and return the error value if anything goes wrong.
		try {
			// The version string always starts with the major version. So the first task is to
			// find the decimal at the end of the major version.
			int firstDecimal = fullVersion.indexOf(".");

			// The patch version lies between the second and third decimals.
			int secondDecimal = fullVersion.indexOf(".", firstDecimal + 1);
			// For "7.2" there is no second decimal and so no patch version, giving 0.
			if (secondDecimal < 0)
				return valueToReturn;
			int thirdDecimal = fullVersion.indexOf(".", secondDecimal + 1);

			// Without a third decimal, the patch version runs to the end of the string.
			valueToReturn = Integer.parseInt(
				thirdDecimal < 0 ? fullVersion.substring(secondDecimal + 1)
					: fullVersion.substring(secondDecimal + 1, thirdDecimal));
		}
		catch (Throwable throwable) {
			// Something went wrong. It is enlightening to check.
			Utilities.check(throwable);
		}

		// Return the value to the caller.
		return valueToReturn;
	}

	/**
	 * Extracts the version up to (not including) the third decimal point, dropping the build
	 * part. If there are fewer than three decimals, the version is returned unchanged.
	 *
	 * @param fullVersion (required) the version string returned by Packet Tracer
	 *
	 * @return the version without the build part, or "Unknown" on error.
	 */
	public static String getVersionWithoutPatchVersion(String fullVersion) {
		// Start error value = "Unknown".
		String versionWithoutPatchVersion = "Unknown";

		// Enter try-catch block to check for any error (including IndexOutOfBounds errors) and
		// return the error value if anything goes wrong.
		try {
			// Find the first decimal. If you can't even find one, return the version unchanged.
			int firstDecimal = fullVersion.indexOf(".");

			// Each early return hands back the input unchanged rather than "Unknown", so "7.2"
			// comes back as "7.2".
			if (firstDecimal < 0)
				return fullVersion;

			// Find the decimal that ends the minor version.
			int secondDecimal = fullVersion.indexOf(".", firstDecimal + 1);

			// If you can't find the second decimal, return the version unchanged.
			if (secondDecimal < 0)
				return fullVersion;

			// Go looking for the patch version's ending decimal.
			int thirdDecimal = fullVersion.indexOf(".", secondDecimal + 1);

			// If you can't find the patch version's decimal, return the version unchanged.
			if (thirdDecimal < 0)
				return fullVersion;

			// Keep everything before the third decimal.
			versionWithoutPatchVersion = fullVersion.substring(0, thirdDecimal);
		}
		catch (Throwable throwable) {
			// Something went wrong. It is enlightening to check.
			Utilities.check(throwable);
		}

		// Return the value to the caller.
		return versionWithoutPatchVersion;
	}
}
