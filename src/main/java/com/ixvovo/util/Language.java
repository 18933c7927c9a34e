/*
 * Names a language by a full name and a short code, with shared constants for common languages.
 * Two languages count as equal when either their full names or their short codes match. A language
 * can also be compared with a plain String that equals either of its names.
 */
package com.ixvovo.util;

/**
 * This is a simple class to represent the name of a language
 */

public class Language {
	// Indian Languages
	public static final Language HINDI = new Language("hindi", "hi");
	public static final Language BANGLA = new Language("bangla", "ba");
	public static final Language TAMIL = new Language("tamil", "ta");
	public static final Language KANNADA = new Language("kannada", "ka");

	// Asia
	public static final Language JAPANESE = new Language("japanese", "ja");
	public static final Language KOREAN = new Language("korean", "ko");
	
	// Other major languages
	public static final Language ENGLISH = new Language("english", "en");
	public static final Language CHINESE = new Language("chinese", "ch");
	public static final Language FRENCH = new Language("french", "fr");
	public static final Language GERMAN= new Language("german", "de");
	public static final Language SPANISH= new Language("spanish", "es");
	public static final Language ITALIAN= new Language("italian", "it");
	
	// private properties
	private String name;
	private String short_name;

	/**
	 * Neither name is checked, so equals and hashCode see whatever was passed, including null.
	 */
	public Language(String name, String short_name) {
		this.name = name;
		this.short_name = short_name;

	}

	public String getName() {
		return name;
	}

	public String getShortName() {
		return short_name;
	}
	
	/**
	 * Matches on either field, so new Language("english","en").equals(ENGLISH) holds, as does a
	 * language with another full name but short code "en". A String argument matches "english" or
	 * "en"; any other type gives false.
	 */
	public boolean equals(Object f){
		if( f!=null && (f instanceof Language || f instanceof String)){
			if(f instanceof Language){
				if(((Language)f).getName().equals(this.getName()) ||
					((Language)f).getShortName().equals(this.getShortName()))  return true;
				else return false;
			} else if(f instanceof String){
				if(((String)f).equals(this.getName()) || 
					((String)f).equals(this.getShortName())) return true;
				else return false;
			} else return false;
		} else return false;
	}
	

	@Override
	public int hashCode() {
		// Uses the full name's hash when it is set, the short code's hash when only that is set,
		// and 0 when both are null.
		return getName()!=null?getName().hashCode():(getShortName()!=null?getShortName().hashCode():0); 
	}

	public String toString() {
		return name + " (" + short_name + ")";
	}
}
