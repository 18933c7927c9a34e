package com.ixvovo.util;

import com.ixvovo.sentence.TextSegment;

import java.util.ArrayList;

public class MultinomialBigramFeatureVectorFactory implements
		FeatureVectorFactory {

	@Override
	public FeatureVector getFeatureVector(TextSegment sentence) {

		Counter<Feature> counter = new Counter<Feature>();

		// Start and end markers pad the sentence, so n words give n+1 bigrams. For example, "a b"
		// gives <S> a, a b, b </S>.
		Token lastWord = new Token("<S>");

		for (Token tok : sentence.getWords()) {

			ArrayList<Token> trigramTokens = new ArrayList<Token>();
			trigramTokens.add(lastWord);
			trigramTokens.add(tok);
			
			counter.increment(new NGram<Token>(trigramTokens), 1);

			lastWord = tok;
		}
		ArrayList<Token> trigramTokens = new ArrayList<Token>();
		trigramTokens.add(lastWord);
		trigramTokens.add(new Token("</S>"));
		counter.increment(new NGram<Token>(trigramTokens), 1);

		FeatureVector fv = new FeatureVector(counter);

		return fv;
	}
}
