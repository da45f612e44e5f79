/*
 * Bridges Android service lifecycle calls to an ApsCoreImpl built on the application context.
 * onBind copies string extras from the binding intent into the core and shared settings, then
 * returns a Messenger binder over the core's handler, so clients reach the core only by message.
 * onCreate stamps boot and wall-clock times and starts the core, and onDestroy posts message 11 to
 * that same handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.text.TextUtils;

import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.autonavi.aps.amapapi.utils.Utils;

public class ApsServiceCore {
    public ApsCoreImpl core = null;
    public Context context = null;
    public Messenger messenger = null;

    public ApsServiceCore(Context context) {
        this.context = context.getApplicationContext();
        this.core = new ApsCoreImpl(this.context);
    }

    public IBinder onBind(Intent param) {
        String extraA = param.getStringExtra("a");
        if (!TextUtils.isEmpty(extraA)) {
            com.amap.api.col._3sl.j0.g(this.core.context, extraA);
        }
        // The key is stored even when null or empty, unlike the optional a and d extras, which are
        // applied only when non-empty.
        this.core.clientKey = param.getStringExtra("b");
        ApsParams.setClientKey(this.core.clientKey);
        String extraD = param.getStringExtra("d");
        if (!TextUtils.isEmpty(extraD)) {
            ApsExtras.setExtra(extraD);
        }
        // Only the exact string true triggers message 9, posted 100 ms later.
        if ("true".equals(param.getStringExtra("as"))) {
            Handler handler = this.core.handler;
            if (handler != null) {
                handler.sendEmptyMessageDelayed(9, 100L);
            }
        }
        this.messenger = new Messenger(this.core.handler);
        return this.messenger.getBinder();
    }

    public void onDestroy() {
        try {
            if (this.core != null) {
                this.core.handler.sendEmptyMessage(11);
            }
        } catch (Throwable th) {
            CoreUtil.reportError(th, "ApsServiceCore", "onDestroy");
        }
    }

    public void onCreate() {
        try {
            ApsCoreImpl.stopped = false;
            this.core.bootTime = Utils.getTimeBoot();
            this.core.startTime = Utils.getTime();
            this.core.start();
        } catch (Throwable th) {
            CoreUtil.reportError(th, "ApsServiceCore", "onCreate");
        }
    }

    /**
     * Returns 3 when no core exists or self-start is enabled in its options, otherwise 2.
     */
    public int getStartMode() {
        if (this.core == null || this.core.option.isSelfStartServiceEnable()) {
            return 3;
        }
        return 2;
    }
}
