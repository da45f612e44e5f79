/*
 * Keeps a vibrator and a cached copy of the system haptic-feedback setting, and plays short
 * throttled vibrations only when both allow it. start() takes the vibrator only if the VIBRATE
 * permission is granted, reads the setting and registers settingObserver. On each change,
 * settingObserver re-reads the setting through the static helpers and stores it in hapticEnabled.
 * stop() drops the vibrator and unregisters the observer, so vibrateTick does nothing before
 * start(), after stop(), or while the setting is off.
 */
package unnamed;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;

/**
 * 针对安卓 Haptic Feedback：控制系统振动功能，支持实时监听系统触觉反馈设置变化
 */
public class HapticFeedbackHelper {
    // 环境上下文
    public final Context context;
    public final ContentObserver settingObserver;

    // 系统服务振动器类 Vibrator
    public Vibrator vibrator;
    public boolean hapticEnabled;
    public long lastVibrateTime;

    // 构造函数
    public HapticFeedbackHelper(Context context) {
        this.context = context;
        // With a null handler, onChange is delivered on a binder thread rather than the main
        // thread.
        this.settingObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                boolean enabled = HapticFeedbackHelper.isHapticEnabled(HapticFeedbackHelper.getContext(HapticFeedbackHelper.this));
                // 更新振动开关状态
                HapticFeedbackHelper.setHapticEnabled(HapticFeedbackHelper.this, enabled);
            }
        };
    }

    public static boolean setHapticEnabled(HapticFeedbackHelper hapticFeedbackHelper, boolean
            hapticEnabled) {
        hapticFeedbackHelper.hapticEnabled = hapticEnabled;
        return hapticEnabled;
    }

    // 获取成员环境
    public static Context getContext(HapticFeedbackHelper hapticFeedbackHelper) {
        return hapticFeedbackHelper.context;
    }

    public static boolean isHapticEnabled(Context context) {
        return HapticFeedbackHelper.isHapticFeedbackEnabled(context);
    }

    /**
     * 读取系统设置中的“触觉反馈”开关
     */
    public static boolean isHapticFeedbackEnabled(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // A missing setting defaults to 0, and only the exact value 1 counts as enabled.
        int feedbackEnabled = Settings.System.getInt(contentResolver, "haptic_feedback_enabled", 0);
        return feedbackEnabled == 1;
    }

    // 检查是否拥有振动权限
    public final boolean hasVibratePermission(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.checkPermission(Manifest.permission.VIBRATE, context
                .getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 开启：获取振动器并监听系统设置
     */
    public void start() {
        if (hasVibratePermission(context)) {
            // 振动器实例化
            Object systemService = context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator = (Vibrator) systemService;
        }

        boolean enabled = HapticFeedbackHelper.isHapticFeedbackEnabled(context);
        hapticEnabled = enabled;

        // 监听系统设置中的“触觉反馈”
        Uri uriFor = Settings.System.getUriFor("haptic_feedback_enabled");
        // Passing false watches only this exact URI, not URIs beneath it.
        context.getContentResolver().registerContentObserver(uriFor, false, settingObserver);
    }

    // 停止功能
    public void stop() {
        vibrator = null;
        context.getContentResolver().unregisterContentObserver(settingObserver);
    }

    // 执行一次短振动，两次之间至少间隔 125 毫秒
    public void vibrateTick() {
        // 遵循系统设置
        if (vibrator != null && hapticEnabled) {
            long uptimeMillis = SystemClock.uptimeMillis();
            long interval = uptimeMillis - lastVibrateTime;
            // Example: with lastVibrateTime at 1000, a tick at 1100 is dropped (100 < 125) and one
            // at 1125 vibrates for 50 ms. The starting value 0 lets the first tick through once
            // uptime passes 125 ms.
            if (interval >= 125) {
                vibrator.vibrate(50);
                // 更新震动，时间戳
                lastVibrateTime = uptimeMillis;
            }
        }
    }

}
