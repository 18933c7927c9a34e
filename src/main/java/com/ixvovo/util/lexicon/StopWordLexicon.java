package com.ixvovo.util.lexicon;

import com.ixvovo.util.Token;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A lexicon of stop words. This object looks first in the jar file for the stop
 * words file, "stopwords.txt" and then in the current directory.
 * 
 */

public class StopWordLexicon
{
  /** The set of stop words. */
  private HashSet<Token> stopWords;

  /** The static instance of this object. */
  private static StopWordLexicon lexicon__;

  /**
   * Create a new stop word lexicon, based on the stop words set in
   * "stopwords.txt".
   */
  protected StopWordLexicon ()
  {
    // The set must exist before load fills it; if no file is found it stays empty and nothing is a
    // stop word.
    stopWords = new HashSet<Token>();
    load ();
  }

  /**
   * Get the instance of this object.
   */
  public static StopWordLexicon getInstance ()
  {
    if (lexicon__ == null)
      lexicon__ = new StopWordLexicon();
    return lexicon__;
  }

  /**
   * Is the specified token a stop word?
   * 
   * @param tok the token to test
   */
  public boolean isStopWord (Token tok)
  {
    return stopWords.contains (tok);
  }

  /**
   * Strip the stop words (if any exist) from the specified list of tokens.
   * 
   * @param tokens the tokens to strip
   */
  public List<Token> stripStopWords (List<Token> tokens)
  {
    ArrayList<Token> minusStopWords = new ArrayList<Token>();
    // Builds a new list in the original order and leaves the input unchanged. isStopWord is called
    // virtually, so a subclass that adds punctuation drops that too.
    for (Token tok : tokens) {
      if (!isStopWord (tok))
        minusStopWords.add (tok);
    }
    return minusStopWords;
  }

  /**
   * Load the stop words from "stopwords.txt".
   */
  private void load ()
  {
    try {
      // Load file
      String name = "stopwords.txt";
      InputStream stream = null;
      try {
        // Without a leading slash the name resolves against this class's package.
        stream = getClass ().getResourceAsStream (name);
      } catch (Exception e) {
        System.err.println ("Cannot load " + name + " from jar.  " +
            "Trying to load through the thread context class loader.");
        e.printStackTrace ();
      }
      if (stream == null) {
        System.err.println ("Cannot load " + name + " from jar.  " +
            "Trying to load through the thread context class loader.");
        try {
          // The context class loader resolves the name from the classpath root.
          stream = Thread.currentThread ().getContextClassLoader ()
              .getResourceAsStream (name);
        } catch (Exception e) {
          System.err.println ("Cannot load " + name + " from the thread context "
              + "class loader, trying to load from " + (new File (name)) + ".");
          e.printStackTrace ();
        }
      }
      BufferedReader reader = null;
      try {
        if (stream != null) {
          reader = new BufferedReader (new InputStreamReader (stream));
        } else {
          System.err.println ("Cannot load " + name + " from the thread context "
              + "class loader, trying to load from " + (new File (name)) + ".");
          // Resolved against the working directory; /tmp is the last place tried.
          if ((new File (name)).exists ()) {
            reader = new BufferedReader (new FileReader (name));
          } else {
            System.err.println ("Cannot load " + name + " from " +(new File(name)) + 
                ", trying to load from " + "/tmp/" + name + ".");
            reader = new BufferedReader (new FileReader ("/tmp/" + name));
          }
        }
      } catch (java.io.FileNotFoundException e) {
        // If nothing opens, reader stays null and loading ends with no words.
        e.printStackTrace ();
      }

      // No stop word file could be opened
      if (reader == null)
        return;

      // Read stop words
      String line = null;
      while ((line = reader.readLine ()) != null) {
        line = line.trim ();

        if ("".equals (line))
          continue;

        // Text from the first '|' on is dropped, e.g. "the | article" yields "the"; a line empty
        // before or after this is skipped.
        int indexPipe = line.indexOf ('|');
        if (indexPipe >= 0)
          line = line.substring (0, indexPipe).trim ();

        if ("".equals (line))
          continue;

        stopWords.add (new Token (line));
      }
      reader.close ();

    } catch (java.io.FileNotFoundException e) {
      e.printStackTrace ();
    } catch (java.io.IOException e) {
      // A read error keeps the words already added.
      e.printStackTrace ();
    }
  }

}
