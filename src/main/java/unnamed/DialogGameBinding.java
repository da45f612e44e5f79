/*
 * Connects a dialog layout rooted at a LinearLayout to DialogGameGiftsBinding. The constructor
 * maps five slots and passes a close ImageView, a RecyclerView and two TextViews up, keeping the
 * root here. With no variables or observed fields, the dirty-flag methods only track whether
 * executeBindings has run since the last invalidateAll.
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
import androidx.recyclerview.widget.RecyclerView;

public class DialogGameBinding extends DialogGameGiftsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the four ids use slots 1 to 4 and mapBindings needs 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_dialog_game_title, 1);
        sViewsWithIds.put(ViewIds.recyclerView_game_gifts, 2);
        sViewsWithIds.put(ViewIds.tv_dialog_game_more, 3);
        sViewsWithIds.put(ViewIds.iv_close_dialog, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Replaced by 0x1 when the constructor calls invalidateAll. It is cleared to 0 by
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public DialogGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: close icon (4), gift
        // list (2), "more" text (3), title (1).
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to it.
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
            // Any set bit means a rebind has been requested but executeBindings has not yet
            // cleared it.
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
        // The layout has no bound variables; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
