/*
 * Always throws IllegalArgumentException with message prefix + value + suffix, e.g. "w=", 1.5,
 * "px" gives "w=1.5px".
 */
package unnamed;

public final class ArgumentErrorThrower {
  public static void throwArgumentError(String prefix, float value, Object suffix) {
    throw new IllegalArgumentException((new StringBuilder(prefix)).append(value).append(suffix).toString());
  }
}
