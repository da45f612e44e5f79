/*
 * Binds auction rows and runs their countdowns against a server clock kept in serverTime. Each
 * item's now_time holds an end time in the same units as serverTime, and the time left is their
 * difference. tickCountDown, an override of the base class's tick hook, moves each unfinished
 * item's end time one unit closer. It then asks for a partial rebind with the "notifyTime"
 * payload, which the payload convert routes to bindPayload so that only the time views are
 * redrawn. Full binds go through bindItem. Until setServerTime supplies a non-zero value, neither
 * ticking nor countdown drawing does anything.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.bidding.AuctionListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class AuctionListAdapter extends AuctionAdapterBase {
    /**
     * 后台时间
     */
    public int serverTime = 0;

    /**
     * Passes the auction row layout and the list to the base adapter. The list must hold only
     * GoodsDataDTO items, because every bind and tick casts to that type.
     */
    public AuctionListAdapter(List data, Context context) {
        super(LayoutIds1.item_auction_list_rv, data, context);
    }
    public int lastTick = 0;
    /**
     * Advances every countdown by one step by lowering the stored end time instead of moving
     * serverTime forward. With serverTime 1000 and now_time "1065", 65 remain, the stored value
     * becomes "1064", and the next tick sees 64. Items with status "2" are skipped. Items with 1
     * or less remaining are left unchanged, and that includes an empty now_time, which is read as
     * 0.
     */
    @Override
    public void tickCountDown() {
        if(serverTime == 0) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            if(!"2".equals(((AuctionListBean.GoodsDataDTO) getData().get(i)).getStatus())) {
                String nowTimeStr =((AuctionListBean.GoodsDataDTO) getData().get(i)).getNow_time();
                long nowTime = Long.parseLong(TextUtils.isEmpty(nowTimeStr) ? "0" : nowTimeStr);
                long countDownValue = nowTime - serverTime;
                if (countDownValue > 1) {
                    long currentCountDown = countDownValue - 1;
                    ((AuctionListBean.GoodsDataDTO) getData().get(i)).setNow_time("" + (serverTime + currentCountDown));
                    // Reached when the time left drops from 2 to 1. The countdown is stopped and a
                    // list refresh is posted on "refresh_auction_list", but the loop still
                    // finishes this tick for later items and this row is still redrawn.
                    if (currentCountDown <= 1) {
                        stopCountDown();
                        LiveEventBus.get("refresh_auction_list").post("");
                    }
                    // The payload makes the adapter call bindPayload, which redraws only the time
                    // views instead of the whole row.
                    notifyItemChanged(i, "notifyTime");
                }
            }
        }
    }

    public void bindItem(BaseViewHolder baseViewHolder, AuctionListBean.GoodsDataDTO item) {
        // Shown by default; the "0" and "2" branches hide it again, so only running auctions keep
        // the countdown.
        baseViewHolder.setVisible(ViewIds1.ll_time_count_down, true);
        baseViewHolder.setText(ViewIds1.tv_shop_name, item.getCom_name());
        baseViewHolder.setText(ViewIds1.tv_auction_number_title, "[" + item.getSeckill_code() + "] " + item.getGoods_name());
        baseViewHolder.setText(ViewIds1.tv_auction_start_price, item.getAuction_start_price());
        baseViewHolder.setText(ViewIds1.tv_auction_desposit_money, item.getDeposit_format());
        baseViewHolder.setText(ViewIds1.tv_auction_total_number, item.getNumber() + item.getUnit());
        baseViewHolder.setText(ViewIds1.tv_price_count, item.getPer_person_number());

        boolean startIsEmpty = TextUtils.isEmpty(item.getTrans_start());
        boolean endIsEmpty = TextUtils.isEmpty(item.getTrans_end());
        // The whole transport block hides only when both ends are empty, and each end row hides on
        // its own.
        baseViewHolder.setGone(ViewIds1.ll_transport_info, startIsEmpty && endIsEmpty);
        baseViewHolder.setGone(ViewIds1.ll_transport_start, startIsEmpty);
        baseViewHolder.setGone(ViewIds1.ll_transport_end, endIsEmpty);
        baseViewHolder.setText(ViewIds1.tv_transport_start, item.getTrans_start());
        baseViewHolder.setText(ViewIds1.tv_transport_end, item.getTrans_end());
        // The tag background is blue for mode "招标" and red for any other mode, including null.
        if("招标".equals(item.getMode())) {
            baseViewHolder.setBackgroundResource(ViewIds1.tv_auction_tag, DrawableIds.iv_auction_blue_bg);
        } else {
            baseViewHolder.setBackgroundResource(ViewIds1.tv_auction_tag, DrawableIds.iv_auction_red_bg);
        }
        baseViewHolder.setText(ViewIds1.tv_auction_tag, item.getMode());
        ShapeTextView stvRightIcon = ((ShapeTextView) baseViewHolder.findView(ViewIds1.stv_right_icon));
        // These defaults are reset on every bind because holders are reused: a red solid badge,
        // with the sale-status icon and the start label hidden. Only status "2" shows the icon,
        // and only "1" shows the label.
        stvRightIcon.setMSolid(Color.parseColor("#E82C42"));
        baseViewHolder.setGone(ViewIds1.iv_img_sale_status, true);
        baseViewHolder.setGone(ViewIds1.tv_item_act_horizontal_time_status_start, true);
        // A switch on a null String throws, so status must be non-null. Values other than "0", "1"
        // and "2" keep just the defaults set above.
        switch (item.getStatus()) {
            case "0" :
                //未开始
                baseViewHolder.setGone(ViewIds1.ll_time_count_down, true);
                baseViewHolder.setVisible(ViewIds1.tv_item_act_horizontal_time_status, true);
                baseViewHolder.setText(ViewIds1.tv_item_act_horizontal_time_status, item.getStart_time() + " 开始");
                baseViewHolder.setTextColor(ViewIds1.tv_item_act_horizontal_time_status, Color.parseColor("#F5A812"));
                stvRightIcon.setTextColor(Color.parseColor("#ffffff"));
                stvRightIcon.setMGradientStartColor(Color.parseColor("#FFA700"));
                stvRightIcon.setMGradientEndColor(Color.parseColor("#F3D04D"));
                stvRightIcon.setText(item.getSign());
                break;
            case "1" :
                //进行中
                bindCountDown(Integer.parseInt(item.getNow_time()) - serverTime, baseViewHolder, Color.parseColor("#f71111"));
                baseViewHolder.setGone(ViewIds1.tv_item_act_horizontal_time_status, true);
                baseViewHolder.setVisible(ViewIds1.tv_item_act_horizontal_time_status_start, true);
                stvRightIcon.setTextColor(Color.parseColor("#ffffff"));
                stvRightIcon.setMGradientStartColor(Color.parseColor("#f71111"));
                stvRightIcon.setMGradientEndColor(Color.parseColor("#FF7D4F"));
                stvRightIcon.setText(item.getDesc());
                break;
            case "2" :
                //已结束
                baseViewHolder.setGone(ViewIds1.ll_time_count_down, true);
                baseViewHolder.setVisible(ViewIds1.tv_item_act_horizontal_time_status, true);
                baseViewHolder.setText(ViewIds1.tv_item_act_horizontal_time_status, item.getEnd_time() + " 结束");
                baseViewHolder.setTextColor(ViewIds1.tv_item_act_horizontal_time_status, Color.parseColor("#999999"));
                // is_stream_beat picks which of the two result icons is shown.
                if(item.isIs_stream_beat()) {
                    baseViewHolder.setImageResource(ViewIds1.iv_img_sale_status, DrawableIds.iv_icon_bidding_abortive);
                } else {
                    baseViewHolder.setImageResource(ViewIds1.iv_img_sale_status, DrawableIds.iv_icon_bidding_failure);
                }
                baseViewHolder.setGone(ViewIds1.iv_img_sale_status, false);
                stvRightIcon.setMSolid(Color.parseColor("#CCCCCC"));
                stvRightIcon.setTextColor(Color.parseColor("#ffffff"));
                stvRightIcon.setTextColor(Color.parseColor("#ffffff"));
                stvRightIcon.setMGradientStartColor(Color.parseColor("#CCCCCC"));
                stvRightIcon.setMGradientEndColor(Color.parseColor("#CCCCCC"));
                stvRightIcon.setText(item.getSign());
                break;
        }
    }

    /**
     * Handles partial rebinds. Only the first payload is checked, so the list must be non-empty or
     * get(0) throws. For "notifyTime" it redraws only the status text and the countdown, keeping
     * the badge, tags and icons from the last full bind; any other payload gets only the super
     * call.
     */
    public void bindPayload(BaseViewHolder baseViewHolder, AuctionListBean.GoodsDataDTO item, List payload) {
        super.convert(baseViewHolder, item, payload);
        final Object firstPayLoad = payload.get(0);
        if("notifyTime".equals(firstPayLoad.toString())) {
            Log.d("TAG", "convert: " + serverTime);
            switch (item.getStatus()) {
                case "0" :
                    //未开始
                    baseViewHolder.setGone(ViewIds1.ll_time_count_down, true);
                    baseViewHolder.setVisible(ViewIds1.tv_item_act_horizontal_time_status, true);
                    baseViewHolder.setText(ViewIds1.tv_item_act_horizontal_time_status, item.getStart_time() + " 开始");
                    baseViewHolder.setTextColor(ViewIds1.tv_item_act_horizontal_time_status, Color.parseColor("#F5A812"));
                    break;
                case "1" :
                    //进行中
                    bindCountDown(Integer.parseInt(item.getNow_time()) - serverTime, baseViewHolder, Color.parseColor("#f71111"));
                    baseViewHolder.setGone(ViewIds1.tv_item_act_horizontal_time_status, true);
                    baseViewHolder.setVisible(ViewIds1.tv_item_act_horizontal_time_status_start, true);
                    break;
                case "2" :
                    //已结束
                    baseViewHolder.setGone(ViewIds1.ll_time_count_down, true);
                    baseViewHolder.setText(ViewIds1.tv_item_act_horizontal_time_status, item.getEnd_time() + " 结束");
                    baseViewHolder.setTextColor(ViewIds1.tv_item_act_horizontal_time_status, Color.parseColor("#cccccc"));
                    break;
            }
        }
    }

    /**
     * 拍卖列表服务器时间
     * @param serverTime
     */
    public void setServerTime(int serverTime) {
        // Setting zero here turns ticking and countdown drawing off again.
        this.serverTime = serverTime;
    }

    /**
     * 倒计时
     * @param times
     */
    public final void bindCountDown(final int times, BaseViewHolder holder, int color) {
        // With no server time, the countdown views keep whatever they showed after the last bind.
        if (serverTime == 0) {
            return;
        }
        // The result is read below as days, hours, minutes and seconds, at indexes 0 to 3.
        String[] lookTime = CommonUtils.getLookTime(times, false, false);
        TextView dayDecade = (TextView) holder.getView(ViewIds1.tv_day_decade);
        TextView hourDecade = (TextView) holder.getView(ViewIds1.tv_hour_decade);
        TextView minuteDecade = (TextView) holder.getView(ViewIds1.tv_minute_decade);
        TextView secondDecade = (TextView) holder.getView(ViewIds1.tv_second_decade);

        TextView dayTipMsg = (TextView) holder.getView(ViewIds1.tv_day_tip_msg);
        TextView hourTipMsg = (TextView) holder.getView(ViewIds1.tv_hour_tip_msg);
        TextView minuteTipMsg = (TextView) holder.getView(ViewIds1.tv_minute_tip_msg);
        TextView secondTipMsg = (TextView) holder.getView(ViewIds1.tv_second_tip_msg);

        LinearLayout dayLayout = (LinearLayout) holder.getView(ViewIds1.ll_day_layout);
        LinearLayout hourLayout = (LinearLayout) holder.getView(ViewIds1.ll_hour_layout);
        // A days value of "0" hides the whole day group.
        if ("0".equals(lookTime[0])) {
            dayLayout.setVisibility(View.GONE);
        } else {
            dayDecade.setText(lookTime[0]);
            dayLayout.setVisibility(View.VISIBLE);
        }
        hourDecade.setText(lookTime[1]);
        minuteDecade.setText(lookTime[2]);
        secondDecade.setText(lookTime[3]);

        // Integer.MAX_VALUE means the current colours are kept; the callers here always pass
        // #f71111.
        if (Integer.MAX_VALUE != color) {
            dayDecade.setTextColor(color);
            hourDecade.setTextColor(color);
            minuteDecade.setTextColor(color);
            secondDecade.setTextColor(color);
            dayTipMsg.setTextColor(color);
            hourTipMsg.setTextColor(color);
            minuteTipMsg.setTextColor(color);
            secondTipMsg.setTextColor(color);
        }
        // Relies on the day visibility set just above. Hours hide only when the day group is
        // hidden and the hours read "00", so 0 days 00 hours shows only minutes and seconds, while
        // 1 day 00 hours still shows hours.
        if (dayLayout.getVisibility() == View.GONE && ("00".equals(lookTime[1]))) {
            hourLayout.setVisibility(View.GONE);
        } else {
            hourLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both convert overrides cast the raw item to GoodsDataDTO, so any other item type throws
     * ClassCastException.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        bindItem(baseViewHolder, (AuctionListBean.GoodsDataDTO) item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item, List payload) {
        bindPayload(baseViewHolder, (AuctionListBean.GoodsDataDTO) item, payload);
    }
}
