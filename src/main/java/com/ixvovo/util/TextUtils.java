/*
 * Builds TextSegments from raw text with MultilingualTokenizer and cuts a segment down to a word
 * limit.
 */
package com.ixvovo.util;

import com.ixvovo.segmenter.MultilingualTokenizer;
import com.ixvovo.sentence.SimpleTextSegment;
import com.ixvovo.sentence.TextSegment;

import java.util.List;

public class TextUtils {

	public static TextSegment getTextSegment(String text) {

		return new SimpleTextSegment(new MultilingualTokenizer(text).getTokens());	
	}

	public static TextSegment limitLength(TextSegment textSegment, int i) {
		List<? extends Token> words = textSegment.getWords();
		if(words.size() > i) {
			// Keeps the first i words as a subList view; a segment already within the limit is
			// returned as is.
			words = words.subList(0, i);
			return new SimpleTextSegment(words);
		}
		return textSegment;
	}
}
