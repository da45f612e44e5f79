/*
 * Formats a message with String.format and always throws it as IllegalArgumentException.
 */
package unnamed;

public final class ArgumentErrors {

    public static void throwFormatted(String pattern, Object[] arguments) {
        String errorMessage = String.format(pattern, arguments);
        throw new IllegalArgumentException(errorMessage);
    }

}
