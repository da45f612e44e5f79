/*
 * A FrameLayout that keeps a checked flag and reports it as the android state_checked drawable
 * state, so state-list drawables can follow it; setChecked and toggle change the flag and call
 * refreshDrawableState, which leads to onCreateDrawableState.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * FrameLayout that receives checked state
 *
 */
public class CheckableFrameLayout extends FrameLayout implements Checkable {
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };
    public boolean checked;

    public CheckableFrameLayout(Context context) {
        super(context);
    }

    /**
     * Gets the tag view.
     *
     * @return the tag view
     */
    public View getTagView() {
        return getChildAt(0);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for the single entry in
        // CHECKED_STATE_SET.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Skips the refresh when the value is unchanged.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
