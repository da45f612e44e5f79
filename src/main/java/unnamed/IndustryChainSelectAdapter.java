/*
 * Renders each industry chain child as a row in item_mine_my_info_select_layout, showing its name
 * and a check icon whose look depends on whether the item is selected.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class IndustryChainSelectAdapter extends BaseQuickAdapter<IndustryChainBean.IndustryChainChildBean, BaseViewHolder> {


    public boolean selectable = true;

    public IndustryChainSelectAdapter(List<IndustryChainBean.IndustryChainChildBean> list) {
        super(LayoutIds.item_mine_my_info_select_layout, list);
    }

    public IndustryChainSelectAdapter(List<IndustryChainBean.IndustryChainChildBean> list, boolean selectable) {
        super(LayoutIds.item_mine_my_info_select_layout, list);
        this.selectable = selectable;
    }

    @Override
    public void convert(BaseViewHolder helper, IndustryChainBean.IndustryChainChildBean item) {
        View ivSelected = helper.findView(ViewIds.iv_selected);
        // The check icon's background is retinted with the main colour on every bind, before its
        // visibility is decided.
        ivSelected.getBackground().setTint(CommonUtils.getMainColor());
        // Selected items use the main colour and show the icon; for example, an unselected item
        // gets grey text #333333 and a hidden icon.
        helper.setText(ViewIds.tv_name, item.getName())
                .setTextColor(ViewIds.tv_name, item.isSelected() ? CommonUtils.getMainColor() : Color.parseColor("#333333"))
                .setVisible(ViewIds.iv_selected, item.isSelected());
    }
}
