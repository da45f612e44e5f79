/*
 * Backs a layout whose root LinearLayout holds an included title-bar binding and ten views found
 * by id. Slot 0 is the root, slot 1 the included header binding from layout_default_header, and
 * slots 2 to 11 come from the id table. Invalidation, the pending check, the lifecycle owner and
 * executeBindings all reach the header as well. The header is also observed as local field 0, and
 * a change to its field id 0 sets dirty bit 0.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

public class OrderSuccessBinding3 extends OrderSuccessBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots hold the root at 0, the included header at 1, and the ten ids at 2 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Declares that the view in slot 0 includes layout_default_header and that its binding
        // goes into slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_default_header"}
            , new int[] {1}
            , new int[] {LayoutIds.layout_default_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_parent, 2);
        sViewsWithIds.put(ViewIds.jicai_success_result_card, 3);
        sViewsWithIds.put(ViewIds.iv_order_pic, 4);
        sViewsWithIds.put(ViewIds.tv_title, 5);
        sViewsWithIds.put(ViewIds.ll_order_desc, 6);
        sViewsWithIds.put(ViewIds.tv_message, 7);
        sViewsWithIds.put(ViewIds.ll_order_normal, 8);
        sViewsWithIds.put(ViewIds.tv_back_home, 9);
        sViewsWithIds.put(ViewIds.tv_my_order, 10);
        sViewsWithIds.put(ViewIds.ll_order_shiyong, 11);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public OrderSuccessBinding3(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public OrderSuccessBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 lets the header binding be observed as local field 0. Slot 2 is cast
        // to FrameLayout and slot 7 to ShapeTextView, so the layout must use those types or
        // inflation fails with ClassCastException.
        super(bindingComponent, root, 1
            , (TitleBarBinding2) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Makes the header, which the base constructor has just set, a child of this binding so
        // that it is rebound along with it.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 for a full invalidate, while onHeaderChanged sets 0x1 on its own.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, or its views would keep stale values after a full
        // invalidate.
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
        // Pending work in the header counts as pending here even when this binding's own flag is
        // clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding uses the same lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((TitleBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(TitleBarBinding2 Header, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the header bit and reports the change as handled. Any other
            // field id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header is rebound after the flag is cleared, so its bindings run even though this
        // binding has none of its own.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
