package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.message.MessageListBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class MessageChatAdapter extends BaseQuickAdapter {
    public MessageChatAdapter(List data) {
        super(R.layout.rv_message_chat_list, data);
    }

    /**
     * Binds one chat row; its background, margin and divider depend on the item's position in the
     * whole list.
     */
    public void bindChat(BaseViewHolder helper, MessageListBean.ChatListBean item) {
        View rootView = (LinearLayout) helper.getView(R.id.ll_root_view);
        //设置布局
        if (getItemPosition(item) == 0 || getItemPosition(item) == 1 && getData().size() == 2) {
            rootView.setBackgroundResource(R.drawable.shape_corner_ffffff_10);
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, (int) getContext().getResources().getDimension(R.dimen.dp_10));
            rootView.setLayoutParams(layoutParams);
        } else if (getItemPosition(item) == 1) {
            rootView.setBackgroundResource(R.drawable.shape_corner_ffffff_10_tl_tr);
        } else if (getItemPosition(item) == getData().size() - 1) {
            rootView.setBackgroundResource(R.drawable.shape_corner_ffffff_10_bl_br);
        } else {
            rootView.setBackgroundColor(Color.WHITE);
        }
        GlideEngine.loadImage(getContext(), item.getIcon(), (ImageView) helper.findView(R.id.iv_msg_icon), 0.0F);
        helper.setText(R.id.tv_shop_name, item.getName());
        // The time and preview come from the first notify entry only.
        if (item.getNotify_list() != null && item.getNotify_list().size() > 0) {
            helper.setText(R.id.tv_message_time,
                    item.getNotify_list().get(0).getSend_time_format());
            helper.setText(R.id.tv_content,
                    item.getNotify_list().get(0).getTitle());
        }
        // Counts above 99 show "99+", and a count of 0 hides the badge below.
        if (item.getNot_read_count() > 99) {
            helper.setText(R.id.stv_msg_tran_unread, "99+");
        } else {
            helper.setText(R.id.stv_msg_tran_unread, "" + item.getNot_read_count());
        }
        if ("0".equals("" + item.getNot_read_count())) {
            helper.setGone(R.id.stv_msg_tran_unread, true);
        } else {
            helper.setVisible(R.id.stv_msg_tran_unread, true);
        }
        // The divider is hidden on the first and last items.
        if (getItemPosition(item) == getData().size() - 1 || getItemPosition(item) == 0) {
            helper.setGone(R.id.view_bottom_line, true);
        } else {
            helper.setVisible(R.id.view_bottom_line, true);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        bindChat(helper, (MessageListBean.ChatListBean) item);
    }
}
