/*
 * Joins prefix, position and value with no separators and throws the result as an
 * IllegalArgumentException, so ("bad arg ", 2, "x") gives "bad arg 2x".
 */
package unnamed;

public final class ArgumentErrors3 {

  public static void throwIllegalArgument(String prefix, int position, Object value) {
    StringBuilder stringBuilder = new StringBuilder(prefix);
    stringBuilder.append(position);
    stringBuilder.append(value);
    throw new IllegalArgumentException(stringBuilder.toString());
  }
}
