/*
 * RecyclerView adapter for points-mall goods items, built on BaseQuickAdapter with one fixed item
 * layout. For each item, convert loads the thumbnail through GlideEngine, sets the goods name, and
 * passes the points amount, money amount and unit to CommonUtils.formatIntegralAndMoney, which
 * styles a single TextView.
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

public class IntegralMallAdapter2 extends BaseQuickAdapter<IntegralMallBean.IntegralClassDataBean.DataBean, BaseViewHolder> {
    public IntegralMallAdapter2(List<IntegralMallBean.IntegralClassDataBean.DataBean> data) {
        // Every item uses item_integral_mall_adapter_layout, so the adapter needs no view-type
        // logic.
        super(LayoutIds.item_integral_mall_adapter_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralMallBean.IntegralClassDataBean.DataBean item) {
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getGoods_thumb(), (ImageView) holder.getView(ViewIds4.iv_goods_thumb));
        holder.setText(ViewIds4.tv_goods_name, item.getGoods_name());
        TextView tvIntegralAndMoney = (TextView) holder.getView(ViewIds4.tv_integral_and_money);
        CommonUtils.formatIntegralAndMoney(tvIntegralAndMoney, item.getIntegral_num(), item.getIntegral_money(),
                item.getUnit(), 14, 10, 12, 14, 10);
    }
}
