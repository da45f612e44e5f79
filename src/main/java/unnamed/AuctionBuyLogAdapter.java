package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.AuctionBuyLogBean;

import java.util.List;

/**
 * Rows of the auction membership purchase log: what was bought, the amount, the flow number, the
 * period it is in effect and a note.
 */
public class AuctionBuyLogAdapter extends BaseQuickAdapter<AuctionBuyLogBean.DataBean, BaseViewHolder> {

    public AuctionBuyLogAdapter(List<AuctionBuyLogBean.DataBean> data) {
        super(LayoutIds.item_rv_auction_buy_log, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AuctionBuyLogBean.DataBean item) {
        helper.setText(ViewIds.tv_auction_buy_log_name, item.getName());
        helper.setText(ViewIds.tv_auction_buy_log_money, item.getMoney());
        helper.setText(ViewIds.tv_auction_buy_log_flow_sn, item.getFlow_sn());
        helper.setText(ViewIds.tv_auction_buy_log_effect, item.getEffect());
        helper.setText(ViewIds.tv_auction_buy_log_tips, item.getTips());
    }
}
