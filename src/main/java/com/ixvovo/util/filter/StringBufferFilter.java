package com.ixvovo.util.filter;

/**
 * Rewrites text before it is tokenized or segmented; the caller supplies the implementation.
 */
public interface StringBufferFilter {
	/**
	 * The result replaces the caller's buffer.
	 */
	StringBuffer filter(StringBuffer buffer);
}
