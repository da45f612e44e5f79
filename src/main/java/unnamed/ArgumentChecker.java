package unnamed;

public final class ArgumentChecker {
    /** Always throws IllegalArgumentException with the given message and never returns normally. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
