package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;

import java.util.List;

/**
 * The records of one exchanged card: what happened, how many, when, and a link to the pickup
 * order it made.
 */
public class ExchangeLogsAdapter extends BaseQuickAdapter<ExchangeOrderBean.LogsDataBean, BaseViewHolder> {

    public ExchangeLogsAdapter(List<ExchangeOrderBean.LogsDataBean> data) {
        super(LayoutIds.rv_exchange_item_logs, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExchangeOrderBean.LogsDataBean item) {
        holder.setText(R.id.tv_type, item.getType());
        holder.setText(R.id.tv_number, item.getNumber());
        holder.setText(R.id.tv_time, item.getCreated_at());
        holder.setGone(R.id.tv_order_operation, android.text.TextUtils.isEmpty(item.getOrder_id()));
    }
}
