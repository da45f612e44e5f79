/*
 * List adapter for refund-reason beans that draws a checkbox icon, the reason text and a divider
 * for each row. selectItem leaves only the bean at the given index selected, and getSelectedBean
 * returns the first selected bean or null.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RefundReasonParamsBean;

import java.util.List;

public class RefundReasonAdapter extends BaseQuickAdapter<RefundReasonParamsBean, BaseViewHolder> {

    public RefundReasonAdapter (List<RefundReasonParamsBean> data) {
        super(LayoutIds.rv_item_refund_reason, data);
    }

    @Override
    public void convert(BaseViewHolder holder, RefundReasonParamsBean item) {
        // Only the last row hides its divider. With three items, position 2 gets its divider gone
        // while positions 0 and 1 stay visible.
        if (getItemPosition(item) == getData().size() - 1) {
            holder.setGone(ViewIds4.view_divider_line, true);
        } else {
            holder.setVisible(ViewIds4.view_divider_line, true);
        }

        ImageView ivIconImg = holder.getView(ViewIds4.iv_item_1);
        if (item.isSelected()) {
            ivIconImg.setImageResource(DrawableIds.cb_selected);
        } else {
            ivIconImg.setImageResource(DrawableIds.cb_un_selected);
        }
        holder.setText(ViewIds4.tv_item_1, item.getReason());
    }

    public void selectItem(int index) {
        // An index outside 0 to size minus 1 leaves every bean unselected.
        for (int i = 0; i < getData().size(); i++) {
            if (i != index) {
                getData().get(i).setSelected(false);
            } else {
                getData().get(i).setSelected(true);
            }
        }
        // A full refresh is used because any number of rows may have changed their icon.
        notifyDataSetChanged();
    }

    public RefundReasonParamsBean getSelectedBean() {
        for (RefundReasonParamsBean bean : getData()) {
            if (bean.isSelected()) {
                return bean;
            }
        }
        return null;
    }
}
