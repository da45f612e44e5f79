/*
 * Adapter that binds each comment's name, text, star rank and avatar into
 * item_good_details_comments_layout. The avatar loads through GlideEngine with the row's own
 * context.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/** The goods detail's latest reviews: reviewer (hidden when anonymous), stars and text. */
public class GoodsCommentAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.GoodsCommentBean.CommentListBean, BaseViewHolder> {
    public GoodsCommentAdapter(List<GoodsDetailV4Bean.GoodsCommentBean.CommentListBean> data, Context context) {
        super(LayoutIds.item_good_details_comments_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsDetailV4Bean.GoodsCommentBean.CommentListBean item) {
        // Only the exact string "1" counts as anonymous; null, "0" or any other value shows the
        // nickname.
        boolean anonymous = "1".equals(item.getIs_anonymous());
        holder.setText(ViewIds.tv_name, anonymous ? "匿名用户" : item.getNickname());
        holder.setText(ViewIds.tv_content, item.getContent());
        // The rank is followed by 星, so a rank of 4 shows as "4星".
        holder.setText(ViewIds.tv_rank, item.getRank() + "星");
        GlideEngine.loadImageFitXY(holder.itemView.getContext(), item.getPortrait(), (ImageView) holder.getView(ViewIds.iv_user_head), 0);
    }
}
