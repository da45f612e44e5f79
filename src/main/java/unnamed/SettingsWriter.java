/*
 * Writes one decoded value under a settable key to up to three stores, chosen by bit flags: 0x1
 * for Settings.System, 0x10 for SettingsStore2 and 0x100 for a private SharedPreferences file.
 * getInstance creates one process-wide writer from the first context it is given. setKey should be
 * called before writing, because each store entry is written under the current key. Writes come
 * through persistSetting directly or through a SettingHandler message whose obj is the value and
 * whose what is the flags.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

/**
 * 按标志位把值写入 System Settings、SettingsStore2 与 SharedPreferences 的工具。
 * <p>
 * 说明：
 * - 在主线程调用时，写入在新线程中进行。
 * - System Settings 在没有 WRITE_SETTINGS 权限时会写入失败，不影响其他存储。
 */
public final class SettingsWriter {

    /**
     * Computed once at class initialization by StringDecoder; every SharedPreferences write uses
     * this file name.
     */
    public static final String prefsFileName = StringDecoder.decode("SU2hhcmVkUHJlZmVyZW5jZUFkaXU");

    public final Context appContext;

    public static SettingsWriter instance;

    /**
     * 双检查锁单例
     */
    public static SettingsWriter getInstance(Context context){
        // Later calls return the existing instance and ignore their context.
        if (instance == null) {
            synchronized (SettingsWriter.class) {
                if (instance == null) {
                    instance = new SettingsWriter(context);
                }
            }
        }
        return instance;
    }

    public SettingsWriter(Context context) {
        // Keeps the application context, so the long-lived writer does not hold on to the caller's
        // context.
        this.appContext = context.getApplicationContext();
        // A Handler needs a looper; a thread without one gets a handler on the main looper.
        if (Looper.myLooper() == null) {
            new SettingHandler(Looper.getMainLooper(), this);
        } else {
            new SettingHandler(this);
        }
    }

    /**
     * Read when the write actually runs; on the background-thread path, a setKey call made after
     * persistSetting can change which key is written.
     */
    public String key;

    public final void setKey(String key) {
        this.key = key;
    }

    public static Context getContext(SettingsWriter writer) {
        return writer.appContext;
    }

    public static String getKey(SettingsWriter writer) {
        return writer.key;
    }

    public static final class SettingHandler extends Handler{

        public final WeakReference<SettingsWriter> ownerRef;

        public SettingHandler(SettingsWriter owner) {
            super();
            ownerRef = new WeakReference<>(owner);
        }

        public SettingHandler(Looper looper, SettingsWriter owner) {
            super(looper);
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public final void handleMessage(Message msg) {
            // The weak reference lets the writer be collected; messages arriving after that, or
            // without obj, are dropped. obj must be a String, or the cast throws.
            SettingsWriter settingsWriter = ownerRef.get();
            if (settingsWriter != null && msg != null && msg.obj != null) {
                persistSettingFromHandler(settingsWriter, (String) msg.obj, msg.what);
            }
        }
    }

    public static void persistSettingFromHandler(SettingsWriter instance, String str, int flags) {
        instance.persistSetting(str, flags);
    }

    /**
     * Synchronized on the writer, but on the main thread the lock is held only while a new thread
     * is started. Example: flags 0x110 (272) skips Settings.System and writes to SettingsStore2
     * and SharedPreferences.
     */
    public final synchronized void persistSetting(String value, int flags) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread() {
                @Override
                public final void run() {
                    String newValue = ValueCodec.decode(value);
                    // A null or empty decoded value stops every write for this call.
                    if (TextUtils.isEmpty(newValue)) {
                        return;
                    }
                    if ((flags & 0x1) > 0) {
                        // 1. 有权限时写入系统 Settings.System
                        try {
                            // canWrite is checked first on this path, and any exception is
                            // swallowed, so the other stores still get the value.
                            if (Settings.System.canWrite(getContext(SettingsWriter.this))) {
                                Settings.System.putString(
                                        getContext(SettingsWriter.this).getContentResolver(),
                                        getKey(SettingsWriter.this),
                                        newValue
                                );
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    if ((flags & 0x10) > 0) {
                        // 2. 写入 SettingsStore2
                        SettingsStore2.put(getContext(SettingsWriter.this), getKey(SettingsWriter.this), newValue);
                    }
                    if ((flags & 0x100) > 0) {
                        // 3. 写入 SharedPreferences
                        SharedPreferences.Editor editor = getContext(SettingsWriter.this)
                                .getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
                        editor.putString(getKey(SettingsWriter.this), newValue);
                        // apply updates the in-memory preferences at once and writes to disk
                        // asynchronously.
                        editor.apply();
                    }
                }
            }.start();
        } else {
            String newValue = ValueCodec.decode(value);
            if (TextUtils.isEmpty(newValue)) {
                return;
            }
            if ((flags & 0x1) > 0) {
                // 1. 尝试写入系统 Settings.System
                try {
                    // There is no canWrite check on this path; any exception, such as a missing
                    // permission, is ignored and the remaining stores are still written.
                    Settings.System.putString(
                            appContext.getContentResolver(),
                            key,
                            newValue
                    );
                } catch (Exception ignored) {
                }
            }
            if ((flags & 0x10) > 0) {
                // 2. 写入 SettingsStore2
                SettingsStore2.put(appContext, key, newValue);
            }
            if ((flags & 0x100) > 0) {
                // 3. 写入 SharedPreferences
                SharedPreferences.Editor editor = appContext
                        .getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
                editor.putString(key, newValue);
                editor.apply();
            }
        }
    }

    /**
     * 16 + 256 equals 0x10 | 0x100: SettingsStore2 and SharedPreferences, never Settings.System.
     */
    public final void persistSettingDefault(String value) {
        persistSetting(value, 16 + 256);
    }
}
