/*
 * Binds message categories into the rv_message_list item layout. Each item is cast to
 * MessageCategoryBean and shown with its icon, its name colored by checked state and an unread
 * badge. Every cell's width is set to one fifth of the screen width.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.message.MessageCategoryBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * 消息种类列表的adapter
 *
 */

public class MessageCategoryAdapter extends BaseQuickAdapter {

    public MessageCategoryAdapter(List data) {
        super(LayoutIds.rv_message_list, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        // Items that are not MessageCategoryBean throw ClassCastException here.
        bindCategory(baseViewHolder, (MessageCategoryBean) item);
    }

    public void bindCategory(BaseViewHolder baseViewHolder, MessageCategoryBean bean) {
        GlideEngine.loadImage(getContext(), bean.getIcon(), (ImageView) baseViewHolder.findView(ViewIds4.iv_msg_icon), 0.0F);
        TextView mTvTitle = (TextView) baseViewHolder.findView(ViewIds4.tv_msg_trans_title);
        mTvTitle.setText(bean.getName());
        if (bean.isChecked()) {
            mTvTitle.setTextColor(CommonUtils.getColor("#0062EA"));
        } else {
            mTvTitle.setTextColor(CommonUtils.getColor("#333333"));
        }
        // Counts above 99 show "···" (150 shows "···"), 1 to 99 show the number (7 shows "7"), and
        // zero or less hide the badge.
        if (bean.getUnread() > 99) {
            baseViewHolder.setVisible(ViewIds4.stv_msg_tran_unread, true);
            baseViewHolder.setText(ViewIds4.stv_msg_tran_unread, "···");
        } else if (bean.getUnread() > 0) {
            baseViewHolder.setVisible(ViewIds4.stv_msg_tran_unread, true);
            baseViewHolder.setText(ViewIds4.stv_msg_tran_unread, bean.getUnread() + "");
        } else {
            baseViewHolder.setGone(ViewIds4.stv_msg_tran_unread, true);
        }
        RelativeLayout rl_category = (RelativeLayout) baseViewHolder.getView(ViewIds4.rl_root_view);
        ViewGroup.LayoutParams layoutParams = rl_category.getLayoutParams();
        // Truncated to int, so a 1080-pixel screen gives 216-pixel cells.
        int screenWidth = (int) (ScreenUtil.getScreenWidth() * 0.2);
        layoutParams.width = screenWidth;
        rl_category.setLayoutParams(layoutParams);
    }
}
