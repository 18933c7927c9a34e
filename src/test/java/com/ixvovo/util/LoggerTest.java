/*
 * Checks that Logger writes the named file under the base directory's data/output folder, where a
 * print joins the next println on one line, and that a Logger whose folder does not exist can
 * still be flushed and closed without throwing.
 */
package com.ixvovo.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class LoggerTest {

	@Test
	public void logsLinesToAFileUnderTheBaseDirectory() throws Exception {
		File directory = new File(Settings.getBaseDirectory(), "data/output");
		directory.mkdirs();
		File file = new File(directory, "logger-test.log");
		// Deleting first keeps lines from an earlier run out of the comparison.
		file.delete();

		Logger logger = new Logger("logger-test.log");
		logger.println("first line");
		logger.print("second ");
		logger.println("line");
		logger.close();

		assertEquals(Arrays.asList("first line", "second line"), Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
		file.delete();

		Logger unopened = new Logger("no-such-folder/logger-test.log");
		unopened.flush();
		unopened.close();
	}
}
