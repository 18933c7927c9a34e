package com.ixvovo.util;

import com.ixvovo.util.lexicon.Lexicon;

/**
 * Represents a string structure with very efficiency in memory by
 * using the lexicon. But as downside it is not quite fast
 */
public class CompactStringValue extends StringValue {

	private static final String LABEL="COMPACT_STRING_VALUE";
	protected static Lexicon lexicon=Lexicon.getInstance();
	private int name_index;
	public CompactStringValue(String name) {
		// Every instance passes the same LABEL to StringValue. The real text lives in the shared
		// lexicon under name_index.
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
		// Equal to another CompactStringValue with the same lexicon index, or to any StringValue
		// whose text is the same.
		if(f!=null && 
			((f instanceof CompactStringValue && 
				((CompactStringValue)f).name_index==name_index) ||
			(f instanceof StringValue && 
					((StringValue)f).toString().equals(toString())))) return true;
		else return false;
	}

	@Override
	public int hashCode() {
		return name_index;
	}
}
