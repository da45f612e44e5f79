package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.util.List;

/**
 * The confirm-order pages' read-only use plan: per plan "第N次使用", its quantity with the unit and
 * its date. The editable rows are UsePlanAdapter2.
 */
public class UsePlanAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan, BaseViewHolder> {
    public String unit;

    public UsePlanAdapter(List data, String unit) {
        super(LayoutIds.rv_item_use_play_item, data);
        this.unit = unit;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan plan) {
        holder.setText(ViewIds.tv_plan_name, "第" + (getItemPosition(plan) + 1) + "次使用");
        holder.setText(ViewIds.tv_use_plan_des, plan.getNumber() + (unit == null ? "" : unit));
        holder.setText(ViewIds.tv_use_plan_date, plan.getPlanDate());
    }
}
