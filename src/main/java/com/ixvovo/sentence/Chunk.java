package com.ixvovo.sentence;

import com.ixvovo.util.Range;

/**
 * A generic class representing the association of an arbitrary chunk of text
 * with the sentence within the text.
 * 
 */
public class Chunk {

	/** The {@code TextSegment} associated with this chunk. */
	protected TextSegment textSegment;

	/** The range of positions this chunk covers within the sentence. */
	protected Range range;

	/**
	 * Constructs a {@code Chunk} instance, associating the given {@code TextSegment}
	 * with the given range within a sentence.
	 * 
	 * @param textSegment
	 *            the {@code TextSegment} associated with this chunk
	 * @param range
	 *            the {@code Range} this chunk covers within the sentence
	 */
	public Chunk(TextSegment textSegment, Range range) {
		this.textSegment = textSegment;
		this.range = range;
	}

	/**
	 * Gets the {@code TextSegment} who's range this chunk represents.
	 *
	 * @return the {@code TextSegment}
	 */
	public TextSegment getTextSegment() {
		return textSegment;
	}

	/**
	 * Gets the {@code Range} which this chunk covers.
	 * 
	 * @return the {@code Range}
	 */
	public Range getRange() {
		return range;
	}

	/**
	 * Compares only range start and end. The text segment and any label or entity are ignored.
	 */
	public boolean equals(Object o) {
		if (o instanceof Chunk && range != null
				&& range.getStart() == ((Chunk) o).range.getStart()
				&& range.getEnd() == ((Chunk) o).range.getEnd())
			return true;
		else
			return false;
	}

	/** Agrees with equals: built from the range start and end alone. */
	public int hashCode() {
		return range == null ? 0 : (int) (31 * range.getStart() + range.getEnd());
	}

	public String toString() {
		// Needs a non-null range.
		return this.range.toString();
	}
}
