/*
 * Holds a map from cache options to their values and uses it as a cache key. Equality and hashing
 * are delegated to the map. updateDiskCacheKey feeds each stored option and value into a
 * MessageDigest in map index order. A lookup falls back to the option's own default when no value
 * has been set for it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

public final class Options implements CacheKey {
	public final ArrayMap values = new HashCachedArrayMap();

	@SuppressWarnings("unchecked")
	public static void updateDigest(
			@NonNull CacheOption option,
			@NonNull Object value,
			@NonNull MessageDigest messageDigest) {
		option.update(value, messageDigest);
	}

	@SuppressWarnings("unchecked")
	public Object get(CacheOption option) {
		// Uses containsKey rather than a null check, so an explicitly stored null is returned
		// instead of the default.
		return values.containsKey(option) ? values.get(option) : option.getValue();
	}

	public void putAll(Options options) {
		values.putAll((SimpleArrayMap) options.values);
	}

	@SuppressWarnings("unchecked")
	public Options set(CacheOption option, Object value) {
		values.put(option, value);
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof Options) {
			Options other = (Options) o;
			return values.equals(other.values);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return "Options{" + "values=" + values + '}';
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		for (int i = 0; i < values.size(); i++) {
			updateDigest((CacheOption) values.keyAt(i), values.valueAt(i), messageDigest);
		}
	}
}
