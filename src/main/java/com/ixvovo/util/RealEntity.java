/*
 * Holds one double as an Entity; two instances are equal when their values compare equal with ==.
 */
package com.ixvovo.util;

public class RealEntity implements Entity {
	private double value;
	public RealEntity(double val) {
		value=val;
	}
	
	public double getValue() {return value;}
	
	public String toString() {
		return String.valueOf(value);
	}

	/**
	 * Equal only to a RealEntity with the same double.
	 */
	public boolean equals(Object f) {
		if(f!=null && f instanceof RealEntity) 
			return ((RealEntity)f).getValue()==getValue();
		else return false;
	}
	
	@Override
	public int hashCode() {
		// Hashing through the boxed Double makes equal values give equal hash codes in maps and
		// sets.
		return Double.valueOf(getValue()).hashCode();
	}
	
}
