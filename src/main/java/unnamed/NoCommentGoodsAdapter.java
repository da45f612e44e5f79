/*
 * Lists the goods of one order that still await a comment. For each row, convert loads the goods
 * image, fills in the name and attributes, and attaches a fresh click handler to the comment
 * button. A click goes to replyClickListener, which can be set through the setter or the public
 * field. The row position is read when the click happens, not when the row is bound.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.CommentNoCommentListBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * The goods of one order waiting for a comment; each row's comment button reports the row
 * position and the goods name to the reply listener.
 */
public class NoCommentGoodsAdapter extends BaseQuickAdapter<CommentNoCommentListBean.ResultBean.DataBean.GoodsBean, BaseViewHolder> {

    public ReplyClickListener replyClickListener;

    public NoCommentGoodsAdapter(List<CommentNoCommentListBean.ResultBean.DataBean.GoodsBean> data) {
        super(LayoutIds.item_common_no_comment_next_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommentNoCommentListBean.ResultBean.DataBean.GoodsBean item) {
        GlideEngine.loadGoodsImage(getContext(), item.getImage(), (ImageView) holder.getView(ViewIds.iv_goods_thumb));
        holder.setText(ViewIds.tv_goods_name, item.getGoods_name());
        // A null or empty attribute is replaced by an empty string before setText.
        holder.setText(ViewIds.tv_goods_attrs, TextUtils.isEmpty(item.getGoods_attr()) ? "" : item.getGoods_attr());
        // The handler is reassigned on every bind, so a recycled holder's button reports the goods
        // of the row it now shows, not an earlier one.
        holder.getView(ViewIds4.tv_item_bill_comment).setOnClickListener(v -> {
            // With no listener set, a tap on the comment button does nothing.
            if (replyClickListener != null) {
                // getAdapterPosition is read when the click happens, so it reflects moves since
                // the bind. It can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                replyClickListener.onReplyClick(holder.getAdapterPosition(), item.getGoods_name());
            }
        });
    }

    public void setReplyClickListener(ReplyClickListener replyClickListener) {
        this.replyClickListener = replyClickListener;
    }

    public interface ReplyClickListener {
        void onReplyClick(int adapterPosition, String content);
    }
}
