/*
 * List adapter that inflates item_jicai_details_base_msg for each row and fills the row's title
 * and message TextViews with the item's text, wrapped by SpanBuilder at size 13.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiDetailsItemMsgBean;

public class JiCaiDetailsMsgAdapter extends BaseQuickAdapter {
    public void bindMsgItem(BaseViewHolder holder, JiCaiDetailsItemMsgBean item) {
        holder.setText(ViewIds4.tv_jicai_msg_title, new SpanBuilder().appendSize(item.getTitle(), 13).build());
        holder.setText(ViewIds4.tv_jicai_msg, new SpanBuilder().appendSize(item.getMsg(), 13).build());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        // Every item must be a JiCaiDetailsItemMsgBean; any other type fails this cast.
        bindMsgItem(baseViewHolder, (JiCaiDetailsItemMsgBean) item);
    }

    public JiCaiDetailsMsgAdapter() {
        super(LayoutIds.item_jicai_details_base_msg);
    }
}
