package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

public class JiCaiGoodsAdapter extends BaseQuickAdapter<JiCaiGoodsBean, BaseViewHolder> {
    public int priceColor;

    public JiCaiGoodsAdapter() {
        super(LayoutIds.item_jicai_my_child_goods);
        // Red is the default price color, used for any row whose price does not parse as a number.
        this.priceColor = Color.parseColor("#F71111");
    }

    @Override
    // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder helper, JiCaiGoodsBean item) {
        bindGoods(helper, item);
    }

    public void bindGoods(BaseViewHolder helper, JiCaiGoodsBean item) {
        // A parseable price switches priceColor to #333333. A null or non-numeric price throws, is
        // caught, and leaves the color red. The field is reset to red on every bind, so each row's
        // color depends only on its own price.
        this.priceColor = Color.parseColor("#F71111");
        try {
            Double.parseDouble(item.getGoods_price());
            this.priceColor = Color.parseColor("#333333");
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(ViewIds4.tv_order_details_msg, new SpanBuilder().append("订单数量：").append(item.getGoods_number()).append(TextUtils.isEmpty(item.getUnit()) ? "" : item.getUnit()).append("    ").append("成交单价：").appendColor(item.getGoods_price(), this.priceColor).build());
        GlideEngine.loadGoodsImage(getContext(), item.getImage(), (ImageView) helper.getView(ViewIds4.iv_goods_thumb));
        helper.setText(ViewIds4.tv_goods_name, item.getGoods_name());
        // Rows are recycled, so every bind must either hide or show the attrs view.
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            helper.setGone(ViewIds4.tv_goods_attrs, true);
            return;
        }
        helper.setVisible(ViewIds4.tv_goods_attrs, true);
        helper.setText(ViewIds4.tv_goods_attrs, item.getGoods_attr());
    }
}
