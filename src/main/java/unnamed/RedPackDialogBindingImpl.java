/*
 * Data-binding class for a red-pack dialog layout that resolves views but binds no variables or
 * expressions. The static table pairs ten view ids with slot numbers, and mapBindings fills an
 * 11-slot array in which slot 0 is the root ConstraintLayout. The second constructor casts each
 * slot into the parameter order the superclass constructor expects. The dirty flag starts with
 * every bit set, is reset to 1 by invalidateAll and is cleared by executeBindings, which does
 * nothing else.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RedPackDialogBindingImpl extends OpenRedPack1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number decides which bindings index a view lands in; the constructor reads
        // them by these numbers, e.g. the close icon from slot 1 and the bottom message from slot
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_close_dialog, 1);
        sViewsWithIds.put(ViewIds.iv_title, 2);
        sViewsWithIds.put(ViewIds.tv_red_pack_wishes, 3);
        sViewsWithIds.put(ViewIds.ll_count_layout, 4);
        sViewsWithIds.put(ViewIds.rl_red_pack_gray, 5);
        sViewsWithIds.put(ViewIds.iv_red_pack_gray_btn, 6);
        sViewsWithIds.put(ViewIds.progress_circle, 7);
        sViewsWithIds.put(ViewIds.iv_red_pack_yellow_btn, 8);
        sViewsWithIds.put(ViewIds.tv_red_pack_count_down, 9);
        sViewsWithIds.put(ViewIds.tv_bottom_msg, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public RedPackDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root at slot 0 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RedPackDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.evdania.ddshop.widget.CustomRingProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind is requested only once every field is set; it replaces the
        // all-ones initial flag value with 1.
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
        // Nothing is stored because the layout declares no variables, and the result is true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset, since there are no expressions to write into views;
        // hasPendingBindings returns false after this.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
