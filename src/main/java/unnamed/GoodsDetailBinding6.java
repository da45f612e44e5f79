/*
 * Data binding for a goods detail layout that has no bindable variables. A static table gives each
 * of 35 view ids a slot from 1 to 35. The first constructor has mapBindings fill a 36-slot array,
 * and the second casts each slot to its view type for the base class and then invalidates
 * everything. Because there are no variables or observed fields, executeBindings only clears the
 * dirty flag, setVariable returns true for any id, and onFieldChange returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GoodsDetailBinding6 extends GoodsDetailBindingBase  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed here, and the
     * constructor reads it as the FrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number must match the index cast in the second constructor, e.g. banner is
        // slot 3 and is read as bindings[3] and cast to XBanner.
        sViewsWithIds.put(ViewIds.refreshLayout, 1);
        sViewsWithIds.put(ViewIds.scrollview, 2);
        sViewsWithIds.put(ViewIds.banner, 3);
        sViewsWithIds.put(ViewIds.ll_integral_num, 4);
        sViewsWithIds.put(ViewIds.tv_integral_num, 5);
        sViewsWithIds.put(ViewIds.tv_integral_num_unit, 6);
        sViewsWithIds.put(ViewIds.ll_shop_price, 7);
        sViewsWithIds.put(ViewIds.tv_shop_price_plus, 8);
        sViewsWithIds.put(ViewIds.tv_shop_price_unit, 9);
        sViewsWithIds.put(ViewIds.tv_shop_price, 10);
        sViewsWithIds.put(ViewIds.tv_shop_price_end, 11);
        sViewsWithIds.put(ViewIds.tv_goods_name, 12);
        sViewsWithIds.put(ViewIds.tv_goods_number, 13);
        sViewsWithIds.put(ViewIds.ll_goods_specification, 14);
        sViewsWithIds.put(ViewIds.tv_specification_title, 15);
        sViewsWithIds.put(ViewIds.tv_selected_specification, 16);
        sViewsWithIds.put(ViewIds.ll_to_more_specification, 17);
        sViewsWithIds.put(ViewIds.sll_total_specification, 18);
        sViewsWithIds.put(ViewIds.tv_total_specification, 19);
        sViewsWithIds.put(ViewIds.ll_details_container, 20);
        sViewsWithIds.put(ViewIds.ll_share2, 21);
        sViewsWithIds.put(ViewIds.iv_right_share_icon, 22);
        sViewsWithIds.put(ViewIds.tv_right_share_name, 23);
        sViewsWithIds.put(ViewIds.tv_title_layout_bg_color, 24);
        sViewsWithIds.put(ViewIds.cl_title_layout, 25);
        sViewsWithIds.put(ViewIds.iv_white_back, 26);
        sViewsWithIds.put(ViewIds.iv_black_back, 27);
        sViewsWithIds.put(ViewIds.tv_title_text, 28);
        sViewsWithIds.put(ViewIds.iv_white_share, 29);
        sViewsWithIds.put(ViewIds.iv_black_share, 30);
        sViewsWithIds.put(ViewIds.iv_white_navigation, 31);
        sViewsWithIds.put(ViewIds.iv_black_navigation, 32);
        sViewsWithIds.put(ViewIds.ll_bug, 33);
        sViewsWithIds.put(ViewIds.tv_bug, 34);
        sViewsWithIds.put(ViewIds.status_view, 35);
    }

    /**
     * Starts with all bits set, so the binding counts as pending even before invalidateAll narrows
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public GoodsDetailBinding6(DataBindingComponent bindingComponent, View root) {
        // 36 is the array size: 35 mapped views plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public GoodsDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields. The views follow the base constructor's
        // parameter order, not slot order, so a slot moved in sViewsWithIds must be moved here
        // too, or a view of the same type lands in the wrong field.
        super(bindingComponent, root, 0
            , (com.app.abby.xbanner.XBanner) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[18]
            , (common.MultipleStatusView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag on llGoodsDetailsLayout, then setRootTag attaches this binding to root.
        this.llGoodsDetailsLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this instance's lock, in invalidateAll,
        // hasPendingBindings and executeBindings.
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
        // There are no variables, so every id is ignored and reported as set.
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
            // There is nothing to push into views, so clearing the flag is all a rebind does;
            // after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
