/*
 * Accumulates text as characters and turns it into a String, a char array or a number on demand.
 * It works in three modes. In shared mode (inputStart >= 0) the text is a slice of a caller's
 * inputBuffer. In owned mode it is the full earlier arrays in segments plus currentSize chars in
 * currentSegment. In result-only mode, after resetWithString, it is a cached String. Every append
 * first copies a shared slice into owned storage through unshare and drops the cached resultString
 * and resultArray, so later reads rebuild them. Owned arrays come from the optional BufferRecycler
 * and go back to it in releaseBuffers.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

public final class TextBuffer {
   /**
    * Returned for empty contents instead of allocating; because it has length zero, every instance
    * can share it.
    */
   public static final char[] EMPTY_CHARS = new char[0];

   public final BufferRecycler bufferRecycler;

   public char[] currentSegment;

   /**
    * Number of valid chars at the start of currentSegment; the rest of that array is free room.
    */
   public int currentSize;

   /**
    * Earlier segments, each counted by its full length, so an array must be completely filled
    * before it is pushed here.
    */
   public ArrayList segments;

   public boolean hasSegments;

   /**
    * Sum of the lengths of all arrays in segments; in owned mode, size() is segmentSize +
    * currentSize.
    */
   public int segmentSize;

   public char[] inputBuffer;

   /**
    * Start of the shared slice; -1 means nothing is shared, which is the flag most methods test
    * first.
    */
   public int inputStart;

   public int inputLen;

   /**
    * Cached results; each append or reset sets them to null, so a later read rebuilds them from
    * the current chars.
    */
   public String resultString;

   public char[] resultArray;

   public TextBuffer(BufferRecycler bufferRecycler, char[] currentSegment) {
      this.bufferRecycler = bufferRecycler;
      this.currentSegment = currentSegment;
      // Treats the whole given array as content, so wrap(new char[]{'a','b'}) reads back as "ab".
      currentSize = currentSegment.length;
      inputStart = -1;
   }

   public static TextBuffer wrap(char[] b) {
      // With no recycler, allocations fall back to plain arrays of at least 500 chars, and
      // releaseBuffers keeps the array.
      return new TextBuffer(null, b);
   }

   public void resetWithShared(char[] buf, int start, int len) {
      resultString = null;
      resultArray = null;
      // Keeps a reference to buf rather than a copy, so changing buf before the contents are read
      // changes the text.
      inputBuffer = buf;
      inputStart = start;
      inputLen = len;
      if (hasSegments) {
         clearSegments();
      }
   }

   public void resetWithString(String value) {
      inputBuffer = null;
      inputStart = -1;
      inputLen = 0;
      // Until the next append, size() and contentsAsString answer straight from value, and
      // hasTextAsCharacters returns false.
      resultString = value;
      resultArray = null;
      if (hasSegments) {
         clearSegments();
      }

      currentSize = 0;
   }

   public String setCurrentAndReturn(int len) {
      currentSize = len;

      // When earlier segments exist, the text is split across arrays and contentsAsString joins
      // them. Otherwise only currentSegment is read, and the string is cached.
      if (segmentSize > 0) {
         return contentsAsString();
      }
      String str = (len == 0) ? "" : new String(currentSegment, 0, len);
      return (resultString = str);
   }

   public void setCurrentLength(int len) {
      currentSize = len;
   }

   public int size() {
      // Checks the modes in priority order: shared slice, cached array, cached string, then owned
      // segments.
      if (inputStart >= 0) {
         return inputLen;
      }
      if (resultArray != null) {
         return resultArray.length;
      }
      if (resultString != null) {
         return resultString.length();
      }
      return segmentSize + currentSize;
   }

   public final void unshare(int needExtra) {
      int sharedLen = inputLen;
      inputLen = 0;
      char[] inputBuf = inputBuffer;
      inputBuffer = null;
      int start = inputStart;
      inputStart = -1;

      // Reserves room for the slice plus needExtra; for example, a 10-char slice with needExtra 16
      // needs 26 chars, which a 500-char segment already holds.
      int needed = sharedLen + needExtra;

      if (currentSegment == null || needed > currentSegment.length) {
         currentSegment = allocCharBuffer(needed);
      }
      if (sharedLen > 0) {
         System.arraycopy(inputBuf, start, currentSegment, 0, sharedLen);
      }
      // The copied slice becomes the only counted content, starting at index 0.
      segmentSize = 0;
      currentSize = sharedLen;
   }

   public void append(char c) {
      if (inputStart >= 0) {
         unshare(16);
      }
      resultString = null;
      resultArray = null;
      char[] curr = currentSegment;
      // A full segment is pushed to segments and a fresh one is started before writing, so the
      // char never overwrites earlier text.
      if (currentSize >= curr.length) {
         expandCurrentSegment(1);
         curr = currentSegment;
      }
      curr[currentSize++] = c;
   }

   public void appendString(String str, int offset, int len) {
      if (inputStart >= 0) {
         unshare(len);
      }
      resultString = null;
      resultArray = null;

      char[] curr = currentSegment;
      int max = curr.length - currentSize;

      if (max >= len) {
         str.getChars(offset, offset + len, curr, currentSize);
         currentSize += len;
      } else {
         // Fills the remaining room first. For example, with a 500-char segment holding 450 chars
         // and len 100, 50 chars go here; the loop then starts a 750-char segment and copies the
         // other 50 into it.
         if (max > 0) {
            int end = offset + max;
            str.getChars(offset, end, curr, currentSize);
            len -= max;
            offset = end;
         }
         while (true) {
            // Each pass pushes the now-full segment and starts one of at most 65536 chars, so a
            // long string can span several segments; the argument does not set the new size.
            expandCurrentSegment(len);
            int amount = Math.min(currentSegment.length, len);
            int end = offset + amount;
            str.getChars(offset, end, currentSegment, 0);
            currentSize += amount;
            len -= amount;
            if (len <= 0) {
               break;
            }
            offset = end;
         }
      }
   }

   public void appendChars(char[] buf, int offset, int len) {
      if (inputStart >= 0) {
         unshare(len);
      }
      resultString = null;
      resultArray = null;
      char[] curr = currentSegment;
      int max = curr.length - currentSize;

      if (max >= len) {
         System.arraycopy(buf, offset, curr, currentSize, len);
         currentSize += len;
      } else {
         // Uses the same split as appendString. The do-while runs at least once because len
         // exceeds max on this branch.
         if (max > 0) {
            System.arraycopy(buf, offset, curr, currentSize, max);
            offset += max;
            len -= max;
         }
         do {
            expandCurrentSegment(len);
            int amount = Math.min(currentSegment.length, len);
            System.arraycopy(buf, offset, currentSegment, 0, amount);
            currentSize += amount;
            offset += amount;
            len -= amount;
         } while (len > 0);
      }
   }

   public final char[] allocCharBuffer(int neededSize) {
      // A recycler decides the array size; without one the minimum is 500 chars, so
      // allocCharBuffer(0) still gives a usable segment.
      if (bufferRecycler != null) {
         // 2 selects the recycler's text buffer slot
         return bufferRecycler.allocCharBuffer(2, neededSize);
      }
      return new char[Math.max(neededSize, 500)];
   }

   public final char[] allocCharArray(int size) {
      return new char[size];
   }

   public final void clearSegments() {
      hasSegments = false;

      // segments is non-null here because hasSegments is only set to true after the list is
      // created.
      segments.clear();
      segmentSize = 0;
      currentSize = 0;
   }

   public char[] getResultArray() {
      char[] result = resultArray;
      if (result == null) {
         // Caches the array, so repeated calls return the same instance, and a caller that changes
         // it changes the cached result.
         resultArray = result = contentsAsArray();
      }
      return result;
   }

   public BigDecimal contentsAsDecimal() {
      // Picks a source that needs no joining: the cached array, the shared slice, or a single
      // owned segment. Only split content is first flattened through getResultArray.
      if (resultArray != null) {
         return NumberParser.parseBigDecimal(resultArray);
      } else if (inputStart >= 0 && inputBuffer != null) {
         return NumberParser.parseBigDecimal(inputBuffer, inputStart, inputLen);
      } else if (segmentSize == 0 && currentSegment != null) {
         return NumberParser.parseBigDecimal(currentSegment, 0, currentSize);
      } else {

         return NumberParser.parseBigDecimal(getResultArray());
      }
   }

   public double contentsAsDouble() {
      // Goes through the string form, which is then cached for later reads.
      return NumberParser.parseDouble(contentsAsString());
   }

   public int contentsAsInt(boolean neg) {
      if (inputStart >= 0 && inputBuffer != null) {
         // neg means the first char is a sign, so parsing starts one char later and the result is
         // negated. Only the shared slice or currentSegment is read, so the digits must lie in one
         // array.
         if (neg) {
            return -NumberParser.parseInt(inputBuffer, inputStart + 1, inputLen - 1);
         }
         return NumberParser.parseInt(inputBuffer, inputStart, inputLen);
      }
      if (neg) {
         return -NumberParser.parseInt(currentSegment, 1, currentSize - 1);
      }
      return NumberParser.parseInt(currentSegment, 0, currentSize);
   }

   public long contentsAsLong(boolean neg) {
      if (inputStart >= 0 && inputBuffer != null) {
         if (neg) {
            return -NumberParser.parseLong(inputBuffer, inputStart + 1, inputLen - 1);
         }
         return NumberParser.parseLong(inputBuffer, inputStart, inputLen);
      }
      // Mirrors contentsAsInt with long parsing and the same sign and single-array rules.
      if (neg) {
         return -NumberParser.parseLong(currentSegment, 1, currentSize - 1);
      }
      return NumberParser.parseLong(currentSegment, 0, currentSize);
   }

   public String contentsAsString() {
      String str = resultString;
      if (str == null) {

         if (resultArray != null) {
            resultString = str = new String(resultArray);
         } else if (inputStart >= 0) {
            // A shared slice shorter than 1 char yields "" without reading inputBuffer.
            if (inputLen < 1) {
               return (resultString = "");
            }
            resultString = str = new String(inputBuffer, inputStart, inputLen);
         } else {
            int segLen = segmentSize;
            int currLen = currentSize;

            if (segLen == 0) {
               resultString = str = (currLen != 0) ? new String(currentSegment, 0, currLen) : "";
            } else {

               // Capacity is exactly segmentSize + currentSize, so the builder never has to grow.
               StringBuilder sb = new StringBuilder(segLen + currLen);
               if (segments != null) {
                  int index = 0, count = segments.size();
                  for (; index < count; index++) {
                     char[] curr = (char[]) segments.get(index);
                     sb.append(curr, 0, curr.length);
                  }
               }

               sb.append(currentSegment, 0, currentSize);

               resultString = str = sb.toString();
            }
         }
      }
      return str;
   }

   public final char[] contentsAsArray() {
      String str = resultString;
      if (str != null) {
         // Every path returns a new array except the shared EMPTY_CHARS, so the caller may keep or
         // modify the result.
         return str.toCharArray();
      }

      if (inputStart >= 0) {
         int inLen = inputLen;

         if (inLen < 1) {
            return EMPTY_CHARS;
         }
         int start = inputStart;

         if (start == 0) {
            return Arrays.copyOf(inputBuffer, inLen);
         }
         return Arrays.copyOfRange(inputBuffer, start, start + inLen);
      }

      // In owned mode, size() is segmentSize + currentSize, which is exactly the length of the
      // copy built below.
      int total = size();
      if (total < 1) {
         return EMPTY_CHARS;
      }
      char[] result = allocCharArray(total);
      int ptr = 0;

      if (segments != null) {
         int index = 0, count = segments.size();
         for (; index < count; index++) {
            char[] curr = (char[]) segments.get(index);
            int segLen = curr.length;
            System.arraycopy(curr, 0, result, ptr, segLen);
            ptr += segLen;
         }
      }

      System.arraycopy(currentSegment, 0, result, ptr, currentSize);
      return result;
   }

   public char[] emptyAndGetCurrentSegment() {
      inputStart = -1;
      currentSize = 0;
      inputLen = 0;

      inputBuffer = null;
      resultString = null;
      resultArray = null;

      if (hasSegments) {
         clearSegments();
      }
      char[] curr = currentSegment;
      if (curr == null) {
         // The newly allocated segment has at least 500 chars when there is no recycler.
         currentSegment = curr = allocCharBuffer(0);
      }
      return curr;
   }

   public final void expandCurrentSegment(int minTargetWidth) {
      if (segments == null) {
         segments = new ArrayList();
      }
      final char[] curr = currentSegment;

      hasSegments = true;
      segments.add(curr);
      segmentSize += curr.length;
      currentSize = 0;
      int oldLen = curr.length;

      // grow by half, kept between 500 and 65536 chars
      int newLen = oldLen + (oldLen >> 1);

      // For example, 200 grows to 300 and is raised to 500, 1000 grows to 1500, and 50000 grows to
      // 75000 and is capped at 65536.
      if (newLen < 500) {
         newLen = 500;
      } else if (newLen > 65536) {
         newLen = 65536;
      }
      currentSegment = allocCharArray(newLen);
   }

   public char[] growCurrentSegment() {
      final char[] curr = currentSegment;
      int oldLen = curr.length;
      // Copies the old chars into one larger array instead of pushing a segment; for example, 1000
      // becomes 1500, while for 60000 the value 90000 passes the limit and 75000 is used.
      int newLen = oldLen + (oldLen >> 1);
      // past 65536 chars grow by a quarter instead of a half
      currentSegment = Arrays.copyOf(curr, (newLen > 65536) ? oldLen + (oldLen >> 2) : newLen);
      return currentSegment;
   }

   /**
    * Pushes currentSegment whole, so the caller must have filled it; it returns a fresh empty
    * segment sized by the same rule as expandCurrentSegment.
    */
   public char[] finishCurrentSegment() {
      if (segments == null) {
         segments = new ArrayList();
      }
      hasSegments = true;
      segments.add(currentSegment);

      int oldLen = currentSegment.length;
      segmentSize += oldLen;
      currentSize = 0;

      int newLen = oldLen + (oldLen >> 1);

      if (newLen < 500) {
         newLen = 500;
      } else if (newLen > 65536) {
         newLen = 65536;
      }

      currentSegment = allocCharArray(newLen);
      return currentSegment;
   }

   public char[] getCurrentSegment() {
      return currentSegment;
   }

   public char[] ensureCurrentSegment() {
      // Guarantees room for at least one more char: a shared slice is copied out, a missing
      // segment is allocated and a full one is pushed.
      if (inputStart >= 0) {
         unshare(1);
      } else {
         char[] curr = currentSegment;
         if (curr == null) {
            currentSegment = allocCharBuffer(0);
         } else if (currentSize >= curr.length) {
            expandCurrentSegment(1);
         }
      }
      return currentSegment;
   }

   public int getCurrentSegmentSize() {
      return currentSize;
   }

   @Override
   public String toString() {
      return contentsAsString();
   }

   /**
    * Use together with getTextOffset and size(). In shared mode the returned array is the caller's
    * inputBuffer and the text starts at inputStart.
    */
   public char[] getTextBuffer() {
      if (inputStart >= 0) {
         return inputBuffer;
      }
      if (resultArray != null) {
         return resultArray;
      }
      if (resultString != null) {
         return (resultArray = resultString.toCharArray());
      }
      if (!hasSegments) {
         // Without segments the text is the first currentSize chars of currentSegment, and the
         // array may be longer than the text.
         return (currentSegment == null) ? EMPTY_CHARS : currentSegment;
      }

      return getResultArray();
   }

   public int getTextOffset() {
      return (inputStart >= 0) ? inputStart : 0;
   }

   public boolean hasTextAsCharacters() {
      // Returns false only when the text is held solely as a cached String.
      if (inputStart >= 0 || resultArray != null) {
         return true;
      }
      if (resultString != null) {
         return false;
      }
      return true;
   }

   /**
    * Returns currentSegment to the recycler and sets it to null. resultString is left in place, so
    * a cached string stays readable.
    */
   public void releaseBuffers() {
      inputStart = -1;
      currentSize = 0;
      inputLen = 0;

      inputBuffer = null;
      resultArray = null;

      if (hasSegments) {
         clearSegments();
      }

      if (bufferRecycler != null && currentSegment != null) {
         char[] buf = currentSegment;
         currentSegment = null;
         bufferRecycler.releaseCharBuffer(2, buf);
      }
   }

   public void resetWithSubstring(String value, int offset, int len) {
      inputBuffer = null;
      inputStart = -1;
      inputLen = 0;

      resultString = null;
      resultArray = null;

      if (hasSegments) {
         clearSegments();
      } else if (currentSegment == null) {
         // Allocates only when no segment exists; after clearSegments the existing currentSegment
         // is reused.
         currentSegment = allocCharBuffer(len);
      }
      segmentSize = 0;
      currentSize = 0;

      appendString(value, offset, len);
   }

   public void resetWithCopy(char[] buf, int offset, int len) {
      inputBuffer = null;
      inputStart = -1;
      inputLen = 0;

      resultString = null;
      resultArray = null;

      if (hasSegments) {
         clearSegments();
      } else if (currentSegment == null) {
         currentSegment = allocCharBuffer(len);
      }
      segmentSize = 0;
      currentSize = 0;

      appendChars(buf, offset, len);
   }

   /**
    * Starts with no segment; emptyAndGetCurrentSegment allocates one on first use.
    */
   public TextBuffer(BufferRecycler bufferRecycler) {
      this.bufferRecycler = bufferRecycler;
   }
}
