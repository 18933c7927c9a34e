package com.ixvovo.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The probability of each of a set of labels.
 */
public class Probabilities<T> {

	protected HashMap<T, Double> probabilities = new HashMap<T, Double>();

	public void set(T label, double probability) {
		probabilities.put(label, probability);
	}

	/**
	 * Returns the live map from label to stored value.
	 */
	public Map<T, Double> getAll() {
		return probabilities;
	}
}
