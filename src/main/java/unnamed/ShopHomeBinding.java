/*
 * Holds the views of one inflated layout for Android data binding, passing the binding component,
 * root and local field count to ViewDataBinding and then keeping each view in a public final
 * field. Besides plain views, it keeps a refresh container, a banner, a tab indicator with a
 * ViewPager, three RecyclerViews and three nested bindings for included layouts. Variable handling
 * and binding execution are left to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ShopHomeBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a View, so the included layout's own views are reached through
     * this object.
     */
    @NonNull
    public final ImageGridBinding adImages;
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final XBanner integralBanner;
    @NonNull
    public final ImageView ivToSign;
    @NonNull
    public final ImageView ivToSignClose;
    @NonNull
    public final LinearLayout llIntegralBanner;
    @NonNull
    public final RelativeLayout llRootView;
    /**
     * This is also a nested binding for an included layout.
     */
    @NonNull
    public final RecommendListBinding mallRecommendation;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewKingClass;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rlCategoryStoreGoods;
    @NonNull
    public final RelativeLayout rlToSign;
    @NonNull
    public final LinearLayout searchLl;
    @NonNull
    public final TextView searchTv;
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Views must arrive in this parameter order. The three RecyclerView arguments share a type, so
     * a swap would compile yet bind the wrong lists.
     */
    public ShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageGridBinding adImages, TitleBarBinding2 headerLayout, XBanner integralBanner,
        ImageView ivToSign, ImageView ivToSignClose, LinearLayout llIntegralBanner,
        RelativeLayout llRootView, RecommendListBinding mallRecommendation,
        RecyclerView recyclerView, RecyclerView recyclerViewKingClass, SmartRefreshLayout refreshLayout,
        RecyclerView rlCategoryStoreGoods, RelativeLayout rlToSign, LinearLayout searchLl,
        TextView searchTv, MagicIndicator tabLayout, ViewPager viewpager) {
        // Runs first as Java requires, before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.adImages = adImages;
        this.headerLayout = headerLayout;
        this.integralBanner = integralBanner;
        this.ivToSign = ivToSign;
        this.ivToSignClose = ivToSignClose;
        this.llIntegralBanner = llIntegralBanner;
        this.llRootView = llRootView;
        this.mallRecommendation = mallRecommendation;
        this.recyclerView = recyclerView;
        this.recyclerViewKingClass = recyclerViewKingClass;
        this.refreshLayout = refreshLayout;
        this.rlCategoryStoreGoods = rlCategoryStoreGoods;
        this.rlToSign = rlToSign;
        this.searchLl = searchLl;
        this.searchTv = searchTv;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

}
