/*
 * Fills each grid cell with one recommended goods bean (the thumbnail through the Glide helper,
 * the name, a "/unit" suffix and the formatted price) and passes taps to an optional listener
 * along with the tapped bean.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailShopRecommendBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/** One page of the shop's recommended goods: picture, name and price; a tap opens the goods. */
public class ShopRecommendAdapter extends BaseQuickAdapter<GoodsDetailShopRecommendBean, BaseViewHolder> {
    public interface OnGoodsClickListener {
        void onGoodsClick(GoodsDetailShopRecommendBean data);
    }

    public ShopRecommendAdapter(List<GoodsDetailShopRecommendBean> data, OnGoodsClickListener listener) {
        super(LayoutIds.gridview_goods_item, data);
        // A null listener makes taps do nothing. getItem indexes this adapter's own list, which
        // under the pager is a single page's sublist, so the position is page-relative.
        setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) listener.onGoodsClick(getItem(position));
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsDetailShopRecommendBean bean) {
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), bean.getGoods_thumb(), (ImageView) holder.getView(ItemViewIds.goods_icon_iv));
        holder.setText(ItemViewIds.title_tv, bean.getGoods_name());
        // A null or empty unit shows nothing; a unit "kg" shows "/kg" after the price.
        holder.setText(ItemViewIds.unit_tv, TextUtils.isEmpty(bean.getUnit()) ? "" : "/" + bean.getUnit());
        AmountUtils.formatAmount((TextView) holder.getView(ItemViewIds.price_tv), bean.getShop_price(), 11, 15, 15, 11);
    }
}
