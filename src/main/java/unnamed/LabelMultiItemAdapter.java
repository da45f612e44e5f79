/*
 * Shows a list of LabelItem entries and picks one of three item layouts from each item's type. The
 * label text is always filled; the default type also gets a description, and the red type also
 * shows an arrow. convert simply calls the public convertLabelItem, which can also be called
 * directly on other holders.
 */
package unnamed;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.search.LabelItem;

import java.util.List;

public class LabelMultiItemAdapter extends BaseMultiItemQuickAdapter<LabelItem, BaseViewHolder> {

    public LabelMultiItemAdapter(List<LabelItem> data) {
        super(data);
        addItemType(LabelItem.TYPE_DEFAULT, LayoutIds.item_label_type_default);
        addItemType(LabelItem.TYPE_GRAY, LayoutIds.item_label_type_gray);
        addItemType(LabelItem.TYPE_RED, LayoutIds.item_label_type_red);
    }

    @Override
    public void convert(BaseViewHolder helper, LabelItem item) {
        convertLabelItem(helper, item);
    }

    public void convertLabelItem(BaseViewHolder helper, LabelItem item) {
        // Items of any other type are left unbound, and no layout is registered for them.
        switch (item.getItemType()) {
            case LabelItem.TYPE_DEFAULT:
                helper.setText(ViewIds4.tv_label_text, item.getText());
                helper.setText(ViewIds4.shop_hot_rank, item.getDesc());
                break;
            case LabelItem.TYPE_GRAY:
                helper.setText(ViewIds4.tv_label_text, item.getText());
                break;
            case LabelItem.TYPE_RED:
                helper.setText(ViewIds4.tv_label_text, item.getText());
                // Only red rows show the arrow. Each type has its own layout, and holders are
                // pooled by view type, so this visibility stays with red holders.
                helper.setVisible(ViewIds4.iv_arrow, true);
                break;
            default:
                break;
        }
    }
}
