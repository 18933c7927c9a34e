/*
 * Exercises the lexicons that map strings to integer ids, the token and value classes compared
 * through them, stop-word stripping of tokenizer output, and marker tokens grouped into sequences.
 */
package com.ixvovo.util.lexicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ixvovo.segmenter.EnglishTokenizer;
import com.ixvovo.util.CompactStringValue;
import com.ixvovo.util.CompactToken;
import com.ixvovo.util.StringValue;
import com.ixvovo.util.StringValueBackup;
import com.ixvovo.util.StringValueCaseInsensitiveBackup;
import com.ixvovo.util.StringValueWithLexicon;
import com.ixvovo.util.Token;
import com.ixvovo.util.sequence.Sequence;
import com.ixvovo.util.sequence.SequenceCompactToken;
import com.ixvovo.util.sequence.SequenceToken;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class LexiconTest {

	@Test
	public void mapsStringsToIdsAndBack() {
		Lexicon global = Lexicon.getInstance();
		int id = global.toInteger("qlexicon-word");
		assertEquals(id, global.toInteger("qlexicon-word"));
		assertEquals("qlexicon-word", global.toString(id));

		// CompactLexicon gives distinct strings distinct ids, but toString returns the id's
		// decimal text rather than the word.
		CompactLexicon compact = new CompactLexicon();
		int first = compact.toInteger("alpha");
		assertNotEquals(first, compact.toInteger("beta"));
		assertEquals(first, compact.toInteger("alpha"));
		assertEquals("" + first, compact.toString(first));
		assertTrue(compact.isInLexicon("alpha"));
		assertFalse(compact.isInLexicon("gamma"));

		// "cat", "car" and "ca" share a prefix, so each must still map back exactly, while "c",
		// never added, must not be reported as present.
		ReversibleCompactLexicon reversible = new ReversibleCompactLexicon();
		int cat = reversible.toInteger("cat");
		int car = reversible.toInteger("car");
		int ca = reversible.toInteger("ca");
		assertEquals("cat", reversible.toString(cat));
		assertEquals("car", reversible.toString(car));
		assertEquals("ca", reversible.toString(ca));
		assertEquals(cat, reversible.toInteger("cat"));
		assertTrue(reversible.isInLexicon("car"));
		assertFalse(reversible.isInLexicon("c"));

		assertEquals("qlexicon-token", new CompactToken("qlexicon-token").toString());
		// Equality must hold across the compact and plain classes whenever the text matches.
		assertEquals(new CompactToken("qlexicon-token"), new Token("qlexicon-token"));
		assertEquals(new CompactStringValue("qlexicon-value"), new StringValue("qlexicon-value"));
		assertEquals("qlexicon-value", new StringValueWithLexicon("qlexicon-value").getValue());
		assertEquals(new StringValueWithLexicon("qlexicon-value"), new StringValueWithLexicon("qlexicon-value"));
		// The case-insensitive backup equals the lowercase plain backup, while plain backups that
		// differ only in case are unequal; the HashSet lookup also needs their hash codes to
		// agree.
		assertEquals(new StringValueCaseInsensitiveBackup("Qlexicon-Paris"), new StringValueBackup("qlexicon-paris"));
		assertNotEquals(new StringValueBackup("Qlexicon-Paris"), new StringValueBackup("qlexicon-paris"));
		assertTrue(new HashSet<Object>(Arrays.asList(new StringValueBackup("qlexicon-paris")))
				.contains(new StringValueCaseInsensitiveBackup("Qlexicon-Paris")));
	}

	@Test
	public void stripsStopWordsWithOrWithoutPunctuation() {
		// System.err is swapped for a buffer to catch any message printed while the stop-word
		// lists load or strip, and the finally block restores it even when an assertion fails.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed));
		try {
			assertEquals("[cat, mat]", StopWordAndPunctuationLexicon.getInstance()
					.stripStopWords(new EnglishTokenizer("the cat is on the mat.").getTokens()).toString());
			// Lowercase tokens let "The" match the stop list; unlike the lexicon above, this one
			// keeps the "." token.
			assertEquals("[cat, mat, .]", StopWordLexicon.getInstance()
					.stripStopWords(new EnglishTokenizer("The cat is on the mat.").getTokensLowercase()).toString());
		} finally {
			System.setErr(err);
		}
		assertEquals("", printed.toString());
	}

	@Test
	public void sequenceTokensCarryMarkers() {
		// A leading "@" marks a morphological part and getContentPart drops it, giving "NN"; "#"
		// marks a class, and "." ends a statement but ";" does not.
		SequenceToken morphological = new SequenceToken("@NN");
		assertTrue(morphological.isMorphologicalPart());
		assertEquals("NN", morphological.getContentPart().getValue());
		assertTrue(new SequenceToken(new Token("#POS")).isClassMarker());
		assertTrue(new SequenceToken(".").isEndOfStatement());
		assertFalse(new SequenceToken(";").isEndOfStatement());

		SequenceCompactToken compact = new SequenceCompactToken("#qsequence-class");
		assertTrue(compact.isClassMarker());
		assertEquals("qsequence-class", compact.getContentPart().getValue());

		// Sequences built from separately created tokens must be equal with equal hash codes, and
		// toString puts a space before each token, giving " a @NN".
		Sequence sequence = new Sequence(new ArrayList<SequenceToken>(Arrays.asList(new SequenceToken("a"), morphological)));
		Sequence same = new Sequence(new ArrayList<SequenceToken>(Arrays.asList(new SequenceToken("a"), new SequenceToken("@NN"))));
		assertEquals(same, sequence);
		assertEquals(same.hashCode(), sequence.hashCode());
		assertEquals(" a @NN", sequence.toString());
	}
}
