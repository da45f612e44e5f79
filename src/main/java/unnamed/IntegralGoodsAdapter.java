/*
 * Binds each points-mall goods item to a list row, showing its thumbnail, its name and a combined
 * points and money price.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class IntegralGoodsAdapter extends BaseQuickAdapter<IntegralMallBean.IntegralClassDataBean.DataBean, BaseViewHolder> {
    public IntegralGoodsAdapter(List<IntegralMallBean.IntegralClassDataBean.DataBean> data) {
        super(R.layout.item_integral_category_good_adapter_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralMallBean.IntegralClassDataBean.DataBean item) {
        GlideEngine.loadGoodsImage(helper.itemView.getContext(),item.getGoods_thumb(), (ImageView) helper.getView(R.id.iv_goods_thumb));
        helper.setText(R.id.tv_goods_name,item.getGoods_name());

        TextView tv_integral_and_money = helper.getView(R.id.tv_integral_and_money);
        CommonUtils.formatIntegralAndMoney(tv_integral_and_money, item.getIntegral_num(), item.getIntegral_money(), item.getUnit(), 14, 10, 12, 14, 10);

        // The "more" row shows only on the last item and only when the list holds at least three
        // items; e.g. with 3 items only position 2 shows it, with 2 items none does.
        if (getData().size()>2 && getItemPosition(item)==getData().size()-1){
            helper.setVisible(R.id.ll_item_goods_more,true);
        }else {
            // Hidden explicitly on other rows because a recycled view may still show it from an
            // earlier bind.
            helper.setGone(R.id.ll_item_goods_more,true);
        }
    }
}
