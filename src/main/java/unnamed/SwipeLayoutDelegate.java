/*
 * Contract for an object that drives a swipeable item: it binds a holder and its views, takes
 * touch events and offset changes, reports whether it is open or can swipe, and supplies animator
 * update listeners.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

public interface SwipeLayoutDelegate {
    void onOffsetChanged(int offset, int x, int y);

    View getView();

    void bindItem(ItemHolder holder, View itemView, View contentView);

    View getContentView();

    void setEnabled(boolean enabled);

    void setItemInfo(ViewFilter variable);

    void dispatchTouchEvent(MotionEvent ev);

    boolean isOpen();

    boolean canSwipe();

    ValueAnimator.AnimatorUpdateListener createAnimatorListener(int currentTop);
}
