/*
 * Data binding for the product detail layout. Two static tables tell mapBindings how to fill a
 * 32-slot view array: slot 1 hosts an included skeleton layout whose binding lands in slot 2, and
 * each listed ID gets a fixed slot from 3 to 31. The constructor casts every slot, passes it to
 * the superclass and tracks the included loadingView. invalidateAll sets bit 0x2, a change
 * reported by loadingView sets bit 0x1, and executeBindings clears the bits and runs the include's
 * bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.shapelibrary.widget.ShapeTextView;

public class ProductDetailBinding extends ShopDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes takes the host slot, the include layout names, the slots their bindings
        // take, and their layout resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, new String[]{"skeleton_activity_try_goods"}, new int[]{2}, new int[]{
                LayoutIds.skeleton_activity_try_goods});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.root_layout, 3);
        sViewsWithIds.put(ViewIds4.cl_content_layout, 4);
        sViewsWithIds.put(ViewIds4.home_appbarLayout, 5);
        sViewsWithIds.put(ViewIds4.colltlayout, 6);
        sViewsWithIds.put(ViewIds4.banner_parent, 7);
        sViewsWithIds.put(ViewIds4.banner, 8);
        sViewsWithIds.put(ViewIds4.toolbar, 9);
        sViewsWithIds.put(ViewIds4.title_layout, 10);
        sViewsWithIds.put(ViewIds4.iv_white_back, 11);
        sViewsWithIds.put(ViewIds4.iv_back, 12);
        sViewsWithIds.put(ViewIds4.title_title, 13);
        sViewsWithIds.put(ViewIds4.title_right, 14);
        sViewsWithIds.put(ViewIds4.iv_white_menu, 15);
        sViewsWithIds.put(ViewIds4.iv_menu, 16);
        sViewsWithIds.put(ViewIds4.iv_white_share, 17);
        sViewsWithIds.put(ViewIds4.iv_share, 18);
        sViewsWithIds.put(ViewIds4.tv_details, 19);
        sViewsWithIds.put(ViewIds4.tv_content, 20);
        sViewsWithIds.put(ViewIds4.lv_report, 21);
        sViewsWithIds.put(ViewIds4.tv_report, 22);
        sViewsWithIds.put(ViewIds4.tv_report_number, 23);
        sViewsWithIds.put(ViewIds4.tab_indicator, 24);
        sViewsWithIds.put(ViewIds4.tabLayout, 25);
        sViewsWithIds.put(ViewIds4.viewPager, 26);
        sViewsWithIds.put(ViewIds4.rl_bottom_btn, 27);
        sViewsWithIds.put(ViewIds4.tv_add_car, 28);
        sViewsWithIds.put(ViewIds4.tv_goods_buy, 29);
        sViewsWithIds.put(ViewIds4.rl_bottom_btn_upload, 30);
        sViewsWithIds.put(ViewIds4.stv_add_report, 31);
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 32-slot array from the tables, which the
        // three-argument constructor then consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only loadingView, as field 0. Each slot
        // must hold the cast type, or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (com.youth.banner.Banner) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (HomeNoticeBinding2) bindings[2]
                , (android.widget.LinearLayout) bindings[21]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (ShapeTextView) bindings[31]
                , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[24]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (ShapeTextView) bindings[28]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (ShapeTextView) bindings[29]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (com.example.shapelibrary.widget.pager.SuperViewPager) bindings[26]
                );
        // Registers the include as a child binding of this one.
        setContainedBinding(this.loadingView);
        // Clears the layout tags that identified slots 0 and 1 during mapping.
        this.refreshLayout.setTag(null);
        this.rlContent.setTag(null);

        // Links this binding to the root view so it can be looked up from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so both this binding and the include rebind.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here; it is checked after the lock is
        // released.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, so every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, loadingView, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onLoadingViewChanged((HomeNoticeBinding2) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingViewChanged(HomeNoticeBinding2 LoadingView, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and returns true so a rebind is scheduled; other field ids
            // are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes the same lifecycle owner as this binding.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit; the only binding work left is the include's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingView);
    }
}
