/*
 * Concrete data binding for a detail layout that maps views into an 18-slot array and casts each
 * slot into a field of GoodsDetailBinding12. There are no includes, no variables and no observed
 * fields, so the state is one dirty bit. invalidateAll sets the bit and requests a rebind.
 * executeBindings only clears it, so hasPendingBindings is true between the two calls.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShopDetailBinding2 extends GoodsDetailBinding12 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 17, and slot 0 is left for the root view that the second constructor
        // casts to FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds4.scrollView, 1);
        sViewsWithIds.put(ViewIds4.container, 2);
        sViewsWithIds.put(ViewIds4.ll_goods_container, 3);
        sViewsWithIds.put(ViewIds4.title_bar, 4);
        sViewsWithIds.put(ViewIds4.iv_black_back, 5);
        sViewsWithIds.put(ViewIds4.search_ll, 6);
        sViewsWithIds.put(ViewIds4.viewfilpper, 7);
        sViewsWithIds.put(ViewIds4.iv_black_like, 8);
        sViewsWithIds.put(ViewIds4.iv_black_share, 9);
        sViewsWithIds.put(ViewIds4.iv_black_navigation, 10);
        sViewsWithIds.put(ViewIds4.cl_bottom_btn, 11);
        sViewsWithIds.put(ViewIds4.rtv_bottom_shop, 12);
        sViewsWithIds.put(ViewIds4.rtv_bottom_im, 13);
        sViewsWithIds.put(ViewIds4.rl_bottom_car, 14);
        sViewsWithIds.put(ViewIds4.rtv_bottom_car, 15);
        sViewsWithIds.put(ViewIds4.tv_add_car, 16);
        sViewsWithIds.put(ViewIds4.tv_goods_buy, 17);
    }

    public ShopDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots are the root plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ShopDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The casts follow the superclass parameter
        // order, not slot order: for example slot 11, the bottom button bar, goes first as a
        // LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[15]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[13]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[12]
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[16]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[17]
            , (android.widget.ViewFlipper) bindings[7]
            );
        // Clears the tag that binding used to find the root view.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there are no variables or included bindings to track.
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
        boolean variableSet = true;
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, as the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
