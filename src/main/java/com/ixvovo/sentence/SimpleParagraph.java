package com.ixvovo.sentence;

import com.ixvovo.renderer.SimpleTokenConcatenator;
import com.ixvovo.renderer.TokenConcatenator;
import com.ixvovo.util.Token;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple implementation of a Paragraph.
 *
 */
public class SimpleParagraph implements Paragraph {

	/** The set of sentences this paragraph is composed of. */
	private List<? extends Sentence> sentences;

	/**
	 * Constructs a new {@code SimpleParagraph} instance with the given set of
	 * sentences.
	 *
	 * @param sentences the set of sentences this paragraph is composed of.
	 */	
	public SimpleParagraph(List<? extends Sentence> sentences) {
		this.sentences = sentences;
	}
	
	/**
	 * Sentences are rendered one after another, with no separator added between them here.
	 */
	public StringBuffer getCharacters() {
		StringBuffer buffer = new StringBuffer();
		TokenConcatenator renderer = new SimpleTokenConcatenator();
		for (Sentence sentence : sentences) {
			buffer.append(renderer.renderToStringBuffer(sentence));
		}
		return buffer;
	}

	/**
	 * @return the sentences
	 */
	public List<? extends Sentence> getSentences() {
		return sentences;
	}

	/**
	 * True only if a single sentence contains the whole segment. A match that spans two sentences
	 * is not found.
	 */
	public boolean matches(TextSegment textSegment) {
		for (Sentence sentence : sentences) {
			if (sentence.matches(textSegment)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds a new list on each call, with the sentences' words in order.
	 */
	public List<Token> getWords() {
		ArrayList<Token> words = new ArrayList<Token>();
		for (Sentence sentence : sentences) {
			words.addAll(sentence.getWords());
		}
		return words;
	}

	@Override
	public int size() {
		int length = 0;
		for (Sentence sentence : sentences) {
			length += sentence.size();
		}
		return length;
	}
}
