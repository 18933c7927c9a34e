/*
 * Parses date strings in a handful of fixed formats, choosing the pattern from the string's length
 * and its first and last characters. Empty or null input and any parse failure give null instead
 * of an exception.
 */
package com.ixvovo.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
	
	private final static SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
	private final static SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
	private final static SimpleDateFormat df3 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z");
	private final static SimpleDateFormat df4 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z");
	private final static SimpleDateFormat df5 = new SimpleDateFormat("dd-MM-yyyy");
	private final static SimpleDateFormat df6 = new SimpleDateFormat("dd/MM/yyyy");
	
	/** 
	 * TODO: this is only handling some of the time formats. It well not
	 * throw an exception, thus can say the format is not right when it actually is.
	 */
	public static Date parseDateTime(String dateTime) {
		try {
			if(dateTime == null || dateTime.length() == 0) {
				return null;
			}
			else if(dateTime.length() == 10) { // 27-07-2013
				return parseShortDateTime(dateTime);
			}
			else if(dateTime.charAt(dateTime.length()-1) == 'Z') {
				return df2.parse(dateTime);
			}
			else if(Character.isLetter(dateTime.charAt(dateTime.length()-1))) {
				return df4.parse(dateTime);
			}
			else if(Character.isLetter(dateTime.charAt(0))) {
				return df3.parse(dateTime);
			}
			else {
				// Otherwise, ISO date and time with a numeric offset such as +0000.
				return df1.parse(dateTime);
			}
		} catch (ParseException e) {
			return null;
		}
	}


	private static Date parseShortDateTime(String dateTime) throws ParseException {

		// A '-' at index 2 selects dd-MM-yyyy; anything else falls to dd/MM/yyyy.
		if(dateTime.charAt(2) == '-') {
			return df5.parse(dateTime);
		}
		return df6.parse(dateTime);
	}
}
