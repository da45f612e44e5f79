/*
 * Always throws IllegalArgumentException with prefix, first, second and third joined, e.g. "n=",
 * 3, "/", 5 gives "n=3/5".
 */
package unnamed;

public final class FormattedArgumentThrower {
  public static void throwFormattedArgument(String prefix, int first, Object second, int third) {
    String message = (new StringBuilder(prefix)).append(first).append(second).append(third).toString();
    throw new IllegalArgumentException(message);
  }
}
