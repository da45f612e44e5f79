/*
 * Binds a subject advert item layout with no variables. The constructor maps seven slots, passes
 * six of them to SubjectAdBinding6 and keeps slot 0, a LinearLayout, in its own field. The dirty
 * flag is set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings,
 * which updates no views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SubjectAdItemBinding extends SubjectAdBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 has no id in sViewsWithIds, so it is held here rather than in the superclass; its tag
     * is cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public SubjectAdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SubjectAdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order differs from the slot order: slot 2 comes first, and slot
        // 1, the top margin view, comes last.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[5],
                (LinearLayout) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[4], (View) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and the value is discarded, so setting a variable never
        // triggers a rebind.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_margin_top, 1);
        sViewsWithIds.put(ViewIds.ll_item_container_layout, 2);
        sViewsWithIds.put(ViewIds.ll_top_title_layout, 3);
        sViewsWithIds.put(ViewIds.tv_subject_ad_title, 4);
        sViewsWithIds.put(ViewIds.ll_show_more, 5);
        sViewsWithIds.put(ViewIds.recyclerview_child_data, 6);
    }
}
