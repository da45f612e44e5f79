/*
 * Quick adapter that fills each tag row with the tag's name and count from its bean.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

public class SemanticsTagAdapter extends BaseQuickAdapter {
    public SemanticsTagAdapter(List data) {
        super(LayoutIds.rv_item_goods_comment_tag, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Every item must be a SemanticsTagListBean; any other type throws ClassCastException
        // here.
        this.bindTag(holder, (GoodsDetailV4Bean.GoodsCommentBean.SemanticsTagListBean) item);
    }

    public void bindTag(BaseViewHolder holder, GoodsDetailV4Bean.GoodsCommentBean.SemanticsTagListBean bean) {
        // Both texts are set on every bind, so reused rows show only the current tag.
        holder.setText(ViewIds4.tv_name, bean.getName());
        holder.setText(ViewIds4.tv_count, bean.getCount());
    }
}
