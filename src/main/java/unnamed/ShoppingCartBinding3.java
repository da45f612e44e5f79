/*
 * Binds the shopping-cart screen layout by locating its 28 views once and passing them to the
 * parent binding's constructor; it declares no variables and no observable fields. The static id
 * table tells mapBindings which array slot each id-bearing view goes into, and the three-argument
 * constructor casts every slot to its widget type in the parent's parameter order. Construction
 * ends with invalidateAll, which sets the dirty flag and requests a rebind; executeBindings then
 * only clears the flag, so hasPendingBindings turns false after the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShoppingCartBinding3 extends ShoppingCartBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 through 27; slot 0, the status view, is not listed here, so
        // mapBindings must find it by its binding tag instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.root_view, 1);
        sViewsWithIds.put(ViewIds4.cl_shopping_title, 2);
        sViewsWithIds.put(ViewIds4.iv_back, 3);
        sViewsWithIds.put(ViewIds4.tv_shopping_car_title, 4);
        sViewsWithIds.put(ViewIds4.tv_shopping_car_edit, 5);
        sViewsWithIds.put(ViewIds4.refreshLayout, 6);
        sViewsWithIds.put(ViewIds4.nestedScrollView, 7);
        sViewsWithIds.put(ViewIds4.nestedScrollViewlayout, 8);
        sViewsWithIds.put(ViewIds4.clv_empty_view, 9);
        sViewsWithIds.put(ViewIds4.iv_empty_view, 10);
        sViewsWithIds.put(ViewIds4.tv_shopping_car_empty, 11);
        sViewsWithIds.put(ViewIds4.tv_shopping_empty_go, 12);
        sViewsWithIds.put(ViewIds4.recyclerview, 13);
        sViewsWithIds.put(ViewIds4.lose_card, 14);
        sViewsWithIds.put(ViewIds4.lost_text_num, 15);
        sViewsWithIds.put(ViewIds4.lose_card_empty, 16);
        sViewsWithIds.put(ViewIds4.lose_recycler, 17);
        sViewsWithIds.put(ViewIds4.ll_recommend_layout, 18);
        sViewsWithIds.put(ViewIds4.gridview, 19);
        sViewsWithIds.put(ViewIds4.bottom_layout, 20);
        sViewsWithIds.put(ViewIds4.rtv_select_all, 21);
        sViewsWithIds.put(ViewIds4.all_price, 22);
        sViewsWithIds.put(ViewIds4.rtv_clear_all_selected, 23);
        sViewsWithIds.put(ViewIds4.stv_remote_to_attention, 24);
        sViewsWithIds.put(ViewIds4.stv_delete_selected_goods, 25);
        sViewsWithIds.put(ViewIds4.tv_cancel_attention, 26);
        sViewsWithIds.put(ViewIds4.top_frameview, 27);
    }

    public ShoppingCartBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 28 must exceed the highest slot used (27), or the id table and the
        // casts below would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ShoppingCartBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange always returning
        // false; the casts follow the parent constructor's parameter order, not slot order, so
        // reordering either side mismatches widget types.
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[23]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[21]
            , (common.MultipleStatusView) bindings[0]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[25]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[24]
            , (android.view.View) bindings[27]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[12]
            );
        // Clears the binding tag that mapBindings used to locate slot 0, so the view's tag is free
        // for other use.
        this.statusView.setTag(null);
        // Marks the root view as owned by this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, since there are no variables whose changes would need
                // their own bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value set before
            // the constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted even though nothing is stored, so callers setting
        // any variable see success.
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
            // No view properties are assigned here; clearing the flag is the whole effect of a
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
