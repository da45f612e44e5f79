/*
 * Keeps direct references to the refund list screen's views, found by id in one walk of the
 * layout. The static table gives each view id a slot in the six-entry array that mapBindings
 * fills, with slot 0 as the root. The private constructor casts each slot into its final field.
 * Nothing is bound from data, so executeBindings is empty and onFieldChange reports no change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

/**
 * Binding of the refund list (layout activity_refund_list): the back button, the search box and the
 * refreshable list with its status view. No variables.
 */
public class RefundListBinding extends ViewDataBinding {
    /**
     * These slot numbers must match the bindings[] indexes read in the constructor. Changing one
     * without the other puts the wrong view in a field or fails its cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.back_iv, 1);
        sViewsWithIds.put(ViewIds.search_et, 2);
        sViewsWithIds.put(ViewIds.multiple_status_view, 3);
        sViewsWithIds.put(ViewIds.refreshLayout, 4);
        sViewsWithIds.put(ViewIds.recyclerview, 5);
    }

    @NonNull
    public final ImageView backIv;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final MultipleStatusView multipleStatusView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerview;

    public RefundListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views by id; null means the layout includes no other
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RefundListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        backIv = (ImageView) bindings[1];
        searchEt = (EditText) bindings[2];
        multipleStatusView = (MultipleStatusView) bindings[3];
        refreshLayout = (SmartRefreshLayout) bindings[4];
        recyclerview = (RecyclerView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
