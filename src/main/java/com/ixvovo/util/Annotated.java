/*
 * Exposes the entity chunks and relations annotated on an object, each as a list.
 */
package com.ixvovo.util;

import com.ixvovo.sentence.Chunk;
import com.ixvovo.sentence.Relation;

import java.util.List;

public interface Annotated {
	public List<Chunk> getEntities();

	public List<Relation> getRelations();
}
