/*
 * Fills one list row per article bean with its title, time, read count, image and a type marker.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.ArticleListBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class NewsListAdapter extends BaseQuickAdapter<ArticleListBean.DataBean, BaseViewHolder> {

    public NewsListAdapter(List<ArticleListBean.DataBean> list) {
        super(LayoutIds.rv_item_dnews, list);
    }

    /**
     * Called for each bound row. Rows are reused, so both branches of the type check set the
     * marker's visibility; otherwise a recycled row would keep the previous article's state.
     */
    @Override
    public void convert(BaseViewHolder holder, ArticleListBean.DataBean bean) {
        holder.setText(ViewIds4.tv_news_title, bean.getTitle());

        holder.setText(ViewIds4.tv_news_time, bean.getAdd_time());
        // Appends a fixed suffix to the count, so a count of 12 shows as "12次阅读".
        holder.setText(ViewIds4.tv_new_browse_numbers, bean.getClick_count() + "次阅读");

        GlideEngine.loadImageWithPlaceHolder(holder.itemView.getContext(), bean.getFile_url(), holder.findView(ViewIds4.iv_news_image), DrawableIds.app_nopic_square);

        // Comparing from the literal side means a null article type simply counts as not "1".
        if ("1".equals(bean.getArticle_type())) {
            holder.setVisible(ViewIds4.sl_news_type, true);
        } else {
            holder.setGone(ViewIds4.sl_news_type, true);
        }
    }
}
