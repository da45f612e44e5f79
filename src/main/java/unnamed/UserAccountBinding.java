/*
 * Data binding for a layout whose root LinearLayout includes layout_default_header as a nested
 * TitleBarBinding2. mapBindings fills six slots: the root in slot 0, the included header in slot
 * 1, and the button and three option rows in slots 2 to 5. The header is registered as local field
 * 0. A change reported by the header sets dirty bit 0x1, and invalidateAll sets 0x2. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to the header, so the two
 * bindings stay in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class UserAccountBinding extends FindPwdBinding {


    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Six binding slots. The include sits inside the view in slot 0, is tagged
        // layout_default_header, fills slot 1 and inflates LayoutIds.layout_default_header.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
new String[] {"layout_default_header"},
new int[] {1},
new int[] {LayoutIds.layout_default_header});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5. Together with the root and the header, they make up the six entries
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.ll_user_name_layout, 2);
        sViewsWithIds.put(ViewIds4.ll_find_pwd_buy_phone, 3);
        sViewsWithIds.put(ViewIds4.ll_find_pwd_buy_question, 4);
        sViewsWithIds.put(ViewIds4.btn_register, 5);
    }


    @NonNull
    private final LinearLayout mboundView0;


    private long mDirtyFlags = -1L;

    public UserAccountBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public UserAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. It reserves local field 0 for the header
        // binding from slot 1.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (TitleBarBinding2) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            );
        // Registers the header as a child binding, so its changes arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag data binding used to find the root view, leaving the tag free after
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so both bindings rebind together.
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
        // Reports pending work when the header has any, even after this binding's own flags are
        // clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderLayoutChange((TitleBarBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which signals a change to the whole object, marks bit 0x1 and returns true.
     * Other ids return false.
     */
    private boolean onHeaderLayoutChange(TitleBarBinding2 HeaderLayout, int fieldId) {
        switch (fieldId) {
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
            // The flags are cleared before the header runs. This binding has no view expressions
            // of its own, so its only work is to execute the header's pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
}
