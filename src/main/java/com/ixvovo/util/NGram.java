/*
 * Holds a token sequence as a Feature whose equality and hash depend on the tokens in order, so
 * identical sequences share one key in a Counter or map.
 */
package com.ixvovo.util;

import java.util.ArrayList;
import java.util.List;

public class NGram<T> implements Feature {

	protected List<T> tokens;
	
	public NGram() {
		this.tokens = new ArrayList<T>();		
	}
	
	/**
	 * The list is kept as given, not copied, so later changes to it alter this n-gram and its
	 * hash.
	 */
	public NGram(List<T> tokens) {
		this.tokens = tokens;
	}
	
	public void addToken(T token) {
		this.tokens.add(token);
	}
	
	public List<T> getTokens() {
		return this.tokens;
	}

	public T get(int i) {
		return this.tokens.get(i);
	}
	
	public int size() {
		return this.tokens.size();
	}
	
	/**
	 * Start is inclusive and end exclusive; the result is a subList view backed by this n-gram's
	 * list.
	 */
	public NGram<T> subSequence(int start, int end) {
		return new NGram<T>(this.tokens.subList(start, end));
	}
	
	@Override
	public boolean equals(Object f) {
		if(f != null && f instanceof NGram<?>) {
			// Equal when both lists are the same reference, which covers both being null, or when
			// List.equals holds.
			if(((NGram<?>)f).getTokens() != this.getTokens() 
					&& (this.getTokens() == null 
					|| !this.getTokens().equals(((NGram<?>)f).getTokens()))) {
				return false;
			}
		} 
		else {
			return false;
		}
		return true;
	}
	
	
	public int hashCode() {
		int hash = 0;
		if(this.getTokens() == null) {
			return hash;
		}
		for(T token : this.getTokens()) {
			// Order-sensitive, so [a,b] and [b,a] usually differ; int overflow wraps silently.
			hash = hash * 37127 + token.hashCode();
		}
		return hash;
	}
	
	public String toString() {
		return this.tokens.toString();
	}
	
	@Override
	public String getValue() {
		return this.tokens.toString();
	}
}
