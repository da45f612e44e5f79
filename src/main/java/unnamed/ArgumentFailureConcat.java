/*
 * Builds a message by appending a prefix, an int, any object and a second int in that order with
 * no separators, then throws it as an IllegalArgumentException.
 */
package unnamed;

/**
 * Throws an IllegalArgumentException with the concatenated message.
 */
public final class ArgumentFailureConcat {

    public static void throwConcatenated(String prefix, int first, Object value, int second) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(value);
        builder.append(second);
        throw new IllegalArgumentException(builder.toString());
    }
}
