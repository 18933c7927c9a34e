/*
 * Turns Japanese, Chinese or other text into tokens by first putting spaces between words and then
 * handing the spaced text to EnglishTokenizer. segment chooses the route with
 * SimpleLanguageIdentifier: Japanese goes through the Kuromoji tokenizer, Chinese through
 * MandarinTokenizer, and anything else is left as it is. Both language tokenizers are static and
 * built once when the class loads, so every instance shares them. getTokensWithMorphology works on
 * its own argument, apart from the instance tokenizer, and keeps the base form and part of speech
 * for Japanese.
 */
package com.ixvovo.segmenter;

import com.ixvovo.util.MorphologicalToken;
import com.ixvovo.util.Token;
import com.yaraku.util.MandarinTokenizer;
import com.yaraku.util.SimpleLanguageIdentifier;

import java.util.ArrayList;
import java.util.List;

public class MultilingualTokenizer implements Tokenizer {
	private EnglishTokenizer tokenizer = null;
	private static final MandarinTokenizer mandarinTokenizer= new MandarinTokenizer("Mandarin.txt");
	private static final org.atilika.kuromoji.Tokenizer japaneseTokenizer = org.atilika.kuromoji.Tokenizer.builder().build();
    
    /** Creates a new instance of MultilingualTokenizer */
    public MultilingualTokenizer(String string) {
    	// Segmenting first leaves Japanese and Chinese words separated by spaces, which the
    	// English tokenizer splits on.
    	string = segment(string);
        tokenizer = new EnglishTokenizer(string);
    }
    
    public boolean hasNext() {
        return tokenizer.hasNext();
    }

    public Token getNext() {
        return tokenizer.getNext();
    }

    public List<Token> getTokens() {
        return tokenizer.getTokens();
    }
    
    public static String segment(String line) {
    	// Null and empty input come back unchanged.
    	if (line == null || "".equals(line)) {
    		return line;
    	}

        // Japanese is tested before Chinese, so text the identifier accepts as both takes the
        // Kuromoji route.
        if (SimpleLanguageIdentifier.isJapanese(line)) {
            List<org.atilika.kuromoji.Token> result = japaneseTokenizer.tokenize(line);
            StringBuffer buffer = new StringBuffer();
            // Appends each surface form followed by a space, so three words give "a b c " before
            // the trim below.
            for (org.atilika.kuromoji.Token token : result) {
            	buffer.append(token.getSurfaceForm());
            	buffer.append(' ');
            }
            
            // Removes the single trailing space left by the loop.
            if (buffer.charAt(buffer.length() - 1) == ' ') {
            	buffer.delete(buffer.length() - 1, buffer.length());
            }
            
            return buffer.toString();
        }   else if (SimpleLanguageIdentifier.isChinese(line)) {
            // Mandarin tokens are joined by their values in the same space-separated way.
            List<Token> result = mandarinTokenizer.tokenize(line);
            StringBuffer buffer = new StringBuffer();
            for(Token token : result) {
            	buffer.append(token.getValue());
            	buffer.append(' ');
            }
            
            if (buffer.length() > 0 && buffer.charAt(buffer.length() - 1) == ' ') {
            	buffer.delete(buffer.length() - 1, buffer.length());
            }
            
            return buffer.toString();
        } else {
        	return line;
        }
    }
    
    public List<Token> getTokensWithMorphology(String line) {
        ArrayList<Token> tokens = new ArrayList<Token>();
        if (line == null || "".equals(line)) {
        	return tokens;
        }

        if (SimpleLanguageIdentifier.isJapanese(line)) {
            List<org.atilika.kuromoji.Token> result = japaneseTokenizer.tokenize(line);
            for (org.atilika.kuromoji.Token token : result) {
                // Keeps the surface form and part of speech together with the feature at index 6.
                Token t = new MorphologicalToken(token.getSurfaceForm(), 
                				token.getAllFeaturesArray()[6],//base form feature
                				token.getPartOfSpeech());
                tokens.add(t);
            }
            return tokens;
        }   else if (SimpleLanguageIdentifier.isChinese(line)) {
            // Chinese tokens come straight from MandarinTokenizer, with no morphology added.
            return mandarinTokenizer.tokenize(line);
        } else {
        	// A fresh EnglishTokenizer is used here, not the instance field, so the instance's
        	// read position is untouched.
        	return new EnglishTokenizer(line).getTokens();
        }        
    }

    /**
     * Returns all the tokens in a list, tokens are lowercase
     */
    public List<Token> getTokensLowercase() {
        // Uses the tokenizer built in the constructor, so it draws from the same read position as
        // hasNext and getNext.
        return tokenizer.getTokensLowercase();
    }
}
