/*
 * Stand-in for the kuromoji 0.7 Token, a version that no registry here serves. It holds only the
 * members that MultilingualTokenizer calls and hands each on to the ipadic Token of
 * com.atilika.kuromoji:kuromoji-ipadic:0.9.0.
 */
package org.atilika.kuromoji;

public class Token {
	private final com.atilika.kuromoji.ipadic.Token token;

	Token(com.atilika.kuromoji.ipadic.Token token) {
		this.token = token;
	}

	public String getSurfaceForm() {
		return token.getSurface();
	}

	/** The IPADIC features; index 6 is the base form. */
	public String[] getAllFeaturesArray() {
		return token.getAllFeaturesArray();
	}

	/** The four part-of-speech levels, joined by commas. */
	public String getPartOfSpeech() {
		return token.getPartOfSpeechLevel1() + "," + token.getPartOfSpeechLevel2() + ","
				+ token.getPartOfSpeechLevel3() + "," + token.getPartOfSpeechLevel4();
	}
}
