/*
 * Exposes the views of the notice screen's loading skeleton and writes nothing to them. Nine view
 * ids map to slots 1 to 9, slot 0 is passed as a RelativeLayout, and the constructor hands the
 * slots to the base class in its parameter order. The only state is a dirty flag, which
 * invalidateAll sets and executeBindings clears under this binding's monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout skeleton_activity_live_notice (the notice screen's loading_view): caches the views and writes nothing to them. */
public class HomeNoticeBindingImpl extends HomeNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 9 and match the indices that the constructor casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.root_layout, 1);
        sViewsWithIds.put(ViewIds.cl_content_layout, 2);
        sViewsWithIds.put(ViewIds.home_appbarLayout, 3);
        sViewsWithIds.put(ViewIds.iv_notice_poster, 4);
        sViewsWithIds.put(ViewIds.tabLayout, 5);
        sViewsWithIds.put(ViewIds.rl_shop_msg, 6);
        sViewsWithIds.put(ViewIds.tv_notice_shop_title, 7);
        sViewsWithIds.put(ViewIds.ll_notice_time, 8);
        sViewsWithIds.put(ViewIds.iv_notice_live_user_header, 9);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets 1; executeBindings then
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public HomeNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HomeNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of sequence, in the order 2, 3, 9, 4, 8, 0, 6, 1, 5, 7, to fit the
        // base parameters; each cast must match the view type the layout declares under that id.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]);
        // Clears the tag that the layout set on this view, now that the view has been mapped to a
        // field.
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns false for every id, because this binding has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, so a bind pass leaves the views unchanged.
            mDirtyFlags = 0;
        }
    }
}
