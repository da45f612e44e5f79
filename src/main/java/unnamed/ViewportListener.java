/*
 * Callback for new scroll offsets and for changes to the viewport rectangle.
 */
package unnamed;

import android.graphics.RectF;

public interface ViewportListener {
    public void onScroll(float latestScrollX, float latestScrollY);

    public void onBoundsChanged(RectF viewportRect);
}
