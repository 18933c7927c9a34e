/*
 * Attaches a label to a two-chunk relation and exposes it through Labelled, while the parent keeps
 * the chunks.
 */
package com.ixvovo.sentence;

import com.ixvovo.util.Label;
import com.ixvovo.util.Labelled;

public class LabelledBinaryRelation extends BinaryRelation implements Labelled {
	protected Label label;
	
	public LabelledBinaryRelation(Chunk first, Chunk second, Label label) {
		super(first, second);
		this.label = label;
	}

	@Override
	public Label getLabel() {
		return label;
	}
}
