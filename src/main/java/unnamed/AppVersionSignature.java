/*
 * Builds a cache key tied to the installed version code of the calling package, and keeps one key
 * per package. getSignature looks the package name up in a shared concurrent map. On a miss,
 * createSignature reads the PackageInfo through getPackageInfo2, turns it into a string with
 * getVersionString and wraps that string in ByteArrayData. When the package info cannot be
 * resolved, a random UUID string is used instead, so that key matches no other, but the map still
 * returns the first stored key for later calls.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 和app版本绑定的缓存key
 */
public  abstract  class AppVersionSignature {

  /**
   * Shared by all threads and keyed by package name. Nothing in this class removes entries, so a
   * key stays in place for as long as the class is loaded.
   */
  public static final ConcurrentMap<String, CacheKey> versionCache =
      new ConcurrentHashMap<String, CacheKey>();

  @Nullable
  public static PackageInfo getPackageInfo2(@NonNull Context context) {
    PackageInfo packageInfo = null;
    try {
      packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
    }
    return packageInfo;
  }

  @NonNull
  public static String getVersionString(@Nullable PackageInfo info) {
    return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
  }

  @NonNull
  public static CacheKey getSignature(@NonNull Context context) {
    final String packageName = context.getPackageName();
    CacheKey result = versionCache.get(packageName);
    // Two threads can miss at the same time, and both may then build a key. putIfAbsent keeps only
    // the first key stored, and the loser switches to that stored key, so every caller gets the
    // same instance.
    if (result == null) {
      result = createSignature(context);
      CacheKey toCache = versionCache.putIfAbsent(packageName, result);
      if (toCache != null) {
        result = toCache;
      }
    }
    return result;
  }

  @NonNull
  public static CacheKey createSignature(@NonNull Context context) {
    PackageInfo packageInfo = getPackageInfo2(context);
    final String versionCode = getVersionString(packageInfo);
    return new ByteArrayData(versionCode);
  }


}
