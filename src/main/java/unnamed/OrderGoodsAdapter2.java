/*
 * Fills each order-goods row from its item: convert passes the row to convertGoods, which sets the
 * thumbnail, name with an optional attribute line, quantity, formatted price and unit, refund
 * status and a gift block. The order given to the second constructor only adds a logistics
 * description for deposit presales.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class OrderGoodsAdapter2  extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean.GoodsBean, BaseViewHolder> {
    /**
     * Stays null when the list-only constructor is used, and then the presale logistics text is
     * never set.
     */
    public OrderBean.OrderListBean.DataBean orderData;

    public OrderGoodsAdapter2(List<OrderBean.OrderListBean.DataBean.GoodsBean> data) {
        super(LayoutIds.rv_item_order_image_list, data);
    }

    public OrderGoodsAdapter2(List<OrderBean.OrderListBean.DataBean.GoodsBean> data, OrderBean.OrderListBean.DataBean order_info) {
        super(LayoutIds.rv_item_order_image_list, data);
        this.orderData = order_info;
    }

    public void convertGoods(BaseViewHolder helper, OrderBean.OrderListBean.DataBean.GoodsBean item){
        // The refund button, gift badge and price colours are reset on every bind regardless of
        // the item.
        helper.setGone(ViewIds.tv_refund_btn,true);
        GlideEngine.loadImage(getContext(),
                item.getImage(), (ImageView) helper.getView(ViewIds.iv_goods_thumb), 0.0f);
        helper.setText(ViewIds.tv_goods_name,item.getGoods_name())
                .setText(ViewIds.tv_number,"X" + item.getGoods_number());
        // Big-size mode passes the larger set of size arguments to formatAmount for the price
        // view.
        if(CommonUtils.isBigSizeMode()){
            AmountUtils.formatAmount((TextView) helper.getView(ViewIds.tv_shop_price),item.getGoods_price(),14,18,14,14);
        }else{
            AmountUtils.formatAmount((TextView) helper.getView(ViewIds.tv_shop_price),item.getGoods_price(),12,16,13,12);
        }

        // TextUtils.isEmpty counts null as empty, so a missing unit hides the unit view.
        if (TextUtils.isEmpty(item.getUnit())){
            helper.setGone(ViewIds.tv_shop_price_unit,true);
        }else {
            helper.setVisible(ViewIds.tv_shop_price_unit,true);
            helper.setText(ViewIds.tv_shop_price_unit,item.getUnit());
        }

        helper.setGone(ViewIds.stv_is_gift,true);
        helper.setBackgroundColor(ViewIds.tv_shop_price,Color.parseColor("#00000000"));
        helper.setTextColor(ViewIds.tv_shop_price,Color.parseColor("#333333"));
        // Only statuses 2 and 3 show a label, the refund-in-progress text and the refund-succeeded
        // text; 0 and every other value hide it, so the zero check and the default branch agree.
        if (item.getIs_show_after_sales() == 0) {
            helper.setGone(ViewIds.tv_refund_status,true);
        } else {
            switch (item.getIs_show_after_sales()) {
                case 2:
                    helper.setGone(ViewIds.tv_refund_status,false);
                    helper.setText(ViewIds.tv_refund_status,"退款中");
                    break;
                case 3:
                    helper.setGone(ViewIds.tv_refund_status,false);
                    helper.setText(ViewIds.tv_refund_status,"退款成功");
                    break;
               default:
                    helper.setGone(ViewIds.tv_refund_status,true);
            }

        }

        TextView tvGoodsName = helper.getView(ViewIds.tv_goods_name);
        TextView tvGoodsAttr = helper.getView(ViewIds.tv_goods_attrs);

        // With no attribute line the name may use two lines; when attributes are shown, the name
        // is held to one line.
        if (TextUtils.isEmpty(item.getGoods_attr())){
            tvGoodsAttr.setVisibility(View.GONE);
            tvGoodsName.setMaxLines(2);
        }else {
            tvGoodsAttr.setText(item.getGoods_attr());
            tvGoodsAttr.setVisibility(View.VISIBLE);
            tvGoodsName.setMaxLines(1);
        }

        if (orderData != null){
            // A non-null orderData must return presale info, since getPre_info is dereferenced
            // without a check; the description is set only when the presale type equals
            // buy_type_deposit.
            if (!TextUtils.isEmpty(orderData.getPre_info().getPre_sale_type()) && orderData.getPre_info().getPre_sale_type().equals("buy_type_deposit")){
                helper.setText(ViewIds.tv_presell_logistics_desc,orderData.getPre_info().getLogistics_desc());
            }

        }

        //赠品
        LinearLayout llGoodsGiftItem = helper.getView(ViewIds.ll_goods_gift_item);
        // Hidden before the check so that, with a null or empty gift list, the block stays hidden
        // even on a reused holder.
        llGoodsGiftItem.setVisibility(View.GONE);
        if (item.getGift_list() != null && item.getGift_list().size() > 0){
            TextView tvGiftNumber = helper.getView(ViewIds.tv_gift_number);
            RecyclerView recyclerView = helper.findView(ViewIds.gift_recyclerview);

            llGoodsGiftItem.setVisibility(View.VISIBLE);
            // The label is the item's total gift number followed by a gift-count suffix.
            tvGiftNumber.setText(item.getGift_total_number() + "件赠品");
            // A new adapter and horizontal layout manager are built on every bind, each for this
            // item's own gift list.
            GiftGoodsAdapter giftGoodsAdapter = new GiftGoodsAdapter(item.getGift_list(),0);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(giftGoodsAdapter);
            // Clicking the block opens a GiftDialog with the same gift list over the top activity,
            // which must be a FragmentActivity for the cast.
            llGoodsGiftItem.setOnClickListener(v -> {
                GiftDialog.newInstance(item.getGift_list(),2)
                        .show((FragmentActivity) MyApplication.getTopActivity());
            });



        }

    }

    @Override
    public void convert(BaseViewHolder helper, OrderBean.OrderListBean.DataBean.GoodsBean item) {
        convertGoods(helper,item);
    }
}
