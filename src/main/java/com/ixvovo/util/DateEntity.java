/*
 * Wraps a Date as an entity, comparing and hashing by that date so two wrappers of the same
 * timestamp match.
 */
package com.ixvovo.util;

import java.util.Date;

public class DateEntity implements Entity {
	private Date value;
	public DateEntity(Date val) {
		value=val;
	}
	
	public Date getValue() {return value;}
	
	public String toString() {
		return String.valueOf(value);
	}

	public boolean equals(Object f) {
		if(f!=null && f instanceof DateEntity) 
			return ((DateEntity)f).getValue().equals(getValue());
		else return false;
	}
	
	@Override
	public int hashCode() {
		// toString gives "null" for a null date, while equals and hashCode call methods on the
		// date directly.
		return getValue().hashCode();
	}
	
}
