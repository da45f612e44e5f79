/*
 * Binds IntegralMallSearchBean.DataBean items into a fixed item layout, using BaseQuickAdapter.
 * The library calls convert for each row, which hands off to bindItem. bindItem loads the
 * thumbnail, sets the goods name, and builds the integral-and-money text through CommonUtils.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallSearchBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class IntegralMallAdapter3 extends BaseQuickAdapter<IntegralMallSearchBean.DataBean, BaseViewHolder> {

    public IntegralMallAdapter3(List<IntegralMallSearchBean.DataBean> data) {
        // The layout id is fixed here; the data list is passed straight to BaseQuickAdapter.
        super(LayoutIds.item_integral_mall_adapter_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralMallSearchBean.DataBean item) {

        // convert only delegates; all binding work sits in the public bindItem.
        bindItem(helper, item);
    }

    public void bindItem(BaseViewHolder holder, IntegralMallSearchBean.DataBean item) {
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getGoods_thumb(), (ImageView) holder.getView(ViewIds4.iv_goods_thumb));
        holder.setText(ViewIds4.tv_goods_name, item.getGoods_name());
        TextView msgTv = holder.getView(ViewIds4.tv_integral_and_money);
        // The numeric arguments are passed unchanged to the shared formatter, which writes the
        // combined integral, money and unit text into msgTv.
        CommonUtils.formatIntegralAndMoney(msgTv, item.getIntegral_num(), item.getIntegral_money(), item.getUnit(), 14, 10, 12, 14, 10);
    }
}
