/*
 * Data binding for a layout with an included header, a tab indicator and a ViewPager, where the
 * header is a nested binding. Dirty state, the lifecycle owner and pending bindings are forwarded
 * to the header so both rebind together. Invalidating marks both bindings, and executing clears
 * this binding's flags and then runs the header's bindings.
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
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabViewPagerBinding2 extends TabPagerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_default_header, whose binding goes into slot 1; slots
        // 2 and 3 are the tabs and the pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_default_header"},
                new int[] {1},
                new int[] {R.layout.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public TabViewPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabViewPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the header binding, as local field 0.
        super(bindingComponent, root, 1
                , (TitleBarBinding2) bindings[1]
                , (LinearLayout) bindings[0]
                , (MagicIndicator) bindings[2]
                , (ViewPager) bindings[3]
        );
        // Registers the header as a child so that its changes reach onFieldChange.
        setContainedBinding(this.headerLayout);
        this.rlRootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own flag; the header's flag 0x1 is set only through
                // updateHeaderDirty.
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header bindings count as pending here, even when this binding's flags are clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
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
                return updateHeaderDirty((TitleBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean updateHeaderDirty(TitleBarBinding2 Header, int fieldId) {
        // Only a change of all header fields marks bit 0x1 dirty; other field ids return false and
        // are not tracked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the header executes its own pending bindings inside
        // this pass.
        executeBindingsOn(headerLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
