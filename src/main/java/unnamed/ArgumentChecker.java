package unnamed;

public final class ArgumentChecker {
    /** Always throws IllegalArgumentException with the given message and never returns normally. */
    public static void fail(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void check(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void report(String str) {
        throw new IllegalArgumentException(str);
    }
}
