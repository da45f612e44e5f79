/*
 * Data-binding implementation for the checkout screen, which maps 31 views by id and passes them
 * to the ActivityCheckoutBinding constructor but binds no variables or expressions. The short
 * constructor runs mapBindings with sViewsWithIds to fill the slot array. The main constructor
 * then clears the root tag, attaches the binding to the root and marks everything dirty.
 * executeBindings only clears that dirty flag, setVariable reports any id as accepted, and
 * onFieldChange ignores every change, since no observable fields are tracked.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

@SuppressLint("RestrictedApi")
public class CheckoutBindingImpl extends ActivityCheckoutBinding  {

    /**
     * No include tags in this layout, so there are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root view, which is
        // found as the root rather than by id, so slots run 1 to 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title_title, 2);
        sViewsWithIds.put(R.id.title_back, 3);
        sViewsWithIds.put(R.id.title_right, 4);
        sViewsWithIds.put(R.id.iv_title_right, 5);
        sViewsWithIds.put(R.id.ll_distribution_mode, 6);
        sViewsWithIds.put(R.id.tv_distribution_mode, 7);
        sViewsWithIds.put(R.id.ll_address_container, 8);
        sViewsWithIds.put(R.id.ll_no_address, 9);
        sViewsWithIds.put(R.id.ll_have_address, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_mobile, 13);
        sViewsWithIds.put(R.id.tv_shop_name, 14);
        sViewsWithIds.put(R.id.iv_goods_thumb, 15);
        sViewsWithIds.put(R.id.tv_goods_name, 16);
        sViewsWithIds.put(R.id.tv_number, 17);
        sViewsWithIds.put(R.id.ll_integral_num1, 18);
        sViewsWithIds.put(R.id.tv_shop_price, 19);
        sViewsWithIds.put(R.id.tv_unit, 20);
        sViewsWithIds.put(R.id.et_leave_message, 21);
        sViewsWithIds.put(R.id.ll_goodsPrice, 22);
        sViewsWithIds.put(R.id.tv_goods_number, 23);
        sViewsWithIds.put(R.id.tv_goodsPrice, 24);
        sViewsWithIds.put(R.id.tv_summary_total, 25);
        sViewsWithIds.put(R.id.ll_free_sample_settle_desc, 26);
        sViewsWithIds.put(R.id.tv_free_sample_settle_desc, 27);
        sViewsWithIds.put(R.id.checkout_submit_footer, 28);
        sViewsWithIds.put(R.id.tv_total, 29);
        sViewsWithIds.put(R.id.tv_submit, 30);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public CheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[28]
        , (TextView) bindings[21]
        , (ImageView) bindings[15]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (ChangeTextSizeView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[27]
        , (TextView) bindings[16]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (ChangeTextSizeView) bindings[13]
        , (ChangeTextSizeView) bindings[12]
        , (TextView) bindings[17]
        , (TextView) bindings[14]
        , (TextView) bindings[19]
        , (ChangeTextSizeView) bindings[30]
        , (TextView) bindings[25]
        , (TextView) bindings[29]
        , (TextView) bindings[20]
        );
        // Clears the tag that identified the root view while slots were mapped, and setRootTag
        // then links this binding to the root.
        this.llRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound beyond a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only clears the dirty state.
            mDirtyFlags = 0;
        }
    }

    public CheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count: the root plus the 30 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
}
