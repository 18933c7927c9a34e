package com.ixvovo.segmenter;

import com.ixvovo.document.Document;
import com.ixvovo.document.DocumentBuilder;
import com.ixvovo.util.filter.StringBufferFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * This class segments sentences in a document
 */
public class SimpleSentenceSegmenter implements SentenceSegmenter {

    /**
     * The characters eatWhitespace strips from the front of the buffer; other Unicode whitespace
     * stays in the sentence.
     */
    protected static final String[] SPECIAL_CHARACTERS = {
            " ", "\t", "\n" };
    protected StringBuffer buffer;
    protected Document document;
    private StringBufferFilter filter;
    /**
     * Defaults to true: lines are joined by spaces, and '\n' is never a terminator.
     */
    private boolean isLineBreakIgnored = true;
    int readCount = 0; // this counts the length of the document read so far

    public SimpleSentenceSegmenter(Document document,
            StringBufferFilter filter) {
        this.document = document;
        this.filter = filter;
    }

    public SimpleSentenceSegmenter(Document document) {
        this.document = document;
    }

    /**
     * Affects only lines read after the call. Text already in the buffer keeps its form.
     */
    @Override
    public void setIgnoreLineBreaks(boolean isIgnored){
    	this.isLineBreakIgnored = isIgnored;
    }
    /**
     * This method eats all the leading whitespace in the buffer
     * 
     * @return the number of whitespace characters removed
     */
    private int eatWhitespace() {
        bringIntoBuffer();
        int count=0;
        if (this.buffer == null) {
            return count;
        }
        // indexOf(...) == 0 tests whether the buffer starts with a space, tab or newline. On an
        // empty buffer every indexOf is -1, so the loop stops.
        while ((this.buffer.indexOf(SPECIAL_CHARACTERS[0]) == 0)
                || (this.buffer.indexOf(SPECIAL_CHARACTERS[1]) == 0)
                || (this.buffer.indexOf(SPECIAL_CHARACTERS[2]) == 0)) {
            this.buffer.delete(0, 1);
            count ++;
        }
        return count;
    }

