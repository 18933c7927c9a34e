/*
 * Contract for objects that carry a readable and settable long position and length.
 */
package com.ixvovo.util;

public interface Pinned {
  
	public long getLength();
	
	public long getPosition();
	
	public void setPosition(long position);
	
	public void setLength(long length);
}
