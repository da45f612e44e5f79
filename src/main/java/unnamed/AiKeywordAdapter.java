/*
 * Shows each suggested keyword as the text of a row whose root view is itself a TextView, and the
 * view's selected state follows the item's flag.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.assistant.AiAuthBean;

import java.util.List;

/**
 * The assistant's suggested keywords under the input box; a row is one text, marked while selected.
 */
public class AiKeywordAdapter extends BaseQuickAdapter<AiAuthBean.AiBottomBtnBean, BaseViewHolder> {

    public AiKeywordAdapter(List<AiAuthBean.AiBottomBtnBean> data, Context context) {
        super(LayoutIds.item_ai_assistant_chat_bottom_btn_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AiAuthBean.AiBottomBtnBean item) {
        ((TextView) helper.itemView).setText(item.getKeyword());
        // The state is set on every bind, not only when true, because a recycled row would
        // otherwise keep the previous item's state.
        helper.itemView.setSelected(item.isSelected());
    }
}
