/*
 * Data-binding class for a layout with a LinearLayout root and eight mapped child views, with no
 * binding expressions. A static table maps view ids to slots 1 to 8, mapBindings fills a nine-slot
 * array with the root at slot 0, and the constructor hands those slots to the parent in its
 * parameter order. A single dirty flag marks a pending rebind, and executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GroupAvatarBinding extends GroupCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot indexes decide where each view lands in the bindings array; tv_time is slot 6,
        // passed as the parent's last view argument, and iv_group is slot 2, passed first as a
        // DiscussionAvatarView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.ll_group, 1);
        sViewsWithIds.put(ViewIds4.iv_group, 2);
        sViewsWithIds.put(ViewIds4.tv_ellipsis, 3);
        sViewsWithIds.put(ViewIds4.iv_group_default, 4);
        sViewsWithIds.put(ViewIds4.tv_surplus_number, 5);
        sViewsWithIds.put(ViewIds4.tv_time, 6);
        sViewsWithIds.put(ViewIds4.tv_click_btn, 7);
        sViewsWithIds.put(ViewIds4.tv_area_limit, 8);
    }

    /**
     * -1 marks bindings pending from construction; invalidateAll sets 1 and executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public GroupAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root plus the eight ids from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public GroupAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order: slots 2, 4, 1, 8, 7,
        // 3, 5, 6. Each cast must match the view type in the layout or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[8]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[5]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[6]
        );
        // The root has no id in the table, so it is kept here from slot 0 and its tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No binding expressions to run; only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * @return {@code true} if this includes any missed bindings
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions within this class.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
