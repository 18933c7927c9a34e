package com.ixvovo.sentence;

/**
 * A generic interface representing a sentence.
 * 
 */
public interface Sentence extends TextSegment {

}
