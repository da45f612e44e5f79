/*
 * Data binding for a 40-slot layout. The static tables put the root at slot 0, one included layout
 * at slot 1 and 38 view ids at slots 2 to 39. The constructor maps the inflated tree into an array
 * and passes each slot to the superclass. Only the included binding is observed, as local field 0:
 * its change sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the bits
 * and runs the included binding, and no variables are bound.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLiveNoticeBinding extends LiveNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 40 is the total slot count and must equal the count given to mapBindings; the
        // include says the root at slot 0 holds skeleton_activity_live_notice, whose binding goes
        // to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0,
            new String[] {"skeleton_activity_live_notice"},
            /* indexes */   new int[] {1},
            /* layoutIds */ new int[] {LayoutIds.skeleton_activity_live_notice});
        // Each view id found while mapping is stored at the slot given here, so these numbers must
        // agree with the indexes cast in the three-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.share_rl, 2);
        sViewsWithIds.put(ViewIds.save_area_ll, 3);
        sViewsWithIds.put(ViewIds.tv_plate_name, 4);
        sViewsWithIds.put(ViewIds.tv_activity_name, 5);
        sViewsWithIds.put(ViewIds.share_head_icon_iv, 6);
        sViewsWithIds.put(ViewIds.banner_iv, 7);
        sViewsWithIds.put(ViewIds.share_title_tv, 8);
        sViewsWithIds.put(ViewIds.anchor_name_tv2, 9);
        sViewsWithIds.put(ViewIds.qr_code_iv, 10);
        sViewsWithIds.put(ViewIds.tv_share_bottom_msg, 11);
        sViewsWithIds.put(ViewIds.root_layout, 12);
        sViewsWithIds.put(ViewIds.cl_content_layout, 13);
        sViewsWithIds.put(ViewIds.home_appbarLayout, 14);
        sViewsWithIds.put(ViewIds.colltlayout, 15);
        sViewsWithIds.put(ViewIds.iv_notice_poster, 16);
        sViewsWithIds.put(ViewIds.rl_shop_msg, 17);
        sViewsWithIds.put(ViewIds.tv_notice_shop_title, 18);
        sViewsWithIds.put(ViewIds.ll_notice_time, 19);
        sViewsWithIds.put(ViewIds.tv_notice_shop_start_time, 20);
        sViewsWithIds.put(ViewIds.tv_notice_shop_notice_number, 21);
        sViewsWithIds.put(ViewIds.iv_notice_live_user_header, 22);
        sViewsWithIds.put(ViewIds.rl_notice_to_shop, 23);
        sViewsWithIds.put(ViewIds.tv_notice_live_user_name, 24);
        sViewsWithIds.put(ViewIds.tv_notice_live_shop_name, 25);
        sViewsWithIds.put(ViewIds.stv_notice_attention_shop, 26);
        sViewsWithIds.put(ViewIds.toolbar, 27);
        sViewsWithIds.put(ViewIds.title_layout, 28);
        sViewsWithIds.put(ViewIds.iv_white_back, 29);
        sViewsWithIds.put(ViewIds.iv_back, 30);
        sViewsWithIds.put(ViewIds.title_title, 31);
        sViewsWithIds.put(ViewIds.title_right, 32);
        sViewsWithIds.put(ViewIds.iv_white_menu, 33);
        sViewsWithIds.put(ViewIds.iv_menu, 34);
        sViewsWithIds.put(ViewIds.tabLayout, 35);
        sViewsWithIds.put(ViewIds.viewPager, 36);
        sViewsWithIds.put(ViewIds.tv_notice_time, 37);
        sViewsWithIds.put(ViewIds.stv_btn_1, 38);
        sViewsWithIds.put(ViewIds.stv_btn_2, 39);
    }

    /**
     * mapBindings walks root and returns a 40-element array filled from sIncludes and
     * sViewsWithIds, which the other constructor then unpacks.
     */
    public ActivityLiveNoticeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public ActivityLiveNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used by the included binding; each cast
        // reads a slot set above, e.g. bindings[9] is the anchor_name_tv2 view and bindings[1] the
        // included HomeNoticeBinding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (HomeNoticeBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[38]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[39]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[26]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[36]
            );
        setContainedBinding(this.loadingView);
        // Clears rlContent's tag, then setRootTag stores this binding on root.
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes just bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, since executeBindings only forwards to it.
        loadingView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has dirty bits or the included binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * There are no variables, so any id is answered with true and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on so the included binding uses the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding; any other local field id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingViewChange((HomeNoticeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; any other field id returns false and leaves
     * the flags alone.
     */
    public final boolean onLoadingViewChange(HomeNoticeBinding LoadingView, int fieldId) {
        switch (fieldId) {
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
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // the run sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // No view of this layout is bound directly; the only work is the included binding's
        // pending bindings.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
