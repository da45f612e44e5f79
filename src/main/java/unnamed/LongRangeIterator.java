/*
 * Iterates longs from start to end inclusive by a positive or negative step. End must be start
 * plus a whole number of steps: start 1, end 5, step 2 yields 1, 3, 5.
 */
package unnamed;

public final class LongRangeIterator extends LongIterator {
  public final long step;
  public final long end;
  public boolean hasNext;
  public long next;

  public LongRangeIterator(long start, long end, long step) {
    this.step = step;
    this.end = end;
    hasNext = step > 0 ? start <= end : start >= end;
    // For an empty range, next is set to end, so the first nextLong sees end with hasNext false
    // and throws.
    next = hasNext ? start : end;
  }

  @Override
  public boolean hasNext() {
    return hasNext;
  }

  /** Get next element. If there are no more elements then throw NoSuchElementException. */
  @Override
  public long nextLong() {
    long value = next;
    // End is returned once and hasNext is cleared; next stays at end, so any later call throws.
    if (value == end) {
      if (!hasNext) {
        ThrowHelper3.throwNoSuchElement();
        return 0L;
      }
      hasNext = false;
      return value;
    }
    next += step;
    return value;
  }
}
