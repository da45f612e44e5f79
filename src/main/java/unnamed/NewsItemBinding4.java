/*
 * Finds a layout's views, passes six of them to NewsItemBinding2 and keeps the root
 * ConstraintLayout itself; no variables are bound, so one dirty flag is its only state.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeRelativeLayout;

public class NewsItemBinding4 extends NewsItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six ids take slots 1 to 6; slot 0, read later as mRootConstraintLayout, has no entry
        // here, so mapBindings is asked for 7 slots.
        sViewsWithIds.put(ViewIds4.tv_news_title, 1);
        sViewsWithIds.put(ViewIds4.sl_news_type, 2);
        sViewsWithIds.put(ViewIds4.tv_news_time, 3);
        sViewsWithIds.put(ViewIds4.tv_new_browse_numbers, 4);
        sViewsWithIds.put(ViewIds4.rl_news_image, 5);
        sViewsWithIds.put(ViewIds4.iv_news_image, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootConstraintLayout;

    /**
     * -1 keeps the binding pending from construction until executeBindings first clears it.
     */
    private long mDirtyFlags = -1;

    public NewsItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public NewsItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order (slot 6 goes first), so a change to either the id
        // table or this list must be matched in the other.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (ShapeRelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mRootConstraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout before setRootTag registers this binding on
        // root.
        this.mRootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
