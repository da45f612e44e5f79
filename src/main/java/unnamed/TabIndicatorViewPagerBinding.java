/*
 * Binds a tab-pager layout: a root LinearLayout with an included header, a MagicIndicator tab
 * strip and a ViewPager. mapBindings fills a four-slot array from the static tables, and the
 * constructor passes the slots to TabPagerBinding6. Pending work is tracked by the dirty flags
 * together with the nested header binding, whose bindings executeBindings runs.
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

public class TabIndicatorViewPagerBinding extends TabPagerBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 the header included from layout_default_header; slots 2
        // and 3 are the tab strip and the pager. The count 4 must equal the array size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1}, new int[]{R.layout.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    // bit 0x1: header binding changed, bit 0x2: full rebind pending
    private long mDirtyFlags = -1L;

    public TabIndicatorViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TabIndicatorViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed local field, the header at id 0. The root in slot 0 goes to the
        // superclass as rlRootview.
        super(bindingComponent, root, 1
                , (TitleBarBinding2) bindings[1]
                , (LinearLayout) bindings[0]
                , (MagicIndicator) bindings[2]
                , (ViewPager) bindings[3]
        );
        setContainedBinding(this.headerLayout);
        // Clears the root's tag after mapping; setRootTag then tags the root view for this
        // binding.
        this.rlRootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes both rebind together.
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
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, since the layout declares no variables.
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
            case 0:
                return onHeaderChanged((TitleBarBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChanged(TitleBarBinding2 Header, int fieldId) {
        // Field 0 of the header sets bit 0x1 and reports the change; any other field id is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the header runs, so a change during its execution marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
}
