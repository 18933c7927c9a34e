package com.ixvovo.util;

import com.ixvovo.sentence.TextSegment;

/**
 * This builds a feature vector from a sentence
 * 
 */
public interface FeatureVectorFactory {

	/**
	 * Builds a new vector of feature counts for one sentence.
	 */
	public FeatureVector getFeatureVector(TextSegment sentence);
}
