package com.ixvovo.renderer;

import com.ixvovo.sentence.TextSegment;
import com.ixvovo.util.Token;
import com.ixvovo.util.TokenUtils;

/**
 * Joins words with one space, but none before stop punctuation or an apostrophe token, so the
 * tokens of "Hello, world's end." render as "Hello, world's end."
 */
public class SimpleTokenConcatenator implements TokenConcatenator {

	public StringBuffer renderToStringBuffer(TextSegment textSegment) {
		StringBuffer buffer = new StringBuffer();
		for (Token word : textSegment.getWords()) {
			if (buffer.length() > 0 && !TokenUtils.isStopPunctuation(word) && !TokenUtils.isApostrophe(word)) {
				buffer.append(' ');
			}
			buffer.append(word.toString());
		}
		return buffer;
	}

	public String render(TextSegment textSegment) {
		return renderToStringBuffer(textSegment).toString();
	}
}
