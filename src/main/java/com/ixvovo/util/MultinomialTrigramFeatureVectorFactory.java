/*
 * Counts word triples in a sentence padded with two start markers and two end markers; the
 * sentence w1 w2 yields <S> <S> w1, <S> w1 w2, w1 w2 </S> and w2 </S> </S>.
 */
package com.ixvovo.util;

import com.ixvovo.sentence.TextSegment;

import java.util.ArrayList;

public class MultinomialTrigramFeatureVectorFactory implements
		FeatureVectorFactory {

	@Override
	public FeatureVector getFeatureVector(TextSegment sentence) {

		Counter<Feature> counter = new Counter<Feature>();

		Token lastWord = new Token("<S>");
		Token lastLastWord = new Token("<S>");

		for (Token tok : sentence.getWords()) {

			ArrayList<Token> trigramTokens = new ArrayList<Token>();
			trigramTokens.add(lastLastWord);
			trigramTokens.add(lastWord);
			trigramTokens.add(tok);
			
			counter.increment(new NGram<Token>(trigramTokens), 1);

			// The older word must shift before lastWord is overwritten; swapping these two lines
			// would make both hold the current token.
			lastLastWord = lastWord;
			lastWord = tok;
		}
		ArrayList<Token> trigramTokens = new ArrayList<Token>();
		trigramTokens.add(lastLastWord);
		trigramTokens.add(lastWord);
		trigramTokens.add(new Token("</S>"));
		counter.increment(new NGram<Token>(trigramTokens), 1);

		// The second closing triple ends in two end markers; for an empty sentence the two closing
		// triples are <S> <S> </S> and <S> </S> </S>.
		trigramTokens = new ArrayList<Token>();
		trigramTokens.add(lastWord);
		trigramTokens.add(new Token("</S>"));
		trigramTokens.add(new Token("</S>"));
		counter.increment(new NGram<Token>(trigramTokens), 1);

		FeatureVector fv = new FeatureVector(counter);

		return fv;
	}
}
