package unnamed;

public final class ErrorUtil2 {

    /** Throws an IllegalArgumentException reporting that the pair is unknown. */
    public static void throwUnknown(Object from, Object to) {
        // A null argument appears as "null" in the message.
        throw new IllegalArgumentException(from + " to " + to + " unknown");
    }
}
