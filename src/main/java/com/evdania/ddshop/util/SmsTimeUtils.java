/*
 * Drives the resend countdown on an SMS verification-code button. A main-thread Handler reruns the
 * tick runnable every second and rewrites a weakly held TextView until the stored end time passes.
 * End times are kept per countdown type in a map shared by instances built with the same scene
 * strings, so another page for that scene picks up the running countdown. Callers set the type and
 * duration with check before startCountdown; endCountdown or detach stops the ticking.
 */
package com.evdania.ddshop.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.annotation.MainThread;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ArgumentChecker;

/**
 * 验证码倒计时工具类。
 *
 * 设计原则：
 * 1. UI 只处理当前可见 target（TextView），以弱引用持有。
 * 2. 每个实例都有独立的 handler 和 tick runnable。
 * 3. 使用按“业务场景”分组的共享 endTimes，同一场景下的实例共享倒计时。
 * 4. SECURITY/LOGIN 使用 Style 文案和颜色渲染。
 */
@MainThread
public final class SmsTimeUtils {
    public static final int SETTING_FINANCE_ACCOUNT_TIME = 1;
    public static final int WITHDRAW_CASH = 4;
    public enum Style {
        LOGIN, ORDER, SECURITY;
    }
    /**
     * Keyed by the scene string list. ArrayList compares by content, so a freshly built list with
     * the same strings in the same order finds the existing inner map.
     */
    private static final Map<List<String>, Map<Integer, Long>> SHARED_END_TIMES = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Style style;
    /**
     * Held weakly so a pending tick does not keep a closed screen's view alive; a cleared
     * reference makes the next tick stop itself.
     */
    private WeakReference<TextView> target = new WeakReference<>(null);
    /**
     * Set by check and read by remainingSeconds, startCountdown and endCountdown, so it names the
     * countdown those calls act on.
     */
    private int type = SETTING_FINANCE_ACCOUNT_TIME;
    private int durationSeconds = 60;
    private final Map<Integer, Long> endTimes;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            TextView tv = target.get();
            if (tv == null) {
                detach();
                return;
            }

            // At zero the button is restored and posting stops; otherwise the view stays disabled
            // and the runnable reposts itself one second later.
            int remain = remainingSeconds();
            if (remain == 0) {
                renderFinished(tv, false);
                detach();
                return;
            }

            tv.setEnabled(false);
            if (style == Style.LOGIN) {
                tv.setText(remain + " 秒后重新发送");
                tv.setTextColor(0x99333333);
            } else if (style == Style.SECURITY) {
                tv.setText("重新发送 (" + remain + " s)");
                tv.setTextColor(0x80333333);
            }else {
                tv.setText("重新获取 (" + remain + " s)");
            }
            handler.postDelayed(this, 1000);
        }
    };

    public SmsTimeUtils(Style style, String header, String... rest) {
        this.style = style;
        // Construction cannot complete without a scene: throw null raises a NullPointerException
        // if the failure call returns.
        if (header == null || header.isEmpty()) {
            ArgumentChecker.fail("共享倒计时必须指定业务场景");
            throw null;
        }
        List<String> key = new ArrayList<>();
        key.add(header);
        key.addAll(Arrays.asList(rest));
        Map<Integer, Long> m = SHARED_END_TIMES.get(key);
        if (m == null) {
            m = new HashMap<>();
            SHARED_END_TIMES.put(key, m);
        }
        endTimes = m;
    }

    /**
     * Uses a private map, so this instance's countdowns are shared with no other instance.
     */
    public SmsTimeUtils(Style style) {
        this.style = style;
        endTimes = new HashMap<>();
    }


    private static int duration(int durationType) {
        switch (durationType) {
            case 0:
                return 60;
            case 1:
                return 120;
            default:
                ArgumentChecker.fail("验证码倒计时类型只能为 0 或 1");
        }
        return 0;
    }

    private int remainingSeconds() {
        long endTime = endTimes.containsKey(type) ? endTimes.get(type) : 0;
        long remainingMs = endTime - SystemClock.elapsedRealtime();
        // Rounds up to whole seconds: 1500 ms left gives (1500 + 999) / 1000 = 2, 1 ms gives 1,
        // and anything at or below zero clamps to 0.
        return (int) Math.max(0, (remainingMs + 999) / 1000);
    }

    private void renderFinished(TextView tv, boolean firstSend) {
        tv.setEnabled(true);
        if(style == Style.LOGIN){
            tv.setText("重新发送");
            tv.setTextColor(CommonUtils.getMainColor());
        }else if (style == Style.SECURITY) {
            tv.setText(firstSend ? "发送验证码" : "重新发送");
            tv.setTextColor(0xFFF71111);

        } else {
            tv.setText(firstSend ? "点击获取" : "重新获取");
        }

    }

    /**
     * 判断当前页面是否可以继续操作。
     * @return true：不能操作（正在倒计时）；false：可以操作。
     */
    public boolean check(int type, boolean isPage) {
        return check(type, isPage, 0);
    }

    /**
     * 判断当前页面是否可以继续操作。
     *
     * @param type       倒计时类型。
     * @param isPage     为 false 时重新记录该类型的结束时间。
     * @param timingType 倒计时时长类型：0 为 60 秒，1 为 120 秒。
     * @return true：不能操作（正在倒计时）；false：可以操作。
     */
    public boolean check(int type, boolean isPage, int timingType) {
        this.type = type;
        this.durationSeconds = duration(timingType);
        // Measured before the end time is rewritten, so the result reports the previous countdown.
        // With isPage false the new end time replaces it even while it is still running; for
        // example, check(1, false, 1) stores now + 120000 ms.
        boolean timing = remainingSeconds() > 0;
        if (!isPage) {
            endTimes.put(type, SystemClock.elapsedRealtime() + durationSeconds * 1000L);
        }
        return timing;
    }

    /**
     * 释放计时器和目标 view 引用。
     */
    public void detach() {
        handler.removeCallbacks(tick);
        target.clear();
    }

    /**
     * 结束倒计时并恢复按钮状态。
     */
    public void endCountdown() {
        // The view is read before detach clears the reference, and the end time is removed so the
        // next startCountdown begins a full new period.
        TextView tv = target.get();
        detach();
        endTimes.remove(type);
        if (tv != null) {
            renderFinished(tv, true);
        }
    }

    public void startCountdown(TextView tv) {
        // Pending ticks are removed first so a second call cannot run two tick chains. An existing
        // end time is kept so a reopened page resumes the shared countdown, and tick.run() renders
        // the first frame at once.
        handler.removeCallbacks(tick);
        target = new WeakReference<>(tv);
        if (!endTimes.containsKey(type)) {
            endTimes.put(type, SystemClock.elapsedRealtime() + durationSeconds * 1000L);
        }
        tick.run();
    }

    public void startCountdown(TextView tv, int timingType) {
        durationSeconds = duration(timingType);
        startCountdown(tv);
    }
}
