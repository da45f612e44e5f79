/*
 * Builds an index-out-of-bounds message from prefix, first value, middle object and second value,
 * then always throws it.
 */
package unnamed;

public final class IndexExceptions {
    public static void throwIndexOutOfBounds(String prefix, int firstValue, Object middle, int secondValue) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(firstValue)
                .append(middle)
                .append(secondValue);
        throw new IndexOutOfBoundsException(builder.toString());
    }
}
