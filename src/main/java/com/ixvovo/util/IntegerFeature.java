/*
 * A feature holding an int, whose value is its decimal string and whose equality and hash come
 * from the int, so two IntegerFeature(7) objects act as one Counter key.
 */
package com.ixvovo.util;

/**
 * This holds an integer value.
 */

public class IntegerFeature implements Feature {

		int name_index;

		public IntegerFeature(int integer) {
			this.name_index = integer;
		}

		public String getValue() {
			return String.valueOf(name_index);
		}
		
		public boolean equals(Object other) {
			if ((other != null) && (other instanceof IntegerFeature) 
				&& name_index == ((IntegerFeature) other).name_index) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			return name_index;
		}
	}
