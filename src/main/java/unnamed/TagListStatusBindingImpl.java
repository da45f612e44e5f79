/*
 * Maps the root SmartRefreshLayout (slot 0) and four id'd views (slots 1 to 4) into
 * TagListStatusBinding's fields. The binding has no variables and no dirty state. invalidateAll
 * only requests a rebind, and that rebind does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import common.MultipleStatusView;

/**
 * Binding for {@code fragment_recommend} (a supermarket category's sub-category tags and goods): view references only,
 * no variables; the refresh layout is the root.
 */
public class TagListStatusBindingImpl extends TagListStatusBinding {

    /**
     * Slot numbers 1 to 4 match the bindings[] indexes the private constructor casts.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.nestedScrollView, 1);
        VIEWS_WITH_IDS.put(R.id.recyclerview, 2);
        VIEWS_WITH_IDS.put(R.id.status_view, 3);
        VIEWS_WITH_IDS.put(R.id.tag_flowlayotu, 4);
    }

    public TagListStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the four id slots plus slot 0 for the root; the null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private TagListStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view, which must be a SmartRefreshLayout, and it becomes
        // contentView.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[0], (ObservableScrollView) bindings[1],
                (RecyclerView) bindings[2], (MultipleStatusView) bindings[3], (TagFlowLayout) bindings[4]);
        // contentView is the root, so this clears the root's mapping tag.
        this.contentView.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules executeBindings, which is empty; without a dirty flag, hasPendingBindings
        // stays false.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, meaning the layout declares no variable to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
