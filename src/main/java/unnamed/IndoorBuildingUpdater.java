/*
 * A Runnable that passes map.u to setIndoorBuildingInfo when it is not null and then hides
 * overlayView, unless c0.d0(map) returns true, in which case it returns at once and leaves
 * overlayView as it was.
 */
package unnamed;

import android.view.View;

public class IndoorBuildingUpdater implements Runnable {
    public final com.amap.api.col._3sl.c0 map;
    public final ColorBlockView overlayView;
    public IndoorBuildingUpdater(com.amap.api.col._3sl.c0 map,ColorBlockView overlayView) {
        this.map = map;
        this.overlayView = overlayView;
    }
    @Override
    public void run() {

            if (com.amap.api.col._3sl.c0.d0(map)) {
                return;
            }
            // Errors from setIndoorBuildingInfo are printed and swallowed, so overlayView is still
            // hidden afterwards.
            try {
                if (map.u != null) {
                    map.setIndoorBuildingInfo(map.u);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        overlayView.setVisibility(View.GONE);

    }
}
