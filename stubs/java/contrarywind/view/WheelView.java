/*
 * Unlike the library's wheel, which animates its snap and draws rows on a curved drum, this one
 * snaps in a single step and draws flat rows; the selection is read from totalScrollY, the pixel
 * scroll away from initPosition, rounded to whole item heights.
 */
package contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.InertiaScrollTask;
import unnamed.WheelFlingListener;
import unnamed.WheelHandler;

/**
 * Stand-in for the wheel view of the Android-PickerView library (package contrarywind.view), which no
 * registry serves. The picker classes copied into unnamed/ (WheelHandler, InertiaScrollTask,
 * WheelFlingListener, PickerOptions, TimePickerView) drive it through the members below: a vertical
 * wheel of text items that scrolls by drag and fling and snaps to the item in the middle.
 */
public class WheelView extends View {

    public enum ACTION { CLICK, FLING, DAGGLE }

    public enum DividerType { FILL, WRAP, CIRCLE }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Handler handler = new WheelHandler(this);
    private final GestureDetector gestureDetector;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;
    private float totalScrollY;
    private int initPosition;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6F;
    private boolean loop;
    private boolean alphaGradient;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(0xFFA8A8A8);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(0xFF2A2A2A);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(0xFFD5D5D5);
    }

    public void setItems(List<String> items) {
        this.items = items;
        initPosition = Math.min(initPosition, Math.max(0, items.size() - 1));
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        initPosition = Math.max(0, Math.min(index, getItemsCount() - 1));
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        return loop ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public void setItemsVisibleCount(int count) {
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public float getItemHeight() {
        return paintCenter.getTextSize() * lineSpacingMultiplier;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return items.size();
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /** Whether the wheel loops (the inertia task applies the end limits only when it doesn't). */
    public boolean j() {
        return loop;
    }

    /** Stops a running fling. */
    public void b() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Starts a fling at the given vertical speed. */
    public void scrollBy(float velocityY) {
        b();
        future = executor.scheduleWithFixedDelay(new InertiaScrollTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /** Snaps to the item nearest the middle, then reports it. */
    public void t(ACTION action) {
        // The action is ignored and the snap lands in one step, whereas the library moves to the
        // nearest row over several timed steps.
        b();
        float itemHeight = getItemHeight();
        float offset = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        totalScrollY += offset > itemHeight / 2 ? itemHeight - offset : -offset;
        invalidate();
        handler.sendEmptyMessage(3000);
    }

    /** Tells the listener which item is selected. */
    public void o() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2F;
        int first = (int) Math.floor(totalScrollY / itemHeight);
        float shift = totalScrollY - first * itemHeight;
        int half = itemsVisible / 2 + 1;
        // Rows sit flat, one item height apart; the library instead shrinks them toward the edges
        // as if on a turning drum.
        for (int i = -half; i <= half; i++) {
            int index = initPosition + first + i;
            if (loop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - shift;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            if (paint == paintOuter) {
                paint.setAlpha(alphaGradient ? (int) (255 * Math.max(0F, 1F - Math.abs(y - centerY) / (half * itemHeight))) : 255);
            }
            canvas.drawText(items.get(index), getWidth() / 2F, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        // The divider is always two full-width lines around the centre row; none of the library's
        // DividerType styles such as WRAP or CIRCLE is drawn.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                b();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                if (!loop) {
                    float itemHeight = getItemHeight();
                    totalScrollY = Math.max(-initPosition * itemHeight,
                            Math.min(totalScrollY, (getItemsCount() - 1 - initPosition) * itemHeight));
                }
                invalidate();
                break;
            default:
                // Every up or cancel snaps as a drag; the library tells a short tap apart and
                // brings the tapped row to the centre.
                t(ACTION.DAGGLE);
                break;
        }
        return true;
    }
}
