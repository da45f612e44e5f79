/*
 * Walks an Object array from index 0 upward and returns each element once; removal is refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {
  public final Object[] array;
  public int index;

  public ArrayIterator(Object[] array) {
    // Dereferences the array so that a null argument fails here with a NullPointerException.
    array.getClass();
    this.array = array;
  }

  @Override
  public boolean hasNext() {
    return this.index < this.array.length;
  }

  @Override
  public Object next() {
    try {
      return this.array[this.index++];
    } catch (ArrayIndexOutOfBoundsException e) {
      // The increment ran before the access failed, so this undoes it and leaves hasNext
      // consistent.
      --this.index;
      throw new NoSuchElementException(e.getMessage());
    }
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
