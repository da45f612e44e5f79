/*
 * For each commented goods, convert writes the shop name, the thumbnail, the goods name, the
 * comment text and its time. It then fills a three-column grid of the comment's pictures and sets
 * the stars from the rank string. All rows share one seller listener, which is read at tap time,
 * so a listener set after binding still receives taps.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.CommentHasCommentListBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.widget.star.SimpleRatingBar;

import java.util.List;

/**
 * One commented goods per row: its shop, the goods, the rating, the comment and its pictures.
 * Tapping the shop name reports the seller to the seller listener.
 */
public class HasCommentAdapter extends BaseQuickAdapter<CommentHasCommentListBean.ResultBean.DataBean, BaseViewHolder> {

    /**
     * May stay null; the tap handler checks it before reporting a seller.
     */
    public NoCommentAdapter.SellerClickListener sellerClickListener;

    public HasCommentAdapter(List<CommentHasCommentListBean.ResultBean.DataBean> data) {
        super(LayoutIds.item_common_has_comment_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommentHasCommentListBean.ResultBean.DataBean item) {
        holder.setText(ViewIds.tv_comment_shop_name, item.getShop_name());
        GlideEngine.loadGoodsImage(getContext(), item.getImage(), (ImageView) holder.getView(ViewIds.iv_goods_thumb));
        holder.setText(ViewIds.tv_goods_name, item.getGoods_name());
        holder.setText(ViewIds4.tv_comment_content, item.getContent());
        holder.setText(ViewIds4.tv_comment_time, item.getAdd_time());
        RecyclerView images = holder.getView(ViewIds.recyclerView);
        // A new layout manager and picture adapter are built on every bind, replacing whatever a
        // recycled row held.
        images.setLayoutManager(new GridLayoutManager(getContext(), 3));
        images.setAdapter(new CommentImageAdapter(item.getImages()));
        SimpleRatingBar ratingBar = holder.getView(ViewIds.srb_star);
        // A null or empty rank gives 0 stars; other text is parsed as a float, so "4.5" gives 4.5,
        // and text that is not a number throws NumberFormatException.
        ratingBar.setRating(TextUtils.isEmpty(item.getRank()) ? 0 : Float.parseFloat(item.getRank()));
        // The click handler is replaced on each bind, so a recycled row reports the seller of the
        // item it now shows.
        holder.getView(ViewIds.tv_comment_shop_name).setOnClickListener(v -> {
            if (sellerClickListener != null) {
                sellerClickListener.onSellerClick(item.getSeller_id());
            }
        });
    }

    public void setSellerClickListener(NoCommentAdapter.SellerClickListener sellerClickListener) {
        this.sellerClickListener = sellerClickListener;
    }
}
