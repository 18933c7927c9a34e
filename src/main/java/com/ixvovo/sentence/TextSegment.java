package com.ixvovo.sentence;

import com.ixvovo.util.Token;

import java.util.List;

/**
 * A generic interface representing a segment of text.
 * 
 */
public interface TextSegment {

	public List<? extends Token> getWords();

	public boolean matches(TextSegment textSegment);

	public int size();

	/**
	 * SimpleTextSegment builds toString, equals and hashCode on this text.
	 */
	public StringBuffer getCharacters();

}
