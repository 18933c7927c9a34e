/*
 * Static factories that choose a document type from the input. Sentence lists become sentence,
 * tagged or annotated documents, strings and string buffers become string documents, and a File
 * becomes a file document. Each call builds a new object and keeps no state.
 */
package com.ixvovo.document;

import com.ixvovo.sentence.AnnotatedSentence;
import com.ixvovo.sentence.Sentence;
import com.ixvovo.sentence.TaggedSentence;

import java.io.File;
import java.util.List;

public class DocumentBuilder {
	/**
	 * Accepts a list of any Sentence subtype, so tagged or annotated lists passed here still give
	 * a plain SentenceDocument.
	 */
	public static SentenceDocument getInstance(List<? extends Sentence> sentences) {
		return new SentenceDocument(sentences);
	}
	
	public static TaggedSentenceDocument getTaggedInstance(List<TaggedSentence> sentences) {
		return new TaggedSentenceDocument(sentences);
	}
	
	public static AnnotatedSentenceDocument getAnnotatedInstance(List<AnnotatedSentence> sentences) {
		return new AnnotatedSentenceDocument(sentences);
	}
	
	public static StringDocument getInstance(String buffer) {
		return new StringDocument(buffer);
	}
	
	public static StringDocument getInstance(StringBuffer buffer) {
		return new StringDocument(buffer);
	}
	
	public static FileDocument getInstance(File fileName) {
		return new FileDocument(fileName);
	}

}
