/*
 * Binds a subject list block to its SubjectChildListBinding fields. The block has a top spacer, a
 * title row with an icon, a title and a show-more layout, and a child RecyclerView, with no data
 * variables. The constructor collects the views through the id table, casts them into the
 * superclass order, and keeps slot 0 as the root LinearLayout. It then marks the binding dirty,
 * and executeBindings only clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SubjectAdBinding7 extends SubjectChildListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six ids take slots 1 to 6 and slot 0 is kept for the root.
        sViewsWithIds.put(ViewIds4.view_margin_top, 1);
        sViewsWithIds.put(ViewIds4.ll_top_title_layout, 2);
        sViewsWithIds.put(ViewIds4.iv_left_icon, 3);
        sViewsWithIds.put(ViewIds4.tv_subject_ad_title, 4);
        sViewsWithIds.put(ViewIds4.ll_show_more, 5);
        sViewsWithIds.put(ViewIds4.recyclerview_child_data, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Dirty bitmask where nonzero means a rebind is pending; it holds 1 after construction.
     */
    private long mDirtyFlags = -1L;

    public SubjectAdBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SubjectAdBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order here is the icon, show-more, title row, RecyclerView, title text
        // and spacer, which are slots 3, 5, 2, 6, 4 and 1. Any change to the id table must be
        // mirrored in these indexes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[1]
        );
        // Slot 0 is the root; its tag is cleared before setRootTag stores this binding on it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking the binding dirty gives the first executeBindings call pending work.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
