/*
 * Binds the super-welfare layout. Six view ids map to slots 1–6, and mapBindings fills a 7-slot
 * array from the root. The constructor casts each slot into the base class's fields, with the root
 * ConstraintLayout in slot 0. There are no variables: invalidateAll sets the dirty flag and
 * requests a pass, hasPendingBindings reports the flag, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SuperWelfareBinding2 extends SuperWelfareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must agree with the bindings[] indexes cast in the constructor; slot 0
        // is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.tv_super_welfare_title, 1);
        sViewsWithIds.put(ViewIds4.tv_super_welfare_desc, 2);
        sViewsWithIds.put(ViewIds4.iv_super_welfare_failure, 3);
        sViewsWithIds.put(ViewIds4.rl_super_welfare_prize, 4);
        sViewsWithIds.put(ViewIds4.iv_super_welfare_img, 5);
        sViewsWithIds.put(ViewIds4.stv_super_welfare_btn, 6);
    }

    /**
     * All bits set at first, so a pass counts as pending until executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public SuperWelfareBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 is the root slot plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SuperWelfareBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters, so for example the failure image
        // (slot 3) comes before the prize image (slot 5). A mismatched cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears clContainer's view tag; setRootTag then links this binding to root.
        this.clContainer.setTag(null);
        setRootTag(root);
        // Starts with one pending pass, so executeBindings runs after construction.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, since the binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire pass; done under the lock that hasPendingBindings
            // and invalidateAll also use.
            mDirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
