/*
 * Gives each new string the handle of its trie entry as its id and stores that handle as the
 * entry's value, so toString turns an id back into its string through getKey.
 */
package com.ixvovo.util.lexicon;

import com.ixvovo.util.trie.StagedTrieWithHandle;
import com.ixvovo.util.trie.TrieWithHandle;

public class ReversibleCompactLexicon extends Lexicon
{
  /** The mapping of strings to integers. */
  protected TrieWithHandle<Integer> map = new StagedTrieWithHandle<Integer>();

  public int toInteger (String str)
  {
    Integer index = map.get (str);
    if (index == null) {
      // The first put stores a placeholder only to get the entry's handle; the second put replaces
      // it with the handle, so later lookups return the same id.
      int handle = map.put (str, -1);
      map.put (str, handle);
      return handle;
    } else
      return index.intValue ();
  }

  public boolean isInLexicon (String str)
  {
    return map.get (str) != null;
  }

  public boolean isReversible ()
  {
    return true;
  }

  public String toString (int index)
  {
    return map.getKey (index);
  }

}
