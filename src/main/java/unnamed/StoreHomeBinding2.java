/*
 * Binds a store home layout to 26 typed superclass fields, and has no data variables. Its views
 * include a CoordinatorLayout with an AppBarLayout header, a SimpleRatingBar, a MagicIndicator
 * over a ViewPager, and several image and text views. The constructor collects the views through
 * the id table, casts each slot into the superclass order, tags the root and marks the binding
 * dirty. A rebind only clears that dirty flag.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreHomeBinding2 extends StoreHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 25 ids fill slots 1 to 25 and the root takes slot 0, which gives the array size of
        // 26 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.iv_bg, 1);
        sViewsWithIds.put(ViewIds4.ll_content_layout, 2);
        sViewsWithIds.put(ViewIds4.cool_layout, 3);
        sViewsWithIds.put(ViewIds4.home_appbarLayout, 4);
        sViewsWithIds.put(ViewIds4.scrolling_header, 5);
        sViewsWithIds.put(ViewIds4.clv_header_search, 6);
        sViewsWithIds.put(ViewIds4.iv_back, 7);
        sViewsWithIds.put(ViewIds4.sll_header_search, 8);
        sViewsWithIds.put(ViewIds4.iv_share, 9);
        sViewsWithIds.put(ViewIds4.iv_store_icon, 10);
        sViewsWithIds.put(ViewIds4.ll_store_name, 11);
        sViewsWithIds.put(ViewIds4.tv_store_name, 12);
        sViewsWithIds.put(ViewIds4.tv_type1, 13);
        sViewsWithIds.put(ViewIds4.tv_type2, 14);
        sViewsWithIds.put(ViewIds4.srb_star, 15);
        sViewsWithIds.put(ViewIds4.tv_attention_count, 16);
        sViewsWithIds.put(ViewIds4.layout_attention, 17);
        sViewsWithIds.put(ViewIds4.iv_attention_icon, 18);
        sViewsWithIds.put(ViewIds4.tv_attention, 19);
        sViewsWithIds.put(ViewIds4.layout_tab, 20);
        sViewsWithIds.put(ViewIds4.tabLayout, 21);
        sViewsWithIds.put(ViewIds4.viewPager, 22);
        sViewsWithIds.put(ViewIds4.image_back_top, 23);
        sViewsWithIds.put(ViewIds4.hot_list_rl, 24);
        sViewsWithIds.put(ViewIds4.hot_list_tv, 25);
    }

    /**
     * Dirty bitmask where nonzero means a rebind is pending; the constructor sets it to 1 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public StoreHomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by walking the root's view tree, and every index used below
        // must lie below 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public StoreHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass, not the slots. For example, the first
        // argument is slot 6, the ConstraintLayout of clv_header_search, and the third is the root
        // FrameLayout from slot 0. Each cast must match the real view type at that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (CoordinatorLayout) bindings[3]
            , (FrameLayout) bindings[0]
            , (AppBarLayout) bindings[4]
            , (RelativeLayout) bindings[24]
            , (TextView) bindings[25]
            , (ImageView) bindings[23]
            , (ImageView) bindings[18]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (RoundImageView) bindings[10]
            , (RadiusLinearLayout) bindings[17]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (ShapeLinearLayout) bindings[8]
            , (SimpleRatingBar) bindings[15]
            , (MagicIndicator) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (RadiusTextView) bindings[13]
            , (RadiusTextView) bindings[14]
            , (ViewPager) bindings[22]
        );
        // The root reaches the superclass as flLayoutContent and is used through that field,
        // because this class keeps no root field of its own. Its tag is cleared before setRootTag
        // attaches this binding.
        this.flLayoutContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass has work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read agree with flag writes made by invalidateAll and
        // executeBindings.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
