/*
 * Shows prize records as a striped table. The first row also shows the header, rows alternate
 * white and light gray by position, and a lone record with no phone number stands for the empty
 * state. In that case the header, background and empty text are shown instead of data.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ShakePrizeRecordBean;

import java.util.List;

public class ShakePrizeRecordAdapter extends BaseQuickAdapter<ShakePrizeRecordBean, BaseViewHolder> {
    public ShakePrizeRecordAdapter(List<ShakePrizeRecordBean> items) { super(LayoutIds.item_can_use_goods_layout, items); }

    @Override
    public void convert(BaseViewHolder helper, ShakePrizeRecordBean item) {
        // In the empty case the text views are not written, so they keep whatever the row last
        // held.
        if (getData().size() == 1 && TextUtils.isEmpty(item.getMobile_phone())) {
            helper.setVisible(ViewIds4.ll_item_header, true);
            helper.setVisible(ViewIds4.ll_item_bg, true);
            helper.setVisible(ViewIds4.tv_empty, true);
        } else {
            helper.setGone(ViewIds4.tv_empty, true);
            helper.setText(ViewIds4.tv_item_1, item.getCreated_at())
                    .setText(ViewIds4.tv_item_2, item.getMobile_phone())
                    .setText(ViewIds4.tv_item_3, item.getInfo());
            // getItemPosition finds the item's index in the data list. Position 0 is white and
            // shows the header, and position 3 is gray without a header.
            int pos = getItemPosition(item);
            if (pos % 2 == 0) {
                helper.getView(ViewIds4.ll_item_bg).setBackgroundColor(Color.WHITE);
            } else {
                helper.getView(ViewIds4.ll_item_bg).setBackgroundColor(Color.parseColor("#F5F5F5"));
            }
            if (pos == 0) {
                helper.setVisible(ViewIds4.ll_item_header, true);
            } else {
                helper.setGone(ViewIds4.ll_item_header, true);
            }
        }
    }
}
