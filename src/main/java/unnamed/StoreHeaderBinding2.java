/*
 * Binds a store-header layout to typed views and keeps a one-bit rebind state. The root-only
 * constructor has mapBindings fill a 19-slot array from the static ID table. The array constructor
 * then passes the root and 18 child views to the superclass. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under
 * the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;

public class StoreHeaderBinding2 extends StoreHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.layout_search, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.iv_store_icon, 6);
        sViewsWithIds.put(R.id.ll_store_name, 7);
        sViewsWithIds.put(R.id.tv_store_name, 8);
        sViewsWithIds.put(R.id.tv_type1, 9);
        sViewsWithIds.put(R.id.tv_type2, 10);
        sViewsWithIds.put(R.id.srb_star, 11);
        sViewsWithIds.put(R.id.tv_attention_count, 12);
        sViewsWithIds.put(R.id.layout_attention, 13);
        sViewsWithIds.put(R.id.iv_attention_icon, 14);
        sViewsWithIds.put(R.id.tv_attention, 15);
        sViewsWithIds.put(R.id.layout_all_goods, 16);
        sViewsWithIds.put(R.id.fds, 17);
        sViewsWithIds.put(R.id.rv_cate, 18);
    }

    public StoreHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public StoreHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order, not slot order. For example, fds at slot 17
        // comes first and the root FrameLayout at slot 0 second, so each cast must match the slot
        // registered for its ID.
        super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[14]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (RoundImageView) bindings[6]
            , (RadiusLinearLayout) bindings[16]
            , (RadiusLinearLayout) bindings[13]
            , (ShapeLinearLayout) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[18]
            , (SimpleRatingBar) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (RadiusTextView) bindings[9]
            , (RadiusTextView) bindings[10]
            );
        // The root FrameLayout was passed to the superclass as flLayoutContent, so its tag is
        // cleared through that field before setRootTag links the binding to the root.
        this.flLayoutContent.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests the first binding pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass through ViewDataBinding, which later calls executeBindings.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists whenever any flag bit is set, which is true from invalidateAll
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable ID is accepted and nothing is stored, since no variable fields exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and never requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
