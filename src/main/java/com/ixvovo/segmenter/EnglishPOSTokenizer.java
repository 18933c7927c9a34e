/*
 * Post-processes EnglishTokenizer output by expanding contractions. n't, 've, 'll and 're become
 * not, have, will and are. 's becomes "is" only after a pronoun or question word such as it, who
 * or that. The previous word is remembered because the 's decision depends on it. main prints the
 * tokens of a sample sentence.
 */
package com.ixvovo.segmenter;

import com.ixvovo.document.Document;
import com.ixvovo.util.Token;
import com.ixvovo.util.filter.StringBufferFilter;

public class EnglishPOSTokenizer extends EnglishTokenizer {
	/**
	 * Parallel arrays: the token at index i of fromArr is replaced by the token at the same index
	 * of toArr.
	 */
	private static Token fromArr[] = {new Token("n't"), new Token("'ve"), new Token("'ll"), new Token("'re"), new Token("'s")};
	private static Token toArr[] = {new Token("not"), new Token("have"), new Token("will"), new Token("are"), new Token("is")};
				
	private Token prevToken = null;
	
	/**
	 * Creates a new instance of EnglishPOSTokenizer
	 */
	public EnglishPOSTokenizer(Document document, StringBufferFilter filter) {
		super(document, filter);
	}
	
	public EnglishPOSTokenizer(Document document) {
		super(document);
	}
	
	public EnglishPOSTokenizer(StringBuffer document) {
		super(document);
	}
	
	public EnglishPOSTokenizer(String document) {
		super(document);
	}
	
	public Token getNext() {
		Token token = super.getNext();
		if(token == null) {
			return token;
		}
		// Tokens longer than three characters cannot be any listed contraction, so they skip the
		// checks and only become the previous word.
		if(token.getValue().length() > 3) {
			prevToken = token;
			return token;
		}
		
		// Given "it" then "'s", this returns "is"; given "guide" then "'s", the possessive stays
		// "'s". Neither returned token replaces prevToken.
		if(token.getValue().equals("'s")) {
			/* special treatment for 's */
			if(prevToken != null && 
					("it".equals(prevToken.getValue().toLowerCase()) ||
					"he".equals(prevToken.getValue().toLowerCase()) ||
					"she".equals(prevToken.getValue().toLowerCase()) ||
					"what".equals(prevToken.getValue().toLowerCase()) ||
					"who".equals(prevToken.getValue().toLowerCase()) ||
					"where".equals(prevToken.getValue().toLowerCase()) ||
					"when".equals(prevToken.getValue().toLowerCase()) ||
					"why".equals(prevToken.getValue().toLowerCase()) ||
					"how".equals(prevToken.getValue().toLowerCase()) ||
					"something".equals(prevToken.getValue().toLowerCase()) ||
					"someone".equals(prevToken.getValue().toLowerCase()) ||
					"somebody".equals(prevToken.getValue().toLowerCase()) ||
					"anybody".equals(prevToken.getValue().toLowerCase()) ||
					"anyone".equals(prevToken.getValue().toLowerCase()) ||
					"anything".equals(prevToken.getValue().toLowerCase()) ||
					"nobody".equals(prevToken.getValue().toLowerCase()) ||
					"one".equals(prevToken.getValue().toLowerCase()) ||
					"nothing".equals(prevToken.getValue().toLowerCase()) ||
					"that".equals(prevToken.getValue().toLowerCase()))) {
				
				return new Token("is");
			} else {
				return new Token("'s");
			}
		} else {
			
			/* default case */
			for(int i=0; i<fromArr.length; i++) {
				if(token.equals(fromArr[i])) {
					// Returns the shared static token from toArr, not a new one, and leaves
					// prevToken unchanged.
					return toArr[i];
				}
			}
		}
		
		// Only short tokens that are not contractions, such as "he" or "it", reach here and become
		// the previous word.
		prevToken = token;
		return token;
	}
	
	public static void main(String[] args) {
		StringBuffer buffer = new StringBuffer("Hi, this is John who'll be your guide. And he says, \"You're your guide's guide!\"");
		EnglishPOSTokenizer t = new EnglishPOSTokenizer(buffer);
		while(t.hasNext()) {
			Token token = t.getNext();
			System.err.println(token);
		}
	}
}
