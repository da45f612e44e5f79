/*
 * Throws an IllegalArgumentException whose message is the given prefix followed by the value.
 */
package unnamed;

public final class ArgumentChecks {

   public static void throwIllegalArgument(String msgPrefix, Object value) {
      throw new IllegalArgumentException(msgPrefix + value);
   }
}
