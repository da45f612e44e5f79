/*
 * Adapter that inflates rv_item_futures_layout for each menu item. Its convert method sets the
 * title and a description that joins the index price and the change with two spaces.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;

import java.util.List;

/**
 * Futures prices of a hot-list component: name, price and change.
 */
public class FuturesListAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    public FuturesListAdapter(List<HomePageBean.MenuBean> data) {
        super(R.layout.rv_item_futures_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HomePageBean.MenuBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // Concatenated as text: a price of 3500 and a change of +1.2% show as "3500  +1.2%".
        holder.setText(R.id.tv_desc, item.getIndex_price() + "  " + item.getChange());
    }
}
