/*
 * Lists auction status filter options, marking selected ones with an icon and a red title.
 */
package unnamed;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.AuctionSearchStatusBean;

import java.util.List;

public class AuctionSearchAdapter extends BaseQuickAdapter<AuctionSearchStatusBean, BaseViewHolder> {

    public AuctionSearchAdapter(List<AuctionSearchStatusBean> data) {
        super(LayoutIds1.rv_item_auction_selected, data);
    }

    public void bindItem(BaseViewHolder baseViewHolder, AuctionSearchStatusBean item) {
        // Both branches set the icon and the colour, so a recycled row never keeps the previous
        // row's selection look.
        if(item.isSelected()) {
            baseViewHolder.setVisible(ViewIds1.iv_selected_icon, true);
            baseViewHolder.setTextColor(ViewIds1.tv_title, Color.parseColor("#f71111"));
        } else {
            baseViewHolder.setVisible(ViewIds1.iv_selected_icon, false);
            baseViewHolder.setTextColor(ViewIds1.tv_title, Color.parseColor("#333333"));
        }
        baseViewHolder.setText(ViewIds1.tv_title, item.getStatus());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AuctionSearchStatusBean item) {
        bindItem(baseViewHolder, item);
    }
}
