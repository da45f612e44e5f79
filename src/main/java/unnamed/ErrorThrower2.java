/*
 * Always throws IllegalArgumentException whose message joins msg, p1, p2 and p3 in that order.
 */
package unnamed;

public final class ErrorThrower2 {
   public static void throwIllegalArgument(String msg, Object p1, Object p2, Object p3) {
      String message = new StringBuilder(msg).append(p1).append(p2).append(p3).toString();
      throw new IllegalArgumentException(message);
   }
}
