/*
 * Checks each tokenizer's token values and character positions. The English tokenizer splits off
 * punctuation and clitics, the POS variant expands clitics to words, the space tokenizer splits
 * only at whitespace, and the multilingual tokenizer segments CJK text. For document input, the
 * tests check that each line adds one break to the positions and that a filter is applied before
 * tokenizing. Two helpers flatten tokens into comparable strings.
 */
package com.ixvovo.segmenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvovo.document.Document;
import com.ixvovo.document.DocumentBuilder;
import com.ixvovo.sentence.SentenceUtilities;
import com.ixvovo.util.CompactToken;
import com.ixvovo.util.MorphologicalToken;
import com.ixvovo.util.Pinned;
import com.ixvovo.util.Token;
import com.ixvovo.util.filter.StringBufferFilter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TokenizerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Token values joined with single spaces, so token counts and splits show in one string.
	 */
	static String values(List<? extends Token> tokens) {
		StringBuilder text = new StringBuilder();
		for (Token token : tokens) {
			text.append(text.length() > 0 ? " " : "").append(token.getValue());
		}
		return text.toString();
	}

	/**
	 * Every token is cast to Pinned, so a tokenizer whose tokens lack positions fails here with a
	 * ClassCastException.
	 */
	static String positions(List<? extends Token> tokens) {
		StringBuilder text = new StringBuilder();
		for (Token token : tokens) {
			text.append(text.length() > 0 ? " " : "").append(((Pinned) token).getPosition());
		}
		return text.toString();
	}

	private static Document twoLines() {
		return DocumentBuilder.getInstance(Arrays.asList(
				SentenceUtilities.getSentence("Hi there."), SentenceUtilities.getSentence("Go now.")));
	}

	@Test
	public void englishTokenizerSplitsPlainLowercasedAndCompact() {
		List<Token> tokens = new EnglishTokenizer("Hi, this isn't big").getTokens();
		assertEquals("Hi , this is n't big", values(tokens));
		// Positions are character offsets: Hi at 0, comma at 2, this at 4, is at 9, n't at 11, big
		// at 15.
		assertEquals("0 2 4 9 11 15", positions(tokens));
		assertEquals("hi , this", values(new EnglishTokenizer("Hi, THIS").getTokensLowercase()));
		List<Token> compact = new EnglishTokenizer("Qzvx wqyz").getCompactTokens();
		assertTrue(compact.get(1) instanceof CompactToken);
		assertEquals("Qzvx wqyz", values(compact));
		// The second compact token starts after Qzvx and its space, at offset 5.
		assertEquals("5", positions(compact.subList(1, 2)));
	}

	@Test
	public void cliticsComeBeforeTheirPrefixes() {
		// n't splits from don't, 's from roll's, and quotes around x stand alone, while n' stays
		// whole.
		assertEquals("do n't rock n' roll 's ' x '",
				values(new EnglishTokenizer("don't rock n' roll's 'x'").getTokens()));
	}

	@Test
	public void documentLinesCountOneLineBreakAndPassTheFilter() {
		List<Token> tokens = new EnglishTokenizer(twoLines()).getTokens();
		assertEquals("Hi there . Go now .", values(tokens));
		// The first line plus one break takes 10 characters, so Go is at 10, now at 13 and the
		// final dot at 16.
		assertEquals("0 3 8 10 13 16", positions(tokens));

		StringBufferFilter upper = new StringBufferFilter() {
			public StringBuffer filter(StringBuffer buffer) {
				return new StringBuffer(buffer.toString().toUpperCase());
			}
		};
		assertEquals("HI THERE . GO NOW .", values(new EnglishTokenizer(twoLines(), upper).getTokens()));
		// The space tokenizer keeps the dots attached, even after the filter has upper-cased the
		// text.
		assertEquals("HI THERE. GO NOW.", values(new SpaceTokenizer(twoLines(), upper).getTokens()));
	}

	@Test
	public void emptyAndBlankLinesCountTheirCharactersAndGiveNoTokens() throws Exception {
		File file = folder.newFile("lines.txt");
		// Each line adds its length plus one break: the empty line takes 1, so Hi sits at 1; Hi,
		// space and tab lines then reach 8 for Go.
		Files.write(file.toPath(), Arrays.asList("", "Hi", " ", "\t", "Go"), StandardCharsets.UTF_8);
		List<Token> english = new EnglishTokenizer(DocumentBuilder.getInstance(file)).getTokens();
		assertEquals("Hi Go", values(english));
		assertEquals("1 8", positions(english));
		List<Token> spaced = new SpaceTokenizer(DocumentBuilder.getInstance(file)).getTokens();
		assertEquals("Hi Go", values(spaced));
		assertEquals("1 8", positions(spaced));
	}

	@Test
	public void posTokenizerExpandsClitics() {
		// 's after It and something becomes is but stays 's after Tom; you're, n't and Who'll
		// become you are, not and Who will.
		assertEquals("It is Tom 's and something is , you are not here . Who will",
				values(new EnglishPOSTokenizer("It's Tom's and something's, you're n't here. Who'll").getTokens()));
	}

	@Test
	public void spaceTokenizerSplitsAtWhitespaceOnly() {
		List<Token> tokens = new SpaceTokenizer("Hi, this  is\tit").getTokens();
		assertEquals("Hi, this is it", values(tokens));
		// A double space and a tab are skipped: this at 4, is at 10, it at 13.
		assertEquals("0 4 10 13", positions(tokens));
		assertEquals("hi, this", values(new SpaceTokenizer("Hi, THIS").getTokensLowercase()));
	}

	@Test
	public void multilingualTokenizerSegmentsJapaneseChineseAndOtherText() {
		assertEquals("私 は 東京 に 住ん で い ます 。", MultilingualTokenizer.segment("私は東京に住んでいます。"));
		assertEquals("我们 是 中国人 。", MultilingualTokenizer.segment("我们是中国人。"));
		assertEquals("Hello world", MultilingualTokenizer.segment("Hello world"));
		// Latin text comes back unchanged, and empty input gives an empty string.
		assertEquals("", MultilingualTokenizer.segment(""));

		assertEquals("我们 是 中国人 。", values(new MultilingualTokenizer("我们是中国人。").getTokens()));
		assertEquals("hello , world", values(new MultilingualTokenizer("Hello, World").getTokensLowercase()));

		MultilingualTokenizer tokenizer = new MultilingualTokenizer("Hello");
		// The morphology call tokenizes its argument, not the text the tokenizer was built on.
		List<Token> morphology = tokenizer.getTokensWithMorphology("私は住んでいます");
		assertEquals("住む", ((MorphologicalToken) morphology.get(2)).getRoot());
		assertTrue(((MorphologicalToken) morphology.get(2)).getPartOfSpeech().startsWith("動詞"));
		// Text with no CJK characters still comes back split at whitespace.
		assertEquals("good bye", values(tokenizer.getTokensWithMorphology("good bye")));
	}
}
