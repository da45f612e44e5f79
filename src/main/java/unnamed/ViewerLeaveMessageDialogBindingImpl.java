/*
 * Maps the dialog's seven id'd views into slots for ViewerLeaveMessageDialogBinding and tracks a
 * single dirty flag. invalidateAll sets the flag and schedules a rebind, and executeBindings
 * clears it. hasPendingBindings reports whether the flag is still set; no view is ever written.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_viewer_leave_message for ViewerLeaveMessageDialogBinding: caches the views and writes nothing to them. */
public class ViewerLeaveMessageDialogBindingImpl extends ViewerLeaveMessageDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_remark, 1);
        sViewsWithIds.put(R.id.set_name, 2);
        sViewsWithIds.put(R.id.set_phone, 3);
        sViewsWithIds.put(R.id.stv_btn_cancel, 4);
        sViewsWithIds.put(R.id.stv_btn_submit, 5);
        sViewsWithIds.put(R.id.tv_contact_title, 6);
        sViewsWithIds.put(R.id.tv_name_title, 7);
    }

    /**
     * Starts as -1 (all bits set), so a new binding reports pending work until its first
     * executeBindings, even before invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ViewerLeaveMessageDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewerLeaveMessageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this keeps the flag write consistent with the read in hasPendingBindings and
        // the clear in executeBindings when they run on different threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is all a pass does; afterwards hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
