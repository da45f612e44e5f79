/*
 * Shows a list of goods activity entries, one row per entry. BaseQuickAdapter inflates the item
 * layout given in the constructor and calls convert for each row. convert hands off to
 * bindActivity, which fills in the name and short description and then tints the name label by the
 * entry's type.
 */
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

public class ActivityGoodsAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.ActivityBean, BaseViewHolder> {


    public ActivityGoodsAdapter(List<GoodsDetailV4Bean.ActivityBean> data) {
        super(LayoutIds.item_goods_detail_activity_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailV4Bean.ActivityBean item) {
        bindActivity(helper,item);
    }

    public void bindActivity(BaseViewHolder helper, GoodsDetailV4Bean.ActivityBean bean) {
        TextView textView = helper.getView(ViewIds4.tv_name);
        textView.setText(bean.getName());
        helper.setText(ViewIds4.tv_desc,bean.getShort_desc());

        // A switch on a String throws NullPointerException when getType() returns null. Any type
        // other than the three cases leaves the name label's background and text color as they
        // already were, so a reused row keeps its earlier styling.
        switch (bean.getType()) {
            case "gift":
                textView.setBackgroundResource(DrawableIds2.shape_corner_outline_f71111_3);
                textView.setTextColor(Color.parseColor("#F71111"));
                break;
            case "sample":
                textView.setBackgroundResource(DrawableIds2.shape_corner_outline_ff8f1f_3);
                textView.setTextColor(Color.parseColor("#FF8F1F"));
                break;
            case "jicai_demand":
                textView.setBackgroundResource(DrawableIds2.shape_corner_outline_00b578_3);
                textView.setTextColor(Color.parseColor("#00B578"));
                break;
        }
    }
}