    @Override
    public boolean hasNext() {
    	
    	// Whitespace removed here is added to readCount, so readCount keeps counting document
    	// characters consumed.
    	readCount = readCount + eatWhitespace();
        bringIntoBuffer();
        
        // After whitespace is eaten, a null or empty buffer means the document is used up.
        if ((buffer == null) || (buffer.length() == 0)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String getNext() {
        // get next segment
        
        bringIntoBuffer();
        // getNext expects text to remain, so callers check hasNext first, as getSentences does.
        if ((buffer != null) && (buffer.length() > 0)) {
        	readCount = readCount + eatWhitespace();
        }
        int index = getSentenceTerminatingCharacterIndex(buffer);
        String sentence = cutOutSentence(index);
        return sentence;
    }

    @Override
    public int getNextLineEnd() {
    	// get next segment, count readCount
    	 bringIntoBuffer();
         if ((buffer != null) && (buffer.length() > 0)) {
         	readCount = readCount + eatWhitespace();
         }
         int index = getSentenceTerminatingCharacterIndex(buffer);
         String sentence = cutOutSentence(index);
    	// add readCount = readCount + length
         if (index == -1 ){
               readCount = readCount + sentence.length();
         } else readCount = readCount + index + 1;
        return readCount;
    }

    
    
    
    /** 
     * Get all of the sentences until there are no more remaining in the buffer.
     */
    @Override
    public List<String> getSentences() {
        List<String> segments = new ArrayList<String>();
        while (hasNext()) {
            segments.add(getNext());
        }
        return segments;
    }

    /**
     * This method cuts the first sentence OUT of the buffer
     * If index < 0 then there are no more sentences so
     * everything left in the the buffer gets cut.
     * @param index
     * @return
     */
    private String cutOutSentence(int index) {
        String sentence = null;
        if (index == -1) {
            sentence = getTheLastSentence();
        } else {
            sentence = getTheNextSentence(index);
        }
        return sentence;
    }
    
    private String getTheLastSentence() {
        // A null buffer marks that everything read has been handed out. The next line read then
        // starts a fresh buffer with no leading space.
        String sentence = this.buffer.toString();
        this.buffer = null;
        return sentence;
    }
    
    /**
     * This method cuts sentences from the buffer by deleting
     * Up to and including the sentence terminating character at
     * the index passed to the method.
     */
    private String getTheNextSentence(int index) {
        // The sentence includes the terminator. In "Hi. Yo." index 2 gives "Hi.", leaving " Yo.",
        // whose space is eaten before the next cut.
        String sentence = this.buffer.substring(0,index+1);
        this.buffer.delete(0,index+1);
        return sentence;
    }

    /**
     * We assume that more lines will be added to the buffer
     * until there is a line in the buffer with a sentence terminating character
     * in it. So we keep reading in a line (filtered) until there is at least
     * one sentence terminating character in the buffer or the document runs out.
     */
    private void bringIntoBuffer() {
        // The check for a terminator can itself read further lines through the lookahead helpers.
        while (((buffer == null) || (buffer.length() == 0) 
                || (!this.hasSentenceTerminatingCharacter(buffer)))
                && (this.document != null)) {
            String line = bringOneLineIntoBuffer();
            if (line == null) {
                break;
            }
        }
    }

    /**
     * This method gets the next line from the document, and
     * adds it to the buffer.
     * @return
     */
    private String bringOneLineIntoBuffer() {

        String line = this.document.readLine();
        if (line != null) {
            addToBuffer(line);
        }
        return line;
    }

    /**
     * This method adds a new line of text
     * to the buffer, and then it runs the buffer
     * through the appropriate filters.
     * @param line
     */
    private void addToBuffer(String line) {
        if (buffer == null) {
            createBuffer(line);
        } else {
            appendToBuffer(line);
        }
        applyFilter();
    }

    /**
     * This method creates a new string buffer when
     * the current buffer is null.
     * @param line
     */
    private void createBuffer(String line) {
        this.buffer = new StringBuffer(line);
        // With line breaks kept, every line ends in '\n', which the terminator search can use.
        if (!isLineBreakIgnored){
        	this.buffer.append('\n');
        }
    }

    /**
     * This method appends a new line to the current buffer
     * In practice it always adds a space at the begin of
     * the new text before appending to preserve whitespace.
     * @param line
     */
    private void appendToBuffer(String line) {
        // The space keeps the last word of one line from running into the first word of the next.
        this.buffer.append(' ');
        this.buffer.append(line);
        if (!isLineBreakIgnored){
        	this.buffer.append('\n');
        }
    }

    /**
     * This method applies the filter to the
     * current buffer.
     */
    private void applyFilter() {
        if (this.filter != null) {
            // The filter runs over the whole buffer each time a line is added, not only over the
            // new line, and its result replaces the buffer.
            buffer = filter.filter(buffer);
        }
    }

    /**
     * This method of course determines whether the buffer contains
     * any sentence terminating character. This in turn will determine
     * whether we need to add another line of text into the buffer.
     * 
     * @param buffer
     * @return
     */
    private boolean hasSentenceTerminatingCharacter(StringBuffer buffer) {
        // scan buffer for occurrence of sentence terminator 
        
        int result = getSentenceTerminatingCharacterIndex(buffer);
        if (result != -1){
            return true;
        } else {
            return false;
        }   
    }

    /**
     * This method checks for the following:
     * 
     * . ! ? (and their Japanese forms) and \n when line breaks are not ignored
     * @param buffer
     * @return
     */
    private int getSentenceTerminatingCharacterIndex(StringBuffer buffer) {
 
    	// Each kind of terminator is searched for separately, skipping candidates its rule
    	// rejects, and the earliest accepted one wins below. The rule checks may read another
    	// line, so the buffer can grow during this search.
    	int earliestStop = buffer.indexOf(".");
    	
    	// A dot ends a sentence unless isStopDot rejects it as a decimal point, URL dot, initial
    	// or title.
    	while ((earliestStop > -1) && (!isStopDot(buffer, earliestStop))) {

            earliestStop = buffer.indexOf(".", earliestStop + 1);
        }

        /** Japanese text "。" */
        int earliestJapaneseStop = buffer.indexOf("\u3002");
        // Japanese marks inside 「」 or 『』 quotes do not end a sentence. These marks need no
        // lookahead.
        while ((earliestJapaneseStop > -1)
                && (isBetweenQuotes(buffer, earliestJapaneseStop))) {
            earliestJapaneseStop = buffer.indexOf("\u3002",
                    earliestJapaneseStop + 1);
        }

        /** Japanese Text ！ */
        int earliestJapaneseBang = buffer.indexOf("\uff01");
        while ((earliestJapaneseBang > -1)
                && (isBetweenQuotes(buffer, earliestJapaneseBang))) {
            earliestJapaneseBang = buffer.indexOf("\uff01",
                    earliestJapaneseBang + 1);
        }

        /** Japanese Text ？ */
        int earliestJapaneseQuestionMark = buffer.indexOf("\uff1f");
        while ((earliestJapaneseQuestionMark > -1)
                && (isBetweenQuotes(buffer, earliestJapaneseQuestionMark))) {
            earliestJapaneseQuestionMark = buffer.indexOf("\uff1f",
                    earliestJapaneseQuestionMark + 1);
        }

        /** English Text */
        int earliestBang = buffer.indexOf("!");
        // An '!' ends a sentence only when a capital letter or digit is the next letter or digit.
        // An '!' with nothing after it is skipped, and its text goes out with what follows or as
        // the last sentence.
        while ((earliestBang > -1)
                && (!isFollowedByACapitalLetter(buffer, earliestBang))) {
            earliestBang = buffer.indexOf("!", earliestBang + 1);
        }

        /** Question Mark */
        int earliestQMark = buffer.indexOf("?");
        // A '?' ends a sentence when nothing or a non-letter directly follows, or when
        // isFollowedByAQuoteAndACapitalLetter accepts it. So "what?yes" is not split.
        while ((earliestQMark > -1) && (!isStopQuestionMark(buffer, earliestQMark))
                && (!isFollowedByAQuoteAndACapitalLetter(buffer, earliestQMark))) {
            earliestQMark = buffer.indexOf("?", earliestQMark + 1);
        }
        
        int earliestNewline = -1;
        // The buffer holds '\n' only when line breaks are kept, and then a newline counts only if
        // a capital letter or digit comes next.
        if (!isLineBreakIgnored){
	        /** Newline */
	        earliestNewline = buffer.indexOf("\n");
	        while ((earliestNewline > -1)
	                && (!isFollowedByACapitalLetter(buffer, earliestNewline))) {
	            earliestNewline = buffer.indexOf("\n", earliestNewline + 1);
	        }
        }

        // Keeps the smallest index that is not -1. It stays -1 only when no kind matched, and
        // cutOutSentence then takes the whole buffer.
        int least = earliestStop;
        if ((least == -1)
                || ((earliestJapaneseStop != -1) && (earliestJapaneseStop < least))) {
            least = earliestJapaneseStop;
        }
        if ((least == -1)
                || ((earliestJapaneseBang != -1) && (earliestJapaneseBang < least))) {
            least = earliestJapaneseBang;
        }
        if ((least == -1)
                || ((earliestJapaneseQuestionMark != -1) && (earliestJapaneseQuestionMark < least))) {
            least = earliestJapaneseQuestionMark;
        }
        if ((least == -1) || ((earliestBang != -1) && (earliestBang < least))) {
            least = earliestBang;
        }
        if ((least == -1)
                || ((earliestQMark != -1) && (earliestQMark < least))) {
            least = earliestQMark;
        }
        if ((least == -1)
                || ((earliestNewline != -1) && (earliestNewline < least))) {
            least = earliestNewline;
        }
        
        
        least = aggregateMore(buffer, least);
        
        return least;
    }

    /**
     * Checks whether the first letter or digit from the given index on
     * is a capital letter or a digit. Reads another line into the buffer
     * when the index is near its end.
     */
    private boolean isFollowedByACapitalLetter(StringBuffer buffer, int index) {
        // Within 8 characters of the end, one more line is read so the lookahead can reach the
        // start of the next line.
        if (index > (buffer.length() - 8)) {
            bringOneLineIntoBuffer();
        }
        // The scan starts on the terminator itself, which is neither letter nor digit. The first
        // letter decides by its case, a digit counts as a sentence start, and running out of text
        // gives false.
        for (int i = index; i < buffer.length(); i++) {
            char c = buffer.charAt(i);
            if (Character.isLetter(c)) {
                return Character.isUpperCase(c);
            }
            if (Character.isDigit(c)) {
                return true;
            }
        }
        return false;
    }

    /** Japanese opening quotes 「 and 『 */
    private boolean isOpenQuote(char c) {
        if ((c != '\u300c') && (c != '\u300e')) {
            return false;
        }
        return true;
    }

    /** Japanese closing quotes 」 and 』 */
    private boolean isClosedQuote(char c) {
        if ((c != '\u300d') && (c != '\u300f')) {
            return false;
        }
        return true;
    }

    /**
     * Checks whether the given index lies inside unbalanced Japanese quotes.
     */
    private boolean isBetweenQuotes(StringBuffer buffer, int index) {
        int countOfOpenQuotes = 0;
        // Opening quotes add one and closing quotes subtract one. Any nonzero balance counts as
        // inside, including a negative one from an unmatched closing quote.
        for (int i = 0; i < index; i++) {
            if (isOpenQuote(buffer.charAt(i))) {
                countOfOpenQuotes++;
            } else if (isClosedQuote(buffer.charAt(i))) {
                countOfOpenQuotes--;
            }
        }
        if (countOfOpenQuotes != 0) {
            return true;
        }
        return false;
    }

    /**
     * Checks whether the next letter or digit after the index is separated by
     * whitespace (or a comma or semicolon), and, when the index is inside a quote,
     * also by a quote character.
     */
    private boolean isFollowedByAQuoteAndACapitalLetter(StringBuffer buffer, int index) {
        if (index > (buffer.length() - 8)) {
            bringOneLineIntoBuffer();
        }
        boolean quoteFlag = false;
        boolean spaceFlag = false;
        // Letter case is not checked here. Outside a quote, any whitespace, comma or semicolon
        // before the next letter or digit makes it a stop. Inside a quote, a quote character is
        // also needed.
        for (int i = index; i < buffer.length(); i++) {
            char c = buffer.charAt(i);
            if ((c == '"') || (c == '\'')) {
                quoteFlag = true;
            }
            if (Character.isWhitespace(c) || (',' == c) || (';' == c)) {
                spaceFlag = true;
            }
            if (Character.isLetter(c)) {
                if (isInQuote(buffer, index)) {
                    if (quoteFlag && spaceFlag) {
                        return true;
                    }
                    return false;
                }
                return spaceFlag;
            }
            if (Character.isDigit(c)) {
                if (isInQuote(buffer, index)) {
                    if (quoteFlag && spaceFlag) {
                        return true;
                    }
                    return false;
                }
                return spaceFlag;
            }
        }
        // When no letter or digit follows, the mark counts as a stop.
        return true;
    }

    /**
     * Checks whether the index is inside a quote which is closed and then
     * followed by whitespace and a capital letter or a digit.
     */
    private boolean isQuotedAndFollowedByACapitalLetter(StringBuffer buffer, int index) {
        if (index > (buffer.length() - 8)) {
            bringOneLineIntoBuffer();
        }
        // Only a dot inside an open quote can match. It then needs a quote character and a
        // separator before an uppercase letter or a digit.
        if (isInQuote(buffer, index)) {
            boolean quoteFlag = false;
            boolean spaceFlag = false;
            for (int i = index; i < buffer.length(); i++) {
                char c = buffer.charAt(i);
                if ((c == '"') || (c == '\'')) {
                    quoteFlag = true;
                }
                if (Character.isWhitespace(c) || (',' == c) || (';' == c)) {
                    spaceFlag = true;
                }
                if (Character.isLetter(c)) {
                    if (quoteFlag && spaceFlag && Character.isUpperCase(c)) {
                        return true;
                    }
                    return false;
                }
                if (Character.isDigit(c)) {
                    if (quoteFlag && spaceFlag) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * An odd number of quote characters before the index means it is inside a quote.
     */
    private boolean isInQuote(StringBuffer buffer, int index) {
        int quoteCount = countQuotes(buffer, index);
        if ((quoteCount % 2) == 1) {
            return true;
        }
        return false;
    }

    private int countQuotes(StringBuffer buffer, int index) {
        int count = 0;
        for (int i = 0; i < index; i++) {
            if (((buffer.charAt(i) == '\'') || (buffer.charAt(i) == '"')) && !isApostrophe(buffer, i)) {
                count++;
            }
        }
        return count;
    }

    /**
     * A quote character between a letter or digit and a letter is an apostrophe.
     */
    private boolean isApostrophe(StringBuffer buffer, int i) {
        if ((i != 0) && (i + 1 < buffer.length())) {
            // A quote mark is an apostrophe when a letter or digit is directly before it and a
            // letter directly after, as in isn't or 90's.
            if (Character.isLetterOrDigit(buffer.charAt(i - 1)) && Character.isLetter(buffer.charAt(i + 1))) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * This method is complicated. But aggregate more takes a look by scanning manually
     * in order to verify that when we cut the buffer, we aren't leaving anything out.
     * Sometimes there are groups of "!!???" etc and we want to make sure they all get
     * cut.
     * @param buffer
     * @param least
     * @return
     */
    private int aggregateMore(StringBuffer buffer, int least) {
        // check for something odd like period followed by "!" or "?"
        // and scan one past
        for (; least < (buffer.length() - 1); least++) {
            // Extends the cut over a run of '.', '!' and '?', so in "Why?!! Go" a cut at the '?'
            // (3) ends at 5. When least is -1 the first character is still tested, so a buffer
            // starting with one of these marks is cut after that run.
            char next = buffer.charAt(least + 1);
            if ((next != '.') && (next != '!') && (next != '?')) {
                break;
            }
        }

        // if we are inside a quote, move the split to the next quoting char
        if (isInQuote(buffer, least)) {
            // Inside an open quote the cut moves to the next quote character, so the closing quote
            // stays with its sentence: in He said "Stop." Now, the dot at 13 moves to the quote at
            // 14.
            int nextQuote = findNextQuote(buffer, least);
            if (nextQuote != -1) {
                least = nextQuote;
            }
        }
        
        return least;
    }

    
    /**
     * Returns the earlier of the next single or double quote at or after least, or -1 when neither
     * occurs. A single quote that is an apostrophe, as in it's, is passed over.
     */
    private int findNextQuote(StringBuffer buffer, int least) {
        int nextSQ = buffer.indexOf("'", least);
        while ((nextSQ != -1) && isApostrophe(buffer, nextSQ)) {
            nextSQ = buffer.indexOf("'", nextSQ + 1);
        }
        int nextDQ = buffer.indexOf("\"", least);
        int next = nextSQ;
        if ((nextDQ != -1) && ((nextSQ == -1) || (nextDQ < nextSQ))) {
            next = nextDQ;
        }
        return next;
    }
    
    /**
     * Stop question mark returns true when a question mark should
     * be a terminating character. When a question mark is directly
     * followed by a letter, isStopQuestionMark will return false.
     *  
     * @param buffer
     * @param earliestQMark
     * @return
     */
    private boolean isStopQuestionMark(StringBuffer buffer, int earliestQMark) {
        // A '?' at the very end of the buffer counts as a stop.
        return ((buffer.length() <= (earliestQMark + 1)) || (!Character
                .isLetter(buffer.charAt(earliestQMark + 1))));
    }

    private boolean isStopDot(StringBuffer buffer, int earliestStop) {
        // The quoted check comes first, so a dot closing a quoted sentence stops even where a
        // title or initial rule would reject it.
        if (isQuotedAndFollowedByACapitalLetter(buffer, earliestStop)) {
            return true;
        } else if (isDecimalPoint(buffer, earliestStop)
                || isDotInURL(buffer, earliestStop)
                || isInInitial(buffer, earliestStop)
                || isTitle(buffer, earliestStop)) {
            return false;
        } else {
            return true;
        }
    }

    private boolean isInInitial(StringBuffer buffer, int earliestStop) {
        return ((earliestStop > 0)
                && (Character.isUpperCase(buffer
                        .charAt(earliestStop - 1))) && ('I' != buffer
                .charAt(earliestStop - 1)));
    }

    private boolean isTitle(StringBuffer buffer, int earliestStop) {
        String[] titles = {
                "Mrs.", "Mr.", "Ms.", "M.", "Dr.", "Prof.", "Capt.", "Cpl.",
                "Sgt.", "Maj.", "Gen.", "Messrs." };
        for (String title : titles) {
            // The guard keeps the substring start at zero or more. For "Dr." with its dot at 10,
            // buffer text 8 to 10 is compared. The match is case-sensitive.
            if (earliestStop >= (title.length() - 1)) {
                String subString = buffer.substring((earliestStop - title
                        .length()) + 1, earliestStop + 1);
                if (title.equals(subString)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checking for dots in URLs. For example:
     * www.example.co.uk or www.example.com
     * 
     * These tests should look for a single period,
     * followed by a lower-case letter.
     * @param buffer
     * @param earliestStop
     * @return
     */
    private boolean isDotInURL(StringBuffer buffer, int earliestStop) {
        // Any dot directly followed by a lowercase letter is treated as part of a URL, so the text
        // is not split there.
        return ((buffer.length() > (earliestStop + 1)) && (Character
                .isLowerCase(buffer.charAt(earliestStop + 1))));
    }

    private boolean isDecimalPoint(StringBuffer buffer, int earliestStop) {
        // A digit directly after the dot marks a decimal point, as in 3.14.
        return ((buffer.length() > (earliestStop + 1)) && (Character
                .isDigit(buffer.charAt(earliestStop + 1))));
    }
    
    public static void main(String[] args) {
        // Reads a sample file by relative path and prints each sentence to standard error.
        Document document = DocumentBuilder.getInstance(new File("tests/sentence_segmentation.txt"));
        SimpleSentenceSegmenter segmenter = new SimpleSentenceSegmenter(document);
        while (segmenter.hasNext()) {
                System.err.println(segmenter.getNext());           
        }
        
    }


}
