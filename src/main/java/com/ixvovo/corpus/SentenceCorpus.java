package com.ixvovo.corpus;

import com.ixvovo.document.SentenceDocument;
import com.ixvovo.sentence.Sentence;

import java.util.List;

/**
 * A collection of sentences, such as one loaded by SentenceUtilities, read as a SentenceDocument.
 */
public class SentenceCorpus extends SentenceDocument {
	public SentenceCorpus(List<? extends Sentence> sentences) {
		super(sentences);
	}
}
