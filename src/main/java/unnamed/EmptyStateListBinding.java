/*
 * Concrete binding for a NestedScrollView layout holding a content list and an empty-state panel
 * with an image, hint text, time text and two ShapeTextView buttons. The superclass receives the
 * eight identified views; the root scroll view stays private here because the superclass has no
 * field for it. No variables are bound, so binding only sets and clears a dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public class EmptyStateListBinding extends StatusListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.ll_content, 1);
        sViewsWithIds.put(ViewIds4.recyclerView, 2);
        // empty_view sits at index 3 but is the first view the superclass constructor takes, so
        // array order and argument order differ.
        sViewsWithIds.put(ViewIds4.empty_view, 3);
        sViewsWithIds.put(ViewIds4.status_view_image, 4);
        sViewsWithIds.put(ViewIds4.status_hint_content, 5);
        sViewsWithIds.put(ViewIds4.tv_notice_time, 6);
        sViewsWithIds.put(ViewIds4.stv_btn_1, 7);
        sViewsWithIds.put(ViewIds4.stv_btn_2, 8);
    }

    /**
     * -1 marks everything dirty until invalidateAll sets it to 1; executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final NestedScrollView mboundView0;

    public EmptyStateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not array order. For example
        // bindings[3], the empty_view, goes first and bindings[1], ll_content, second. Several
        // arguments share a type, such as two LinearLayouts, two TextViews and two ShapeTextViews,
        // so a swap would compile but bind the wrong view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[5], (ImageView) bindings[4], (ShapeTextView) bindings[7], (ShapeTextView) bindings[8], (TextView) bindings[6]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public EmptyStateListBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots are the root at index 0 plus the eight ids registered above at indices 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

}
