/*
 * Tests the counting and scoring helpers. N-gram feature factories turn a sentence into counts
 * with <S> and </S> padding. Integer and floating counters and label-keyed counter maps are
 * pruned, summed and saved. Probability, log probability and sorted collections rank labels. The
 * sentence a b a is used throughout so each count can be traced by hand.
 */
package com.ixvovo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvovo.sentence.SimpleTextSegment;
import com.ixvovo.sentence.TextSegment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class CountingTest {

	/**
	 * Builds an n-gram key from plain words, matching the keys the factories count.
	 */
	private static NGram<Token> gram(String... words) {
		ArrayList<Token> tokens = new ArrayList<Token>();
		for (String word : words) {
			tokens.add(new Token(word));
		}
		return new NGram<Token>(tokens);
	}

	@Test
	public void sentencesBecomeNGramCounts() {
		TextSegment sentence = new SimpleTextSegment("a b a");
		FeatureVector unigrams = new MultinomialUnigramFeatureVectorFactory().getFeatureVector(sentence);
		assertEquals(Integer.valueOf(2), unigrams.getCount(new Token("a")));
		// a counts 2 and b 1, giving two features.
		assertEquals(2, unigrams.getFeatures().size());

		FeatureVector bigrams = new MultinomialBigramFeatureVectorFactory().getFeatureVector(sentence);
		// Padded as <S> a b a </S>, the bigrams are <S> a, a b, b a and a </S>.
		assertEquals(4, bigrams.getFeatures().size());
		assertEquals(Integer.valueOf(1), bigrams.getCount(gram("a", "</S>")));

		FeatureVector trigrams = new MultinomialTrigramFeatureVectorFactory().getFeatureVector(sentence);
		// Trigrams pad with two <S> and two </S>, giving <S> <S> a, <S> a b, a b a, b a </S> and a
		// </S> </S>.
		assertEquals(5, trigrams.getFeatures().size());
		assertEquals(Integer.valueOf(1), trigrams.getCount(gram("<S>", "<S>", "a")));

		FeatureVector distance = new MultinomialDistanceBigramFeatureVectorFactory().getFeatureVector(sentence);
		// Pairs are counted at any distance, so both a tokens pair with </S>; <S> a counts 2 and a
		// a counts 1, making 3.
		assertEquals(Integer.valueOf(2), distance.getCount(gram("a", "</S>")));
		assertEquals(3, distance.getCount(gram("<S>", "a")) + distance.getCount(gram("a", "a")));

		FeatureVector uniBigrams = new MultinomialUniBigramFeatureVectorFactory().getFeatureVector(sentence);
		// The two unigrams and the four bigrams share one vector.
		assertEquals(6, uniBigrams.getFeatures().size());
		assertEquals(Integer.valueOf(2), uniBigrams.getCount(gram("a")));

		FeatureVector uniBiTrigrams = new MultinomialUniBiTrigramFeatureVectorFactory().getFeatureVector(sentence);
		assertEquals(10, uniBiTrigrams.getFeatures().size());
		assertEquals(Integer.valueOf(1), uniBiTrigrams.getCount(gram("a", "</S>", "</S>")));
	}

	@Test
	public void countsArePrunedAndSaved() {
		Counter<String> counter = new Counter<String>();
		counter.increment("a", 3);
		counter.increment("b", 1);
		counter.increment("a", 2);
		assertEquals("a", counter.getMax());
		assertEquals(5, counter.getMaxCount());
		// Only b falls below 2, so one key is discarded.
		assertEquals(1, counter.discardCountsBelow(2));
		assertFalse(counter.contains("b"));
		// The sum stays 6, still counting the discarded b.
		assertEquals(6, counter.getSum());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		counter.save(new PrintStream(out, true));
		// The saved form is the number of entries on the first line, then a key and its count
		// separated by a tab.
		assertEquals("1\na\t5\n", out.toString().replace("\r", ""));

		CounterFP<String> fractions = new CounterFP<String>();
		fractions.increment("x", 0.5);
		fractions.increment("y", 0.25);
		assertEquals(1, fractions.discardCountsBelow(0.3).size());
		// y is dropped, but the sum still includes its 0.25.
		assertEquals(0.75, fractions.getSum(), 1e-9);

		CounterMap<String, String> map = new CounterMap<String, String>();
		map.increment("pos", "good", 3);
		map.increment("neg", "bad", 1);
		CounterMap<String, String> other = new CounterMap<String, String>();
		other.increment("pos", "fine", 2);
		map.add(other);
		// Adding the other map merges its pos counts, 3 plus 2.
		assertEquals(5, map.get("pos").getSum());
		map.discardCountsBelow(2);
		assertEquals(0, map.get("neg").size());
		assertEquals(2, map.get("pos").size());
		assertEquals(6, map.getSum());
		// neg still returns an empty counter, yet it no longer counts as a label; the sum of 6
		// keeps the pruned 1.
		assertEquals(Collections.singleton("pos"), map.getLabels());

		CounterMapFP<String, String> mapFP = new CounterMapFP<String, String>();
		mapFP.increment("pos", "good", 0.75);
		mapFP.increment("pos", "odd", 0.25);
		mapFP.increment("neg", "bad", 0.125);
		mapFP.discardCountsBelow(0.5);
		assertEquals(0, mapFP.get("neg").size());
		assertTrue(mapFP.get("pos").contains("good"));
		assertFalse(mapFP.get("pos").contains("odd"));
		assertEquals(Collections.singleton("pos"), mapFP.getLabels());
	}

	@Test
	public void probabilitiesRankLabels() {
		Probability<String> probability = new Probability<String>("a");
		probability.set(0.5);
		probability.addIn(0.5);
		// addIn multiplies, so 0.5 times 0.5 gives 0.25.
		assertEquals(0.25, probability.get(), 1e-9);
		assertEquals(Math.log(0.25), probability.getLog(), 1e-9);
		LogProbability<String> logProbability = new LogProbability<String>("a");
		logProbability.addIn(0.5);
		logProbability.setIfLarger(0.1);
		// setIfLarger with 0.1 leaves the 0.5 in place.
		assertEquals(0.5, logProbability.get(), 1e-9);
		assertTrue(logProbability.isLarger(new Probability<String>("b")));

		SortedProbabilities<String> sorted = new SortedProbabilities<String>();
		sorted.set("a", 0.2);
		sorted.set("b", 0.5);
		sorted.set("c", 0.3);
		// Sorted collections hand back labels from largest value to smallest.
		assertEquals(Arrays.asList("b", "c", "a"), new ArrayList<String>(sorted.getAll().keySet()));

		SortedLogProbabilities<String> sortedLogs = new SortedLogProbabilities<String>();
		sortedLogs.set("a", 0.2);
		sortedLogs.set("b", 0.5);
		sortedLogs.set("c", 0.3);
		Map<String, Double> logs = sortedLogs.getAll();
		assertEquals(Arrays.asList("b", "c", "a"), new ArrayList<String>(logs.keySet()));
		// The log version orders by the same values but stores logs, so the first value is the log
		// of 0.5.
		assertEquals(Math.log(0.5), logs.values().iterator().next(), 1e-9);

		for (Probabilities<String> tied : Arrays.asList(new SortedProbabilities<String>(), new SortedLogProbabilities<String>())) {
			tied.set("a", 0.3);
			tied.set("b", 0.3);
			tied.set("c", 0.4);
			assertTrue(tied.getAll().containsKey("a"));
			// Labels with equal values keep their insertion order after the larger c.
			assertEquals(Arrays.asList("c", "a", "b"), new ArrayList<String>(tied.getAll().keySet()));
		}
	}
}
