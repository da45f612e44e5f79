/*
 * Adapts int[] to PrimitiveArrayAccessor. It creates int arrays and reads their length, and
 * reports Integer.BYTES, which is 4, as the element size.
 */
package unnamed;

public final class IntegerArrayPool implements PrimitiveArrayAccessor {
  public int arrayLength(int[] array) { return array.length; }

  @Override public String getTypeName() { return "IntegerArrayPool"; }
  @Override public int getElementSize() { return Integer.BYTES; }
  @Override public int lengthOf(Object array) { return arrayLength((int[]) array); }
  @Override public int[] newArray(int len) { return new int[len]; }
}
