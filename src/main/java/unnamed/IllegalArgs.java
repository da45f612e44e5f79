/*
 * Throws an IllegalArgumentException whose message is the given text followed by the value.
 */
package unnamed;

public final class IllegalArgs {

    public static void throwIllegalArgument(String message, Object value) {

        message += value;
        throw new IllegalArgumentException(message.toString());
    }
}
