/*
 * Hands eighteen id-tagged views (a banner, cards, linear rows and text views) to the superclass,
 * and binds no variables. The two-argument constructor asks mapBindings for a nineteen-slot array:
 * one slot for the root frame plus one per sViewsWithIds entry. The array constructor then casts
 * each slot to the type the superclass expects, clears the root tag, registers this binding on the
 * root and requests a first rebind. A dirty flag under this object's lock is the only state, and a
 * rebind only resets it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.view.text.view.TagTextView;
import com.youth.banner.Banner;

public class GoodsDetailBinding4 extends GoodsDetailBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its slot in the bindings array; the constructor reads slots by these
     * numbers, so the two lists must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds4.cardview, 1);
        sViewsWithIds.put(ViewIds4.banner0, 2);
        sViewsWithIds.put(ViewIds4.goods_parent_ll, 3);
        sViewsWithIds.put(ViewIds4.goods_icon_iv, 4);
        sViewsWithIds.put(ViewIds4.title_tv, 5);
        sViewsWithIds.put(ViewIds4.ll_go_store, 6);
        sViewsWithIds.put(ViewIds4.tv_usual_store, 7);
        sViewsWithIds.put(ViewIds4.tv_goods_desc, 8);
        sViewsWithIds.put(ViewIds4.ll_goods_act, 9);
        sViewsWithIds.put(ViewIds4.stv_type_sign, 10);
        sViewsWithIds.put(ViewIds4.stv_type_group_sign, 11);
        sViewsWithIds.put(ViewIds4.tv_type_desc, 12);
        sViewsWithIds.put(ViewIds4.ll_goods_youhui, 13);
        sViewsWithIds.put(ViewIds4.tv_coupon, 14);
        sViewsWithIds.put(ViewIds4.tv_goods_price, 15);
        sViewsWithIds.put(ViewIds4.is_dd_xh_tv, 16);
        sViewsWithIds.put(ViewIds4.ll_hot_list, 17);
        sViewsWithIds.put(ViewIds4.tv_hot_name, 18);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Set to all ones at creation, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;


    public GoodsDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));

    }
    public GoodsDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, so slots appear out of order; for
        // example, slot 2, the Banner, comes before slot 1, a CardView. Any reordering must match
        // the parameter list.
        super(bindingComponent, root, 0
            , (Banner) bindings[2]
            , (CardView) bindings[1]
            , (ImageView) bindings[4]
            , (CardView) bindings[3]
            , (ChangeTextSizeView) bindings[16]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[17]
            , (ChangeTextSizeView) bindings[11]
            , (ChangeTextSizeView) bindings[10]
            , (TagTextView) bindings[5]
            , (ChangeTextSizeView) bindings[14]
            , (ChangeTextSizeView) bindings[8]
            , (TextView) bindings[15]
            , (ChangeTextSizeView) bindings[18]
            , (ChangeTextSizeView) bindings[12]
            , (ChangeTextSizeView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the lock but calls requestRebind outside it, so the scheduled
        // rebind is requested without holding this monitor.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * With no variables, executeBindings writes no views; it only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
