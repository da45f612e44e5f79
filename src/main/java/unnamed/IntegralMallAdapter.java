/*
 * RecyclerView adapter that fills one row per mall list item. It loads the goods thumbnail through
 * GlideEngine, sets the goods name, and has CommonUtils.formatIntegralAndMoney build a combined
 * points-and-cash price text from the item's points count, money amount and unit.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * Describe: 积分商城adapter
 *
 */
public class IntegralMallAdapter extends BaseQuickAdapter<IntegralMallListBean.ListBean.DataBean, BaseViewHolder> {

    public IntegralMallAdapter(List<IntegralMallListBean.ListBean.DataBean> data ) {
        super(LayoutIds.item_integral_mall_adapter_layout,data);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralMallListBean.ListBean.DataBean item) {
        // Rows are marked non-recyclable, so RecyclerView does not reuse this holder for other
        // items.
        holder.setIsRecyclable(false);
        GlideEngine.loadGoodsImage(holder.itemView.getContext(),item.getGoods_thumb(), ( (ImageView) holder.getView(ViewIds.iv_goods_thumb)));
        holder.setText(ViewIds.tv_goods_name,item.getGoods_name());
        //设置积分价格和现金价格
        CommonUtils.formatIntegralAndMoney( holder.getView(ViewIds.tv_integral_and_money), item.getIntegral_num(),
                item.getIntegral_money(), item.getUnit(), 14,  10, 12, 14, 10);
    }

}
