/*
 * Binds a layout whose LinearLayout root holds an included header, one ImageView and eight
 * TextViews, and passes them all to the superclass constructor. Nothing comes from variables. A
 * dirty-flag word records only whether the whole layout (0x2) or the header (0x1) needs rebinding,
 * and each lifecycle call is forwarded to the header. executeBindings clears the flags and runs
 * only the header's pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IntegralRulesBinding extends IntegralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the header included inside it, 2 the ImageView, and 3 to
        // 10 the TextViews mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {R.layout.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_what_integral, 3);
        sViewsWithIds.put(R.id.tv_integral_rights, 4);
        sViewsWithIds.put(R.id.tv_how_get_integral, 5);
        sViewsWithIds.put(R.id.tv_get_integral, 6);
        sViewsWithIds.put(R.id.tv_integral_date, 7);
        sViewsWithIds.put(R.id.tv_integral_period, 8);
        sViewsWithIds.put(R.id.tv_how_use_integral, 9);
        sViewsWithIds.put(R.id.tv_use_integral, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IntegralRulesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public IntegralRulesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own parameter order, so the slots appear
        // as 2, 6, 5, 9, 7, 8, 4, 10, 3; reordering these casts would put views in the wrong
        // fields, or fail when the ImageView meets a TextView cast.
        super(bindingComponent, root, 1
            , (TitleBarBinding2) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Links the header binding to this one; this must follow super, which receives the header
        // from slot 1.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and overwrites any header bit 0x1 already set.
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending flags on this binding or on the header both count as pending work.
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
        // The layout declares no variables, so every id is reported as set and the value is
        // discarded.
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
                return onHeaderLayoutChanged((TitleBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderLayoutChanged(TitleBarBinding2 HeaderLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 is a change to the header binding as a whole; other ids are
                        // ignored and return false.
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
                mDirtyFlags = 0L;
        }
        executeBindingsOn(headerLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
