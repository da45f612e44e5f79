/*
 * Data binding for a search screen layout. The layout has a search history section, a search
 * results section with a status view and a refresh layout, and a phone verification panel. The
 * view slots are mapped once into an array and handed to the parent binding class. There are no
 * bound variables, so the dirty flag only records whether a rebind is pending, and executeBindings
 * just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusEditText;
import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

/**
 * Every constructor path ends in invalidateAll, so each new instance starts with one rebind
 * pending.
 */
public class SearchFragmentBinding extends SearchPhoneVerifyBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in boundObjects; slot 0 is left for the root RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * A nonzero value means a rebind is pending. Every access after construction happens under the
     * instance lock.
     */
    private long mDirtyFlags;

    @NonNull
    private final RelativeLayout mboundView0;

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 35 slots: the root at index 0 plus the 34 ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] boundObjects) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // back_iv at slot 2 goes first, back_iv1 at slot 15 second and btn_pay_phone at slot 34
        // third. Changing a slot number in the static block requires changing the matching index
        // here, or a cast fails or the wrong view is bound.
        super(bindingComponent, root, 0, (ImageView) boundObjects[2], (ImageView) boundObjects[15], (ShapeTextView) boundObjects[34], (CardView) boundObjects[26], (ImageView) boundObjects[6], (TextView) boundObjects[8], (ImageView) boundObjects[9], (ImageView) boundObjects[10], (LinearLayout) boundObjects[22], (ImageView) boundObjects[27], (RecyclerView) boundObjects[13], (LinearLayout) boundObjects[30], (ZFlowLayout) boundObjects[7], (MultipleStatusView) boundObjects[20], (ShapeEditText) boundObjects[32], (TextView) boundObjects[33], (RadiusEditText) boundObjects[29], (RecyclerView) boundObjects[24], (SmartRefreshLayout) boundObjects[21], (RelativeLayout) boundObjects[25], (MyGridView) boundObjects[12], (EditText) boundObjects[3], (LinearLayout) boundObjects[5], (LinearLayout) boundObjects[1], (LinearLayout) boundObjects[16], (LinearLayout) boundObjects[14], (TextView) boundObjects[4], (TextView) boundObjects[19], (ShapeRelativeLayout) boundObjects[28], (TextView) boundObjects[11], (TextView) boundObjects[17], (TextView) boundObjects[23], (TextView) boundObjects[31], (TextView) boundObjects[18]);
        // All bits are set until invalidateAll narrows the value to the single used bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) boundObjects[0];
        // Clears the root's tag so it is not mistaken for an unbound layout tag.
        this.mboundView0.setTag(null);

        // Associates this binding with the root view so the binding can be looked up from it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else is tracked.
            this.mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules the pending rebind, which eventually runs
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial -1 set in the constructor.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, so callers never see an unknown-variable
        // result.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; no view is updated.
            mDirtyFlags = 0;
        }
    }

    static {
        // Filled once at class load. mapBindings uses these slot numbers to place each found view
        // in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.search_history_parent_ll, 1);
        sViewsWithIds.put(ViewIds.back_iv, 2);
        sViewsWithIds.put(ViewIds.search_et, 3);
        sViewsWithIds.put(ViewIds.search_tv, 4);
        sViewsWithIds.put(ViewIds.search_history_layout, 5);
        sViewsWithIds.put(ViewIds.delete_history, 6);
        sViewsWithIds.put(ViewIds.mFlowLayout, 7);
        sViewsWithIds.put(ViewIds.discover_tv, 8);
        sViewsWithIds.put(ViewIds.eye_close_iv, 9);
        sViewsWithIds.put(ViewIds.eye_open_iv, 10);
        sViewsWithIds.put(ViewIds.text_gone_content, 11);
        sViewsWithIds.put(ViewIds.search_discover_gv, 12);
        sViewsWithIds.put(ViewIds.keywordlist, 13);
        sViewsWithIds.put(ViewIds.search_result_parent_ll, 14);
        sViewsWithIds.put(ViewIds.back_iv1, 15);
        sViewsWithIds.put(ViewIds.search_ll, 16);
        sViewsWithIds.put(ViewIds.text_keywords, 17);
        sViewsWithIds.put(ViewIds.tv_tip_hint, 18);
        sViewsWithIds.put(ViewIds.search_tv_1, 19);
        sViewsWithIds.put(ViewIds.multiple_status_view, 20);
        sViewsWithIds.put(ViewIds.refreshLayout, 21);
        sViewsWithIds.put(ViewIds.good_layout, 22);
        sViewsWithIds.put(ViewIds.tip_tv, 23);
        sViewsWithIds.put(ViewIds.recyclerview, 24);
        sViewsWithIds.put(ViewIds.rl_phone_verify, 25);
        sViewsWithIds.put(ViewIds.card_phone, 26);
        sViewsWithIds.put(ViewIds.iv_verify_dismiss, 27);
        sViewsWithIds.put(ViewIds.stl_phone_number, 28);
        sViewsWithIds.put(ViewIds.phone_phone, 29);
        sViewsWithIds.put(ViewIds.ll_phone_verify_msg, 30);
        sViewsWithIds.put(ViewIds.tv_phone_verift_msg, 31);
        sViewsWithIds.put(ViewIds.phone_code, 32);
        sViewsWithIds.put(ViewIds.phone_get_code, 33);
        sViewsWithIds.put(ViewIds.btn_pay_phone, 34);
    }

}
