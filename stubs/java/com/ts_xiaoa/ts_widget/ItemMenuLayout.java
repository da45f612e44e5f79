/* Stand-in for ts_widget (com.ts_xiaoa.ts_widget), which no registry serves: the members the app calls, written from its callers. */
package com.ts_xiaoa.ts_widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row whose first child is the content and whose second child is a menu behind its right edge:
 * a swipe to the left (or openMenu()) slides the content aside to show the menu, closeMenu() slides it
 * back. One row is open at a time: getViewCache() is the open one.
 */
public class ItemMenuLayout extends FrameLayout {
    private static ItemMenuLayout viewCache;
    private boolean swipeEnable = true;
    private float downX;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public ItemMenuLayout(Context context) {
        this(context, null);
    }

    public ItemMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static ItemMenuLayout getViewCache() {
        return viewCache;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) closeMenu();
    }

    private int menuWidth() {
        View menu = getChildAt(1);
        return menu == null ? 0 : menu.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = getChildAt(1);
        if (menu != null) {
            int width = menu.getMeasuredWidth();
            menu.layout(right - left, 0, right - left + width, menu.getMeasuredHeight());
        }
    }

    /** Shows the menu (the content scrolls left by the menu's width). */
    public void openMenu() {
        if (viewCache != null && viewCache != this) viewCache.closeMenu();
        scrollTo(menuWidth(), 0);
        viewCache = this;
    }

    /** Hides the menu. */
    public void closeMenu() {
        scrollTo(0, 0);
        if (viewCache == this) viewCache = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onInterceptTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable || !dragging) return super.onTouchEvent(ev);
        float dx = downX - ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int base = viewCache == this ? menuWidth() : 0;
                scrollTo((int) Math.max(0, Math.min(menuWidth(), base + dx)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (getScrollX() > menuWidth() / 2) openMenu();
                else closeMenu();
                return true;
        }
        return true;
    }
}
