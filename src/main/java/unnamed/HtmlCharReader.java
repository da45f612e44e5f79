/*
 * Serves HTML text to a tokenizer through a sliding window of 4096 chars over a Reader. Cursor
 * methods (consume, peek, mark, rewindToMark) and scanning methods work on buffer from pos up to
 * bufferLength, and the scanning and matching methods call refill before reading, so the window
 * moves forward once pos passes refillPoint. Matches and searches never look past the current
 * window. Short tokens become Strings through a 128-slot cache, so repeated names share one
 * instance. The Reader must support mark, because refill returns it to the start of each new
 * window.
 */
package unnamed;

import io.noties.markwon.html.jsoup.UncheckedIOException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Locale;

/**
 * the main input char reader
 */
public final class HtmlCharReader {

    /**
     * Between refills the reader sits at the first char of the current window. refill skips
     * forward from there and then resets back.
     */
    public final Reader reader;            // html input
    public final char[] buffer;            // buffer
    /**
     * Count of valid chars from the last successful read. It stays 0 for empty input, so isEmpty
     * is true from the start.
     */
    public int bufferLength;               // buffer length
    /**
     * Set to the smaller of bufferLength and 3072. While more input is left, over 1024 chars of
     * lookahead remain before a refill.
     */
    public int refillPoint;                // end of valid buffer. When pos reaches this, buffer refills
    /**
     * absolutePosition adds this to pos to give the offset within the whole input.
     */
    public int bufferOffset;               // the amount of char data previously filled from input
    /**
     * Index into buffer, not into the whole input. consume can push it past bufferLength at end of
     * input, which counts as empty.
     */
    public int pos;
    /**
     * refill resets this to 0, the start of the new window, so rewindToMark only returns to a
     * saved position within one window.
     */
    public int markPos;
    /**
     * The length must stay a power of two, because cacheString masks the hash with length minus 1.
     */
    public final String[] stringCache = new String[128]; // holds reused strings in this doc, to lessen garbage

    private static final int bufferSize = 1024 * 4;

    public HtmlCharReader(String input) {
        // StringReader supports mark, which meets the check in the other constructor.
        this(new StringReader(input), input.length());
    }

    public HtmlCharReader(Reader input, int sz) {
        Validator.notNull(input);
        // refill depends on mark and reset to return to each window start.
        Validator.isTrue(input.markSupported());

        reader = input;
        buffer = new char[bufferSize];
        // pos and refillPoint both start at 0, so this first refill loads the first window at
        // once.
        refill();
    }

    // consume one character of input
    public char consume() {
        refill();
        // At end of input this returns EmptyChar but still advances pos, so unconsume can undo it.
        final char val = isEmptyNoRefill() ? EmptyChar : buffer[pos];
        pos++;
        return val;
    }

    // put a character back on the input
    public void unconsume() {
        // This only steps back within the current window and never refills.
        pos--;
    }

    public void advance() {
        pos++;
    }

    public char peek() {
        refill();
        if (isEmptyNoRefill()) {
            return EmptyChar;
        }
        return buffer[pos];
    }

    public void mark() {
        markPos = pos;
    }

    // reset position to whatever the mark was
    public void rewindToMark() {
        pos = markPos;
    }

    public int absolutePosition() {
        return bufferOffset + pos;
    }

