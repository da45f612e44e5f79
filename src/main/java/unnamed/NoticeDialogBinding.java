/*
 * Concrete data binding for a dialog layout that has no variables or expressions. A static table
 * maps three view ids to slots in the bindings array, and the constructor passes those views to
 * the base binding. Dirty flags only record whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class NoticeDialogBinding extends SendNoticeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = sViewsWithIds;
        // Slots 1 to 3 here match the bindings indexes the constructor casts; slot 0 is the root
        // FrameLayout.
        viewsWithIds.put(ViewIds4.tv_notice_msg, 1);
        viewsWithIds.put(ViewIds4.tv_cancel, 2);
        viewsWithIds.put(ViewIds4.tv_send, 3);
    }

    public NoticeDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[0], (ShapeTextView) bindings[2], (TextView) bindings[1], (ShapeTextView) bindings[3]);
        // Setting -1 marks every bit dirty before invalidateAll narrows the flags to 1 and
        // requests a rebind.
        this.mDirtyFlags = -1;
        flContent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, but nothing is stored.
        return true;
    }

    public NoticeDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // 4 is the size of the bindings array: the root plus the three mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
}
