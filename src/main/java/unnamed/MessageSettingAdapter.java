/*
 * RecyclerView adapter that fills each notification-setting row from its bean, showing the title,
 * the description and a round switch icon whose state follows the bean's off flag.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.message.MessageSettingBean;

import java.util.List;

/** One push-notice category per row, with its switch (on unless the category is turned off). */
public class MessageSettingAdapter extends BaseQuickAdapter<MessageSettingBean, BaseViewHolder> {

    public MessageSettingAdapter(List<MessageSettingBean> data) {
        super(LayoutIds.rv_item_message_setting, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageSettingBean item) {
        holder.setText(ViewIds.tv_switch_title, item.getTitle());
        holder.setText(ViewIds.tv_switch_msg, item.getDesc());
        // A category marked off gets the unchecked icon; any other state, including the default,
        // shows it checked.
        holder.setImageResource(ViewIds.iv_switch, item.isStateOff() ? DrawableIds.ic_switch_round_unchecked : DrawableIds.ic_switch_round_checked);
    }
}
