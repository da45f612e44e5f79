package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for a layout that includes layout_default_header as a nested binding, plus views
 * found by slot index.
 */
public class PaySuccessBinding extends OrderSuccessBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots. Slot 0 is the root, slot 1 is the included header, and slots 2 to 15
        // are the views with ids listed below.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutIds.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rootview, 2);
        sViewsWithIds.put(ViewIds.ll_success_header, 3);
        sViewsWithIds.put(ViewIds.iv_success_icon, 4);
        sViewsWithIds.put(ViewIds.pay_success_title, 5);
        sViewsWithIds.put(ViewIds.ll_order_desc, 6);
        sViewsWithIds.put(ViewIds.tv_service_phone, 7);
        sViewsWithIds.put(ViewIds.ll_order_normal, 8);
        sViewsWithIds.put(ViewIds.tv_back_home, 9);
        sViewsWithIds.put(ViewIds.tv_my_order, 10);
        sViewsWithIds.put(ViewIds.ll_pay_gift_coupon, 11);
        sViewsWithIds.put(ViewIds.tv_coupon_msg, 12);
        sViewsWithIds.put(ViewIds.ll_recommend_layout, 13);
        sViewsWithIds.put(ViewIds.recyclerView, 14);
        sViewsWithIds.put(ViewIds.iv_right_gift, 15);
    }
    /**
     * -1 marks every flag dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PaySuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PaySuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the header binding, watched as local field 0. The
        // arguments follow the base constructor's parameter order, not the slot order, so changing
        // either one means changing both.
        super(bindingComponent, root, 1
            , (TitleBarBinding2) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[14]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        // Registers the header so it is rebound together with this binding.
        setContainedBinding(headerLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag and 0x1 is the header-changed flag. Any non-zero
                // value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, because hasPendingBindings also checks the header.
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
        // Work is pending if either this binding or the header has any.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderFieldChange((TitleBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderFieldChange(TitleBarBinding2 HeaderFieldChange, int fieldId) {
        // Field id 0 means the whole header changed. It sets dirty bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the header runs, so a change made during execution
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
}
