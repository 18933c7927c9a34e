/*
 * Contract for going through sentences one by one with hasNext and getNext, or getting them all at
 * once.
 */
package com.ixvovo.segmenter;

import java.util.List;

public interface SentenceSegmenter {
    boolean hasNext();

    String getNext();
    
    int getNextLineEnd();
    
    List<String> getSentences();

	void setIgnoreLineBreaks(boolean ignoreLineBreaks);
}
