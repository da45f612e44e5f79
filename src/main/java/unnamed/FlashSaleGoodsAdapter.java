/*
 * Binds flash-sale goods rows and runs a countdown that only the first row shows. setParams stores
 * adapter-wide state: server time, style beans, badge colours, image URLs, activity status, and
 * start and end times as numeric strings. bindGoods reads that state on each full bind. Each
 * tickCountDown call lowers the stored target time by one and posts a "notifyTime" payload for
 * position 0. The payload comes back through the three-argument convert into
 * updateCountdownPayload, which redraws only the timer, and activityStatus picks the "onsell",
 * "will" or "over" branch in all three places.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActGoodsStyleBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;
import java.util.Objects;

/**
 * Label:商品在倒计时的状态点
 */

public class FlashSaleGoodsAdapter extends AuctionAdapterBase {

    /**
     * Target end time as a decimal string. The time left is this minus serverTimestamp, and
     * tickCountDown lowers it while serverTimestamp stays fixed.
     */
    public String onsellEndTime;
    /**
     * Target start time in the same form; in the "onsell" branch tickCountDown also overwrites it
     * with the current end time.
     */
    public String willStartTime;
    /**
     * Starts empty, which matches no case in the three switches, so no countdown is drawn or
     * ticked until setParams gives a status.
     */
    public String activityStatus = "";

    /**
     * Fixed reference time subtracted from both target times; nothing in this class advances it.
     */
    public int serverTimestamp = 0;

    /**
     * When null, bindGoods skips all font colouring.
     */
    public CustomActStyleParamsBean styleParams;
    /**
     * When null, the item background is plain white.
     */
    public CustomActGoodsStyleBean goodsStyle;
    /**
     * Empty badge colours keep the defaults set in bindGoods.
     */
    public String badgeBgColor;
    public String badgeTextColor;

    /**
     * Loaded into the logo view only when not empty.
     */
    public String logoUrl;
    public String soldOutImageUrl;

    public FlashSaleGoodsAdapter(List data, Context context) {
        super(LayoutIds.item_custom_act_index1_goods, data, context);
    }

    /**
     * Only stores the values and does not notify the adapter, so rows change on their next bind or
     * tick.
     */
    public void setParams(int serverTimestamp, CustomActStyleParamsBean params, CustomActGoodsStyleBean goodsStyle, String willStartTime, String onsellEndTime, String badgeBgColor, String badgeTextColor, String logoUrl, String activityStatus, String soldOutImageUrl) {
        this.badgeBgColor = badgeBgColor;
        this.badgeTextColor = badgeTextColor;
        this.styleParams = params;
        this.goodsStyle = goodsStyle;
        this.logoUrl = logoUrl;
        this.activityStatus = activityStatus;
        this.onsellEndTime = onsellEndTime;
        this.willStartTime = willStartTime;
        this.serverTimestamp = serverTimestamp;
        this.soldOutImageUrl = soldOutImageUrl;
    }

    public void setWillStartTime(String willStartTime) {
        this.willStartTime = willStartTime;
    }

    /**
     * Full bind; every item must be a CustomActGoodsBean or the cast throws.
     */
    @Override
    public void convert(BaseViewHolder holder, Object item) {
        bindGoods(holder, (CustomActGoodsBean) item);
    }

    /**
     * Payload bind, reached when notifyItemChanged is called with a payload, as tickCountDown
     * does.
     */
    @Override
    public void convert(BaseViewHolder holder, Object item, List payloads) {
        updateCountdownPayload(holder, (CustomActGoodsBean) item, payloads);
    }

