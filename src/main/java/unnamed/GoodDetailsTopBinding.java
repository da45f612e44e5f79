/*
 * Holds typed, final references to the views of the goods-details top layout, so callers can reach
 * them without id lookups. The two static bind methods pass a view to ViewDataBinding.bind with
 * the item_good_details_index1_top layout id and cast the result to this type. Because the class
 * is abstract, the object returned is a subclass that hands every view to the constructor, which
 * stores each one unchanged. The class only keeps references: nothing here sets text, images,
 * listeners or visibility, so all display logic lives in the code that holds the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.youth.banner.Banner;

public abstract class GoodDetailsTopBinding extends ViewDataBinding {

    /**
     * Banner from the com.youth library; bannerParent is a separate ConstraintLayout reference,
     * and rvBannerIndicator further down is a RecyclerView field.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout bannerParent;

    @NonNull
    public final ImageView ivActAd;

    @NonNull
    public final ImageView ivDetailsGoodThumb;

    @NonNull
    public final ImageView ivDetailsPlay;

    /**
     * The declared type is DiscussionAvatarView even though the name starts like the ImageView
     * fields, so callers work through that type's API.
     */
    @NonNull
    public final DiscussionAvatarView ivGroupAvatar;

    @NonNull
    public final ImageView ivShopClickable;

    @NonNull
    public final LinearLayout llApplyPromote;

    @NonNull
    public final LinearLayout llGoodsCoupon;

    @NonNull
    public final LinearLayout llGroupGeneral;

    @NonNull
    public final LinearLayout llGroupPriceBottom;

    @NonNull
    public final LinearLayout llGroupPriceRight;

    @NonNull
    public final LinearLayout llGroupStatus;

    /**
     * Declared as RelativeLayout, unlike the neighbouring ll-prefixed fields, which are
     * LinearLayout, so code written against those fields cannot be reused on this one unchanged.
     */
    @NonNull
    public final RelativeLayout llParent;

    @NonNull
    public final LinearLayout llPriceParent;

    /**
     * ShapeLinearLayout, like sllShopSign, so its fill can be changed with setSolid in the same
     * way the category adapter recolours its header rows.
     */
    @NonNull
    public final ShapeLinearLayout llPromote;

    @NonNull
    public final LinearLayout llSpecification;

    @NonNull
    public final LinearLayout llStateSubsidiesPrice;

    @NonNull
    public final LinearLayout llStateSubsidiesPriceRight;

    @NonNull
    public final LinearLayout llVip;

    /**
     * Declared as ZFlowLayout. Although it carries an m prefix, it is public and final like every
     * other field here.
     */
    @NonNull
    public final ZFlowLayout mFlowLayoutPriceNine;

    /**
     * Declared as LinearLayout despite the rl prefix, as is rlGroupPriceSingle; rlTopRoundUi is
     * the only rl-prefixed field that is a RelativeLayout.
     */
    @NonNull
    public final LinearLayout rlCountdown;

    @NonNull
    public final LinearLayout rlGroupPriceSingle;

    @NonNull
    public final RelativeLayout rlTopRoundUi;

    /**
     * Three RecyclerView fields follow; each needs its own adapter and layout manager set by the
     * caller, since this class assigns neither.
     */
    @NonNull
    public final RecyclerView rvBannerIndicator;

    @NonNull
    public final RecyclerView rvCoupon;

    @NonNull
    public final RecyclerView rvSpecification;

    @NonNull
    public final ShapeLinearLayout sllShopSign;

    /**
     * The only field with no type prefix in its name; it is a LinearLayout.
     */
    @NonNull
    public final LinearLayout stateSubsidiesDiscount;

    /**
     * ChangeTextSizeView is the declared type for tvAsk, tvComment, tvGallery, tvGetCoupon,
     * tvGoodsName, tvGoodsSubtitle, tvMinAmountBottom, tvMinAmountRight, tvNoPrice,
     * tvPromoteAlias, tvShopDesc, tvShopSign, tvVideo and tvVr. The remaining tv fields are plain
     * TextView, so callers must use each field's declared type.
     */
    @NonNull
    public final ChangeTextSizeView tvAsk;

    @NonNull
    public final ChangeTextSizeView tvComment;

    @NonNull
    public final TextView tvDescSubsidies;

    /**
     * The tvFullKillSale fields come in four pairs, Day, Hour, Minute and Second, each with a
     * matching Decade field, giving eight TextViews; tvFullKillShowDay after them is a separate
     * ninth view.
     */
    @NonNull
    public final TextView tvFullKillSaleDay;

    @NonNull
    public final TextView tvFullKillSaleDayDecade;

    @NonNull
    public final TextView tvFullKillSaleHour;

    @NonNull
    public final TextView tvFullKillSaleHourDecade;

    @NonNull
    public final TextView tvFullKillSaleMinute;

    @NonNull
    public final TextView tvFullKillSaleMinuteDecade;

    @NonNull
    public final TextView tvFullKillSaleSecond;

    @NonNull
    public final TextView tvFullKillSaleSecondDecade;

    @NonNull
    public final TextView tvFullKillShowDay;

    @NonNull
    public final ChangeTextSizeView tvGallery;

    @NonNull
    public final ChangeTextSizeView tvGetCoupon;

    @NonNull
    public final ChangeTextSizeView tvGoodsName;

    @NonNull
    public final ChangeTextSizeView tvGoodsSubtitle;

    /**
     * The group price views come in Bottom and Right variants that match llGroupPriceBottom and
     * llGroupPriceRight, each with a price field and a title field.
     */
    @NonNull
    public final TextView tvGroupActPriceName;

    @NonNull
    public final TextView tvGroupPriceBottom;

    @NonNull
    public final TextView tvGroupPriceRight;

    @NonNull
    public final TextView tvGroupPriceTitleBottom;

    @NonNull
    public final TextView tvGroupPriceTitleRight;

    @NonNull
    public final TextView tvGroupStatus;

    @NonNull
    public final ChangeTextSizeView tvMinAmountBottom;

    @NonNull
    public final ChangeTextSizeView tvMinAmountRight;

    @NonNull
    public final ChangeTextSizeView tvNoPrice;

    @NonNull
    public final ChangeTextSizeView tvPromoteAlias;

    @NonNull
    public final ChangeTextSizeView tvShopDesc;

    @NonNull
    public final ChangeTextSizeView tvShopSign;

    @NonNull
    public final TextView tvSkuGoodsGroupPrice;

    @NonNull
    public final TextView tvSpecification;

    /**
     * The state subsidies text fields pair with llStateSubsidiesPrice, llStateSubsidiesPriceRight
     * and stateSubsidiesDiscount in the same Right and non-Right split as the group price views.
     */
    @NonNull
    public final TextView tvStateSubsidiesDiscount;

    @NonNull
    public final TextView tvStateSubsidiesPrice;

    @NonNull
    public final TextView tvStateSubsidiesPriceName;

    @NonNull
    public final TextView tvStateSubsidiesPriceRight;

    @NonNull
    public final TextView tvStateSubsidiesPriceRightTitle;

    @NonNull
    public final ChangeTextSizeView tvVideo;

    /**
     * tvVipMoney and tvVipRankName are the two text views alongside the llVip container.
     */
    @NonNull
    public final TextView tvVipMoney;

    @NonNull
    public final TextView tvVipRankName;

    @NonNull
    public final ChangeTextSizeView tvVr;

    /**
     * The parameter order is the contract with the subclass that calls this constructor. Adding or
     * removing a view means changing the field, this parameter list and that call together, or
     * arguments will land in the wrong fields; matching types give no compile error when two
     * same-typed arguments are swapped.
     */
    public GoodDetailsTopBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner,
        ConstraintLayout bannerParent, ImageView ivActAd, ImageView ivDetailsGoodThumb,
        ImageView ivDetailsPlay, DiscussionAvatarView ivGroupAvatar, ImageView ivShopClickable,
        LinearLayout llApplyPromote, LinearLayout llGoodsCoupon, LinearLayout llGroupGeneral,
        LinearLayout llGroupPriceBottom, LinearLayout llGroupPriceRight, LinearLayout llGroupStatus,
        RelativeLayout llParent, LinearLayout llPriceParent, ShapeLinearLayout llPromote,
        LinearLayout llSpecification, LinearLayout llStateSubsidiesPrice,
        LinearLayout llStateSubsidiesPriceRight, LinearLayout llVip, ZFlowLayout mFlowLayoutPriceNine,
        LinearLayout rlCountdown, LinearLayout rlGroupPriceSingle, RelativeLayout rlTopRoundUi,
        RecyclerView rvBannerIndicator, RecyclerView rvCoupon, RecyclerView rvSpecification,
        ShapeLinearLayout sllShopSign, LinearLayout stateSubsidiesDiscount, ChangeTextSizeView tvAsk,
        ChangeTextSizeView tvComment, TextView tvDescSubsidies, TextView tvFullKillSaleDay,
        TextView tvFullKillSaleDayDecade, TextView tvFullKillSaleHour,
        TextView tvFullKillSaleHourDecade, TextView tvFullKillSaleMinute,
        TextView tvFullKillSaleMinuteDecade, TextView tvFullKillSaleSecond,
        TextView tvFullKillSaleSecondDecade, TextView tvFullKillShowDay,
        ChangeTextSizeView tvGallery, ChangeTextSizeView tvGetCoupon, ChangeTextSizeView tvGoodsName,
        ChangeTextSizeView tvGoodsSubtitle, TextView tvGroupActPriceName,
        TextView tvGroupPriceBottom, TextView tvGroupPriceRight,
        TextView tvGroupPriceTitleBottom, TextView tvGroupPriceTitleRight, TextView tvGroupStatus,
        ChangeTextSizeView tvMinAmountBottom, ChangeTextSizeView tvMinAmountRight,
        ChangeTextSizeView tvNoPrice, ChangeTextSizeView tvPromoteAlias,
        ChangeTextSizeView tvShopDesc, ChangeTextSizeView tvShopSign,
        TextView tvSkuGoodsGroupPrice, TextView tvSpecification,
        TextView tvStateSubsidiesDiscount, TextView tvStateSubsidiesPrice,
        TextView tvStateSubsidiesPriceName, TextView tvStateSubsidiesPriceRight,
        TextView tvStateSubsidiesPriceRightTitle, ChangeTextSizeView tvVideo,
        TextView tvVipMoney, TextView tvVipRankName, ChangeTextSizeView tvVr) {
        // _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of
        // observed fields from it; this class declares no observed fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
        // Every assignment copies a reference with no null check. The @NonNull markers rest on the
        // subclass passing real views.
        this.banner = banner;
        this.bannerParent = bannerParent;
        this.ivActAd = ivActAd;
        this.ivDetailsGoodThumb = ivDetailsGoodThumb;
        this.ivDetailsPlay = ivDetailsPlay;
        this.ivGroupAvatar = ivGroupAvatar;
        this.ivShopClickable = ivShopClickable;
        this.llApplyPromote = llApplyPromote;
        this.llGoodsCoupon = llGoodsCoupon;
        this.llGroupGeneral = llGroupGeneral;
        this.llGroupPriceBottom = llGroupPriceBottom;
        this.llGroupPriceRight = llGroupPriceRight;
        this.llGroupStatus = llGroupStatus;
        this.llParent = llParent;
        this.llPriceParent = llPriceParent;
        this.llPromote = llPromote;
        this.llSpecification = llSpecification;
        this.llStateSubsidiesPrice = llStateSubsidiesPrice;
        this.llStateSubsidiesPriceRight = llStateSubsidiesPriceRight;
        this.llVip = llVip;
        this.mFlowLayoutPriceNine = mFlowLayoutPriceNine;
        this.rlCountdown = rlCountdown;
        this.rlGroupPriceSingle = rlGroupPriceSingle;
        this.rlTopRoundUi = rlTopRoundUi;
        this.rvBannerIndicator = rvBannerIndicator;
        this.rvCoupon = rvCoupon;
        this.rvSpecification = rvSpecification;
        this.sllShopSign = sllShopSign;
        this.stateSubsidiesDiscount = stateSubsidiesDiscount;
        this.tvAsk = tvAsk;
        this.tvComment = tvComment;
        this.tvDescSubsidies = tvDescSubsidies;
        this.tvFullKillSaleDay = tvFullKillSaleDay;
        this.tvFullKillSaleDayDecade = tvFullKillSaleDayDecade;
        this.tvFullKillSaleHour = tvFullKillSaleHour;
        this.tvFullKillSaleHourDecade = tvFullKillSaleHourDecade;
        this.tvFullKillSaleMinute = tvFullKillSaleMinute;
        this.tvFullKillSaleMinuteDecade = tvFullKillSaleMinuteDecade;
        this.tvFullKillSaleSecond = tvFullKillSaleSecond;
        this.tvFullKillSaleSecondDecade = tvFullKillSaleSecondDecade;
        this.tvFullKillShowDay = tvFullKillShowDay;
        this.tvGallery = tvGallery;
        this.tvGetCoupon = tvGetCoupon;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsSubtitle = tvGoodsSubtitle;
        this.tvGroupActPriceName = tvGroupActPriceName;
        this.tvGroupPriceBottom = tvGroupPriceBottom;
        this.tvGroupPriceRight = tvGroupPriceRight;
        this.tvGroupPriceTitleBottom = tvGroupPriceTitleBottom;
        this.tvGroupPriceTitleRight = tvGroupPriceTitleRight;
        this.tvGroupStatus = tvGroupStatus;
        this.tvMinAmountBottom = tvMinAmountBottom;
        this.tvMinAmountRight = tvMinAmountRight;
        this.tvNoPrice = tvNoPrice;
        this.tvPromoteAlias = tvPromoteAlias;
        this.tvShopDesc = tvShopDesc;
        this.tvShopSign = tvShopSign;
        this.tvSkuGoodsGroupPrice = tvSkuGoodsGroupPrice;
        this.tvSpecification = tvSpecification;
        this.tvStateSubsidiesDiscount = tvStateSubsidiesDiscount;
        this.tvStateSubsidiesPrice = tvStateSubsidiesPrice;
        this.tvStateSubsidiesPriceName = tvStateSubsidiesPriceName;
        this.tvStateSubsidiesPriceRight = tvStateSubsidiesPriceRight;
        this.tvStateSubsidiesPriceRightTitle = tvStateSubsidiesPriceRightTitle;
        this.tvVideo = tvVideo;
        this.tvVipMoney = tvVipMoney;
        this.tvVipRankName = tvVipRankName;
        this.tvVr = tvVr;
    }

    /**
     * Uses DataBindingUtil's default component, so a globally set component applies without the
     * caller passing one.
     */
    @NonNull
    public static GoodDetailsTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the layout id resolves to a subclass of this class. That requires
     * the view to come from item_good_details_index1_top; any other layout gives a different
     * binding type.
     */
    @NonNull
    public static GoodDetailsTopBinding bind(@NonNull View view,
        Object component) {
        return (GoodDetailsTopBinding)ViewDataBinding.bind(component, view, R.layout.item_good_details_index1_top);
    }
}
