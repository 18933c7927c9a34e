package com.ixvovo.sentence;

import com.ixvovo.util.Pinned;
import com.ixvovo.util.PinnedToken;
import com.ixvovo.util.Range;
import com.ixvovo.util.Token;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the text as characters alongside its words, so words can be found and removed by character
 * position.
 */
public class BufferedTextSegment extends SimpleTextSegment {

	//The raw text document, unbroken into words.
	protected StringBuffer stringBuffer = new StringBuffer();

	/**
	 * Maps each character within the text to a particular word.  The index in the ArrayList is equal to the position of the character in the StringBuffer.  The value is the position of the word within the words ArrayList.
	 */
	protected ArrayList<Integer> charToWordMapping = new ArrayList<Integer>();


	public BufferedTextSegment(TextSegment textSegment) {
		super(textSegment.getWords());
		mapCharsToWords(textSegment);
	}

	/**
	 * This method fills our own string buffer with the characters of the given segment.  It also keeps track of which words go with which characters - we need to do this so that we know how to delete parts of the string when we delete the words.
	 */
	private void mapCharsToWords(TextSegment textSegment) {
		// Pinned tokens carry their own positions. The gap before each token maps to -1. For
		// example, tokens at 0 with length 3 and at 4 with length 2 give the mapping 0,0,0,-1,1,1.
		if (textSegment instanceof Pinned) {
			stringBuffer = textSegment.getCharacters();
			int wordPosition = 0;
			PinnedToken previousWord = null;
			for (Token word : textSegment.getWords()) {
				// Every word of a Pinned segment must be a PinnedToken, or this cast throws.
				PinnedToken pinnedToken = (PinnedToken) word;
				long startPos = pinnedToken.getPosition();
				long endPos = 0;
				if (previousWord == null) {
					endPos = 0;
				} else {
					// The gap starts where the previous token ended. Overlapping or out-of-order
					// tokens add no gap entries.
					endPos = previousWord.getPosition()+previousWord.getLength();
				}
				for (long j=endPos; j<startPos; j++) {
					charToWordMapping.add(-1);
				}
				for (long j=startPos; j<startPos+pinnedToken.getLength(); j++) {
					charToWordMapping.add(wordPosition);
				}
				previousWord = pinnedToken;
				wordPosition++;
			}
		} else {
			//XXX: This section needs fixing to take into account positions (as above) so that we can use it for deleting words from the middle of a document.  At the moment it only works for deleting the last bit of text.
			int wordPosition = 0;
			int charPosition = 0;
			for (Token word : textSegment.getWords()) {
				charPosition = mapPositionsInWord(wordPosition, charPosition, word);			
				wordPosition++;
			}
		}
	}

	/**
	 * Words are joined with single spaces, and each space maps to -1.
	 */
	private int mapPositionsInWord(int wordPosition, int charPosition, Token word) {
		//If this isn't the first word, put a space before the word
		if (wordPosition > 0) {
			stringBuffer.append(' ');
			charToWordMapping.add(-1);
			charPosition++;
		}
		//for each character in the word, map the character to the word position in the arraylist
		int wordLength = word.getValue().length();
		for (int k=charPosition; k<charPosition+wordLength; k++) {
			charToWordMapping.add(wordPosition);
		}
		//Append the word to the character stringbuffer
		stringBuffer.append(word);
		return charPosition;
	}

	public int length() {
		return stringBuffer.length();
	}


	public List<Token> getWords() {
		return words;
	}


	@Override
	public StringBuffer getCharacters() {
		if (stringBuffer != null) {
			return stringBuffer;
		} else {
			return new StringBuffer();
		}		
	}
	
	public StringBuffer getCharacters(Range range) {
		if (stringBuffer != null) {
			return new StringBuffer(stringBuffer.substring((int) range.getStart(), (int) range.getEnd()));
		} else {
			return new StringBuffer();
		}
	}

	/**
	 * Pads the buffer with spaces up to end, then replaces start through end inclusive with word.
	 * For example, start 2 and end 4 replace three characters.
	 */
	public void setCharacters(int start, int end, String word) {
		if (start > stringBuffer.length()) {
			stringBuffer.ensureCapacity(start);
		}
		if (end > stringBuffer.length()) {
			stringBuffer.ensureCapacity(end);
		}
		while (stringBuffer.length() < end) {
			stringBuffer.append(' ');
		}
		stringBuffer.replace(start, end+1, word);
	}

	/**
	 * Sets the word in the text at the given position to the supplied string parameter.
	 * @param position
	 * @param word
	 */
	public void setWord(int position, String word) {
		// Past the end, each skipped position gets an empty PinnedToken and one space. All new
		// tokens are pinned at the current buffer length. For example, with 2 words and position
		// 4, positions 2 and 3 are left empty.
		if (position >= words.size()) {
			//XXX: add a space and then the word to the string buffer - appending to the end - correct for paragraph expansion but not for normal text insertion!!
			stringBuffer.append(' ');
			charToWordMapping.add(-1);
			for (int i=words.size(); i<position; i++) {
				words.add(new PinnedToken("", stringBuffer.length()));
				stringBuffer.append(' ');
				charToWordMapping.add(-1);
			}
			words.add(new PinnedToken(word, stringBuffer.length()));
			stringBuffer.append(word);
			for (int k=0; k<word.length(); k++) {
				charToWordMapping.add(words.size()-1);
			}
		} else {
			Token token = words.get(position);
			if (token instanceof PinnedToken) {
				// Only the token is replaced and keeps its old position. The character buffer and
				// the mapping stay as they were.
				words.set(position, new PinnedToken(word, ((PinnedToken) token).getPosition()));
			} else {
				words.set(position, new Token(word));
			}
		}
	}

	/**
	 * Deletes the characters from start to end inclusive.  If cleanUpSpaces is true, remove spaces that that now occur at the end of the document.
	 * @param start
	 * @param end
	 * @param cleanUpSpaces
	 */
	public void deleteCharacters(int start, int end, boolean cleanUpSpaces) {
		// The end is inclusive, hence end+1.
		stringBuffer.delete(start, end+1);
		if (cleanUpSpaces) {
			//Remove existing spaces from the end of the string - we can change this so that it does extra helpful stuff for us eg remove empty lines
			while (stringBuffer.length() > 0 && isWhitespace(stringBuffer.charAt(stringBuffer.length()-1))) {
				stringBuffer.delete(stringBuffer.length()-1, stringBuffer.length());
			}
		}
	}

	private boolean isWhitespace(char whiteChar) {
		return (whiteChar == ' ' || whiteChar == '\n' || whiteChar == '\r' || whiteChar == '\t');
	}

	/**
	 * Equal to any TextSegment with the same rendered text. hashCode uses the same string, so the
	 * two stay consistent.
	 */
	public boolean equals(Object o) {
		if (o != null && o instanceof TextSegment) {
			TextSegment ts = (TextSegment) o;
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
		return stringBuffer.toString();
	}

}
