package com.ixvovo.util;

import java.util.Date;

/*
 This is based on the builder design pattern. The builder constructs the
 necessary object. The idea behind a builder is that we have a method in Java
 to just implement the creation of an object. In this case, we are given only
 a string representation of the object type and the values of that string
 object that specifically need to be the object.
 */
public class EntityBuilder {
	public static Entity getInstance(String type,String value) {
		// A null or unknown type falls back to StringEntity. DATE expects milliseconds since the
		// epoch, and a malformed number throws NumberFormatException.
		if("INTEGER".equals(type)) {
			return new IntegerEntity(Integer.parseInt(value));
		} else if("REAL".equals(type)) {
			return new RealEntity(Double.parseDouble(value));
		} else if("DATE".equals(type)) {
			return new DateEntity(new Date(Long.parseLong(value)));		
		} else {
			return new StringEntity(value);
		}
	}
}
