/*
 * Holds the view references for a 57-slot layout rooted in a FrameLayout, with no included layouts
 * and no bound variables. mapBindings locates views through the id table, and the second
 * constructor passes 55 of them to the parent binding class in that class's parameter order. It
 * keeps the two container views at slots 0 and 1 for itself. With no expressions or observed
 * fields, the dirty-flag methods only track whether a rebind was requested.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.EditChangeTextSizeView;
import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchFilterBinding extends SearchResultBinding4 {

    /**
     * Null because this layout includes no other layouts, so mapBindings fills every slot with a
     * plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 2 to 56.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 means a rebind was requested; it is the only bit this class uses.
     */
    private long mDirtyFlags;
    /**
     * Slot 0 has no id entry in the table, and this reference is kept here rather than passed to
     * the parent.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Slot 1 likewise has no id entry and is held only by this class.
     */
    @NonNull
    private final RelativeLayout mboundView1;

    static {
        // ll_activity takes slot 2, slots 3 to 20 begin at search_history_parent_ll, and slots 21
        // to 56 begin at search_result_parent_ll.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds4.ll_activity, 2);
        sparseIntArray.put(ViewIds4.search_history_parent_ll, 3);
        sparseIntArray.put(ViewIds4.back_iv, 4);
        sparseIntArray.put(ViewIds4.search_et, 5);
        sparseIntArray.put(ViewIds4.sll_clear_text, 6);
        sparseIntArray.put(ViewIds4.search_tv, 7);
        sparseIntArray.put(ViewIds4.ll_ai_search_layout, 8);
        sparseIntArray.put(ViewIds4.iv_ai_icon, 9);
        sparseIntArray.put(ViewIds4.tv_ai_name, 10);
        sparseIntArray.put(ViewIds4.search_history_layout, 11);
        sparseIntArray.put(ViewIds4.delete_history, 12);
        sparseIntArray.put(ViewIds4.mFlowLayout, 13);
        sparseIntArray.put(ViewIds4.ll_search_find, 14);
        sparseIntArray.put(ViewIds4.discover_tv, 15);
        sparseIntArray.put(ViewIds4.text_gone_content, 16);
        sparseIntArray.put(ViewIds4.eye_close_iv, 17);
        sparseIntArray.put(ViewIds4.eye_open_iv, 18);
        sparseIntArray.put(ViewIds4.search_discover_gv, 19);
        sparseIntArray.put(ViewIds4.keywordlist, 20);
        sparseIntArray.put(ViewIds4.search_result_parent_ll, 21);
        sparseIntArray.put(ViewIds4.ll_result_header, 22);
        sparseIntArray.put(ViewIds4.back_iv1, 23);
        sparseIntArray.put(ViewIds4.search_ll, 24);
        sparseIntArray.put(ViewIds4.text_keywords, 25);
        sparseIntArray.put(ViewIds4.iv_menu, 26);
        sparseIntArray.put(ViewIds4.cl_content_layout, 27);
        sparseIntArray.put(ViewIds4.home_appbarLayout, 28);
        sparseIntArray.put(ViewIds4.ll_filter_layout, 29);
        // Slot 30 is cast to MagicIndicator in the constructor, so the view with this id must be
        // one or construction throws ClassCastException.
        sparseIntArray.put(ViewIds4.tabLayout, 30);
        sparseIntArray.put(ViewIds4.ll_category_and_brand, 31);
        sparseIntArray.put(ViewIds4.tv_category_title, 32);
        sparseIntArray.put(ViewIds4.tv_brand_title, 33);
        sparseIntArray.put(ViewIds4.recycler_category, 34);
        sparseIntArray.put(ViewIds4.recycler_brand, 35);
        sparseIntArray.put(ViewIds4.view_category_and_brand_divider, 36);
        sparseIntArray.put(ViewIds4.ll_goods_filter_layout, 37);
        sparseIntArray.put(ViewIds4.comprehensive_sort_ll, 38);
        sparseIntArray.put(ViewIds4.comprehensive_sort_tv, 39);
        sparseIntArray.put(ViewIds4.sales_volume_ll, 40);
        sparseIntArray.put(ViewIds4.sales_volume_tv, 41);
        sparseIntArray.put(ViewIds4.price_ll, 42);
        sparseIntArray.put(ViewIds4.price_tv, 43);
        sparseIntArray.put(ViewIds4.image_up, 44);
        sparseIntArray.put(ViewIds4.image_down, 45);
        sparseIntArray.put(ViewIds4.original_ll, 46);
        sparseIntArray.put(ViewIds4.original_tv, 47);
        sparseIntArray.put(ViewIds4.iv_original, 48);
        sparseIntArray.put(ViewIds4.view_original_ll, 49);
        sparseIntArray.put(ViewIds4.filtrate_ll, 50);
        sparseIntArray.put(ViewIds4.filtrate_indicator, 51);
        sparseIntArray.put(ViewIds4.show_type_iv, 52);
        sparseIntArray.put(ViewIds4.goods_other_attribute, 53);
        sparseIntArray.put(ViewIds4.recycler_other_attribute, 54);
        sparseIntArray.put(ViewIds4.ll_goods_container, 55);
        sparseIntArray.put(ViewIds4.viewPager, 56);
    }

    public SearchFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 57 is the array size, one past the highest slot, 56.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    public SearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first two are back_iv
        // at slot 4 and back_iv1 at slot 23. Each cast throws ClassCastException if the inflated
        // view has another type. The 0 declares no observed child bindings, which is why
        // onFieldChange handles no field.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[23], (CoordinatorLayout) bindings[27], (LinearLayout) bindings[38], (ChangeTextSizeView) bindings[39], (ImageView) bindings[12], (ChangeTextSizeView) bindings[15], (ImageView) bindings[17], (ImageView) bindings[18], (View) bindings[51], (LinearLayout) bindings[50], (LinearLayout) bindings[53], (AppBarLayout) bindings[28], (ImageView) bindings[45], (ImageView) bindings[44], (ImageView) bindings[9], (ImageView) bindings[26], (ImageView) bindings[48], (RecyclerView) bindings[20], (View) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[31], (LinearLayout) bindings[29], (LinearLayout) bindings[55], (LinearLayout) bindings[37], (LinearLayout) bindings[22], (LinearLayout) bindings[14], (ZFlowLayout) bindings[13], (LinearLayout) bindings[46], (ChangeTextSizeView) bindings[47], (LinearLayout) bindings[42], (ChangeTextSizeView) bindings[43], (RecyclerView) bindings[35], (RecyclerView) bindings[34], (RecyclerView) bindings[54], (LinearLayout) bindings[40], (ChangeTextSizeView) bindings[41], (MyGridView) bindings[19], (EditChangeTextSizeView) bindings[5], (LinearLayout) bindings[11], (LinearLayout) bindings[3], (ShapeLinearLayout) bindings[24], (LinearLayout) bindings[21], (ShapeTextView) bindings[7], (ImageView) bindings[52], (ShapeRelativeLayout) bindings[6], (MagicIndicator) bindings[30], (ChangeTextSizeView) bindings[16], (ChangeTextSizeView) bindings[25], (TextView) bindings[10], (TextView) bindings[33], (TextView) bindings[32], (View) bindings[36], (View) bindings[49], (SuperViewPager) bindings[56]);
        // All bits stay set until invalidateAll below narrows them to 1.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        // Clears the tag mapBindings read for this view; slot 1 is treated the same way just
        // after.
        frameLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        this.mboundView1 = relativeLayout;
        relativeLayout.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag and schedules a rebind; because no expressions exist, the rebind only clears
     * the flag again.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for any id but stores nothing, since no code here reads a variable.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No local fields are observed, so every change is reported as unhandled.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Only resets the flag; no view is updated by this method.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
