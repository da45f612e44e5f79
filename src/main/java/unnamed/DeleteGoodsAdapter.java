/*
 * Lists DeleteGoodsBean items with BaseQuickAdapter, one row per bean, showing the goods image,
 * name and count.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class DeleteGoodsAdapter extends BaseQuickAdapter<GoodsOrderDownBean.DeleteGoodsBean, BaseViewHolder> {
    public DeleteGoodsAdapter(List<GoodsOrderDownBean.DeleteGoodsBean> list) {
        super(R.layout.item_fill_order_error_dialog_goods_layout, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsOrderDownBean.DeleteGoodsBean item) {
        // The thumb URL is loaded by GlideEngine into the row's image view; the count gets an x
        // prefix, so a number of 3 shows as x3.
        GlideEngine.loadUrlImage(getContext(), item.getGoods_thumb(), (ImageView) helper.getView(R.id.iv_goods_thumb));
        helper.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_number, "x" + item.getNumber());
    }

}
