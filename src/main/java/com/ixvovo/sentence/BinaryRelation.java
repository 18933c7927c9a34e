/*
 * Pairs two chunks as a relation, stored in order so that index 0 is the first chunk and index 1
 * the second.
 */
package com.ixvovo.sentence;

import java.util.ArrayList;

public class BinaryRelation extends Relation {
	public BinaryRelation(Chunk first, Chunk second) {
		ArrayList<Chunk> list = new ArrayList<Chunk>();
		list.add(first);
		list.add(second);
		add(list);
	}
	
	public Chunk getFirst() {
		return chunks.get(0);
	}
	
	public Chunk getSecond() {
		return chunks.get(1);
	}
}
