/*
 * Data-binding implementation of the refund submission layout, with no variables and no binding
 * expressions. A static table gives each view id a slot number. mapBindings fills a 21-slot array
 * by those numbers, and the second constructor casts each slot to its view type for
 * ActivityRefundBinding. Slot 0 holds the root LinearLayout. executeBindings only clears the dirty
 * flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RefundSubmitBinding extends ActivityRefundBinding {
    /**
     * The layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each number is the slot mapBindings uses for that id, and the constructor below reads
        // the same slots, so both must change together. For example, et_desc goes to slot 17,
        // which becomes the first ShapeEditText argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RId.iv_back, 1);
        sViewsWithIds.put(RId.tv_title, 2);
        sViewsWithIds.put(RId.scroll_container, 3);
        sViewsWithIds.put(RId.sll_top_explain, 4);
        sViewsWithIds.put(RId.tv_refund_title, 5);
        sViewsWithIds.put(RId.tv_refund_desc, 6);
        sViewsWithIds.put(RId.ll_refund_reason, 7);
        sViewsWithIds.put(RId.tv_refund_reason, 8);
        sViewsWithIds.put(RId.et_refund_money, 9);
        sViewsWithIds.put(RId.iv_refund_money_edit, 10);
        sViewsWithIds.put(RId.tv_refund_money_max_hint, 11);
        sViewsWithIds.put(RId.et_refund_number, 12);
        sViewsWithIds.put(RId.iv_refund_number_edit, 13);
        sViewsWithIds.put(RId.tv_refund_number_max_hint, 14);
        sViewsWithIds.put(RId.ll_refund_good_msg, 15);
        sViewsWithIds.put(RId.sll_desc, 16);
        sViewsWithIds.put(RId.et_desc, 17);
        sViewsWithIds.put(RId.tv_desc_count, 18);
        sViewsWithIds.put(RId.recyclerView_pic, 19);
        sViewsWithIds.put(RId.tv_submit_refund, 20);
    }

    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a new binding starts with pending bindings; invalidateAll then narrows
     * the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public RefundSubmitBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is root slot 0 plus the 20 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public RefundSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of ActivityRefundBinding, not slot order. A
        // local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.example.shapelibrary.widget.ShapeEditText) bindings[17]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (RecyclerView) bindings[19]
                , (android.widget.ScrollView) bindings[3]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[16]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[4]
                , (TextView) bindings[18]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[20]
                , (TextView) bindings[2]
        );
        // Slot 0 is the root LinearLayout; its tag is cleared and setRootTag links this binding to
        // the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, and requestRebind schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only clears the flags and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled while storing nothing.
        return true;
    }

}
