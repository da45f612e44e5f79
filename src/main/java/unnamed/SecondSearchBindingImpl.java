/*
 * Binds the second search layout to its views, with no data expressions. Seven view ids get slots
 * 1 to 7, mapBindings fills an 8-slot array, and the second constructor casts the slots for
 * SecondSearchBinding and keeps slot 0 as the root LinearLayout. A dirty-flag word under the
 * instance lock records whether a pass is pending.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SecondSearchBindingImpl extends SecondSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds4.ll_second_top_search, 1);
        sViewsWithIds.put(ViewIds4.back_iv1, 2);
        sViewsWithIds.put(ViewIds4.ll_second_search, 3);
        sViewsWithIds.put(ViewIds4.iv_magnifying_glass, 4);
        sViewsWithIds.put(ViewIds4.tv_second_search, 5);
        sViewsWithIds.put(ViewIds4.viewfilpper, 6);
        sViewsWithIds.put(ViewIds4.fragment_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SecondSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is slot 0 for the root plus the 7 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SecondSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The slots follow the superclass
        // parameter order, so slot 2 comes first and slot 1 comes fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ViewFlipper) bindings[6]
            );
        // Slot 0 is the root view, cleared of its tag after mapping and then linked to this
        // binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag in use. It replaces the all-ones starting value before
                // any pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
