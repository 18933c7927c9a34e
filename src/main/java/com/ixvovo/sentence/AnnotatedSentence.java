package com.ixvovo.sentence;

import com.ixvovo.util.Annotated;
import com.ixvovo.util.Label;
import com.ixvovo.util.Range;
import com.ixvovo.util.Token;

import java.util.ArrayList;
import java.util.List;

/**
 * {@code AnnotatedSentence} extends {@code SimpleSentence} and provides a way
 * of annotating entities within them. Entities in this case are unrelated
 * classes of things, such as Person, Organisation, and Location.
 * 
 */

public class AnnotatedSentence extends SimpleSentence implements Annotated {

	/** List of entity chunks associated with this sentence. */
	protected List<Chunk> entities;

	/** List of relations associated with this sentence. */
	protected List<Relation> relations;
	
	/**
	 * Negation scope chunks. toString brackets them and uses how deeply they are nested to mark
	 * polarity.
	 */
	protected List<Chunk> negationSpans;

	/** List of sentiment chunks associated with this sentence. */
	private List<Chunk> sentimentChunks;

	/**
	 * Sets the words that according to the entityChunks are part of an entity,
	 * based on the list of words provided.
	 * 
	 * @param words
	 *            a {@code List} of {@code Words} which make up the sentence
	 * @param entityChunks
	 *            a {@code List} of {@code EntityChunk}s, which represent the
	 *            entities associated with the words
	 */
	public AnnotatedSentence(List<Token> words, List<Chunk> entityChunks) {
		super(words);
		entities = entityChunks;
	}

	public AnnotatedSentence(List<Token> words, List<Chunk> entityChunks,
			List<Relation> relations) {
		super(words);
		entities = entityChunks;
		this.relations = relations;
	}

	public AnnotatedSentence(List<Token> words, List<Chunk> entityChunks, List<Chunk> sentimentChunks, List<Relation> relations, List<Chunk> negationSpans) {
		super(words);
		this.entities = entityChunks;
		this.sentimentChunks = sentimentChunks;
		this.relations = relations;
		this.negationSpans = negationSpans;
	}

	public List<Chunk> getEntities() {
		return entities;
	}

	public List<Chunk> getSentimentChunks() {
		return sentimentChunks;
	}

	public List<Relation> getRelations() {
		return relations;
	}

	/**
	 * The range end is inclusive, hence the +1. For example, start 2 and end 4 give words 2, 3 and
	 * 4. The result is a subList view of words.
	 */
	public List<Token> getWordsInRange(Range range) {
		return words.subList((int) range.getStart(), (int) range.getEnd() + 1);
	}

	// Renders the words with bracket markup for sentiment chunks, entities and negation spans.
	public String toString() {
		// With neither sentiment chunks nor negation spans, entities get no brackets either, and
		// the plain rendering is returned.
		if (sentimentChunks == null && negationSpans == null) {
			return super.toString();
		}
		ArrayList<Token> buff = new ArrayList<Token>();
		// Counts the negation spans open at the current word. An odd count marks the word as
		// negated.
		int negationScopeCount = 0;
		for (int i=0; i<words.size(); i++) {
			boolean startOfChunk = false;
			boolean endOfChunk = false;
			Label label = null;
			if (sentimentChunks != null) {
				// If several chunks start or end at the same word, the label of the last matching
				// chunk is used.
				for (Chunk chunk : sentimentChunks) {
					if (chunk.getRange().getStart() == i) {
						startOfChunk = true;
						if (chunk instanceof LabelledChunk) {
							label = ((LabelledChunk) chunk).getLabel();
						}
					}
					if (chunk.getRange().getEnd() == i) {
						endOfChunk = true;
						if (chunk instanceof LabelledChunk) {
							label = ((LabelledChunk) chunk).getLabel();
						}
					}
				}
			}
			// Spans are opened before the sentiment brace is written, so a chunk starting with a
			// span shows the negation. With one span open the output is "[-" followed by "{!".
			if (negationSpans != null) {
				for (Chunk chunk : negationSpans) {
					if (chunk.getRange().getStart() == i) {
						negationScopeCount += 1;
						buff.add(new Token("["+((negationScopeCount % 2 == 0) ? '+' : '-')));
					}
				}
			}
			if (startOfChunk) {
				if (label != null) {
					buff.add(new Token("{"+(negationScopeCount % 2 == 0 ? "" : "!")+label));
				} else {
					buff.add(new Token("{"+(negationScopeCount % 2 == 0 ? "" : "!")));
				}
			}

			if (entities != null) {
				for (Chunk chunk : entities) {
					if (chunk.getRange().getStart() == i) {
						buff.add(new Token("("));
					}
				}
			}
			buff.add(words.get(i));
			if (entities != null) {
				for (Chunk chunk : entities) {
					if (chunk.getRange().getEnd() == i) {
						buff.add(new Token(")"));
					}
				}
			}
			if (endOfChunk) {
				if (label != null) {
					buff.add(new Token(label.toString()+(negationScopeCount % 2 == 0 ? "" : "!")+"}"));
				} else {
					buff.add(new Token((negationScopeCount % 2 == 0 ? "" : "!")+"}"));
				}
			}
			// Spans are closed after the word and the sentiment brace and only then decremented,
			// so the closing marker has the same sign as its opening one.
			if (negationSpans != null) {
				for (Chunk chunk : negationSpans) {
					if (chunk.getRange().getEnd() == i) {
						buff.add(new Token(((negationScopeCount % 2 == 0) ? '+' : '-')+"]"));
						negationScopeCount -= 1;
					}
				}
			}
		}
		StringBuffer buffer = new StringBuffer();
		for (Token word : buff) {
			buffer.append(word.toString());
			buffer.append(' ');
		}
		if (buffer.length() > 0 && buffer.charAt(buffer.length() - 1) == ' ') {
			buffer.deleteCharAt(buffer.length() - 1);
		}
		return buffer.toString();
	}
}
