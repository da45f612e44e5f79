/*
 * RecyclerView adapter for the user's bulk-buy orders: each row shows the order number, status
 * name and deposit, shows the cancel and change-address actions only while the order status is
 * "4", and fills a nested list with the order's goods.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.MyJiCaiOrderBean;

import java.util.Collections;

/**
 * Rows of the user's bulk orders. An unpaid order (status "4") offers cancel and pay; every row
 * opens its detail.
 */
public class MyJiCaiOrderAdapter extends BaseQuickAdapter<MyJiCaiOrderBean, BaseViewHolder> {
    public MyJiCaiOrderAdapter() {
        super(LayoutIds.item_jicai_my_child_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyJiCaiOrderBean item) {
        // Compared as a string, so a null status simply counts as not unpaid.
        boolean unpaid = "4".equals(item.getOrder_status());
        // setGone with true hides the view, so both actions disappear for every status except "4".
        holder.setText(ViewIds.tv_order_sn, item.getOrder_sn())
                .setText(ViewIds.tv_order_status, item.getStatus_name())
                .setText(ViewIds.tv_deposit, item.getDeposit())
                .setGone(ViewIds4.tv_cancel_order, !unpaid)
                .setGone(ViewIds4.tv_change_address, !unpaid);
        // the order's goods row
        RecyclerView goods = holder.getView(ViewIds.recyclerView);
        // A new layout manager and goods adapter are created on every bind, so a recycled row
        // never keeps the previous order's goods.
        goods.setLayoutManager(new LinearLayoutManager(getContext()));
        JiCaiGoodsAdapter goodsAdapter = new JiCaiGoodsAdapter();
        goods.setAdapter(goodsAdapter);
        // The nested list always holds exactly one item: the order's goods object.
        goodsAdapter.setList(Collections.singletonList(item.getGoods()));
    }
}
