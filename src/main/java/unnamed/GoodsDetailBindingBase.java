/*
 * Abstract binding that holds the 36 views of the integral-shop detail layout in final fields.
 * These include a banner, title-bar icons in black and white sets, price and integral texts,
 * specification rows, share controls, a refresh layout with a scroll view, and a status view. A
 * subclass finds the views and passes them to the constructor, which stores each one in the field
 * of the same name. There is no other logic: reading a field gives the view exactly as the
 * subclass supplied it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import common.MultipleStatusView;

/**
 * Binding base of activity_integral_shop_detail_layout (impl GoodsDetailBinding6): one field per view.
 */
public abstract class GoodsDetailBindingBase extends ViewDataBinding {
    /**
     * Fields are in the alphabetical order of their names, and the constructor's parameters follow
     * the same order, so a new view belongs at its alphabetical place in both lists.
     */
    @NonNull
    public final XBanner banner;
    @NonNull
    public final ConstraintLayout clTitleLayout;
    /**
     * The back, navigation and share icons come in a black set (ivBlack*) and a white set
     * (ivWhite*) of three each.
     */
    @NonNull
    public final ImageView ivBlackBack;
    @NonNull
    public final ImageView ivBlackNavigation;
    @NonNull
    public final ImageView ivBlackShare;
    @NonNull
    public final ImageView ivRightShareIcon;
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
    /**
     * Although its name starts with ll, this field is a FrameLayout, so LinearLayout calls such as
     * setOrientation are not available on it.
     */
    @NonNull
    public final FrameLayout llGoodsDetailsLayout;
    @NonNull
    public final LinearLayout llGoodsSpecification;
    @NonNull
    public final LinearLayout llIntegralNum;
    /**
     * A ConstraintLayout, not a LinearLayout, despite the ll prefix.
     */
    @NonNull
    public final ConstraintLayout llShare2;
    @NonNull
    public final LinearLayout llShopPrice;
    @NonNull
    public final LinearLayout llToMoreSpecification;
    /**
     * Declared as SmartRefreshLayout, so a subclass must pass that type or a subclass of it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ObservableScrollView scrollview;
    @NonNull
    public final ShapeLinearLayout sllTotalSpecification;
    /**
     * Declared as common.MultipleStatusView, the same status-view type that
     * FragmentMyJiCaiChildBinding and GoodsBuyConsultBindingImpl use.
     */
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
    public final TextView tvRightShareName;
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
    /**
     * Declared as a TextView like the other tv fields.
     */
    @NonNull
    public final TextView tvTitleLayoutBgColor;
    @NonNull
    public final TextView tvTitleText;
    @NonNull
    public final TextView tvTotalSpecification;

    /**
     * Takes 36 views by position, among them 15 TextViews, 7 ImageViews and 6 LinearLayouts. A
     * subclass that passes two views of the same type out of order still compiles but puts them in
     * each other's fields, so the order must match this list exactly.
     */
    public GoodsDetailBindingBase(Object component, View root, int localFieldCount,
            XBanner banner, ConstraintLayout clTitleLayout, ImageView ivBlackBack, ImageView ivBlackNavigation,
            ImageView ivBlackShare, ImageView ivRightShareIcon, ImageView ivWhiteBack, ImageView ivWhiteNavigation,
            ImageView ivWhiteShare, LinearLayout llBug, LinearLayout llDetailsContainer, FrameLayout llGoodsDetailsLayout,
            LinearLayout llGoodsSpecification, LinearLayout llIntegralNum, ConstraintLayout llShare2, LinearLayout llShopPrice,
            LinearLayout llToMoreSpecification, SmartRefreshLayout refreshLayout, ObservableScrollView scrollview, ShapeLinearLayout sllTotalSpecification,
            MultipleStatusView statusView, TextView tvBug, TextView tvGoodsName, TextView tvGoodsNumber,
            TextView tvIntegralNum, TextView tvIntegralNumUnit, TextView tvRightShareName, TextView tvSelectedSpecification,
            TextView tvShopPrice, TextView tvShopPriceEnd, TextView tvShopPricePlus, TextView tvShopPriceUnit,
            TextView tvSpecificationTitle, TextView tvTitleLayoutBgColor, TextView tvTitleText, TextView tvTotalSpecification) {
        // Hands localFieldCount to ViewDataBinding, which sizes its table of observed fields from
        // it, before any view field is assigned.
        super(component, root, localFieldCount);
        // Each assignment copies one parameter into the field of the same name; nothing is checked
        // for null here despite the @NonNull annotations.
        this.banner = banner;
        this.clTitleLayout = clTitleLayout;
        this.ivBlackBack = ivBlackBack;
        this.ivBlackNavigation = ivBlackNavigation;
        this.ivBlackShare = ivBlackShare;
        this.ivRightShareIcon = ivRightShareIcon;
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
        this.sllTotalSpecification = sllTotalSpecification;
        this.statusView = statusView;
        this.tvBug = tvBug;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvIntegralNum = tvIntegralNum;
        this.tvIntegralNumUnit = tvIntegralNumUnit;
        this.tvRightShareName = tvRightShareName;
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
