package com.ixvovo.renderer;

import com.ixvovo.sentence.TextSegment;

/**
 * Renders the words of a text segment as text.
 */
public interface TokenConcatenator {
	public StringBuffer renderToStringBuffer(TextSegment textSegment);

	public String render(TextSegment textSegment);
}
