/*
 * RecyclerView adapter over a list of ExpertsData that inflates one item layout per row. convert
 * fills each row: the title goes into a TextView, and the file URL is loaded as an image through
 * GlideEngine.loadUrlImage using the item view's context.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class ExpertsAdapter extends BaseQuickAdapter<ArticleIndexBean.ExpertsData, BaseViewHolder> {
    public ExpertsAdapter(List<ArticleIndexBean.ExpertsData> datas) {
        super(LayoutIds.rv_item_article_experts_data, datas);
    }

    @Override
    public void convert(BaseViewHolder holder, ArticleIndexBean.ExpertsData data) {
        holder.setText(ViewIds4.tv_experts_name, data.getTitle());
        GlideEngine.loadUrlImage(holder.itemView.getContext(), data.getFile_url(), holder.findView(ViewIds4.iv_experts_image));
    }

}
