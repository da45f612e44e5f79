/*
 * Binds each goods entry of the auction goods filter as a title with a check icon. The item's
 * selected flag, which is set elsewhere, decides both the icon and whether the title is red or
 * dark grey.
 */
package unnamed;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.AuctionProduceGoods;

import java.util.List;

/**
 * Goods cells of the auction search's goods filter, marked like the status rows when picked.
 */
public class AuctionGoodsAdapter extends BaseQuickAdapter<AuctionProduceGoods, BaseViewHolder> {

    public AuctionGoodsAdapter(List<AuctionProduceGoods> data) {
        super(LayoutIds1.rv_item_auction_selected, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AuctionProduceGoods item) {
        baseViewHolder.setVisible(ViewIds1.iv_selected_icon, item.isSelected());
        // The colour is read from the flag at bind time, so a changed flag shows only after the
        // row is rebound.
        baseViewHolder.setTextColor(ViewIds1.tv_title, Color.parseColor(item.isSelected() ? "#f71111" : "#333333"));
        baseViewHolder.setText(ViewIds1.tv_title, item.getGoods_name());
    }
}
