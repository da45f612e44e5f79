// Stand-in for BGASwipeBackLayout's layout (not served): a plain FrameLayout; no swipe gesture.
package cn.bingoogolapple.swipebacklayout;

import android.content.Context;
import android.widget.FrameLayout;

public class BGASwipeBackLayout extends FrameLayout {
    public BGASwipeBackLayout(Context context) {
        super(context);
    }
}
