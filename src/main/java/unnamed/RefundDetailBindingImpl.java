/*
 * Collects thirteen id-mapped views into fourteen slots and casts slots 1 to 13 into
 * RefundDetailBinding's fields, five of them ChangeTextSizeView. The dirty bit, kept under the
 * instance lock, is all ones at creation. invalidateAll sets it to one and executeBindings clears
 * it without writing values. So hasPendingBindings is true only between an invalidation and the
 * rebind that follows.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout activity_choose_refund_type onto RefundDetailBinding's view fields (slot 0 is the root).
 */
public class RefundDetailBindingImpl extends RefundDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_goods_thumb, 2);
        sViewsWithIds.put(R.id.ll_integral_num1, 3);
        sViewsWithIds.put(R.id.ll_refund_content, 4);
        sViewsWithIds.put(R.id.ll_refund_goods, 5);
        sViewsWithIds.put(R.id.recycler_refund_type, 6);
        // Slots 7 to 10 and 13 are cast to ChangeTextSizeView. stv_is_gift, tv_goods_attrs,
        // tv_goods_name, tv_number and tv_shop_price_unit must therefore be that widget in the
        // layout, or the constructor throws ClassCastException.
        sViewsWithIds.put(R.id.stv_is_gift, 7);
        sViewsWithIds.put(R.id.tv_goods_attrs, 8);
        sViewsWithIds.put(R.id.tv_goods_name, 9);
        sViewsWithIds.put(R.id.tv_number, 10);
        // Slots 11 and 12 remain plain TextViews.
        sViewsWithIds.put(R.id.tv_refund_status, 11);
        sViewsWithIds.put(R.id.tv_shop_price, 12);
        sViewsWithIds.put(R.id.tv_shop_price_unit, 13);
    }

    private long mDirtyFlags = -1L;

    public RefundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are 0 for the root and 1 to 13 as listed. For example, tv_shop_price is
        // in slot 12, so bindings[12] becomes the twelfth view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RefundDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[8]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[9]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[13]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Ends construction by marking the binding dirty and scheduling the first rebind.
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
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is refused.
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
