/*
 * Wraps an int as an entity; two instances are equal when their ints match, and the int itself is
 * the hash code.
 */
package com.ixvovo.util;

public class IntegerEntity implements Entity {
	private int value;
	public IntegerEntity(int val) {
		value=val;
	}
	
	public int getValue() {return value;}
	
	public String toString() {
		return String.valueOf(value);
	}

	public boolean equals(Object f) {
		if(f!=null && f instanceof IntegerEntity) 
			return ((IntegerEntity)f).getValue()==getValue();
		else return false;
	}
	
	@Override
	public int hashCode() {
		return getValue();
	}
	
}
