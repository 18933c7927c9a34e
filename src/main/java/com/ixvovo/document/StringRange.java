/*
 * A Range from begin to end that also keeps the string it refers to, returned unchanged by
 * getString.
 */
package com.ixvovo.document;

import com.ixvovo.util.Range;

public class StringRange extends Range {
	protected String aString;
	
	/** Creates a new instance of StringRange */
	public StringRange(int begin, int end, String aString) {
		super(begin, end);
		this.aString = aString;
	}
	
	public String getString() {
		return aString;
	}
}
