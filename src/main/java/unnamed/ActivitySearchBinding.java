/*
 * Binds a search screen's layout to the views SearchBinding exposes, with no bound expressions.
 * The static table gives each view id a slot in the Object[] that mapBindings fills from the
 * inflated tree. The constructor casts each slot to its widget type and passes them to the base,
 * keeping slot 0 for the root. One long of dirty bits, guarded by this object's lock, is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, which has nothing
 * else to update.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public class ActivitySearchBinding extends SearchBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers start at 1 because mapBindings puts the root at slot 0, so 24 ids plus the
        // root make the 25 slots requested below.
        sViewsWithIds.put(ViewIds4.search_history_parent_ll, 1);
        sViewsWithIds.put(ViewIds4.back_iv, 2);
        sViewsWithIds.put(ViewIds4.search_et, 3);
        sViewsWithIds.put(ViewIds4.search_tv, 4);
        sViewsWithIds.put(ViewIds4.search_history_layout, 5);
        sViewsWithIds.put(ViewIds4.delete_history, 6);
        sViewsWithIds.put(ViewIds4.mFlowLayout, 7);
        sViewsWithIds.put(ViewIds4.discover_tv, 8);
        sViewsWithIds.put(ViewIds4.eye_close_iv, 9);
        sViewsWithIds.put(ViewIds4.eye_open_iv, 10);
        sViewsWithIds.put(ViewIds4.text_gone_content, 11);
        sViewsWithIds.put(ViewIds4.search_discover_gv, 12);
        sViewsWithIds.put(ViewIds4.keywordlist, 13);
        sViewsWithIds.put(ViewIds4.search_result_parent_ll, 14);
        sViewsWithIds.put(ViewIds4.back_iv1, 15);
        sViewsWithIds.put(ViewIds4.search_ll, 16);
        sViewsWithIds.put(ViewIds4.text_keywords, 17);
        sViewsWithIds.put(ViewIds4.tv_tip_hint, 18);
        sViewsWithIds.put(ViewIds4.search_tv_1, 19);
        sViewsWithIds.put(ViewIds4.multiple_status_view, 20);
        sViewsWithIds.put(ViewIds4.refreshLayout, 21);
        sViewsWithIds.put(ViewIds4.good_layout, 22);
        sViewsWithIds.put(ViewIds4.tip_tv, 23);
        sViewsWithIds.put(ViewIds4.recyclerview, 24);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up every view once, then delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The order here must match the base
        // constructor's parameters, not slot order: for example slot 3, the view with id
        // search_et, is cast to EditText and passed fourteenth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[22]
            , (RecyclerView) bindings[13]
            , (ZFlowLayout) bindings[7]
            , (MultipleStatusView) bindings[20]
            , (RecyclerView) bindings[24]
            , (SmartRefreshLayout) bindings[21]
            , (MyGridView) bindings[12]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[23]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties the root back to this binding, and
        // invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 1 is set, and requestRebind then schedules executeBindings.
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

    /**
     * Stores nothing: the value is ignored and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    /**
     * Only clears the dirty bits, so hasPendingBindings returns false until the next
     * invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so bindings count as pending even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
