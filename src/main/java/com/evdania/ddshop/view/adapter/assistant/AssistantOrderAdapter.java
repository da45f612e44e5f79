/*
 * Shows the orders inside one assistant chat card, one row per order: a coloured summary text and
 * a horizontal row of action buttons. Both convert overloads end in bindOrder. A tap on any button
 * is reported through OnOrderButtonClickListener with the button alias, the order id, the
 * orderType given to the constructor and the row's position.
 */
package com.evdania.ddshop.view.adapter.assistant;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.OnItemClickListener;
import unnamed.OrderButtonAdapter;
import unnamed.SpanBuilder;
import unnamed.ViewIds;

public class AssistantOrderAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean, BaseViewHolder> {

    /**
     * Set at construction and passed back unchanged in every button callback.
     */
    public int orderType;
    public AssistantOrderAdapter.OnOrderButtonClickListener listener;
    public AssistantOrderAdapter(List<OrderBean.OrderListBean.DataBean> data,int orderType) {
        super(LayoutIds.rv_item_ai_chat_order, data);
        this.orderType = orderType;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderBean.OrderListBean.DataBean item) {
        convertOrder(helper,item);
    }

    /**
     * Payload binds are drawn in full, because bindOrder never reads the payload list.
     */
    @Override
    public void convert(BaseViewHolder helper, OrderBean.OrderListBean.DataBean item, List<?> payloads) {
        bindOrder(helper,item,payloads);
    }


    public void convertOrder(BaseViewHolder helper, OrderBean.OrderListBean.DataBean item) {
        bindOrder(helper,item,new ArrayList());
    }

    /**
     * Only the first goods line of an order feeds the name and quantity, and an order with no
     * goods shows both blank. For example, a first line named "Tea" with number "2" and unit "box"
     * gives "Tea " and "2box".
     */
    public void bindOrder(BaseViewHolder helper, OrderBean.OrderListBean.DataBean item,List payloads) {
        StringBuilder goods_name = new StringBuilder();
        StringBuilder goods_number = new StringBuilder();
        if (item.getGoods() != null && item.getGoods().size() > 0) {
            goods_name.append(item.getGoods().get(0).getGoods_name());
            goods_name.append(" ");
            goods_number.append(item.getGoods().get(0).getGoods_number());
            goods_number.append(item.getGoods().get(0).getUnit());
        }
        // The two-character labels for quantity and price get two white placeholder characters
        // between their halves. This widens them to the width of the four-character labels above,
        // so the values line up.
        helper.setText(ViewIds.tv_order_msg, new SpanBuilder()
                .appendColor("订单编号：", Color.parseColor("#999999"))
                .append(item.getOrder_info().getOrder_sn())
                .appendColor("\n订单状态：", Color.parseColor("#999999"))
                .append(item.getOrder_info().getMsg())
                .appendColor("\n商品名称：", Color.parseColor("#999999"))
                .append(goods_name.toString())
                .appendColor("\n下单时间：", Color.parseColor("#999999"))
                .append(item.getOrder_info().getAdd_time())
                .appendColor("\n数", Color.parseColor("#999999"))
                .appendColor("占位",Color.parseColor("#ffffff"))
                .appendColor("量：", Color.parseColor("#999999"))
                .append(goods_number.toString())
                .appendColor("\n价", Color.parseColor("#999999"))
                .appendColor("占位",Color.parseColor("#ffffff"))
                .appendColor("格：", Color.parseColor("#999999"))
                .append(item.getOrder_info().getOrder_amount())
                .append("元")
                .build());

        RecyclerView rv_bottom_btn = (RecyclerView) helper.getView(ViewIds.rv_bottom_btn);
        // getButton() must not be null here. When buttons exist, the bar is shown and filled by a
        // new horizontal OrderButtonAdapter; when there are none, the bar is hidden.
        if (item.getButton().size() > 0) {
            List<OrderBean.OrderListBean.DataBean.ButtonBean> mData = new ArrayList();
            helper.setGone(ViewIds.ll_bottom_btn, false);
            List<OrderBean.OrderListBean.DataBean.ButtonBean> btnData = item.getButton();
            LinearLayoutManager linearManager = new LinearLayoutManager(getContext());
            linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_bottom_btn.setLayoutManager(linearManager);
            OrderButtonAdapter mAdapter = new OrderButtonAdapter(btnData, true);
            rv_bottom_btn.setAdapter(mAdapter);
            rv_bottom_btn.setNestedScrollingEnabled(false);
            mAdapter.setNewInstance(btnData);

            // The listener field is read at tap time, so setListener also works after binding.
            // With no listener set, taps do nothing.
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

                    if (listener != null) {
                        listener.onButtonClick(mAdapter.getItem(position).getAlias(), item.getOrder_info().getOrder_id(),orderType,getItemPosition(item));
                    }
                }
            });
        } else {
            helper.setGone(ViewIds.ll_bottom_btn, true);
        }
    }

    public void setListener(OnOrderButtonClickListener orderClickListener) {
        listener = orderClickListener;
    }

    /**
     * Receives a tapped order button. manualType carries the order row's position in this adapter.
     */
    public interface OnOrderButtonClickListener {
        void onButtonClick(String alias, String orderId,int orderType,int manualType);
    }

}
