/*
 * Binds each LvGoodsBean to a row and decides which action buttons the row shows from its push
 * flag. Every action sends an event naming the goods id and the flag to turn over. Deleting first
 * asks for confirmation in a dialog. The list lives in BaseListAdapter's items field, which the
 * constructor and setItems replace. Each bind rewires every listener, because holders are reused
 * for other positions.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.vhalllib.bean.LvGoodsBean;
import com.evdania.ddshop.viewer.view.PushActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchor's goods rows (the pushed and not-pushed pages), as CouponAdapter4 lists coupons: picture, name, live
 * price and stock; a goods not pushed has 推送 and 删除, a pushed one 讲解, 置顶 and 撤回 (each turns its is_ flag
 * over through PushActivity.sendGoodsWelfareEvent, which reloads both pages).
 */
public class LiveGoodsAdapter extends BaseListAdapter {
    public Context context;

    public LiveGoodsAdapter(Context context, List items) {
        // A null list becomes an empty one, so getItemCount can call size() directly.
        this.items = items == null ? new ArrayList() : items;
        this.context = context;
    }

    public void setItems(List items) {
        // Unlike the constructor, this stores the list as given, so callers must pass a non-null
        // list. notifyDataSetChanged then redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching, so RecyclerView adds them itself while keeping the
        // parent's layout params.
        return new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsViewHolder mHolder = (GoodsViewHolder) holder;
        LvGoodsBean goods = (LvGoodsBean) items.get(position);
        String goodsId = goods.getGoods_id();
        mHolder.nameText.setText(goods.getGoods_name());
        // The unit is appended only when present. For example, price 19.9 with unit 件 gives
        // "¥19.9/件", and an empty unit gives "¥19.9".
        mHolder.priceText.setText("¥" + goods.getShop_price() + (TextUtils.isEmpty(goods.getUnit()) ? "" : "/" + goods.getUnit()));
        mHolder.stockText.setText("库存" + goods.getMax_number());

        boolean pushed = goods.isIs_push();
        // Every visibility is set on every bind because a reused holder may still show the buttons
        // of a row with the other push state. A pushed row shows 讲解, 置顶 and 撤回; an unpushed row
        // shows 推送 and 删除.
        mHolder.pushText.setVisibility(pushed ? View.GONE : View.VISIBLE);
        mHolder.deleteText.setVisibility(pushed ? View.GONE : View.VISIBLE);
        mHolder.explainText.setVisibility(pushed ? View.VISIBLE : View.GONE);
        mHolder.topText.setVisibility(pushed ? View.VISIBLE : View.GONE);
        mHolder.callBackText.setVisibility(pushed ? View.VISIBLE : View.GONE);
        // The labels show what a tap will do next: when the goods is already explained or topped,
        // the button offers to cancel it.
        mHolder.explainText.setText(goods.isIs_explain() ? "取消讲解" : "讲解");
        mHolder.topText.setText(goods.isIs_top() ? "取消置顶" : "置顶");

        // The same drawable serves while loading and when the load fails, so a row never keeps the
        // previous goods' picture.
        RequestOptions options = new RequestOptions();
        options.placeholder(PlaceholderDrawableRes.lv_picture_default);
        options.error(PlaceholderDrawableRes.lv_picture_default);
        // An exception from starting the Glide load is printed and swallowed, so the rest of the
        // row is still bound.
        try {
            Glide.with(context).load(goods.getGoods_thumb()).apply(options).into(mHolder.goodsIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // goodsId is read at bind time, so each listener sends the id of the goods shown in that
        // row.
        mHolder.pushText.setOnClickListener(v -> PushActivity.sendGoodsWelfareEvent(goodsId, "", "is_push"));
        // 撤回 sends the same is_push event as 推送: the event turns the flag over, and which button
        // is visible depends on the flag's current value.
        mHolder.callBackText.setOnClickListener(v -> PushActivity.sendGoodsWelfareEvent(goodsId, "", "is_push"));
        mHolder.explainText.setOnClickListener(v -> PushActivity.sendGoodsWelfareEvent(goodsId, "", "is_explain"));
        mHolder.topText.setOnClickListener(v -> PushActivity.sendGoodsWelfareEvent(goodsId, "", "is_top"));
        // The dialog cannot be dismissed by back or outside taps. Only 确定 calls deleteGoods, and
        // 取消 just closes it.
        mHolder.deleteText.setOnClickListener(v -> new MessageDialog(context).build().setCancelable(false).setTitle("您确定删除商品吗？")
                .setPositiveButton("确定", view -> PushActivity.deleteGoods(goodsId))
                .setNegativeButton("取消").show());
    }

    /**
     * Looks up the nine row views once per holder, so binding does no findViewById work.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public ImageView goodsIcon;
        public TextView nameText;
        public TextView priceText;
        public TextView stockText;
        public TextView pushText;
        public TextView explainText;
        public TextView topText;
        public TextView callBackText;
        public TextView deleteText;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            goodsIcon = itemView.findViewById(R.id.goods_icon_iv);
            nameText = itemView.findViewById(R.id.tv_goods_name);
            priceText = itemView.findViewById(R.id.tv_goods_price);
            stockText = itemView.findViewById(R.id.stock_tv);
            pushText = itemView.findViewById(R.id.push_tv);
            explainText = itemView.findViewById(R.id.explain_tv);
            topText = itemView.findViewById(R.id.top_tv);
            callBackText = itemView.findViewById(R.id.call_back_tv);
            deleteText = itemView.findViewById(R.id.delete_tv);
        }
    }
}
