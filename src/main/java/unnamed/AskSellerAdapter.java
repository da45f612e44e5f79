/*
 * Shows inquiry questions from a goods detail bean as list rows, each with its question text and
 * reply count; convert simply hands each row to convertAskItem.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

public class AskSellerAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.InquiryBean.CommentListBean, BaseViewHolder> {
    public AskSellerAdapter(List<GoodsDetailV4Bean.InquiryBean.CommentListBean> data) {
        super(LayoutIds.item_goods_detail_ask_seller_layout, data);
    }

    public void convertAskItem(BaseViewHolder helper, GoodsDetailV4Bean.InquiryBean.CommentListBean item) {
        helper.setText(ViewIds4.tv_ask_content, item.getContent());
        helper.setText(ViewIds4.tv_answer_count, item.getReply_content_num());
        // Position comes from looking the item up in the adapter's data, so the row at position 0
        // hides its divider; other rows show it again explicitly because a recycled view may still
        // have it hidden.
        if (getItemPosition(item) == 0) {
            helper.setGone(ViewIds4.divide_view, true);
        } else {
            helper.setGone(ViewIds4.divide_view, false);
        }

    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailV4Bean.InquiryBean.CommentListBean commentListBean) {
        convertAskItem(holder, commentListBean);
    }
}
