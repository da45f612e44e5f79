/*
 * Concrete data binding for an order-success layout of 25 view slots, with an included bank-info
 * layout. mapBindings fills those slots from the static id table, and the constructor casts each
 * slot into the superclass fields. The class binds no variables of its own. Its dirty flags only
 * track bank-info changes and full invalidation, and binding work is delegated to the included
 * bankInfo binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public class OrderSuccessBinding5 extends OrderSuccessBinding4 {

    /**
     * Describes the include: slot 1 hosts layout_success_bank_info, bound into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot index, so that mapBindings places each view where the constructor casts it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a bankInfo change and bit 2 a full invalidation; -1 sets every bit until
     * invalidateAll runs.
     */
    private long mDirtyFlags;

    static {
        // Twenty-five slots: 0 to 2 are the root, the include host and the included binding, and 3
        // to 24 are the ids below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(25);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_success_bank_info"}, new int[]{2}, new int[]{LayoutIds.layout_success_bank_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.title_layout, 3);
        sViewsWithIds.put(ViewIds4.title_title, 4);
        sViewsWithIds.put(ViewIds4.title_back, 5);
        sViewsWithIds.put(ViewIds4.title_right, 6);
        sViewsWithIds.put(ViewIds4.scroll_order_success, 7);
        sViewsWithIds.put(ViewIds4.iv_order_pic, 8);
        sViewsWithIds.put(ViewIds4.tv_title, 9);
        sViewsWithIds.put(ViewIds4.order_success_result_card, 10);
        sViewsWithIds.put(ViewIds4.ll_order_desc, 11);
        sViewsWithIds.put(ViewIds4.tv_message, 12);
        sViewsWithIds.put(ViewIds4.ll_order_normal, 13);
        sViewsWithIds.put(ViewIds4.tv_back_home, 14);
        sViewsWithIds.put(ViewIds4.tv_my_order, 15);
        sViewsWithIds.put(ViewIds4.ll_recommend_layout, 16);
        sViewsWithIds.put(ViewIds4.recyclerView, 17);
        sViewsWithIds.put(ViewIds4.ll_load_error, 18);
        sViewsWithIds.put(ViewIds4.tv_retry, 19);
        sViewsWithIds.put(ViewIds4.sll_bottom_gzh_layout, 20);
        sViewsWithIds.put(ViewIds4.iv_close_bottom_layout, 21);
        sViewsWithIds.put(ViewIds4.tv_gzh_desc, 22);
        sViewsWithIds.put(ViewIds4.stv_attention, 23);
        sViewsWithIds.put(ViewIds4.iv_right_gift, 24);
    }

    public OrderSuccessBinding5(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 marks the binding dirty and reports the change; other field ids are ignored.
     */
    public final boolean onBankInfoChanged(BankAccountBinding2 bankAccountBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.bankInfo);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.bankInfo.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Sets only the invalidation bit, invalidates the included binding, and then schedules a
        // rebind.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.bankInfo.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onBankInfoChanged((BankAccountBinding2) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as its parent.
        this.bankInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    public OrderSuccessBinding5(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Local field count 1 covers bankInfo. Each slot is cast to its view type, with the
        // included binding taken from slot 2.
        super(dataBindingComponent, view, 1, (BankAccountBinding2) bindings[2], (ImageView) bindings[21], (ImageView) bindings[8], (ImageView) bindings[24], (LinearLayout) bindings[18], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[0], (LinearLayout) bindings[16], (LinearLayout) bindings[1], (FrameLayout) bindings[10], (RecyclerView) bindings[17], (NestedScrollView) bindings[7], (ShapeLinearLayout) bindings[20], (ShapeTextView) bindings[23], (ImageView) bindings[5], (RelativeLayout) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[22], (ShapeTextView) bindings[12], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        // Registers bankInfo as a child so that its changes reach onFieldChange.
        setContainedBinding(this.bankInfo);
        this.llParent.setTag(null);
        this.llSellerBankInfo.setTag(null);
        // Tags the root view with this binding before the first invalidateAll.
        setRootTag(view);
        invalidateAll();
    }
}
