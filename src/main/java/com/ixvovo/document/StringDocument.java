/*
 * Keeps the text in a StringBuffer and builds every other view from it on demand. readLine returns
 * the whole buffer once, then null until resetReading, so readers that pull lines through the
 * Document interface see the text as a single line. getSentences clears that flag, splits the text
 * with the simple sentence segmenter and tokenizes each sentence with the multilingual tokenizer.
 * matches, size and getParagraphs redo that work on every call. setLength only ever grows the
 * buffer.
 */
package com.ixvovo.document;

import com.ixvovo.segmenter.MultilingualTokenizer;
import com.ixvovo.segmenter.SentenceSegmenter;
import com.ixvovo.segmenter.SimpleSentenceSegmenter;
import com.ixvovo.segmenter.Tokenizer;
import com.ixvovo.sentence.Paragraph;
import com.ixvovo.sentence.Sentence;
import com.ixvovo.sentence.SimpleParagraph;
import com.ixvovo.sentence.SimpleSentence;
import com.ixvovo.sentence.TextSegment;
import com.ixvovo.util.Pinned;
import com.ixvovo.util.Token;

import java.util.ArrayList;
import java.util.List;

public class StringDocument implements Document, Pinned {
	protected StringBuffer buff;
	private Tokenizer tokenizer;
	private SentenceSegmenter sentenceBreaker;
	private boolean isRead = false;
        /**
         * Stored exactly as given to setPosition; nothing else in this class reads or changes it.
         */
        private long position;
	
	/** Creates a new instance of StringDocument */
	protected StringDocument() {
		
	}
	
	protected StringDocument(StringBuffer buff) {
		// A null buffer becomes an empty one, so later uses of buff need no null check. A non-null
		// buffer is kept rather than copied, so outside edits show through.
		if(buff == null) {
			this.buff = new StringBuffer();
		} else {
			this.buff = buff;
		}
	}
	
	protected StringDocument(String buff) {
		if(buff == null) {
			this.buff = new StringBuffer();
		} else {
			this.buff = new StringBuffer(buff);
		}
	}

	public String readLine() {
		if(buff == null || isRead) {
			return null;
		} else {
			String str = buff.toString();
			isRead = true;
			return str;
		}
	}
	
	public StringBuffer getCharacters() {
		return buff;
	}
	
	public List<Token> getWords() {
		return new MultilingualTokenizer(this.toString()).getTokens();
	}
	
	public List<String> getRawSentences() {
		// Gives one entry per newline-separated piece. String.split drops trailing empty strings,
		// so "a\nb\n\n" gives two entries.
		String[] segments = buff.toString().split("\n");
		ArrayList<String> list = new ArrayList<String>();
		for(String segment : segments) {
			list.add(segment);
		}
		
		return list;
	}
	
	public List<Sentence> getSentences() {
		// Clears the read flag so that readLine hands out the buffer again to whatever reads
		// through this document.
		resetReading();
		sentenceBreaker = new SimpleSentenceSegmenter(this);
		
		ArrayList<Sentence> sentences = new ArrayList<Sentence>();
		while(sentenceBreaker.hasNext()) {
			String line = sentenceBreaker.getNext();
			tokenizer = new MultilingualTokenizer(line);
			ArrayList<Token> tokens = new ArrayList<Token>();
			while(tokenizer.hasNext()) {
				tokens.add(tokenizer.getNext());
			}
			sentences.add(new SimpleSentence(tokens));
		}
		
		return sentences;
	}
	
	public List<Paragraph> getParagraphs() {
		ArrayList<Paragraph> paragraphs = new ArrayList<Paragraph>();
		paragraphs.add(new SimpleParagraph(getSentences()));
		return paragraphs;
	}
	
	public boolean matches(TextSegment s) {
		for(Sentence sentence : getSentences()) {
			if(sentence.matches(s)) {
				return true;
			}
		}
		
		return false;
	}
	
	public String toString() {
		return buff.toString();
	}

	public int size() {
		int sum = 0;
		for(Sentence s : getSentences()) {
			sum += s.size();
		}
		
		return sum;
	}

	public long getLength() {
		return buff.length();
	}

	public long getPosition() {
		return position;
	}

	public void setPosition(long position) {
		this.position = position;
	}

	public void setLength(long length) {
		// Pads with spaces up to the requested length. A shorter length leaves the buffer
		// unchanged: a 5-character buffer given setLength(3) stays at 5.
		while(length > buff.length()) {
			buff.append(' ');
		}
	}
	
	public void resetReading() {
		isRead = false;
	}
}
