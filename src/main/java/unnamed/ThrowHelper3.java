/*
 * Throws a NoSuchElementException with no message and never returns normally; LongRangeIterator
 * calls it once its range is exhausted.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ThrowHelper3 {
  public static void throwNoSuchElement() {
    throw new NoSuchElementException();
  }
}
