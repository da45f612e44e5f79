/*
 * Fans out satellite status callbacks to every registered IGnssSatelliteListenerDelegate through
 * one lazily created shared instance. Each callback walks the listener list, skips null entries
 * and forwards the event. onSatelliteChanged also records the satellite count, which
 * getSatelliteCount reads and onStopped resets to 0. onFirstFix, onStarted and onStopped write a
 * line with DebugUtils.writeCat before forwarding.
 */
package unnamed;

import com.amap.api.location.IGnssSatelliteListenerDelegate;
import com.amap.location.api.listener.IGnssSatelliteListener;
import com.amap.location.type.gnss.Satellite;
import com.autonavi.aps.amapapi.utils.DebugUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * GPS卫星 listener的分发类
 */
public class GnssSatelliteDispatcher implements IGnssSatelliteListener {

    /**
     * volatile lets the double-checked creation in getInstance hand a fully built object to other
     * threads.
     */
    public static volatile GnssSatelliteDispatcher instance = null;

    public List<IGnssSatelliteListenerDelegate> listeners = new ArrayList<IGnssSatelliteListenerDelegate>();

    public int satelliteCount = 0;

    public static GnssSatelliteDispatcher getInstance() {
        if (instance == null) {
            synchronized (GnssSatelliteDispatcher.class) {
                if (instance == null) {
                    instance = new GnssSatelliteDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * 注册一个listener
     */
    public void addListener(IGnssSatelliteListenerDelegate delegate) {
        // A listener already in the list is not added twice, so it receives each event once.
        if (!listeners.contains(delegate)) {
            listeners.add(delegate);
        }
    }

    public int getSatelliteCount() {
        return satelliteCount;
    }

    /**
     * 反注册一个listener
     */
    public void removeListener(IGnssSatelliteListenerDelegate listener) {
        // Removing a listener that was never added leaves the list unchanged.
        listeners.remove(listener);
    }

    @Override
    public void onFirstFix(int ttff) {
        DebugUtils.writeCat("GpsLocation" + " | " + "first fix ");
        if (!listeners.isEmpty()) {
            for (final IGnssSatelliteListenerDelegate listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onFirstFix(ttff);
            }
        }
    }

    @Override
    public void onSatelliteChanged(int global, float snr2, List<Satellite> satellites) {
        // The count is stored before forwarding, so a listener calling getSatelliteCount inside
        // the callback sees the new value.
        satelliteCount = global;
        if (!listeners.isEmpty()) {
            for (final IGnssSatelliteListenerDelegate listener : listeners) {
                if (listener == null) {
                    continue;
                }
                // A fresh list, holding one a object made from each Satellite, is built for every
                // listener, so no two listeners share a list. With three listeners and ten
                // satellites, thirty objects are made.
                ArrayList<com.amap.api.location.a> _satellites = new ArrayList<>();
                for (Satellite satellite : satellites) {
                    _satellites.add(new com.amap.api.location.a(satellite));
                }
                listener.onSatelliteChanged(global, snr2, _satellites);
            }
        }
    }

    @Override
    public void onStarted() {
        DebugUtils.writeCat("GpsLocation" + " | " + "status stopped ");
        if (!listeners.isEmpty()) {
            for (final IGnssSatelliteListenerDelegate listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onStarted();
            }
        }
    }

    @Override
    public void onStopped() {
        DebugUtils.writeCat("GpsLocation" + " | " + "status stopped ");
        // The count returns to 0 before any listener hears of the stop.
        satelliteCount = 0;
        if (!listeners.isEmpty()) {
            for (final IGnssSatelliteListenerDelegate listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onStopped();
            }
        }
    }
}
