/*
 * Echoes every printed text to standard error and, when the file could be opened, also appends it
 * to a file in the output folder under the configured base directory.
 */
package com.ixvovo.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class Logger {

	private PrintStream writer;
	/**
	 * Built once when the class loads; each constructor's file name is appended to this path.
	 */
	private static final String dir = Settings.getBaseDirectory() + "data/output/";

	public Logger(String file) {
		try {
			// Append mode keeps what earlier runs wrote; if opening fails, writer stays null and
			// only standard error gets output.
			this.writer = new PrintStream(new FileOutputStream(dir + file,true));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void flush() {
		if(writer!=null) writer.flush();
	}

	public void close() {
		if(writer!=null) writer.close();
	}
	
	public void println() {
		System.err.println();
		if(writer!=null) writer.println();
	}

	public void println(String str) {
		System.err.println(str);
		if(writer!=null) writer.println(str);
	}
  
	public void print(String str) {
    System.err.print(str);
	  if(writer!=null) writer.print(str);
	}

	public PrintStream getOstream() {
		return this.writer;
	}
}
