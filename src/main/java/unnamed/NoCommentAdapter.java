/*
 * Lists data entries, one row per shop. Each row shows the shop name and nests a vertical
 * RecyclerView of that entry's goods through NoCommentGoodsAdapter. Tapping the shop name reports
 * the seller id. A reply from the inner adapter reports the outer row position, the reply text and
 * the order id. Tapping a goods item opens GoodDetailsActivity with its goods_id. Both listener
 * fields are optional and checked for null when an event fires, so they may be set before or after
 * binding.
 */
package unnamed;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.CommentNoCommentListBean;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;

import java.util.List;

public class NoCommentAdapter extends BaseQuickAdapter<CommentNoCommentListBean.ResultBean.DataBean, BaseViewHolder> {

    public ReplyListener replyListener;
    public SellerClickListener sellerClickListener;


    public NoCommentAdapter(List<CommentNoCommentListBean.ResultBean.DataBean> data) {
        super(R.layout.item_common_no_comment_layout,data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentNoCommentListBean.ResultBean.DataBean item) {
        helper.setText(R.id.tv_shop_name,item.getShop_name());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // never shows the previous entry's goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        NoCommentGoodsAdapter adapter = new NoCommentGoodsAdapter(item.getGoods());
        recyclerView.setAdapter(adapter);

        ((TextView)helper.getView(R.id.tv_shop_name)).setOnClickListener(v -> {
            if (sellerClickListener != null){
                sellerClickListener.onSellerClick(item.getSeller_id());
            }
        });


        adapter.setReplyClickListener((adapterPosition, content) -> {
            if (replyListener != null){
                // helper.getAdapterPosition() is read at click time, not at bind time, so it
                // reflects the current outer position and can be RecyclerView.NO_POSITION (-1)
                // while the row is being removed. The inner adapterPosition argument is ignored.
                replyListener.onReply(helper.getAdapterPosition(),content,item.getOrder_id());
            }
        });

        adapter.setOnItemClickListener((adapter2, view, position) -> {
            Intent intent = new Intent(getContext(),GoodDetailsActivity.class);
            // Position indexes the inner goods list, so the lookup goes through the captured inner
            // adapter.
            intent.putExtra("goods_id",adapter.getItem(position).getGoods_id());
            getContext().startActivity(intent);
        });
    }

    /**
     * Replaces any earlier listener; passing null silences reply events.
     */
    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    /**
     * Replaces any earlier listener; passing null silences shop-name taps.
     */
    public void setSellerClickListener(SellerClickListener sellerClickListener) {
        this.sellerClickListener = sellerClickListener;
    }

    public interface ReplyListener{
        void onReply(int position, String replyContent, String orderId);
    }

    public interface SellerClickListener {
        void onSellerClick(String sellerId);
    }
}
