/*
 * Keeps one settings object per owner key in a static map. It stores a switch and a secondary flag
 * as encrypted strings through SecureStorage, under the keys sckey and scisf.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SettingsStore {

    /**
     * 实例
     */
    public CrashListener owner;

    /**
     * 构造函数
     *
     * @param owner
     */
    public SettingsStore(CrashListener owner) {
        this.owner = owner;
    }

    /**
     * 获取实例
     *
     * @param owner owner实例
     * @return
     */
    public static SettingsStore getInstance(CrashListener owner) {
        // Creates the instance on the first request for a key. Later calls with any owner of the
        // same key get that first instance, still holding its original owner.
        if (InstanceCache.instances.get(owner.getKey()) == null) {
            InstanceCache.instances.put(owner.getKey(), new SettingsStore(owner));
        }
        return (SettingsStore) InstanceCache.instances.get(owner.getKey());
    }

    /**
     * 保存设置
     *
     * @param context
     * @param isChecked
     */
    public void saveSwitch(Context context, boolean isChecked, boolean isIgnore) {
        SecureStorage.putEncryptedString(context, owner, "sckey", isChecked + "");
        // scisf is written only when the switch is on. For example, saveSwitch(context, false,
        // true) stores "false" under sckey and keeps whatever scisf held before.
        if (isChecked) {
            SecureStorage.putEncryptedString(context, owner, "scisf", isIgnore + "");
        }
    }

    /**
     * 获取设置
     *
     * @param context
     * @return
     */
    public boolean isSwitchOn(Context context) {
        String result = SecureStorage.getEncryptedString(context, owner, "sckey");
        try {
            // Boolean.parseBoolean gives true only for "true" in any letter case, so null or any
            // other text reads as false.
            return Boolean.parseBoolean(result);
        } catch (Throwable tr) {

        }
        return false;
    }

   

    public boolean isSwitchFlagged(Context context) {
        String result = SecureStorage.getEncryptedString(context, owner, "scisf");
        try {
            return Boolean.parseBoolean(result);
        } catch (Throwable tr) {

        }
        return true;
    }

    public static abstract class InstanceCache {
        public static Map instances = new HashMap();
    }
}
