/*
 * FrameLayout that keeps a checked flag and adds it to its drawable state, so state selectors can
 * restyle the frame when setChecked or toggle changes the flag; getTagView returns the first
 * child.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * 带 Checked 状态的 FrameLayout
 *
 */
public class CheckableTagFrame extends FrameLayout implements Checkable {

    public static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    /**
     * 是否已经选中
     */
    public boolean mChecked;

    public CheckableTagFrame(Context context) {
        super(context);
    }

    public View getTagView() {
        return getChildAt(0);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so state_checked can be merged in without overflowing the
        // array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            // Runs only on a real change, and makes Android call onCreateDrawableState again.
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
