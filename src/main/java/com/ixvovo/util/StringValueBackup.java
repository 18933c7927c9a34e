package com.ixvovo.util;

import com.ixvovo.util.lexicon.Lexicon;

/**
 * The text is stored as an index from the shared Lexicon; equality uses that index. The hash uses
 * the lower-cased text, so a case-insensitive value and the plain value it matches hash alike.
 */
public class StringValueBackup extends IntegerFeature {
	
	protected static Lexicon lexicon = Lexicon.getInstance();
	
	public StringValueBackup(String string_value) {
		super(lexicon.toInteger(string_value));
	}
	
	public StringValueBackup(int int_value) {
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
	
	/*
	 * Case insensitive when comparing to a StringValueCaseInsensitiveBackup
	 */
	@Override
	public boolean equals(Object f) {
		if(f == null || !(f instanceof StringValueBackup || f instanceof StringValueCaseInsensitiveBackup)) {
			return false;
		}
		else  if(((StringValueBackup)f).name_index == this.name_index) {
			return true;
		}
		else if(f instanceof StringValueCaseInsensitiveBackup && ((StringValueCaseInsensitiveBackup)f).lower_cased_name_index == this.name_index) {
			return true;
		}
		return false;
	}
	
	public int hashCode() {
		return this.getValue().toLowerCase().hashCode();
	}
}
