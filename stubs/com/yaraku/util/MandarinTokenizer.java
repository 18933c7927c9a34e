/*
 * Stand-in for an outside library that no registry serves: small working code with only the
 * members that MultilingualTokenizer calls. It splits Mandarin text by forward maximum matching
 * against a word list, one word a line.
 */
package com.yaraku.util;

import com.ixvovo.sentence.SentenceUtilities;
import com.ixvovo.util.Token;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MandarinTokenizer {
	private final HashSet<String> words = new HashSet<String>();
	private int longestWord = 1;

	/** Loads the word list from the classpath, else from the file of that name. */
	public MandarinTokenizer(String fileName) {
		InputStream stream = MandarinTokenizer.class.getClassLoader().getResourceAsStream(fileName);
		try {
			if (stream == null) {
				stream = new FileInputStream(fileName);
			}
			for (String line : SentenceUtilities.readStream(stream)) {
				String word = line.trim();
				if (word.length() > 0) {
					words.add(word);
					longestWord = Math.max(longestWord, word.length());
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * At each place the longest listed word is taken; a character that starts no listed word
	 * becomes a token of its own, and whitespace is dropped.
	 */
	public List<Token> tokenize(String text) {
		List<Token> tokens = new ArrayList<Token>();
		int start = 0;
		while (start < text.length()) {
			if (Character.isWhitespace(text.charAt(start))) {
				start++;
				continue;
			}
			int end = Math.min(text.length(), start + longestWord);
			while (end > start + 1 && !words.contains(text.substring(start, end))) {
				end--;
			}
			tokens.add(new Token(text.substring(start, end)));
			start = end;
		}
		return tokens;
	}
}
