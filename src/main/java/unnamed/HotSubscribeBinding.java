/*
 * Binds a collect screen layout: a SmartRefreshLayout root around a NestedScrollView with an
 * empty-state block, a hot-items title and list, and a data block with its own list. The
 * constructor maps these seven views into slots, hands them to FragmentCollectBinding, and marks
 * the binding dirty. A single flag then tracks pending rebinds, and executeBindings only clears it
 * because no variables or observed fields exist.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotSubscribeBinding extends FragmentCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.nsv_content, 1);
        sViewsWithIds.put(ViewIds.ll_no_collect, 2);
        sViewsWithIds.put(ViewIds.tv_hot_subscribe_title, 3);
        sViewsWithIds.put(ViewIds.recyclerview_hot_data, 4);
        sViewsWithIds.put(ViewIds.ll_has_data, 5);
        // The six ids fill slots 1 to 6 and the root fills slot 0, which is why mapBindings is
        // asked for 7 slots.
        sViewsWithIds.put(ViewIds.recyclerview_data, 6);
    }

    public HotSubscribeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HotSubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, slot 5
        // (ll_has_data) goes first and slot 0, the refresh layout root, goes sixth.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (NestedScrollView) bindings[1]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Only the root's tag is cleared before this binding attaches itself to the root with
        // setRootTag.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