    // read to end of buffer, add data to hit refill point
    public final void refill() {
        // Example: after a full read, refillPoint is 3072. Once pos reaches 3072, the last 1024
        // chars are read again at the front of the new window, and bufferOffset grows by 3072.
        if (pos >= refillPoint) {

            try {
                // The reader is at the old window start, so skipping pos chars lands on the cursor
                // char.
                reader.skip(pos); // skip to position
                reader.mark(bufferSize); // set reader mark

                final int read = reader.read(buffer); // fill buffer from reader
                reader.reset(); // reset mark

                // At end of input read returns -1 and nothing changes, so pos stays at or past
                // bufferLength and the reader reports empty.
                if (read != -1) {
                    bufferLength = read;
                    bufferOffset += pos;
                    pos = 0;
                    markPos = 0;

                    // A read of 500 chars gives refillPoint 500, so refill tries again only after
                    // the whole tail has been consumed.
                    refillPoint = bufferLength > bufferSize * 0.75 ? (int) (bufferSize * 0.75) : bufferLength;
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public final boolean isEmptyNoRefill() {
        // Does not read more input. It is meant for callers that have already refilled.
        return pos >= bufferLength;
    }

    public boolean matchConsume(String seq) {
        refill();
        if (matchesStr(seq)) {
            pos += seq.length();
            return true;
        } else {
            return false;
        }
    }

    public boolean matchConsumeIgnoreCase(String seq) {
        // The refill happens inside matchesIgnoreCase.
        if (matchesIgnoreCase(seq)) {
            pos += seq.length();
            return true;
        } else {
            return false;
        }
    }

    public boolean matchesAny(char... seq) {
        if (isEmpty()) {
            return false;
        }

        refill();
        // isEmpty has already refilled and confirmed pos is below bufferLength, so buffer[pos] is
        // real data.
        char c = buffer[pos];
        for (char seek : seq) {
            if (seek == c) {
                return true;
            }
        }
        return false;
    }

    public boolean matchesAnySorted(char[] seq) {
        // seq must be sorted in ascending order for binarySearch.
        refill();
        return !isEmpty() && Arrays.binarySearch(seq, buffer[pos]) >= 0;
    }

    public boolean matchesChar(char c) {

        // isEmpty runs first and refills, so buffer[pos] is read from the current window.
        return !isEmpty() && buffer[pos] == c;
    }

    public boolean matchesIgnoreCase(String seq) {
        refill();

        int scanLength = seq.length();
        // A sequence that would run past the window returns false, even if later input would
        // complete it.
        if (scanLength > bufferLength - pos) {
            return false;
        }

        for (int offset = 0; offset < scanLength; offset++) {
            // Compares char by char after upper-casing, so "doctype" matches "DOCTYPE".
            char upScan = Character.toUpperCase(seq.charAt(offset));
            char upTarget = Character.toUpperCase(buffer[pos + offset]);
            if (upScan != upTarget) {
                return false;
            }
        }
        return true;
    }

    public boolean matchesStr(String seq) {
        refill();

        int scanLength = seq.length();
        if (scanLength > bufferLength - pos) {
            return false;
        }

        for (int offset = 0; offset < scanLength; offset++) {
            if (seq.charAt(offset) != buffer[pos + offset]) {
                return false;
            }
        }
        return true;
    }

    public static boolean regionMatches(char[] A, int strOffset, int sz, String B) {
        // True only when B has exactly sz chars and they equal A from strOffset onward.
        if (sz != B.length()) {
            return false;
        }
        int j = 0;

        while (sz-- != 0) {
            if (A[strOffset++] != B.charAt(j++))
                return false;
        }
        return true;
    }

    public String consumeToEnd() {
        refill();
        // Takes only the rest of the current window, then moves pos to bufferLength.
        String data = cacheString(buffer, stringCache, pos, bufferLength - pos);
        pos = bufferLength;
        return data;
    }

    public String consumeToAny(char... chars) {
        refill();
        final int start = pos;
        // Despite its name, this holds the window's end index, not a count.
        final int remaining = bufferLength;
        final char[] val = buffer;

        OUTER:
        while (pos < remaining) {
            for (char c : chars) {
                if (val[pos] == c) {
                    break OUTER;
                }
            }
            pos++;
        }

        // Returns "" when the char at pos is already one of chars.
        return pos > start ? cacheString(buffer, stringCache, start, pos - start) : "";
    }

    public String consumeTo(char c) {
        int offset = indexOfChar(c);
        if (offset != -1) {
            String consumed = cacheString(buffer, stringCache, pos, offset);
            // pos stops just before c, leaving c for the caller. If c is not found, the rest of
            // the window is consumed.
            pos += offset;
            return consumed;
        } else {
            return consumeToEnd();
        }
    }

    public String consumeToString(String seq) {
        // The sequence itself is not consumed. A miss consumes the rest of the window.
        int offset = indexOfSequence(seq);
        if (offset != -1) {
            String consumed = cacheString(buffer, stringCache, pos, offset);
            pos += offset;
            return consumed;
        } else {
            return consumeToEnd();
        }
    }

    public String consumeLetters() {
        refill();
        int start = pos;
        while (pos < bufferLength) {
            final char c = buffer[pos];

            // ASCII ranges are tested first, and Character.isLetter also accepts letters such as
            // "é".
            if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z') && !Character.isLetter(c)) {
                break;
            }

            pos++;
        }

        return cacheString(buffer, stringCache, start, pos - start);
    }

    public String consumeDigits() {
        refill();
        int start = pos;
        while (pos < bufferLength) {
            final char c = buffer[pos];
            if (c < '0' || c > '9') {
                break;
            }
            pos++;
        }

        return cacheString(buffer, stringCache, start, pos - start);
    }

    public String consumeHexDigits() {
        refill();
        int start = pos;
        while (pos < bufferLength) {
            final char c = buffer[pos];
            // For example, "1aF;" yields "1aF".
            if ((c < '0' || c > '9') && (c < 'A' || c > 'F') && (c < 'a' || c > 'f')) {
                break;
            }
            pos++;
        }
        return cacheString(buffer, stringCache, start, pos - start);
    }

    public String consumeToAnySorted(char... chars) {
        refill();
        final int start = pos;
        final int remaining = bufferLength;
        final char[] val = buffer;

        while (pos < remaining) {
            // chars must be sorted in ascending order.
            if (Arrays.binarySearch(chars, val[pos]) >= 0) {
                break;
            }
            pos++;
        }
        return pos > start ? cacheString(buffer, stringCache, start, pos - start) : "";
    }

    public String consumeData() {

        // &, <, null
        refill();
        final int start = pos;
        final int remaining = bufferLength;
        final char[] val = buffer;

        while (pos < remaining) {
            char c = val[pos];
            // Stops before '&', '<' or NUL, so "hi &amp;" yields "hi ".
            if (c == '&' || c == '<' || c == '\0') {
                break;
            }
            pos++;
        }

        return pos > start ? cacheString(buffer, stringCache, start, pos - start) : "";
    }

    public String consumeTagName() {
        refill();
        int start = pos;
        final int remaining = bufferLength;
        final char[] val = buffer;

        while (pos < remaining) {
            char c = val[pos];
            // Whitespace, '/', '>' and NUL end a tag name, so "div class" yields "div" and "br/>"
            // yields "br".
            if (c == '\t' || c == '\n' || c == '\r' || c == '\f' || c == ' '
                    || c == '/' || c == '>' || c == '\0') {
                break;
            }

            pos++;
        }

        String tagName = pos > start ? cacheString(buffer, stringCache, start, pos - start) : "";

        return tagName;
    }

    public String consumeLetterThenDigits() {
        refill();
        int start = pos;
        while (pos < bufferLength) {
            final char c = buffer[pos];
            // The result is letters followed by digits: "h1>" yields "h1" and "x9y" yields "x9". A
            // leading digit gives digits only, so "1a" yields "1".
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || Character.isLetter(c)) {
                pos++;
            } else {
                break;
            }
        }

        // The digit loop does not refill, so the whole token stays within one window.
        while (!isEmptyNoRefill()) {
            final char c = buffer[pos];
            if (c >= '0' && c <= '9') {
                pos++;
            } else {
                break;
            }
        }

        return cacheString(buffer, stringCache, start, pos - start);
    }

    public boolean containsIgnoreCase(String seq) {
        // only finds consistent case.
        Locale loc = Locale.ENGLISH;
        // Locale.ENGLISH keeps case mapping independent of the device locale. "</title" is found
        // as "</title" or "</TITLE", but not as "</Title".
        String scanUp = seq.toUpperCase(loc);
        String scanLo = seq.toLowerCase(loc);
        return indexOfSequence(scanLo) > -1 || indexOfSequence(scanUp) > -1;
    }

    public int indexOfChar(char c) {
        refill();
        for (int offset = pos; offset < bufferLength; offset++) {
            if (c == buffer[offset]) {
                return offset - pos;
            }
        }
        return -1;
    }

    public int indexOfSequence(CharSequence seq) {
        refill();
        // seq must not be empty, because charAt(0) throws on "".
        final char startChar = seq.charAt(0);
        int offset = pos;

        while (offset < bufferLength) {
            if (startChar != buffer[offset]) {
                // scan to first instance of startChar:
                while (++offset < bufferLength && startChar != buffer[offset]) {
                }
            }

            // Example: window "ab-->" with pos 0 and seq "-->". offset moves to 2, i is 3 and last
            // is 5, and the remaining "->" matches, so the result is 2.
            int i = offset + 1;
            int last = i + seq.length() - 1;

            if (offset < bufferLength && last <= bufferLength) {
                for (int j = 1; i < last && seq.charAt(j) == buffer[i]; i++, j++) {
                }

                // i reaches last only when every char after the first has matched.
                if (i == last) // found full sequence
                    return offset - pos;
            }
            offset++;
        }
        return -1;
    }

    public static String cacheString(final char[] charBuf, final String[] stringCache, final int start,
                                     final int count) {

        // limit (no cache):
        if (count > 12) {
            // Strings longer than 12 chars bypass the cache and are always new instances.
            return new String(charBuf, start, count);

        }
        // A count of 0, such as consumeDigits finding no digit, returns "".
        if (count < 1) {
            return "";
        }

        // calculate hash:
        int hash = 0;
        // This is the same polynomial hash that String.hashCode uses.
        int offset = start;
        for (int i = 0; i < count; i++) {
            hash = 31 * hash + charBuf[offset++];
        }

        // get from cache
        final int index = hash & stringCache.length - 1;
        String cached = stringCache[index];
        if (cached == null) { // miss, add
            cached = new String(charBuf, start, count);
            stringCache[index] = cached;
        } else { // hashcode hit, check equality
            // A slot can hold a different string, so the chars are compared before the cached
            // instance is reused.
            if (regionMatches(charBuf, start, count, cached)) { // hit
                return cached;
            } else { // hashcode conflict
                // On a collision the new string replaces the slot, so the last string used wins.
                cached = new String(charBuf, start, count);
                stringCache[index] = cached; // update
            }
        }
        return cached;
    }

    public boolean isEmpty() {
        refill();
        return pos >= bufferLength;
    }

    /**
     * Returned by consume and peek at end of input in place of a real char.
     */
    public static final char EmptyChar = Character.MAX_VALUE;

    @Override
    public String toString() {
        // Shows only the unread part of the current window and does not refill.
        return new String(buffer, pos, bufferLength - pos);
    }

    public boolean isDigit() {
        if (isEmpty())
            return false;

        char c = buffer[pos];
        // Only ASCII digits count here.
        return c >= '0' && c <= '9';
    }

    public boolean isLetter() {
        if (isEmpty())
            return false;

        char c = buffer[pos];
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || Character.isLetter(c);
    }
}
