/*
 * Splits English text into tokens by cutting the front of a working buffer at the earliest
 * separator from SPECIAL_CHARACTERS. Text comes either from a String or StringBuffer given up
 * front, or line by line from a Document's readLine, which bringIntoBuffer calls when the buffer
 * runs empty. position counts the characters consumed, including one per line break between lines,
 * and each token is stamped with its start offset. Callers loop on hasNext and then a getNext
 * variant; hasNext also skips whitespace, so both calls act on the same buffer.
 */
package com.ixvovo.segmenter;

import com.ixvovo.document.Document;
import com.ixvovo.util.PinnedCompactToken;
import com.ixvovo.util.PinnedToken;
import com.ixvovo.util.Token;
import com.ixvovo.util.filter.StringBufferFilter;
import com.ixvovo.util.lexicon.Lexicon;

import java.util.ArrayList;
import java.util.List;

public class EnglishTokenizer implements Tokenizer {

	/**
	 * Space, tab and newline must stay at indexes 0 to 2, because getNext and eatWhitespace test
	 * those entries by index. Entries are matched as substrings, so a multi-character one such as
	 * n't comes out whole as a token.
	 */
	protected static final String[] SPECIAL_CHARACTERS = {" ", "\t", "\n", "n't", "'ve", "n'", "'m", "'d", "'ll", "'re", "'s",  ",", ".",  "!", "?", "<", ">", ":", ";", "\'", "\"", "`", "%", "+", "=", "(", ")", "[", "]", "{", "}", "|", "*", "-", "&", "/", "\u2019", "#", "@", "$", "_", "^", "~"};
	protected Document document;
	
	protected StringBuffer buffer;
	/**
	 * Offset of the next unread character in the text; package-private.
	 */
	int position = 0;
	private StringBufferFilter filter;
	
	/** Creates a new instance of EnglishTokenizer */
	public EnglishTokenizer(Document document, StringBufferFilter filter) {
		this.document = document;
		this.filter = filter;
	}
	
	public EnglishTokenizer(Document document) {
		this.document = document;
	}
	
	/**
	 * Keeps the caller's buffer without copying it, and tokenizing deletes from the front, so the
	 * caller's buffer ends up empty.
	 */
	public EnglishTokenizer(StringBuffer document) {
		this.buffer = document;
	}
	
	public EnglishTokenizer(String document) {
		this.buffer = new StringBuffer(document);
	}
	
	/**
	 * Returns the next token in lowercase.
	 */
	public Token getNextLowercase() {
		return getNext(true, false);
	}
	
	/**
	 * Returns the next token.
	 */
	public Token getNext() {
		return getNext(false, false);
	}
	
	/** Returns the next token, always as a compact token. */
	public Token getNextCompact() {
		return getNext(false, true);
	}
	
