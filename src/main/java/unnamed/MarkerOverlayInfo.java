/*
 * Per-marker state for drawing a marker's icon view as an Android view above the map.
 * updateScreenPosition turns a projected pixel point into the icon's top-left corner, using the
 * icon size and anchor. It marks layout as pending when the point has moved more than two pixels
 * from the last recorded one. applyPosition then moves the view, records the new point and clears
 * the pending mark. Icon size comes from the laid-out view, or, before layout, from a one-time
 * measurement cached in iconWidth and iconHeight.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.autonavi.amap.mapcore.DPoint;

public class MarkerOverlayInfo {
    public Marker marker;
    /**
     * The projected point from the last applied move. The two-pixel test in updateScreenPosition
     * compares new points against these values.
     */
    public volatile int lastX;
    public volatile int lastY;
    /**
     * Top-left pixel of the icon after the anchor offset is subtracted. The layer uses it as the
     * add-time margin and the view position.
     */
    public volatile int screenX;
    public volatile int screenY;
    public int iconWidth;
    public int iconHeight;
    /**
     * Set by updateScreenPosition when the icon moved, and cleared by applyPosition or by
     * setLayoutState(false, ...).
     */
    public boolean layoutPending;
    public boolean infoWindowShown;
    public boolean added;
  
    public MarkerOverlayInfo(Marker marker) {
      this.lastX = 0;
      this.lastY = 0;
      this.screenX = 0;
      this.screenY = 0;
  
      this.layoutPending = false;
      this.infoWindowShown = false;
      this.added = false;
  
      this.iconWidth = 0;
      this.iconHeight = 0;
  
      this.marker = marker;
    }
  
    /**
     * Does nothing unless a move is pending. A lastX or lastY of -1 leaves that stored coordinate
     * unchanged.
     */
    public synchronized void applyPosition(int lastX, int lastY) {

      if (!layoutPending) {
        return;
      }

      MarkerOptions options = this.marker.getOptions();
      if (options == null) {
        return;
      }

      View view = options.getIconView();
      if (view == null) {
        return;
      }

      view.setX(screenX);
      view.setY(screenY);
      
      // Applies the marker's z index to the view, so overlapping icons stack in z order.
      float zIndex = options.getZIndex();
      view.setZ(zIndex);

      if (lastX != -1) {
        this.lastX = lastX;
      }
      if (lastY != -1) {
        this.lastY = lastY;
      }

      layoutPending = false;
    }
  
    public final void measureIcon(View icon) {
      // Measures only while both cached sizes are zero, so the first nonzero measurement is kept
      // for later calls. An icon that measures 0 by 0 is measured again on each call.
      if (iconWidth == 0 && iconHeight == 0) {
        icon.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        iconWidth = icon.getMeasuredWidth();
        iconHeight = icon.getMeasuredHeight();
      }
    }
  
    public void setAdded(boolean added) {
      this.added = added;
    }
  
    public void setLayoutState(boolean layoutPending, int x, int y) {
      this.layoutPending = layoutPending;
      this.lastX = x;
      this.lastY = y;
    }
  
    public synchronized int getScreenX() {
      return this.screenX;
    }
  
    public synchronized int getScreenY() {
      return this.screenY;
    }
  
    public BaseOverlay getOverlay() {
      return this.marker;
    }
  
    public View getIconView2() {
      MarkerOptions options = this.marker.getOptions();
      if (options == null) {
        return null;
      }

      return options.getIconView();
    }
  
    /**
     * Returns 0 when options are missing. The icon view is dereferenced without a check, so
     * callers must ensure one exists.
     */
    public int getIconWidth() {
      MarkerOptions options = this.marker.getOptions();
      if (options == null) {
        return 0;
      }
      View icon = options.getIconView();
      int w = icon.getWidth();
      if (w == 0) {
        // Not laid out yet: fall back to the measured size
        measureIcon(icon);

        return iconWidth;
      }

      return w;
    }
  
    public boolean isAdded() {
      return this.added;
    }
  
    public boolean isInfoWindowShown() {
      return this.infoWindowShown;
    }
  
    public boolean isLayoutPending() {
      return this.layoutPending;
    }
  
    /**
     * Example: an icon 40 by 60 with anchor (0.5, 1.0) projected to (200, 300) gives offsets 20
     * and 60 and a screen corner of (180, 240). Each axis updates only if it moved more than two
     * pixels from lastX or lastY.
     */
    public synchronized void updateScreenPosition(int x, int y) {

      float anchorU, anchorV;
      MarkerOptions options = this.marker.getOptions();
      if (options == null) {
        return;
      }
      anchorU = options.getAnchorU();
      anchorV = options.getAnchorV();

      View icon = options.getIconView();
      int w = 0, h = 0;
      if (icon != null) {
        
        w = getIconWidth();
        
        MarkerOptions op = this.marker.getOptions();
        
        if (op == null) {
          h = 0;
        } else {
          View iconView = op.getIconView();
          // The laid-out height is used when it is nonzero. Otherwise the cached measured height
          // is used, the same fallback getIconWidth uses for width.
          h = iconView.getHeight();
          
          if (h == 0) {
            measureIcon(iconView);
            h = iconHeight;
          }
        }
      }
      int x2;
      int y2;
      if (icon != null) {
        x2 = (int) (w * anchorU);
        y2 = (int) (h * anchorV);
      }else{
          x2=y2=0;
      }
      // With no icon view there is nothing to position.
      if (icon == null) {
        return;
      }

      // Only move the icon when it shifted by more than two pixels
      if (Math.abs(this.lastX - x) > 2) {
        this.screenX = (x - x2);
        this.layoutPending = true;
      }

      if (Math.abs(this.lastY - y) > 2) {
        this.screenY = (y - y2);
        this.layoutPending = true;
      }
    }
  
    /**
     * With no icon view the rectangle stays empty, so no point is contained. getHitRect gives
     * coordinates in the parent layer, so p must use the same pixel space.
     */
    public boolean containsPoint(DPoint p) {
      View view = marker.getOptions().getIconView();
      Rect rect = new Rect();
      if (view != null) {
        view.getHitRect(rect);
      }
      if (rect.contains((int) p.x, (int) p.y)) return true;
      return false;
    }
  
    public void setInfoWindowShown(boolean infoWindowShown) {
      this.infoWindowShown = infoWindowShown;
    }
  
    /**
     * An invisible marker is mapped to GONE, not INVISIBLE. The layer's isOnScreen treats GONE
     * icons as off screen.
     */
    public void syncVisibility() {
      MarkerOptions options = this.marker.getOptions();
      if (options == null) {
        return;
      }
      View icon = options.getIconView();
      if (icon == null) {
        return;
      }
      if (options.isVisible() != (icon.getVisibility() == View.VISIBLE)) {
        icon.setVisibility(options.isVisible() ? View.VISIBLE : View.GONE);
      }
    }
  }
