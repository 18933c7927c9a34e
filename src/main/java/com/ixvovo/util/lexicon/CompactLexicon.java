package com.ixvovo.util.lexicon;

import com.ixvovo.util.trie.StagedTrie;
import com.ixvovo.util.trie.Trie;

/**
 * A compacted lexicon that cannot map integers back to strings.
 * 
 */

public class CompactLexicon extends Lexicon
{
  /** The mapping of strings to integers. */
  protected Trie<Integer> map = new StagedTrie<Integer>();

  /**
   * Ids come from the inherited next counter in first-seen order; a repeated string returns the id
   * it got the first time.
   */
  public int toInteger (String str)
  {
    Integer index = map.get (str);
    if (index == null) {
      map.put (str, next);
      return next++;
    } else
      return index.intValue ();
  }

  public boolean isInLexicon (String str)
  {
    return map.get (str) != null;
  }

  public boolean isReversible ()
  {
    return false;
  }

  /**
   * Strings are not kept, so this returns only the id's digits, e.g. 42 gives "42".
   */
  public String toString (int index)
  {
    return "" + index;
  }

}
