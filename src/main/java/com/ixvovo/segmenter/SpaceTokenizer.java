package com.ixvovo.segmenter;

import com.ixvovo.document.Document;
import com.ixvovo.util.PinnedToken;
import com.ixvovo.util.Token;
import com.ixvovo.util.filter.StringBufferFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This Tokenizer separates non-whitespace sections as Tokens, 
 * and delineates them (very strictly) using a space " "
 * The special characters recognized by this tokenizer are SPACE, TAB, and the NEWLINE characters.
 * 
 * Neither Sentence delineation nor punctuation is taken into account during segmetation. This
 * includes periods, commas, quotes, and semicolons.
 * 
 */
public class SpaceTokenizer implements Tokenizer {

    protected static final String[] SPECIAL_CHARACTERS = {
            " ", "\t", "\n" };
    protected StringBuffer buffer;
    protected Document document;
    /**
     * Offset in the document of the next unread character, used to pin each token.
     */
    int position = 0;
    private StringBufferFilter filter;

    
    public SpaceTokenizer(Document document, StringBufferFilter filter) {
        this.document = document;
        this.filter = filter;
    }

    public SpaceTokenizer(Document document) {
        this.document = document;
    }
    
    /**
     * The caller's buffer is used and consumed in place. With no document, only this text is
     * tokenized and no filter is applied.
     */
    public SpaceTokenizer(StringBuffer document) {
    	this.buffer = document;
    }
    
    public SpaceTokenizer(String document) {
    	this.buffer = new StringBuffer(document);
    }
    /**
     * Only the token text is lowercased; its position is unchanged.
     */
    public Token getNextLowercase(){
    	return getNext(true);
    }
    /**
     * This method returns the next Token, NOT in lowercase
     */
    @Override
    public Token getNext() {
    	return getNext(false);
    }
    
    /**
     * This method will return the next Token as Token object
     * It should be FAST and EFFCIENT!
     * @return the next Token
     */
    protected Token getNext(boolean lowercase){
        
    	bringIntoBuffer();
        
        // When no text is left, null is returned instead of a token.
        if ((this.buffer != null) && (this.buffer.length() > 0)) {
            eatWhitespace();
        } else {
            return null;
        }
        int start = position;
        
        // index starts at the buffer length, meaning no separator was found. The loop keeps the
        // earliest space, tab or newline and records which one it was.
        int index = this.buffer.length();
    	String breakingString = null;
    	for (int i=0; i<SPECIAL_CHARACTERS.length; i++){
    		int temp_index = this.buffer.indexOf(SPECIAL_CHARACTERS[i]);
    		
            if ((temp_index != -1) && (temp_index < index)){
            	index = temp_index;
            	breakingString = SPECIAL_CHARACTERS[i];
            }
    	}
    	
    	String temp=null;
    	// With no separator left, the rest of the buffer is the last token of this line.
    	if (index == buffer.length()){
    		temp = this.buffer.toString();
    		advancePosition(this.buffer.length());
    		this.buffer.delete(0, this.buffer.length());
    	} else if (index==0){
    		temp= breakingString;
    		advancePosition(breakingString.length());
    		this.buffer.delete(0, breakingString.length());
    	} else {
    		temp = this.buffer.substring(0, index);
    		if ((breakingString == SPECIAL_CHARACTERS[0]) // white space
    				|| (breakingString == SPECIAL_CHARACTERS[1]) // tab
    				|| (breakingString == SPECIAL_CHARACTERS[2])){ // newline
    			// The separator after the token is consumed along with it and counted in position.
    			advancePosition(index+1);
	    		this.buffer.delete(0, index+1);
    		} else {
	    		advancePosition(index);
	    		this.buffer.delete(0, index);
    		}
    	}
    	return new PinnedToken(lowercase?temp.toLowerCase():temp, start);
        
    }

    private void advancePosition(int value){
           this.position = this.position + value;
    }
    
   
    /**
     * This method eats all the whitespace -- just like passing through airport security.
     */
    private void eatWhitespace() {
        bringIntoBuffer();
        // Each removed character advances position, so token offsets stay in document characters.
        while ((this.buffer != null) && ((this.buffer.indexOf(SPECIAL_CHARACTERS[0]) == 0) 
        		|| (this.buffer.indexOf(SPECIAL_CHARACTERS[1]) == 0) 
        		|| (this.buffer.indexOf(SPECIAL_CHARACTERS[2]) == 0))) {
            advancePosition(1);
            this.buffer.delete(0, 1);
            bringIntoBuffer();
        }
    }

    @Override
    public boolean hasNext() {
        eatWhitespace();
        bringIntoBuffer();
        
        if ((buffer == null) || (buffer.length() == 0)) {
            return false;
        } else {
            return true;
        }
    }

    
    private void bringIntoBuffer() {
        while (((buffer == null) || (buffer.length() == 0)) 
                && (this.document != null)) {
        	// Each line after the first counts one character for its line break, so offsets run
        	// across lines. Empty lines are read past but still counted.
        	if (buffer != null){
        			advancePosition(1);
        	}
            String line = this.document.readLine();
            if (line == null) {
                break;
            }
            this.buffer = new StringBuffer(line);
            if (filter != null) {
                buffer = filter.filter(buffer);
            }
        }
    }

    /** 
     * Get all of the tokens until there are no more remaining in the buffer.
     */
    @Override
    public List<Token> getTokens() {
    	List<Token> tokens = new ArrayList<Token>();
        while (hasNext()) {
            tokens.add(getNext());
        }
        return tokens;
    }
    
    public List<Token> getTokensLowercase() {
    	List<Token> tokens = new ArrayList<Token>();
        while (hasNext()) {
            tokens.add(getNextLowercase());
        }
        return tokens;
    }
    
    public static void main(String[] args) {
        StringBuffer buffer = new StringBuffer("Hi, this isn't John who'll be you're guide's!");
        SpaceTokenizer t = new SpaceTokenizer(buffer);
        while (t.hasNext()){
                Token token = t.getNext();
                System.err.println(token);
        }
    }
}
