package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.AuctionRulesBean;

import java.util.List;

/**
 * The rules grid of the auction detail page: one cell per rule with its name, value and, when
 * there is one, a tip.
 */
public class AuctionRulesAdapter extends BaseQuickAdapter<AuctionRulesBean, BaseViewHolder> {

    public AuctionRulesAdapter(List<AuctionRulesBean> data) {
        super(LayoutIds.rv_auction_rules, data);
    }

    public void setData(List<AuctionRulesBean> data) {
        setList(data);
    }

    @Override
    public void convert(BaseViewHolder helper, AuctionRulesBean item) {
        helper.setText(ViewIds.tv_name, item.getName());
        helper.setText(ViewIds.tv_desc, item.getValue());
        helper.setText(ViewIds.tv_tips, item.getTips());
        helper.setGone(ViewIds.tv_tips, TextUtils.isEmpty(item.getTips()));
    }
}
