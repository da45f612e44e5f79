/*
 * create combines the app version signature with the masked night bits. equals, hashCode and
 * updateDiskCacheKey each use both parts, so two keys match only when the wrapped key and the
 * night bits both match.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** A cache key that combines another key with the night-mode bits of the current ui mode. */
public final class UiModeKey implements CacheKey {

  public final int uiMode;
  public final CacheKey wrappedKey;

  public UiModeKey(int uiMode, CacheKey wrappedKey) {
    this.uiMode = uiMode;
    this.wrappedKey = wrappedKey;
  }

  public static CacheKey create(Context context) {
    CacheKey signature = AppVersionSignature.getSignature(context);
    // The mask keeps only the night bits and drops the mode type bits, so two configurations that
    // differ only in type produce the same key.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeKey(uiMode, signature);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UiModeKey) {
      UiModeKey other = (UiModeKey) o;
      return uiMode == other.uiMode && wrappedKey.equals(other.wrappedKey);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = uiMode;
    result = BitmapUtil.hash(wrappedKey, result);
    return result;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    wrappedKey.updateDiskCacheKey(messageDigest);
    // Integer.SIZE / Byte.SIZE is 32 / 8 = 4 bytes, written big-endian (the ByteBuffer default).
    // They are fed after the wrapped key's bytes, and the digest depends on that order.
    byte[] uiModeData =
        ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(uiMode).array();
    messageDigest.update(uiModeData);
  }
}
