/*
 * Loads server URLs keyed by integer from a bundled asset, chosen by region, into a static map
 * shared by all instances, and answers lookups from that map. The constructor loads under a class
 * lock guarded by a double-checked volatile flag. The flag turns true only when at least one entry
 * parsed, so an empty or failed load is tried again by the next constructor. getInstance keeps the
 * first instance, and getServerUrl returns null for an empty map or an absent key.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class DynamicHostManager {
  public static final ConcurrentHashMap hostUrls = new ConcurrentHashMap();
  public static DynamicHostManager instance;
  public static volatile boolean initialized = false;

  public DynamicHostManager(Context context) {
    if (!initialized) {
      synchronized (DynamicHostManager.class) {
        if (initialized) return;
        // Each attempt starts from an empty map, so a retry does not mix with earlier partial
        // results.
        hostUrls.clear();
        try {
          loadConfig(context);
          initialized = !hostUrls.isEmpty();
        } catch (Exception e) {
          ErrorLogger.logError(e, "DynamicHostManager", "Init error)");
        }
      }
    }
  }

  public static void loadConfig(Context context) {
    if (context != null) {
      String filePath;
      String hostData;
      try {
        if (AppKeyUtils.isOverseas()) {
          if (AppKeyUtils.isGermanRegion()) {
            filePath = "Localizable/servers/oversea/de/Localizable.url";
          } else {
            filePath = "Localizable/servers/oversea/Localizable.url";
          }
        } else {
          filePath = "Localizable/servers/Localizable.url";
        }
        try (InputStream inputStream = context.getAssets().open(filePath)) {
          int length = inputStream.available();
          byte[] bytes = new byte[length];
          inputStream.read(bytes);
          hostData = new String(bytes, "UTF-8");
        } catch (Exception e) {
          ErrorLogger.logError(e, "DynamicHostManager", "readAssetsFile error)");
          hostData = null;
        }
        try {
          // Entries look like "key"="value"; with integer keys
          for (String line : hostData.split("\";")) {
            if (line.length() > 0) {
              int keyStart = line.indexOf("\"");
              int keyEnd = line.indexOf("\"=\"");
              if (keyStart >= 0 && keyEnd >= 0) {
                // Example: the piece "7"="x" (the split removed its closing quote) gives keyStart
                // 0, keyEnd 2, key "7" and value "x". A leading newline is skipped because
                // keyStart finds the first quote.
                String key = line.substring(keyStart + 1, keyEnd);
                String value = line.substring(keyEnd + "\"=\"".length());
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                  hostUrls.put(Integer.parseInt(key), value);
                }
              }
            }
          }
        } catch (Exception e2) {
          // Reached if the asset was unreadable (hostData is null) or a key is not an integer;
          // entries parsed before that point stay in the map.
          ErrorLogger.logError(e2, "DynamicHostManager", "preloadConfigData error)");
        }
      } catch (Exception e3) {
        ErrorLogger.logError(e3, "DynamicHostManager", "preloadConfigData error)");
      }
    }
  }

  public static DynamicHostManager getInstance(Context context) {
    if (instance == null) {
      instance = new DynamicHostManager(context);
    }
    return instance;
  }

  public String getServerUrl(int key) {
    if (hostUrls.isEmpty()) {
      return null;
    }
    return (String) hostUrls.get(key);
  }
}
