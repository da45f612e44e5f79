package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key that uniquely identifies data to be put in the cache.
 */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Implementations write the bytes that identify their data into the digest.
     */
    void updateDiskCacheKey(MessageDigest messageDigest);

    /**
     * Keys must compare by value, and equal keys must return equal hash codes.
     */
    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
