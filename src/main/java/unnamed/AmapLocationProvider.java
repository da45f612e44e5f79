/*
 * Keeps one shared AutoNaviLocationService session for a changing set of LocationDispatcher
 * clients. addListener starts the service with init on first use, or resumes it and calls
 * applyConfig afterwards. applyConfig merges every client's settings (smallest interval and
 * distance, combined sensor mode, language, satellite and sensor hookups) and then restarts fused
 * updates. Locations arriving through locationListener go through notifyLocation to all clients.
 * So do placeholder locations that notifyRunnable produces when none arrive within
 * computeInterval. Removing the last client, or onDestroy with none left, stops and releases the
 * service and marks it paused, so the next addListener resumes it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.IGnssSatelliteListenerDelegate;
import com.amap.api.location.ISensorListenerDelegate;
import com.amap.location.sdk.api.AutoNaviLocationParam;
import com.amap.location.sdk.api.AutoNaviLocationService;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.signal.gnss.AmapLocationListener;
import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.autonavi.aps.amapapi.utils.DebugUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public class AmapLocationProvider implements MapLocationDelegate {

    /**
     * Application context taken in the constructor; used by createParam and handed to init.
     */
    public Context context;
    /**
     * Built once in the constructor by createParam and reused by every init call.
     */
    public AutoNaviLocationParam param;                         // 初始化参数
    /**
     * A CopyOnWriteArrayList, so the dispatch loops walk a snapshot and can run while other
     * threads add or remove clients.
     */
    public CopyOnWriteArrayList<LocationDispatcher> listeners;  // 回调
    /**
     * This file writes it only through setAdcode; notifyRunnable sends it along with placeholder
     * locations.
     */
    public String adcode;
    /**
     * This file writes it only through setLastLocationTime; notifyRunnable sends it with
     * placeholder locations.
     */
    public long lastLocationTime;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built provider.
     */
    public volatile static AmapLocationProvider instance;
    public static final Object lock = new Object();

    /**
     * 是否已经激活融合定位
     */
    public volatile boolean fusedActive = false;
    /**
     * Chooses between init and applyConfig in addListener. This file sets it only through
     * setInitialized, so until that happens every addListener calls init again.
     */
    public volatile boolean initialized = false;
    /**
     * Created in createParam and kept here as well as in param.
     */
    public AmapLogAdapter logImpl = null;
    public AmapNetworkImpl networkImpl = null;
    /**
     * Set true after stopIfIdle releases the service; addListener resumes the service and clears
     * it.
     */
    public boolean paused = false;

    /**
     * Watchdog posted with a delay of computeInterval. If it fires, no location was delivered in
     * that time, so it sends a placeholder AmapLocation with the stored time and adcode. Because
     * it goes through notifyLocation, it reposts itself and repeats until a real location arrives
     * or stopIfIdle cancels it.
     */
    public Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            AmapLocation amapLocation = new AmapLocation("NULL", -1, -999);
            notifyLocation(amapLocation, getLastLocationTime(), getAdcode(), "");
        }
    };

    public HandlerThread notifyThread;
    /**
     * Bound to the NotifyThread looper, so notifyRunnable runs on that thread rather than on the
     * caller's.
     */
    public Handler notifyHandler;

    /**
     * Callback given to startFusedLocationUpdates. Each event is forwarded to every client, and
     * real fixes reset the watchdog through notifyLocation.
     */
    public AmapLocationListener locationListener = new AmapLocationListener() {
        @Override
        public void onLocationChanged(AmapLocation amapLocation) {
            // Passes 0 as the time and "success" in the adcode slot; in this file the stored
            // adcode and time are read only on the placeholder path.
            notifyLocation(amapLocation, 0, "success", "");
        }

        @Override
        public void onStatusChanged(String s, int i) {
            dispatchStatusChanged(AmapLocationProvider.this, s, i);
        }

        @Override
        public void onProviderEnabled(String s) {
            dispatchProviderEnabled(AmapLocationProvider.this, s);
        }

        @Override
        public void onProviderDisabled(String s) {
            dispatchProviderDisabled(AmapLocationProvider.this, s);
        }

        @Override
        public void onSubLocationReport(AmapLocation amapLocation) {
            dispatchSubLocation(AmapLocationProvider.this, amapLocation);
        }
    };

    /**
     * The unlocked check skips the lock once the instance exists, and the locked check stops two
     * threads from each building one. The Context passed on any call after the first is ignored.
     */
    public static AmapLocationProvider getInstance(Context app) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AmapLocationProvider(app);
                }
            }
        }
        return instance;
    }

    /**
     * Stores the application context before createParam runs, because createParam reads it. It
     * starts NotifyThread here so that notifyHandler exists before the first addListener posts to
     * it.
     */
    public AmapLocationProvider(Context context) {
        this.listeners = new CopyOnWriteArrayList<>();
        this.context = context.getApplicationContext();
        this.param = this.createParam();
        notifyThread = new HandlerThread("NotifyThread");
        notifyThread.start();
        notifyHandler = new Handler(notifyThread.getLooper());
    }

    /**
     * Satellite and sensor clients join shared dispatchers; applyConfig decides whether those
     * dispatchers are attached to the service.
     */
    @Override
    public void registerGnssListener(IGnssSatelliteListenerDelegate iGnssSatelliteListenerDelegate) {
        GnssSatelliteDispatcher.getInstance().addListener(iGnssSatelliteListenerDelegate);
    }

    @Override
    public void registerSensorListener(ISensorListenerDelegate iSensorListenerDelegate) {
        SensorListenerDispatcher.getInstance().addListener(iSensorListenerDelegate);
    }

    /**
     * These service calls forward their arguments unchanged to the AutoNaviLocationService
     * singleton.
     */
    @Override
    public boolean isLocationDim() {
        return AutoNaviLocationService.getInstance().isLocationDim();
    }

    @Override
    public void notifyAppEnterForeBack(boolean b) {
        AutoNaviLocationService.getInstance().notifyAppEnterForeBack(b);
    }

    @Override
    public void notifyEventChanged(int i, int i1, long l, long l1, String s) {
        AutoNaviLocationService.getInstance().notifyEventChanged(i, i1, l, l1, s);
    }

    @Override
    public void notifySceneChanged(int i) {
        AutoNaviLocationService.getInstance().notifySceneChanged(i);
    }

    @Override
    public void onDestroy() {
        // stopIfIdle does nothing while clients remain, so in that case the service keeps running;
        // the reporter is shut down either way.
        stopIfIdle();
        String tag = LogConstants.TAG;
        SdkReporter.getInstance(CoreUtil.getSDKInfo()).shutdown();
    }

    @Override
    public void sendAdcodeChanged(String s) {
        AutoNaviLocationService.getInstance().sendAdcodeChanged(s);
    }

    @Override
    public void sendFeedback() {
        AutoNaviLocationService.getInstance().sendFeedback();
    }

    @Override
    public void unregisterGnssListener(IGnssSatelliteListenerDelegate iGnssSatelliteListenerDelegate) {
        GnssSatelliteDispatcher.getInstance().removeListener(iGnssSatelliteListenerDelegate);
    }

    @Override
    public void unregisterSensorListener(ISensorListenerDelegate iSensorListenerDelegate) {
        SensorListenerDispatcher.getInstance().removeListener(iSensorListenerDelegate);
    }

    /**
     * Rebuilds the service configuration from the current clients; updateLocationOptions calls it
     * after a client's settings change. With no clients it still sets the listeners, the language
     * and the w0 call, but it starts no updates.
     */
    public final void applyConfig() {
        // The GNSS dispatcher is attached when any client reports isNeedAddress, and set to null
        // otherwise.
        if (anyWantsSatellite()) {
            AutoNaviLocationService.getInstance().
                    setSatelliteListener(GnssSatelliteDispatcher.getInstance());
        } else {
            AutoNaviLocationService.getInstance().setSatelliteListener(null);
        }
        AutoNaviLocationService.getInstance().setSensorListener(anyWantsSensor() ?
                SensorListenerDispatcher.getInstance() : null);
        AutoNaviLocationService.getInstance().setLocationWithReverseGeo(anyWantsReverseGeo());
        // Mode 2 selects "en"; 1 and every other value select "zh". computeMode returns the last
        // client's mode, so modes [2, 1] give "zh".
        switch (computeMode()) {
            case 1:
                AutoNaviLocationService.getInstance().setLanguage("zh");
                break;
            case 2:
                AutoNaviLocationService.getInstance().setLanguage("en");
                break;
            default:
                AutoNaviLocationService.getInstance().setLanguage("zh");
                break;
        }
        // Becomes true as soon as one non-null client reports protocol 1.
        boolean protocolHttps = false;
        for (LocationDispatcher dispatcher : listeners) {
            if (dispatcher != null && dispatcher.getLocationProtocol() == 1) {
                protocolHttps = true;
                break;
            }
        }
        com.amap.api.col._3sl.w0.a(context).e(computeInterval(), protocolHttps, computeMode());
        if (!listeners.isEmpty()) {
            // Stops the running session so that the restart below begins from a stopped session
            // with the newly merged values.
            if (fusedActive) {
                AutoNaviLocationService.getInstance().stopFusedLocationUpdates();
            }
            // The first non-null client sets the mode, and later clients keep it only when both
            // are 1 or both are 2; any other mix gives 4. For example, [1, 1] gives 1, [2, 2]
            // gives 2, [1, 2] gives 4 and [3, 3] gives 4. A client with mode 0 leaves the value at
            // 0, so [0, 2] gives 2.
            int combinedSensorMode = 0;
            for (LocationDispatcher dispatcher : listeners) {
                if (dispatcher != null) {
                    int mode = dispatcher.getSensorMode();
                    if (combinedSensorMode == 0) {
                        combinedSensorMode = mode;
                    } else if (combinedSensorMode == 1 && mode == 1) {
                    } else if (combinedSensorMode != 2 || mode != 2) {
                        combinedSensorMode = 4;
                    }
                }
            }
            // Smallest client interval, raised to at least 1000: [500, 2000] gives 1000 and [3000,
            // 5000] gives 3000.
            long minInterval = Long.MAX_VALUE;
            for (LocationDispatcher dispatcher : listeners) {
                if (dispatcher != null) {
                    minInterval = Math.min(minInterval, dispatcher.getInterval());
                }
            }
            if (minInterval < 1000) {
                minInterval = 1000;
            }
            // Smallest client distance, with negative values raised to 0.
            float minDistance = Float.MAX_VALUE;
            for (LocationDispatcher dispatcher : listeners) {
                if (dispatcher != null) {
                    minDistance = Math.min(minDistance, dispatcher.getDistance());
                }
            }
            if (minDistance < 0) {
                minDistance = 0.0f;
            }
            AutoNaviLocationService.getInstance().startFusedLocationUpdates(
                    combinedSensorMode,
                    minInterval,
                    minDistance,
                    anyWantsSensor(),
                    locationListener
            );
            // Lets the next applyConfig stop this session before starting a new one.
            fusedActive = true;
        }
    }

    /**
     * Removing a client that is not in the list still calls stopIfIdle when the list is empty.
     */
    public void removeListener(LocationDispatcher listener) {
        this.listeners.remove(listener);
        if (this.listeners.isEmpty()) this.stopIfIdle();
    }

    public String getAdcode() {
        return this.adcode;
    }

    public long getLastLocationTime() {
        return this.lastLocationTime;
    }

    /**
     * Null or already-present clients are not added, but the resume, init or apply, and watchdog
     * steps still run. Resume comes before init or applyConfig, so a released service is back
     * before it is reconfigured. A failed resume is reported and paused stays true, so the next
     * call tries again. The watchdog delay is computed after the client joins.
     */
    public void addListener(LocationDispatcher listener) {
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
        if (this.paused) {
            try {
                AutoNaviLocationService.getInstance().resume();
                this.paused = false;
            } catch (Throwable t) {
                CoreUtil.reportError(t, "AutoNaviLocationServiceAdapter", "resumeIdle");
            }
        }
        if (!this.initialized) {
            AutoNaviLocationService.getInstance().init(
                    this.context,
                    this.param,
                    new AmapStatusListener(this)
            );
        } else applyConfig();
        notifyHandler.postDelayed(
                notifyRunnable,
                computeInterval()
        );
    }

    /**
     * Cancels the pending watchdog, delivers to every non-null client, then posts a new one, so a
     * placeholder appears only after a full computeInterval with no delivery. It runs on the
     * caller's thread, which is NotifyThread only when the watchdog itself calls it.
     */
    public void notifyLocation(AmapLocation location, long time, String adCode, String address) {
        notifyHandler.removeCallbacks(notifyRunnable);
        for (LocationDispatcher dispatcher : this.listeners) {
            if (dispatcher != null) {
                dispatcher.dispatchLocation(location, time, adCode, address);
            }
        }
        notifyHandler.postDelayed(
                notifyRunnable,
                computeInterval()
        );
    }

    /**
     * Fills the init parameters from cached device identifiers and the app key. The key comes from
     * AMapLocationClientOption when that is non-empty and from AppKeyUtils otherwise. A Throwable
     * from either lookup is swallowed and appKey keeps its last value, or "" if nothing was
     * assigned.
     */
    public final AutoNaviLocationParam createParam() {
        AutoNaviLocationParam param = new AutoNaviLocationParam();
        param.uuid = AppCacheManager.getUuid(this.context);
        param.tid = AppCacheManager.getTid(this.context);
        param.oaid = AppCacheManager.getOaid(this.context);
        param.license = "YOUR_AUTONAVI_LICENSE";
        String appKey = "";
        try {
            if (TextUtils.isEmpty(AMapLocationClientOption.getAPIKEY())) {
                appKey = AppKeyUtils.getKey(this.context);
                try {
                    DebugUtils.writeCatTag(
                            "AutoNaviLocationServiceAdapter",
                            "AppInfo.getKey(mContext): " + appKey,
                            "d", true);
                } catch (Throwable ignored) {
                }
            } else {
                appKey = AMapLocationClientOption.getAPIKEY();
                DebugUtils.writeCatTag(
                        "AutoNaviLocationServiceAdapter",
                        "AMapLocationClientOption.getAPIKEY(): " + appKey,
                        "d", true);
            }
        } catch (Throwable ignored) {
        }
        param.appKey = appKey;
        this.logImpl = new AmapLogAdapter(this.context);
        param.logImpl = this.logImpl;
        this.networkImpl = new AmapNetworkImpl(this.context);
        param.networkImpl = this.networkImpl;
        param.allowCloudControl = false;
        param.resident = false;
        param.mini = true;
        return param;
    }

    /**
     * These static setters return the value they store, so a caller can assign it and use it in
     * one expression.
     */
    public static String setAdcode(AmapLocationProvider p, String adcode) {
        p.adcode = adcode;
        return adcode;
    }

    public static long setLastLocationTime(AmapLocationProvider p, long time) {
        return p.lastLocationTime = time;
    }

    public static boolean setInitialized(AmapLocationProvider p, boolean initialized) {
        return p.initialized = initialized;
    }

    /**
     * Starts at 0x7530 (30000) and takes the minimum with every client's getHttpTimeout: timeouts
     * [20000, 45000] give 20000, and no clients give 30000. The result is the watchdog delay and
     * is also passed to the w0 call.
     */
    public final long computeInterval() {
        long interval = 0x7530;
        for (LocationDispatcher dispatcher : this.listeners) {
            if (dispatcher != null) {
                interval = Math.min(interval, dispatcher.getHttpTimeout());
            }
        }
        return interval;
    }

    /**
     * Takes no minimum or maximum: the last non-null client's mode wins, and the result is 1 when
     * there are none.
     */
    public final int computeMode() {
        int lastMode = 1;
        for (LocationDispatcher dispatcher : this.listeners) {
            if (dispatcher != null) {
                lastMode = dispatcher.getLocationMode();
            }
        }
        return lastMode;
    }

    /**
     * True when any non-null client's isNeedAddress is true; applyConfig uses it to attach the
     * satellite dispatcher.
     */
    public final boolean anyWantsSatellite() {
        for (LocationDispatcher dispatcher : this.listeners) {
            if (dispatcher != null && dispatcher.isNeedAddress()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any non-null client's isOnceLocation is true; it controls the sensor dispatcher
     * and the sensor flag passed to startFusedLocationUpdates.
     */
    public final boolean anyWantsSensor() {
        for (LocationDispatcher dispatcher : this.listeners) {
            if (dispatcher != null && dispatcher.isOnceLocation()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any non-null client's isCacheEnabled is true; applyConfig passes it to
     * setLocationWithReverseGeo.
     */
    public final boolean anyWantsReverseGeo() {
        for (LocationDispatcher dispatcher : this.listeners) {
            if (dispatcher != null && dispatcher.isCacheEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns at once while clients remain. paused becomes true only if both stop and release
     * succeed, so after a failed release addListener does not call resume. The watchdog is
     * cancelled and fusedActive cleared even after a failure.
     */
    public final void stopIfIdle() {
        if (!this.listeners.isEmpty()) return;
        try {
            AutoNaviLocationService.getInstance().stopFusedLocationUpdates();
            AutoNaviLocationService.getInstance().release();
            this.paused = true;
        } catch (Throwable t) {
            CoreUtil.reportError(t, "AutoNaviLocationServiceAdapter", "releaseIdle");
        }
        notifyHandler.removeCallbacks(notifyRunnable);
        this.fusedActive = false;
    }

    /**
     * Each dispatch helper walks a snapshot of the client list and skips null entries, so clients
     * added or removed during a pass are not seen by it.
     */
    public static void dispatchStatusChanged(AmapLocationProvider p, String arg1, int arg2) {
        for (LocationDispatcher dispatcher : p.listeners) {
            if (dispatcher != null) {
                dispatcher.notifyStatusChanged(arg1, arg2);
            }
        }
    }

    public static void dispatchProviderEnabled(AmapLocationProvider p, String provider) {
        for (LocationDispatcher dispatcher : p.listeners) {
            if (dispatcher != null) {
                dispatcher.notifyProviderEnabled(provider);
            }
        }
    }

    public static void dispatchProviderDisabled(AmapLocationProvider p, String provider) {
        for (LocationDispatcher dispatcher : p.listeners) {
            if (dispatcher != null) {
                dispatcher.notifyProviderDisabled(provider);
            }
        }
    }

    public static void dispatchSubLocation(AmapLocationProvider p, AmapLocation amapLocation) {
        for (LocationDispatcher dispatcher : p.listeners) {
            if (dispatcher != null) {
                dispatcher.reportSubLocation(amapLocation);
            }
        }
    }

    /**
     * Re-applies the merged configuration for a registered client whose settings have changed.
     */
    public static void updateLocationOptions(AmapLocationProvider p) {
        p.applyConfig();
    }

}
