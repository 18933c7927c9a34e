package com.ixvovo.util.trie;

/**
 * Maps strings to values, one node per character of the key.
 */
public interface Trie<V> {
	/**
	 * Returns the value stored under the key, or null when there is none.
	 */
	public V get(String key);

	/**
	 * Stores the value under the key and returns the key's handle, the same for the same key
	 * whatever the value.
	 */
	public int put(String key, V value);
}
