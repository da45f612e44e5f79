/*
 * Binds the pre-sale add-to-cart sheet's layout to PresellDetailBinding. Its views are a count
 * stepper, five tag flow layouts with their row containers, the image, close icon, scroll content,
 * and the price, limit, payment and submit texts. mapBindings fills twenty-six slots from the
 * root, and the private constructor passes slots 1 to 25 to the base in slot order. A dirty-flag
 * word is the only state: invalidateAll sets it, executeBindings clears it, and no variable is
 * bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds fragment_add_cart_presell to PresellDetailBinding. */
public class PresellDetailBindingImpl extends PresellDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 25 in name order, and the constructor's cast list follows the same
        // numbers. Inserting a view therefore shifts every later slot and cast.
        sViewsWithIds.put(R.id.add_buy_count, 1);
        sViewsWithIds.put(R.id.flow_delivery_warehouse, 2);
        sViewsWithIds.put(R.id.flow_pay, 3);
        sViewsWithIds.put(R.id.flow_period, 4);
        sViewsWithIds.put(R.id.flow_presell_pay_type, 5);
        sViewsWithIds.put(R.id.flow_transport, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.iv_image, 8);
        sViewsWithIds.put(R.id.ll_flow_delivery_warehouse, 9);
        sViewsWithIds.put(R.id.ll_flow_pay, 10);
        sViewsWithIds.put(R.id.ll_flow_period, 11);
        sViewsWithIds.put(R.id.ll_flow_presell_pay_type, 12);
        sViewsWithIds.put(R.id.ll_flow_transport, 13);
        sViewsWithIds.put(R.id.ll_top, 14);
        sViewsWithIds.put(R.id.nsl_content, 15);
        sViewsWithIds.put(R.id.tv_goods_count, 16);
        sViewsWithIds.put(R.id.tv_goods_subtitle, 17);
        sViewsWithIds.put(R.id.tv_limit_msg, 18);
        sViewsWithIds.put(R.id.tv_number_count_title, 19);
        sViewsWithIds.put(R.id.tv_presell_logistics_desc, 20);
        sViewsWithIds.put(R.id.tv_presell_pay_part_des, 21);
        sViewsWithIds.put(R.id.tv_presell_pay_part_line, 22);
        sViewsWithIds.put(R.id.tv_presell_pay_people_num, 23);
        sViewsWithIds.put(R.id.tv_shop_price, 24);
        sViewsWithIds.put(R.id.tv_submit, 25);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1. executeBindings resets it to 0,
     * and hasPendingBindings reports any nonzero value.
     */
    private long mDirtyFlags = -1L;

    public PresellDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots: the root in slot 0 plus the twenty-five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private PresellDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 22, the pay-part line, is cast to a plain View while its neighbours are TextViews,
        // so the base's parameter at that place must match.
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.AddDeleteCount) bindings[1]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[2]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[3]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[4]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[5]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Under the instance lock so the set here and the clear in executeBindings cannot
        // interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all it does, since no bound variable supplies view content.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
