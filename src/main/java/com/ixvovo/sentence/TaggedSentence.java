package com.ixvovo.sentence;

import com.ixvovo.util.Label;
import com.ixvovo.util.Token;

import java.util.Iterator;
import java.util.List;

/**
 * This is essentially a sentence, but with the ability to associate each word with a tag.
 *
 */
public class TaggedSentence extends SimpleSentence {


	/**
	 * Tags pair with words by position.
	 */
	private List<Label> tags;

	public double getProbability() {
		return probability;
	}

	public void setProbability(double probability) {
		this.probability = probability;
	}

	/**
	 * Starts at 0 and is not part of equals.
	 */
	private double probability = 0;

	/**
	 * Constructs a {@code TaggedSentence} from a {@code List} of {@code Word}s and a corresponding list of tag {@code Label}s
	 *
	 * @param words a {@code List} of {@code Words} which make up the sentence
	 * @param tags a {@code List} of {@code Label}s representing word tags
	 */
	public TaggedSentence(List<Token> words, List<Label> tags) {
		super(words);
		this.tags = tags;
	}

	public List<Token> getWords() {
		return this.words;
	};

	public List<Label> getTags() {
		return this.tags;
	};

	public String toString() {
		StringBuffer buff = new StringBuffer();
		Iterator<Label> tagIt=tags.iterator();
		for (Token s:words) {
			// Missing tags print as UNK and extra tags are ignored. A word "dog" with tag NN
			// renders as "dog/NN".
			Label tag=tagIt.hasNext()?tagIt.next():(new Label("UNK"));
			if (buff.length()>0) buff=buff.append(" ");
			buff=buff.append(s).append("/").append(tag);
		}
		return buff.toString();
	}

	/**
	 * Compares the tag and word lists directly, not the rendered text, and leaves out probability.
	 */
	public boolean equals(Object f) {
		return ((f!=null)&&(f instanceof TaggedSentence))?
				(((TaggedSentence)f).tags.equals(this.tags)
						&&(((TaggedSentence)f).words.equals(this.words))):
							false;
	}


}
