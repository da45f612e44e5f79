/*
 * Adapter for a list of sold-out goods. Each item's thumbnail, name and quantity are bound into
 * the row layout, and every row shows the out-of-stock state image as its background.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class SoldOutGoodsAdapter extends BaseQuickAdapter<GoodsOrderDownBean.SoldOutBean,BaseViewHolder> {
    public SoldOutGoodsAdapter(List<GoodsOrderDownBean.SoldOutBean> data) {
        super(LayoutIds.item_fill_order_error_dialog_goods_layout, data);
    }

    public void loadItem(BaseViewHolder helper, GoodsOrderDownBean.SoldOutBean item){
        GlideEngine.loadUrlImage(getContext(),item.getGoods_thumb(),(ImageView) helper.getView(ViewIds4.iv_goods_thumb));

        helper .setText(ViewIds4.tv_goods_name, item.getGoods_name())
                .setText(ViewIds4.tv_number, "x" + item.getNumber());

        // Applied to every row regardless of the item's data.
        helper .setBackgroundResource(ViewIds4.iv_good_state, DrawableIds.iv_out_of_stock);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderDownBean.SoldOutBean item) {
        loadItem(helper,item);
    }
}
