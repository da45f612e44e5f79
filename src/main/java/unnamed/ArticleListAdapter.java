/*
 * Binds article entries to list rows, showing the title and add time, with a divider on every row
 * but the first.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndexBean;

import java.util.List;

public class ArticleListAdapter extends BaseQuickAdapter {

    public ArticleListAdapter(List list) {
        super(LayoutIds.rv_item_article_show_item_data,list);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        bindArticle(helper, (ArticleIndexBean.ExpertsData) item);
    }

    public void bindArticle(BaseViewHolder holder, ArticleIndexBean.ExpertsData item) {
        holder.setText(ViewIds4.tv_title, item.getTitle());
        holder.setText(ViewIds4.tv_time, item.getShow_add_time());
        // The divider is hidden at position 0 and shown otherwise, so dividers fall only between
        // rows; both branches set visibility so a recycled row never keeps the other state.
        if (getItemPosition(item) == 0) {
            holder.setGone(ViewIds4.view_divider, true);
        } else {
            holder.setVisible(ViewIds4.view_divider, true);
        }
    }
}
