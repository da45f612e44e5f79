/*
 * Concrete binding for a layout with a LinearLayout root, seven views with ids and no binding
 * variables. The static id map gives each view a slot, and mapBindings fills an array by those
 * slots. The second constructor then passes the slots to TitleRefreshListLayoutBinding in its
 * parameter order. Dirty flags, guarded by synchronizing on this, only track whether a rebind is
 * pending, since executeBindings updates no views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public class TitleRefreshListBinding extends TitleRefreshListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, which is nonzero, so a new binding reports pending work until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.cl_top_title, 1);
        sViewsWithIds.put(ViewIds4.iv_back, 2);
        sViewsWithIds.put(ViewIds4.tv_top_title, 3);
        sViewsWithIds.put(ViewIds4.tv_shopping_car_edit, 4);
        sViewsWithIds.put(ViewIds4.status_view, 5);
        sViewsWithIds.put(ViewIds4.refreshLayout, 6);
        sViewsWithIds.put(ViewIds4.recyclerview_data, 7);
    }

    public TitleRefreshListBinding(DataBindingComponent component, View root) {
        // Asks for 8 slots: index 0 is the root, and 1 to 7 are the views listed in sViewsWithIds.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }
    public TitleRefreshListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: 1, 2, 7, 6, 5,
        // 4, 3.
        super(component, root, 0
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[6]
                , (MultipleStatusView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only clears the flags; no views are updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
