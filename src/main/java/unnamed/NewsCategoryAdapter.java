package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicNewsCateShowBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

/**
 * News categories of a news component; the selected one is drawn in the main colour.
 */
public class NewsCategoryAdapter extends BaseQuickAdapter<PublicNewsCateShowBean, BaseViewHolder> {

    public NewsCategoryAdapter(List<PublicNewsCateShowBean> data) {
        super(LayoutIds.public_rv_news_second_category_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PublicNewsCateShowBean item) {
        holder.setText(R.id.tv_cate_name, item.getCat_name());
        holder.setTextColor(R.id.tv_cate_name, item.isSelected() ? CommonUtils.getMainColor() : 0xFF333333);
    }

    /** Leaves only the category at position selected. */
    public void selectCategory(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }
}
