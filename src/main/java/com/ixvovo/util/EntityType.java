package com.ixvovo.util;

/**
 * This extends an label for NER systems
 */

public class EntityType extends Label {

	/**
	 * This is a distinct type only; it behaves exactly as a Label.
	 */
	public EntityType(String name) {
		super(name);
	}
}
