package com.ixvovo.util.sequence;

import java.util.ArrayList;

/**
 * A Sequence represents an pattern of tokens (a sequence).
 * 
 */

public class Sequence
{
  /** The pattern tokens. */
  private ArrayList<SequenceToken> tokens;

  /**
   * Create a new text pattern with the specified pattern.
   * 
   * @param seq pattern tokens
   */
  public Sequence (ArrayList<SequenceToken> seq)
  {
    // The caller's list is kept, not copied, so later changes to it change this sequence.
    tokens = seq;
  }

  /**
   * Get the underlying list of tokens.
   */
  public ArrayList<SequenceToken> getPattern ()
  {
    return tokens;
  }

  /**
   * Get the length of the pattern.
   */
  public int length ()
  {
    return tokens.size ();
  }

  /**
   * Does this equal another pattern?
   * 
   * @param other the pattern to test
   */
  public boolean equals (Object other)
  {
    if (!(other instanceof Sequence))
      return false;
    Sequence otherSeq = (Sequence) other;
    // Differing lengths rule out equality before any token is compared.
    if (otherSeq.length () != length ())
      return false;
    for (int i = 0; i < length (); i++)
      if (!otherSeq.getPattern ().get (i).equals (getPattern ().get (i)))
        return false;
    return true;
  }

  /**
   * Get the hash code of this object.
   */
  public int hashCode ()
  {
    if (length () == 0)
      return tokens.hashCode ();
    else {
      int code = tokens.get (0).hashCode ();
      for (int i = 1; i < tokens.size (); i++) {
        // Order-sensitive: (code * 17) XOR the next hash; hashes 2 then 3 give 34 ^ 3 = 33.
        // Sequences equal token by token get equal codes.
        code = code * 17 ^ tokens.get (i).hashCode ();
      }
      return code;
    }
  }

  /**
   * Get a string representation of this object.
   */
  public String toString ()
  {
    StringBuffer buffer = new StringBuffer ();
    for (SequenceToken token : tokens) {
      buffer.append (' ');
      // Each token is preceded by a space, so "a", "b" gives " a b".
      buffer.append (token.getValue ());
    }
    return buffer.toString ();
  }

}
