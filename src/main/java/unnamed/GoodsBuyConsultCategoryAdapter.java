/*
 * Adapter that inflates item_goods_buy_consult_type_layouty for each BuyConsultBean. Selection is
 * read from each bean on every bind, so after changing it the item must be redrawn before the
 * style updates.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.BuyConsultBean;

import java.util.List;

/** The category strip of the ask-the-seller screen: each category's name, the selected one in red and bold. */
public class GoodsBuyConsultCategoryAdapter extends BaseQuickAdapter<BuyConsultBean, BaseViewHolder> {
    public GoodsBuyConsultCategoryAdapter(List<BuyConsultBean> list) {
        super(LayoutIds.item_goods_buy_consult_type_layouty, list);
    }

    @Override
    public void convert(BaseViewHolder holder, BuyConsultBean bean) {
        TextView textView = holder.getView(ViewIds4.tv_title);
        textView.setText(bean.getName());
        // Color and typeface are set in both states because recycled holders keep the previous
        // item's style; setting only the selected case would leave red bold text on unselected
        // rows.
        textView.setTextColor(Color.parseColor(bean.isSelected() ? "#F71111" : "#3D3D3D"));
        textView.setTypeface(Typeface.defaultFromStyle(bean.isSelected() ? Typeface.BOLD : Typeface.NORMAL));
    }
}
