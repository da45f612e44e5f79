/*
 * Concrete binding for a layout with no variables. A static table maps 27 view ids to slots 1
 * through 27, and mapBindings fills a 28-slot array whose slot 0 is the root RelativeLayout. The
 * constructor casts each slot into the superclass's parameter order. Binding work is reduced to a
 * dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.EditChangeTextSizeView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;

public class SearchLayoutBindingImpl extends SearchLayoutBinding {
    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero while bindings are pending; it is read and written under the instance lock
     * everywhere except in the constructor.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds4.search_history_parent_ll, 1);
        sViewsWithIds.put(ViewIds4.back_iv, 2);
        sViewsWithIds.put(ViewIds4.search_et, 3);
        sViewsWithIds.put(ViewIds4.rl_keywords_delete, 4);
        sViewsWithIds.put(ViewIds4.search_tv, 5);
        sViewsWithIds.put(ViewIds4.search_history_layout, 6);
        sViewsWithIds.put(ViewIds4.delete_history, 7);
        sViewsWithIds.put(ViewIds4.mFlowLayout, 8);
        sViewsWithIds.put(ViewIds4.tv_no_history, 9);
        sViewsWithIds.put(ViewIds4.search_result_parent_ll, 10);
        sViewsWithIds.put(ViewIds4.back_iv1, 11);
        sViewsWithIds.put(ViewIds4.search_ll, 12);
        sViewsWithIds.put(ViewIds4.text_keywords, 13);
        sViewsWithIds.put(ViewIds4.tv_edit_hint, 14);
        sViewsWithIds.put(ViewIds4.rl_text_keywords_delete, 15);
        sViewsWithIds.put(ViewIds4.ll_live_type, 16);
        sViewsWithIds.put(ViewIds4.tv_live_type, 17);
        sViewsWithIds.put(ViewIds4.iv_live_type, 18);
        sViewsWithIds.put(ViewIds4.ll_live_platform, 19);
        sViewsWithIds.put(ViewIds4.tv_live_platform, 20);
        sViewsWithIds.put(ViewIds4.iv_live_platform, 21);
        sViewsWithIds.put(ViewIds4.ll_live_ziying, 22);
        sViewsWithIds.put(ViewIds4.tv_live_ziying, 23);
        sViewsWithIds.put(ViewIds4.iv_live_ziying, 24);
        sViewsWithIds.put(ViewIds4.fragment_container, 25);
        sViewsWithIds.put(ViewIds4.ll_selectview, 26);
        sViewsWithIds.put(ViewIds4.rv_selectview, 27);
    }

    public SearchLayoutBindingImpl(DataBindingComponent component, View root) {
        // 28 slots: the root at index 0 plus the 27 ids in sViewsWithIds.
        this(component, root, mapBindings(component, root, 28, sIncludes, sViewsWithIds));
    }

    public SearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order; for example, bindings[2]
        // for back_iv comes before bindings[11] for back_iv1. A slot moved in the table must be
        // moved here too. The 0 local field count matches onFieldChange observing nothing.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[11], (ImageView) bindings[7], (FrameLayout) bindings[25], (ImageView) bindings[21], (ImageView) bindings[18], (ImageView) bindings[24], (LinearLayout) bindings[19], (LinearLayout) bindings[16], (LinearLayout) bindings[22], (LinearLayout) bindings[26], (ZFlowLayout) bindings[8], (ShapeRelativeLayout) bindings[4], (ShapeRelativeLayout) bindings[15], (RecyclerView) bindings[27], (EditChangeTextSizeView) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (ShapeLinearLayout) bindings[12], (LinearLayout) bindings[10], (ChangeTextSizeView) bindings[5], (TextView) bindings[13], (ChangeTextSizeView) bindings[14], (ChangeTextSizeView) bindings[20], (ChangeTextSizeView) bindings[17], (ChangeTextSizeView) bindings[23], (TextView) bindings[9]);
        // All bits are set for now; invalidateAll below leaves the flag at 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings; the flag set first is what hasPendingBindings
        // reports in the meantime.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value, stores nothing and reports true.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No view receives a value here; executing the bindings only marks them done.
            this.mDirtyFlags = 0L;
        }
    }
}
