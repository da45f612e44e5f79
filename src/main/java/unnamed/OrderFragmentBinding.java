/*
 * Concrete data binding for an order screen layout with 29 view slots. Slot 0 is the root, a
 * MultipleStatusView. The include table puts the skeleton layout's binding in slot 2 inside the
 * FrameLayout in slot 1, and the id table maps view ids to slots 3 to 28. mapBindings builds the
 * slot array from these tables, and the second constructor casts its entries into the parent's
 * fields. The skeleton is the only observed child: a change to it sets a dirty bit, and
 * executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner all forward to it.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import common.MultipleStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderFragmentBinding extends HomeFragmentBinding3 {
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Include table, filled once in the static block and read only by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Value 1 marks a skeleton change and value 2 is set by invalidateAll. The constructor's -1
     * sets every bit until executeBindings clears them.
     */
    private long mDirtyFlags;

    static {
        // 29 is the total slot count, and it must equal the count passed to mapBindings below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        sIncludes = includedLayouts;
        // Places the skeleton_activity_my_order binding at slot 2, inside the view at slot 1.
        includedLayouts.setIncludes(1, new String[]{"skeleton_activity_my_order"}, new int[]{2}, new int[]{LayoutIds.skeleton_activity_my_order});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with ids but no expressions still get slots so that the parent's fields can be
        // filled. For example, draw_layout lands in bindings[3] and is cast to DrawerLayout.
        sparseIntArray.put(ViewIds4.draw_layout, 3);
        sparseIntArray.put(ViewIds4.fl_order_layout, 4);
        sparseIntArray.put(ViewIds4.view_top, 5);
        sparseIntArray.put(ViewIds4.rl_title_layout, 6);
        sparseIntArray.put(ViewIds4.title_layout_search, 7);
        sparseIntArray.put(ViewIds4.iv_back2, 8);
        sparseIntArray.put(ViewIds4.ll_order_search, 9);
        sparseIntArray.put(ViewIds4.title_right2, 10);
        sparseIntArray.put(ViewIds4.title_layout_title, 11);
        sparseIntArray.put(ViewIds4.iv_back1, 12);
        sparseIntArray.put(ViewIds4.title_title, 13);
        sparseIntArray.put(ViewIds4.title_right1, 14);
        sparseIntArray.put(ViewIds4.cl_content_layout, 15);
        sparseIntArray.put(ViewIds4.home_appbarLayout, 16);
        sparseIntArray.put(ViewIds4.rl_usually_buy, 17);
        sparseIntArray.put(ViewIds4.tv_usually_title, 18);
        sparseIntArray.put(ViewIds4.rv_usually_buy, 19);
        sparseIntArray.put(ViewIds4.ll_tab, 20);
        sparseIntArray.put(ViewIds4.tabLayout, 21);
        sparseIntArray.put(ViewIds4.viewPager, 22);
        sparseIntArray.put(ViewIds4.banner_ad, 23);
        sparseIntArray.put(ViewIds4.ll_draw_content, 24);
        sparseIntArray.put(ViewIds4.tv_start_time, 25);
        sparseIntArray.put(ViewIds4.tv_end_time, 26);
        sparseIntArray.put(ViewIds4.tv_reset, 27);
        sparseIntArray.put(ViewIds4.tv_confirm, 28);
    }

    public OrderFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree against both static tables to build the 29-entry array,
        // then this constructor delegates to the other one.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 29, sIncludes, sViewsWithIds));
    }

    public OrderFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the local field count: the skeleton is observed as local field 0. Each index
        // into bindings must match the slot table above, or the cast fails or the wrong view is bound.
        super(dataBindingComponent, view, 1, (Banner) bindings[23], (CoordinatorLayout) bindings[15], (DrawerLayout) bindings[3], (FrameLayout) bindings[4], (AppBarLayout) bindings[16], (ImageView) bindings[12], (ImageView) bindings[8], (LinearLayout) bindings[24], (LinearLayout) bindings[9], (LinearLayout) bindings[20], (RelativeLayout) bindings[6], (RelativeLayout) bindings[17], (RecyclerView) bindings[19], (RootLayoutBinding3) bindings[2], (MultipleStatusView) bindings[0], (MagicIndicator) bindings[21], (LinearLayout) bindings[7], (ConstraintLayout) bindings[11], (ImageView) bindings[14], (ImageView) bindings[10], (TextView) bindings[13], (TextView) bindings[28], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[25], (TextView) bindings[18], (ViewPager) bindings[22], (View) bindings[5]);
        // Marks everything dirty. The invalidateAll call at the end replaces this with 2 and
        // schedules the first rebind.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.mboundView1 = frameLayout;
        // Clears the tag on the bound FrameLayout, and later on statusView, once the view has been
        // found. setRootTag then attaches this binding to the root view.
        frameLayout.setTag(null);
        // Registers this binding as the skeleton's container, so the skeleton's rebind requests go
        // through this binding.
        setContainedBinding(this.skeleton);
        this.statusView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only fieldId 0, a change to the whole object, sets the dirty bit. Any other id returns
     * false, which tells the framework no rebind is needed.
     */
    public final boolean onSkeletonChanged(RootLayoutBinding3 skeleton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags and then rebinds only the skeleton, because this class evaluates no
            // expressions of its own.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.skeleton);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any local dirty bit is set; otherwise it defers to what
            // the skeleton reports.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.skeleton.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in, then invalidates the skeleton too, so both are
            // rebound on the scheduled pass.
            this.mDirtyFlags = 2;
        }
        this.skeleton.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 is not observed here and returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onSkeletonChanged((RootLayoutBinding3) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included skeleton uses the same lifecycle owner as this binding.
        this.skeleton.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }
}
