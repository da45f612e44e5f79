/*
 * Fills each row of an order list from a DataBean. It sets the address, goods name, list price,
 * confirmed price, quantity with unit and creation time, plus a buy or sell badge.
 * BaseQuickAdapter calls convert for each bound row, and it writes text into the row's views by
 * id. Empty address parts or an empty confirmed price are shown as "--".
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.inqiruy.IntentionOrderListBean;

import java.util.List;

public class IntentionOrderAdapter extends BaseQuickAdapter<IntentionOrderListBean.DataBean, BaseViewHolder> {

    public Context context;
    public boolean buyMode;

    public IntentionOrderAdapter(List<IntentionOrderListBean.DataBean> data, Context context, boolean buyMode) {
        super(LayoutIds.rv_item_intention_order, data);
        this.context = context;
        this.buyMode = buyMode;
    }

    @Override
    public void convert(BaseViewHolder helper, IntentionOrderListBean.DataBean item) {
        // Joins the address and the delivery warehouse, skipping whichever is empty. Address "A"
        // and warehouse "W" give "A  W", only "W" gives "W", and neither gives "--". getSupply()
        // must be non-null for every item.
        if (TextUtils.isEmpty(item.getAddress()) && TextUtils.isEmpty(item.getSupply().getDelivery_warehouse())) {
            helper.setText(ViewIds4.tv_address, "--");
        } else if (TextUtils.isEmpty(item.getAddress())) {
            helper.setText(ViewIds4.tv_address, item.getSupply().getDelivery_warehouse());
        } else if (TextUtils.isEmpty(item.getSupply().getDelivery_warehouse())) {
            helper.setText(ViewIds4.tv_address, item.getAddress());
        } else {
            helper.setText(ViewIds4.tv_address, item.getAddress() + "  " + item.getSupply().getDelivery_warehouse());
        }
        helper.setText(ViewIds4.tv_goods_name, item.getSupply().getGoods_name())
                .setText(ViewIds4.tv_price, item.getSupply().getShop_price())
                .setText(ViewIds4.tv_price_confirmed, TextUtils.isEmpty(item.getPrice()) ? "--" : item.getPrice())
                .setText(ViewIds4.tv_goods_number, item.getSupply().getGoods_number() + "/" + item.getSupply().getUnit())
                .setText(ViewIds4.tv_order_time, item.getCreated_at());
        ShapeTextView status = (ShapeTextView) helper.findView(ViewIds4.tv_status);
        // "1" marks a buy order, anything else a sale
        if (("1").equals(item.getIs_buy()) || ("1.0").equals(item.getIs_buy())) {
            status.setMSolid(Color.parseColor("#FF278FF0"));
            status.setText("买");
        } else {
            status.setMSolid(Color.parseColor("#FFE1251B"));
            status.setText("卖");
        }
    }

}
