/*
 * Builds a message ending in the size and throws it; for example, ("bad ", 3, 4) gives "bad 3x4".
 */
package unnamed;

public final class DimensionChecks {
  public static void failDimensions(String message, int width, int height) {
    throw new IllegalArgumentException(new StringBuilder(message).append(width).append('x').append(height).toString());
  }
}
