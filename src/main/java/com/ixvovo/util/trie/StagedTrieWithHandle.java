package com.ixvovo.util.trie;

/**
 * A StagedTrie that rebuilds a key from its handle by walking parent links back to the root.
 */
public class StagedTrieWithHandle<V> extends StagedTrie<V> implements TrieWithHandle<V> {

	public String getKey(int handle) {
		StringBuilder key = new StringBuilder();
		for (Node<V> node = nodes.get(handle); node != root; node = node.parent) {
			key.append(node.character);
		}
		return key.reverse().toString();
	}
}
