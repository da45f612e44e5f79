/*
 * Generated data-binding implementation for a comment-tabs layout. It maps six views: the root
 * LinearLayout, an included default header at slot 1, and four views found by id in slots 2 to 5.
 * The layout declares no variables. mDirtyFlags holds two bits: bit 0 is set when the header
 * reports a change, and bit 1 is set by invalidateAll. executeBindings only clears the flags and
 * rebinds the header, because this layout has no expressions of its own.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentTabsBinding extends CommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 is the total number of binding slots. Slot 0, the root, includes
        // layout_default_header, whose binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutIds.layout_default_header});
        // Each value is the slot in the bindings array where mapBindings puts the view with that
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_no_comment, 2);
        sViewsWithIds.put(ViewIds.tv_comment, 3);
        sViewsWithIds.put(ViewIds.tab_indicator, 4);
        sViewsWithIds.put(ViewIds.viewpager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommentTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CommentTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes the header observable as field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (TitleBarBinding2) bindings[1]
            , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Registers the header as a child binding so its changes reach this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with bit 1 and invalidates the header too, so both
                // are rebound on the next frame.
                mDirtyFlags = 0x2L;
        }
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
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((TitleBarBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 of the header marks bit 0 dirty; any other field id is ignored and reported as
     * unhandled.
     */
    private boolean onHeaderChanged(TitleBarBinding2 HeaderLayout, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately overwrites it with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
