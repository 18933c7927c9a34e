package com.ixvovo.util;

/**
 * A span from a start to an end position, both held as long.
 */
public class Range {
	protected long start;
	protected long end;

	public Range(long start, long end) {
		this.start = start;
		this.end = end;
	}

	public long getStart() {
		return start;
	}

	public long getEnd() {
		return end;
	}

	public String toString() {
		// Prints like "[2, 4]".
		return "[" + start + ", " + end + "]";
	}
}
