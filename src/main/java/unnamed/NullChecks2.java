package unnamed;

public final class NullChecks2 {

    /**
     * Throws a {@link NullPointerException} whose message names the given value.
     *
     * @param object the value reported in the exception message
     * @throws NullPointerException always
     */
    public static void checkNotNull(Object object) {
        // Concatenation turns a null argument into the message "null == null".
        throw new NullPointerException(object + " == null");
    }
}
