package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralDetailBean;

import java.util.List;

/**
 * Points records: what the points were for, when, and the change (+ earned, - spent); rows from an
 * order show the order link (tv_desc_details).
 */
public class IntegralDetailAdapter extends BaseQuickAdapter<IntegralDetailBean.DataBeanX.DataBean, BaseViewHolder> {

    public IntegralDetailAdapter(List<IntegralDetailBean.DataBeanX.DataBean> data) {
        super(LayoutIds.item_integral_detail_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralDetailBean.DataBeanX.DataBean item) {
        holder.setText(ViewIds.tv_title, item.getTitle());
        holder.setText(ViewIds.tv_time, item.getAdd_time());
        holder.setText(ViewIds.tv_money, item.getIntegral());
        holder.setGone(ViewIds.tv_desc_details, item.getOrder_id() == null || item.getOrder_id().isEmpty());
    }
}
