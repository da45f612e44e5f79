/*
 * Fills 32 slots from the inflated view tree and casts slots 1 to 31 into RefundDetailsBinding's
 * fields. The id table assigns slots in the same order as the superclass constructor's parameters,
 * so slot n becomes the nth view argument. A dirty bit, read and written under the instance lock,
 * starts as all ones, is reset to one by invalidateAll and is cleared by executeBindings. Because
 * nothing is bound, executeBindings does nothing else.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout activity_refund_details onto RefundDetailsBinding's view fields (slot 0 is the root).
 */
public class RefundDetailsBindingImpl extends RefundDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Worked example of the mapping: iv_back gets slot 1 and is stored in bindings[1]. It is
        // then cast to ImageView and passed as the first view argument, ivBack.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.nsv_container, 2);
        sViewsWithIds.put(R.id.ll_item_goods, 3);
        sViewsWithIds.put(R.id.iv_goods_thumb, 4);
        sViewsWithIds.put(R.id.tv_goods_name, 5);
        sViewsWithIds.put(R.id.tv_shop_price, 6);
        sViewsWithIds.put(R.id.tv_shop_price_unit, 7);
        sViewsWithIds.put(R.id.tv_goods_attrs, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
        sViewsWithIds.put(R.id.ll_refund_result, 10);
        sViewsWithIds.put(R.id.tv_refund_result_title, 11);
        sViewsWithIds.put(R.id.tv_refund_result_money, 12);
        sViewsWithIds.put(R.id.tv_refund_result_time, 13);
        sViewsWithIds.put(R.id.tv_refund_result_remain_time, 14);
        sViewsWithIds.put(R.id.tv_refund_result_desc, 15);
        // view_line is only cast to View, so any view type may carry this id.
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.tv_bottom_des, 17);
        sViewsWithIds.put(R.id.recycler_refund_flow, 18);
        sViewsWithIds.put(R.id.ll_refund_address, 19);
        sViewsWithIds.put(R.id.tv_address_person, 20);
        sViewsWithIds.put(R.id.tv_details_address, 21);
        // stv_wuliu_number must be a ShapeTextView, or the cast in the constructor throws
        // ClassCastException.
        sViewsWithIds.put(R.id.stv_wuliu_number, 22);
        sViewsWithIds.put(R.id.tv_refund_reason, 23);
        sViewsWithIds.put(R.id.tv_refund_money, 24);
        sViewsWithIds.put(R.id.tv_refund_count, 25);
        sViewsWithIds.put(R.id.tv_refund_time, 26);
        sViewsWithIds.put(R.id.tv_refund_number, 27);
        sViewsWithIds.put(R.id.tv_message_history, 28);
        sViewsWithIds.put(R.id.iv_message_history, 29);
        sViewsWithIds.put(R.id.tv_submit_refund_edit, 30);
        // The highest slot is 31 for the last id, which is why mapBindings is asked for 32 slots.
        sViewsWithIds.put(R.id.tv_submit_refund_cancel, 31);
    }

    private long mDirtyFlags = -1L;

    public RefundDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one more than the highest slot, leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private RefundDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
        );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With a single flag, one bit is enough to mean pending.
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
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag that hasPendingBindings checks. Nothing else runs because no
            // expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
