/*
 * Holds location request settings and forwards location events to a single AmapLocationListener.
 * The settings are plain public fields with defaults set at declaration and setters that store
 * values without any checks. Each dispatch and notify method checks the listener for null first,
 * so events that arrive before setListener is called are dropped silently.
 */
package unnamed;

import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.signal.gnss.AmapLocationListener;

public class LocationDispatcher {

    /**
     * Only one listener is kept; calling setListener again replaces it, and setting null stops all
     * forwarding.
     */
    public AmapLocationListener listener;
    public boolean needAddress = true;
    public boolean onceLocation = false;
    public boolean cacheEnabled = false;
    public int locationMode = 1;
    /**
     * The default values below are stored as given and are only read back through the getters.
     */
    public long httpTimeout = 30000L;

    public int locationProtocol = 1;
    public int sensorMode = 0;
    public long interval = 2000L;
    public float distance = 0.0f;

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getSensorMode() {
        return sensorMode;
    }

    public void setLocationMode(int mode) {
        this.locationMode = mode;
    }

    public int getLocationMode() {
        return this.locationMode;
    }

    public void setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
    }

    public boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    public void setHttpTimeout(long timeout) {
        this.httpTimeout = timeout;
    }

    public long getHttpTimeout() {
        return this.httpTimeout;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public int getLocationProtocol() {
        return locationProtocol;
    }

    public void setLocationProtocol(int protocol) {
        this.locationProtocol = protocol;
    }
    public void setSensorMode(int sensorMode) {
        this.sensorMode = sensorMode;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setListener(AmapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * If the listener also implements AmapLocationCallback, it receives the timestamp, source and
     * description as well. Otherwise only the location reaches onLocationChanged and the other
     * three arguments are discarded.
     */
    public void dispatchLocation(AmapLocation loc, long timestamp, String source, String desc) {
        if (listener != null) {
            if (listener instanceof AmapLocationCallback) {
                ((AmapLocationCallback) listener).onLocationReceived(loc, timestamp, source, desc);
            } else {
                listener.onLocationChanged(loc);
            }
        }
    }

    /**
     * Unlike dispatchLocation, this calls onSubLocationReport on the listener whatever its type.
     */
    public void reportSubLocation(AmapLocation location) {
        if (listener != null) {
            listener.onSubLocationReport(location);
        }
    }

    public void notifyProviderEnabled(String provider) {
        if (listener != null) {
            listener.onProviderEnabled(provider);
        }
    }

    /**
     * The status code is passed through unchanged.
     */
    public void notifyStatusChanged(String provider, int status) {
        if (listener != null) {
            listener.onStatusChanged(provider, status);
        }
    }

    public void notifyProviderDisabled(String provider) {
        if (listener != null) {
            listener.onProviderDisabled(provider);
        }
    }
}
