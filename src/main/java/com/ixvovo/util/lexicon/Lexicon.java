package com.ixvovo.util.lexicon;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class maps strings to integers.
 * 
 */

public class Lexicon
{
  /** The mapping of strings to integers. */
  private HashMap<String, Integer> map;

  /** The mapping of integers to strings. */
  private ArrayList<String> list;

  /** The next integer id in the lexicon. */
  protected int next;

  /** A global lexicon. */
  protected static Lexicon lexicon = null;

  /**
   * Create a new lexicon.
   */
  protected Lexicon ()
  {
    map = new HashMap<String, Integer>();
    list = new ArrayList<String>();
    next = 0;
  }

  /**
   * Get the instance of the global lexicon.
   */
  public static Lexicon getInstance ()
  {
    // Creating inside the class lock ensures concurrent first callers all get one shared global
    // instance.
    synchronized (Lexicon.class)
    {
      if (lexicon == null)
        lexicon = new Lexicon();
    }
    return lexicon;
  }

  /**
   * Convert a string to an integer.
   * 
   * @param str the string to match
   */
  public int toInteger (String str)
  {
    // Locks on the global instance rather than this, so every lexicon shares one lock. The id and
    // the list index stay equal because both are set together: the first string gets 0, the next
    // 1.
    synchronized (lexicon)
    {
      Integer index = map.get (str);
      if (index == null) {
        map.put (str, next);
        list.add (str);

        return next++;
      } else
        return index.intValue ();
    }
  }

  public boolean isInLexicon (String str)
  {
    synchronized (lexicon)
    {
      Integer index = map.get (str);
      return index != null;
    }
  }

  /**
   * Is the lexicon reversible, meaning it can retrieve strings from integers.
   */
  public boolean isReversible ()
  {
    return true;
  }

  /**
   * An id never handed out throws IndexOutOfBoundsException from the list.
   */
  public String toString (int index)
  {
    synchronized (lexicon)
    {
      return list.get (index);
    }
  }

}
