/*
 * Lists LvGoodsBean rows as checkbox-style text and toggles a row when it is tapped. rowText and
 * onRowClick override hooks of LiveListRowAdapter. The chosen goods ids collect in the static
 * AddGoodsActivity.selectedGoods.
 */
package unnamed;

import android.content.Context;

import com.evdania.ddshop.viewer.view.AddGoodsActivity;
import com.example.vhalllib.bean.LvGoodsBean;

import java.util.List;

/** Goods the anchor can add to the room; a tap selects or unselects one (AddGoodsActivity.selectedGoods). */
public class GoodsSelectAdapter extends LiveListRowAdapter {
    public GoodsSelectAdapter(Context context, List items) {
        super(context, items);
    }

    public void setData(List items) {
        setItems(items);
    }

    @Override
    public CharSequence rowText(Object item) {
        LvGoodsBean goods = (LvGoodsBean) item;
        // For example, a selected "Tea" priced 12 reads "☑ Tea  ¥12".
        return (goods.isIs_selected() ? "☑ " : "☐ ") + goods.getGoods_name() + "  ¥" + goods.getShop_price();
    }

    @Override
    public void onRowClick(Object item, int position) {
        LvGoodsBean goods = (LvGoodsBean) item;
        // Flips the flag first, so the check below reads the new state: a newly selected item adds
        // its id, and a cleared one removes it.
        goods.setIs_selected(!goods.isIs_selected());
        if (goods.isIs_selected()) {
            AddGoodsActivity.selectedGoods.add(goods.getGoods_id());
        } else {
            AddGoodsActivity.selectedGoods.remove(goods.getGoods_id());
        }
        notifyItemChanged(position);
    }
}
