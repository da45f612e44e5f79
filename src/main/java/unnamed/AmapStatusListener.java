/*
 * Passes location-service status events into an AmapLocationProvider. On connect it marks the
 * provider initialized and pushes its location options; on a status change it records the adcode
 * and status value. Data reports are ignored.
 */
package unnamed;

import com.amap.location.sdk.api.IAutoNaviLocationStatusListener;

import org.json.JSONObject;

public class AmapStatusListener implements IAutoNaviLocationStatusListener {

    public final AmapLocationProvider service;

    public AmapStatusListener(AmapLocationProvider service) {
        this.service = service;
    }

    @Override
    public void onConnected() {
        // The provider is flagged as initialized before updateLocationOptions runs.
        AmapLocationProvider.setInitialized(service, true);
        AmapLocationProvider.updateLocationOptions(service);
    }

    @Override
    public void onDataReport(String region, long statusValue, long realTimeReportValue, byte[] write) {
    }

    @Override
    public void onStatusChanged(String adcode, long statusValue, long gpsTimestamp, JSONObject jsonObj) {
        AmapLocationProvider.setAdcode(service, adcode);
        // The statusValue argument, not gpsTimestamp, is what gets stored as the last location
        // time.
        AmapLocationProvider.setLastLocationTime(service, statusValue);
    }
}
