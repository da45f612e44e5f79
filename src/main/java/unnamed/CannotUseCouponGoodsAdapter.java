/*
 * RecyclerView adapter that binds each GoodsBean to item_can_use_goods_layout, showing its
 * thumbnail, name, price, unit and quantity. convert casts each item to GoodsBean, so items of any
 * other type throw ClassCastException.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class CannotUseCouponGoodsAdapter extends BaseQuickAdapter {

    public CannotUseCouponGoodsAdapter(List data) {
        super(LayoutIds.item_can_use_goods_layout, data);
    }


    /**
     * A unit is shown with a slash prefix, or as empty text when it is missing: unit "kg" shows
     * "/kg". The quantity is prefixed with "x", so 3 shows "x3".
     */
    public void bindGoods(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.CannotUseCouponListBean.GoodsBean item) {

        GlideEngine.loadUrlImage(getContext(),
                item.getGoods_thumb(),
                (ImageView) helper.getView(ViewIds4.iv_goods_thumb));

        helper.setText(ViewIds4.tv_goods_name, item.getGoods_name())
                .setText(ViewIds4.tv_shop_price, item.getShop_price())
                .setText(ViewIds4.tv_unit,
                        TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit())
                .setText(ViewIds4.tv_number, "x" + item.getNumber());

    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        bindGoods(helper, (GoodsOrderCheckoutDirectBean.CannotUseCouponListBean.GoodsBean) item);
    }
}
