/*
 * Links a layout of six id-tagged views (two image views, a linear row, a tag flow layout and two
 * text-size views) to the superclass, with no bound variables. mapBindings fills seven slots: the
 * root LinearLayout at 0 and the mapped views at 1 to 6. The array constructor casts them in the
 * superclass's parameter order, then registers this binding on the root and requests a rebind.
 * Beyond that wiring, the class only tracks a lock-guarded dirty flag that executeBindings resets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public class PaymentMethodBinding2 extends PaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds4.iv_close, 1);
        sViewsWithIds.put(ViewIds4.ll_goods_payment_close, 2);
        sViewsWithIds.put(ViewIds4.iv_goods_payment_close, 3);
        sViewsWithIds.put(ViewIds4.flow_payment_method, 4);
        sViewsWithIds.put(ViewIds4.tv_tips_of_payment_method, 5);
        sViewsWithIds.put(ViewIds4.tv_submit, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit starts set; invalidateAll narrows the flag to one bit, and executeBindings sets it
     * to zero.
     */
    private long mDirtyFlags = -1L;


    public PaymentMethodBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: one for the root plus six ids from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }
    public PaymentMethodBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TagFlowLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ChangeTextSizeView) bindings[6]
            , (ChangeTextSizeView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, so no call changes what executeBindings does.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
