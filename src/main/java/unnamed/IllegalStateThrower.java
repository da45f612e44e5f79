/*
 * Always throws IllegalStateException whose message is prefix followed by the string forms of
 * first and second.
 */
package unnamed;

public final class IllegalStateThrower {
  public static void throwIllegalState(String prefix, Object first, Object second) {
    throw new IllegalStateException((new StringBuilder(prefix)).append(first).append(second).toString());
  }
}
