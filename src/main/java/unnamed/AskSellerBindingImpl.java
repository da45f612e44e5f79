/*
 * Builds the ask-the-seller section binding. A static table gives five views their slots,
 * mapBindings fills a six-slot array from the root, and the constructor passes the typed views to
 * the base class. There are no variables and no dirty flags, so it never reports pending work and
 * executeBindings does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_good_details_index6_ask_the_seller: no variables, the views by id. */
public class AskSellerBindingImpl extends AskSellerBinding {
    /**
     * Maps each view id to a slot; slot 0 is the root LinearLayout, which is passed third to the
     * base constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_ask_seller, 1);
        sViewsWithIds.put(R.id.ll_no_ask, 2);
        sViewsWithIds.put(R.id.rv_ask_seller, 3);
        sViewsWithIds.put(R.id.tv_ask_seller, 4);
        sViewsWithIds.put(R.id.tv_ask_seller_title, 5);
    }

    public AskSellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts, hence null; 6 is the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AskSellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[4]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there are no bindings to run.
        return false;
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
    }
}
