/*
 * Builds a SentenceCorpus with one sentence per input line. Each line is read as UTF-8 and
 * tokenized by EnglishTokenizer into a SimpleSentence. The file and stream loaders share
 * readStream. Read errors are printed, and the lines read before the error are kept.
 */
package com.ixvovo.sentence;

import com.ixvovo.corpus.SentenceCorpus;
import com.ixvovo.segmenter.EnglishTokenizer;
import com.ixvovo.util.Token;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class SentenceUtilities {

	/**
	 * Drains the tokenizer in order, so word positions follow token order.
	 */
	public static Sentence getSentence(String input) {
		EnglishTokenizer et = new EnglishTokenizer(input);
		ArrayList<Token> words = new ArrayList<Token>();
		while (et.hasNext()) {
			words.add(et.getNext());
		}
		return new SimpleSentence(words);
	}

	public static SentenceCorpus load(File file) {
		ArrayList<Sentence> sentences = new ArrayList<Sentence>();
		ArrayList<String> buffer = readFile(file);
		Sentence sentence = null;
		for (String string : buffer) {
			sentence = getSentence(string);
			sentences.add(sentence);
		}
		SentenceCorpus corpus = new SentenceCorpus(sentences);
		return corpus;
	}

	public static SentenceCorpus load(InputStream stream) {
		ArrayList<Sentence> sentences = new ArrayList<Sentence>();
		ArrayList<String> buffer = readStream(stream);
		Sentence sentence = null;
		for (String string : buffer) {
			sentence = getSentence(string);
			sentences.add(sentence);
		}
		SentenceCorpus corpus = new SentenceCorpus(sentences);
		return corpus;
	}

	/**
	 * Lines from all the streams are gathered first, in list order, so the corpus keeps the
	 * streams' order.
	 */
	public static SentenceCorpus load(ArrayList<InputStream> streams) {
		ArrayList<Sentence> sentences = new ArrayList<Sentence>();
		ArrayList<String> buffer = new ArrayList<String>();
		for (InputStream stream : streams) {
			buffer.addAll(readStream(stream));			
		}
		Sentence sentence = null;
		for (String string : buffer) {
			sentence = getSentence(string);
			sentences.add(sentence);
		}
		SentenceCorpus corpus = new SentenceCorpus(sentences);
		return corpus;
	}

	public static ArrayList<String> readFile(File file) {
		InputStream is;
		try {
			is = new FileInputStream(file);
			return readStream(is);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return new ArrayList<String>();
		}
	}

	public static ArrayList<String> readStream(InputStream is) {
		ArrayList<String> buffer = new ArrayList<String>();
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(is,"UTF-8"));
			String line = null;
			while ((line = br.readLine()) != null) {
				buffer.add(line);
			}
			// Closing the reader also closes the stream that was passed in.
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return buffer;
	}
}
