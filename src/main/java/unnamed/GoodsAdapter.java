/*
 * Binds JiCaiGoodsBean items to rows of a list. Each row switches to its normal goods section and
 * hides the limit, use-plan and gift sections. It then loads the thumbnail through GlideEngine and
 * fills in the name, price, unit, quantity and attributes. convert delegates to convertGoods for
 * every row.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<JiCaiGoodsBean, BaseViewHolder> {
    public GoodsAdapter(List<JiCaiGoodsBean> data) {
        super(LayoutUtils.item_jicai_order_details_goods_layout, data);
    }

    public void convertGoods(BaseViewHolder holder, JiCaiGoodsBean item) {
        // Sections are set explicitly on every bind because row views are recycled and may carry
        // an earlier state.
        holder.setGone(ViewIds.ll_limit_goods, true);
        holder.setGone(ViewIds.layout_use_plan, true);
        holder.setGone(ViewIds.ll_limit_goods, true);
        holder.setVisible(ViewIds.ll_normal_goods, true);
        holder.setGone(ViewIds.ll_goods_gift_item, true);

        GlideEngine.loadGoodsImage(getContext(), item.getImage(), holder.getView(ViewIds.iv_goods_thumb));
        holder.setText(ViewIds.tv_goods_name, item.getGoods_name())
                .setText(ViewIds.tv_shop_price, item.getGoods_price())
                .setText(ViewIds.tv_unit, TextUtils.isEmpty(item.getUnit()) ? "" : ("/" + item.getUnit()));
        // Quantity gets an "x" prefix, e.g. 3 shows as "x3".
        holder.setText(ViewIds.tv_number, "x" + item.getGoods_number());
        TextView tv_goods_attrs = holder.getView(ViewIds.tv_goods_attrs);
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            // INVISIBLE rather than GONE, so the attribute view still takes up its space in the
            // layout.
            tv_goods_attrs.setVisibility(View.INVISIBLE);
        } else {
            tv_goods_attrs.setText(item.getGoods_attr());
            // Made visible again because a recycled row may have hidden this view.
            tv_goods_attrs.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, JiCaiGoodsBean item) {
        convertGoods(holder, item);
    }
}
