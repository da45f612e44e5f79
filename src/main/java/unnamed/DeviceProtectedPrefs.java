/*
 * Opens a SharedPreferences file in device-protected storage after first moving it there from the
 * given context's storage. Each successful move is recorded under the preference name in the
 * move_to_de_records file, so a later construction skips the move. remove and putString write
 * through commit and return its result, or false when prefs or the editor is null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceProtectedPrefs {
    private final SharedPreferences prefs;

    public DeviceProtectedPrefs(Context context, String preferenceName) {
        // A null context is logged and then fails with NullPointerException before any storage is
        // touched.
        if (context == null) {
            Logger7.log("context is null!");
            throw new NullPointerException();
        }
        Context deviceContext = context.createDeviceProtectedStorageContext();
        SharedPreferences transitionPrefs = deviceContext.getSharedPreferences("move_to_de_records", Context.MODE_PRIVATE);
        boolean moveSpSuccess = transitionPrefs.getBoolean(preferenceName, false);
        // A failed move leaves the flag unset, so the move is retried on the next construction;
        // the file is opened either way.
        if (!moveSpSuccess) {
            moveSpSuccess = deviceContext.moveSharedPreferencesFrom(context, preferenceName);
            if (moveSpSuccess) {
                SharedPreferences.Editor editor = transitionPrefs.edit();
                editor.putBoolean(preferenceName, true);
                editor.apply();
            }
        }
        prefs = deviceContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    /**
     * 移除一个key
     *
     * @param key 关键字
     * @return false: 表示失败; true: 表示成功
     */
    public boolean remove(String key) {
        if (prefs == null) {
            return false;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (editor == null) {
            return false;
        }
        return editor.remove(key).commit();
    }

    /**
     * 存储String数据
     *
     * @param key   关键字
     * @param value 字符串
     * @return false: 表示失败; true: 表示成功
     */
    public boolean putString(String key, String value) {
        if (prefs == null) {
            return false;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (editor == null) {
            return false;
        }

        return editor.putString(key, value).commit();
    }


}
