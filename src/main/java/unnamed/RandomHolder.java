/*
 * Hands DelegatingRandom the calling thread's own Random from randomLocal.
 */
package unnamed;

import java.util.Random;

public final class RandomHolder extends DelegatingRandom {
    public final RandomThreadLocal randomLocal = new RandomThreadLocal();

    @Override
    public Random getImpl() {
        Random result = randomLocal.get();
        // Fails with a NullPointerException if the thread-local yields null.
        result.getClass();
        return result;
    }
}
