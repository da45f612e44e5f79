package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The winning trial numbers of a finished trial, one per cell.
 */
public class TryGoodsPrizeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TryGoodsPrizeAdapter(List<String> data) {
        super(LayoutIds.item_try_goods_prize_number, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(ViewIds.tv_number, item);
    }
}
