/*
 * Builds a token from a character and a part number joined by an asterisk, so 'a' with part 2
 * gives "a*2".
 */
package com.ixvovo.util;

public class CharacterPart extends Token {
	private static final Character SEPARATOR = '*';

	public CharacterPart(Character name, int part) {
		super(name.toString() + SEPARATOR + part);
	}
}
