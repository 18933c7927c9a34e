/*
 * Counts adjacent word pairs in a sentence, padded with start and end markers so the first and
 * last words also form pairs; the sentence w1 w2 yields <S> w1, w1 w2 and w2 </S>, each with count
 * 1.
 */
package com.ixvovo.util;

import com.ixvovo.sentence.TextSegment;

import java.util.ArrayList;

public class MultinomialBigramFeatureVectorFactory implements
		FeatureVectorFactory {

	@Override
	public FeatureVector getFeatureVector(TextSegment sentence) {

		Counter<Feature> counter = new Counter<Feature>();

		Token lastWord = new Token("<S>");

		for (Token tok : sentence.getWords()) {

			ArrayList<Token> bigramTokens = new ArrayList<Token>();
			bigramTokens.add(lastWord);
			bigramTokens.add(tok);
			
			counter.increment(new NGram<Token>(bigramTokens), 1);

			lastWord = tok;
		}
		ArrayList<Token> bigramTokens = new ArrayList<Token>();
		bigramTokens.add(lastWord);
		bigramTokens.add(new Token("</S>"));
		// This closing pair is always added, so an empty sentence still gives the single pair <S>
		// </S>.
		counter.increment(new NGram<Token>(bigramTokens), 1);

		FeatureVector fv = new FeatureVector(counter);

		return fv;
	}
}
