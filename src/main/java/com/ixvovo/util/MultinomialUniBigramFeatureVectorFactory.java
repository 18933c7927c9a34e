package com.ixvovo.util;

import com.ixvovo.sentence.TextSegment;

import java.util.ArrayList;

/**
 * Counts each word and each adjacent pair, with <S> before the first word and </S> after the last.
 */
public class MultinomialUniBigramFeatureVectorFactory implements FeatureVectorFactory {

	/**
	 * Create the feature vector
	 * 
	 * @param sentence: The test pattern as instance of a sentence
	 */
	@Override
	public FeatureVector getFeatureVector(TextSegment sentence) {

		Counter<Feature> counter = new Counter<Feature>();		
		Token last_word = new Token("<S>");   // Beginning of sentence mark
		for(Token tok : sentence.getWords()) {
			ArrayList<Token> tokens = new ArrayList<Token>();
			tokens.add(tok);
			counter.increment(new NGram<Token>(tokens), 1);
			tokens = new ArrayList<Token>();
			tokens.add(last_word);
			tokens.add(tok);
			counter.increment(new NGram<Token>(tokens), 1);
			last_word = tok;
		}
		// For [a, b] the features are a, b, (<S>, a), (a, b), (b, </S>). An empty sentence yields
		// only (<S>, </S>).
		ArrayList<Token> tokens = new ArrayList<Token>();
		tokens.add(last_word);
		tokens.add(new Token("</S>"));    // End of sentence mark
		counter.increment(new NGram<Token>(tokens), 1);
		FeatureVector fv = new FeatureVector(counter);
		return fv;
	}
}
