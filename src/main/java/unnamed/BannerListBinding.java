/*
 * Binds a layout whose root is a LinearLayout holding an included header layout and four id-tagged
 * views, and passes them to the superclass constructor. A dirty-flag word tracks pending work.
 * invalidateAll sets bit 0x2, a change to field 0 of the included header sets bit 0x1, and
 * executeBindings clears the word and rebinds the header. The header binding is kept in step for
 * invalidation, pending checks and the lifecycle owner. The layout declares no variables, so
 * setVariable stores nothing.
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

public class BannerListBinding extends ActivitySpecialClassificationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots match the mapped views: slot 0 is the root, slot 1 the included header, and
        // slots 2 to 5 the id-tagged views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (index 0) includes layout_default_header, and that binding is placed in slot 1
        // of the mapped array.
        sIncludes.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1}, new int[]{LayoutIds.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.cl_root_layout, 2);
        sViewsWithIds.put(ViewIds4.cardview, 3);
        sViewsWithIds.put(ViewIds4.banner, 4);
        sViewsWithIds.put(ViewIds4.recyclerview, 5);
    }

    /**
     * Bit 0x1 marks a header change and bit 0x2 a full invalidation; the starting -1 is
     * overwritten by invalidateAll at the end of construction.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public BannerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array from the root using sIncludes and sViewsWithIds,
        // and that slot order fixes the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public BannerListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root, final Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the header binding, which
        // onFieldChange routes to onHeaderChanged.
        super(bindingComponent, root, 1
                , (com.app.abby.xbanner.XBanner) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (TitleBarBinding2) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // Registering the header as a contained binding makes its changes and rebinds run through
        // this binding.
        setContainedBinding(headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the full-invalidation bit only.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its bindings also run on the next pass.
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
        // Pending work in the included header counts as pending here.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is reported as accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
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
                return onHeaderChanged((TitleBarBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 (the header object itself) marks this binding dirty; other ids return false,
     * so they do not trigger a rebind.
     */
    private boolean onHeaderChanged(TitleBarBinding2 Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the header pass, so a change that arrives
            // during the pass sets fresh bits for the next round.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
}
