/*
 * Binds order goods to rows: a thumbnail image, the goods pattern as the title, and a
 * purchase-count line built from the item's sign.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;
import java.util.Objects;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderRUGoodsBean, BaseViewHolder> {
    public OrderGoodsAdapter(List data) {
        super(R.layout.public_mine_menu_buy_and_sell_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderRUGoodsBean item) {
        Context context = getContext();
        String goodsThumb = item.getGoods_thumb();
        View goodsIcon = helper.findView(R.id.goods_icon_iv);
        // Throws NullPointerException if the row layout has no goods_icon_iv view, instead of
        // loading the image into nothing.
        Objects.requireNonNull(goodsIcon);
        GlideEngine.loadGoodsImage(context, goodsThumb, (ImageView) goodsIcon);
        helper.setText(R.id.title_tv, item.getGoods_pattern());
        try {
            // Parsing only tests whether sign is numeric: "3" shows as 买过 3 次 with the 3 in red,
            // and "2.5" also passes. "abc" or null falls through to the catch, where the raw sign
            // is shown as it is.
            Double.parseDouble(item.getSign());
            helper.setText(R.id.tv_goods_msg, new SpanBuilder()
                    .append("买过 ")
                    // 数字颜色
                    .appendColor(item.getSign(), Color.parseColor("#f71111"))
                    .append(" 次").build());
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_goods_msg, item.getSign());
        }
    }
}
