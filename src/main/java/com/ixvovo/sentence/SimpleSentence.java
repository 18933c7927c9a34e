package com.ixvovo.sentence;

import com.ixvovo.renderer.SimpleTokenConcatenator;
import com.ixvovo.renderer.TokenConcatenator;
import com.ixvovo.util.Token;

import java.util.List;

/**
 * {@code SimpleSentence} provides a simple implementation of a sentence.
 * 
 */
public class SimpleSentence extends SimpleTextSegment implements Sentence {

	/**
	 * Constructs a {@code Sentence} instance with a {@code List} of {@code
	 * Word}s.
	 * 
	 * @param words
	 *            a {@code List} of {@code Words} which make up the sentence
	 */
	public SimpleSentence(List<Token> words) {
		super(words);
	}
	
	/**
	 * Rendered by SimpleTokenConcatenator instead of joining with spaces. This also drives the
	 * inherited toString, equals and hashCode.
	 */
	@Override
	public StringBuffer getCharacters() {
		TokenConcatenator renderer = new SimpleTokenConcatenator();
		return renderer.renderToStringBuffer(this);
	}
}
