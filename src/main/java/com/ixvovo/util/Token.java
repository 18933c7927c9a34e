/*
 * A word's text as a StringValue, inheriting its text-based equality.
 */
package com.ixvovo.util;

public class Token extends StringValue {	
	
	public Token(String text) {
		super(text);
	}
}
