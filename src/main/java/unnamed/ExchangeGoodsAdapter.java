/*
 * Binds each exchange-goods bean to a row of the rv_exchange_goods_item layout by loading its
 * thumbnail, setting its name and showing its quantity.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.ExchangeGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;
import java.util.Objects;

public class ExchangeGoodsAdapter extends BaseQuickAdapter<ExchangeGoodsBean, BaseViewHolder> {
    public ExchangeGoodsAdapter(List<ExchangeGoodsBean> data) {
        super(LayoutIds.rv_exchange_goods_item, data);
    }

    public void convertItem(BaseViewHolder helper, ExchangeGoodsBean item) {
        // requireNonNull throws if the row layout has no goods_icon_iv view.
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getGoods_thumb(), (ImageView) Objects.requireNonNull(helper.findView(ViewIds4.goods_icon_iv)));
        helper.setText(ViewIds4.title_tv, item.getGoods_name());
        // Label and count share one styled text, with the label at size 12 and the number at size
        // 15.
        helper.setText(ViewIds4.tv_number, new SpanBuilder().appendSize("数量：", 12).appendSize(item.getGoods_number(), 15).build());
    }

    @Override
    public void convert(BaseViewHolder helper, ExchangeGoodsBean item) {
        convertItem(helper, item);
    }
}
