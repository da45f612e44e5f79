/*
 * Binds a dialog layout that has no variables and no included layouts. It uses six slots: the root
 * in slot 0 and five views found by id. The constructor maps the views, passes them to the parent
 * with zero observed fields, clears a tag and invalidates. mDirtyFlags is guarded by
 * synchronized(this): invalidateAll sets it to 0x1 and executeBindings clears it, and no view is
 * written in between.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecordsDialogBinding2 extends RecordsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 must agree with the casts in the three-argument constructor, or a cast
        // there fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.iv_close_dialog, 1);
        sViewsWithIds.put(ViewIds4.rl_content_dialog, 2);
        sViewsWithIds.put(ViewIds4.ll_go_records, 3);
        sViewsWithIds.put(ViewIds4.recyclerView, 4);
        sViewsWithIds.put(ViewIds4.ll_empty, 5);
    }
    private long mDirtyFlags = -1L;

    public RecordsDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size of 6 covers slot 0 plus the five id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RecordsDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always reports no
        // change.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[2]
                );
        // The tag on llContainer is cleared after mapBindings has read the tags. setRootTag then
        // ties the root to this binding.
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-bits value, so hasPendingBindings stays true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // The only effect is to clear the flag, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
