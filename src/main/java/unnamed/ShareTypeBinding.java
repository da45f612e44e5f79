/*
 * Data binding class for a share row: a root LinearLayout with a divider, an icon and a type
 * label. It has no variables, so executeBindings only clears the dirty flag. The static table
 * assigns view ids to slots 1 to 3, and the constructor hands those views to the base class and
 * keeps the root itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShareTypeBinding extends ShareBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending: -1 after construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.divide_view, 1);
        sViewsWithIds.put(ViewIds4.iv_share_icon, 2);
        sViewsWithIds.put(ViewIds4.tv_share_type, 3);
    }

    public ShareTypeBinding(DataBindingComponent component, View view) {
        // 4 slots: the root in slot 0 plus the three ids.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public ShareTypeBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0, (View)views[1], (ImageView)views[2], (TextView)views[3]);
        this.mDirtyFlags = -1L;
        // The root has no id in the table, so it is read from slot 0 and kept here.
        this.mboundView0 = (LinearLayout)views[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(view);
        // Marks everything dirty and schedules the first binding pass.
        this.invalidateAll();
    }
}