    @Override
    public void tickCountDown() {
        // The time left is the target minus serverTimestamp. The tick acts only while it is above
        // 1, so a value of 1 or less leaves everything unchanged.
        long willEnd = 0;
        long onsellEnd = 0;
        switch (activityStatus) {
            case "onsell":
                // An empty end time is parsed as "0". Example: onsellEndTime "1000" with
                // serverTimestamp 900 gives 100, which becomes 99 and is stored back as "999".
                onsellEnd = Long.parseLong(!TextUtils.isEmpty(onsellEndTime + "") ? onsellEndTime + "" : "0") - serverTimestamp;
                if (onsellEnd > 1) {
                    onsellEnd--;
                    onsellEndTime = "" + (serverTimestamp + onsellEnd);
                    // The new end time is copied into willStartTime as well.
                    setWillStartTime(onsellEndTime);
                    // stopCountDown() runs once, on the call that brings the remainder down to 1.
                    if (onsellEnd <= 1) {
                        stopCountDown();
                    }
                    // Posts the "notifyTime" payload for the first row, the only one with a
                    // visible timer, so only its timer views are redrawn.
                    notifyItemChanged(0, "notifyTime");
                }
                break;
            case "over":
                break;
            case "will":
                willEnd = Long.parseLong(!TextUtils.isEmpty(willStartTime + "") ? willStartTime + "" : "0") - serverTimestamp;
                if (willEnd > 1) {
                    willEnd--;

                    // Evaluation runs left to right, so the long sum is done before the string
                    // join: 59 + 1000 gives "1059", not "591000".
                    willStartTime = willEnd + serverTimestamp + "";
                    setWillStartTime(willStartTime);
                    if (willEnd <= 1) {
                        stopCountDown();
                    }
                    notifyItemChanged(0, "notifyTime");
                }
                break;
        }
    }


    /**
     * Draws a remaining count, and zero or negative leaves the timer views as they were.
     * getLookTime's result is read as day, hour, minute and second at indexes 0 to 3, and a day of
     * "00" hides the whole day group.
     */
    private void bindCountdown(int timeSum, BaseViewHolder helper) {
        if (timeSum > 0) {
            String[] times = CommonUtils.getLookTime(timeSum, false, true);
            TextView day10 = helper.getView(ViewIds4.tv_day_decade);
            TextView hour10 = helper.getView(ViewIds4.tv_hour_decade);
            TextView minute10 = helper.getView(ViewIds4.tv_minute_decade);
            TextView second10 = helper.getView(ViewIds4.tv_second_decade);
            LinearLayout dayLayout = helper.getView(ViewIds4.ll_day_layout);
            if ("00".equals(times[0])) {
                dayLayout.setVisibility(View.GONE);
            } else {
                day10.setText(times[0]);
                dayLayout.setVisibility(View.VISIBLE);
            }
            hour10.setText(times[1]);
            minute10.setText(times[2]);
            second10.setText(times[3]);
        }
    }


