/*
 * Binds each quotation goods item to a list row: thumbnail, name, formatted price, optional unit,
 * quantity and attribute text. The bottom divider shows on every row except the last, and the
 * refund button and gift tag are always hidden while the integral layout is always shown.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.QuotationBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class QuotationGoodsAdapter extends BaseQuickAdapter<QuotationBean.QuotationGoodsBean, BaseViewHolder> {
    public QuotationGoodsAdapter(List<QuotationBean.QuotationGoodsBean> data) {
        super(LayoutIds.rv_item_quotation_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuotationBean.QuotationGoodsBean item) {
        // Compares the item's position in the data list with the last index. With three items, the
        // rows at 0 and 1 show the divider and row 2 hides it.
        if (getItemPosition(item) != getData().size() - 1) {
            helper.setVisible(ViewIds.divider_line_bottom, true);
        } else {
            // GONE also frees the space the divider would take, so the last row ends without a
            // gap.
            helper.setGone(ViewIds.divider_line_bottom, true);
        }
        helper.setGone(ViewIds.tv_refund_btn, true);
                GlideEngine.loadImage(getContext(), item.getGoods_thumb(), (ImageView) helper.getView(ViewIds.iv_goods_thumb), 0.0F);
        helper.setText(ViewIds.tv_goods_name, item.getGoods_name());
        AmountUtils.formatAmount((TextView) helper.getView(ViewIds.tv_shop_price), item.getGoods_price(), 12, 15, 12, 12);
        // A null or empty unit hides the unit view. A unit such as "kg" shows as "/kg" after the
        // price.
        if (TextUtils.isEmpty(item.getUnit())) {
            helper.setGone(ViewIds.tv_shop_price_unit, true);
        } else {
            helper.setVisible(ViewIds.tv_shop_price_unit, true);
            helper.setText(ViewIds.tv_shop_price_unit, String.format("/%s", item.getUnit()));
        }

        // A goods number of 2 is shown as "x2".
        helper.setText(ViewIds.tv_number, "x" + item.getGoods_number());
        helper.setGone(ViewIds.stv_is_gift, true);
        helper.setVisible(ViewIds.ll_integral_num1, true);


        TextView content = helper.getView(ViewIds.tv_goods_attrs);
        // INVISIBLE keeps the view's space in the layout, unlike the GONE used for the unit, so
        // rows keep the same height whether or not they have attributes.
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            content.setVisibility(View.INVISIBLE);
        } else {
            content.setText(item.getGoods_attr());
            content.setVisibility(View.VISIBLE);
            content.setSingleLine(true);

        }

        if (TextUtils.isEmpty(item.getGoods_attr())) {
            content.setVisibility(View.INVISIBLE);
        } else {
            content.setText(item.getGoods_attr());
            content.setVisibility(View.VISIBLE);
            content.setSingleLine(true);
        }
    }
}
