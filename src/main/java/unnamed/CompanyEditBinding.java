/*
 * Binds a layout with a LinearLayout root and thirteen identified views to the fields of
 * ShopInfoBinding. The static table gives each view id its slot in the bindings array. The
 * two-argument constructor fills that array, and the three-argument one hands the slots to the
 * superclass. With no variables to bind, the dirty flags only track whether a rebind is pending.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompanyEditBinding extends ShopInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 hold the views found by id and slot 0 holds the root, which is why
        // mapBindings is asked for 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds4.cl_title_layout, 1);
        sViewsWithIds.put(ViewIds4.iv_back, 2);
        sViewsWithIds.put(ViewIds4.title_title, 3);
        sViewsWithIds.put(ViewIds4.title_right, 4);
        sViewsWithIds.put(ViewIds4.iv_title_right, 5);
        sViewsWithIds.put(ViewIds4.content, 6);
        sViewsWithIds.put(ViewIds4.tv_title, 7);
        sViewsWithIds.put(ViewIds4.tv_create_time, 8);
        sViewsWithIds.put(ViewIds4.et_com_name, 9);
        sViewsWithIds.put(ViewIds4.et_link_name, 10);
        sViewsWithIds.put(ViewIds4.et_link_phone, 11);
        sViewsWithIds.put(ViewIds4.recyclerview_goods, 12);
        sViewsWithIds.put(ViewIds4.stv_store, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CompanyEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CompanyEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example, the
        // ScrollView in slot 6 comes second. A wrong index here either fails with
        // ClassCastException or binds the wrong view of the same type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after field initialization, so the all-ones starting value of mDirtyFlags is
        // replaced by 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes take the binding's lock, so calls from different threads see a
        // consistent value.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id reports as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