    public void bindGoods(BaseViewHolder helper, CustomActGoodsBean item) {
        // The countdown strip belongs to the first row only; every other row hides it.
        int i = helper.getLayoutPosition();
        if (i == 0) {
            helper.setVisible(ViewIds4.ll_item_act_horizontal_time, true);

            // Showing the day group here also restores it on a reused holder that "over" had
            // hidden; bindCountdown hides it again when the day is "00".
            helper.setVisible(ViewIds4.ll_day_layout, true);
            switch (activityStatus) {
                //倒计时 距离当前状态
                case "onsell":
                    // Integer.parseInt needs a plain decimal string here; unlike in tickCountDown,
                    // an empty time throws NumberFormatException.
                    int surplusTimes = Integer.parseInt(onsellEndTime) - serverTimestamp;
                    bindCountdown(surplusTimes, helper);
                    break;
                case "will":
                    int surplusTimes2 = Integer.parseInt(willStartTime) - serverTimestamp;
                    bindCountdown(surplusTimes2, helper);

                    break;
                case "over":
                    // "over" hides the timer groups and sets the status text to "已结束" (ended).
                    helper.setGone(ViewIds4.ll_day_layout, true);
                    helper.setGone(ViewIds4.ll_item_act_horizontal_time, true);
                    helper.setText(ViewIds4.tv_item_act_horizontal_time_status, "已结束");
                    break;

            }
        } else {
            helper.setGone(ViewIds4.ll_item_act_horizontal_time, true);
        }
        if (!TextUtils.isEmpty(logoUrl)) {
            GlideEngine.loadUrlImage(getContext(), logoUrl, Objects.requireNonNull(helper.findView(ViewIds4.iv_img_logo)));
        }

        Context context = helper.itemView.getContext();
        GlideEngine.loadGoodsImage(context, item.getImage(), Objects.requireNonNull(helper.findView(ViewIds4.iv_img)), ScreenUtil.dip2px(3));
        helper.setText(ViewIds4.tv_name, item.getGoods_name());

        // The badge colour and sold-out overlay are reset before the conditional code below,
        // because recycled holders keep whatever the previous item set.
        ShapeTextView ivTopSign = helper.findView(ViewIds4.stv_right_icon);
        ivTopSign.setMSolid(Color.parseColor("#E82C42"));
        helper.setGone(ViewIds4.sll_sale_out, true);

        // A unit of "kg" shows "/kg"; with no unit the text is cleared so a reused row shows none.
        if (!TextUtils.isEmpty(item.getUnit())) {
            helper.setText(ViewIds4.tv_price_goods_3, String.format("/%s", item.getUnit()));
        } else {
            helper.setText(ViewIds4.tv_price_goods_3, "");
        }

        if (styleParams != null) {

            // An exception from any colour call skips the remaining ones; colours already applied
            // stay.
            try {
                //设置价格颜色
                CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_price_goods_3), getContext(), styleParams.getUnit_font_color());

                CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_name), getContext(), styleParams.getName_font_color(), "#333333");
                CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_price_goods_2), getContext(), styleParams.getPrice_font_color(), "#E82C42");
                if (null != styleParams.getDesc_style()) {
                    // The countdown colour falls back to white and is applied to every timer text
                    // and to the clock icon.
                    String timecolor = TextUtils.isEmpty(styleParams.getDesc_style().getCountdown_font_color()) ? "#ffffff" : styleParams.getDesc_style().getCountdown_font_color();

                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_price_count), getContext(), styleParams.getDesc_style().getFont_color(), "#999999");
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_item_act_horizontal_time_status), getContext(), timecolor);
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_day_decade), getContext(), timecolor);
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_day), getContext(), timecolor);
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_day_tip_msg), getContext(), timecolor);
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_hour_decade), getContext(), timecolor);
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_hour), getContext(), timecolor);
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_hour_unit), getContext(), timecolor);
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_minute_decade), getContext(), timecolor);
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_minute), getContext(), timecolor);
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_minute_unit), getContext(), timecolor);
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_second_decade), getContext(), timecolor);
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_second), getContext(), timecolor);
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_second_unit), getContext(), timecolor);
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_point_1), getContext(), timecolor);
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_point_2), getContext(), timecolor);
                    CommonUtils.setColorForImageView(helper.findView(ViewIds4.iv_circle_time), getContext(), timecolor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ivTopSign.setText(item.getSign());

        // Adapter-wide badge colours override the defaults. A colour string that Color.parseColor
        // rejects resets both, to white text on "#E82C42".
        try {
            if (!TextUtils.isEmpty(badgeBgColor)) {
                ivTopSign.setMSolid(Color.parseColor(badgeBgColor));
            }
            if (!TextUtils.isEmpty(badgeTextColor)) {
                ivTopSign.setTextColor(Color.parseColor(badgeTextColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ivTopSign.setTextColor(Color.parseColor("#ffffff"));
            ivTopSign.setMSolid(Color.parseColor("#E82C42"));
        }
        helper.setVisible(ViewIds4.tv_price_goods_1, true);
        // Labels the price as "秒杀价" (flash-sale price).
        helper.setText(ViewIds4.tv_price_goods_1, "秒杀价");
        //隐藏市场价，即使有也不显示
        helper.setGone(ViewIds4.tv_price_goods_4, true);
        // Statuses "0", "1" and "3" format the activity price. "3" also shows the sold-out overlay
        // and greys the badge, and because this runs after the badge colours above, it overrides
        // them. Other statuses leave the price view untouched.
        switch (item.getStatus()) {
            case "0":
                AmountUtils.formatAmount((TextView) helper.getView(ViewIds4.tv_price_goods_2), item.getActivity_price(), 11, 16, 16, 16);
                break;
            case "1":
                AmountUtils.formatAmount((TextView) helper.getView(ViewIds4.tv_price_goods_2), item.getActivity_price(), 11, 16, 16, 16);
                break;
            case "3":
                helper.setVisible(ViewIds4.sll_sale_out, true);
                GlideEngine.loadImageWithPlaceHolder(getContext(), soldOutImageUrl, Objects.requireNonNull(helper.findView(ViewIds4.iv_img_sale_status)), DrawableIds.ic_sold_out, 0);
                ivTopSign.setMSolid(Color.parseColor("#CCCCCC"));
                ivTopSign.setTextColor(Color.parseColor("#ffffff"));
                AmountUtils.formatAmount((TextView) helper.getView(ViewIds4.tv_price_goods_2), item.getActivity_price(), 11, 16, 16, 16);
                break;
        }

        // Hidden first; shown only for buy types 1 and 2 when the limit is above "0".
        helper.setVisible(ViewIds4.tv_price_count, false);
        if (1 == item.getBuy_type() || 2 == item.getBuy_type()) {
            if (CommonUtils.isGreaterThan(item.getLimit_number(), "0")) {
                helper.setVisible(ViewIds4.tv_price_count, true);
                // A limit of "2" with unit "件" gives "每人限购2件" (limit 2 per person).
                helper.setText(ViewIds4.tv_price_count, String.format("每人限购%s%s", item.getLimit_number(), TextUtils.isEmpty(item.getUnit()) ? "" : item.getUnit()));
            }
        } else {
            helper.setVisible(ViewIds4.tv_price_count, false);
        }


        //背景颜色
        if (goodsStyle != null) {
            // Style values go to CommonUtils; with no style the background is plain white.
            CommonUtils.setBackGroundForView(helper.findView(ViewIds4.goods_parent_bg_color), getContext(), goodsStyle.getType(), goodsStyle.getValue(), goodsStyle.getApp_rgba_value());
        } else {
            helper.findView(ViewIds4.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Runs the base payload handling, then redraws only the timer from the current target times
     * along with a status label; the rest of the row keeps its full-bind state.
     */
    public void updateCountdownPayload(BaseViewHolder holder, CustomActGoodsBean item, List payloads) {
        super.convert(holder, item, payloads);

        // Only the first payload is read, so the list must not be empty; payloads other than
        // "notifyTime" add nothing beyond the base handling.
        switch (payloads.get(0).toString()) {
            case "notifyTime":
                switch (activityStatus) {
                    case "onsell":
                        int sa = Integer.parseInt(onsellEndTime) - serverTimestamp;
                        bindCountdown(sa, holder);
                        // "距结束" means time until the end.
                        holder.setText(ViewIds4.tv_item_act_horizontal_time_status, "距结束");
                        break;
                    case "will":
                        int sa2 = Integer.parseInt(willStartTime) - serverTimestamp;
                        bindCountdown(sa2, holder);
                        // "距开始" means time until the start.
                        holder.setText(ViewIds4.tv_item_act_horizontal_time_status, "距开始");

                        break;
                    case "over":
                        // Hides the day group and shows "已结束" (ended) in place of a countdown.
                        holder.setGone(ViewIds4.ll_day_layout, true);
                        holder.setText(ViewIds4.tv_item_act_horizontal_time_status, "已结束");

                        break;

                }

                break;
        }
    }

}
