/*
 * A chunk that carries a label, which AnnotatedSentence.toString reads when it renders sentiment
 * chunks.
 */
package com.ixvovo.sentence;

import com.ixvovo.util.Label;
import com.ixvovo.util.Range;

public class LabelledChunk extends Chunk {
	protected Label label;

	public LabelledChunk(TextSegment textSegment, Range range, Label label) {
		super(textSegment, range);
		this.label = label;
	}

	public Label getLabel() {
		return label;
	}
}
