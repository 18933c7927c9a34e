/*
 * Counts every word of the sentence as a unigram, a bigram and a trigram, with "<S>" padding
 * before the first word, and adds closing n-grams padded with "</S>", all as NGram keys in a
 * Counter wrapped in a FeatureVector. For the words "a b" it counts a, b, [<S>,a], [a,b],
 * [<S>,<S>,a], [<S>,a,b], [a,b,</S>] and [b,</S>,</S>].
 */
package com.ixvovo.util;

import com.ixvovo.sentence.TextSegment;

import java.util.ArrayList;

public class MultinomialUniBiTrigramFeatureVectorFactory implements FeatureVectorFactory {

	/**
	 * Create the feature vector
	 * 
	 * @param sentence: The test pattern as instance of a sentence
	 */
	@Override
	public FeatureVector getFeatureVector(TextSegment sentence) {

		Counter<Feature> counter = new Counter<Feature>();		
		Token last_word = new Token("<S>");
		Token last_last_word = new Token("<S>");
		for(Token tok : sentence.getWords()) {
			ArrayList<Token> tokens = new ArrayList<Token>();
			tokens.add(tok);
			counter.increment(new NGram<Token>(tokens), 1);
			tokens = new ArrayList<Token>();
			tokens.add(last_word);
			tokens.add(tok);
			counter.increment(new NGram<Token>(tokens), 1);
			tokens = new ArrayList<Token>();
			tokens.add(last_last_word);
			tokens.add(last_word);
			tokens.add(tok);
			counter.increment(new NGram<Token>(tokens), 1);
			// Shift the window in this order: last_last_word must take last_word's old value
			// before last_word becomes tok.
			last_last_word = last_word;
			last_word = tok;
		}
		// With no words, both history tokens are still "<S>", so this counts [<S>,<S>,</S>] and
		// then [<S>,</S>,</S>].
		ArrayList<Token> tokens = new ArrayList<Token>();
		tokens.add(last_last_word);
		tokens.add(last_word);
		tokens.add(new Token("</S>"));
		counter.increment(new NGram<Token>(tokens), 1);
		tokens = new ArrayList<Token>();
		tokens.add(last_word);
		tokens.add(new Token("</S>"));
		tokens.add(new Token("</S>"));
		counter.increment(new NGram<Token>(tokens), 1);
		FeatureVector fv = new FeatureVector(counter);
		return fv;
	}
}
