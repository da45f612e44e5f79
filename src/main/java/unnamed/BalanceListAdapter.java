/*
 * Fills each balance record row from its item: the operation text as the title, the add time, and
 * the app money string. The list given to the constructor becomes the adapter's data.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BalanceInfoBean;

import java.util.List;

/**
 * One row per balance record of a company: what happened, when, and the amount.
 */
public class BalanceListAdapter extends BaseQuickAdapter<BalanceInfoBean, BaseViewHolder> {

    public BalanceListAdapter(List<BalanceInfoBean> data) {
        super(LayoutIds.item_balance_info, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BalanceInfoBean item) {
        holder.setText(ViewIds.tv_title, item.getOperate());
        holder.setText(ViewIds.tv_time, item.getAdd_time());
        holder.setText(ViewIds.tv_money, item.getMoney_app());
    }
}
