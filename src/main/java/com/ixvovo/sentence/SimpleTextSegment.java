package com.ixvovo.sentence;

import com.ixvovo.segmenter.EnglishTokenizer;
import com.ixvovo.util.Token;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a list of tokens.  In terms of the original string, the tokens must be at characters of increasing value or undefined but they do not have to be in this in order in the list, nor at sequential or even potentially overlapping values.
 *
 */
public class SimpleTextSegment implements TextSegment {
	
	/** The {@code List} of words which this sentence is composed of. */
	protected List<Token> words;

	/**
	 * Constructs a {@code TextSegment} with a {@code List} of {@code Token}s.
	 *
	 * @param words a {@code List} of {@code Token}s which make up the sentence
	 */
	public SimpleTextSegment(List<? extends Token> words) {
		// Copies the tokens into a new list, so later changes to the caller's list do not reach
		// this segment.
		this.words = new ArrayList<Token>();
		this.words.addAll(words);
	}
	
	public SimpleTextSegment(Token word) {
		this.words = new ArrayList<Token>();
		this.words.add(word);
	}

	public SimpleTextSegment(Token[] words) {
		this.words = new ArrayList<Token>();
		for (int i=0; i<words.length; i++) {
			this.words.add(words[i]);
		}
	}

	public SimpleTextSegment(String value) {
		this.words = new ArrayList<Token>();
		words.addAll(new EnglishTokenizer(value).getTokens());
	}

	public List<? extends Token> getWords() {
		return words;
	}

	/**
	 * Stores the given list itself, unlike the constructors, so changes to that list show through.
	 */
	public void setWords(List<Token> words) {
		this.words = words;
	}
	
	
	/**
	 * Equal to another SimpleTextSegment with the same rendered text. Subclasses that override
	 * getCharacters change what equality means.
	 */
	public boolean equals(Object o) {
		if (o != null && o instanceof SimpleTextSegment) {
			SimpleTextSegment ts = (SimpleTextSegment) o;
			//does this class need to do anything special with ordering??
			//do we need to cope with splitting/rendering issues?
			return this.toString().equals(ts.toString());
		} else {
			return false;
		}
	}
	
	public int hashCode() {
		return toString().hashCode();
	}

	public String toString() {
		StringBuffer buffer = getCharacters();
		return buffer.toString();
	}
	
	public StringBuffer getCharacters() {
		StringBuffer buffer = new StringBuffer();
		for (Token word : words) {
			buffer.append(word.toString());
			buffer.append(' ');
		}
		// Drops the trailing space. An empty segment gives an empty buffer.
		if (buffer.length() > 0 && buffer.charAt(buffer.length() - 1) == ' ') {
			buffer.deleteCharAt(buffer.length() - 1);
		}
		return buffer;
	}
	
	// True if the words of the given segment occur contiguously somewhere in this segment.
	public boolean matches(TextSegment simpleTextSegment) {
		List<? extends Token> wordList = simpleTextSegment.getWords();
		// The pattern needs at least one word, or get(0) throws.
		Token firstWord = wordList.get(0);
		// The last start leaves room for the whole pattern. For example, 6 words and a 3-word
		// pattern give starts 0 to 3.
		for (int i=0; i<=words.size()-wordList.size(); i++) {
			Token word = words.get(i);
			if (word.equals(firstWord)) {
				boolean totalMatch = true;
				for (int j=1; j<wordList.size(); j++) { 
					Token word1 = wordList.get(j);
					if (!word1.equals(words.get(i+j))) {
						totalMatch = false;
						break;
					}
				}
				if (totalMatch) {
					return true;
				}
			}
		}
		return false;
	}
	
	
	public boolean matchesAtPosition(int index, SimpleTextSegment other) {
		// False when the pattern would run past the end. For example, index 4 with a 2-word
		// pattern in 5 words.
		if (words.size() < index+other.getWords().size()) {
			return false;
		}
		ArrayList<Token> otherWords = new ArrayList<Token>();
		otherWords.addAll(other.getWords());
		ArrayList<Token> testWords = new ArrayList<Token>();
		testWords.addAll(words.subList(index, index+otherWords.size()));
		for (int i=0; i<otherWords.size(); i++) {
			if (!testWords.get(i).equals(otherWords.get(i))) {
				return false;
			}
		}
		return true;
		
	}
	
	
	public int size() {
		return words.size();
	}
}
