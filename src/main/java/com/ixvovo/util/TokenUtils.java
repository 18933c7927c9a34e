/*
 * Static helpers that return re-cased copies of tokens and classify a token's text: whether it
 * holds a digit, is a single punctuation or quote character, or starts with an apostrophe.
 */
package com.ixvovo.util;

public class TokenUtils {
	
	public static Token upperCased(Token word) {
		// Longer words get a capital first letter and the rest lower-cased, so "hELLO" becomes
		// "Hello"; one-character or empty text is fully upper-cased.
		if(word.getValue().length() > 1) {
			return new Token(
			    Character.toUpperCase(word.getValue().charAt(0)) +
			    word.getValue().substring(1).toLowerCase());			
		}
		else {
			return fullUpperCased(word);
		}
	}
	
	public static Token fullUpperCased(Token word) {
		return new Token(word.getValue().toUpperCase());			
	}
	
	public static Token lowerCased(Token word) {
		return new Token(word.getValue().toLowerCase());			
	}
	
	public static boolean isValue(Token word) {
		return containsAnInteger(word.getValue());
	}
	
	/**
	 * i.e. decimal values or value sums.
	 */
	public static boolean containsAnInteger(String value)
	{
		// Any digit anywhere counts, so "3.5" and "a1" both qualify.
		for (char c : value.toCharArray()) {
			if (Character.isDigit(c)) {
				return true;
			}
		}		
		return false;
	}
	
	public static boolean isPunctuation(Token word) {
		// Any single character that is neither a letter nor a digit, quotes and symbols included.
		if (word.getValue().length() == 1 && !Character.isLetterOrDigit(word.getValue().charAt(0))) {				
			return true;
		}
		return false;
	}
	
	public static boolean isStopPunctuation(Token word) {
		if (word.getValue().length() == 1 		&& 
			(word.getValue().charAt(0) == ',' || word.getValue().charAt(0) == '.' ||
			 word.getValue().charAt(0) == '!' || word.getValue().charAt(0) == '?' ||
			 word.getValue().charAt(0) == ';' || word.getValue().charAt(0) == ':')) {				
			return true;
		}
		return false;		
	}
	
	public static boolean isQuote(Token word) {
		if (word.getValue().length() == 1 			&& 
			(word.getValue().charAt(0) == '\'' || word.getValue().charAt(0) == '\"')) {				
			return true;
		}
		return false;		
	}
	
	public static boolean isApostrophe(Token word) {
		// Needs more than one character, so "'s" qualifies while a lone "'" counts only as a
		// quote.
		if (word.getValue().length() > 1 			&& 
			(word.getValue().charAt(0) == '\'')) {				
			return true;
		}
		return false;		
	}
}
