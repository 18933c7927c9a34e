/*
 * A text segment that can also be split into its sentences.
 */
package com.ixvovo.sentence;

import java.util.List;

public interface Paragraph extends TextSegment {
	public List<? extends Sentence> getSentences();
}
