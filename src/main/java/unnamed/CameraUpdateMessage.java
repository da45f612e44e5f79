/*
 * Holds a camera change (target point, zoom, bearing, tilt) that can be folded into another
 * message or applied to a map state. Merging keeps the target's value wherever this one is unset.
 * For example, a message with only zoom set, merged into one holding a point and a zoom, replaces
 * just the zoom.
 */
package unnamed;

import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.DPoint;

public class CameraUpdateMessage extends AbstractCameraUpdateMessage {
   // copies only the values that are set (non-null / non-NaN) onto the given message
   @Override
   public void mergeCameraUpdateDelegate(AbstractCameraUpdateMessage cameraUpdateMessage) {
      DPoint geoPoint = this.geoPoint;
      cameraUpdateMessage.geoPoint = geoPoint == null ? cameraUpdateMessage.geoPoint : geoPoint;
      cameraUpdateMessage.zoom = Float.isNaN(this.zoom) ? cameraUpdateMessage.zoom : this.zoom;
      cameraUpdateMessage.bearing = Float.isNaN(this.bearing) ? cameraUpdateMessage.bearing : this.bearing;
      cameraUpdateMessage.tilt = Float.isNaN(this.tilt) ? cameraUpdateMessage.tilt : this.tilt;
   }

   @Override
   public void runCameraUpdate(IGLMapState iglMapState) {
      this.normalChange(iglMapState);
   }
}
