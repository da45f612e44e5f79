/*
 * Swaps a ViewPager's internal scroller for a ViewPagerScroller by reflection at construction, and
 * keeps the new scroller for callers through getScroller.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerScrollerHelper {
    public ViewPagerScroller scroller;
    public ViewPager viewPager;

    public ViewPagerScrollerHelper(ViewPager viewPager) {
        this.viewPager = viewPager;
        initScroller();
    }

    public ViewPagerScroller getScroller() {
        return scroller;
    }

    public final void initScroller() {
        scroller = new ViewPagerScroller(viewPager.getContext());
        // Replace the pager's private scroller via reflection
        try {
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            declaredField.set(viewPager, scroller);
        } catch (Exception e) {
            // On failure the exception is only printed: the pager keeps its own scroller, while
            // getScroller still returns the new, unattached one.
            e.printStackTrace();
        }
    }
}
