/*
 * A chained limit rule that is due once intervalMs milliseconds have passed since the last
 * successful trigger. isDue loads that time lazily through CrashReporter.readConfig, and
 * recordTrigger saves it to the AMSKLG_CFG preferences under key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Vector;

public class CooldownGate extends BaseLimitRule {
    public Context context;
    public int intervalMs;
    public String key;
    public long lastTriggerTime;

    public CooldownGate(Context context, int intervalMs, String key, BaseLimitRule baseLimitRule) {
        super(baseLimitRule);
        this.intervalMs = intervalMs;
        this.key = key;
        this.context = context;
    }

    @Override
    public void recordTrigger(boolean isSuccess) {
        // The next rule hears every trigger, successful or not; only a success updates this rule's
        // own time.
        BaseLimitRule next = this.next;
        if (next != null) {
            next.recordTrigger(isSuccess);
        }
        if (isSuccess) {
            this.lastTriggerTime = System.currentTimeMillis();
            String str = this.key;
            long currentTimeMillis = this.lastTriggerTime;
            Context context = this.context;
            Vector listeners = CrashReporter.listeners;
            SharedPreferences.Editor editor = context.getSharedPreferences("AMSKLG_CFG", 0).edit();
            editor.putString(str, String.valueOf(currentTimeMillis));
            editor.apply();
        }
    }

    @Override
    public boolean isDue() {
        String str;
        // Zero means no time is loaded yet, so the config is reread on each call until a time
        // exists.
        if (this.lastTriggerTime == 0) {
            String str2 = this.key;
            Context context = this.context;
            str = CrashReporter.readConfig(context, str2);
            if (!TextUtils.isEmpty(str)) {
                this.lastTriggerTime = Long.parseLong(str);
            } else {
                this.lastTriggerTime = 0;
            }
        }
        // E.g. interval 60000, last trigger 1000, now 50000: the gap is 49000, below 60000, so the
        // rule is not due.
        return System.currentTimeMillis() - this.lastTriggerTime >= ((long) this.intervalMs);
    }

}
