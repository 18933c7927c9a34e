/*
 * Wraps a string as a Feature, comparing by text and hashing with the string's own hash, so equal
 * texts hash alike.
 */
package com.ixvovo.util;

public class StringValue implements Feature {
	protected String value = null;

	public StringValue(String name) {
		this.value = name;
	}
	
	@Override
	public String getValue() {
		return this.value;
	}
	
	@Override
	public String toString() {
		return this.getValue();
	}
	
	@Override
	public boolean equals(Object f) {
		if(f != null && f instanceof StringValue && ((StringValue)f).toString().equals(this.toString())) {
			return true;
		}
		return false;
	}
	
	public int hashCode() {
		return this.value.hashCode();
	}	
}
