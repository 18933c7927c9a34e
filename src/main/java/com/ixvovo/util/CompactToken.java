package com.ixvovo.util;

import com.ixvovo.util.lexicon.Lexicon;

/**
 * Represents a sequence of characters that are a meaningful unit in the 
 * human language. It represents in a very compact form (no need to use
 * the Java String primitive
 */
public class CompactToken extends Token {

	private static final String LABEL="COMPACT_STRING_VALUE";
	protected static Lexicon lexicon=Lexicon.getInstance();
	private int name_index;
	public CompactToken(String name) {
		// Every instance passes the same LABEL to Token. The real text lives in the shared lexicon
		// under name_index.
		super(LABEL);
		name_index=lexicon.toInteger(name);
	}  
	
	@Override
	public String getValue() {
		return lexicon.toString(name_index);
	}
	
	@Override
	public String toString() {
		return getValue();
	}
	
	public Integer getUID(){return name_index;}

	@Override
	public boolean equals(Object f) {
		// Equal to another CompactToken with the same lexicon index, or to any Token whose
		// toString gives the same text.
		if(f!=null && 
			((f instanceof CompactToken && 
				((CompactToken)f).name_index==name_index) ||
			(f instanceof Token && 
					((Token)f).toString().equals(toString())))) return true;
		else return false;
	}

	@Override
	public int hashCode() {
		return name_index;
	}
}
