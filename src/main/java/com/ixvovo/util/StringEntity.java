/*
 * Represents an entity as a token sequence held in an NGram, built from one token, a token list or
 * a string split by EnglishTokenizer. It can test whether another entity appears as a contiguous
 * run of its tokens, either exactly or by lower-cased text. Equality compares tokens one by one,
 * while the hash is the NGram's.
 */
package com.ixvovo.util;

import com.ixvovo.segmenter.EnglishTokenizer;

import java.util.List;

public class StringEntity implements Entity {

	/**
	 * A single shared instance, handed out by getBlankString.
	 */
	private static final Entity BLANK_ENTITY = new StringEntity("");
	protected NGram<Token> tokens;
	
	public StringEntity() {
		this.tokens = new NGram<Token>();		
	}
	
	public StringEntity(Token token) {
		this.tokens = new NGram<Token>();
		this.tokens.addToken(token);
	}
	
	public StringEntity(List<Token> tokens) {
		this.tokens = new NGram<Token>(tokens);
	}
	
	public StringEntity(String string) {
		this.tokens = new NGram<Token>(new EnglishTokenizer(string).getTokens());
	}
	
	public int size() {
		return this.tokens.size();
	}

	public boolean hasEntity(StringEntity other) {
		
		if(other.size() > size()) {
			return false;
		}
		// Every start where the other entity fits is tried: for 5 tokens and a 2-token other, i
		// runs from 0 to 3.
		for(int i = 0; i <= size()-other.size(); i++) {
			if(this.tokens.subSequence(i, i+other.size()).equals(other.tokens)) {
				return true;
			}
		}
		return false;
	}
	
	
	public boolean hasEntityIgnoreCase(StringEntity other) {
		
		if(other.size() > size()) {
			return false;
		}
		for(int i = 0; i <= size()-other.size(); i++) {
			// Compares the printed, lower-cased lists, so tokens differing only in letter case
			// still match.
			if(this.tokens.subSequence(i, i+other.size()).toString().toLowerCase()
				.equals(other.tokens.toString().toLowerCase())) {
				return true;
			}
		}
		return false;
	}
	
	public List<Token> getTokens() {
		return this.tokens.getTokens();
	}

	@Override
	public boolean equals(Object f) {
		if(f != null && f instanceof StringEntity) {
			if(((StringEntity)f).getTokens() != this.getTokens() 
					&& (this.getTokens() == null 
					|| !matchingTokens(this.getTokens(), ((StringEntity)f).getTokens()))) {
				return false;
			}
		} 
		else {
			return false;
		}
		return true;
	}
	
	private boolean matchingTokens(List<Token> tokens1, List<Token> tokens2) {
		if(tokens1.size() != tokens2.size()) {
			return false;
		}
		for(int i = 0; i < tokens1.size(); i++) {
			if(!tokens1.get(i).equals(tokens2.get(i))) {
				return false;
			}
		}
		return true;
	}
	
	public int hashCode() {
		// Equal token lists give equal NGram hashes, which keeps hashCode consistent with equals.
		return tokens.hashCode();
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		for(Token token: tokens.getTokens()) {
			buffer.append(token);
			buffer.append(' ');
		}
		// Tokens are joined by single spaces; trim drops the trailing space.
		return buffer.toString().trim();
	}

	/**
	 * @return the blankString
	 */
	public static Entity getBlankString() {
		return BLANK_ENTITY;
	}
}
