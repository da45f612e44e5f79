package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.TryGoods.ReportListBean;

import java.util.List;

/**
 * A trial's reports: "我的报告" for the user's own, whether it is handled, and its link.
 */
public class TryGoodsReportAdapter extends BaseQuickAdapter<ReportListBean, BaseViewHolder> {

    public TryGoodsReportAdapter(List<ReportListBean> data) {
        super(LayoutIds.item_try_goods_report, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportListBean item) {
        holder.setText(ViewIds.tv_title, "1".equals(item.getIs_myself()) ? "我的报告" : "试用报告");
        holder.setText(ViewIds.tv_desc, "1".equals(item.getIs_deal()) ? "已处理" : "待处理");
    }
}
