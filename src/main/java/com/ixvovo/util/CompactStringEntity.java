/*
 * A string entity whose string constructor splits the text into compact tokens with the English
 * tokenizer and keeps them as one n-gram; the other constructors pass straight to the parent.
 */
package com.ixvovo.util;

import com.ixvovo.segmenter.EnglishTokenizer;

import java.util.List;

public class CompactStringEntity extends StringEntity {
	public CompactStringEntity(){}
	public CompactStringEntity(Token token){super(token);}
	public CompactStringEntity(List<Token> tokens){super(tokens);}
	public CompactStringEntity(String string){
		tokens= new NGram<Token>(new EnglishTokenizer(string).getCompactTokens());
	}
}
