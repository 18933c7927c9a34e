/*
 * A CompactToken that also records a position; its length is always the length of its value's
 * text, so setLength has no effect.
 */
package com.ixvovo.util;

public class PinnedCompactToken extends CompactToken implements Pinned {

	private long position;

	public PinnedCompactToken(String name, long position) {
		super(name);
		this.position = position;			
	}
	
	@Override
	public long getLength() {
		return getValue().length();
	}

	@Override
	public long getPosition() {
		return position;
	}

	@Override
	public void setLength(long position) {}

	@Override
	public void setPosition(long position) {	
		this.position = position;
	}

}
