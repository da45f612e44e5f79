/*
 * Binding for a selection dialog whose root FrameLayout is handed to the parent as flContent
 * instead of being kept in a private field. mapBindings fills six slots: slot 0 is the root, and
 * slots 1–5 hold the title, divider, inner ConstraintLayout, RecyclerView and cancel text from the
 * id table. After the views are stored, the constructor clears the root's tag, attaches itself and
 * schedules a pass. The dirty flag under the instance lock is the only binding state, since there
 * are no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SelectionListBinding extends SelectedItemsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds4.tv_title, 1);
        sViewsWithIds.put(ViewIds4.view_top_divider_line, 2);
        sViewsWithIds.put(ViewIds4.view_constraintLayout, 3);
        sViewsWithIds.put(ViewIds4.recyclerview_selected_data, 4);
        sViewsWithIds.put(ViewIds4.tv_cancel, 5);
    }

    public SelectionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SelectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's order, not slot order: root bindings[0] first, then [4],
        // [5], [1], [3] and [2].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        // flContent is the root view from slot 0, set by the parent constructor just above, so it
        // is available here.
        this.flContent.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id is accepted and ignored.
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
            // No expressions exist, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
