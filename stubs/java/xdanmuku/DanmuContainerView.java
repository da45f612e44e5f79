package xdanmuku;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.ViewRecycler;

/**
 * Stand-in for the xdanmuku danmaku view (not served): each item the adapter fills is shown for a
 * few seconds (longer the slower the speed), without the scrolling lanes.
 */
public class DanmuContainerView extends FrameLayout {
    private ViewRecycler adapter;
    private int speed = 5;

    public DanmuContainerView(Context context) {
        super(context);
    }

    public DanmuContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ViewRecycler adapter) {
        this.adapter = adapter;
    }

    public void setSpeed(int speed) {
        this.speed = Math.max(1, speed);
    }

    public void setGravity(int gravity) {
    }

    public void a(Object item) {
        if (adapter == null) {
            return;
        }
        View view = adapter.fillView(item, null);
        addView(view);
        postDelayed(() -> removeView(view), 20000L / speed);
    }
}
