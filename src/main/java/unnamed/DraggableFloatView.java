/*
 * Shows its content in an overlay window that the user can drag and fling. attachToWindow adds the
 * view through a WindowManager, using the params built in the constructor. After that, every move
 * lands in posX and posY, is clamped, and reaches the window through refreshLayout. Raw touch
 * deltas drive drags, while the gesture detector turns a fling into OverScroller motion that
 * FlingRunnable replays each frame. setAdapter swaps the content.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;

import org.jetbrains.annotations.NotNull;

/**
 * 可拖动浮窗
 * */
public final class DraggableFloatView extends FrameLayout {
    /**
     * Last raw pointer position on screen; each move takes its delta from here and then stores the
     * new point.
     */
    public float touchX;
    public float touchY;
    public final DisplayMetrics displayMetrics;
    /**
     * Bounds in pixels; maxX and maxY start at zero and are set from screen size minus view size
     * on the first move or fling.
     */
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;
    public int posX;
    public int posY;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public final FlingGestureListener gestureListener;
    public final GestureDetectorCompat gestureDetector;
    public final OverScroller scroller;

    public DraggableFloatView(@NonNull Context context) {
        super(context);
        this.posX = this.minX;
        this.posY = this.minY;
        this.layoutParams = new WindowManager.LayoutParams();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.displayMetrics = displayMetrics;
        this.gestureListener = new FlingGestureListener();
        this.gestureDetector = new GestureDetectorCompat(context, gestureListener);
        this.scroller = new OverScroller(context);

        // The overlay type floats the view above other apps, which requires the overlay
        // permission. Not focusable leaves key input to the windows beneath, and top-start gravity
        // makes x and y offsets from the top-left corner.
        this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        this.layoutParams.format = PixelFormat.TRANSPARENT;
        this.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        this.layoutParams.gravity = Gravity.TOP | Gravity.START;
        this.layoutParams.width = LayoutParams.WRAP_CONTENT;
        this.layoutParams.height = LayoutParams.WRAP_CONTENT;
    }

    public final void attachToWindow(@NotNull WindowManager windowManager) {
        this.windowManager = windowManager;
        if (windowManager != null) {
            windowManager.addView(this, this.layoutParams);
        }
        posX = ScreenUtils.screenWidth - ScreenUtils.dp(110.0F);
        posY = ScreenUtils.screenWidth + ScreenUtils.dp(146.0F);
        refreshLayout();

        touchX = posX;
        touchY = posY;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                touchX = event.getRawX();
                touchY = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                // The cast truncates, so a pointer moving from raw x 300.0 to 312.7 shifts the
                // window 12 pixels.
                int dx = (int) (rawX - touchX);
                int dy = (int) (rawY - touchY);
                moveBy(dx, dy);
                refreshLayout();

                touchX = rawX;
                touchY = rawY;
                break;
            }

        }
        // Every event, including the downs and moves handled above, also reaches the gesture
        // detector, whose onDown returns true so the rest of the gesture keeps arriving.
        return gestureDetector.onTouchEvent(event);
    }

    public final void moveBy(int dx, int dy) {
        // Clamps to zero below and to the max above: on a 1080-pixel-wide screen with a
        // 200-pixel-wide view, maxX becomes 880, so posX 850 plus dx 50 ends at 880.
        int x = Math.max(posX + dx, 0);
        int y = Math.max(posY + dy, 0);
        // Computed on first use and then kept as long as it stays positive.
        if (maxX <= 0) {
            maxX = displayMetrics.widthPixels - getWidth();
        }
        if (maxY <= 0) {
            maxY = displayMetrics.heightPixels - getHeight();
        }
        posX = Math.min(x, maxX);
        posY = Math.min(y, maxY);
    }


    public final void refreshLayout() {
        layoutParams.x = posX;
        layoutParams.y = posY;
        ViewManager viewManager = windowManager;
        if (viewManager != null) {
            viewManager.updateViewLayout(this, layoutParams);
        }
    }

    public final void detachFromWindow() {
        if (isAttachedToWindow()) {
            ViewManager viewManager = windowManager;
            if (viewManager != null) {
                viewManager.removeView(this);
            }
            windowManager = null;
        }
    }

    /**
     * Clears old content, then lets the adapter build and bind. The view createView returns is
     * ignored and bindView gets this float view itself, so content shows only if the adapter adds
     * it to the given group.
     */
    public final void setAdapter(@NotNull ContentAdapter adapter) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewGroup viewGroup = this;
        adapter.createView(inflater, viewGroup);
        adapter.bindView((View)viewGroup);

    }

    public interface ContentAdapter {
        View createView(LayoutInflater layoutInflater, ViewGroup viewGroup);
        void bindView(View rootView);
    }

    public final FlingRunnable flingRunnable = new FlingRunnable();

    public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent event){
            return true;
        }

        @Override
        public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
            // Same lazy bounds as moveBy, so a fling before any drag still gets screen-based
            // limits.
            maxX = maxX > 0 ? maxX : (displayMetrics.widthPixels - getWidth());
            maxY = maxY > 0 ? maxY : (displayMetrics.heightPixels - getHeight());
            scroller.fling(posX, posY, (int) velocityX, (int) velocityY, minX, maxX, minY, maxY);
            postOnAnimation(flingRunnable);
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            performClick();
            return true;
        }

    }

    public final class FlingRunnable implements Runnable {
        @Override
        public void run() {
            // Reposts itself every animation frame until computeScrollOffset reports that the
            // fling has finished.
            if (scroller.computeScrollOffset()) {
                posX = scroller.getCurrX();
                posY = scroller.getCurrY();
                refreshLayout();
                postOnAnimation(this);
            }
        }
    }

}
