/*
 * A Token that also records a position; its length comes from the value's text length, and
 * setLength has no effect.
 */
package com.ixvovo.util;

public class PinnedToken extends Token implements Pinned {

	private long position;

	public PinnedToken(String name, long position) {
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
