/*
 * A string document that also carries a Label, so it can become a TrainingUnit pairing this
 * document with that label.
 */
package com.ixvovo.document;

import com.ixvovo.util.Label;
import com.ixvovo.util.Labelled;

public class LabelledDocument extends StringDocument implements Labelled {
	protected Label label;
	
	/** Creates a new instance of LabelledDocument */
	protected LabelledDocument(StringBuffer buff, Label label) {
		super(buff);
		this.label = label;
	}
	
	protected LabelledDocument(String buff, Label label) {
		super(buff);
		this.label = label;
	}
	
	
	public static LabelledDocument getInstance(String buff, Label label) {
		return new LabelledDocument(buff, label);
	}
	
	public static LabelledDocument getInstance(StringBuffer buff, Label label) {
		return new LabelledDocument(buff, label);
	}
	
	public Label getLabel() {
		return label;
	}
	
	public TrainingUnit toTrainingUnit() {
		return new TrainingUnit(this);
	}
	
	public String toString() {
		// Puts the label value in front of the text, as in "pos: some text"; a null label makes
		// this throw a NullPointerException.
		return label.getValue() + ": " + super.toString();
	}
}
