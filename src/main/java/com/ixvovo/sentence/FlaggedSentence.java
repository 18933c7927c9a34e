package com.ixvovo.sentence;

import com.ixvovo.util.Token;
import com.ixvovo.util.TokenUtils;

import java.util.List;

/**
 * This is essentially a sentence, but with each member word <em>flagged</em> to
 * indicate that it is part of a matched phrase in the sentence.
 *
 */
public class FlaggedSentence extends SimpleSentence {

	/**
	 * An array of boolean values indicating whether or not each word in this
	 * sentence is flagged.
	 */
	protected boolean[] flags;

	/**
	 * Constructs a {@code FlaggedSentence} from a {@code List} of {@code Word}s
	 * and initialises the {@code flags} array to {@code false}
	 * everywhere.
	 *
	 * @param words a {@code List} of {@code Words} which make up the sentence
	 */
	public FlaggedSentence(List<Token> words) {
		super(words);
		// One flag per word, all false until flagAllMatches sets them.
		flags = new boolean[words.size()];
		for (int i=0; i<flags.length; i++) {
			flags[i] = false;
		}
	}

	/**
	 * Search through the sentence for all instances of the phrase in the given
	 * {@code SimpleTextSegment} and flag them within the {@code flags} array.
	 *
	 * @param simpleTextSegment the phrase for which to search
	 */
	public void flagAllMatches(TextSegment simpleTextSegment) {
		//Search through each word in turn as a possible location to begin matching the pattern.
		for (int i = 0; i <= getTotal() - simpleTextSegment.getWords().size(); i++) {
			// Start positions run from 0 to the word count minus the pattern length. For example,
			// 5 words and a 2-word pattern give starts 0 to 3. A pattern longer than the sentence
			// checks no start.
			boolean completePatternMatch = true;
			//Step through each word in the pattern and compare it with the corresponding word in the text
			for (int j = i; j < i+simpleTextSegment.getWords().size() && completePatternMatch; j++) {
				// Both sides pass through TokenUtils.lowerCased before comparing.
				if (!TokenUtils.lowerCased(words.get(j)).equals(TokenUtils.lowerCased(simpleTextSegment.getWords().get(j-i)))) {
					completePatternMatch = false;
				}
			}
			// Flags are only ever set, so overlapping matches and repeated calls add up.
			if (completePatternMatch) {
				for (int j = i; j<i+simpleTextSegment.getWords().size() && completePatternMatch; j++) {
					flags[j] = true;
				}
			}
		}
	}

	/**
	 * Count the number of the words in this sentence which are flagged.
	 *
	 * @return the number of flagged words
	 */
	public int countFlagged() {
		int total = 0;
		for (int i=0; i<flags.length; i++) {
			if (flags[i]) {
				total += 1;
			}
		}
		return total;
	}

	/**
	 * Count the number of the words in this sentence which are unflagged.
	 *
	 * @return the number of unflagged words
	 */
	public int countUnflagged() {
		// Every word is either flagged or unflagged.
		return getTotal()-countFlagged();
	}

	/**
	 * Equals the number of words.
	 */
	public int getTotal() {
		int total = 0;
		for (int i=0; i<words.size(); i+=1) {
			total += 1;
		}
		return total;
	}

	/**
	 * Gets the flags {@code boolean} array which indicate which words in this
	 * sentence are flagged and which are not.
	 *
	 * @return the flags array
	 */
	public boolean[] getFlags() {
		return flags;
	}
}
