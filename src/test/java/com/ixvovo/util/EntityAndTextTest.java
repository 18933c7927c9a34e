/*
 * Checks entity building and matching, date parsing and small text and token helpers.
 * EntityBuilder makes typed entities from a type name and a string. String entities search for
 * phrases inside them. TimeUtils reads several date layouts and returns null for anything else.
 * The remaining asserts pin down the exact output of single helpers.
 */
package com.ixvovo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvovo.sentence.TextSegment;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class EntityAndTextTest {

	@Test
	public void buildsEntitiesAndFindsPhrases() {
		assertEquals(new IntegerEntity(42), EntityBuilder.getInstance("INTEGER", "42"));
		assertEquals("2.5", EntityBuilder.getInstance("REAL", "2.5").toString());
		assertEquals(new RealEntity(2.5), EntityBuilder.getInstance("REAL", "2.5"));
		// A DATE value is read as milliseconds since the epoch.
		assertEquals(new DateEntity(new Date(1000L)), EntityBuilder.getInstance("DATE", "1000"));
		// An unknown type name falls back to a plain StringEntity.
		assertEquals(new StringEntity("New York"), EntityBuilder.getInstance("CITY", "New York"));

		StringEntity sentence = new StringEntity("I love New York in May");
		assertTrue(sentence.hasEntity(new StringEntity("New York")));
		assertTrue(sentence.hasEntity(new StringEntity("in May")));
		assertFalse(sentence.hasEntity(new StringEntity("new york")));
		assertTrue(sentence.hasEntityIgnoreCase(new StringEntity("new york")));
		// Case is ignored, but every word must still be present, so york city fails.
		assertFalse(sentence.hasEntityIgnoreCase(new StringEntity("york city")));
		assertTrue(new CompactStringEntity("Qentity Zvalue here").hasEntity(new CompactStringEntity("Zvalue here")));
	}

	@Test
	public void parsesEachDateFormat() {
		Date utc = TimeUtils.parseDateTime("2013-07-27T10:15:30+0000");
		assertEquals(1374920130000L, utc.getTime());
		assertEquals(utc, TimeUtils.parseDateTime("Sat, 27 Jul 2013 10:15:30 +0000"));
		assertEquals(utc, TimeUtils.parseDateTime("Sat, 27 Jul 2013 10:15:30 GMT"));
		// The form ending in Z is compared with a calendar in the default time zone, so that form
		// is read as local time.
		assertEquals(new GregorianCalendar(2013, 6, 27, 10, 15, 30).getTime(),
				TimeUtils.parseDateTime("2013-07-27T10:15:30Z"));
		Date day = new GregorianCalendar(2013, 6, 27).getTime();
		// Day-first dates with dashes or slashes give midnight of that day in the default zone.
		assertEquals(day, TimeUtils.parseDateTime("27-07-2013"));
		assertEquals(day, TimeUtils.parseDateTime("27/07/2013"));
		assertNull(TimeUtils.parseDateTime("not a date"));
		assertNull(TimeUtils.parseDateTime(""));
	}

	@Test
	public void smallTextHelpers() {
		TextSegment segment = TextUtils.getTextSegment("Hello big world");
		// limitLength keeps the first two words.
		assertEquals("Hello big", TextUtils.limitLength(segment, 2).toString());
		assertEquals("Hello", TokenUtils.upperCased(new Token("hELLO")).getValue());
		assertTrue(TokenUtils.isStopPunctuation(new Token(";")));
		assertFalse(TokenUtils.isStopPunctuation(new Token("-")));
		assertTrue(TokenUtils.isApostrophe(new Token("'s")));
		// Four decimals are kept by truncation: 1.23456 becomes 1.2345, not 1.2346.
		assertEquals(1.2345, FloatPrinter.shorten(1.23456), 1e-12);
		// The value lists the array, a colon, then the positions 0 to 2, each followed by a space.
		assertEquals("2 0 1 : 0 1 2 ", new Alignment(new int[] {2, 0, 1}).getValue());
		assertEquals(new Alignment(new int[] {2, 0, 1}),
				new Alignment(new int[] {2, 0, 1}, Alignment.generateShorterAlignmentPositions(new int[3])));
		// A Language equals its short code given as a String, and another Language with its names.
		assertTrue(Language.JAPANESE.equals("ja"));
		assertTrue(Language.ENGLISH.equals(new Language("english", "eng")));
		assertEquals("a*2", new CharacterPart('a', 2).getValue());
		assertEquals(new Label("PERSON"), new EntityType("PERSON"));
	}
}
