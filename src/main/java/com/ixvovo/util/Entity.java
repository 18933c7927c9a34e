package com.ixvovo.util;

/**Represents a real world entity (which may be reified, as needed). 
 * This interface is simple. It does not add any more functionality
 * beyond that found in {@link Object}, but it does include one important thing
 * that Java lacks, a strong type.
 */
public interface Entity {    
}
