/*
 * Binds trial-goods items into list rows and keeps a start countdown running for items whose
 * active status is "1". A full bind goes through convert to bindItem, which fills in the image,
 * name, price, quantity and a status line. tickCountDown lowers each pending item's stored start
 * time by one and asks for a partial rebind with the payload "notifyTime". bindPayloadItem answers
 * that payload by redrawing only the countdown. timeOffset is subtracted from the stored start
 * time wherever the remaining time is computed, and when an item's countdown reaches its end a
 * refresh event is posted.
 */
package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.TryGoods.TryGoodsListBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TryGoodsAdapter extends AuctionAdapterBase {

    /**
     * Subtracted from each stored start_time to get the remaining value; tickCountDown adds it
     * back when storing, so the offset is kept.
     */
    public int timeOffset;


    public TryGoodsAdapter(List data, Context context) {
        super(LayoutIds.item_try_goods, data,context);
    }

    /**
     * The four strings from getLookTime are used as days, hours, minutes and seconds, and the day
     * row is hidden when the day part is "0".
     */
    private void updateCountDown(int diff, BaseViewHolder holder) {
        String[] strTimes = CommonUtils.getLookTime(diff, false, false);
        TextView tv_day = holder.getView(ViewIds4.tv_day_decade);
        TextView tv_hour = holder.getView(ViewIds4.tv_hour_decade);
        TextView tv_minute = holder.getView(ViewIds4.tv_minute_decade);
        TextView tv_second = holder.getView(ViewIds4.tv_second_decade);
        LinearLayout ll_day = holder.getView(ViewIds4.ll_day_layout);
        if ("0".equals(strTimes[0])) {
            ll_day.setVisibility(View.GONE);
        } else {
            tv_day.setText(strTimes[0]);
            ll_day.setVisibility(View.VISIBLE);
        }
        tv_hour.setText(strTimes[1]);
        tv_minute.setText(strTimes[2]);
        tv_second.setText(strTimes[3]);
    }
    @Override
    public void tickCountDown() {
        for (int i = 0; i < getData().size(); i++) {
            if ("1".equals(((TryGoodsListBean.ResultBean.DataBean) getData().get(i)).getActive_status())) {
                // For example, start_time "100" with timeOffset 40 gives 60 remaining; the item is
                // saved as "99" (59 + 40) and then shows 59.
                long startTime = Long.parseLong(TextUtils.isEmpty("" + ((TryGoodsListBean.ResultBean.DataBean) getData().get(i)).getStart_time()) ? "0" : "" + ((TryGoodsListBean.ResultBean.DataBean) getData().get(i)).getStart_time()) - timeOffset;
                // Items at 1 or below are neither decremented nor notified. The tick that takes
                // the value from 2 to 1 posts the refresh event once for that item.
                if (startTime > 1) {
                    ((TryGoodsListBean.ResultBean.DataBean) getData().get(i)).setStart_time("" + (startTime - 1 + timeOffset));
                    if (startTime-1<=1){
                        onCountDownEnd();
                    }
                    notifyItemChanged(i, "notifyTime");
                }
            }
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object item) {
        bindItem(holder, (TryGoodsListBean.ResultBean.DataBean) item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object item, @NotNull List payloads) {
        bindPayloadItem(holder, (TryGoodsListBean.ResultBean.DataBean) item, payloads);
    }

    public void bindItem(@NotNull BaseViewHolder helper, final TryGoodsListBean.ResultBean.DataBean item) {
        GlideEngine.loadImageWithPlaceHolder(getContext(), item.getGoods_thumb(), (ImageView)helper.getView(ViewIds4.iv_good_pic), DrawableIds2.app_nopic_square);
        helper.setText(ViewIds4.tv_good_name, TextUtils.isEmpty(item.getGoods_alias()) ? item.getGoods_name() : item.getGoods_alias());

        helper.setText(ViewIds4.tv_market_price, new SpanBuilder()
                .appendSized("市场价格： ", Color.parseColor("#333333"), 13)
                .appendSized(AmountUtils.formatAmount(item.getGoods().getMarket_price()), Color.parseColor("#F71111"), 15)
                .appendSized("/" + item.getUnit(), Color.parseColor("#333333"), 13)
                .build());
        helper.setText(ViewIds4.tv_good_try_amount, new SpanBuilder()
                .appendSized("申请数量： ", Color.parseColor("#333333"), 13)
                .appendSized(item.getLimit_number(), Color.parseColor("#F71111"), 15)
                .appendSized(item.getUnit() + "/人", Color.parseColor("#333333"), 13)
                .build());

        SpanBuilder spanBuilder = new SpanBuilder();
        // Visibility is reset before branching, so a recycled row shows the status line and no
        // countdown unless the item's status is "1".
        helper.setGone(ViewIds4.ll_time_count_down,true);
        helper.setVisible(ViewIds4.tv_join_in_status,true);
        // Status "0" shows the participant count, "1" shows a not-started note with the countdown
        // replacing the status line, and "2" shows the number of test reports. Any other value
        // appends nothing to the span builder.
        if (item.getActive_status().equals("0")) {
            spanBuilder
                    .append("共 ")
                    .append(" ")
                    .appendColor(item.getTry_logs_count(), Color.parseColor("#333333"))
                    .append(" ")
                    .append("人参与");
        } else if (item.getActive_status().equals("1")) {

            spanBuilder
                    .append("当前活动还未开始哦...");
            helper.setVisible(ViewIds4.ll_time_count_down, true);
            helper.setGone(ViewIds4.tv_join_in_status, true);
            updateCountDown((TextUtils.isEmpty(item.getStart_time()) ? 0 : Integer.parseInt(item.getStart_time())) - timeOffset,helper);
        } else if (item.getActive_status().equals("2")) {
            spanBuilder
                    .appendColor(item.getTry_report(), Color.parseColor("#333333"))
                    .append(" ")
                    .append("篇测评报告");
        }
        helper.setText(ViewIds4.tv_join_in_status, spanBuilder.build());
    }

    public void bindPayloadItem(@NotNull BaseViewHolder helper, final TryGoodsListBean.ResultBean.DataBean item, @NotNull List payloads) {
        super.convert(helper,item,payloads);
        // Only the first payload is read, so the payload list must not be empty. Other payloads or
        // statuses change nothing beyond the base class's handling.
        if ("notifyTime".equals(payloads.get(0).toString())) {
            if (item.getActive_status().equals("1")) {
                helper.setVisible(ViewIds4.ll_time_count_down, true);
                helper.setGone(ViewIds4.tv_join_in_status, true);
                updateCountDown((TextUtils.isEmpty(item.getStart_time()) ? 0 : Integer.parseInt(item.getStart_time())) - timeOffset,helper);
            }
        }
    }

    public void setTimeOffset(int timeOffset) {
        this.timeOffset = timeOffset;
    }

    /**
     * A trial's countdown reached its start: the list reloads a moment later ("refresh_try_goods_list").
     */
    public void onCountDownEnd() {
        LiveEventBus.get("refresh_try_goods_list").post("");
    }
}
