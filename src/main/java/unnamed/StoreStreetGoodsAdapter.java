/*
 * Binds store-street goods entries to list rows, each showing a product image and an optional
 * price line. An entry without a goods id is shown as out of stock, with a placeholder image and
 * no price. Otherwise the thumbnail loads through GlideEngine, and the price appears only when a
 * shop price is present.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreStreetGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class StoreStreetGoodsAdapter extends BaseQuickAdapter<StoreStreetGoodsBean, BaseViewHolder> {

    public StoreStreetGoodsAdapter(List<StoreStreetGoodsBean> storeStreetGoodsBeans) {

        super(LayoutIds.item_store_street_goods, storeStreetGoodsBeans);
    }


    public void bindGoodsItem(BaseViewHolder holder, StoreStreetGoodsBean bean) {


        // Every branch sets the price view's visibility, so a recycled row never keeps the
        // previous item's state.
        if (TextUtils.isEmpty(bean.getGoods_id())) {
            GlideEngine.loadImage(this.getContext(), DrawableIds.iv_out_of_stock, (ImageView) holder.findView(ViewIds4.iv_goods_pic));
            holder.findView(ViewIds4.tv_price).setVisibility(View.GONE);
        } else {
            GlideEngine.loadGoodsImage(this.getContext(), bean.getGoods_thumb(), (ImageView) holder.findView(ViewIds4.iv_goods_pic));

            if (TextUtils.isEmpty(bean.getShop_price())) {
                holder.findView(ViewIds4.tv_price).setVisibility(View.GONE);
            } else {
                holder.findView(ViewIds4.tv_price).setVisibility(View.VISIBLE);
                // Example: price "12.5" with unit "kg" gives "¥12.5/kg", and with no unit it gives
                // "¥12.5".
                String price = TextUtils.isEmpty(bean.getShop_price()) ? "" : String.format("¥%s", bean.getShop_price());
                String unit = !TextUtils.isEmpty(bean.getUnit()) ? "/" + bean.getUnit() : "";

                ((TextView) holder.findView(ViewIds4.tv_price)).setText(price.concat(unit));
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, StoreStreetGoodsBean bean) {
        this.bindGoodsItem(holder, bean);
    }
}
