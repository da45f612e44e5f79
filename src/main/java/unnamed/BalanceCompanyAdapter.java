/*
 * Shows one row per company balance entry, with the company name and a nested vertical list of its
 * payment types. BaseQuickAdapter calls convert for each visible row, which hands off to
 * bindCompany; that method builds a fresh inner PayTypeAdapter on every bind.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BalanceCompanyBean;

import java.util.ArrayList;
import java.util.List;

public class BalanceCompanyAdapter extends BaseQuickAdapter<BalanceCompanyBean, BaseViewHolder> {

    public BalanceCompanyAdapter(List<BalanceCompanyBean> data) {
        super(LayoutIds.rv_item_balance, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BalanceCompanyBean item) {
        bindCompany(helper, item);
    }

    public void bindCompany(BaseViewHolder holder, BalanceCompanyBean item) {
        RecyclerView recyclerView = holder.getView(ViewIds4.rv);
        // A new layout manager and adapter are attached on every bind, so a recycled row whose
        // item or payment list is null shows an empty list rather than the previous company's
        // payment types.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        PayTypeAdapter payTypeAdapter = new PayTypeAdapter(new ArrayList<>());
        recyclerView.setAdapter(payTypeAdapter);

        if (item != null) {
            //公司名
            ((TextView) holder.getView(ViewIds4.tv_name)).setText(TextUtils.isEmpty(item.getCompany()) ? "" : item.getCompany());

            //子列表
            if (item.getPay_types() != null) {
                payTypeAdapter.getData().clear();
                payTypeAdapter.addData(item.getPay_types());
                payTypeAdapter.notifyDataSetChanged();
            }
        }
    }
}
