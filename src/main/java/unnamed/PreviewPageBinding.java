/*
 * Concrete binding for a preview page layout with no variables. It maps views into a ten-slot
 * array, hands nine of them to QuestionnaireSurveyPageBinding, and keeps the root itself. Its only
 * binding state is mDirtyFlags, a bit set guarded by synchronizing on this: invalidateAll marks it
 * dirty and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PreviewPageBinding extends QuestionnaireSurveyPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds4.iv_page_bg, 1);
        sViewsWithIds.put(ViewIds4.title_layout, 2);
        sViewsWithIds.put(ViewIds4.title_title, 3);
        sViewsWithIds.put(ViewIds4.title_back, 4);
        sViewsWithIds.put(ViewIds4.title_right, 5);
        sViewsWithIds.put(ViewIds4.tv_title_page, 6);
        sViewsWithIds.put(ViewIds4.recyclerview, 7);
        sViewsWithIds.put(ViewIds4.stv_preview_page, 8);
        sViewsWithIds.put(ViewIds4.stv_submit, 9);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PreviewPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass takes the views in its own parameter order, not slot order; for example, the
     * recycler view from slot 7 is its second view.
     */
    public PreviewPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[8]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. invalidateAll narrows
        // it to 1 and asks for a rebind.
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
        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the dirty flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
