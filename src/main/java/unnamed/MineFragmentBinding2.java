/*
 * Abstract data-binding base that holds public final references to the views of one page layout. A
 * subclass looks the views up and passes them to the constructor, which hands the binding
 * component, root and local field count to ViewDataBinding and then stores each view. It has no
 * binding logic or listeners of its own.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineFragmentBinding2 extends ViewDataBinding {

    @NonNull
    public final ChangeTextSizeView actionBar;

    /**
     * certificationCertified and certificationNotCertify are separate layouts; this class holds no
     * state tying their visibility together, so callers set each one.
     */
    @NonNull
    public final ConstraintLayout certificationCertified;

    @NonNull
    public final ConstraintLayout certificationNotCertify;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View ivBg;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivSettingMsg;

    /**
     * Declared as RoundImageView, so the caller must pass that subtype, not a plain ImageView.
     */
    @NonNull
    public final RoundImageView ivUserHead;

    @NonNull
    public final ImageView ivVipArrows;

    @NonNull
    public final LinearLayout layoutCoupon;

    @NonNull
    public final LinearLayout layoutDoodooCoin;

    /**
     * A RadiusLinearLayout, unlike the neighbouring layout fields, which are plain LinearLayouts.
     */
    @NonNull
    public final RadiusLinearLayout layoutHead;

    @NonNull
    public final LinearLayout layoutRedEnvelopes;

    @NonNull
    public final LinearLayout layoutScore;

    @NonNull
    public final LinearLayout llAssets;

    @NonNull
    public final LinearLayout llAttentionGoods;

    @NonNull
    public final LinearLayout llAttentionShops;

    @NonNull
    public final LinearLayout llMyAssetData;

    @NonNull
    public final LinearLayout llMyOrderAll;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llUnLogin;

    @NonNull
    public final LinearLayout llUserName;

    /**
     * Only the reference is stored; listeners and refresh settings are left to the code using this
     * binding.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlContentLayout;

    /**
     * rvData and rvOrderMineItem get no layout manager or adapter here; the caller must set both
     * before any items show.
     */
    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final RecyclerView rvOrderMineItem;

    @NonNull
    public final ObservableScrollView scrollview;

    @NonNull
    public final ShapeLinearLayout sllSeller;

    @NonNull
    public final ChangeTextSizeView tvAssetsTitleName;

    @NonNull
    public final ChangeTextSizeView tvAttentionGoods;

    @NonNull
    public final ChangeTextSizeView tvAttentionShops;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvDoodooCoin;

    @NonNull
    public final ChangeTextSizeView tvIntegralName;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final ChangeTextSizeView tvOrderTitleName;

    @NonNull
    public final TextView tvRedEnvelopes;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final ChangeTextSizeView tvToLogin;

    @NonNull
    public final ChangeTextSizeView tvToRegisger;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final ChangeTextSizeView tvVip;

    /**
     * Parameters follow the field declaration order. Many share a type (LinearLayout, TextView,
     * ChangeTextSizeView), so a subclass that swaps two of them still compiles but binds the wrong
     * view to each field.
     */
    public MineFragmentBinding2(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ChangeTextSizeView actionBar,
        ConstraintLayout certificationCertified,
        ConstraintLayout certificationNotCertify,
        View ivBg,
        ImageView ivService,
        ImageView ivSetting,
        ImageView ivSettingMsg,
        RoundImageView ivUserHead,
        ImageView ivVipArrows,
        LinearLayout layoutCoupon,
        LinearLayout layoutDoodooCoin,
        RadiusLinearLayout layoutHead,
        LinearLayout layoutRedEnvelopes,
        LinearLayout layoutScore,
        LinearLayout llAssets,
        LinearLayout llAttentionGoods,
        LinearLayout llAttentionShops,
        LinearLayout llMyAssetData,
        LinearLayout llMyOrderAll,
        LinearLayout llSetting,
        LinearLayout llUnLogin,
        LinearLayout llUserName,
        SmartRefreshLayout refreshLayout,
        RelativeLayout rlContentLayout,
        RecyclerView rvData,
        RecyclerView rvOrderMineItem,
        ObservableScrollView scrollview,
        ShapeLinearLayout sllSeller,
        ChangeTextSizeView tvAssetsTitleName,
        ChangeTextSizeView tvAttentionGoods,
        ChangeTextSizeView tvAttentionShops,
        TextView tvCompanyName,
        TextView tvCoupon,
        TextView tvDoodooCoin,
        ChangeTextSizeView tvIntegralName,
        TextView tvNickname,
        ChangeTextSizeView tvOrderTitleName,
        TextView tvRedEnvelopes,
        TextView tvScore,
        ChangeTextSizeView tvToLogin,
        ChangeTextSizeView tvToRegisger,
        TextView tvUsername,
        ChangeTextSizeView tvVip
    ) {
        // Java requires this base call first; _localFieldCount is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment is the only write its final field ever gets.
        this.actionBar = actionBar;
        this.certificationCertified = certificationCertified;
        this.certificationNotCertify = certificationNotCertify;
        this.ivBg = ivBg;
        this.ivService = ivService;
        this.ivSetting = ivSetting;
        this.ivSettingMsg = ivSettingMsg;
        this.ivUserHead = ivUserHead;
        this.ivVipArrows = ivVipArrows;
        this.layoutCoupon = layoutCoupon;
        this.layoutDoodooCoin = layoutDoodooCoin;
        this.layoutHead = layoutHead;
        this.layoutRedEnvelopes = layoutRedEnvelopes;
        this.layoutScore = layoutScore;
        this.llAssets = llAssets;
        this.llAttentionGoods = llAttentionGoods;
        this.llAttentionShops = llAttentionShops;
        this.llMyAssetData = llMyAssetData;
        this.llMyOrderAll = llMyOrderAll;
        this.llSetting = llSetting;
        this.llUnLogin = llUnLogin;
        this.llUserName = llUserName;
        this.refreshLayout = refreshLayout;
        this.rlContentLayout = rlContentLayout;
        this.rvData = rvData;
        this.rvOrderMineItem = rvOrderMineItem;
        this.scrollview = scrollview;
        this.sllSeller = sllSeller;
        this.tvAssetsTitleName = tvAssetsTitleName;
        this.tvAttentionGoods = tvAttentionGoods;
        this.tvAttentionShops = tvAttentionShops;
        this.tvCompanyName = tvCompanyName;
        this.tvCoupon = tvCoupon;
        this.tvDoodooCoin = tvDoodooCoin;
        this.tvIntegralName = tvIntegralName;
        this.tvNickname = tvNickname;
        this.tvOrderTitleName = tvOrderTitleName;
        this.tvRedEnvelopes = tvRedEnvelopes;
        this.tvScore = tvScore;
        this.tvToLogin = tvToLogin;
        this.tvToRegisger = tvToRegisger;
        this.tvUsername = tvUsername;
        this.tvVip = tvVip;
    }
}
