/*
 * Counts every ordered pair of tokens where the first comes anywhere before the second, over the
 * sentence framed by start and end markers, ignoring the gap between them.
 */
package com.ixvovo.util;

import com.ixvovo.sentence.TextSegment;

import java.util.ArrayList;

public class MultinomialDistanceBigramFeatureVectorFactory implements
		FeatureVectorFactory {

	@Override
	public FeatureVector getFeatureVector(TextSegment sentence) {

		Counter<Feature> counter = new Counter<Feature>();

		ArrayList<Token> sequence = new ArrayList<Token>();
		sequence.add(new Token("<S>"));
		sequence.addAll(sentence.getWords());
		sequence.add(new Token("</S>"));

		// With n words the padded sequence holds n+2 tokens and gives (n+2)(n+1)/2 increments; two
		// words give 4 tokens and 6 pairs.
		for (int i = 0; i < sequence.size(); i++) {
			for (int j = i + 1; j < sequence.size(); j++) {

				ArrayList<Token> bigramTokens = new ArrayList<Token>();
				bigramTokens.add(sequence.get(i));
				bigramTokens.add(sequence.get(j));

				counter.increment(new NGram<Token>(bigramTokens), 1);
			}
		}

		FeatureVector fv = new FeatureVector(counter);

		return fv;
	}
}
