/*
 * Binds a pre-sale product list with four row types (a header product, a section title, items on
 * sale, and upcoming items) and keeps their countdowns ticking. A single Timer, started on the
 * first bind, runs once per second on the UI thread: it shifts each item's end or start time one
 * second closer to the fixed serverTime and calls notifyItemChanged with the "notifyTime" payload.
 * That partial rebind recomputes only the countdown through bindCountdown and bindCountdownViews.
 * When a countdown reaches its end, the timer is cancelled, serverTime is cleared, and a
 * "refresh_presell_list" event asks the owner to reload. Buttons either open
 * PreSellDetailsActivity or post a booking request whose result is reported through toasts and
 * LiveEventBus.
 */
package com.evdania.ddshop.view.adapter.presell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.PresellListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import unnamed.SpanBuilder;
import unnamed.LayoutIds;
import unnamed.ViewIds4;

public class PreSellListAdapter extends BaseMultiItemQuickAdapter<PresellListBean, BaseViewHolder> {

    public PreSellListAdapter(List<PresellListBean> dataBeans) {
        super(dataBeans);
        // The number returned by each item's getType selects one of these four layouts, and the
        // same numbers 1 to 4 are tested throughout convert and the timer.
        addItemType(1,LayoutIds.rv_item_presell_header);//商口详情
        addItemType(2,LayoutIds.rv_item_presell_tvtitle);//标题
        addItemType(3,LayoutIds.rv_item_presell_onsell);//正在预售
        addItemType(4,LayoutIds.rv_item_presell_will);//即将预售
    }

    /**
     * Server clock in seconds, taken from the first bound item that has a system_time; every
     * remaining time is an item timestamp minus this value, and 0 means "not known yet".
     */
    public int serverTime = 0;
    /**
     * Non-null only while the one-second ticker is running; cancelTimer sets it back to null so a
     * later convert can start a new one.
     */
    public Timer timer;

