/*
 * Shows assistant chat beans in a list, one row per bean, using a fixed row layout. For each row
 * the base quick adapter calls convert, which hands off to bindChatItem to fill the title and
 * message text and enable swiping on the row's menu layout.
 */
package unnamed;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.assistant.AiAssistantChatBean;
import com.ts_xiaoa.ts_widget.ItemMenuLayout;

import java.util.List;

/**
 * The assistant's chat sessions, one swipeable row each.
 */
public class AiChatAdapter extends BaseQuickAdapter<AiAssistantChatBean, BaseViewHolder> {


    public AiChatAdapter(List<AiAssistantChatBean> data, Context context) {
        super(LayoutIds.item_ai_assistant_chat_item,data);
    }

    public void bindChatItem(BaseViewHolder holder, AiAssistantChatBean chatBean) {
        ItemMenuLayout layout = holder.getView(ViewIds4.child_layout);
        // Set on every bind, since recycled rows keep whatever state their layout had.
        layout.setSwipeEnable(true);
        holder.setText(ViewIds4.tv_chat_title, chatBean.getTitle());
        holder.setText(ViewIds4.tv_chat_msg, chatBean.getMsg());
    }

    @Override
    public void convert(BaseViewHolder helper, AiAssistantChatBean item) {
        bindChatItem(helper, item);
    }
}
