/*
 * When the given view is a CoordinatorLayout, turns off scrolling on the holder's layout and adds
 * an offset listener to each AppBarLayout child. That listener reports two flags: expanded when
 * the offset is at or above zero, and collapsed when the offset reaches minus the total scroll
 * range. Any Throwable is printed and swallowed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CoordinatorAppBarHelper {
    public static void attachOffsetListener(View decorView, ItemHolder holder, final OnStateChangedListener listener) {
        try {
            if (decorView instanceof CoordinatorLayout) {
                holder.getLayout().setScrollEnabled(false);
                ViewGroup cly = (ViewGroup) decorView;
                for (int i = cly.getChildCount() - 1; i >= 0; i--) {
                    View child = cly.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                // Example: with a scroll range of 200, offset -200 gives (false,
                                // true) and offset 0 gives (true, false).
                                listener.onStateChanged(verticalOffset >= 0, verticalOffset + appBarLayout.getTotalScrollRange() <= 0);
                            }
                        });
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
