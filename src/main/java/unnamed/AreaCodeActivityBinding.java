/*
 * Binds an area-code screen layout whose views hold no data expressions, so its binding cycle only
 * tracks and clears a pending-rebind flag. The constructor resolves the root LinearLayout and six
 * child views into a slot array and hands them to the parent as typed fields. It then calls
 * invalidateAll, which schedules one rebind that executeBindings completes by zeroing the flag.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AreaCodeActivityBinding extends AreaCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slots 1 to 6 are used here, and
     * slot 0 is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds4.title_layout, 1);
        sViewsWithIds.put(ViewIds4.title_title, 2);
        sViewsWithIds.put(ViewIds4.title_back, 3);
        sViewsWithIds.put(ViewIds4.rv_area_code, 4);
        sViewsWithIds.put(ViewIds4.index_bar_view, 5);
        sViewsWithIds.put(ViewIds4.tvSideBarHint, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AreaCodeActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root at index 0 plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the parent's constructor expects, and 0 is passed as the
     * local field count because nothing is observed.
     */
    public AreaCodeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mcxtzhang.indexlib.IndexBarView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been resolved into mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting a single bit marks a rebind as pending, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // No variables are declared, so any id is accepted without changing state.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, binding only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
