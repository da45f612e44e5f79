/*
 * Binds the coupon purchase dialog layout into DialogViewerConfirmBuyCouponBinding and tracks a
 * dirty flag, but writes nothing to the views. The public constructor has mapBindings fill an
 * eight-slot array, with the root at 0 and the seven ids at 1 to 7. The private constructor casts
 * them to the superclass parameter types, clears the root tag, ties the binding to the root and
 * calls invalidateAll. That sets mDirtyFlags to 1 and schedules executeBindings, which resets it
 * to 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_viewer_confirm_buy_coupon for DialogViewerConfirmBuyCouponBinding: caches the views and writes nothing to them. */
public class DialogViewerConfirmBuyCouponBindingImpl extends DialogViewerConfirmBuyCouponBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the superclass parameter order, so adc_buy_count takes slot 5 to
        // line up with the fifth parameter, the AddDeleteCount.
        sViewsWithIds.put(R.id.iv_close_dialog, 1);
        sViewsWithIds.put(R.id.ll_container, 2);
        sViewsWithIds.put(R.id.ll_coupon_list, 3);
        sViewsWithIds.put(R.id.rl_content_dialog, 4);
        sViewsWithIds.put(R.id.adc_buy_count, 5);
        sViewsWithIds.put(R.id.tv_coupon_price, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }

    private long mDirtyFlags = -1L;

    public DialogViewerConfirmBuyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogViewerConfirmBuyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (com.evdania.ddshop.widget.AddDeleteCount) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock pairs with the locked writes in invalidateAll and
            // executeBindings, so the result reflects the latest of them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
