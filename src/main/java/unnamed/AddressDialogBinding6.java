/*
 * Wraps a dialog layout whose root LinearLayout holds thirteen further views, finding them once
 * through mapBindings and passing each one to the ChangeAddressBinding superclass constructor.
 * sViewsWithIds gives every view id a slot from 1 to 13, and slot 0 is the root. The second
 * constructor casts each slot to its widget type in the order the superclass expects. No variables
 * or observable fields are bound, so the dirty-flag methods only track whether a rebind was
 * requested, and executeBindings just clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddressDialogBinding6 extends ChangeAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. If a slot number changes here,
     * the matching cast in the constructor must change too, or a view is cast to the wrong type.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds4.iv_address_dialog_close, 1);
        sViewsWithIds.put(ViewIds4.tv_tips, 2);
        sViewsWithIds.put(ViewIds4.ll_delivery_method, 3);
        sViewsWithIds.put(ViewIds4.tag_delivery_type, 4);
        sViewsWithIds.put(ViewIds4.ll_address_layout, 5);
        sViewsWithIds.put(ViewIds4.ll_old_address, 6);
        sViewsWithIds.put(ViewIds4.tv_name_and_phone, 7);
        sViewsWithIds.put(ViewIds4.tv_address_old, 8);
        sViewsWithIds.put(ViewIds4.ll_address_add, 9);
        sViewsWithIds.put(ViewIds4.ll_address_empty, 10);
        sViewsWithIds.put(ViewIds4.refreshLayout, 11);
        sViewsWithIds.put(ViewIds4.recyclerView_address, 12);
        sViewsWithIds.put(ViewIds4.stv_submit, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * A nonzero value means a rebind is pending. It starts at -1, and the constructor sets it to 1
     * right away through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AddressDialogBinding6(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array: the root at slot 0 plus the thirteen ids
        // registered above at slots 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public AddressDialogBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of locally observed fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[12]
                , (SmartRefreshLayout) bindings[11]
                , (ShapeTextView) bindings[13]
                , (TagFlowLayout) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[2]

        );
        // Slot 0 is the layout root, which has no superclass field, so it is kept here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset. There are no expressions to evaluate, so a requested rebind
        // leaves the views as they are.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
