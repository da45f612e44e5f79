/*
 * Stores per-user strings in a private SharedPreferences file, encoded and encrypted, with a
 * static in-memory map in front of the file. Values are read or written only while the user object
 * has a non-empty id. The write path encodes with StringDecoder, encrypts with DataCipher and
 * encodes again, and the read path undoes those three steps in reverse order.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 基于SharedPreferences封装一个可以加密数据的工具类
 */
public abstract class SecureStorage {
    /**
     * Holds plain values keyed by user id followed by key, and is shared by every caller in the
     * process.
     */
    public static HashMap memoryCache = new HashMap();

    public static String getEncryptedString(Context context, CrashListener userInfo, String key) {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getId())) {
            // 先从内存缓存获取
            String k = userInfo.getId() + key;
            String encryptedData = ((String) memoryCache.get(k));
            if (!TextUtils.isEmpty(encryptedData))
                return encryptedData;
            // 如果不存在内存，从文件中获取
            String preferencesKey = key + userInfo.getId();
            if (context == null || TextUtils.isEmpty(preferencesKey))
                return "";
            SharedPreferences sPreferences = context.getSharedPreferences(
                    "d7afbc6a38848a6801f6e449f3ec8e53",
                    Context.MODE_PRIVATE);
            String encoding = sPreferences.getString(preferencesKey, "");
            encoding = StringDecoder.decodeStored(encoding);
            // 解密
            encoding = DataCipher.decrypt(encoding);
            // A value read from the file is returned but is not placed in the memory map.
            encryptedData = StringDecoder.decodePlain(encoding);
            return encryptedData;
        } else {
            return null;
        }
    }

    public static void putEncryptedString(Context context, CrashListener userInfo, String key, String data) {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getId())) {
            String preferencesKey = key + userInfo.getId();

            // 保存到内存
            memoryCache.put(userInfo.getId() + key, data);
            if (context == null || TextUtils.isEmpty(preferencesKey)
                || TextUtils.isEmpty("d7afbc6a38848a6801f6e449f3ec8e53")
                || TextUtils.isEmpty(data)
            )
                return;
            data = StringDecoder.encodePlain(data);
            data = DataCipher.encrypt(data);
            data = StringDecoder.encodeStored(data);
            SharedPreferences.Editor editor = context.getSharedPreferences(
                    "d7afbc6a38848a6801f6e449f3ec8e53",
                    Context.MODE_PRIVATE).edit();
            // 写入到加密shared prefs
            editor.putString(preferencesKey, data);
            // commit writes synchronously and blocks until the file is saved.
            editor.commit();
        }
    }
}
