/*
 * Stand-in for an outside library that no registry serves: small working code with only the
 * members that MultilingualTokenizer calls.
 */
package com.yaraku.util;

public class SimpleLanguageIdentifier {

	/** True when the text holds hiragana or katakana. */
	public static boolean isJapanese(String text) {
		return holds(text, Character.UnicodeBlock.HIRAGANA, Character.UnicodeBlock.KATAKANA);
	}

	/** True when the text holds CJK unified ideographs. */
	public static boolean isChinese(String text) {
		return holds(text, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS);
	}

	private static boolean holds(String text, Character.UnicodeBlock... blocks) {
		for (int i = 0; i < text.length(); i++) {
			Character.UnicodeBlock block = Character.UnicodeBlock.of(text.charAt(i));
			for (Character.UnicodeBlock wanted : blocks) {
				if (block == wanted) {
					return true;
				}
			}
		}
		return false;
	}
}
