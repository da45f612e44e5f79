/*
 * Data binding for a seller-center earnings layout that has no variables. The static table maps
 * thirty view ids to slots 1 to 30. mapBindings collects them into a 31-slot array whose slot 0 is
 * the root MultipleStatusView. The constructor passes all 31 views to EarningsBinding in that
 * superclass's parameter order. invalidateAll sets a single dirty bit and requests a rebind.
 * executeBindings only clears it, because no expression is bound. hasPendingBindings reads the
 * flag under the same lock, so it reports pending work from construction until the first
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SellerCenterBinding extends EarningsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the index where its view is found in the bindings array; index 0 is kept
        // for the root status view. Adding a view means adding an entry here, raising the array
        // size below and passing the new slot to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.refreshLayout, 1);
        sViewsWithIds.put(ViewIds4.rootview, 2);
        sViewsWithIds.put(ViewIds4.view_top, 3);
        sViewsWithIds.put(ViewIds4.cl_title_layout, 4);
        sViewsWithIds.put(ViewIds4.iv_back, 5);
        sViewsWithIds.put(ViewIds4.tv_title, 6);
        sViewsWithIds.put(ViewIds4.title_right, 7);
        sViewsWithIds.put(ViewIds4.iv_title_right, 8);
        sViewsWithIds.put(ViewIds4.iv_user_head, 9);
        sViewsWithIds.put(ViewIds4.tv_user_name, 10);
        sViewsWithIds.put(ViewIds4.text_time, 11);
        sViewsWithIds.put(ViewIds4.past_du_layout, 12);
        sViewsWithIds.put(ViewIds4.tv_user_company, 13);
        sViewsWithIds.put(ViewIds4.text_reauthentication, 14);
        sViewsWithIds.put(ViewIds4.ll_amount, 15);
        sViewsWithIds.put(ViewIds4.text_amount, 16);
        sViewsWithIds.put(ViewIds4.ll_withdraw, 17);
        sViewsWithIds.put(ViewIds4.text_withdraw, 18);
        sViewsWithIds.put(ViewIds4.tv_with_draw, 19);
        sViewsWithIds.put(ViewIds4.today_eval_benefit, 20);
        sViewsWithIds.put(ViewIds4.eval_benefit, 21);
        sViewsWithIds.put(ViewIds4.benefit, 22);
        sViewsWithIds.put(ViewIds4.tv_seller_url, 23);
        sViewsWithIds.put(ViewIds4.tv_fans_url, 24);
        sViewsWithIds.put(ViewIds4.tv_equity_url, 25);
        sViewsWithIds.put(ViewIds4.tv_treasure_url, 26);
        sViewsWithIds.put(ViewIds4.tv_pushorder_url, 27);
        sViewsWithIds.put(ViewIds4.tv_shop_url, 28);
        sViewsWithIds.put(ViewIds4.tv_share_url, 29);
        sViewsWithIds.put(ViewIds4.tv_online_service_url, 30);
    }

    /**
     * Starts at -1 with all bits set, so the binding counts as pending even before invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public SellerCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the root plus the thirty ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public SellerCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters, not the slots. For example, slot 22 comes
        // first, slot 0 (the root) is twelfth, and slot 3 is last, so a wrong index would silently
        // give a field the wrong view or throw a ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (com.evdania.ddshop.view.custom.RoundImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[12]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (common.MultipleStatusView) bindings[0]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[3]
        );
        // statusView is the root from slot 0; its tag is cleared before setRootTag tags the root
        // for this binding.
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the same lock that hasPendingBindings and
                // executeBindings take.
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
        // Every variable id is reported as accepted, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
