/*
 * Exercises sentence types built from token lists. It covers phrase matching and flagging, word
 * tags, nested chunk annotation and its bracket markup, and editing text by character and word
 * position. It also loads corpora from files, single streams and stream lists. Chunk ranges count
 * words, starting at 0 and including both ends. The editing tests also check the map from each
 * character to its word.
 */
package com.ixvovo.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvovo.corpus.SentenceCorpus;
import com.ixvovo.document.StringRange;
import com.ixvovo.util.Label;
import com.ixvovo.util.Range;
import com.ixvovo.util.StringEntity;
import com.ixvovo.util.Token;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SentenceTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Splits on single spaces only, so each space-separated piece becomes one Token.
	 */
	private static List<Token> words(String text) {
		List<Token> words = new ArrayList<Token>();
		for (String word : text.split(" ")) {
			words.add(new Token(word));
		}
		return words;
	}

	private static InputStream stream(String text) {
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void matchesFlagsAndTagsPhrases() {
		SimpleTextSegment segment = new SimpleTextSegment("the big dog saw a big dog");
		assertTrue(segment.matches(new SimpleTextSegment("a big dog")));
		assertFalse(segment.matches(new SimpleTextSegment("big cat")));
		assertTrue(segment.matchesAtPosition(1, new SimpleTextSegment("big dog")));
		// dog end at word 6 would run past the seventh and last word, so it cannot match.
		assertFalse(segment.matchesAtPosition(6, new SimpleTextSegment("dog end")));

		FlaggedSentence flagged = new FlaggedSentence(words("The big dog saw a Big Dog"));
		flagged.flagAllMatches(new SimpleTextSegment("big dog"));
		// Both big dog pairs are flagged despite the capitals in Big Dog, leaving 4 of 7 words
		// flagged.
		assertEquals(4, flagged.countFlagged());
		assertEquals(3, flagged.countUnflagged());

		TaggedSentence tagged = new TaggedSentence(words("dog barked"), Arrays.asList(new Label("NN")));
		// A word with no tag left prints with UNK.
		assertEquals("dog/NN barked/UNK", tagged.toString());
	}

	@Test
	public void annotatesNestedNegationSentimentAndEntities() {
		List<Token> words = words("I do not like bad films");
		SimpleTextSegment films = new SimpleTextSegment("films");
		Chunk entity = new EntityChunk(films, new Range(5, 5), new StringEntity("films"));
		Chunk sentiment = new LabelledChunk(films, new Range(3, 5), new Label("neg"));
		// Words index as I 0, do 1, not 2, like 3, bad 4, films 5; the negation 4 to 4 sits inside
		// 2 to 5.
		List<Chunk> negations = Arrays.asList(new Chunk(films, new Range(2, 5)), new Chunk(films, new Range(4, 4)));
		BinaryRelation relation = new LabelledBinaryRelation(entity, sentiment, new Label("about"));
		AnnotatedSentence sentence = new AnnotatedSentence(words, Arrays.asList(entity), Arrays.asList(sentiment),
				Arrays.<Relation>asList(relation), negations);

		// Negations print as [- -] with the inner one as [+ +], the sentiment as {!neg neg!}, and
		// the entity as ( ).
		assertEquals("I do [- not {!neg like [+ bad +] ( films ) neg!} -]", sentence.toString());
		assertEquals("[like, bad, films]", sentence.getWordsInRange(sentiment.getRange()).toString());
		assertEquals("I do not like bad films", new AnnotatedSentence(words, Arrays.asList(entity)).toString());
		assertEquals(sentiment, ((BinaryRelation) sentence.getRelations().get(0)).getSecond());
		// A plain Chunk over the same segment with a StringRange of the same bounds is expected to
		// equal the labelled chunk.
		assertEquals(new Chunk(films, new StringRange(3, 5, "like bad films")), sentiment);
		assertFalse(entity.equals(sentiment));
		assertEquals("[3, 5]", sentiment.toString());
	}

	@Test
	public void editsTextByCharacterPosition() {
		BufferedTextSegment segment = new BufferedTextSegment(new SimpleTextSegment("the cat sat"));
		// Characters 4 to 6 inclusive hold cat, while getCharacters below takes 4 to 7 to get dog.
		segment.setCharacters(4, 6, "dog");
		assertEquals("the dog sat", segment.toString());
		assertEquals("dog", segment.getCharacters(new Range(4, 7)).toString());
		// Removing 8 to 10 with the flag set also drops the space at 7, leaving the dog.
		segment.deleteCharacters(8, 10, true);
		assertEquals("the dog", segment.toString());
		segment.setWord(1, "cow");
		assertEquals("cow", segment.getWords().get(1).getValue());
		segment.setWord(4, "up");
		assertEquals("the dog  up", segment.toString());
		// Setting word 4 beyond the end pads the word list up to five entries.
		assertEquals(5, segment.getWords().size());

		BufferedTextSegment appended = new BufferedTextSegment(new SimpleTextSegment("a b"));
		appended.setWord(3, "up");
		// Characters map as a to 0, the space to -1, b to 1, two separators to -1, and up to 3;
		// word 2 has none.
		assertEquals(Arrays.asList(0, -1, 1, -1, -1, 3, 3), appended.charToWordMapping);
	}

	@Test
	public void loadsCorporaFromFilesAndStreams() throws Exception {
		File file = folder.newFile("corpus.txt");
		Files.write(file.toPath(), Arrays.asList("One line here.", "Second one."), StandardCharsets.UTF_8);
		SentenceCorpus corpus = SentenceUtilities.load(file);
		assertEquals(2, corpus.getSentences().size());
		assertEquals("One line here.", corpus.readLine());
		// Seven words are One line here . Second one .
		assertEquals(7, corpus.size());
		assertEquals(Arrays.asList("One line here.", "Second one."), SentenceUtilities.readFile(file));

		assertEquals("[A b.]", SentenceUtilities.load(stream("A b.")).getSentences().toString());
		SentenceCorpus joined = SentenceUtilities.load(new ArrayList<InputStream>(
				Arrays.asList(stream("First.\nSecond."), stream("Third."))));
		assertEquals("[First., Second., Third.]", joined.getSentences().toString());
		// A file that does not exist gives an empty corpus rather than an exception.
		assertEquals(0, SentenceUtilities.load(new File(folder.getRoot(), "missing.txt")).size());
	}
}
