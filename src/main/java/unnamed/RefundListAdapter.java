/*
 * Binds each refund row and keeps a live countdown on rows still waiting for the seller. fillItem
 * sets the refund number, time, shop, attributes, image, amount and a styled status label chosen
 * by status code, and wires the shop and details taps. startCountdown stores a reference time and
 * starts a one-second Timer whose task, on the UI thread, pulls each waiting row's stored deadline
 * one unit closer and requests a partial rebind with the "notifyTime" payload. The payload
 * overload then redraws only the status through refreshCountdown. When a deadline meets the
 * reference time, the shared timer is cancelled and a list refresh event is posted.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RefundListBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.mine.after_market.RefundDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RefundListAdapter extends BaseQuickAdapter<RefundListBean.DataBean, BaseViewHolder> {
    public interface OnSellerClickListener {
        void onSellerClick(String sellerId, String type);
    }

    /**
     * May be null; shop-name taps then do nothing.
     */
    public OnSellerClickListener listener;

    public Timer timer;

    /**
     * Reference time shared by every row; 0 means unknown, in which case the first bound status-0
     * row with a deadline supplies it from now_time. It never advances: the timer moves deadlines
     * instead.
     */
    public long currentTime = 0;

    public List<RefundListBean.DataBean> items = new ArrayList<>();

    public RefundListAdapter(List<RefundListBean.DataBean> data) {
        super(LayoutIds.rv_item_refund, data);
    }

    @Override
    public void convert(BaseViewHolder holder, RefundListBean.DataBean item) {
        fillItem(holder, item);
    }

    public void fillItem(BaseViewHolder helper, RefundListBean.DataBean item) {
        // 不需要复用
        helper.setIsRecyclable(false);

        helper.setText(ViewIds.tv_order_sn, "退款编号: " + item.getFlow_sn())
                .setText(ViewIds.tv_add_time, item.getCreated_at());

        helper.setText(ViewIds.tv_shop_name, item.getShop_name());
        // The listener is read when the tap happens, so setting it after rows are bound still
        // takes effect.
        helper.<TextView>getView(ViewIds.tv_shop_name).setOnClickListener(view -> {
            if (listener != null) {
                listener.onSellerClick(item.getSeller_id(), item.getType());
            }
        });

        // TextUtils.isEmpty treats null and "" alike, so either one hides the attribute line.
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            helper.setVisible(ViewIds.tv_goods_attrs, false);
        } else {
            helper.setText(ViewIds.tv_goods_attrs, item.getGoods_attr());
            helper.setVisible(ViewIds.tv_goods_attrs, true);
        }

        helper.findView(ViewIds.tv_details).setOnClickListener(v -> {
            // The details screen receives goods, order and refund ids under these three keys.
            getContext().startActivity(new Intent(getContext(), RefundDetailsActivity.class)
                    .putExtra("goods_id", item.getGoods_id())
                    .putExtra("order_id", item.getOrder_id())
                    .putExtra("apply_refund_id", item.getId()));
        });

        // 商品详情
        GlideEngine.loadImage(getContext(), item.getGoods_thumb(), helper.<ImageView>getView(ViewIds.iv_goods_thumb), 0.0F);
        helper.setText(ViewIds.tv_goods_name, item.getGoods_name());
        helper.setText(ViewIds.tv_shop_price, AmountUtils.formatAmount(item.getMoney()));

        // 退款状态( 0:等待商家处理,1:商家拒绝,2:待买家发货3:待卖家收货,4:退款中,5:退款成功,6:退款关闭 )
        switch (item.getStatus()) {
            // Status codes outside "0" to "6" match no case and leave the status text untouched.
            case "0":
                // 等待商家处理
                if (!TextUtils.isEmpty(item.getSeller_deal_end_time())) {
                    try {
                        if (currentTime == 0) {
                            currentTime = Long.parseLong(item.getNow_time());
                        }
                        refreshCountdown(helper, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no deadline the row shows only the plain label; the timer also skips
                    // it, because a missing deadline is read as 0 and gives a negative remainder.
                    helper.setText(ViewIds.tv_status, new SpanBuilder().appendStyled("待卖家处理 ", Color.parseColor("#F71111"), 13, true).build());
                }
                break;
            case "1":
                // 卖家已拒绝退款
                helper.setText(ViewIds.tv_status, new SpanBuilder().appendStyled("卖家已拒绝退款 ", Color.parseColor("#F71111"), 13, true).build());
                break;
            case "2":
                // 待买家发货
                helper.setText(ViewIds.tv_status, new SpanBuilder().appendStyled("待买家发货 ", Color.parseColor("#333333"), 13, true).build());
                break;
            case "3":
                // 待卖家收货
                helper.setText(ViewIds.tv_status, new SpanBuilder().appendStyled("待卖家收货 ", Color.parseColor("#333333"), 13, true).build());
                break;
            case "4":
                // 退款中
                helper.setText(ViewIds.tv_status, new SpanBuilder().appendStyled("退款中 ", Color.parseColor("#333333"), 13, true).build());
                break;
            case "5":
                // 退款成功
                helper.setText(ViewIds.tv_status, new SpanBuilder().appendStyled("退款成功 ", Color.parseColor("#F71111"), 13, true)
                        .appendStyled("  退款金额： ", Color.parseColor("#333333"), 13, false)
                        .appendStyled(AmountUtils.formatAmount(item.getMoney()), Color.parseColor("#F71111"), 13, true).build());
                break;
            case "6":
                // 退款关闭
                helper.setText(ViewIds.tv_status, new SpanBuilder().appendStyled("退款已关闭 ", Color.parseColor("#333333"), 13, true).build());
                break;
        }
    }

    /**
     * 倒计时，每秒刷新一次
     *
     * @param context 所在的 Activity
     */
    private void scheduleTimer(Context context) {

        // Each call makes a new Timer; startCountdown cancels the old one first, so the adapter
        // has only one running.
        timer = new Timer();

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread; the context must be an Activity so
                // runOnUiThread can move the list work to the main thread, otherwise the cast
                // throws ClassCastException.
                if (context == null) {
                    return;
                }

                // 更新 ui 数据 必须在主线程进行
                ((Activity) context).runOnUiThread(() -> {
                    // 0时间无数据不做处理
                    if (currentTime != 0 ) {
                        // 遍历recyclerView，是否有item数据满足倒计时
                        for (int i = 0; i < getData().size(); i++) {
                            // 取出status，进行条件判断
                            if (TextUtils.isEmpty(getData().get(i).getStatus())) continue;
                            // Rows with a null or empty status were skipped above; of the rest,
                            // only status "0" has work.
                            String status = getData().get(i).getStatus();
                            // 退款状态( 0:等待商家处理,1:商家拒绝,2:待买家发货3:待卖家收货,4:退款中,5:退款成功,6:退款关闭 )
                            switch (status) {
                                case "0":
                                    // A missing deadline becomes 0, so the remainder is negative
                                    // and the row is left as it is.
                                    long targetTime = Long.parseLong(TextUtils.isEmpty(getData().get(i).getSeller_deal_end_time()) ? "0" : getData().get(i).getSeller_deal_end_time());

                                    long sub = targetTime - currentTime;
                                    if (sub > 0) {
                                        // Moves the stored end time one unit closer while
                                        // currentTime stays fixed, so the remaining time shrinks
                                        // by one per tick. Example: with end 1000 and now 400 the
                                        // row shows 600; the next tick stores 999 and the row
                                        // shows 599. Rows stop changing once no time remains.
                                        sub = sub -1;
                                        // 为了单独更新单个item的缓存数据！！！
                                        getData().get(i).setSeller_deal_end_time("" + (currentTime + sub));
                                        // The flag goes false only when the new remainder is at
                                        // most 1 and the flag was true; any other tick sets it
                                        // true. Example: remainder 2 with flag true becomes 1 and
                                        // the flag turns false; next tick it becomes 0 and the
                                        // flag turns true.
                                        if (sub <= 1 && getData().get(i).isTimeFlag()) {
                                            // 关键启动刷新item的位置修改（数据正要修改的位置）
                                            getData().get(i).setTimeFlag(false);
                                        } else {
                                            getData().get(i).setTimeFlag(true);
                                        }
                                        // 单个更新item
                                        notifyItemChanged(i, "notifyTime");
                                    }
                                    break;
                                case "1":
                                    // 卖家已拒绝退款
                                    break;
                                case "2":
                                    // 待买家发货
                                    break;
                                case "3":
                                    // 待卖家收货
                                    break;
                                case "4":
                                    // 退款中
                                    break;
                                case "5":
                                    // 退款成功
                                    break;
                                case "6":
                                    // 退款关闭
                                    break;
                            }
                        }
                    }
                });
            }
        };

        // The first run is immediate (delay 0), then it repeats every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    public void convert(BaseViewHolder helper, RefundListBean.DataBean item, List<?> payloads) {
        super.convert(helper, item, payloads);

        // 通过标示来更新我们的数据
        if ("notifyTime".equals(payloads.get(0).toString())) {
            // 等待商家处理
            if (item.getStatus().equals("0")) {
                // Only the first payload is checked; the status is redrawn only for "notifyTime"
                // on rows still at status "0" with a deadline, using the same reference-time setup
                // as fillItem.
                if (!TextUtils.isEmpty(item.getSeller_deal_end_time())) {
                    try {
                        if (currentTime == 0) {
                            currentTime = Long.parseLong(item.getNow_time());
                        }
                        refreshCountdown(helper, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void setListener(OnSellerClickListener listener) {
        this.listener = listener;
    }

    /*----------------------------------倒计时控制-----------------------------------------*/

    public void startCountdown(long currentTime, Context context) {
        // The reference time is stored before scheduling because the first tick runs at once and
        // compares deadlines against it.
        this.currentTime = currentTime;
        cancelTimer();
        scheduleTimer(context);
    }

    /**
     * 列表的倒计时刷新
     */
    public final void refreshCountdown(BaseViewHolder helper, RefundListBean.DataBean item) throws ParseException {
        // A remainder above 1 shows the full countdown; exactly 0 shows the plain label, stops the
        // timer and posts "refresh_refund_list"; 1 or below zero shows the plain label only.
        // Example: deadline 1000, now 400 gives 600 and a countdown; after 600 ticks the deadline
        // equals 400 and the row hits the 0 branch. Cancelling stops the one shared timer, so
        // every other row's countdown stops as well until startCountdown runs again.
        long targetTime = Long.parseLong(TextUtils.isEmpty(item.getSeller_deal_end_time()) ? "0" : item.getSeller_deal_end_time());

        long sub = targetTime - currentTime;
        if (sub > 1) {
            showCountdownText(helper, item);
        } else if (sub == 0) {
            // 此时显示待卖家处理
            helper.setText(ViewIds.tv_status, new SpanBuilder().appendStyled("待卖家处理 ", Color.parseColor("#F71111"), 13, true).build());
            // 来关闭定时器
            cancelTimer();
            LiveEventBus.get("refresh_refund_list").post("");
        } else {
            helper.setText(ViewIds.tv_status, new SpanBuilder().appendStyled("待卖家处理 ", Color.parseColor("#F71111"), 13, true).build());
        }
    }

    public final void showCountdownText(BaseViewHolder helper, RefundListBean.DataBean item) {
        long targetTime = Long.parseLong(TextUtils.isEmpty(item.getSeller_deal_end_time()) ? "0" : item.getSeller_deal_end_time());
        // The code reads four entries from the result, used as days, hours, minutes and seconds.
        String[] momentAfter = CommonUtils.getLookTime(targetTime - currentTime, false);

        StringBuffer sb = new StringBuffer();
        // The days segment is dropped when its entry is "0"; entries "0", "5", "3", "9" give
        // "5时3分9秒".
        sb.append("0".equals(momentAfter[0]) ? "" : momentAfter[0] + "天");
        sb.append(momentAfter[1] + "时");
        sb.append(momentAfter[2] + "分");
        sb.append(momentAfter[3] + "秒");
        // 此时显示待卖家处理
        helper.setText(ViewIds.tv_status, new SpanBuilder().appendStyled("待卖家处理 ", Color.parseColor("#F71111"), 13, true)
                .appendStyled("卖家将在 ", Color.parseColor("#333333"), 13, false)
                .appendStyled(sb.toString(), Color.parseColor("#F71111"), 13, true)// 卖家将在 3天 11时 00分 00秒
                .appendStyled(" 内处理", Color.parseColor("#333333"), 13, false).build());
    }

    /**
     * Clearing the field makes repeated calls do nothing until a new timer is scheduled.
     */
    public void cancelTimer() {
        if (timer != null) {
            // 关闭计时器
            timer.cancel();
            timer = null;
        }
    }
}
