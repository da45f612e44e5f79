package com.evdania.ddshop.util;

import android.graphics.Color;
import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.function.Consumer;

import unnamed.DrawableIds;
import unnamed.DrawableIds2;
import unnamed.ViewIds;

/**
 * The coupon and red-packet cards of the confirm-order sheets: the selection mark, the hint when a
 * card cannot be stacked on the cards already picked, the grey amount of unusable cards, and the
 * arrow that tells a truncated limit text can be opened.
 */
public final class CheckoutCouponCardStyle {
    public static final int UNAVAILABLE_COLOR = Color.parseColor("#999999");

    private CheckoutCouponCardStyle() {
    }

    /**
     * selectedAdditivity is the isAdditivity of the picked cards ("" or null: nothing picked). An
     * unpicked card shows conflictHint when it and the picked ones are not both stackable ("1"),
     * else its own limit text.
     */
    public static void bindSelection(BaseViewHolder holder, boolean selected, String selectedAdditivity,
                                     String isAdditivity, String limitInfo, String conflictHint) {
        holder.itemView.setSelected(selected);
        View mark = holder.itemView.findViewById(ViewIds.iv_selected);
        if (mark != null) mark.setSelected(selected);
        boolean conflict = !selected && !CommonUtils.isBlank(selectedAdditivity)
                && !("1".equals(selectedAdditivity) && "1".equals(isAdditivity));
        String hint = conflict ? conflictHint : limitInfo;
        holder.setGone(ViewIds.ll_limitInfo, CommonUtils.isBlank(hint));
        holder.setText(ViewIds.tv_limitInfo, CommonUtils.isBlank(hint) ? "" : hint);
        holder.itemView.setAlpha(conflict ? 0.5f : 1f);
    }

    /** Grey amount without unit, sized like the usable cards. */
    public static void bindUnavailableAmount(TextView priceView, String money) {
        AmountUtils.formatAmountWithoutUnit(priceView, money, 18, 12, 12, UNAVAILABLE_COLOR);
    }

    /** A recycled card loses the goods link and the open arrow of its last coupon. */
    public static void resetUnavailableDetails(View itemView) {
        setVisibility(itemView, ViewIds.tv_can_use_goods, View.GONE);
        setVisibility(itemView, ViewIds.iv_arrow, View.GONE);
        TextView limit = itemView.findViewById(ViewIds.tv_limitInfo);
        if (limit != null) limit.setMaxLines(1);
    }

    /**
     * Once laid out, the limit text that does not fit its one line shows the arrow; truncated
     * tells the caller whether tapping the line has more to show.
     */
    public static void showLimitArrowIfTruncated(View itemView, Consumer<Boolean> truncated) {
        TextView limit = itemView.findViewById(ViewIds.tv_limitInfo);
        if (limit == null) return;
        limit.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                limit.getViewTreeObserver().removeOnPreDrawListener(this);
                Layout layout = limit.getLayout();
                boolean cut = layout != null && layout.getLineCount() > 0
                        && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
                setVisibility(itemView, ViewIds.iv_arrow, cut ? View.VISIBLE : View.GONE);
                truncated.accept(cut);
                return true;
            }
        });
    }

    /**
     * The card's top part keeps rounded corners all round, or only at the top when a limit or
     * description section is shown beneath it.
     */
    public static void bind(View itemView) {
        View content = itemView.findViewById(ViewIds.content_view);
        if (content == null) return;
        boolean sections = isShown(itemView, ViewIds.ll_limitInfo) || isShown(itemView, ViewIds.ll_limitDesc)
                || isShown(itemView, ViewIds.ll_desc);
        content.setBackgroundResource(sections ? DrawableIds2.radius_white_tl_tr5dp : DrawableIds.lv_radius_white_5dp);
    }

    private static boolean isShown(View root, int id) {
        View view = root.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private static void setVisibility(View root, int id, int visibility) {
        View view = root.findViewById(id);
        if (view != null) view.setVisibility(visibility);
    }
}
