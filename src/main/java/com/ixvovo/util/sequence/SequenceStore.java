package com.ixvovo.util.sequence;

import com.ixvovo.util.Label;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A store for text sequences.
 * 
 */

public interface SequenceStore
{
  /**
   * Load in patterns for the specified class. Return an empty set if no such 
   * patterns exist.
   * 
   * @param l the classification
   */
  public ArrayList<Sequence> load (Label l);

  /**
   * Load in patterns from the specified input stream.
   * 
   * @param inputStream the stream to read
   */
  public ArrayList<Sequence> load (InputStream inputStream);

  /**
   * Save the specified sequences to disk and associate them with the 
   * specified classification.
   * 
   * @param l the classification
   * @param sequences sequences to save
   */
  public void save (Label l, Collection<Sequence> sequences);

  /**
   * Get the directory this store resides within.
   */
  public File getDirectory ();

}