	protected Token getNext(boolean isLowercase, boolean isCompact) {
		bringIntoBuffer();
		
		// Reached when the document has no more lines or the given text was empty, so there is no
		// token to return.
		if(buffer == null || buffer.length() <= 0) {
			return null;
		}
		eatWhitespace();
		int start = position;
		
		int index = buffer.length();
		String temp = null;
		String breakingString = null;
		
		// Finds the earliest separator. On a tie the entry listed first wins, so in "isn't" the
		// search stops at index 2 with n't rather than n'.
		for(int i=0; i<SPECIAL_CHARACTERS.length; i++) {
			int temp_index = buffer.indexOf(SPECIAL_CHARACTERS[i]);
			if(temp_index != -1 && temp_index < index) {
				index = temp_index;
				breakingString = SPECIAL_CHARACTERS[i];
			}
		}

		// With no separator left, the rest of the buffer is one token.
		if(index == buffer.length()) {
			temp = buffer.toString();
			advancePosition(buffer.length());
			buffer.delete(0, buffer.length());
		} else if(index == 0) {
			temp = breakingString;
			advancePosition(breakingString.length());
			buffer.delete(0, breakingString.length());
		} else {
			temp = buffer.substring(0, index);
			// Comparing by reference works because breakingString is only ever taken from the
			// array itself. A space, tab or newline right after a word is consumed along with the
			// word; other separators stay to become the next token.
			if(breakingString == SPECIAL_CHARACTERS[0] || 
					breakingString == SPECIAL_CHARACTERS[1] || 
					breakingString == SPECIAL_CHARACTERS[2]) {
				
				// For "Hi there" the token is "Hi" and position moves by 3, covering the space.
				advancePosition(index + 1);
				buffer.delete(0, index+1);
			} else {
				advancePosition(index);
				buffer.delete(0, index);
			}
		}
		
		// A compact token is made when asked for or when the text is a lexicon entry. The lookup
		// uses the lowercased text whenever lowercase is requested.
		if(isCompact || Lexicon.getInstance().isInLexicon(isLowercase ? temp.toLowerCase() : temp)) {
			return new PinnedCompactToken(isLowercase ? temp.toLowerCase() : temp,
					start);
		} else {
			return new PinnedToken(isLowercase ? temp.toLowerCase() : temp,
				start);
		}
	}
	
	private void advancePosition(int value) {
		position += value;
	}
	
	/**
	 * Skips leading spaces, tabs and newlines one character at a time, advancing position for
	 * each, and reads on past a line that this leaves empty.
	 */
	private void eatWhitespace() {
		bringIntoBuffer();
		
		while(buffer != null && (buffer.indexOf(SPECIAL_CHARACTERS[0]) == 0 || 
				buffer.indexOf(SPECIAL_CHARACTERS[1]) == 0 || 
				buffer.indexOf(SPECIAL_CHARACTERS[2]) == 0)) {
			advancePosition(1);
			buffer.delete(0, 1);
			bringIntoBuffer();
		}
	}

	public boolean hasNext() {
		eatWhitespace();
		bringIntoBuffer();
		
		if(buffer != null && buffer.length() > 0) {
			return true;
		} else {
			return false;
		}
	}
	
	private void bringIntoBuffer() {
		// Loops so that empty lines are skipped. The first line read adds nothing to position,
		// because the buffer is still null at that point.
		while((buffer == null || buffer.length() == 0) && document != null) {
			// count one position for the line break between lines
			if(buffer != null){ 
				advancePosition(1);
			}
			String line = document.readLine();
			// A null line means the document is exhausted, and the buffer is left empty or null.
			if(line == null) {
				return;
			} else {
				buffer = new StringBuffer(line);
				if(filter != null) {
					// The filter may replace the buffer, so positions then count characters of the
					// filtered text.
					buffer = filter.filter(buffer);
				}
			}
		}
	}
	
	/** Returns all the tokens in a List */
	public List<Token> getTokens() {
		ArrayList<Token> tokens = new ArrayList<Token>();
		// hasNext skips whitespace and loads the next line before each token is read.
		while(hasNext()) {
			tokens.add(getNext());
		}
		
		return tokens;
	}
	
	/** Returns all the tokens in a list, tokens are lowercase */
	public List<Token> getTokensLowercase() {
		ArrayList<Token> tokens = new ArrayList<Token>();
		while(hasNext()) {
			tokens.add(getNextLowercase());
		}
		
		return tokens;
	}
	
	/** Returns all the tokens in a list, tokens are compact */
	public List<Token> getCompactTokens() {
		ArrayList<Token> tokens = new ArrayList<Token>();
		while(hasNext()) {
			tokens.add(getNextCompact());
		}
		
		return tokens;
	}
	
	public static void main(String[] args) {
		StringBuffer buffer = new StringBuffer("Hi, this isn't John who'll be you're guide's!");
		EnglishTokenizer t = new EnglishTokenizer(buffer);
		while(t.hasNext()) {
			Token token = t.getNext();
			System.err.println(token);
		}
	}
}
