package unnamed;

import java.util.UUID;

/** Ids of the chat messages made on this device. */
public final class IdUtils {
    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
