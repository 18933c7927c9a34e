/*
 * Wraps a list of annotated sentences as a sentence document. getSentences casts the stored list
 * back to its annotated element type, which the constructor requires.
 */
package com.ixvovo.document;

import com.ixvovo.sentence.AnnotatedSentence;

import java.util.List;

public class AnnotatedSentenceDocument extends SentenceDocument {
	protected AnnotatedSentenceDocument(List<AnnotatedSentence> s) {
		super(s);
	}
	
	public static AnnotatedSentenceDocument getAnnotatedInstance(List<AnnotatedSentence> s) {
		return new AnnotatedSentenceDocument(s);
	}
	
	public List<AnnotatedSentence> getSentences() {
		return (List<AnnotatedSentence>)sentences;
	}
}
