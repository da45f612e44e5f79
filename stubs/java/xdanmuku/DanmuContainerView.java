package xdanmuku;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the xdanmuku danmaku view (not served): the live room's gift-comment layer, an empty frame here. */
public class DanmuContainerView extends FrameLayout {
    public DanmuContainerView(Context context) {
        super(context);
    }

    public DanmuContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
