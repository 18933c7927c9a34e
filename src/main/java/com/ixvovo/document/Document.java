package com.ixvovo.document;

import com.ixvovo.sentence.Paragraph;

import java.util.List;

/**
 * A passage of text. It can be read one line at a time, or converted into
 * a string buffer.
 *
 */
public interface Document extends Paragraph {
	List<Paragraph> getParagraphs();
	/**
	 * Returns null when no lines remain; EnglishTokenizer stops reading at the first null.
	 */
	String readLine();
	void resetReading();
}
