package com.ixvovo.util.sequence;

import com.ixvovo.util.CompactToken;
import com.ixvovo.util.Token;

/**
 * Compact-token counterpart of SequenceToken with the same '@' and '#' prefix rules; its content
 * parts are SequenceCompactTokens.
 */
public class SequenceCompactToken extends CompactToken
{
  /** Is this token a morphological part of a one-hot encoded pattern? */
  boolean isMorphologicalPart;

  /** Is this a class marker of pattern examples? */
  boolean isClassMarker;

  /** The content constraint part of the morphological marker. */
  SequenceCompactToken contentPart;

  /**
   * Create a new sequence token.
   * 
   * @param name the actual token value
   */
  public SequenceCompactToken (String name)
  {
    super (name);

    this.isMorphologicalPart = false;
    this.isClassMarker = false;
    this.contentPart = null;

    // Is this a morphological constraint?
    if (name != null && name.length () > 0 && name.charAt (0) == '@') {
      isMorphologicalPart = true;
      contentPart = new SequenceCompactToken (name.substring (1));
    }

    // Is this a class marker?
    if (name != null && name.length () > 0 && name.charAt (0) == '#') {
      isClassMarker = true;
      contentPart = new SequenceCompactToken (name.substring (1));
    }
  }

  /**
   * token must be non-null; a null value skips both prefix checks, leaving both flags false and no
   * content part.
   */
  public SequenceCompactToken (Token token)
  {
    super (token.getValue());

    this.isMorphologicalPart = false;
    this.isClassMarker = false;
    this.contentPart = null;

    String name = token.getValue();

    // Is this a morphological constraint?
    if (name != null && name.length () > 0 && name.charAt (0) == '@') {
      isMorphologicalPart = true;
      contentPart = new SequenceCompactToken (name.substring (1));
    }

    // Is this a class marker?
    if (name != null && name.length () > 0 && name.charAt (0) == '#') {
      isClassMarker = true;
      contentPart = new SequenceCompactToken (name.substring (1));
    }
  }

  /**
   * Is this token a sentence delimeter?
   */
  public boolean isEndOfStatement ()
  {
    // Other punctuation such as ";" or ":" does not end a statement.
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
  public SequenceCompactToken getContentPart ()
  {
    return contentPart;
  }

}
