/*
 * Binds an information dialog with a close icon, a title, a RecyclerView and a confirm button to
 * typed fields, and holds no data variables. The two-argument constructor resolves the views
 * through mapBindings. The array constructor forwards them and starts a rebind, and
 * executeBindings only resets the dirty flag.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InfoDialogBinding extends InquiryNoticeDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot indexes set here are read back in the constructor; slot 0 is the root
        // LinearLayout, so mapBindings is given 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Ids.iv_close_dialog, 1);
        sViewsWithIds.put(Ids.tv_tite, 2);
        sViewsWithIds.put(Ids.recyclerview_info, 3);
        sViewsWithIds.put(Ids.stv_btn_sure, 4);
    }
    /**
     * -1L keeps the binding pending until the constructor's invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InfoDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public InfoDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order 1, 3, 4, 2: slot 3 (recyclerview_info) comes
        // before slot 2 (tv_tite).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
