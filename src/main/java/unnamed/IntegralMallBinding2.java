/*
 * Concrete data binding for a layout that nests three other bindings: a header, an ad-image grid
 * and a recommendation list. Static tables tell mapBindings where each include and each id-bearing
 * view sits in a 19-slot array, and the constructor unpacks that array into the parent's typed
 * fields. Invalidation, pending checks, lifecycle owner and execution are forwarded to the three
 * children, while a private bit set records which child changed. No expressions are evaluated
 * here, so executeBindings only clears the bits and runs the children.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IntegralMallBinding2 extends ShopHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the header at slot 2, and slot 1 includes the ad images at 3
        // and the recommendation at 4. The id-bearing views fill slots 5 to 18, for 19 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {2},
            new int[] {R.layout.layout_default_header});
        sIncludes.setIncludes(1, 
            new String[] {"integralmall_ad_images", "layout_mall_recommendation"},
            new int[] {3, 4},
            new int[] {R.layout.integralmall_ad_images,
                R.layout.layout_mall_recommendation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root_view, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.search_ll, 7);
        sViewsWithIds.put(R.id.search_tv, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.ll_integral_banner, 12);
        sViewsWithIds.put(R.id.integral_banner, 13);
        sViewsWithIds.put(R.id.recyclerView_king_class, 14);
        sViewsWithIds.put(R.id.rl_category_store_goods, 15);
        sViewsWithIds.put(R.id.rl_to_sign, 16);
        sViewsWithIds.put(R.id.iv_to_sign, 17);
        sViewsWithIds.put(R.id.iv_to_sign_close, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public IntegralMallBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 3 covers the three included bindings, numbered in onFieldChange as 0
        // ad images, 1 header and 2 recommendation. Each cast must match the slot given in the
        // static tables.
        super(bindingComponent, root, 3
            , (ImageGridBinding) bindings[3], (TitleBarBinding2) bindings[2]
            , (XBanner) bindings[13], (ImageView) bindings[17]
            , (ImageView) bindings[18], (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[5], (RecommendListBinding) bindings[4]
            , (RecyclerView) bindings[11], (RecyclerView) bindings[14]
            , (SmartRefreshLayout) bindings[6], (RecyclerView) bindings[15]
            , (RelativeLayout) bindings[16], (LinearLayout) bindings[7]
            , (TextView) bindings[8], (MagicIndicator) bindings[9]
            , (ViewPager) bindings[10]);
        // Marks each child as contained in this binding before invalidateAll touches them.
        setContainedBinding(this.adImages);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.mallRecommendation);
        // Slots 0 and 1 are the include parents, found without an id; their tags are cleared once
        // mapped.
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a whole-object change of the child (field id 0) sets bit 0x1 and reports true; any
     * other field id is ignored.
     */
    public final boolean onAdImagesChanged(ImageGridBinding AdImages, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as above, with bit 0x2.
     */
    private boolean onHeaderLayoutChanged(TitleBarBinding2 HeaderLayout, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x4.
     */
    public final boolean onMallRecommendationChanged(RecommendListBinding MallRecommendation, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidate replaces any per-child bits
                // with 0x8. Each child is then invalidated too before the rebind is scheduled.
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        adImages.invalidateAll();
        mallRecommendation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (adImages.hasPendingBindings()) {
            return true;
        }
        if (mallRecommendation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the children observe the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        adImages.setLifecycleOwner(lifecycleOwner);
        mallRecommendation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field index. For example, a header change arrives as (1, header, 0),
        // sets bit 0x2 and returns true, telling the base class the change matters. Unknown
        // indices return false.
        switch (localFieldId) {
            case 0 :
                return onAdImagesChanged((ImageGridBinding) object, fieldId);
            case 1 :
                return onHeaderLayoutChanged((TitleBarBinding2) object, fieldId);
            case 2 :
                return onMallRecommendationChanged((RecommendListBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during their
            // execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
        executeBindingsOn(adImages);
        executeBindingsOn(mallRecommendation);
    }

    public IntegralMallBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the 19-slot array from the tables
        // above; the three-argument constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adImages
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): mallRecommendation
        flag 3 (0x8L): null
    flag mapping end*/
}
