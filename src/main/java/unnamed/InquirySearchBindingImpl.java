/*
 * Creates the concrete search binding: a static id table maps thirteen view ids to slots 1 to 13,
 * mapBindings fills a 14-slot array from the inflated root, and the private constructor casts
 * those slots into the superclass fields. Unlike a stateless binding it keeps a dirty flag word.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The views of InquirySearchBinding found by id in layout search_inquiry_activity; no variables. */
public class InquirySearchBindingImpl extends InquirySearchBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x1; either
     * way a non-zero value means a binding pass is due.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.back_iv1, 2);
        sViewsWithIds.put(R.id.multiple_status_view, 3);
        sViewsWithIds.put(R.id.rl_gridview_refresh, 4);
        sViewsWithIds.put(R.id.search_et, 5);
        sViewsWithIds.put(R.id.search_history_parent_ll, 6);
        sViewsWithIds.put(R.id.search_ll, 7);
        sViewsWithIds.put(R.id.search_result_gv, 8);
        sViewsWithIds.put(R.id.search_result_parent_ll, 9);
        sViewsWithIds.put(R.id.search_tv, 10);
        sViewsWithIds.put(R.id.text_keywords, 11);
        sViewsWithIds.put(R.id.text_keywords_hint, 12);
        sViewsWithIds.put(R.id.tip_tv, 13);
    }

    public InquirySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 14 is slot 0 for the root plus the 13 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private InquirySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; bindings[3] must really be a MultipleStatusView and
        // bindings[8] a RecyclerView, otherwise the cast throws at construction.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (common.MultipleStatusView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with hasPendingBindings or executeBindings
        // running on another thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings already returns
        // true while the pass is waiting; for example flags go 0 to 1 here and back to 0 in
        // executeBindings.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables, clearing the flags is all a binding pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
