/*
 * Wraps one private SharedPreferences file in static helpers for login tokens, the user id, two
 * profile flags and a JSON update record. init must run first because every other method goes
 * through the shared sp field. Writes pass through saveValue, which picks the typed put from the
 * value's runtime class. Reads go through the getValue overloads, which read from getAll and fall
 * back when a key is absent or holds another type.
 */
package com.evdania.ddshop.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evdania.ddshop.bean.UpdateBean;
import com.evdania.ddshop.di.Convert;

/**
 * SharedPreferences 存取: 登录 token, 用户 id 与各项配置
 */
public class PreferencesManger {
    private static final String FILE_NAME = "ddshop_preferences";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_API_TOKEN = "apiTtoken";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_UPDATE = "update_bean";
    /**
     * Null until init runs, so any other method called before it throws NullPointerException.
     */
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveValue(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its toString text, so a Double 1.5 becomes the string
            // "1.5"; reading it with a Double default then returns that default.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * 按默认值的类型读取, 没有存过时返回默认值
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(String key, T defValue) {
        // Reading through getAll lets the stored type be checked before casting, where a typed
        // getter would throw ClassCastException on a mismatch.
        Object value = sp.getAll().get(key);
        if (value == null) return defValue;
        if (defValue == null || defValue.getClass().isInstance(value)) return (T) value;
        // Example: an Integer 5 read with default "" comes back as "5", but read with default 0L
        // it returns 0L, since no numeric conversion is done.
        if (defValue instanceof String) return (T) String.valueOf(value);
        return defValue;
    }

    /**
     * 按类型读取, 没有存过时 String 为 "", Boolean 为 false, 数字为 0
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(String key, Class<T> clazz) {
        Object value = sp.getAll().get(key);
        if (clazz == String.class) return (T) (value == null ? "" : String.valueOf(value));
        if (clazz.isInstance(value)) return (T) value;
        if (clazz == Boolean.class) return (T) Boolean.FALSE;
        if (clazz == Integer.class) return (T) Integer.valueOf(0);
        if (clazz == Long.class) return (T) Long.valueOf(0);
        // Float and every other class have no fallback, so an absent or mismatched key returns
        // null here.
        return null;
    }

    public static void saveToken(String token) {
        saveValue(KEY_TOKEN, token);
    }

    public static String getToken() {
        return getValue(KEY_TOKEN, "");
    }

    public static String getApiToken() {
        return getValue(KEY_API_TOKEN, "");
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static void clearToken() {
        sp.edit().remove(KEY_TOKEN).remove(KEY_API_TOKEN).apply();
    }

    public static void saveUserId(Object userId) {
        // The id is kept as text, so an Integer 42 reads back from getUseId as "42"; a null id
        // removes the key.
        saveValue(KEY_USER_ID, userId == null ? null : String.valueOf(userId));
    }

    public static String getUseId() {
        return getValue(KEY_USER_ID, "");
    }

    public static void setRealName(String name) {
        saveValue("real_name", name);
    }

    public static void setNeedChangeName(boolean needChange) {
        saveValue("need_change_name", needChange);
    }

    public static UpdateBean getUpdateBean() {
        String json = getValue(KEY_UPDATE, "");
        // Absent or empty JSON yields a new UpdateBean rather than null; other text goes to
        // Convert.fromJson.
        return TextUtils.isEmpty(json) ? new UpdateBean() : Convert.fromJson(json, UpdateBean.class);
    }
}
