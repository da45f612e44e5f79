/*
 * FrameLayout that serves as the map's native overlay layer by hosting each marker's icon view as
 * a child view. logic maps each marker id to its MarkerOverlayInfo, and add, remove and clear keep
 * that map and the child views in step. updateOverlaysPosition projects each marker's LatLng to
 * pixels and updates its info. It then calls redrawOverlays, which attaches views not yet added
 * and applies pending moves, and asks the map to redraw the info window when a marker with a shown
 * window moved. Hit testing, the on-screen marker list, bounds and screenshots all read the icon
 * views' hit rectangles in this layer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.interfaces.INativeOverlayLayer;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.FPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MarkerOverlayLayer extends FrameLayout implements INativeOverlayLayer {

    /**
     * Raw ConcurrentHashMap from marker id string to MarkerOverlayInfo, so each read casts. Its
     * iterators tolerate changes made during a loop.
     */
    public final ConcurrentHashMap logic;
    /**
     * Supplies the map's size, the LatLng-to-pixel projection, and info window display.
     */
    public IAMapDelegate mapDelegate;

    @Override
    public void addNativeOverlay(Marker marker, MarkerOptions options) {
        // Only records the marker. The icon view is attached later, in redrawOverlays, once it has
        // a positive screen position.
        String id = marker.getId();

        MarkerOverlayInfo info = new MarkerOverlayInfo(marker);
        // A second add with the same id replaces the stored info and detaches the old icon view.
        // The new entry starts not added, so redrawOverlays adds its view again.
        MarkerOverlayInfo old = (MarkerOverlayInfo) logic.put(id, info);
        if (old != null && old.getIconView2() != null) {
            removeView(old.getIconView2());
        }
    }
    
    public MarkerOverlayLayer(Context context, IAMapDelegate mapDelegate) {
        super(context);

        this.logic = new ConcurrentHashMap();

        this.mapDelegate = mapDelegate;
    }

    @Override
    public boolean checkInBounds(String id) {

        MarkerOverlayInfo info = (MarkerOverlayInfo) logic.get(id);
        if (info == null) {
            return false;
        }
        
        return isOnScreen(info);
    }

    /**
     * The icon view must be non-null here. A rectangle touching an edge counts as on screen. For
     * example, on a 1080 by 1920 map, a rectangle from left -10 to right 30 counts, because right
     * is at least 0.
     */
    public final boolean isOnScreen(MarkerOverlayInfo info) {
        View icon = info.getIconView2();
        int visibility = icon.getVisibility();
        
        if (visibility == View.GONE) {
            return false;
        }

        Rect rect = new Rect();
        icon.getHitRect(rect);

        int viewHeight = mapDelegate.getMapHeight();
        int viewWidth = mapDelegate.getMapWidth();

        if (rect.top <= viewHeight && rect.bottom >= 0 && rect.left <= viewWidth
                && rect.right >= 0) {
           
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        // Detaches each stored icon view before emptying the map, so no orphaned children stay in
        // the layer.
        for (Map.Entry entry : (Set<Map.Entry>) logic.entrySet()) {
        	
            MarkerOverlayInfo info = (MarkerOverlayInfo) entry.getValue();
            
            if (info == null) {
                continue;
            }

            View view = info.getIconView2();
            
            if (view != null) {
                removeView(view);
            }
        }
        logic.clear();
    }

    @Override
    public BaseOverlay getHitOverlay(DPoint dp, int size) {
        // Collects each marker whose icon contains the point, keeping only ids that contain
        // "MARKER".
        ArrayList hitList = new ArrayList();

        for (Map.Entry entry : (Set<Map.Entry>) logic.entrySet()) {
            MarkerOverlayInfo info = (MarkerOverlayInfo) entry.getValue();
            if (info == null) {
                continue;
            }
            if (info.containsPoint(dp)) {
                BaseOverlay o = info.getOverlay();
                if (o == null) {
                    continue;
                }
                if ( (o instanceof Marker) && ((Marker) o).getId().contains("MARKER"))
                    hitList.add(o);
            }
        }

        if (hitList.size() > 0) {
            // Sorts by ascending z index, so the last element is the topmost hit. Collections.sort
            // is stable, so among equal z indexes the one iterated last wins.
            Collections.sort(hitList, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    BaseOverlay m1 = (BaseOverlay) o1;
                    BaseOverlay m2 = (BaseOverlay) o2;
                    
                    if ((m1 instanceof Marker) && (m2 instanceof Marker))
                        return Float.compare(((Marker) m1).getZIndex(), ((Marker) m2)
                                .getZIndex());
                    else return 0;
                }
            });
            return (BaseOverlay) hitList.get(hitList.size() - 1);
        }
        return null;
    }

    @Override
    public List<Marker> getMapScreenMarkers() {
        List markerList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) logic.entrySet()) {

            MarkerOverlayInfo info = (MarkerOverlayInfo) entry.getValue();
            String key = (String) entry.getKey();
            // Uses the same "MARKER" id filter as getHitOverlay, and also skips null entries.
            if (info == null || !key.contains("MARKER")) {
                
                continue;
            }

            if (isOnScreen(info)) {
                
                BaseOverlay overlay = info.getOverlay();
                
                if (overlay instanceof Marker) {
                    markerList.add((Marker) overlay);
                }
            }
        }
        
        return markerList;
    }

    @Override
    public void getMarkerInfoWindowOffset(String id, FPoint pointOut) {
        
        MarkerOverlayInfo info = (MarkerOverlayInfo) logic.get(id);
        
        if (info == null) {
            return;
        }

        Marker marker = (Marker) info.getOverlay();
        if (marker == null) {
            return;
        }

        MarkerOptions options = marker.getOptions();
        
        if (options == null) {
            return;
        }

        // The x offset is the configured offset plus the anchor's share of the icon width. For
        // example, offset 0, width 40 and anchorU 0.5 give 20. The y offset is the configured
        // value with no anchor term.
        pointOut.x = (options.getInfoWindowOffsetX() +
        		info.getIconWidth() * marker.getOptions().getAnchorU());
        pointOut.y = options.getInfoWindowOffsetY();
       
    }
    
    @Override
    public Rect getOverlayBoundRect(String id) {
        // Stays empty when the id is unknown or the marker has no icon view.
        Rect result = new Rect();

        MarkerOverlayInfo info = (MarkerOverlayInfo) logic.get(id);
        
        if (info == null) {
            return result;
        }
        View view = null;

        
        view = info.getIconView2();

        if (view == null) {
            return result;
        }
        view.getHitRect(result);
        
        return result;
    }

    @Override
    public void getOverlayScreenPos(String id, FPoint dPoint) {
        MarkerOverlayInfo info = (MarkerOverlayInfo) logic.get(id);
        if (info == null) {
            return;
        }

        // Reports the corner computed by the last updateScreenPosition, which may not yet be
        // applied to the view.
        dPoint.x = info.getScreenX();
        dPoint.y = info.getScreenY();
    }

    @Override
    public void hideInfoWindow(String id) {
        MarkerOverlayInfo info = (MarkerOverlayInfo) logic.get(id);
        if (info == null) {
            return;
        }

        // The flag is cleared before the delegate call, so it stays false even if hiding throws.
        info.setInfoWindowShown(false);

        try {
            mapDelegate.hideInfoWindow();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isInfoWindowShown(String id) {
        MarkerOverlayInfo info = (MarkerOverlayInfo) logic.get(id);
        
        if (info == null) {
            return false;
        }

        Marker marker = (Marker) info.getOverlay();
        if (marker == null) {
            return false;
        }

        return info.isInfoWindowShown();
    }

    @Override
    public void redrawOverlays() {

        for (Map.Entry entry : (Set<Map.Entry>) logic.entrySet()) {
            
            MarkerOverlayInfo info = (MarkerOverlayInfo) entry.getValue();

            if (info == null) {
                continue;
            }

            // Borrowed from a pool and recycled at the end of each iteration. It is filled only
            // when the marker's position or anchor update flag is set.
            IPoint point = IPoint.obtain();

            Marker marker = (Marker) info.getOverlay();

            MarkerOptions.MarkerUpdateFlags updateFlags = marker.getOptions().getUpdateFlags();

            if (updateFlags.latlngUpdate || updateFlags.anchorUpdate) {

                LatLng latLng = marker.getPosition();
                if (latLng != null) {
                	mapDelegate.getLatLng2Pixel(latLng.latitude, latLng.longitude, point);
                }

            }

            // On the first pass the view is attached only if both screen coordinates are above
            // zero. Otherwise the marker stays not added and is tried again on the next redraw. -2
            // is WRAP_CONTENT.
            if (!info.isAdded()) {

                int lastX = point.x;
                int lastY = point.y;

                FrameLayout.LayoutParams lp = null;

                lp = new FrameLayout.LayoutParams(-2, -2);

                int screenX = info.getScreenX();
                int screenY = info.getScreenY();

                if (screenX > 0 && screenY > 0) {

                    lp.leftMargin = screenX;
                    lp.topMargin = screenY;

                    View v = info.getIconView2();

                    if (v != null) {
                        float zIndex = ((Marker) info.getOverlay()).getZIndex();
                        
                        v.setZ(zIndex);
                        
                        addView(v, lp);
                    }
                    info.setAdded(true);
                    // Marks the entry added even when it has no icon view. It also records the
                    // point and clears any pending move, since the margins already place the view.
                    info.setLayoutState(false, lastX, lastY);
                }
            } else {
               
                // For views already attached, visibility is synced with the options before any
                // pending move is applied.
                info.syncVisibility();
               
                info.applyPosition(point.x, point.y);
            }

            point.recycle();
            
        }

    }

    @Override
    public void removeNativeOverlay(String id) {
        MarkerOverlayInfo info = (MarkerOverlayInfo) logic.get(id);
        
        if (info == null) {
            return;
        }

        View view = info.getIconView2();
        
        if (view != null) {
            
            removeView(view);
        }
        
        // The map entry is removed after the view is detached. An unknown id changes nothing.
        logic.remove(id);
    }

    @Override
    public void screenShotOverlays(Canvas canvas) {
        
        for (Map.Entry entry : (Set<Map.Entry>) logic.entrySet()) {

            MarkerOverlayInfo info = (MarkerOverlayInfo) entry.getValue();
            if (info == null) {
                continue;
            }

            View view = info.getIconView2();
            
            if (view != null) {
                
                // Renders each icon through its drawing cache and draws it on the canvas at its
                // hit rectangle position in the layer. The cache is turned off again after each
                // icon.
                view.setDrawingCacheEnabled(true);
                view.invalidate();
                view.buildDrawingCache();
                Bitmap bitmap = view.getDrawingCache();
                
                if (bitmap != null) {
                    Rect rect = new Rect();
                    view.getHitRect(rect);
                    canvas.drawBitmap(bitmap, rect.left, rect.top, new Paint());
                }
                view.setDrawingCacheEnabled(false);
            }
        }
    }

    @Override
    public void set2Top(String id) {
        MarkerOverlayInfo info = (MarkerOverlayInfo) logic.get(id);
        
        if (info == null) {
            return;
        }

        // The icon view is dereferenced without a check. bringToFront moves it last in child
        // order, so it draws above its siblings.
        View iconV = info.getIconView2();
        iconV.setFocusable(true);
        iconV.bringToFront();
    }

    @Override
    public void showInfoWindow(String id) {
        MarkerOverlayInfo info = (MarkerOverlayInfo) logic.get(id);
        if (info == null) {
            return;
        }

        Marker marker = (Marker) info.getOverlay();
        
        if (marker == null) {
            return;
        }

        // Delegate errors are printed, and the shown flag is set whether or not showing succeeded.
        try {
            mapDelegate.showInfoWindow(marker);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        info.setInfoWindowShown(true);
    }

    @Override
    public void updateOverlayOption(String id, MarkerOptions options) {
       
        MarkerOverlayInfo info = (MarkerOverlayInfo) logic.get(id);
        
        if (info == null) {
            return;
        }

        Marker marker = (Marker) info.getOverlay();
        if (marker == null) {
            return;
        }
        if (options == null) {
            return;
        }

        // Later getIconView2 calls on this entry read the icon view from these new options.
        marker.setMarkerOptions(options);
    }

    @Override
    public void updateOverlaysPosition() {
        boolean redrawInfowindow = false;
        
        for (Map.Entry entry : (Set<Map.Entry>) logic.entrySet()) {

            MarkerOverlayInfo info = (MarkerOverlayInfo) entry.getValue();
            
            if (info == null) {
                continue;
            }
            BaseOverlay o = info.getOverlay();
            
            if (o == null) {
                continue;
            }

            Marker marker = null;
            
            if (o instanceof Marker) {
                marker = (Marker) o;
            }

            if (marker == null) {
                continue;
            }
            LatLng latlng = marker.getPosition();
            IPoint point = IPoint.obtain();
            
            if (latlng != null) {
            	// When the position is null the point is not projected, but it is still passed on
            	// as obtained.
            	mapDelegate.getLatLng2Pixel(latlng.latitude, latlng.longitude, point);
               

            }
            info.updateScreenPosition(point.x, point.y);
            
            point.recycle();
            
            // An info window needs redrawing only when its marker has a move waiting to be
            // applied.
            if (info.isInfoWindowShown() && info.isLayoutPending()) {
                redrawInfowindow = true;
            }

        }

        // Runs after every position has been computed, so applyPosition sees this pass's pending
        // moves.
        redrawOverlays();

        if (redrawInfowindow) {
        	mapDelegate.redrawInfoWindow();
        }
    }
}