    @Override
    public void convert(BaseViewHolder helper, PresellListBean item) {
        // The position is looked up from the item because bindCountdownViews reads the start time
        // of the row at that index.
        int position = getItemPosition(item);
        if(0 == serverTime && !TextUtils.isEmpty(item.getSystem_time())){
            // Taken only while serverTime is 0, so later rows and rebinds keep the first value
            // until cancelTimer clears it.
            serverTime = Integer.parseInt(item.getSystem_time());
        }
        if (1 == helper.getItemViewType()) {//头部商品详情预售时间
            //配置图片填充
            RequestOptions optionsNews = new RequestOptions()
                    .skipMemoryCache(true)
                    .transform(new MultiTransformation<>(new RoundedCornersTransformation(ScreenUtil.dip2px(10), 0,
                            RoundedCornersTransformation.CornerType.TOP)));
            try {
                com.bumptech.glide.Glide.with(getContext())
                        .asBitmap()
                        .load(item.getLogo())
                        .apply(optionsNews)
                        .into((ImageView) helper.findView(ViewIds4.iv_presell_big_image));
            } catch (Exception e) {
                e.printStackTrace();
            }
            bindGoodsInfo(helper, item);
            helper.setText(ViewIds4.tv_presell_part_number, String.format("%s人参与  |  ", !TextUtils.isEmpty(item.getNumber()) ? item.getNumber() : "0"));
            // Remaining seconds until the sale ends, for example an end_time of 1000 with
            // serverTime 400 gives 600.
            int lastTime = Integer.parseInt(item.getEnd_time()) - serverTime;
            bindCountdown(position, lastTime, helper);
            helper.setText(ViewIds4.tv_pb_progress, item.getProgress());
            updateProgress(helper, item);
            //状态
            helper.setGone(ViewIds4.stv_presell_status, true);
            // A tap anywhere on the header row calls the hidden status button's listener, so the
            // whole card opens the details page.
            helper.itemView.setOnClickListener(v -> {
                helper.getView(ViewIds4.stv_presell_status).callOnClick();
            });
            helper.getView(ViewIds4.stv_presell_status).setOnClickListener(v -> onStatusClick(item, v));
        } else if (2 == helper.getItemViewType()) {//标题部分
            helper.setText(ViewIds4.tv_presell_title, item.getGoods_name());
        } else if (3 == helper.getItemViewType()) {//正在预售部分
            bindGoodsInfo(helper, item);
            helper.setText(ViewIds4.tv_presell_part_number, String.format("%s人参与  |  ", !TextUtils.isEmpty(item.getNumber()) ? item.getNumber() : "0"));
            // Rows of type 3 count down to the end of the sale, while rows of type 4 count down to
            // its start.
            int lastTime = Integer.parseInt(item.getEnd_time()) - serverTime;
            bindCountdown(position, lastTime, helper);
            helper.setText(ViewIds4.tv_pb_progress, item.getProgress());
            updateProgress(helper, item);
            helper.getView(ViewIds4.stv_presell_status).setOnClickListener(v -> onDetailClick(item, v));
        } else if (4 == helper.getItemViewType()) {//即将预售部分
            ShapeTextView textView = helper.getView(ViewIds4.stv_presell_status);
            LinearLayout linearLayout = helper.getView(ViewIds4.ll_presell_parent);
            bindGoodsInfo(helper, item);
            // Upcoming rows count down to start_time instead of end_time.
            int lastTime = Integer.parseInt(item.getStart_time())-serverTime;
            bindCountdown(position, lastTime, helper);
            helper.setText(ViewIds4.tv_presell_part_number, String.format("%s人", TextUtils.isEmpty(item.getNumber()) ? "0" : item.getNumber()));
            // An is_order of "1" means already booked: the outlined button opens the details page,
            // and any other value shows the filled button that books the item.
            if("1".equals(item.getIs_order())){
                textView.setText("查看详情");
                textView.setMStroke(Color.parseColor("#F71111"));
                textView.setMStrokeWidth(ScreenUtil.dip2px(1));
                textView.setTextColor(Color.parseColor("#F71111"));
                helper.setText(ViewIds4.tv_presell_will_status,"已预约");
                textView.setMGradientEndColor(Color.parseColor("#00F71111"));
                textView.setMGradientStartColor(Color.parseColor("#00FA5F5F"));
                textView.setVisibility(View.VISIBLE);
                textView.setOnClickListener(v -> onOrderedClick(item, v));
            }else{
                textView.setText("点击预约");
                textView.setMStroke(Color.parseColor("#00F71111"));
                textView.setMStrokeWidth(ScreenUtil.dip2px(0));
                textView.setTextColor(Color.parseColor("#ffffff"));
                helper.setText(ViewIds4.tv_presell_will_status,"已预约");
                textView.setMGradientEndColor(Color.parseColor("#FFCA7F"));
                textView.setMGradientStartColor(Color.parseColor("#FF850E"));
                textView.setOnClickListener(v -> onBookClick(item, v));
                // When is_show is "0" the booking button is hidden, and a tap on the row only
                // shows a "not yet bookable" toast.
                if("0".equals(item.getIs_show())){
                    textView.setVisibility(View.GONE);
                    linearLayout.setOnClickListener(v->ToastUtils.show("当前商品暂未达到预约时间，敬请期待~"));
                }else{
                    linearLayout.setClickable(false);
                    textView.setVisibility(View.VISIBLE);
                }
            }
        }
        // The first full bind starts the ticker, and later binds reuse it until it is cancelled.
        if (null == timer) {
            startTimer(getContext());
        }
    }

    @Override
    public void convert(BaseViewHolder helper, PresellListBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
        int position = getItemPosition(item);
        // Only the "notifyTime" payload sent by the timer is handled here, so that partial updates
        // redraw just the countdown digits and not images or text.
        if ("notifyTime".equals(payloads.get(0).toString())) {
            if (1 == helper.getItemViewType() || 3 == helper.getItemViewType()) {
                int lastTime = Integer.parseInt(item.getEnd_time()) - serverTime;
                bindCountdown(position, lastTime, helper);
            } else if (4 == helper.getItemViewType()) {
                int lastTime = Integer.parseInt(item.getStart_time()) - serverTime;
                bindCountdown(position, lastTime, helper);
            }
        }
    }

