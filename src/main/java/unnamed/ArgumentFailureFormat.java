/*
 * Joins a prefix and four objects in argument order with no separators and throws the text as an
 * IllegalArgumentException, so the method never returns normally.
 */
package unnamed;

/**
 * Throws an IllegalArgumentException with the concatenated message.
 */
public final class ArgumentFailureFormat {

    public static void throwFormatted(String prefix, Object first, Object second, Object third, Object fourth) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        throw new IllegalArgumentException(builder.toString());
    }
}
