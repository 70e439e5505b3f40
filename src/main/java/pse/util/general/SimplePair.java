package pse.util.general;

import apicore.util.Pair;

/**
 * A pair of two values: the pair of apicore.
 */
public class SimplePair<A, B> extends Pair<A, B> {
	/**
	 * Passes both values to the apicore pair unchanged.
	 */
	public SimplePair(A first, B second) {
		super(first, second);
	}
}
