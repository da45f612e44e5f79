/*
 * Binding for a goods grid cell: it maps twenty-one child views by id, plus the root LinearLayout,
 * into superclass fields and binds no variables. The static table assigns slots 1 to 21 and leaves
 * slot 0 for the root. The constructor casts each slot into the superclass argument list, whose
 * order differs from the slot order at the root. Dirty tracking is a single flag: set by
 * invalidateAll, cleared by executeBindings, and never tied to any data.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds gridview_goods_grid_item (the search results' grid cell): no variables, views by id. */
public class ShopGoodsItemBindingImpl extends ShopGoodsItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers decide the indexes in the bindings array. Renumbering an id here means
        // moving its cast in the constructor to match.
        sViewsWithIds.put(ViewIds4.act_type_tv_short, 1);
        sViewsWithIds.put(ViewIds4.act_type_tv_with_desc, 2);
        sViewsWithIds.put(ViewIds4.goods_icon_iv, 3);
        sViewsWithIds.put(ViewIds4.ll_tags, 4);
        sViewsWithIds.put(ViewIds4.mFlowLayout_tag, 5);
        sViewsWithIds.put(ViewIds4.price_tv, 6);
        sViewsWithIds.put(ViewIds4.shop_coupon_layout, 7);
        sViewsWithIds.put(ViewIds4.shop_hot_layout, 8);
        sViewsWithIds.put(ViewIds4.shop_hot_rank, 9);
        sViewsWithIds.put(ViewIds4.shop_hot_rank_name, 10);
        sViewsWithIds.put(ViewIds4.shop_layout, 11);
        sViewsWithIds.put(ViewIds4.shop_like_tv, 12);
        sViewsWithIds.put(ViewIds4.shop_name_tv, 13);
        sViewsWithIds.put(ViewIds4.stv_coupon_desc, 14);
        sViewsWithIds.put(ViewIds4.title_tv, 15);
        sViewsWithIds.put(ViewIds4.tv_coupon_type, 16);
        sViewsWithIds.put(ViewIds4.tv_hot_tag, 17);
        sViewsWithIds.put(ViewIds4.tv_is_group, 18);
        sViewsWithIds.put(ViewIds4.tv_subtitle, 19);
        sViewsWithIds.put(ViewIds4.tv_traders_price, 20);
        sViewsWithIds.put(ViewIds4.unit_tv, 21);
    }

    private long mDirtyFlags = -1L;

    public ShopGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one slot for the root plus the twenty-one mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Public, so a caller can build the binding from an array it mapped itself. That array needs
     * 22 entries, with the root LinearLayout at index 0.
     */
    public ShopGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is not the slot order. bindings[0], the root, goes fourth as
        // goodsParentLl, between slot 3 and slot 4. Every later argument is then one position
        // behind its slot number.
        super(bindingComponent, root, 0
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[1]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[7]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[14]
                , (com.view.text.view.TagTextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[18]
                , (com.view.text.view.TagTextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[21]
        );
        // Clears the tag the layout gave the root, so that setRootTag can store this binding on it
        // next.
        this.goodsParentLl.setTag(null);
        setRootTag(root);
        // Schedules one pending bind; hasPendingBindings reports true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit, because no variable or observed field needs its own bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write it
            // with.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so callers always see the variable as
        // accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written during a bind.
            mDirtyFlags = 0;
        }
    }
}
