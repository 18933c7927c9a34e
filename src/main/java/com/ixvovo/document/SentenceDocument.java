/*
 * Holds an already split list of sentences and serves it as a Document. getCharacters joins the
 * sentences with a double-space concatenator, and readLine hands out one sentence per call as a
 * line of tokens. getWords tokenizes again by pulling those same lines. The lastIndex cursor is
 * shared by readLine, resetReading and that tokenizer.
 */
package com.ixvovo.document;

import com.ixvovo.renderer.DoubleSpaceSentenceConcatenator;
import com.ixvovo.renderer.SimpleTokenConcatenator;
import com.ixvovo.segmenter.EnglishPOSTokenizer;
import com.ixvovo.segmenter.Tokenizer;
import com.ixvovo.sentence.Paragraph;
import com.ixvovo.sentence.Sentence;
import com.ixvovo.sentence.SimpleParagraph;
import com.ixvovo.sentence.TextSegment;
import com.ixvovo.util.Token;

import java.util.ArrayList;
import java.util.List;

public class SentenceDocument implements Document{
	protected List<? extends Sentence> sentences;
	private int lastIndex = 0;
	private Tokenizer tokenizer;
	
	protected SentenceDocument(List<? extends Sentence> s) {
		sentences = s;
	}
	
	public static SentenceDocument getInstance(List<Sentence> s) {
		return new SentenceDocument(s);
	}
	
	public StringBuffer getCharacters() {
		return new DoubleSpaceSentenceConcatenator().renderToStringBuffer(sentences);
	}
	
	public List<Token> getWords() {
		// The tokenizer pulls lines through readLine, so it starts at the current cursor and
		// leaves the cursor past the last sentence.
		tokenizer = new EnglishPOSTokenizer(this);
		ArrayList<Token> tokens = new ArrayList<Token>();
		while(tokenizer.hasNext()) {
			tokens.add(tokenizer.getNext());
		}
		
		return tokens;
	}
	
	/** Returns sentences. */
	public List<? extends Sentence> getSentences() {
		return sentences;
	}
	
	public List<Paragraph> getParagraphs() {
		ArrayList<Paragraph> paragraphs = new ArrayList<Paragraph>();
		// The whole document becomes one paragraph holding all of its sentences.
		paragraphs.add(new SimpleParagraph(getSentences()));
		return paragraphs;
	}
	
	public String readLine() {
		// Returns null for a null or empty list and once the cursor passes the end; with two
		// sentences, calls return sentence 0, then sentence 1, then null.
		if(sentences == null || sentences.size() == 0 || lastIndex >= sentences.size()) {
			return null;
		} else {
			return new SimpleTokenConcatenator().render(sentences.get(lastIndex++));
		}
	}
	
	public void resetReading() {
		lastIndex = 0;
	}
	
	public String toString() {
		return getCharacters().toString();
	}
	
	public boolean matches(TextSegment s) {
		for(Sentence sentence : getSentences()) {
			if(sentence.matches(s)) {
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Adds up each sentence's own size.
	 */
	public int size() {
		int sum = 0;
		for(Sentence s : getSentences()) {
			sum += s.size();
		}
		
		return sum;
	}
}
