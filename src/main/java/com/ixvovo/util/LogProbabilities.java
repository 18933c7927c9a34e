package com.ixvovo.util;

/**
 * Probabilities of labels, each stored as its log, as LogProbability does for Probability.
 */
public class LogProbabilities<T> extends Probabilities<T> {

	/**
	 * Set the probability of a label, stored as its log
	 */
	public void set(T label, double probability) {
		super.set(label, SloppyMath.log(probability));
	}
}
