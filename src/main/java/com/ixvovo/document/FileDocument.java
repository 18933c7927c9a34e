package com.ixvovo.document;

import com.ixvovo.sentence.SentenceUtilities;

import java.io.File;
import java.util.List;

/**
 * A document holding a file's text, read as UTF-8. readLine hands out one line of the file per
 * call, and null after the last.
 */
public class FileDocument extends StringDocument {
	private List<String> lines;
	/**
	 * Index of the next line readLine returns; resetReading sets it back to 0.
	 */
	private int lastIndex = 0;

	protected FileDocument(File file) {
		lines = SentenceUtilities.readFile(file);
		buff = new StringBuffer(String.join("\n", lines));
	}

	public String readLine() {
		if (lastIndex >= lines.size()) {
			return null;
		}
		return lines.get(lastIndex++);
	}

	public void resetReading() {
		lastIndex = 0;
	}
}
