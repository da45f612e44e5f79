package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for BadgeView's QBadgeView (no registry serves that library): a small text view put in
 * the target's parent, showing the count or text and hidden when there is none. Gravity and offset
 * place it in a FrameLayout parent only.
 */
public class QBadgeView extends TextView implements Badge {
    private int gravity;
    private int offsetX;
    private int offsetY;

    public QBadgeView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public Badge bindTarget(View target) {
        if (target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        // A number above 99 shows all of its digits here, where the library shows "99+" by
        // default. A negative number hides the badge here, where the library draws a bare dot.
        return setBadgeText(number > 0 ? String.valueOf(number) : null);
    }

    @Override
    public Badge setBadgeText(String text) {
        setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        place();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = (int) px(offsetX, isDpValue);
        this.offsetY = (int) px(offsetY, isDpValue);
        place();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        int p = (int) px(padding, isDpValue);
        setPadding(p, p, p, p);
        return this;
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable) {
        setBackground(drawable);
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        setTextColor(color);
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        setTextSize(isSpValue ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    private float px(float value, boolean isDp) {
        return isDp ? value * getResources().getDisplayMetrics().density : value;
    }

    private void place() {
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
            params.gravity = gravity;
            params.setMargins(offsetX, offsetY, offsetX, offsetY);
            setLayoutParams(params);
        }
    }
}
