/*
 * Binds a layout of eight identified views and a root into the typed fields of HomeNoticeBinding2.
 * mapBindings fills a 9-slot array from the id table, and the second constructor hands the cast
 * slots upward. A dirty flag is the only state: invalidateAll sets it and executeBindings clears
 * it, both under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeBinding3 extends HomeNoticeBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slot 0 is absent here and is cast to RelativeLayout in the super call.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds4.root_layout, 1);
        sViewsWithIds.put(ViewIds4.cl_content_layout, 2);
        sViewsWithIds.put(ViewIds4.home_appbarLayout, 3);
        sViewsWithIds.put(ViewIds4.iv_notice_poster, 4);
        sViewsWithIds.put(ViewIds4.tabLayout, 5);
        sViewsWithIds.put(ViewIds4.rl_shop_msg, 6);
        sViewsWithIds.put(ViewIds4.tv_notice_shop_title, 7);
        sViewsWithIds.put(ViewIds4.ll_notice_time, 8);
    }

    private long mDirtyFlags = -1L;

    public HomeBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals slot 0 plus the 8 ids above; the array size must grow with the table, or
        // mapBindings would index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HomeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 2 comes first as a CoordinatorLayout, and
        // slot 0 is fifth.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.loadingView.setTag(null);
        setRootTag(root);
        // Runs last so that the rebind is requested only after every view is stored and the root
        // is tagged.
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
            // Stays true from construction until executeBindings sets the flag to 0.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
