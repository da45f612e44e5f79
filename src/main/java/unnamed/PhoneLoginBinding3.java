/*
 * Binds the views of a phone-entry screen, with an area code, an agreement toggle and a submit
 * button, to the fields of ActivityForgetPwdBinding, without variables or observed data. Ids map
 * to slots, mapBindings fills a 10-slot array, and the constructor casts the slots into superclass
 * fields and keeps the root LinearLayout. The dirty flag only records whether a rebind is pending.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhoneLoginBinding3 extends ActivityForgetPwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the nine ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.title_back, 1);
        sViewsWithIds.put(ViewIds.tv_title, 2);
        sViewsWithIds.put(ViewIds.layout_code1, 3);
        sViewsWithIds.put(ViewIds.tv_area_code, 4);
        sViewsWithIds.put(ViewIds.et_mobile, 5);
        sViewsWithIds.put(ViewIds.layout_agreement, 6);
        sViewsWithIds.put(ViewIds.iv_choose, 7);
        sViewsWithIds.put(ViewIds.tv_agreement, 8);
        sViewsWithIds.put(ViewIds.btn_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PhoneLoginBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 10 is one root slot plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public PhoneLoginBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // No observed local fields. The arguments follow the superclass parameter order, starting
        // with btn_submit from slot 9 as a ShapeTextView.
        super(bindingComponent, root, 0
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept here because slot 0 is not passed to the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag and schedules a rebind; executeBindings then clears the flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, no change notification marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
