/*
 * Stores a string as its integer index in the shared Lexicon, and getValue maps the index back
 * through it.
 */
package com.ixvovo.util;

import com.ixvovo.util.lexicon.Lexicon;

public class StringValueWithLexicon extends IntegerFeature {
	
	protected static Lexicon lexicon = Lexicon.getInstance();
	
	public StringValueWithLexicon(String string_value) {
		super(lexicon.toInteger(string_value));
	}
	
	public StringValueWithLexicon(int int_value) {
		super(int_value);
	}

	
	public String getValue() {
		return this.lexicon.toString(this.name_index);
	}
	
	
	public String toString() {
		return this.getValue();
	}
	
	public Integer getUID() {
		return this.name_index;
	}
	
	
	@Override
	public boolean equals(Object f) {
		// Matches only when the other object is this type or a subclass and has the same index.
		if(f != null && f instanceof StringValueWithLexicon && ((StringValueWithLexicon)f).name_index == this.name_index) {
			return true;
		}
		return false;
	}
	
	public int hashCode() {
		// The index doubles as the hash, so the same string always interns to the same key.
		return this.name_index;
	}
}
