/*
 * Recenters the map on the middle of the screen rectangle held in the inherited xPixel, yPixel,
 * width and height fields.
 */
package unnamed;

import android.graphics.Point;

import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;

public class CenterCameraUpdate extends AbstractCameraUpdateMessage{

    @Override
    public void mergeCameraUpdateDelegate(AbstractCameraUpdateMessage delegate) {

    }

    @Override
    public void runCameraUpdate(IGLMapState delegate) {
        // E.g. xPixel 100 and width 300 give centerX 250, truncated to int before conversion to
        // map coordinates.
        float centerX = xPixel + width / 2.0f;
        float centerY = yPixel + height / 2.0f;
        Point p = new Point();
        delegate.screenToP20Point((int)centerX, (int)centerY, p);
        delegate.setMapGeoCenter(p.x, p.y);
    }
}
