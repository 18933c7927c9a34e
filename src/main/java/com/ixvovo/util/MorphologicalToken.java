package com.ixvovo.util;

/**
 * Token that stands for a meaningful unit in a phrase in the human language.
 * Token has the multrole of identifier in terms of objects in memory and as such
 * as the value of an attribue Feature.
 */
public class MorphologicalToken extends Token {
	private String root;
	private String partOfSpeech;

	public MorphologicalToken(String name, String root, String partOfSpeech) {
		// The surface form is the Token value; root and part of speech are stored as given.
		super(name);
		this.root=root;
		this.partOfSpeech=partOfSpeech;
	}
	
	public String getRoot(){return root;}
	
	public String getPartOfSpeech(){return partOfSpeech;}
}
