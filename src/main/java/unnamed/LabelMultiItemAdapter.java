package unnamed;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.search.LabelItem;

import java.util.List;

public class LabelMultiItemAdapter extends BaseMultiItemQuickAdapter<LabelItem, BaseViewHolder> {

    public LabelMultiItemAdapter(List<LabelItem> data) {
        super(data);
        // Item types 1 to 3 each get a layout. convertLabelItem must switch on the same values,
        // and any other type has no registered layout.
        addItemType(1, LayoutIds.item_label_type_default);
        addItemType(2, LayoutIds.item_label_type_gray);
        addItemType(3, LayoutIds.item_label_type_red);
    }

    @Override
    public void convert(BaseViewHolder helper, LabelItem item) {
        convertLabelItem(helper, item);
    }

    public void convertLabelItem(BaseViewHolder helper, LabelItem item) {
        // Only type 1 shows the description and only type 3 shows the arrow. Unknown types bind
        // nothing.
        switch (item.getItemType()) {
            case 1:
                helper.setText(ViewIds4.tv_label_text, item.getText());
                helper.setText(ViewIds4.shop_hot_rank, item.getDesc());
                break;
            case 2:
                helper.setText(ViewIds4.tv_label_text, item.getText());
                break;
            case 3:
                helper.setText(ViewIds4.tv_label_text, item.getText());
                helper.setVisible(ViewIds4.iv_arrow, true);
                break;
            default:
                break;
        }
    }
}
