package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BalanceCompanyBean;

import java.util.List;

/**
 * One row per pay type of a company on the balance screen: its name and amount.
 */
public class PayTypeAdapter extends BaseQuickAdapter<BalanceCompanyBean.PayTypesBean, BaseViewHolder> {

    public PayTypeAdapter(List<BalanceCompanyBean.PayTypesBean> data) {
        super(LayoutIds.item_balance_type, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BalanceCompanyBean.PayTypesBean item) {
        holder.setText(ViewIds.tv_name, item.getPay_name());
        holder.setText(ViewIds.tv_money, item.getMoney());
    }
}
