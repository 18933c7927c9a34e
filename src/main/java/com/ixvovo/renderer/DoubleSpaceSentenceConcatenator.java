/*
 * One renderer instance is made per call and reused for every sentence; an empty list returns an
 * empty buffer.
 */
package com.ixvovo.renderer;

import com.ixvovo.sentence.Sentence;

import java.util.List;

/**
 * Renders each sentence through SimpleTokenConcatenator, with two spaces between sentences.
 */
public class DoubleSpaceSentenceConcatenator {

	public StringBuffer renderToStringBuffer(List<? extends Sentence> sentences) {
		StringBuffer buffer = new StringBuffer();
		TokenConcatenator renderer = new SimpleTokenConcatenator();
		for (Sentence sentence : sentences) {
			// The separator is chosen by buffer length, so when the first sentence renders to
			// nothing, the second gets no leading spaces.
			if (buffer.length() > 0) {
				buffer.append("  ");
			}
			buffer.append(renderer.renderToStringBuffer(sentence));
		}
		return buffer;
	}
}
