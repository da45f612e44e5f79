/*
 * Collects ten id-mapped views of a screen with two text inputs into eleven slots, and casts slots
 * 1 to 10 into RefundDetailBinding2's typed fields. A lock-guarded dirty bit, all ones at
 * creation, records whether the scheduled rebind has run. executeBindings only clears that bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout activity_fill_in_the_number onto RefundDetailBinding2's view fields (slot 0 is the root).
 */
public class RefundDetailBinding2Impl extends RefundDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots are numbered from 1 in the order of the superclass's parameters, and slot 0 stays
        // the root.
        sViewsWithIds.put(R.id.et_desc, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_refund_good_msg, 3);
        sViewsWithIds.put(R.id.recyclerView_pic, 4);
        sViewsWithIds.put(R.id.sll_desc, 5);
        sViewsWithIds.put(R.id.tv_desc_count, 6);
        // Slot 7 is cast to EditText below, so this id must sit on an editable text view in the
        // layout. Otherwise construction throws ClassCastException.
        sViewsWithIds.put(R.id.tv_refund_bill_number, 7);
        sViewsWithIds.put(R.id.tv_refund_company, 8);
        sViewsWithIds.put(R.id.tv_refund_phone, 9);
        sViewsWithIds.put(R.id.tv_submit_refund, 10);
    }

    private long mDirtyFlags = -1L;

    public RefundDetailBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are the root plus ten ids. Adding an id means raising this count and adding
        // a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RefundDetailBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock makes this read see the latest value written by invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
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
