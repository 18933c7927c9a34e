package com.ixvovo.util.sequence;

import com.ixvovo.util.Token;

/**
 * A token whose leading '@' marks a morphological constraint or '#' a class marker; the rest of
 * the value becomes the content part.
 */
public class SequenceToken extends Token
{
  /** Is this token a morphological part of a one-hot encoded pattern? */
  boolean isMorphologicalPart;

  /** Is this a class marker of pattern examples? */
  boolean isClassMarker;

  /** The content constraint part of the morphological marker. */
  SequenceToken contentPart;

  /**
   * Create a new sequence token.
   * 
   * @param name the actual token value
   */
  public SequenceToken (String name)
  {
    super (name);

    this.isMorphologicalPart = false;
    this.isClassMarker = false;
    this.contentPart = null;

    // Is this a morphological constraint?
    if (name != null && name.length () > 0 && name.charAt (0) == '@') {
      isMorphologicalPart = true;
      contentPart = new SequenceToken (name.substring (1));
    }

    // Is this a class marker?
    if (name != null && name.length () > 0 && name.charAt (0) == '#') {
      isClassMarker = true;
      contentPart = new SequenceToken (name.substring (1));
    }
  }

  /**
   * token must be non-null; its value is handled exactly as in the string constructor.
   */
  public SequenceToken (Token token)
  {
    super (token.getValue());

    this.isMorphologicalPart = false;
    this.isClassMarker = false;
    this.contentPart = null;

    String name = token.getValue();

    // Is this a morphological constraint?
    if (name != null && name.length () > 0 && name.charAt (0) == '@') {
      isMorphologicalPart = true;
      contentPart = new SequenceToken (name.substring (1));
    }

    // Is this a class marker?
    if (name != null && name.length () > 0 && name.charAt (0) == '#') {
      isClassMarker = true;
      contentPart = new SequenceToken (name.substring (1));
    }
  }

  /**
   * Is this token a sentence delimeter?
   */
  public boolean isEndOfStatement ()
  {
    // Only ".", "?" and "!" end a statement.
    if (".".equals (getValue ()) || 
        "?".equals (getValue ()) || 
        "!".equals (getValue ()))
      return true;
    else
      return false;
  }

  /**
   * Is this token a morphological part of a one-hot encoded pattern?
   */
  public boolean isMorphologicalPart ()
  {
    return isMorphologicalPart;
  }

  /**
   * Is this a class marker of one or more pattern examples?
   */
  public boolean isClassMarker ()
  {
    return isClassMarker;
  }

  /**
   * Get the content constraint part of the morphological feature.
   */
  public SequenceToken getContentPart ()
  {
    return contentPart;
  }

}
