package com.ixvovo.util;

/**
 * This interface allows the {@link com.ixvovo.util} package to
 * annotate objects as labelled. 
 */

public interface Labelled {
	
	/**
   * Return the label of the object
	 * @return the label of the object
	 */
	public Label getLabel();
}
