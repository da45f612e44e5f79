package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import common.MultipleStatusView;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class GoodsDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final XBanner banner;
    @NonNull
    public final ImageView ivBlackBack;
    @NonNull
    public final ImageView ivBlackNavigation;
    @NonNull
    public final ImageView ivBlackShare;
    @NonNull
    public final ImageView ivWhiteBack;
    @NonNull
    public final ImageView ivWhiteNavigation;
    @NonNull
    public final ImageView ivWhiteShare;
    @NonNull
    public final LinearLayout llBug;
    @NonNull
    public final LinearLayout llDetailsContainer;
    @NonNull
    public final LinearLayout llGoodsDetailsLayout;
    @NonNull
    public final LinearLayout llGoodsSpecification;
    @NonNull
    public final LinearLayout llIntegralNum;
    @NonNull
    public final LinearLayout llShare2;
    @NonNull
    public final LinearLayout llShopPrice;
    @NonNull
    public final LinearLayout llToMoreSpecification;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ObservableScrollView scrollview;
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final TextView tvBug;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsNumber;
    @NonNull
    public final TextView tvIntegralNum;
    @NonNull
    public final TextView tvIntegralNumUnit;
    @NonNull
    public final TextView tvSelectedSpecification;
    @NonNull
    public final TextView tvShopPrice;
    @NonNull
    public final TextView tvShopPriceEnd;
    @NonNull
    public final TextView tvShopPricePlus;
    @NonNull
    public final TextView tvShopPriceUnit;
    @NonNull
    public final TextView tvSpecificationTitle;
    @NonNull
    public final TextView tvTitleLayoutBgColor;
    @NonNull
    public final TextView tvTitleText;
    @NonNull
    public final TextView tvTotalSpecification;

    public GoodsDetailBindingBase(Object component, View root, int localFieldCount,
            XBanner banner,
            ImageView ivBlackBack,
            ImageView ivBlackNavigation,
            ImageView ivBlackShare,
            ImageView ivWhiteBack,
            ImageView ivWhiteNavigation,
            ImageView ivWhiteShare,
            LinearLayout llBug,
            LinearLayout llDetailsContainer,
            LinearLayout llGoodsDetailsLayout,
            LinearLayout llGoodsSpecification,
            LinearLayout llIntegralNum,
            LinearLayout llShare2,
            LinearLayout llShopPrice,
            LinearLayout llToMoreSpecification,
            SmartRefreshLayout refreshLayout,
            ObservableScrollView scrollview,
            MultipleStatusView statusView,
            TextView tvBug,
            TextView tvGoodsName,
            TextView tvGoodsNumber,
            TextView tvIntegralNum,
            TextView tvIntegralNumUnit,
            TextView tvSelectedSpecification,
            TextView tvShopPrice,
            TextView tvShopPriceEnd,
            TextView tvShopPricePlus,
            TextView tvShopPriceUnit,
            TextView tvSpecificationTitle,
            TextView tvTitleLayoutBgColor,
            TextView tvTitleText,
            TextView tvTotalSpecification) {
        super(component, root, localFieldCount);
        this.banner = banner;
        this.ivBlackBack = ivBlackBack;
        this.ivBlackNavigation = ivBlackNavigation;
        this.ivBlackShare = ivBlackShare;
        this.ivWhiteBack = ivWhiteBack;
        this.ivWhiteNavigation = ivWhiteNavigation;
        this.ivWhiteShare = ivWhiteShare;
        this.llBug = llBug;
        this.llDetailsContainer = llDetailsContainer;
        this.llGoodsDetailsLayout = llGoodsDetailsLayout;
        this.llGoodsSpecification = llGoodsSpecification;
        this.llIntegralNum = llIntegralNum;
        this.llShare2 = llShare2;
        this.llShopPrice = llShopPrice;
        this.llToMoreSpecification = llToMoreSpecification;
        this.refreshLayout = refreshLayout;
        this.scrollview = scrollview;
        this.statusView = statusView;
        this.tvBug = tvBug;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvIntegralNum = tvIntegralNum;
        this.tvIntegralNumUnit = tvIntegralNumUnit;
        this.tvSelectedSpecification = tvSelectedSpecification;
        this.tvShopPrice = tvShopPrice;
        this.tvShopPriceEnd = tvShopPriceEnd;
        this.tvShopPricePlus = tvShopPricePlus;
        this.tvShopPriceUnit = tvShopPriceUnit;
        this.tvSpecificationTitle = tvSpecificationTitle;
        this.tvTitleLayoutBgColor = tvTitleLayoutBgColor;
        this.tvTitleText = tvTitleText;
        this.tvTotalSpecification = tvTotalSpecification;
    }
}
