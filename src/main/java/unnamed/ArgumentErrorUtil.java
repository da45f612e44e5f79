/*
 * Joins the leading string and the four values, in order, into one message and always throws it as
 * an IllegalArgumentException.
 */
package unnamed;

public final class ArgumentErrorUtil {
  public static void throwWithMessage(
      String suffix,
      Object one,
      Object two,
      Object three,
      Object four) {
    StringBuilder builder = new StringBuilder(suffix);
    builder.append(one).append(two).append(three).append(four);
    throw new IllegalArgumentException(builder.toString());
  }
}
