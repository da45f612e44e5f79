package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.SpecialClassificationBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/** The goods grid of a category's special page: picture, name and price per cell. */
public class SpecialClassificationAdapter extends BaseQuickAdapter<SpecialClassificationBean.DataBean, BaseViewHolder> {
    public SpecialClassificationAdapter(List<SpecialClassificationBean.DataBean> data) {
        super(LayoutIds.gridview_goods_grid_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SpecialClassificationBean.DataBean item) {
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), holder.getView(ViewIds.goods_icon_iv));
        holder.setText(ViewIds.title_tv, item.getGoods_name());
        holder.setText(ViewIds.price_tv, "¥" + item.getShop_price());
        // The shared grid item's subtitle, tag, coupon, hot-rank and shop rows have no data here.
        holder.setGone(ViewIds.tv_subtitle, true).setGone(ViewIds4.ll_tags, true).setGone(ViewIds.shop_coupon_layout, true)
                .setGone(ViewIds.shop_hot_layout, true).setGone(ViewIds.shop_layout, true);
    }
}
