/*
 * Binds the views of a home fragment layout to the fields of HomeFragmentBinding5, without any
 * variables or observed data. The static table maps each view id to a slot, and mapBindings fills
 * a 28-slot array from the root. The constructor casts those slots into the superclass fields and
 * keeps the root RelativeLayout itself. The dirty flag only records whether a rebind is pending,
 * because executeBindings has no expressions to evaluate.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeFragmentBinding6 extends  HomeFragmentBinding5  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 27 in order; slot 0 is reserved for the root view that mapBindings
        // finds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_layout_bg, 1);
        sViewsWithIds.put(ViewIds.root_layout, 2);
        sViewsWithIds.put(ViewIds.cl_content_layout, 3);
        sViewsWithIds.put(ViewIds.home_appbarLayout, 4);
        sViewsWithIds.put(ViewIds.search_ll, 5);
        sViewsWithIds.put(ViewIds.search_tv, 6);
        sViewsWithIds.put(ViewIds.banner_parent, 7);
        sViewsWithIds.put(ViewIds.banner, 8);
        sViewsWithIds.put(ViewIds.staticLayout, 9);
        sViewsWithIds.put(ViewIds.image_banner, 10);
        sViewsWithIds.put(ViewIds.class_layout, 11);
        sViewsWithIds.put(ViewIds.iv_icon_1, 12);
        sViewsWithIds.put(ViewIds.tv_icon_msg, 13);
        sViewsWithIds.put(ViewIds.iv_icon_2, 14);
        sViewsWithIds.put(ViewIds.classRecycler, 15);
        sViewsWithIds.put(ViewIds.iv_icon_3, 16);
        sViewsWithIds.put(ViewIds.tv_icon_msg_tj, 17);
        sViewsWithIds.put(ViewIds.iv_icon_4, 18);
        sViewsWithIds.put(ViewIds.tabLayout, 19);
        sViewsWithIds.put(ViewIds.viewPager, 20);
        sViewsWithIds.put(ViewIds.image_back_top, 21);
        sViewsWithIds.put(ViewIds.ll_bottom_layout, 22);
        sViewsWithIds.put(ViewIds.action_bar, 23);
        sViewsWithIds.put(ViewIds.iv_back, 24);
        sViewsWithIds.put(ViewIds.text_title, 25);
        sViewsWithIds.put(ViewIds.title_share, 26);
        sViewsWithIds.put(ViewIds.title_right, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeFragmentBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 28 is one root slot plus the 27 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public HomeFragmentBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // 0 observed local fields. The arguments follow the superclass parameter order rather than
        // slot order. For example, banner maps to slot 8 and is the second argument as an XBanner,
        // while action_bar from slot 23 comes first as a plain View.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[23]
            , (com.app.abby.xbanner.XBanner) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        // The root is kept here because slot 0 is not among the views handed to the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then associates the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit replaces the all-ones starting value, and requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every change notification returns false and marks nothing dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; after it, hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
