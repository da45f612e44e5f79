/*
 * Binds a goods list item of 22 named views under a LinearLayout root, with no data variables.
 * mapBindings walks the inflated root using sViewsWithIds to fill a 23-slot array. The second
 * constructor casts those slots into the superclass's view fields, then tags the root and requests
 * a first rebind. mDirtyFlags, read and written under this object's lock, records whether a rebind
 * is pending between invalidateAll and executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GoodsItemBindingImpl extends GoodsItemBinding7 {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers run from 1 to 22 with none skipped or repeated. Slot 0 is the root, which
        // is why 23 is passed to mapBindings. Adding a view means taking slot 23 and raising that
        // count to 24.
        sViewsWithIds.put(ViewIds4.goods_icon_iv, 1);
        sViewsWithIds.put(ViewIds4.title_tv, 2);
        sViewsWithIds.put(ViewIds4.tv_subtitle, 3);
        sViewsWithIds.put(ViewIds4.price_tv, 4);
        sViewsWithIds.put(ViewIds4.unit_tv, 5);
        sViewsWithIds.put(ViewIds4.tv_traders_price, 6);
        sViewsWithIds.put(ViewIds4.mFlowLayout_tag, 7);
        sViewsWithIds.put(ViewIds4.ll_tags, 8);
        sViewsWithIds.put(ViewIds4.is_dd_xh_tv, 9);
        sViewsWithIds.put(ViewIds4.act_type_tv, 10);
        sViewsWithIds.put(ViewIds4.act_type_vip, 11);
        sViewsWithIds.put(ViewIds4.tv_is_group, 12);
        sViewsWithIds.put(ViewIds4.shop_coupon_layout, 13);
        sViewsWithIds.put(ViewIds4.tv_coupon_type, 14);
        sViewsWithIds.put(ViewIds4.stv_coupon_desc, 15);
        sViewsWithIds.put(ViewIds4.shop_hot_layout, 16);
        sViewsWithIds.put(ViewIds4.tv_hot_tag, 17);
        sViewsWithIds.put(ViewIds4.shop_hot_rank_name, 18);
        sViewsWithIds.put(ViewIds4.shop_hot_rank, 19);
        sViewsWithIds.put(ViewIds4.shop_layout, 20);
        sViewsWithIds.put(ViewIds4.shop_like_tv, 21);
        sViewsWithIds.put(ViewIds4.shop_name_tv, 22);
    }

    /**
     * -1 sets all 64 bits, so a fresh binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public GoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public GoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: act_type_tv (slot 10)
        // comes first and the root LinearLayout (slot 0) fourth. Swapping indices between views of
        // the same class compiles and runs but wires the wrong view.
        super(bindingComponent, root, 0
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[13]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[15]
                , (com.view.text.view.TagTextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[12]
                , (com.view.text.view.TagTextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[5]
        );
        // Clears goodsParentLl's tag before setRootTag stores this binding on root.
        this.goodsParentLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the flags to the single bit this layout uses; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Shares the lock with the writers, so a flag change made on another thread is visible
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push into the views, so clearing the flags
            // completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
