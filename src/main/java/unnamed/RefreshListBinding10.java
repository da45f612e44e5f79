/*
 * Binds a refresh-list layout whose root LinearLayout holds an included header layout, a total
 * TextView, a SmartRefreshLayout and a RecyclerView. mapBindings fills a six-slot array from the
 * static include and id tables, and the constructor hands those slots to ListRefreshBinding3. The
 * dirty flags, together with the nested header binding, decide whether work is pending.
 * executeBindings has no expressions of its own and only runs the header's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding10 extends ListRefreshBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 the header included under it from layout_default_header;
        // slots 2 to 5 are the views with ids. The count 6 must equal the array size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1}, new int[]{R.layout.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootview, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    // bit 0x1: header binding changed, bit 0x2: full rebind pending
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public RefreshListBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the header under id 0. The casts depend on
        // the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 1
                , (TitleBarBinding2) bindings[1]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
        );
        // Marks the header as contained in this binding.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so both rebind on the next pass.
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
        // No variables are declared, so every id is accepted and nothing is stored.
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
        // Only local field 0, the header, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((TitleBarBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChanged(TitleBarBinding2 Header, int fieldId) {
        // A change to the header's field 0 sets bit 0x1 and reports true; other fields are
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
            // Flags are cleared under the lock before the header's bindings run, so a change
            // arriving meanwhile sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
}
