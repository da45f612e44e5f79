/*
 * Fills each grid cell from an OrderRUGoodsBean; BaseQuickAdapter inflates the item layout and
 * calls convert once for each bound position.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/** Grid of recommended goods (the goods detail's hot-sale list): picture, name, price and unit. */
public class GoodsGridAdapter3 extends BaseQuickAdapter<OrderRUGoodsBean, BaseViewHolder> {
    public GoodsGridAdapter3(List<OrderRUGoodsBean> data) {
        super(LayoutIds.gridview_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderRUGoodsBean bean) {
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), bean.getGoods_thumb(), (ImageView) holder.getView(ItemViewIds.goods_icon_iv));
        holder.setText(ItemViewIds.title_tv, bean.getGoods_name());
        // Adds a slash only when a unit exists: "kg" shows as "/kg", while null or "" shows
        // nothing rather than a bare "/".
        holder.setText(ItemViewIds.unit_tv, TextUtils.isEmpty(bean.getUnit()) ? "" : "/" + bean.getUnit());
        // The price text is formatted by AmountUtils, which receives four numeric arguments as
        // given.
        AmountUtils.formatAmount((TextView) holder.getView(ItemViewIds.price_tv), bean.getShop_price(), 11, 15, 15, 11);
    }
}
