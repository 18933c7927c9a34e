package com.ixvovo.util;

import com.ixvovo.sentence.TextSegment;

public class MultinomialUnigramFeatureVectorFactory implements FeatureVectorFactory {

	/**
	 * Create the feature vector
	 * Assume the sentence has start and end marks
	 * 
	 * @param sentence: The test pattern as instance of a sentence
	 */
	@Override
	public FeatureVector getFeatureVector(TextSegment sentence) {

		Counter<Feature> counter = new Counter<Feature>();		
		for(Token tok : sentence.getWords()) {
			// Tokens are counted as themselves, not wrapped in NGram, so they never equal one-word
			// NGram features.
			counter.increment(tok, 1);
		}
		FeatureVector fv = new FeatureVector(counter);
		return fv;
	}
}
