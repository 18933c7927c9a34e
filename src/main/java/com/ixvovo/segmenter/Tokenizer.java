package com.ixvovo.segmenter;

import com.ixvovo.util.Token;

import java.util.List;

/**
 * This interface will be implemented with different rules
 * 
 */
public interface Tokenizer {

	/**
	 * Callers check hasNext before each getNext; getTokens collects all remaining tokens.
	 */
	public boolean hasNext();

	public Token getNext();

	public List<Token> getTokens();

}
