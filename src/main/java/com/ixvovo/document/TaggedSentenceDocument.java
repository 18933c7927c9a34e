/*
 * Sentence document built from tagged sentences. getSentences casts the stored list back to
 * List<TaggedSentence>, the type the constructor takes.
 */
package com.ixvovo.document;

import com.ixvovo.sentence.TaggedSentence;

import java.util.List;

public class TaggedSentenceDocument extends SentenceDocument {
	protected TaggedSentenceDocument(List<TaggedSentence> s) {
		super(s);
	}
	
	public static TaggedSentenceDocument getTaggedInstance(List<TaggedSentence> s) {
		return new TaggedSentenceDocument(s);
	}
	
	public List<TaggedSentence> getSentences() {
		return (List<TaggedSentence>)sentences;
	}
}
