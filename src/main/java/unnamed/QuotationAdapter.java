/*
 * Binds each quotation row: a nested list of its goods, a colored status label, the quotation
 * number, amount, expiry time, shop name and a bottom button. Taps on the button and on the shop
 * name go to the adapter's item-child-click listener, with the nested goods adapter as the adapter
 * argument and the quotation's current position.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.order.QuotationBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

/**
 * 报价
 */
public class QuotationAdapter extends BaseQuickAdapter<QuotationBean, BaseViewHolder> {
    public QuotationAdapter(List<QuotationBean> data) {
        super(LayoutIds.rv_item_quotation, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuotationBean item) {
        RecyclerView recyclerView = helper.getView(ViewIds.recyclerView);
        // A new layout manager and goods adapter are created on every bind, so the nested list
        // always shows this item's goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        QuotationGoodsAdapter goodsAdapter = new QuotationGoodsAdapter(item.getData());
        recyclerView.setAdapter(goodsAdapter);
        TextView view = helper.getView(ViewIds.tv_msg);
        // Switching on a null status throws a NullPointerException, and any status other than "0",
        // "1" or "2" leaves the label's text and color from the view's previous bind.
        switch (item.getStatus()){
            case "0":
                view.setTextColor(Color.parseColor("#FFFF0808"));
                view.setText("待确认");
                break;
            case "1":
                view.setTextColor(Color.parseColor("#FF1AC236"));
                view.setText("已确认");
                break;
            case "2":
                view.setTextColor(Color.parseColor("#FFFF0808"));
                view.setText("已过期");
                break;
            default:
                break;
        }

        helper.setText(ViewIds.tv_order_sn, "报价单号："+item.getQuotation_sn());
        helper.setText(ViewIds.tv_order_amount_format, "￥"+item.getAmount());
        helper.setText(ViewIds.tv_time,item.getExpiration_date());
        helper.setText(ViewIds.tv_shop_name,item.getShop_name());
        ShapeTextView stvRightBtn = helper.getView(ViewIds.stv_right_btn);
        stvRightBtn.setMSolid(CommonUtils.getMainColor());
        // Status "2" hides the bottom bar even when an order exists; otherwise an empty order id
        // gives the button a plain view label, and an existing order id gives it a view-order
        // label.
        if (TextUtils.isEmpty(item.getOrder_id()) || "2".equals(item.getStatus())) {
            if ("2".equals(item.getStatus())) {
                helper.setGone(ViewIds.ll_bottom_btn, true);
            } else{
                helper.setGone(ViewIds.ll_bottom_btn, false);
                helper.setText(ViewIds.stv_right_btn, "查看");
            }
        } else {
            helper.setGone(ViewIds.ll_bottom_btn, false);
            helper.setText(ViewIds.stv_right_btn, "查看订单");
        }
        helper.getView(ViewIds.stv_right_btn).setOnClickListener(v -> onOrderClick(goodsAdapter, helper, item, v));
        helper.getView(ViewIds.tv_shop_name).setOnClickListener(v -> onShopNameClick(goodsAdapter, helper, item, v));
    }

    /**
     * The clicked view and the row position are passed to the child-click listener. Nothing happens while there is none.
     */
    public final void onOrderClick(QuotationGoodsAdapter goodsAdapter, BaseViewHolder helper, QuotationBean item, View v) {
        if (getOnItemChildClickListener() != null) {
            // getItemPosition(item) is looked up at click time, so it follows inserts and removals
            // made after the bind.
            getOnItemChildClickListener().onItemChildClick(goodsAdapter, helper.getView(ViewIds.stv_right_btn), getItemPosition(item));
        }
    }

    public final void onShopNameClick(QuotationGoodsAdapter goodsAdapter, BaseViewHolder helper, QuotationBean item, View v) {
        if (getOnItemChildClickListener() != null) {
            // Works like onOrderClick but passes the shop-name view, so the listener can tell the
            // two taps apart by view id.
            getOnItemChildClickListener().onItemChildClick(goodsAdapter, helper.getView(ViewIds.tv_shop_name), getItemPosition(item));
        }
    }
}
