/*
 * Describes a named option that can add its key and a value to a MessageDigest, for example when a
 * cache key is built. Options compare and hash by key alone. The key's bytes are encoded once on
 * first use and reused by update, which hands them, the caller's value and the digest to the
 * option's updater.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class CacheOption {

    public final String key;
    public final Object value;
    public final CacheKeyUpdater updater;
    /**
     * Cached encoding of key; volatile so a value written by one thread is visible to others, and
     * concurrent first calls just compute the same bytes.
     */
    public volatile byte[] keyBytes;

    public interface CacheKeyUpdater {
        void update(@NonNull byte[] keyBytes, Object value, @NonNull MessageDigest messageDigest);
    }

    /**
     * Default updater that writes nothing to the digest.
     */
    public static final CacheKeyUpdater EMPTY_UPDATER = new CacheKeyUpdater() {
        @Override
        public void update(@NonNull byte[] keyBytes, Object value,
                           @NonNull MessageDigest messageDigest) {
        }
    };

    @NonNull
    public static CacheOption ofKey(String key) {
        return new CacheOption(key, null, getEmptyUpdater());
    }

    @NonNull
    public static CacheOption ofKeyValue(String key, Object value) {
        return new CacheOption(key, value, getEmptyUpdater());
    }

    @NonNull
    public static CacheOption ofKeyValueUpdater(String key, Object value, @NonNull CacheKeyUpdater updater) {
        return new CacheOption(key, value, updater);
    }

    public Object getValue() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public static CacheKeyUpdater getEmptyUpdater() {
        return EMPTY_UPDATER;
    }

    public CacheOption(String key, Object value, CacheKeyUpdater updater) {
        // The key must pass checkNotEmptyString and the updater checkNotNull before the option is
        // built.
        this.key = Preconditions.checkNotEmptyString(key);
        this.value = value;
        this.updater = (CacheKeyUpdater) Preconditions.checkNotNull(updater);
    }

    public final byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(CacheKey.CHARSET);
        }
        return keyBytes;
    }

    @SuppressWarnings("unchecked")
    public void update(Object value, @NonNull MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public String toString() {
        return "Option{key='" + key + '\'' + '}';
    }

    @Override
    public boolean equals(Object o) {
        // Only keys are compared, so options with the same key but different values or updaters
        // are equal.
        if (o instanceof CacheOption) {
            CacheOption other = (CacheOption) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

}
