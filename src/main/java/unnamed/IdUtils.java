package unnamed;

import java.util.Random;

/** A nickname colour for a chat line (red, green, blue), picked among light colours that read on the dark chat. */
public final class IdUtils {
    private static final Random RANDOM = new Random();

    public static int[] newId() {
        return new int[]{128 + RANDOM.nextInt(128), 128 + RANDOM.nextInt(128), 128 + RANDOM.nextInt(128)};
    }
}