    private void startTimer(Context context) {
        timer = new Timer();
        // The Context must be an Activity, because run() is called on the Timer's background
        // thread and hands tick() to runOnUiThread before it touches adapter data.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(this::tick);
            }

            private void tick() {
                // Nothing moves until serverTime is known; this also stops further ticks after
                // cancelTimer has reset it to 0.
                if (0 == serverTime) return;
                for (int i = 0; i < getData().size(); i++) {
                    if (4 == getData().get(i).getType()) {
                        //距开始时间一天内时每秒刷新倒计时
                        if (isWithinOneDay(Integer.parseInt(getData().get(i).getStart_time()) - serverTime)) {
                            // The timestamp is reduced by one second and written back as
                            // serverTime plus the new remainder, so the item data itself moves
                            // forward while serverTime stays fixed; for example, start 1010 with
                            // server 1000 becomes 1009.
                            long newLastTime1 = Long.parseLong((TextUtils.isEmpty("" + getData().get(i).getStart_time()) ? "0" : "" + getData().get(i).getStart_time())) - serverTime;
                            // A remainder of 1 or less is never decremented, so a finished
                            // countdown stops moving.
                            if (newLastTime1 > 1) {
                                newLastTime1 -= 1;
                                getData().get(i).setStart_time("" + (int) (serverTime + newLastTime1));
                                // The remainder reaches 1 only from 2; it ends the countdown only
                                // if an earlier tick set timeFlag, so a row that appears already
                                // at 2 is not counted as ended.
                                if (newLastTime1 <= 1 && getData().get(i).isTimeFlag()) {
                                    getData().get(i).setTimeFlag(false);
                                    // Cancelling clears serverTime, and the posted refresh event
                                    // lets the list be reloaded with fresh server times.
                                    cancelTimer();
                                    LiveEventBus.get("refresh_presell_list").post("");
                                } else {
                                    getData().get(i).setTimeFlag(true);
                                }
                                notifyItemChanged(i, "notifyTime");
                            }

                        }
                    } else if (1 == getData().get(i).getType() || 3 == getData().get(i).getType()) {
                        // Header and on-sale rows use the same one-day check and decrement, but
                        // applied to end_time.
                        if (isWithinOneDay(Integer.parseInt(getData().get(i).getEnd_time()) - serverTime)) {
                            long newLastTime1 = Long.parseLong((TextUtils.isEmpty("" + getData().get(i).getEnd_time()) ? "0" : "" + getData().get(i).getEnd_time())) - serverTime;
                            if (newLastTime1 > 1) {
                                newLastTime1 -= 1;
                                getData().get(i).setEnd_time("" + (int) (serverTime + newLastTime1));
                                if (newLastTime1 <= 1 && getData().get(i).isTimeFlag()) {
                                    getData().get(i).setTimeFlag(false);
                                    cancelTimer();
                                    LiveEventBus.get("refresh_presell_list").post("");
                                } else {
                                    getData().get(i).setTimeFlag(true);
                                }
                                notifyItemChanged(i, "notifyTime");
                            }

                        }
                    }
                }

            }
        };
        // The first tick runs at once and then one every 1000 ms; each tick takes one second off
        // the remaining time.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Splits remaining seconds into days, hours, minutes and seconds. Example: 90061 plus the
     * offset 2 gives 90063, so there are 25 total hours, 1 day, 1 hour, 1 minute and 3 seconds;
     * because the second part is non-zero, the day count is rounded up to 2.
     */
    public final void bindCountdown(int position, int lastTime, BaseViewHolder holder) {
        int offset = 2;
        lastTime += offset;
        int minute = 60;

        int totalHours = lastTime / minute / minute;
        int totalDays = totalHours / 24;
        int seconds = lastTime % minute;
        int hours = totalHours % 24;
        int minutes = lastTime / minute % minute;

        if ((totalDays > 0) && ((lastTime % 60) > 0)) {
            totalDays += 1;
        }
        bindCountdownViews(position, totalDays, hours, minutes, seconds, holder);
    }

    /**
     * Writes each unit as a tens digit and a units digit into separate TextViews; when days is
     * positive, it shows a day label or a start date in place of the day digits.
     */
    public final void bindCountdownViews(int position, int days, int hours, int minutes, int seconds, BaseViewHolder holder) {
        TextView tv_day_decade = holder.getView(ViewIds4.tv_day_decade);
        TextView tv_day = holder.getView(ViewIds4.tv_day);
        TextView tv_hour_decade = holder.getView(ViewIds4.tv_hour_decade);
        TextView tv_hour = holder.getView(ViewIds4.tv_hour);
        TextView tv_minute_decade = holder.getView(ViewIds4.tv_minute_decade);
        TextView tv_minute = holder.getView(ViewIds4.tv_minute);
        TextView tv_second_decade = holder.getView(ViewIds4.tv_second_decade);
        TextView tv_second = holder.getView(ViewIds4.tv_second);
        TextView tv_day_tip_msg = holder.getView(ViewIds4.tv_day_tip_msg);
        LinearLayout ll_day_layout = holder.getView(ViewIds4.ll_day_layout);

        // Negative or overflowing parts, such as a countdown already past its end, leave the views
        // unchanged.
        if (hours >= 24 || minutes >= 60 || seconds >= 60 || days < 0 || hours < 0 || minutes < 0 || seconds < 0)
            return;

        // For example, 13 hours gives a tens digit of 1 and a units digit of 3.
        int shi = hours / 10;
        int hours_bit = hours - 10 * shi;
        int hours_decade = shi;
        int fen = minutes / 10;
        int minutes_bit = minutes - 10 * fen;
        int minutes_decade = fen;
        int miao = seconds / 10;
        int seconds_bit = seconds - 10 * miao;
        int seconds_decade = miao;

        int tian = days / 10;
        int days_bit = days - 10 * tian;
        tv_day_decade.setText(String.format("%d", tian));
        tv_day.setText(String.format("%d", days_bit));

        TextView remainDay;
        TextView tv_item_act_horizontal_time_status;

        tv_hour_decade.setText(String.format("%d", hours_decade));
        tv_hour.setText(String.format("%d", hours_bit));
        tv_minute_decade.setText(String.format("%d", minutes_decade));
        tv_minute.setText(String.format("%d", minutes_bit));
        tv_second_decade.setText(String.format("%d", seconds_decade));
        tv_second.setText(String.format("%d", seconds_bit));

        // With more than a day left, rows of type 1 and 3 show "剩余 N 天" and type 4 rows show the
        // formatted start date of the row at this position.
        if (days > 0) {
            ll_day_layout.setVisibility(View.GONE);
            if (3 == holder.getItemViewType()||1 == holder.getItemViewType()) {
                remainDay = holder.getView(ViewIds4.tv_remain_day_24);
                String day = "";
                // A tens digit of zero is dropped, so 2 days reads "2" and not "02".
                if (0 != tian) {
                    day = day + tian;
                }
                remainDay.setVisibility(View.VISIBLE);
                day = day + days_bit;
                remainDay.setText(new SpanBuilder()
                        .appendColor("剩余 ", 0xFF999999)
                        .appendColor(day, 0xFF333333)
                        .appendColor(" 天 ", 0xFF999999)
                        .build());

            } else {
                tv_item_act_horizontal_time_status = holder.getView(ViewIds4.tv_item_act_horizontal_time_status);
                tv_item_act_horizontal_time_status.setVisibility(View.VISIBLE);
                String newTime = getData().get(position).getStart_time();
                String finalTime = CommonUtils.getDateToMDHmString(Long.parseLong(newTime), "MM月dd日 HH:mm");
                tv_item_act_horizontal_time_status.setText(finalTime);
            }

        } else {
            if (3 == holder.getItemViewType()||1 == holder.getItemViewType()) {
                tv_item_act_horizontal_time_status = holder.getView(ViewIds4.tv_item_act_horizontal_time_status);
                tv_item_act_horizontal_time_status.setVisibility(View.VISIBLE);
                tv_item_act_horizontal_time_status.setText("剩余");
                remainDay = holder.getView(ViewIds4.tv_remain_day_24);
                remainDay.setVisibility(View.GONE);
            } else {
                tv_item_act_horizontal_time_status = holder.getView(ViewIds4.tv_item_act_horizontal_time_status);
                tv_item_act_horizontal_time_status.setVisibility(View.GONE);
            }
            ll_day_layout.setVisibility(View.VISIBLE);
            tv_day_tip_msg.setVisibility(View.GONE);
            tv_day_decade.setVisibility(View.GONE);
            tv_day.setVisibility(View.GONE);
        }
    }

    /**
     * 拼接商品信息
     * @param holder BaseViewHolder
     * @param item PresellListBean
     */
    public final void bindGoodsInfo(BaseViewHolder holder, PresellListBean item) {
        ImageView goodsIcon = holder.getView(ViewIds4.goods_icon_iv);
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), goodsIcon);
        holder.setText(ViewIds4.title_tv, item.getGoods_name());
        String price = item.getPrice();
        TextView priceTv = holder.getView(ViewIds4.price_tv);
        // AmountUtils lays out the price with the four size values given here, so the price keeps
        // the same style in every row type.
        AmountUtils.formatAmount(priceTv, price, 11, 16, 16, 11);
    }


    //关闭定时器
    public void stopTimer() {
        cancelTimer();
    }

    /**
     * Resetting serverTime together with the timer makes the next bind read the server time again
     * before ticking starts.
     */
    private void cancelTimer() {
        if (null != timer) {
            timer.cancel();
            timer = null;
            serverTime = 0;
        }
    }

    /**
     * 判断剩余时间是否不超过一天
     *
     * @param num 秒
     * @return 不超过一天返回true
     */
    public final boolean isWithinOneDay(int num) {
        final int offset = 2;
        num += offset;
        final int SECOND_COUNT = 60;
        int minutes = num / SECOND_COUNT;
        int hours = minutes / 60;
        int days = hours / 24;
        int second = (num % SECOND_COUNT);
        if (days > 0 && second > 0) {
            days += 1;
        }
        return 1 >= days;
    }

    /**
     * 立即参与
     */
    public final void onStatusClick(PresellListBean item, View view) {
        openDetails(item);
    }

    /**
     * 立即参与
     */
    public final void onDetailClick(PresellListBean item, View view) {
        openDetails(item);
    }

    /**
     * Already-booked upcoming items open the same details page as on-sale items.
     */
    public final void onOrderedClick(PresellListBean item, View view) {
        openDetails(item);
    }

    /**
     * 点击预约
     */
    public final void onBookClick(PresellListBean item,View view){
        bookSeckill(item);
    }

    public final void bookSeckill(PresellListBean item) {
        // Nothing is sent when the click gate rejects the tap or the item has no seckill_id to
        // book.
        if (!CommonUtils.isClickEnable()) return;
        if (TextUtils.isEmpty(item.getSeckill_id())) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("seckill_id", item.getSeckill_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/pre/book", this, map, new DialogCallback<JSONObject>(getContext()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject data = response.body();
                try {
                    int code = data.getIntValue("code");
                    String message = data.getString("message");
                    if (200 == code) {
                        // After a successful booking, the "current" refresh event reloads the list
                        // so the row shows as booked.
                        LiveEventBus.get("refresh_presell_list").post("current");
                        ToastUtils.show("预约成功");
                    }else if (403 == code){
                        // A code of 403 posts a log-out event; any other code shows the server's
                        // message.
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        ToastUtils.show(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public final void updateProgress(BaseViewHolder helper, PresellListBean item) {
        try {
            // The "%" sign is removed and the percentage is scaled by 100 against a maximum of
            // 10000, so "50%" gives a progress of 5000 and two decimals of the percent are kept.
            float percentage = Float.parseFloat(item.getProgress().replace("%", "").replace("%", ""));
            // 当前tv字符串：50%
            ProgressBar pb_progress = helper.findView(ViewIds4.progress_day);
            pb_progress.setMax(10000);
            // 进度自动转换
            pb_progress.setProgress((int) (percentage * 100));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    public final void openDetails(PresellListBean item) {
        // Fast repeat taps are dropped by the shared click gate so the details page is not opened
        // twice.
        if (!CommonUtils.isClickEnable()) return;
        getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class).putExtra("seckill_id", item.getSeckill_id()));

    }

}
