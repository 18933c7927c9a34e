package com.ixvovo.document;

import com.ixvovo.util.Label;
import com.ixvovo.util.Labelled;

/**
 * An abstraction representing a single example used for training.
 *
 */
public class TrainingUnit implements Labelled{
	private Document d;
	private Label l;
	
	/** Creates a new instance of TrainingUnit */
	public TrainingUnit(Document document, Label l) {
		d = document;
		this.l = l;
	}
	
	/**
	 * The label is copied at construction, and setDocument later replaces only the document, never
	 * the label.
	 */
	public TrainingUnit(LabelledDocument ld) {
		d = ld;
		l = ld.getLabel();
	}
	
	
	public Document getDocument() { return d;}

	public void setDocument(Document d) { this.d = d;}
	
	public Label getLabel() { return l;}
	
	public String toString() {
		return getLabel() + " " + getDocument();
	}
}
