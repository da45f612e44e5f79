/*
 * Binds each category bean to a row of public_rv_recommend_category_layout, setting its label and
 * colour. Which tab is selected lives in the beans, so a change shows only after the rows are
 * bound again.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

/**
 * The category tabs over the recommended shops; the selected tab is drawn in the main colour.
 */
public class RecommendTabAdapter extends BaseQuickAdapter<PublicCustomDataBean.RecommendCatBean, BaseViewHolder> {

    public RecommendTabAdapter(List<PublicCustomDataBean.RecommendCatBean> data) {
        super(LayoutIds.public_rv_recommend_category_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PublicCustomDataBean.RecommendCatBean item) {
        holder.setText(R.id.tv_category_title, item.getCat_alars());
        // Unselected tabs get the fixed colour 0xFF333333, whatever the main colour is.
        holder.setTextColor(R.id.tv_category_title, item.isSelected() ? CommonUtils.getMainColor() : 0xFF333333);
    }
}
