package com.ixvovo.sentence;

import com.ixvovo.util.Entity;
import com.ixvovo.util.Range;

/**
 * A {@code Chunk} which is assoiated with an Entity.
 * 
 */
public class EntityChunk extends Chunk {

	protected Entity entity;

	/**
	 * Constructs an {@code EntityChunk} instance and associates the given
	 * {@code TextSegment} with the range within a sentence, and with the entity to
	 * which this chunk is associated.
	 *
	 * @param textSegment the {@code TextSegment} associated with this chunk
	 * @param range the {@code Range} this chunk covers within the sentence
	 * @param entity the {@code Entity} this chunk is associated with
	 */
	public EntityChunk(TextSegment textSegment, Range range, Entity entity) {
		// Reuses the two-argument constructor and then sets the entity.
		this(textSegment, range);
		this.entity = entity;
	}

	/**
	 * The entity stays null for chunks built this way.
	 */
	public EntityChunk(TextSegment textSegment, Range range) {
		super(textSegment, range);
	}

	public Entity getEntity() {
		return entity;
	}
}
