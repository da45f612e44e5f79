/*
 * Concrete data binding for a list screen with an included default header, a status view, an order
 * icon row and a refreshable RecyclerView. It maps these into 7 slots and passes them to
 * OrderListBinding. Its only observed field is the header's TitleBarBinding2: a change there sets
 * a dirty bit, and executeBindings clears the bits and rebinds only the header.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public class ListStatusBinding extends OrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root view in slot 0 holds the layout_default_header include, whose
        // binding goes to slot 1, and slots 2 to 6 are found by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_default_header"}, new int[] {1}, new int[] {LayoutIds.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.status_view, 2);
        sViewsWithIds.put(ViewIds4.ll_order, 3);
        sViewsWithIds.put(ViewIds4.iv_order, 4);
        sViewsWithIds.put(ViewIds4.refreshLayout, 5);
        sViewsWithIds.put(ViewIds4.recyclerView, 6);
    }

    /**
     * Bit 0x1 marks a header change and bit 0x2 a full rebind; -1 keeps every bit set until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    public ListStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the included header binding. The argument casts must
        // match the slot numbers in the tables above.
        super(bindingComponent, root, 1
            , (TitleBarBinding2) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (MultipleStatusView) bindings[2]
            );
        setContainedBinding(this.headerLayout);
        // The root view is found by its binding tag rather than by an id, so its tag is cleared
        // after lookup, and setRootTag then links the root to this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that headerLayout is already assigned when it is invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or its header still has work to do.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }
}
