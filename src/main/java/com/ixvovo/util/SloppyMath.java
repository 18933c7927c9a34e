package com.ixvovo.util;

/**
 * The natural logarithm and exponential used to move probabilities in and out of log space.
 */
public class SloppyMath {
	public static double log(double value) {
		return Math.log(value);
	}

	public static double exp(double value) {
		return Math.exp(value);
	}
}
