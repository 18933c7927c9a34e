/*
 * Groups any number of chunks into one relation, kept in insertion order; subclasses fill the list
 * through the protected add methods.
 */
package com.ixvovo.sentence;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Relation {
	protected ArrayList<Chunk> chunks = new ArrayList<Chunk>();
	
	public List<Chunk> getChunks() {
		return chunks;
	}
	
	public Relation(List<Chunk> chunks) {
		add(chunks);
	}
	
	public Relation(Set<Chunk> chunks) {
		add(chunks);
	}
	
	/**
	 * Lets subclasses start with an empty list and then add their own chunks.
	 */
	protected Relation() { }
	
	protected void add(Chunk chunk) {
		chunks.add(chunk);		
	}

	protected void add(List<Chunk> chunks) {
		this.chunks.addAll(chunks);		
	}
	
	protected void add(Set<Chunk> chunks) {
		this.chunks.addAll(chunks);		
	}
}
