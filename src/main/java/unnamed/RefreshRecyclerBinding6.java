/*
 * Concrete data binding for a layout made of a root LinearLayout with an included default header,
 * title rows, labels, a SmartRefreshLayout and a RecyclerView. It binds no variables of its own;
 * its dirty flags only track whether the header changed or everything was invalidated, and bind,
 * invalidate and lifecycle calls are forwarded to the included header binding.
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

public class RefreshRecyclerBinding6 extends ActivityBiddingLogsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RefreshRecyclerBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings comes from mapBindings with 10 slots: 0 is the root, 1 the included header and
        // 2 to 9 the views listed in sViewsWithIds, cast in the order the superclass constructor
        // expects.
        super(bindingComponent, root, 1, (TitleBarBinding2) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (RecyclerView) bindings[9], (SmartRefreshLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4]);
        this.setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public RefreshRecyclerBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private boolean onHeaderChanged(TitleBarBinding2 titleBarBinding2, int fieldId) {
        // Field id 0 is the whole-object change; it sets flag value 1 so hasPendingBindings
        // reports true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the header is bound, so a change arriving
            // during binding marks the binding dirty again.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: any pending header flag is replaced by value 2, which is
            // still non-zero for hasPendingBindings.
            mDirtyFlags = 2L;
        }
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            // Local field 0 is the header, the only observed field since the constructor passes a
            // count of 1.
            case 0: 
        }
        return this.onHeaderChanged((TitleBarBinding2) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binding uses the same lifecycle owner.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Root view 0 includes layout_default_header, which mapBindings places in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1}, new int[]{LayoutIds.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.ll_root_view, 2);
        sViewsWithIds.put(ViewIds4.ll_logs_title_all, 3);
        sViewsWithIds.put(ViewIds4.tv_unit, 4);
        sViewsWithIds.put(ViewIds4.ll_logs_title_part, 5);
        sViewsWithIds.put(ViewIds4.tv_price_part, 6);
        sViewsWithIds.put(ViewIds4.tv_total_part, 7);
        sViewsWithIds.put(ViewIds4.refreshLayout, 8);
        sViewsWithIds.put(ViewIds4.recyclerView, 9);
    }
}
