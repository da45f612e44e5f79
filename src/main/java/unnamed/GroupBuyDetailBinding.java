/*
 * Holds the views of one inflated layout for Android data binding, each as a public final
 * reference that the constructor stores after handing the binding component, root view and local
 * field count to ViewDataBinding. The views include a NestedScrollView container, a RecyclerView,
 * a MultipleStatusView, custom avatar and circular image widgets, several LinearLayout groups and
 * many TextViews. Being abstract, it leaves variable setting and binding execution to a subclass,
 * which passes the located views to this constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;

import common.MultipleStatusView;

import zhangphil.iosdialog.widget.CircleImageView;

/**
 * Callers read views straight from these fields instead of calling findViewById, and every field
 * is fixed once construction ends.
 */
public abstract class GroupBuyDetailBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView contentView;
    @NonNull
    public final TextView isDdXhTv;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivGoodsThumb;
    /**
     * Typed as the DiscussionAvatarView widget rather than a plain View, so its own methods are
     * usable without a cast.
     */
    @NonNull
    public final DiscussionAvatarView ivGroup;
    /**
     * Typed as the imported CircleImageView class, unlike the ImageView fields, so that widget's
     * own methods are reachable directly.
     */
    @NonNull
    public final CircleImageView ivGroupDefault;
    @NonNull
    public final LinearLayout llDayLayout;
    @NonNull
    public final LinearLayout llGoods;
    @NonNull
    public final LinearLayout llGroupRule;
    @NonNull
    public final LinearLayout llGroupTag;
    @NonNull
    public final LinearLayout llPortrait;
    @NonNull
    public final LinearLayout llShopLimitTime;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Kept as the MultipleStatusView type so callers can reach that widget's own methods directly.
     */
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView tvActType;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvBtn1;
    @NonNull
    public final TextView tvDayDecade;
    @NonNull
    public final TextView tvEllipsis;
    @NonNull
    public final TextView tvGoodsAttrs;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGroupSpell;
    @NonNull
    public final TextView tvHourDecade;
    @NonNull
    public final TextView tvLimitArea;
    @NonNull
    public final TextView tvMinuteDecade;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvMsgDayTip;
    @NonNull
    public final TextView tvPeopleNumber;
    @NonNull
    public final TextView tvPriceFormat;
    @NonNull
    public final TextView tvSecondDecade;
    @NonNull
    public final TextView tvShopPriceFormat;
    @NonNull
    public final TextView tvShopSign;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvUnitS;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewDividerLine;
    /**
     * Parameters follow the field order, and a subclass must pass each view in exactly this
     * position: many share the TextView type, so a swapped pair would still compile but bind the
     * wrong views.
     */
    public GroupBuyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollView contentView, TextView isDdXhTv, ImageView ivBack, ImageView ivGoodsThumb,
        DiscussionAvatarView ivGroup, CircleImageView ivGroupDefault, LinearLayout llDayLayout,
        LinearLayout llGoods, LinearLayout llGroupRule, LinearLayout llGroupTag,
        LinearLayout llPortrait, LinearLayout llShopLimitTime, RecyclerView recyclerView,
        MultipleStatusView statusView, RelativeLayout titleLayout, TextView tvActType, TextView tvBtn,
        TextView tvBtn1, TextView tvDayDecade, TextView tvEllipsis, TextView tvGoodsAttrs,
        TextView tvGoodsName, TextView tvGroupSpell, TextView tvHourDecade, TextView tvLimitArea,
        TextView tvMinuteDecade, TextView tvMsg, TextView tvMsgDayTip, TextView tvPeopleNumber,
        TextView tvPriceFormat, TextView tvSecondDecade, TextView tvShopPriceFormat,
        TextView tvShopSign, TextView tvTitle, TextView tvUnit, TextView tvUnitS, View viewDividerLine) {
        // Runs before any field is assigned, as Java requires, passing the local field count
        // through unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Stores each argument as given, and the @NonNull annotations are not checked here at run
        // time.
        this.contentView = contentView;
        this.isDdXhTv = isDdXhTv;
        this.ivBack = ivBack;
        this.ivGoodsThumb = ivGoodsThumb;
        this.ivGroup = ivGroup;
        this.ivGroupDefault = ivGroupDefault;
        this.llDayLayout = llDayLayout;
        this.llGoods = llGoods;
        this.llGroupRule = llGroupRule;
        this.llGroupTag = llGroupTag;
        this.llPortrait = llPortrait;
        this.llShopLimitTime = llShopLimitTime;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.titleLayout = titleLayout;
        this.tvActType = tvActType;
        this.tvBtn = tvBtn;
        this.tvBtn1 = tvBtn1;
        this.tvDayDecade = tvDayDecade;
        this.tvEllipsis = tvEllipsis;
        this.tvGoodsAttrs = tvGoodsAttrs;
        this.tvGoodsName = tvGoodsName;
        this.tvGroupSpell = tvGroupSpell;
        this.tvHourDecade = tvHourDecade;
        this.tvLimitArea = tvLimitArea;
        this.tvMinuteDecade = tvMinuteDecade;
        this.tvMsg = tvMsg;
        this.tvMsgDayTip = tvMsgDayTip;
        this.tvPeopleNumber = tvPeopleNumber;
        this.tvPriceFormat = tvPriceFormat;
        this.tvSecondDecade = tvSecondDecade;
        this.tvShopPriceFormat = tvShopPriceFormat;
        this.tvShopSign = tvShopSign;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvUnitS = tvUnitS;
        this.viewDividerLine = viewDividerLine;
    }

}
