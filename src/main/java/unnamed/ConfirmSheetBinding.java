/*
 * Concrete data binding for a layout with a root LinearLayout, an included header, a line image, a
 * tag flow layout and a confirm button. The static tables tell mapBindings which slot each view
 * lands in. The constructor passes those views up to ActivityProductsOfInterestBinding and keeps
 * the root itself. The class binds no variables: its work is tracking dirty state in mDirtyFlags
 * and forwarding invalidation, lifecycle and execution to the nested header binding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConfirmSheetBinding extends ActivityProductsOfInterestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots in total; slot 0, the root, includes layout_default_header
        // as slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"layout_default_header"}, new int[]{1}, new int[]{LayoutIds.layout_default_header});
        // Views found by id go to slots 2 to 4, and these numbers are the array indexes used in
        // the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds4.iv_line, 2);
        sViewsWithIds.put(ViewIds4.flowlayout, 3);
        sViewsWithIds.put(ViewIds4.tv_confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConfirmSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a five-element array according to the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ConfirmSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[3]
                , (TitleBarBinding2) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[4]
        );
        // Registering the header as contained lets its changes reach this binding through
        // onFieldChange with local field 0.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) marks a full rebind; the header is invalidated as well, so both rebind
            // on the next pass.
            mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
        }
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding; any other id is not observed and returns
                // false.
                return onHeaderChanged((TitleBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(TitleBarBinding2 HeaderLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A header change sets bit 0 (0x1) and returns true, which requests a rebind.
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
            // With no variables to apply, executing only clears the flags and then runs the
            // header's own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
