/*
 * Binds deleted-order rows from rv_item_order_deleted. Each bind builds a nested goods list,
 * collapsed to three items with an expand control. It fills in the order number, deletion time,
 * message, shop name and a two-part amount. It also wires two clicks: the shop name opens
 * StoreActivity, and tv_text reports "rollback" with the order id and row position to the
 * registered listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.bean.order.OrderDeletedBean;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderDeletedAdapter extends BaseQuickAdapter<OrderDeletedBean, BaseViewHolder> {
    public OrderAdapter.OnButtonClickListener listener;

    public OrderDeletedAdapter(List<OrderDeletedBean> data) {
        super(R.layout.rv_item_order_deleted, data);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, OrderDeletedBean item) {
        fillViewHolder(baseViewHolder, item);
    }

    public void fillViewHolder(BaseViewHolder holder, OrderDeletedBean item) {
        // Rows are never recycled, so each keeps the nested adapter and expansion state built for
        // its own item.
        holder.setIsRecyclable(false);
        //goods
        RecyclerView recyclerView=holder.findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<OrderBean.OrderListBean.DataBean.GoodsBean> goods2=new ArrayList<>();
        OrderGoodsAdapter2 adapter2=new OrderGoodsAdapter2(goods2);
        // Example: with 5 goods, the first 3 are shown and the label reports 2 remaining; a tap
        // appends goods 3 and 4 and hides the control. With 3 or fewer goods, all are shown at
        // once.
        if (item.getGoods().size()>3){
            goods2.add(item.getGoods().get(0));
            goods2.add(item.getGoods().get(1));
            goods2.add(item.getGoods().get(2));
            holder.getView(R.id.ll_show_remaining).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_show_remaining).setOnClickListener(v -> {
                //全部展开
                goods2.addAll(item.getGoods().subList(3, item.getGoods().size()));
                holder.getView(R.id.ll_show_remaining).setVisibility(View.GONE);
                adapter2.notifyDataSetChanged();
            });
            holder.setText(R.id.tv_show_remaining_num,String.format("查看剩余%s个商品",String.valueOf(item.getGoods().size()-3)));
        }else{
            goods2.addAll(item.getGoods());
            holder.getView(R.id.ll_show_remaining).setVisibility(View.GONE);
        }
        recyclerView.setAdapter(adapter2);
        // Touches on the nested list go to the row's itemView, whose result decides whether the
        // touch is consumed.
        recyclerView.setOnTouchListener((v,event)-> {
            return holder.itemView.onTouchEvent(event);
        });
        holder.setText(R.id.tv_order_sn,"订单号: " + item.getOrder_sn())
                .setText(R.id.tv_deleted_time,item.getDeleted_time()+"删除")
                .setText(R.id.tv_msg,item.getMsg())
        ;

        holder.setText(R.id.tv_shop_name,item.getShop_name());
        //总金额
        String[] s=item.getOrder_amount().split("\\.");
        // For example, "12.50" is shown as "12." and "50" in two separate views, and "12" as "12"
        // and "".
        holder.setText(R.id.tv_order_amount_format,s[0]+(s.length>1?".":""));
        holder.setText(R.id.tv_order_amount_format_end,s.length>1?s[1]:"");
        //事件
        ((TextView) holder.getView(R.id.tv_shop_name)).setOnClickListener(v -> openStore(item,v));
        holder.getView(R.id.tv_text).setOnClickListener(v -> rollbackOrder(item,v));
    }
    //打开店铺
    public final void openStore(OrderDeletedBean item, View v) {
        // The seller id is passed under the extra key storeId.
        Intent intent=new Intent(getContext(), StoreActivity.class);
        intent.putExtra("storeId",item.getSeller_id());
        getContext().startActivity(intent);

    }

    //回收订单
    public final void rollbackOrder(OrderDeletedBean item, View v) {
        // With no listener set the click is ignored; otherwise the position comes from
        // getItemPosition for this item.
        OrderAdapter.OnButtonClickListener listener = this.listener;
        if(listener != null){
            listener.onButtonClick("rollback", item.getOrder_id(),getItemPosition(item));
        }
    }

    /**
     * Takes OrderAdapter's listener type; passing null stops clicks from being reported.
     */
    public  void setListener(OrderAdapter.OnButtonClickListener listener){
        this.listener = listener;
    }
}
