/*
 * Binding for a screen made of one included header binding and thirteen views looked up by id. The
 * short constructor has mapBindings fill a 15-slot array, and the long one casts each slot into
 * the base class fields. The header is the only observed field, so dirty tracking, pending checks,
 * the lifecycle owner and rebinding all forward to it. The binding itself sets no view values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.goods.GoodsBuyConsultRadioGroup;

public class GoodsBuyConsultBinding extends ViewBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slot 1 holds the binding of the layout included inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[] {"layout_default_header"},
                new int[] {1},
                new int[] {LayoutIds.layout_default_header});
        // Maps each view id to its array slot, 2 through 14. mapBindings uses this map to place
        // the views it finds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.ll_goods_data, 2);
        sViewsWithIds.put(ViewIds4.iv_goods_image, 3);
        sViewsWithIds.put(ViewIds4.tv_goods_name, 4);
        sViewsWithIds.put(ViewIds4.tv_consult_expert_type, 5);
        sViewsWithIds.put(ViewIds4.iv_right_icon, 6);
        sViewsWithIds.put(ViewIds4.rg_goods_buy_consult, 7);
        sViewsWithIds.put(ViewIds4.rb_shop_consult, 8);
        sViewsWithIds.put(ViewIds4.rb_storage_consult, 9);
        sViewsWithIds.put(ViewIds4.rb_pay_consult, 10);
        sViewsWithIds.put(ViewIds4.rb_invoice_consult, 11);
        sViewsWithIds.put(ViewIds4.rb_sales_consult, 12);
        sViewsWithIds.put(ViewIds4.et_content, 13);
        sViewsWithIds.put(ViewIds4.tv_submit, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0 marks a header change and bit 1 a full invalidation. Starting at -1 sets every bit
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public GoodsBuyConsultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public GoodsBuyConsultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the header at local id 0. Slot
        // indexes must match sViewsWithIds, or the casts fail.
        super(bindingComponent, root, 1
                , (EditText) bindings[13]
                , (TitleBarBinding2) bindings[1]
                , (RoundImageView) bindings[3]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[2]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[9]
                , (GoodsBuyConsultRadioGroup) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ShapeTextView) bindings[14]
        );
        // Registers the header so that its changes arrive through onFieldChange with local id 0.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating this binding also invalidates the header before the rebind is requested.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the header observe with the same lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((TitleBarBinding2) object, fieldId);
        }
        // Unknown local ids return false, meaning no rebind is needed.
        return false;
    }
    private boolean onHeaderChanged(TitleBarBinding2 headerBinding, int fieldId) {
        switch (fieldId) {
            // 0 is the id for "all fields changed"
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Specific field ids leave the flags untouched and return false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change that arrives during
            // executeBindingsOn sets bits again for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
        flag mapping end*/
}
