/*
 * Tests where SimpleSentenceSegmenter ends sentences. Dots, bangs, question marks and Japanese
 * marks are checked, along with what happens inside quotes and at kept line breaks and how far
 * reading has got in characters. The private helper builds a string document and collects every
 * sentence in one call.
 */
package com.ixvovo.segmenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixvovo.document.DocumentBuilder;
import com.ixvovo.sentence.SentenceUtilities;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SimpleSentenceSegmenterTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static List<String> sentences(String text) {
		return new SimpleSentenceSegmenter(DocumentBuilder.getInstance(text)).getSentences();
	}

	@Test
	public void segmentsAFileDocument() throws Exception {
		File file = folder.newFile("text.txt");
		Files.write(file.toPath(), Arrays.asList("Dr. Smith came at 9.30 today. He asked", "\"Why?\" Then he left."),
				StandardCharsets.UTF_8);
		SimpleSentenceSegmenter segmenter = new SimpleSentenceSegmenter(DocumentBuilder.getInstance(file));
		assertEquals("Dr. Smith came at 9.30 today.", segmenter.getNext());
		// This sentence spans the file's line break, which becomes a space, and the quoted
		// question ends with its closing quote.
		assertEquals("He asked \"Why?\"", segmenter.getNext());
		assertEquals("Then he left.", segmenter.getNext());
		assertFalse(segmenter.hasNext());
	}

	@Test
	public void dotsEndSentencesExceptInTitlesInitialsDecimalsAndUrls() {
		assertEquals(Arrays.asList("Mr. J. Smith paid 3.50 at www.example.com today.", "He said \"Stop.\"", "Then he left."),
				sentences("Mr. J. Smith paid 3.50 at www.example.com today. He said \"Stop.\" Then he left."));
		assertEquals(Arrays.asList("He said \"Wow! It's big.\"", "Then he left."),
				sentences("He said \"Wow! It's big.\" Then he left."));
	}

	@Test
	public void bangAndQuestionMarkEndSentencesBeforeACapital() {
		// Bang or question mark followed by a lowercase word does not split, so wow! yes. stays
		// one. Runs like ?! count as one end, and the final piece has no end mark but is still
		// returned.
		assertEquals(Arrays.asList("Wow!", "Great.", "wow! yes.", "Why?!", "Because.", "what?yes ok"),
				sentences("Wow! Great. wow! yes. Why?! Because. what?yes ok"));
	}

	@Test
	public void japaneseMarksEndSentencesOutsideQuotes() {
		// End marks inside the corner brackets do not end the sentence.
		assertEquals(Arrays.asList("彼は「はい。」と言った。", "次だ！", "本当？"), sentences("彼は「はい。」と言った。次だ！本当？"));
	}

	@Test
	public void keptLineBreaksEndSentencesBeforeACapital() {
		SimpleSentenceSegmenter segmenter = new SimpleSentenceSegmenter(DocumentBuilder.getInstance(Arrays.asList(
				SentenceUtilities.getSentence("first line"), SentenceUtilities.getSentence("and more"),
				SentenceUtilities.getSentence("Second line"))));
		segmenter.setIgnoreLineBreaks(false);
		// With breaks kept, each line keeps its newline; and more starts lowercase, so it joins
		// first line, while Second starts a new sentence.
		assertEquals(Arrays.asList("first line\n and more\n", "Second line\n"), segmenter.getSentences());
	}

	@Test
	public void nextLineEndCountsTheCharactersRead() {
		SimpleSentenceSegmenter segmenter = new SimpleSentenceSegmenter(DocumentBuilder.getInstance("Hi. Yo. Go on"));
		// Hi. ends at 3 characters, Hi. Yo. at 7, and the whole text at 13; each hasNext moves the
		// count on by one sentence.
		assertEquals(3, segmenter.getNextLineEnd());
		segmenter.hasNext();
		assertEquals(7, segmenter.getNextLineEnd());
		segmenter.hasNext();
		assertEquals(13, segmenter.getNextLineEnd());
	}
}
