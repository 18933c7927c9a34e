package com.ixvovo.util.trie;

/**
 * A trie that also gives back the key of a handle that put returned.
 */
public interface TrieWithHandle<V> extends Trie<V> {
	public String getKey(int handle);
}
