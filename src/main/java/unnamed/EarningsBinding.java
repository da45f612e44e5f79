/*
 * Gives typed, final access to the views of one layout: image views, linear layouts, a
 * SmartRefreshLayout, a MultipleStatusView and many text views. A subclass extends this abstract
 * ViewDataBinding and supplies the views through the constructor. Each view is stored once and
 * never reassigned, so code holding the binding reads views straight from these fields instead of
 * looking them up by id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class EarningsBinding extends ViewDataBinding {

    @NonNull
    public final TextView benefit;

    @NonNull
    public final ConstraintLayout clTitleLayout;

    @NonNull
    public final TextView evalBenefit;

    @NonNull
    public final ImageView ivBack;

    /**
     * ivTitleRight and titleRight further down are two separate ImageView fields; setting an image
     * on one leaves the other unchanged.
     */
    @NonNull
    public final ImageView ivTitleRight;

    @NonNull
    public final com.evdania.ddshop.view.custom.RoundImageView ivUserHead;

    @NonNull
    public final LinearLayout llAmount;

    @NonNull
    public final LinearLayout llWithdraw;

    @NonNull
    public final LinearLayout pastDuLayout;

    /**
     * Declared as the smart refresh library's SmartRefreshLayout, so callers can use that type's
     * own methods without a cast.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout rootview;

    /**
     * Declared with the project's MultipleStatusView type rather than a plain View.
     */
    @NonNull
    public final MultipleStatusView statusView;

    @NonNull
    public final TextView textAmount;

    @NonNull
    public final TextView textReauthentication;

    @NonNull
    public final TextView textTime;

    /**
     * textWithdraw and tvWithDraw are distinct TextViews that differ only in prefix and case, so
     * pick the field by its exact name.
     */
    @NonNull
    public final TextView textWithdraw;

    @NonNull
    public final ImageView titleRight;

    @NonNull
    public final TextView todayEvalBenefit;

    @NonNull
    public final TextView tvEquityUrl;

    @NonNull
    public final TextView tvFansUrl;

    @NonNull
    public final TextView tvOnlineServiceUrl;

    @NonNull
    public final TextView tvPushorderUrl;

    @NonNull
    public final TextView tvSellerUrl;

    @NonNull
    public final TextView tvShareUrl;

    @NonNull
    public final TextView tvShopUrl;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTreasureUrl;

    @NonNull
    public final TextView tvUserCompany;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvWithDraw;

    @NonNull
    public final View viewTop;

    /**
     * Parameters follow the field order and are read by position. Many of them share the TextView
     * type, so a reordered call still compiles but binds text to the wrong views.
     */
    public EarningsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView benefit, ConstraintLayout clTitleLayout, TextView evalBenefit
        , ImageView ivBack, ImageView ivTitleRight, com.evdania.ddshop.view.custom.RoundImageView ivUserHead
        , LinearLayout llAmount, LinearLayout llWithdraw, LinearLayout pastDuLayout
        , SmartRefreshLayout refreshLayout, LinearLayout rootview
        , MultipleStatusView statusView
        , TextView textAmount, TextView textReauthentication, TextView textTime
        , TextView textWithdraw, ImageView titleRight, TextView todayEvalBenefit
        , TextView tvEquityUrl, TextView tvFansUrl, TextView tvOnlineServiceUrl
        , TextView tvPushorderUrl, TextView tvSellerUrl, TextView tvShareUrl
        , TextView tvShopUrl, TextView tvTitle, TextView tvTreasureUrl
        , TextView tvUserCompany, TextView tvUserName, TextView tvWithDraw
        , View viewTop
    ) {
        // ViewDataBinding must be constructed first; it records the binding component, the root
        // view and how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.benefit = benefit;
        this.clTitleLayout = clTitleLayout;
        this.evalBenefit = evalBenefit;
        this.ivBack = ivBack;
        this.ivTitleRight = ivTitleRight;
        this.ivUserHead = ivUserHead;
        this.llAmount = llAmount;
        this.llWithdraw = llWithdraw;
        this.pastDuLayout = pastDuLayout;
        this.refreshLayout = refreshLayout;
        this.rootview = rootview;
        this.statusView = statusView;
        this.textAmount = textAmount;
        this.textReauthentication = textReauthentication;
        this.textTime = textTime;
        this.textWithdraw = textWithdraw;
        this.titleRight = titleRight;
        this.todayEvalBenefit = todayEvalBenefit;
        this.tvEquityUrl = tvEquityUrl;
        this.tvFansUrl = tvFansUrl;
        this.tvOnlineServiceUrl = tvOnlineServiceUrl;
        this.tvPushorderUrl = tvPushorderUrl;
        this.tvSellerUrl = tvSellerUrl;
        this.tvShareUrl = tvShareUrl;
        this.tvShopUrl = tvShopUrl;
        this.tvTitle = tvTitle;
        this.tvTreasureUrl = tvTreasureUrl;
        this.tvUserCompany = tvUserCompany;
        this.tvUserName = tvUserName;
        this.tvWithDraw = tvWithDraw;
        this.viewTop = viewTop;
    }

}
