/*
 * Binds each selectable entry to a list row: the name text and a check icon whose look depends on
 * the entry's selected flag. BaseQuickAdapter calls convert for each row, and convert delegates to
 * bindItem.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class IndustryChainAdapter2 extends BaseQuickAdapter<IndustryChainBean, BaseViewHolder> {

    public IndustryChainAdapter2(@Nullable List<IndustryChainBean> data) {
        super(R.layout.item_mine_my_info_select_layout,data);
    }

    public void bindItem(BaseViewHolder helper, IndustryChainBean item) {
        // The check icon's background is tinted with the main color on every bind. The view must
        // have a background for this call to work.
        helper.findView(R.id.iv_selected).getBackground().setTint(CommonUtils.getMainColor());
        // A selected entry shows its name in the main color with the check icon visible. An
        // unselected entry uses #333333 and sets the icon invisible, which hides it but keeps its
        // space in the layout.
        helper.setText(R.id.tv_name,item.getName())
                .setTextColor(R.id.tv_name
                        ,item.isSelected()?
                                CommonUtils.getMainColor():
                                Color.parseColor("#333333"))
                .setVisible(R.id.iv_selected
                        ,item.isSelected()?
                                true:
                                false);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, IndustryChainBean industryChainBean) {
        bindItem(baseViewHolder,industryChainBean);
    }
}
