/*
 * Renders recommended goods from other platforms into a data-binding list item. Each item is cast
 * to the goods bean and its binding to GoodsItemBinding3. bindGoods then fills the title, loads
 * the thumbnail through GlideEngine, formats the price through AmountUtils, and sets the optional
 * unit and shop row.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.search.RecommendOtherPlatformBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

public class SearchOtherPlatformGoodsAdapter extends BindingAdapter {

    @Override
    public int getLayoutId(int viewType) {
        return LayoutIds.search_other_platfrom_list_goods_item;
    }

    @Override
    public void convert(BaseViewHolder holder, ViewDataBinding binding, Object item) {
        // Any item of another type throws ClassCastException here.
        RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean bean = (RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean)item;
        bindGoods(holder,binding,bean);
    }

    public void bindGoods(BaseViewHolder helper, ViewDataBinding binding, RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean bean) {
        GoodsItemBinding3 goodsItemBinding3 = ((GoodsItemBinding3) binding);
        goodsItemBinding3.titleTv.setText(bean.getGoods_name());
        GlideEngine.loadGoodsImage(context,bean.getGoods_thumb(),goodsItemBinding3.goodsIconIv);
        AmountUtils.formatAmount(goodsItemBinding3.priceTv,bean.getShop_price(),12,20,20, 12);
        // A unit "kg" shows as "/kg"; a null or empty unit sets empty text, so a recycled holder
        // does not keep the previous item's unit.
        if (!TextUtils.isEmpty(bean.getUnit())) {
            goodsItemBinding3.unitTv.setText("/" + bean.getUnit());
        } else {
            goodsItemBinding3.unitTv.setText("");
        }
        // Without a shop name the whole shop row is hidden, and it is shown again otherwise
        // because holders are reused.
        if (TextUtils.isEmpty(bean.getShop_name())){
            goodsItemBinding3.shopLayout.setVisibility(View.GONE);
        }else {
            goodsItemBinding3.shopLayout.setVisibility(View.VISIBLE);
            goodsItemBinding3.shopNameTv.setText(bean.getShop_name());
        }
    }


}
