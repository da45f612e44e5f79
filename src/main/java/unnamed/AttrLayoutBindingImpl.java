/*
 * Builds the search attribute item binding. A static table gives two views their slots,
 * mapBindings fills a three-slot array from the root, and the constructor passes the typed views
 * to the base class, root last. The layout has no variables, so only the dirty flag changes: it is
 * set on construction and by invalidateAll, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/search_other_attr_item for AttrLayoutBinding: looks its views up once; the layout declares no variables.
 */
public class AttrLayoutBindingImpl extends AttrLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attr_tv, 1);
        sViewsWithIds.put(R.id.iv_attr_icon, 2);
    }

    /**
     * -1L makes the binding pending before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AttrLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AttrLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ShapeLinearLayout root from slot 0 is the last argument, after the text and icon
        // views.
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[0]
        );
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is all that makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
}
