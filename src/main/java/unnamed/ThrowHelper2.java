/*
 * Throws IllegalArgumentException with the argument's String.valueOf text as message.
 */
package unnamed;

public final class ThrowHelper2 {
  public static void throwIllegalArgument(Object obj) {
    throw new IllegalArgumentException(String.valueOf(obj));
  }
}
