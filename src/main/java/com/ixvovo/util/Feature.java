package com.ixvovo.util;

/**
 * Generic feature interface. These objects really just need a value
 * 
 */

public interface Feature {
	/**
	 * Implementations used as Counter keys also need matching equals and hashCode.
	 */
	public String getValue();
}
