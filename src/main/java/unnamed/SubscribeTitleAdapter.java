/*
 * RecyclerView adapter that shows each item's title in a shape text view and colours that view by
 * the item's selected flag. BaseQuickAdapter inflates rv_item_subscribe_logs_title for each row
 * and calls convert whenever an item is bound.
 */
package unnamed;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.information.InformationBottomBean;

import java.util.List;

public class SubscribeTitleAdapter extends BaseQuickAdapter<InformationBottomBean.InformationBottomItemBean, BaseViewHolder> {
    public SubscribeTitleAdapter(List<InformationBottomBean.InformationBottomItemBean> list) {
        super(LayoutIds.rv_item_subscribe_logs_title, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, InformationBottomBean.InformationBottomItemBean informationBottomItemBean) {
        baseViewHolder.setText(ViewIds4.stv_title_name, informationBottomItemBean.getTitle());
        ShapeTextView shapeTextView = (ShapeTextView) baseViewHolder.getView(ViewIds4.stv_title_name);
        // Both branches set both fill and text colour because row views are reused. A selected row
        // gets fill #0062EA with white text and returns early. Any other row gets fill #F3F3F5
        // with #333333 text.
        if (informationBottomItemBean.isSelected()) {
            shapeTextView.setMSolid(Color.parseColor("#0062EA"));
            shapeTextView.setTextColor(Color.parseColor("#ffffff"));
            return;
        }
        shapeTextView.setMSolid(Color.parseColor("#F3F3F5"));
        shapeTextView.setTextColor(Color.parseColor("#333333"));
    }
}
