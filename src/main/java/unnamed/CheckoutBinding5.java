/*
 * Binds the checkout screen layout's views for the data-binding framework and exposes them through
 * the fields of CheckoutBinding4. The short constructor lets mapBindings walk the root view and
 * fill a 21-slot array, and the long one hands each slot, cast to its view type, to the
 * superclass. No variables or observable fields are bound, so the dirty flag is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public class CheckoutBinding5 extends CheckoutBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, and these numbers must match the
        // indexes the three-argument constructor reads. For example, R.id.tv_submit goes to slot
        // 20, which is cast to AppCompatTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title_title, 2);
        sViewsWithIds.put(R.id.title_back, 3);
        sViewsWithIds.put(R.id.title_right, 4);
        sViewsWithIds.put(R.id.iv_title_right, 5);
        sViewsWithIds.put(R.id.tv_expiration_date, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_distribution_mode, 8);
        sViewsWithIds.put(R.id.ll_address_container, 9);
        sViewsWithIds.put(R.id.ll_no_address, 10);
        sViewsWithIds.put(R.id.ll_have_address, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_mobile, 14);
        sViewsWithIds.put(R.id.recyclerView_goods, 15);
        sViewsWithIds.put(R.id.tv_goods_price, 16);
        sViewsWithIds.put(R.id.et_leave_message, 17);
        sViewsWithIds.put(R.id.checkout_submit_footer, 18);
        sViewsWithIds.put(R.id.tv_total, 19);
        sViewsWithIds.put(R.id.tv_submit, 20);
    }

    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public CheckoutBinding5(DataBindingComponent bindingComponent, View root) {
        // 21 slots hold the root at index 0 plus the 20 ids from sViewsWithIds at indexes 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public CheckoutBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. The 0 is the
        // count of observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[18]
                , (TextView) bindings[17]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[15]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (ChangeTextSizeView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[16]
                , (ChangeTextSizeView) bindings[14]
                , (ChangeTextSizeView) bindings[13]
                , (AppCompatTextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[7]
        );
        // Slot 0 is the root itself; its tag is cleared before setRootTag stores this binding on
        // the root.
        CheckoutBinding5.this.llRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it, since executeBindings reads no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables or expressions to apply, a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
