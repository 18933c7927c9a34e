/*
 * Adds the lexicon index of the lower-cased text, so the value also equals a plain lexicon value
 * holding that lower-cased form.
 */
package com.ixvovo.util;

public class StringValueCaseInsensitiveBackup extends StringValueBackup {
	
	int lower_cased_name_index;
		
	public StringValueCaseInsensitiveBackup(String string_value) {
		super(string_value);
		this.lower_cased_name_index = lexicon.toInteger(string_value.toLowerCase());
	}
	
	/**
	 * This constructor leaves lower_cased_name_index at its default of 0.
	 */
	public StringValueCaseInsensitiveBackup(int int_value) {
		super(int_value);
	}

	/*
	 * Also matches a StringValueBackup holding the lower-cased form of this value
	 */
	@Override
	public boolean equals(Object f) {
		if(super.equals(f)) {
			return true;
		}
		if(f != null && f instanceof StringValueBackup) {			
			return ((StringValueBackup)f).name_index == this.lower_cased_name_index;
		}
		return false;
	}		
}
