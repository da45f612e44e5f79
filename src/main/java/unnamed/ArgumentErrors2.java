/*
 * Appends three values to a caller-supplied builder and throws the combined text as an
 * IllegalArgumentException.
 */
package unnamed;

public final class ArgumentErrors2 {
    public static void throwIllegalArgument(StringBuilder twoFilesBuilder,
                                            Object obj1, Object obj2, Object obj3) {
        twoFilesBuilder.append(obj1);
        twoFilesBuilder.append(obj2);
        twoFilesBuilder.append(obj3);
        // Any text already in the builder stays in front of the three appended values.
        final String message = twoFilesBuilder.toString();
        throw new IllegalArgumentException(message);
    }
}
