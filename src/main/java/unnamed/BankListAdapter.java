package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BankBean;

import java.util.List;

/** Banks or branches found by name, for the company account to verify. */
public class BankListAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

    public BankListAdapter(List<BankBean> data) {
        super(LayoutIds.rv_item_bank, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BankBean item) {
        holder.setText(ViewIds4.tv_bank_name, item.getBankName());
    }
}
