package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;

import java.util.List;

/**
 * News articles of the selected category: title, time and reads.
 */
public class NewsCateModeAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    public NewsCateModeAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutIds.public_rv_news_cate_show_data_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HomePageBean.MenuBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_desc, item.getCreated_at() + "  " + item.getClick_count() + "次阅读");
    }
}
