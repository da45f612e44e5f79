/*
 * Binds a layout of six views that declares no variables. mapBindings fills slot 0 with the root
 * LinearLayout and slots 1 to 5 with the views whose ids are listed in sViewsWithIds. The second
 * constructor casts those slots and passes them to SubjectAdBinding4. A dirty flag tracks whether
 * a rebind is pending: invalidateAll sets it and asks for a rebind, and executeBindings only
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public class RecommendSubjectBindingImpl extends SubjectAdBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The number stored for each id is that view's slot in the bindings array. The 6 passed to
        // mapBindings covers the root's slot 0 plus these five, so changing an index means
        // changing the casts in the second constructor to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_margin_top, 1);
        sViewsWithIds.put(R.id.ll_top_title_layout, 2);
        sViewsWithIds.put(R.id.tv_subject_ad_title, 3);
        sViewsWithIds.put(R.id.ll_show_more, 4);
        sViewsWithIds.put(R.id.recyclerview_child_data, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RecommendSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The root's tag is cleared and the root is tagged after the superclass has received the
     * views. The final invalidateAll schedules the first executeBindings.
     */
    public RecommendSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (ChangeTextSizeView) bindings[3]
            , (View) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all read or write the flag under
        // the same lock on this, so each of them sees the value the others last wrote.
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
        // No variable ids exist, so the call stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so binding only resets the flag to 0, and
     * hasPendingBindings then reports false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
