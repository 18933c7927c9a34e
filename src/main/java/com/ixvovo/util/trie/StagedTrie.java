package com.ixvovo.util.trie;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A character trie. Each node holds its children by character and the value stored at it, and
 * nodes are numbered in the order they are made; a node's number is the handle of its key.
 */
public class StagedTrie<V> implements Trie<V> {

	protected static class Node<V> {
		protected HashMap<Character, Node<V>> children = new HashMap<Character, Node<V>>();
		protected V value;
		protected Node<V> parent;
		protected char character;
		protected int handle;
	}

	/** Every node made so far; a node's handle is its index here. */
	protected ArrayList<Node<V>> nodes = new ArrayList<Node<V>>();
	protected Node<V> root = newNode(null, '\0');

	private Node<V> newNode(Node<V> parent, char character) {
		Node<V> node = new Node<V>();
		node.parent = parent;
		node.character = character;
		node.handle = nodes.size();
		nodes.add(node);
		return node;
	}

	/**
	 * Walks down the key from the root. A missing node is made when create is set, else null is
	 * returned.
	 */
	protected Node<V> find(String key, boolean create) {
		Node<V> node = root;
		for (int i = 0; i < key.length() && node != null; i++) {
			Node<V> child = node.children.get(key.charAt(i));
			if (child == null && create) {
				child = newNode(node, key.charAt(i));
				node.children.put(key.charAt(i), child);
			}
			node = child;
		}
		return node;
	}

	public V get(String key) {
		Node<V> node = find(key, false);
		return node == null ? null : node.value;
	}

	public int put(String key, V value) {
		Node<V> node = find(key, true);
		node.value = value;
		return node.handle;
	}
}
