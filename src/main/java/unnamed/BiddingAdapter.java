/*
 * Binds auction ("bidding") rows into a list and keeps the countdowns of running items ticking. A
 * Timer that fires once per second is started in the constructor. On each tick it moves to the UI
 * thread, lowers each running item's end_time by one and requests a partial rebind with the
 * "notifyTime" payload. Partial rebinds refresh only the time area, through updateCountDown. Full
 * binds through bindItem also set the mode tags, name, price, image and status badge. Both paths
 * compare end_time with currentTime, which the caller supplies through setCurrentTime and which
 * the adapter never advances itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.bidding.BiddingForTakenBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BiddingAdapter extends BaseQuickAdapter<BiddingForTakenBean.DataBean, BaseViewHolder> {

    /**
     * The timer casts this to Activity for its lifecycle checks and for runOnUiThread, so the
     * adapter must be built with an Activity.
     */
    private Context context;
    /**
     * A numeric timestamp string set from outside. It stays fixed between setCurrentTime calls,
     * and the end_time values are moved toward it instead. Until it is set, tickCountDowns does
     * nothing.
     */
    private String currentTime;
    private Timer timer;
    public BiddingAdapter(List<BiddingForTakenBean.DataBean> data, Context context) {
        super(LayoutIds.item_bidding_for_taken_layout, data);
        this.context=context;
        // The timer starts at once, so ticks can arrive before setCurrentTime; tickCountDowns
        // returns early until a value is present.
        startCountDownTimer();

    }

    @Override
    public void convert(BaseViewHolder helper, BiddingForTakenBean.DataBean item) {
        bindItem(helper, item);
    }


    @Override
    public void convert(BaseViewHolder helper, BiddingForTakenBean.DataBean item, List<?> payloads) {
        // Rebinds requested with notifyItemChanged(i, "notifyTime") arrive here and refresh only
        // the time views.
        bindItemPayload(helper, item, payloads);
    }

    public void bindItem(BaseViewHolder helper, BiddingForTakenBean.DataBean item) {

        // Both price-mode tags are hidden first so that a recycled row never keeps the tag of its
        // previous item. Mode "1" then shows the rising tag and mode "2" the falling one; any
        // other value shows neither.
        helper.setGone(ViewIds4.tv_auction_type_price_up, true);
        helper.setGone(ViewIds4.tv_auction_type_price_down, true);
        if (!TextUtils.isEmpty(item.getMode())) {
            if (item.getMode().equals("1")) {
                helper.setGone(ViewIds4.tv_auction_type_price_up, false);
            } else if (item.getMode().equals("2")) {
                helper.setGone(ViewIds4.tv_auction_type_price_down, false);
            }
        }
        // Status "0" marks a running auction, whose end is shown as a live countdown; every other
        // status shows the fixed end time.
        if ("0".equals(item.getStatus_name())) {
            helper.setGone(ViewIds4.tv_time, true);
            helper.setGone(ViewIds4.ll_count_down, true);
            helper.setText(ViewIds4.tv_time_title, "距竞拍结束:");
            updateCountDown(helper, item);
        } else {
            helper.setGone(ViewIds4.tv_time, false);
            helper.setGone(ViewIds4.ll_count_down, true);
            // end_time is parsed as an int for date formatting. A value that is not numeric or
            // lies outside the int range falls back to the raw string.
            try {
                helper.setText(ViewIds4.tv_time_title, "结束时间:").setText(ViewIds4.tv_time, CommonUtils.int2DateLong(Integer.parseInt(item.getEnd_time())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                helper.setText(ViewIds4.tv_time_title, "结束时间:").setText(ViewIds4.tv_time, item.getEnd_time());
            }
            helper.setTextColor(ViewIds4.tv_time, Color.parseColor("#333333"));
        }
        helper.setText(ViewIds4.tv_auction_sn, "竞拍编号:" + (TextUtils.isEmpty(item.getSeckill_code()) ? "" : item.getSeckill_code()))
                .setText(ViewIds4.tv_goods_name, item.getGoods_name())
                .setText(ViewIds4.tv_unit, TextUtils.isEmpty(item.getUnit()) ? "" : ("/" + item.getUnit()))
                .setText(ViewIds4.tv_number, "x" + item.getTotal());
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), (ImageView) helper.getView(ViewIds4.iv_goods_thumb));
        AmountUtils.formatAmount(helper.getView(ViewIds4.tv_shop_price), item.getPrice(), 11, 15, 11, 11);
        // Status text and views are reset before the branches below, so a status matching no
        // branch leaves empty text and no icon rather than the previous row's values.
        helper.setText(ViewIds4.tv_status_name, "");
        helper.setGone(ViewIds4.ll_status_layout, true);
        String status_name = item.getStatus_name();
        helper.setGone(ViewIds4.iv_status, true);
        if ("1".equals(status_name)) {
            helper.setText(ViewIds4.tv_status_name, "查看订单");
            helper.setGone(ViewIds4.iv_status, false);
            helper.setBackgroundResource(ViewIds4.iv_status, DrawableIds2.icon_bidding_status1);
            helper.setVisible(ViewIds4.ll_status_layout, true);
        } else if ("2".equals(status_name)) {
            helper.setText(ViewIds4.tv_status_name, "待处理");
            helper.setVisible(ViewIds4.ll_status_layout, true);
        } else if ("0".equals(status_name)) {
            helper.setText(ViewIds4.tv_status_name, "参拍中");
            helper.setVisible(ViewIds4.ll_status_layout, true);
        } else if ("-1".equals(status_name)) {
            // Status "-1" shows only the badge image and keeps the text layout hidden.
            helper.setGone(ViewIds4.iv_status, false);
            helper.setBackgroundResource(ViewIds4.iv_status, DrawableIds2.icon_bidding_status2);
            helper.setGone(ViewIds4.ll_status_layout, true);
        }
        // The stroke colour follows the text just set: red only for status "1", and white
        // otherwise, including when the text stayed cleared.
        if("查看订单".equals(((ShapeTextView)helper.getView(ViewIds4.tv_status_name)).getText().toString())){
            ((ShapeTextView)helper.getView(ViewIds4.tv_status_name)).setMStroke(Color.parseColor("#f71111"));
        }else {
            ((ShapeTextView)helper.getView(ViewIds4.tv_status_name)).setMStroke(Color.parseColor("#ffffff"));
        }
    }

    public void bindItemPayload(BaseViewHolder helper, BiddingForTakenBean.DataBean item, List<?> payloads) {
        // Once a holder receives a payload bind, it is marked as not recyclable.
        helper.setIsRecyclable(false);
        // Only the first payload is read, so the list must hold at least one entry. Any payload
        // other than "notifyTime" leaves the row untouched.
        if ("notifyTime".equals(payloads.get(0).toString())) {
            // Same time logic as bindItem, except that the fallback title here carries trailing
            // spaces.
            if ("0".equals(item.getStatus_name())) {
                helper.setGone(ViewIds4.tv_time, true);
                helper.setGone(ViewIds4.ll_count_down, true);
                helper.setText(ViewIds4.tv_time_title, "距竞拍结束:");
                updateCountDown(helper, item);
            } else {
                helper.setGone(ViewIds4.tv_time, false);
                helper.setGone(ViewIds4.ll_count_down, true);
                try {
                    helper.setText(ViewIds4.tv_time_title, "结束时间:").setText(ViewIds4.tv_time, CommonUtils.int2DateLong(Integer.parseInt(item.getEnd_time())));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    helper.setText(ViewIds4.tv_time_title, "结束时间:  ").setText(ViewIds4.tv_time, item.getEnd_time());
                }
                helper.setTextColor(ViewIds4.tv_time, Color.parseColor("#333333"));
            }
        }
    }

    /**
     * 更新当前系统时间戳
     */
    public void setCurrentTime(String currentTime) {
        // Takes effect on the next tick or bind; nothing is redrawn here.
        this.currentTime = currentTime;
    }

    /**
     * 已结束显示结束时间，否则显示倒计时
     */
    private void updateCountDown(BaseViewHolder helper, BiddingForTakenBean.DataBean item) {
        //已经结束了
        if (Long.parseLong(item.getEnd_time()) < Long.parseLong(currentTime)) {
            // Once end_time is below currentTime, the row shows the fixed end time in grey, like a
            // finished status.
            try {
                helper.setGone(ViewIds4.tv_time, false);
                helper.setGone(ViewIds4.ll_count_down, true);
                helper.setText(ViewIds4.tv_time_title, "结束时间:  ").setText(ViewIds4.tv_time, CommonUtils.int2DateLong(Integer.parseInt(item.getEnd_time())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                helper.setText(ViewIds4.tv_time_title, "结束时间:  ").setText(ViewIds4.tv_time, item.getEnd_time());
            }
            helper.setTextColor(ViewIds4.tv_time, Color.parseColor("#333333"));
            return;
        }
        // A running item shows tv_time in red.
        helper.setGone(ViewIds4.tv_time, false);
        helper.setTextColor(ViewIds4.tv_time, Color.parseColor("#fff71111"));
        // A gap above 1 is drawn as a countdown. A gap of 0 or 1 counts as finished: it shows
        // zeros and posts "refreshCar" on LiveEventBus. Example: end 1002 and current 1000 give 2,
        // so a countdown is shown; the next tick lowers end to 1001, and the payload bind then
        // shows zeros and posts the event.
        if (Long.parseLong(item.getEnd_time()) - Long.parseLong(currentTime) > 1) {
            updateCountDownText(helper, item);
        } else {
            helper.setText(ViewIds4.tv_time, "00时00分00秒");
            LiveEventBus.get("refreshCar").post("");
        }
    }

    private void updateCountDownText(BaseViewHolder helper, BiddingForTakenBean.DataBean item) {
        // getLookTime splits the remaining gap; slot 0 is used as days, and slots 1 to 3 as hours,
        // minutes and seconds.
        String[] lookTime = CommonUtils.getLookTime(Long.parseLong(item.getEnd_time()) - Long.parseLong(currentTime));
        StringBuilder timeText = new StringBuilder();
        // The day part is padded to two digits and dropped when it is zero. Example:
        // {"2","05","03","09"} gives 02天05时03分09秒, while a day of "0" gives only 05时03分09秒.
        timeText.append(1 == lookTime[0].length() ? ("0" + lookTime[0]) : lookTime[0]);
        if (!timeText.toString().equals("0") && !timeText.toString().equals("00")) {
            timeText.append("天");
        } else {
            timeText.setLength(0);
        }
        helper.setTextColor(ViewIds4.tv_time, Color.parseColor("#fff71111"));
        timeText.append(lookTime[1]).append("时").append(lookTime[2]).append("分").append(lookTime[3]).append("秒");
        helper.setText(ViewIds4.tv_time, timeText.toString());
    }

    private void startCountDownTimer() {
        // An existing Timer is reused, but each call still schedules another task on it.
        if(timer==null) {
            timer = new Timer();
        }
        // With zero delay and a 1000 ms period, the first tick fires at once on the Timer thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task cancels the whole Timer the first time it finds the Activity finishing
                // or destroyed. Otherwise the view work is posted to the UI thread rather than run
                // on the Timer thread.
                if (((Activity)context).isFinishing() || ((Activity)context).isDestroyed()) {
                    timer.cancel();
                    return;
                }
                ((Activity)context).runOnUiThread(() -> tickCountDowns());
            }
        }, 0, 1000);

    }

    /**
     * Each tick moves every running item one step closer to currentTime instead of advancing
     * currentTime.
     */
    private void tickCountDowns() {
        if (TextUtils.isEmpty(currentTime)) {
            return;
        }
        // Only items with status "0" change; all others keep what was last bound.
        for (int i = 0; i < getData().size(); i++) {
            if ("0".equals(getData().get(i).getStatus_name())) {
                if (Long.parseLong(getData().get(i).getEnd_time()) < Long.parseLong(currentTime)) {
                    // An expired running item is skipped, so the items after it still tick.
                    continue;
                }
                long remaining = Long.parseLong(getData().get(i).getEnd_time()) - Long.parseLong(currentTime);
                // A gap of 1 or less is not reduced further, so the row stops getting tick rebinds
                // once it shows zeros. Example: currentTime 1000 and end_time 1005 give 5, so
                // end_time becomes 1004 and the row is rebound.
                if (remaining > 1) {
                    long nextRemaining = remaining - 1;
                    getData().get(i).setEnd_time((Long.parseLong(currentTime) + nextRemaining) + "");
                    // timeFlag is set to false only when this tick leaves a gap of 1 or less and
                    // the flag was true; every other tick sets it to true.
                    if (nextRemaining <= 1 && getData().get(i).isTimeFlag()) {
                        getData().get(i).setTimeFlag(false);
                    } else  {
                        getData().get(i).setTimeFlag(true);
                    }
                    // The "notifyTime" payload routes the rebind to bindItemPayload instead of a
                    // full bind.
                    notifyItemChanged(i, "notifyTime");
                }
            }
        }
    }

}
