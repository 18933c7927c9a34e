/*
 * Runs DocumentBuilder's factories end to end. Plain text is split into sentences, words and a
 * single paragraph. A file document hands out its lines through a cursor that can be rewound. A
 * list of sentences renders back as text, and tagged, annotated and labelled documents keep their
 * labels. A temporary folder supplies real UTF-8 files, so file reading runs the same way it does
 * in use.
 */
package com.ixvovo.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvovo.sentence.AnnotatedSentence;
import com.ixvovo.sentence.Chunk;
import com.ixvovo.sentence.Sentence;
import com.ixvovo.sentence.SentenceUtilities;
import com.ixvovo.sentence.SimpleParagraph;
import com.ixvovo.sentence.SimpleTextSegment;
import com.ixvovo.sentence.TaggedSentence;
import com.ixvovo.util.Label;
import com.ixvovo.util.Token;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DocumentTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void buildsAndReadsDocuments() throws Exception {
		StringDocument text = DocumentBuilder.getInstance("Hello world. It's a test! Is it?");
		assertEquals(3, text.getSentences().size());
		// Eleven tokens are Hello world . It 's a test ! Is it ?, with the clitic of It's counted
		// as its own token.
		assertEquals(11, text.size());
		assertTrue(text.matches(new SimpleTextSegment("a test")));
		// The sentence prints with the apostrophe token and the bang attached, not spaced.
		assertEquals("It's a test!", text.getSentences().get(1).toString());
		assertEquals(11, text.getParagraphs().get(0).getWords().size());
		assertEquals(11, text.getWords().size());
		assertEquals(1, DocumentBuilder.getInstance(new StringBuffer("One line.")).getSentences().size());

		File file = folder.newFile("doc.txt");
		Files.write(file.toPath(), Arrays.asList("First line here.", "Second line."), StandardCharsets.UTF_8);
		FileDocument fileDocument = DocumentBuilder.getInstance(file);
		assertEquals("First line here.", fileDocument.readLine());
		assertEquals("Second line.", fileDocument.readLine());
		assertNull(fileDocument.readLine());
		fileDocument.resetReading();
		assertEquals("First line here.", fileDocument.readLine());
		// It is asked twice, after readLine has moved the cursor, to check that repeated
		// segmentation gives the same two sentences.
		assertEquals(2, fileDocument.getSentences().size());
		assertEquals(2, fileDocument.getSentences().size());
		// Files.write ends each line with a break, but the lines are joined with a single newline,
		// so the text has none at its end.
		assertEquals("First line here.\nSecond line.", fileDocument.toString());

		List<Sentence> sentences = Arrays.asList(SentenceUtilities.getSentence("He is here."),
				SentenceUtilities.getSentence("It's late."));
		SentenceDocument sentenceDocument = DocumentBuilder.getInstance(sentences);
		assertEquals("He is here.", sentenceDocument.readLine());
		sentenceDocument.resetReading();
		// getSentence expands It's to It is, which gives eight words over both sentences.
		assertEquals("[He, is, here, ., It, is, late, .]", sentenceDocument.getWords().toString());
		// This expects null right after resetReading, so getWords is expected to read the lines
		// through the same cursor.
		assertNull(sentenceDocument.readLine());
		assertEquals(8, sentenceDocument.size());
		// All eight words of the two sentences fall into one paragraph.
		assertEquals(8, sentenceDocument.getParagraphs().get(0).size());

		List<Token> words = Arrays.asList(new Token("dog"));
		TaggedSentenceDocument tagged = DocumentBuilder.getTaggedInstance(
				Arrays.asList(new TaggedSentence(words, Arrays.asList(new Label("NN")))));
		// A tagged sentence prints each word as word/tag.
		assertEquals("dog/NN", tagged.getSentences().get(0).toString());
		AnnotatedSentenceDocument annotated = DocumentBuilder.getAnnotatedInstance(
				Arrays.asList(new AnnotatedSentence(words, new ArrayList<Chunk>())));
		assertEquals(1, annotated.getSentences().get(0).getWords().size());
	}

	@Test
	public void anEmptyDocumentReadsOnceThenNull() {
		// Null text becomes an empty document whose only line is the empty string, after which
		// readLine gives null.
		StringDocument empty = DocumentBuilder.getInstance((String) null);
		assertEquals("", empty.readLine());
		assertNull(empty.readLine());
		assertEquals(0, empty.getSentences().size());
	}

	@Test
	public void labelledDocumentsBecomeTrainingUnits() {
		LabelledDocument document = LabelledDocument.getInstance("good film", new Label("pos"));
		assertEquals("pos: good film", document.toString());
		TrainingUnit unit = document.toTrainingUnit();
		assertEquals(new Label("pos"), unit.getLabel());
		// The training unit puts the label in front of the document's own text, which already
		// starts with the label.
		assertEquals("pos pos: good film", unit.toString());
	}

	@Test
	public void sentencesRenderAsText() {
		Sentence sentence = SentenceUtilities.getSentence("Hello, world's end.");
		assertEquals("Hello, world's end.", sentence.toString());
		List<Sentence> sentences = Arrays.asList(sentence, SentenceUtilities.getSentence("Go on!"));
		// As a document, sentences are joined with two spaces.
		assertEquals("Hello, world's end.  Go on!", DocumentBuilder.getInstance(sentences).toString());
		// A paragraph's characters join the sentences with no separator at all.
		assertEquals("Hello, world's end.Go on!", new SimpleParagraph(sentences).getCharacters().toString());
	}
}
