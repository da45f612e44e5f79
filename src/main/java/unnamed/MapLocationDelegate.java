/*
 * Contract for a location component: adding and removing sensor and GNSS satellite listeners,
 * receiving scene, foreground/background, adcode and timed-event notifications, sending feedback,
 * and releasing resources in onDestroy.
 */
package unnamed;

import com.amap.api.location.IGnssSatelliteListenerDelegate;
import com.amap.api.location.ISensorListenerDelegate;

/**
 * Location delegate: sensor and GNSS listeners, scene and event notifications.
 */
public interface MapLocationDelegate {
    public boolean isLocationDim();

    public void registerSensorListener(ISensorListenerDelegate listenerDelegate);

    public void unregisterSensorListener(ISensorListenerDelegate listenerDelegate);

    public void registerGnssListener(IGnssSatelliteListenerDelegate listenerDelegate);

    public void unregisterGnssListener(IGnssSatelliteListenerDelegate listenerDelegate);

    public void onDestroy();

    public void notifySceneChanged(int oldScene);

    public void sendFeedback();

    public void notifyAppEnterForeBack(boolean isForeground);

    public void sendAdcodeChanged(String adcode);

    /**
     * Describes an event by type, section id, section start, duration and extra text.
     */
    public void notifyEventChanged(int eventType, int sectionId, long sectionStart, long sectionDuration, String sectionTextEx);
}
