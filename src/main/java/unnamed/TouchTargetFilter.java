/*
 * Answers visibility questions about a view relative to a touch point. A non-null delegate answers
 * both checks; otherwise ViewUtils tests the view against point.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class TouchTargetFilter implements ViewFilter {

    /** Passed on to the fallback check in {@link #isHiddenFrom(View)}. */
    public boolean enabled = true;

    public ViewFilter delegate;
    public PointF point;

    @Override
    public boolean isVisibleTo(View v) {
        // While a delegate is set, point and enabled are ignored.
        if (delegate != null) return delegate.isVisibleTo(v);
        return ViewUtils.isVisibleTo(v, point);
    }

    @Override
    public boolean isHiddenFrom(View v) {
        if (delegate != null) return delegate.isHiddenFrom(v);
        return ViewUtils.isHiddenFrom(v, point, enabled);
    }

}
