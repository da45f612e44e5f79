/*
 * Data binding for the shake screen layout. mapBindings fills twelve view slots from the static
 * tables, and the constructor casts them into the base class fields. The included header layout is
 * slot 1 and is this binding's only observable local field. The dirty flags track a full
 * invalidation and header changes, and executeBindings only passes work on to the header, since
 * this layout binds no expressions or variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ShakeBinding extends BaseShakeBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Twelve slots in total. The root in slot 0 includes layout_default_header, which goes
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1}, new int[]{R.layout.layout_default_header});
        // Slots 2 to 11 map the views that have ids to their positions in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_rootview, 2);
        sViewsWithIds.put(R.id.banner_iv, 3);
        sViewsWithIds.put(R.id.iv_shake_image, 4);
        sViewsWithIds.put(R.id.tv_has_shake_count, 5);
        sViewsWithIds.put(R.id.view_bottom_iv, 6);
        sViewsWithIds.put(R.id.tv_shake_start, 7);
        sViewsWithIds.put(R.id.tv_prize_rule, 8);
        sViewsWithIds.put(R.id.tv_prize_records, 9);
        sViewsWithIds.put(R.id.sll_shake_voice_icon, 10);
        sViewsWithIds.put(R.id.iv_shake_voice_icon, 11);
    }

    public ShakeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[12], indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ShakeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and local field 0 is headerLayout, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (TitleBarBinding2) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.FrameLayout) bindings[2]
                , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[6]
        );
        // Registers the header as a contained binding so it takes part in this binding's rebinds.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's layout tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation and bit 0x1 a header change. This overwrites the
            // all-ones initial value.
            mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding or the included header has some.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, yet any variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderLayoutChanged((TitleBarBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderLayoutChanged(TitleBarBinding2 HeaderLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A change to the header's field 0 marks bit 0x1 and reports it as handled.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same lifecycle owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the header's bindings run, because this layout has no
            // expressions of its own.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
