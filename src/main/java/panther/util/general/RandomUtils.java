package panther.util.general;

import java.util.Random;

/** random choices */
public class RandomUtils {

	/** the shared generator */
	protected static final Random RANDOM = new Random();

	/** chooses an int from low to high, both ends included
	 * @param low the lowest value that can be chosen
	 * @param high the highest value that can be chosen
	 */
	public static int chooseInt(int low, int high) {
		// For example chooseInt(1, 6) is 1 + nextInt(6), giving 1 to 6. If high < low, or high -
		// low + 1 overflows, the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return low + RANDOM.nextInt(high - low + 1);

	} // chooseInt(int, int)

} // RandomUtils
