/*
 * Binding for a layout with a title bar, content and phone EditText fields, a counter, a grid and
 * a submit button. The two-argument constructor has ViewDataBinding.mapBindings walk the inflated
 * tree into a 13-slot array. The three-argument constructor hands those slots to FeedbackBinding's
 * fields. The dirty-flag methods keep the rebind cycle going, although no variables are bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.MyGridView;

public class ActivityEditBinding
        extends FeedbackBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is left for the root, so ids
     * take 1 to 12, and the count of 13 must be the highest slot plus one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title_layout, 1);
        sViewsWithIds.put(ViewIds.title_title, 2);
        sViewsWithIds.put(ViewIds.title_back, 3);
        sViewsWithIds.put(ViewIds.title_right, 4);
        sViewsWithIds.put(ViewIds.iv_title_right, 5);
        sViewsWithIds.put(ViewIds.tv1, 6);
        sViewsWithIds.put(ViewIds.laytout1, 7);
        sViewsWithIds.put(ViewIds.et_content, 8);
        sViewsWithIds.put(ViewIds.tv_count, 9);
        sViewsWithIds.put(ViewIds.gridview, 10);
        sViewsWithIds.put(ViewIds.et_phone, 11);
        sViewsWithIds.put(ViewIds.btn_submit, 12);
    }

    /**
     * A value of -1 sets every bit, so the binding starts dirty. The constructor's invalidateAll
     * narrows it to 1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public ActivityEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityEditBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots are cast in the order FeedbackBinding's constructor declares its parameters, not
        // in index order. A slot whose view has a different type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ShapeTextView) views[12]
                , (EditText) views[8]
                , (EditText) views[11]
                , (MyGridView) views[10]
                , (ImageView) views[5]
                , (RadiusLinearLayout) views[7]
                , (ImageView) views[3]
                , (RelativeLayout) views[1]
                , (TextView) views[4]
                , (TextView) views[2]
                , (TextView) views[6]
                , (TextView) views[9]
        );
        rootLayout = (LinearLayout) views[0];
        // Clears the tag on the root LinearLayout. setRootTag then records this binding against
        // root.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the binding's own lock, the same lock that
        // hasPendingBindings and executeBindings use.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no expressions to apply, so this only clears the flags and hasPendingBindings then
     * reports false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value, so every variable counts as accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
