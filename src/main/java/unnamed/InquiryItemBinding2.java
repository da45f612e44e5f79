/*
 * Binds an inquiry list item layout that has no data variables. The static id table maps eight
 * view ids to slots 1–8 of a nine-slot array filled by mapBindings, with slot 0 holding the root
 * LinearLayout; the second constructor casts each slot into the superclass fields. A single dirty
 * bit drives the cycle: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;

public class InquiryItemBinding2 extends InquiryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the one bit
     * this binding uses.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds4.item_menu_layout, 1);
        sViewsWithIds.put(ViewIds4.cl_view, 2);
        sViewsWithIds.put(ViewIds4.tv_inquiry_sn, 3);
        sViewsWithIds.put(ViewIds4.tv_status, 4);
        sViewsWithIds.put(ViewIds4.tv_title, 5);
        sViewsWithIds.put(ViewIds4.tv_desc, 6);
        sViewsWithIds.put(ViewIds4.tv_quote_info, 7);
        sViewsWithIds.put(ViewIds4.ll_delete_item, 8);
    }

    public InquiryItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots are the root at index 0 plus the eight ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public InquiryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is tracked and onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ItemMenuLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking keeps the flag consistent when a rebind request and executeBindings run on
        // different threads.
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
    public boolean setVariable(int variableId, Object variable) {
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
