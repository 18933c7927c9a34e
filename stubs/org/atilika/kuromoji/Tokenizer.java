/*
 * Stand-in for the kuromoji 0.7 Tokenizer, a version that no registry here serves. It holds only
 * the members that MultilingualTokenizer calls and hands the work on to the ipadic Tokenizer of
 * com.atilika.kuromoji:kuromoji-ipadic:0.9.0.
 */
package org.atilika.kuromoji;

import java.util.ArrayList;
import java.util.List;

public class Tokenizer {
	private final com.atilika.kuromoji.ipadic.Tokenizer tokenizer = new com.atilika.kuromoji.ipadic.Tokenizer();

	private Tokenizer() {
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		public Tokenizer build() {
			return new Tokenizer();
		}
	}

	public List<Token> tokenize(String text) {
		List<Token> tokens = new ArrayList<Token>();
		for (com.atilika.kuromoji.ipadic.Token token : tokenizer.tokenize(text)) {
			tokens.add(new Token(token));
		}
		return tokens;
	}
}
