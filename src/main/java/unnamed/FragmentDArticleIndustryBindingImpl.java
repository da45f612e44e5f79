/*
 * Binds the industry meetings page into the shared ScrollableListBinding fields. mapBindings fills
 * a six-slot array from the static table, and the second constructor casts those slots into the
 * base constructor. A dirty flag is set by invalidateAll and cleared by executeBindings. Because
 * the layout binds no variables, a binding pass only clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds fragment_d_article_industry (the industry meetings page): no variables, views by id. */
public class FragmentDArticleIndustryBindingImpl extends ScrollableListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids come from ViewIds4, not R.id. Each slot number must match the index read in the
        // second constructor.
        sViewsWithIds.put(ViewIds4.content_view, 1);
        sViewsWithIds.put(ViewIds4.scroll_view, 2);
        sViewsWithIds.put(ViewIds4.recyclerView_type, 3);
        sViewsWithIds.put(ViewIds4.recyclerView_show_data, 4);
        sViewsWithIds.put(ViewIds4.image_back_top, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentDArticleIndustryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentDArticleIndustryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ScrollableListBinding's parameter order, not slot order: the refresh
        // layout (slot 1) comes first, then the back-to-top image (5), the data list (4), the type
        // list (3) and the scroll view (2).
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (ImageView) bindings[5],
                (RecyclerView) bindings[4], (RecyclerView) bindings[3], (NestedScrollView) bindings[2]);
        ((View) bindings[0]).setTag(null);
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
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
