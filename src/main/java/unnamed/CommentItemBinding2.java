/*
 * Data binding for a comment list item that finds six child views by id and hands them to
 * CommentItemBinding. Binding state is one dirty-flag word guarded by this object's lock. The
 * constructor sets the flag and asks for a rebind; executeBindings later clears it. No views are
 * updated and no variables are stored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.star.SimpleRatingBar;

public class CommentItemBinding2 extends CommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds4.iv_comment_user_icon, 1);
        sViewsWithIds.put(ViewIds4.iv_comment_user_info, 2);
        sViewsWithIds.put(ViewIds4.tv_comment_time, 3);
        sViewsWithIds.put(ViewIds4.srb_user_score, 4);
        sViewsWithIds.put(ViewIds4.tv_comment_content, 5);
        sViewsWithIds.put(ViewIds4.gv_recyclerview, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root in slot 0 plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its id was registered under; for example, gv_recyclerview
        // was put at 6, so bindings[6] is cast to RecyclerView.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (SimpleRatingBar) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing this tag before setRootTag leaves the root's tag holding only what setRootTag
        // records.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 makes hasPendingBindings report true until executeBindings runs.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view properties are written.
            mDirtyFlags = 0;
        }
    }
}
