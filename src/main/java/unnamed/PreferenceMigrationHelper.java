/*
 * Opens shared preferences, falling back to the caller's ordinary storage when a protected storage
 * context cannot be created.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

public abstract class PreferenceMigrationHelper extends BaseHelper {

  /**
   * Moves the preferences into device protected storage and opens them from there.
   */
  public static SharedPreferences openMigratedPreferences(Context context, String prefsFileName,
      int mode) {
    // Starts as the caller's context so that, if creating the protected context throws,
    // preferences open from normal storage.
    Context protectedContext = context;
    try {
      // createDeviceProtectedStorageContext needs API 24 or later.
      protectedContext = context.createDeviceProtectedStorageContext();

      // A failed move is only logged; the file is still opened from protected storage.
      if (!protectedContext.moveSharedPreferencesFrom(context, prefsFileName)) {

        Logger5.createTree().warn(Collections.singletonList("SharedPreferenceCacheHelper"), "Failed to migrate shared preferences.");
      }
    } catch (Throwable throwable) {
      Logger5.createTree().error(Collections.singletonList("SharedPreferenceCacheHelper"), "Create protected storage context failed", throwable);
    }

    return protectedContext.getSharedPreferences(prefsFileName, mode);
  }
}
