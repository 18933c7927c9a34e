package com.ixvovo.util.lexicon;

import com.ixvovo.util.Token;

import java.util.ArrayList;

/**
 * Treats both the stop words file and a fixed set of punctuation tokens as stop words.
 */
public class StopWordAndPunctuationLexicon extends StopWordLexicon
{
  /** The set of punctuation tokens. */
  private ArrayList<Token> punctuation;

  /** The static instance of this object. */
  private static StopWordAndPunctuationLexicon lexicon__;

  /**
   * Create a new stop word and punctuation lexicon.
   */
  protected StopWordAndPunctuationLexicon ()
  {
    // super() has already loaded the stop words file before this list is built.
    punctuation = new ArrayList<Token>();

    createPunctuationLexicon ();
  }

  /**
   * Setup the punctuation lexicon
   */
  private void createPunctuationLexicon ()
  {
    // Only these 27 single-character tokens count as punctuation; others such as "&" or "=" are
    // not stop words.
    punctuation.add (new Token (".")); // end of sentence
    punctuation.add (new Token (",")); // clause separator
    punctuation.add (new Token ("?")); // end of question
    punctuation.add (new Token ("!")); // end of exclamation
    punctuation.add (new Token (";")); // sentence separator
    punctuation.add (new Token (":")); // thought separator
    punctuation.add (new Token ("/")); // forward slash
    punctuation.add (new Token ("\"")); // double-quotation mark
    punctuation.add (new Token ("'")); // single-quotation mark
    punctuation.add (new Token ("|")); // pipe
    punctuation.add (new Token ("(")); // left parenthesis
    punctuation.add (new Token (")")); // right parenthesis
    punctuation.add (new Token ("[")); // left bracket
    punctuation.add (new Token ("]")); // right bracket
    punctuation.add (new Token ("-")); // hyphen
    punctuation.add (new Token ("+")); // plus
    punctuation.add (new Token ("*")); // star
    punctuation.add (new Token ("@")); // at
    punctuation.add (new Token ("^")); // carot
    punctuation.add (new Token ("%")); // percent
    punctuation.add (new Token ("<")); // less than
    punctuation.add (new Token (">")); // greater than
    punctuation.add (new Token ("$")); // dollar
    punctuation.add (new Token ("~")); // tilde
    punctuation.add (new Token ("#")); // pound
    punctuation.add (new Token ("{")); // left brace
    punctuation.add (new Token ("}")); // right brace
  }

  /**
   * Get the instance of this object.
   */
  public static StopWordLexicon getInstance ()
  {
    // Uses its own instance field, so this and StopWordLexicon.getInstance return different
    // objects.
    if (lexicon__ == null)
      lexicon__ = new StopWordAndPunctuationLexicon();
    return lexicon__;
  }

  /**
   * Is the specified token a stop word?
   * 
   * @param tok the token to test
   */
  public boolean isStopWord (Token tok)
  {
    if (super.isStopWord (tok))
      return true;
    // A linear scan using Token equality.
    if (punctuation.contains (tok))
      return true;
    return false;
  }

}
