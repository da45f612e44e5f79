/*
 * Binds order list entries into item views: each row gets a nested goods list capped at three
 * until expanded, price rows for presale or normal orders, logistics, a rating row and action
 * buttons where only the last three sit inline and the rest go to a popup menu. Button and
 * shop-name taps go out through the two listener interfaces, while goods taps open detail screens.
 * Group-buy countdowns share serverTime: restartCountdown seeds it and starts a one-second Timer
 * that shortens every group's end time in place and posts a "notifyTime" payload, which
 * bindOrderView answers through bindGroupCountdown. The Timer runs until stopTimer cancels it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.evdania.ddshop.widget.star.SimpleRatingBarCustomImage;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean, BaseViewHolder> {

    public List<OrderBean.OrderListBean.DataBean> cachedList = new ArrayList<>();

    public OnButtonClickListener buttonListener;

    /**
     * Null when no countdown runs; startTimer replaces it and stopTimer clears it.
     */
    public Timer countdownTimer;
    /**
     * Reference "now" in the same units as group end times; 0 means unset, which lets the first
     * bound group with a now_time seed it.
     */
    public long serverTime = 0;

    public OnSellerActionListener sellerListener;

    public OrderAdapter(List<OrderBean.OrderListBean.DataBean> list) {
        super(LayoutIds.rv_item_order, list);
    }

    /**
     * Receives the tapped button's alias, the order id and the order's current adapter position.
     */
    public interface OnButtonClickListener {
        void onButtonClick(String alias, String orderId, int position);
    }

    public interface OnSellerActionListener {
        void onSellerAction(String sellerId, String type);
    }

    /**
     * A full bind passes an empty payload list, so the countdown-only path in bindOrderView is
     * never taken from here.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, OrderBean.OrderListBean.DataBean item) {
        bindItem(holder, item);
    }

    public void bindItem(@NonNull BaseViewHolder holder, OrderBean.OrderListBean.DataBean item) {
        bindOrderView(holder, item, new ArrayList<>());
    }

    public void bindOrderView(BaseViewHolder holder, OrderBean.OrderListBean.DataBean item, List<?> payloads) {
        // Marks the holder non-recyclable, so the RecyclerView does not reuse it for another
        // position along with the nested adapters and listeners created below.
        holder.setIsRecyclable(false);
        RecyclerView rvList = holder.findView(ViewIds4.recyclerView);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        List<OrderBean.OrderListBean.DataBean.GoodsBean> newGoodsDateList = new ArrayList<>();
        // The goods adapter wraps this same list instance, so the expand listener can refill it
        // and only needs notifyDataSetChanged to show the change.
        OrderGoodsAdapter2 orderGoodsAdapter = new OrderGoodsAdapter2(newGoodsDateList, item);
        // With five goods, indices 0 to 2 are shown and the row reads "查看剩余2个商品"; tapping it swaps
        // in all five and hides the row.
        if (item.getGoods().size() > 3) {
            newGoodsDateList.add(item.getGoods().get(0));
            newGoodsDateList.add(item.getGoods().get(1));
            newGoodsDateList.add(item.getGoods().get(2));
            holder.getView(ViewIds4.ll_show_remaining).setVisibility(View.VISIBLE);
            holder.getView(ViewIds4.ll_show_remaining).setOnClickListener(v -> {
                newGoodsDateList.clear();
                newGoodsDateList.addAll(item.getGoods());
                holder.getView(ViewIds4.ll_show_remaining).setVisibility(View.GONE);
                orderGoodsAdapter.notifyDataSetChanged();
            });
            holder.setText(ViewIds4.tv_show_remaining_num, String.format("查看剩余%s个商品", String.valueOf(item.getGoods().size() - 3)));
        } else {
            newGoodsDateList.addAll(item.getGoods());
            holder.getView(ViewIds4.ll_show_remaining).setVisibility(View.GONE);
        }

        orderGoodsAdapter.setOnItemClickListener((adapter, view, position) -> onSubItemClick(item, adapter, view, position));
        rvList.setAdapter(orderGoodsAdapter);

        // Forwards touches on the nested list to the item view so the whole card keeps reacting to
        // touches on the goods area.
        rvList.setOnTouchListener((v, event) -> holder.itemView.onTouchEvent(event));

        holder.setText(ViewIds4.tv_order_sn, "订单号: " + item.getOrder_info().getOrder_sn()).
                setText(ViewIds4.tv_add_time, item.getOrder_info().getAdd_time());

        TextView tvMsg = (TextView) holder.getView(ViewIds4.tv_msg);

        tvMsg.setText(item.getOrder_info().getMsg());
        if (item.getOrder_info().isMsg_gray()) {
            tvMsg.setTextColor(Color.parseColor("#999999"));
        } else {
            tvMsg.setTextColor(Color.parseColor("#F71111"));
        }
        // Only the exact type "buy_type_deposit" takes the presale layout; any other or empty type
        // shows the normal amount row.
        if ((!TextUtils.isEmpty(item.getPre_info().getPre_sale_type())) && item.getPre_info().getPre_sale_type().equals("buy_type_deposit")) {//预售


            bindPresell(holder, item);

            holder.setGone(ViewIds4.ll_presell, false);
            holder.setGone(ViewIds4.ll_normal_counts, true);
        } else {
            holder.setGone(ViewIds4.ll_presell, true);
            holder.setGone(ViewIds4.tv_msg_desc, true);
            holder.setGone(ViewIds4.ll_normal_counts, false);
            String amount = item.getOrder_info().getOrder_amount();
            // Splits at the dot so the fraction can be styled apart: "128.50" gives "128." and
            // "50", "128" gives "128" and "". Only the first two pieces are used.
            String am[] = amount.split("\\.");
            holder.setText(ViewIds4.tv_order_amount_format, am[0] + (am.length > 1 ? "." : ""));
            holder.setText(ViewIds4.tv_order_amount_format_end, am.length > 1 ? am[1] : "");
        }
        // Orders of type "integral_shop" show a fixed label instead of the shop name.
        holder.setText(ViewIds4.tv_shop_name, item.getOrder_info().getType().equals("integral_shop") ? "积分商城" : item.getOrder_info().getShop_name());

        TextView tvShopName = (TextView) holder.getView(ViewIds4.tv_shop_name);
        tvShopName.setOnClickListener(v -> onShopNameClick(item, v));

        // The logistics row appears only when logistics, its ship info and a non-empty context
        // text are all present.
        if (item.getLogistics() != null && item.getLogistics().getShip_info() != null && !TextUtils.isEmpty(item.getLogistics().getShip_info().getContext())) {
            holder.setGone(ViewIds4.ll_logistics, false);
            holder.setText(ViewIds4.tv_logistics_status, item.getLogistics().getShip_info().getStatus());
            holder.setText(ViewIds4.tv_logistics_msg, item.getLogistics().getShip_info().getContext());
            holder.getView(ViewIds4.ll_logistics).setOnClickListener(v -> onLogisticsClick(item, v));
        } else {
            holder.setGone(ViewIds4.ll_logistics, true);
        }

        if (item.getOrder_info().isShow_evaluate()) {
            holder.setGone(ViewIds4.ll_star, false);
            SimpleRatingBarCustomImage simpleRatingBarCustomImage = (SimpleRatingBarCustomImage) holder.getView(ViewIds4.srb_star);
            // The rating and its text are fixed values, not read from the order.
            simpleRatingBarCustomImage.setRating(4);
            holder.setText(ViewIds4.tv_comment, "非常满意");
        } else {
            holder.setGone(ViewIds4.ll_star, true);
        }

        RecyclerView rvBtn = (RecyclerView) holder.getView(ViewIds4.rv_bottom_btn);

        if (item.getButton().size() > 0) {
            List<OrderBean.OrderListBean.DataBean.ButtonBean> newButtonDateList = new ArrayList<>();
            holder.setGone(ViewIds4.ll_bottom_btn, false);
            // With five buttons, indices 2, 3 and 4 show inline and showMoreMenu lists indices 0
            // and 1 behind tvMore.
            if (item.getButton().size() > 3) {
                for (int i = item.getButton().size() - 3; i < item.getButton().size(); i++) {
                    newButtonDateList.add(item.getButton().get(i));
                }
                TextView tvMore = (TextView) holder.getView(ViewIds4.tv_more);
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setOnClickListener(v -> onMoreClick(tvMore, item, v));
            } else {
                holder.setGone(ViewIds4.tv_more, true);
                // Three or fewer buttons: the order's own list is handed to the adapter, not a
                // copy.
                newButtonDateList = item.getButton();
            }
            LinearLayoutManager llManager = new LinearLayoutManager(getContext());
            llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvBtn.setLayoutManager(llManager);
            OrderButtonAdapter buttonAdapter = new OrderButtonAdapter(newButtonDateList, true);
            rvBtn.setAdapter(buttonAdapter);
            rvBtn.setNestedScrollingEnabled(false);
            buttonAdapter.setNewInstance(newButtonDateList);
            buttonAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (buttonListener != null) {
                        // The position is looked up at tap time, so it reflects where the order
                        // sits then, not where it was at bind time.
                        buttonListener.onButtonClick(buttonAdapter.getItem(position).getAlias(), item.getOrder_info().getOrder_id(), getItemPosition(item));
                    }
                }
            });

        } else {
            holder.setGone(ViewIds4.ll_bottom_btn, true);
        }
        if (item.getGroup() != null) {
            holder.setGone(ViewIds4.ll_group, false);
            if (!TextUtils.isEmpty(item.getGroup().getNow_time())) {
                try {
                    // serverTime is seeded only while it is 0, so later binds compare against the
                    // first value or the one set by restartCountdown.
                    if (0 == serverTime) {
                        serverTime = Long.parseLong(item.getGroup().getNow_time());//起始时间
                    }

                    // An empty end time becomes 0, which makes the gap negative and hides the
                    // group row.
                    long dateTime = Long.parseLong(TextUtils.isEmpty(item.getGroup().getEnd_time()) ? "0" : item.getGroup().getEnd_time());//拼单结束时间
                    long times = dateTime - serverTime;//相差的时间差
                    if (times > 0) {
                        // For a "notifyTime" payload only the countdown text is refreshed and the
                        // avatar binding after this block is skipped; the rest of the row above
                        // has already been rebound in this call.
                        if (null != payloads && payloads.size() > 0 && "notifyTime".equals(payloads.get(0).toString())) {
                            bindGroupCountdown(holder, item.getGroup());
                            return;
                        }
                    } else {
                        holder.setGone(ViewIds4.ll_group, true);
                    }
                } catch (Exception e) {
                    holder.setGone(ViewIds4.ll_group, true);
                    e.printStackTrace();
                }
            } else {
                holder.setGone(ViewIds4.ll_group, true);
            }
            DiscussionAvatarView discussionAvatarView = (DiscussionAvatarView) holder.getView(ViewIds4.iv_group);
            if (CommonUtils.isNotEmpty(item.getGroup().getDefault_portrait())) {
                discussionAvatarView.setVisibility(View.VISIBLE);
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < item.getGroup().getDefault_portrait().size(); i++) {
                    // Drops only the "ellipsis" entries while keeping empty ones: ["a",
                    // "ellipsis", ""] becomes ["a", ""].
                    if (TextUtils.isEmpty(item.getGroup().getDefault_portrait().get(i)) || (!item.getGroup().getDefault_portrait().get(i).equals("ellipsis"))) {
                        list.add(item.getGroup().getDefault_portrait().get(i));
                    }
                }
                discussionAvatarView.populateAvatars(list, false, DrawableIds2.icon_group_default_human);
            } else {
                discussionAvatarView.setVisibility(View.GONE);
            }

        } else {
            holder.setGone(ViewIds4.ll_group, true);
        }

    }

    /**
     * Presale goods open the presell screen with the goods id sent as "seckill_id"; every other
     * type opens the goods detail screen with "goods_id".
     */
    public final void openGoodsDetail(OrderBean.OrderListBean.DataBean.GoodsBean goodsBean, String shop_type) {
        if ("pre_sale".equals(shop_type)) {//预售商品进入预售详情
            Intent intent = new Intent(getContext(), PreSellDetailsActivity.class);
            intent.putExtra("seckill_id", goodsBean.getGoods_id());
            getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
            intent.putExtra("goods_id", goodsBean.getGoods_id());
            getContext().startActivity(intent);
        }
    }

    /**
     * position indexes the nested adapter's data, which may hold only the first three goods. Gift
     * goods, marked "1" or "true", open the goods screen using the order type as shop type; all
     * others open the order detail.
     */
    public final void onSubItemClick(OrderBean.OrderListBean.DataBean item, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OrderBean.OrderListBean.DataBean.GoodsBean goodsBean = (OrderBean.OrderListBean.DataBean.GoodsBean) adapter.getData().get(position);

        if ("1".equals(goodsBean.getIs_gift()) || "true".equals(goodsBean.getIs_gift())) {
            openGoodsDetail(goodsBean, item.getOrder_info().getType());
            return;
        }

        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        intent.putExtra("order_id", item.getOrder_info().getOrder_id());
        getContext().startActivity(intent);
    }

    /**
     * Called for partial updates such as the "notifyTime" payload posted by the countdown tick.
     */
    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, OrderBean.OrderListBean.DataBean item, @NonNull List<?> payloads) {
        bindOrderView(viewHolder, item, payloads);
    }

    /**
     * Sends the seller id and order type; does nothing when no listener is set.
     */
    public final void onShopNameClick(OrderBean.OrderListBean.DataBean item, View v) {
        if (sellerListener != null) {
            sellerListener.onSellerAction(item.getOrder_info().getSeller_id(), item.getOrder_info().getType());
        }
    }

    public final void onLogisticsClick(OrderBean.OrderListBean.DataBean item, View v) {
        // Casts the adapter context to Activity, so the adapter must be attached under an Activity
        // context.
        GlobalRequest.checkOrderLogistics((Activity) getContext(), item.getOrder_info().getOrder_id());
    }

    public final void onMoreClick(TextView tvMore, OrderBean.OrderListBean.DataBean item, View v) {
        showMoreMenu(tvMore, item);
    }

    public void setButtonListener(OnButtonClickListener listener) {
        buttonListener = listener;
    }

    public void setSellerListener(OnSellerActionListener listener) {
        this.sellerListener = listener;
    }

    /**
     * Without a balance message only the right column is used, showing the deposit message and the
     * formatted deposit price; with one, the deposit moves to the left column and the right shows
     * the balance.
     */
    public final void bindPresell(@NonNull BaseViewHolder holder, OrderBean.OrderListBean.DataBean item) {
        holder.setGone(ViewIds4.tv_msg_desc, TextUtils.isEmpty(item.getPre_info().getMsg_desc()));
        holder.setText(ViewIds4.tv_msg_desc, TextUtils.isEmpty(item.getPre_info().getMsg_desc()) ? "" : item.getPre_info().getMsg_desc());
        if (TextUtils.isEmpty(item.getPre_info().getBalance_msg())) {
            holder.setGone(ViewIds4.tv_presell_msg_left, true);
            holder.setGone(ViewIds4.tv_presell_price_left, true);
            holder.setText(ViewIds4.tv_presell_msg_right, item.getPre_info().getDeposit_msg());
            TextView rightPrice = (TextView) holder.getView(ViewIds4.tv_presell_price_right);
            AmountUtils.formatAmount(rightPrice, item.getPre_info().getDeposit_price_format(), 14, 20, 14, 14);
        } else {
            holder.setGone(ViewIds4.tv_presell_msg_left, false);
            holder.setGone(ViewIds4.tv_presell_price_left, false);
            holder.setText(ViewIds4.tv_presell_msg_left, item.getPre_info().getDeposit_msg());
            holder.setText(ViewIds4.tv_presell_price_left, item.getPre_info().getDeposit_price_format());
            holder.setText(ViewIds4.tv_presell_msg_right, item.getPre_info().getBalance_msg());
            TextView tv_presell_price_right = (TextView) holder.getView(ViewIds4.tv_presell_price_right);
            AmountUtils.formatAmount(tv_presell_price_right, item.getPre_info().getBalance_price_format(), 14, 20, 14, 14);
        }
    }


    /**
     * Stopping before starting keeps a single timer ticking; context must be an Activity because
     * the tick casts it.
     */
    public void restartCountdown(long time, Context context) {
        serverTime = time;
        stopTimer();
        startTimer(context);
    }

    /**
     * Runs first at once and then every 1000 ms on the Timer's own thread; each tick hops to the
     * UI thread before touching data or notifying the adapter.
     */
    private void startTimer(Context context) {
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (null == context) return;
                ((Activity) context).runOnUiThread(this::refreshCountdowns);
            }

            // Ticks each group's end time down by one against the server time and refreshes the item
            public final void refreshCountdowns() {
                // With serverTime unset the tick changes nothing.
                if (serverTime != 0) {
                    for (int i = 0; i < getData().size(); i++) {
                        if (getData().get(i).getGroup() != null) {
                            long dateTime = Long.parseLong(TextUtils.isEmpty(getData().get(i).getGroup().getEnd_time()) ? "0" : getData().get(i).getGroup().getEnd_time());//拼单结束时间
                            long times = dateTime - serverTime;//相差的时间差
                            // serverTime stays fixed, so lowering the end time by one shrinks the
                            // gap: end 1000 and server 990 gives a gap of 10, which becomes 9,
                            // stored as end 999. Gaps of 1 or less are neither changed nor
                            // notified.
                            if (times > 1) {
                                times -= 1;
                                getData().get(i).getGroup().setEnd_time((times + serverTime) + "");
                                // The flag turns false only when the gap has just reached 1 or
                                // less while it was true, e.g. gap 2 becomes 1; in every other
                                // case it is set true.
                                if (times <= 1 && getData().get(i).getGroup().isTimeFlag()) {
                                    getData().get(i).getGroup().setTimeFlag(false);
                                } else {
                                    getData().get(i).getGroup().setTimeFlag(true);
                                }
                                // The payload routes this item through the partial-update convert,
                                // which ends in bindGroupCountdown.
                                notifyItemChanged(i, "notifyTime");
                            }
                        }
                    }
                }
            }
        }, 0, 1000);
    }

    /**
     * A gap above 1 renders the countdown; otherwise it shows all zeros, stops the shared timer
     * for every row and posts an empty string on the "704" LiveEventBus channel.
     */
    public final void bindGroupCountdown(BaseViewHolder holder, OrderBean.OrderListBean.DataBean.GroupBean groupBean) {
        long dateTime = Long.parseLong(TextUtils.isEmpty(groupBean.getEnd_time()) ? "0" : groupBean.getEnd_time());
        long times = dateTime - serverTime;
        if (times > 1) {
            bindGroupTime(holder, groupBean);
        } else {
            holder.setText(ViewIds4.tv_end_time, "距结束：00天00:00:00");
            stopTimer();
            LiveEventBus.get("704").post("");
        }
    }

    /**
     * Builds the text from the four parts CommonUtils.getLookTime returns for the gap; a day part
     * of "0" is shown as "00天".
     */
    public final void bindGroupTime(BaseViewHolder holder, OrderBean.OrderListBean.DataBean.GroupBean groupBean) {
        long dateTime = Long.parseLong(TextUtils.isEmpty(groupBean.getEnd_time()) ? "0" : groupBean.getEnd_time());//拼单结束时间
        long times = dateTime - serverTime;//相差的时间差
        String[] lookTime = CommonUtils.getLookTime(times, false);
        String s = String.format("距结束：%s%s:%s:%s",
                "0".equals(lookTime[0]) ? "00天" : lookTime[0] + "天",
                lookTime[1],
                lookTime[2],
                lookTime[3]);
        holder.setText(ViewIds4.tv_end_time, s);
    }

    /**
     * Lists every button except the last three shown inline, e.g. indices 0 and 1 of five; a tap
     * notifies the listener and then dismisses the popup.
     */
    public final void showMoreMenu(View anchor, OrderBean.OrderListBean.DataBean item) {
        View moreMenu = LayoutInflater.from(getContext()).inflate(LayoutIds.pop_order_more_option_layout, null);
        RecyclerView recyclerview = moreMenu.findViewById(ViewIds4.recyclerview);
        LinearLayoutManager llManager = new LinearLayoutManager(getContext());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(llManager);
        OrderButtonAdapter buttonAdapter = new OrderButtonAdapter(new ArrayList<>(), false);
        recyclerview.setAdapter(buttonAdapter);
        recyclerview.setNestedScrollingEnabled(false);
        List<OrderBean.OrderListBean.DataBean.ButtonBean> newButtonDateList = new ArrayList<>();
        for (int i = 0; i < item.getButton().size() - 3; i++) {
            newButtonDateList.add(item.getButton().get(i));
        }
        buttonAdapter.setNewInstance(newButtonDateList);
        PopupWindow popupWindow = new PopupWindow(getContext());

        buttonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (buttonListener != null) {
                    buttonListener.onButtonClick(buttonAdapter.getItem(position).getAlias(), item.getOrder_info().getOrder_id(), getItemPosition(item));
                }
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(moreMenu);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable and outside-touchable with a background set, so a tap outside the menu closes
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // Measured unconstrained because the menu is not yet laid out and its height is needed to
        // place it.
        moreMenu.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = moreMenu.getMeasuredHeight();
        int popupWidth = moreMenu.getMeasuredWidth();

        // Places the menu 10 dp from the left edge with its bottom 10 px above the anchor: anchor
        // top 1500 and menu height 300 give y = 1190.
        popupWindow.showAtLocation(anchor, android.view.Gravity.NO_GRAVITY,
                ScreenUtil.dip2px(10),
                location[1] - popupHeight - 10);
    }


    /**
     * Calling it with no timer running does nothing.
     */
    public void stopTimer() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

}
