package com.ixvovo.util;

import java.util.Set;

/**
 * This is a class to hold a collection of features.
 */

public class FeatureVector {

	protected Counter<Feature> map;

	public FeatureVector() {
		map = new Counter<Feature>();
	}

	public FeatureVector(Counter<Feature> features) {
		// The given counter is used directly, not copied, so later changes to it show here.
		this.map = features;
	}

	/**
	 * Add in a feature with its count
	 */
	public void addFeature(Feature feature, int count) {
		map.increment(feature, count);
	}

	/**
	 * This gets the Features that compose it
	 */
	public Set<Feature> getFeatures() {
		return map.getKeys();
	}

	public Integer getCount(Feature f) {
		// A feature that was never added gives 0.
		return map.get(f);
	}

	/**
	 * This is how you print this thing to a string representation of the
	 * features
	 */
	public String toString() {
		return map.toString();
	}
}
