/*
 * Binds one product review per row. When is_anonymous is "1", the row shows a fixed placeholder
 * name and passes a null portrait to the image loader. Each row then gets a three-column image
 * grid with its own CommentImageAdapter2.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsCommentsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/** The comment list of the comments screen: reviewer (hidden when anonymous), stars, time, text and pictures. */
public class CommentsAdapter extends BaseQuickAdapter<GoodsCommentsBean.DataBean, BaseViewHolder> {
    public CommentsAdapter(List<GoodsCommentsBean.DataBean> data, Context context) {
        super(LayoutIds.item_goods_comments_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsCommentsBean.DataBean item) {
        boolean anonymous = "1".equals(item.getIs_anonymous());
        holder.setText(ViewIds.tv_name, anonymous ? "匿名用户" : item.getNickname());
        holder.setText(ViewIds.tv_content, item.getContent());
        // The rank is shown as the number followed by 星, e.g. rank 4 gives "4星".
        holder.setText(ViewIds.tv_rank, item.getRank() + "星");
        holder.setText(ViewIds.tv_time, item.getCreated_at());
        GlideEngine.loadImageFitXY(holder.itemView.getContext(), anonymous ? null : item.getPortrait(), (ImageView) holder.getView(ViewIds.iv_user_head), 0);
        RecyclerView images = holder.getView(ViewIds4.rv_goods_image);
        // A new layout manager and adapter are set on every bind, recycled rows included, so the
        // grid always shows this item's images. A null image list becomes an empty one so the
        // adapter always gets a list.
        images.setLayoutManager(new GridLayoutManager(getContext(), 3));
        images.setAdapter(new CommentImageAdapter2(item.getImages() == null ? new ArrayList<>() : item.getImages()));
    }
}
