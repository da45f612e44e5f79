package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.signIntegral.SignStoreBean;

import java.util.List;

/**
 * The sign-in calendar: one cell per day with its date and the points it gives, "已签" once signed.
 */
public class SignDayAdapter extends BaseQuickAdapter<SignStoreBean, BaseViewHolder> {
    public String rowSignNumb;

    public SignDayAdapter(List<SignStoreBean> data) {
        super(LayoutIds.rv_item_sign_store, data);
    }

    public void setRowSignNumb(String rowSignNumb) {
        this.rowSignNumb = rowSignNumb;
    }

    @Override
    protected void convert(BaseViewHolder holder, SignStoreBean item) {
        holder.setText(ViewIds.tv_sign_date, item.getDays());
        holder.setText(ViewIds.tv_sign, "1".equals(item.getIs_sign()) ? "已签" : "+" + item.getIntegral());
    }
}
