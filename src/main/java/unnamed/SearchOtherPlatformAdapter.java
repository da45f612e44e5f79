/*
 * Adapter whose rows all use one goods-item layout. convert casts each item to a
 * RecommendOtherPlatformGoodsBean and hands it to bindGoodsItem, which fills title, thumbnail,
 * formatted price, unit and shop name on a GoodsItemBinding2.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.search.RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

public class SearchOtherPlatformAdapter
        extends BindingAdapter {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.search_other_platfrom_goods_item;
    }

    @Override
    public void convert(BaseViewHolder helper,
                           ViewDataBinding binding, Object item) {
        // An item of any other type throws ClassCastException here.
        RecommendOtherPlatformGoodsBean bean = (RecommendOtherPlatformGoodsBean) item;
        bindGoodsItem(helper, binding, bean);
    }

    public void bindGoodsItem(BaseViewHolder helper,
                              ViewDataBinding binding,
                              RecommendOtherPlatformGoodsBean bean) {
        GoodsItemBinding2 goodsItemBinding2 = (GoodsItemBinding2) binding;
        goodsItemBinding2.titleTv.setText(bean.getGoods_name());
        GlideEngine.loadGoodsImage(context, bean.getGoods_thumb(), goodsItemBinding2.goodsIconIv);

        AmountUtils.formatAmount(goodsItemBinding2.priceTv, bean.getShop_price(),
                12, 20, 20, 12);
        // A unit of kg shows as /kg; an empty or null unit sets empty text, so a recycled row
        // loses the previous unit.
        if (!TextUtils.isEmpty(bean.getUnit())) {
            goodsItemBinding2.unitTv.setText("/" + bean.getUnit());
        } else {
            goodsItemBinding2.unitTv.setText("");
        }
        // The shop row is hidden when the name is null or empty and shown again otherwise, because
        // row views are reused.
        if (!TextUtils.isEmpty(bean.getShop_name())) {
            goodsItemBinding2.shopLayout.setVisibility(View.VISIBLE);
            goodsItemBinding2.shopNameTv.setText(bean.getShop_name());
        } else {
            goodsItemBinding2.shopLayout.setVisibility(View.GONE);
        }
    }
}
