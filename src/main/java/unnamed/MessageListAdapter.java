/*
 * Adapter for message list entries that picks one of two layouts for each item and fills it from a
 * MessageListBean. getDefItemViewType returns a layout id as the view type, and
 * onCreateDefViewHolder inflates that id. convert sets the title, time and content. It shows or
 * hides the image card and goods count, marks unread messages with a red dot beside the title, and
 * shows the action row only when the item has both a link and a button label.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.message.MessageListBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {
    public MessageListAdapter(List<MessageListBean> data) {
        // The layout id 0 is never inflated here, because onCreateDefViewHolder builds each view from
        // viewType, which getDefItemViewType sets to a layout id.
        super(0, data);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout id from getDefItemViewType, so it can be inflated directly.
        View v = ViewInflater.inflate(parent, viewType);
        return new BaseViewHolder(v);
    }

    @Override
    public void convert(BaseViewHolder holder, MessageListBean item) {
        TextView tvMsgTitle = (TextView) holder.getView(ViewIds4.tv_msg_title);
        tvMsgTitle.setText(item.getTitle());
        holder.setText(ViewIds4.stv_msg_logistics_time, item.getCreated_at_format());
        TextView tvMsgContent = (TextView) holder.getView(ViewIds4.tv_msg_content);
        tvMsgContent.setText(item.getContent());

        // Holders are recycled, so both branches set visibility and minimum height; otherwise
        // values from a previous item would carry over.
        if (TextUtils.isEmpty(item.getImage_url())) {
            tvMsgContent.setMinHeight(0);
            holder.setGone(ViewIds4.cv_msg_image, true);
        } else {
            tvMsgContent.setMinHeight((int) getContext().getResources().getDimension(Dimens.dp_60));
            holder.setVisible(ViewIds4.cv_msg_image, true);
            GlideEngine.loadGoodsImage(getContext(), item.getImage_url(), (ImageView) holder.getView(ViewIds4.iv_msg_image));
            // A count of zero or less hides the label; for example, a count of 3 shows 共3个.
            if (item.getGoods_count() > 0) {
                holder.setVisible(ViewIds4.tv_goods_num, true);
                holder.setText(ViewIds4.tv_goods_num, String.format("共%s个", item.getGoods_count()));
            } else {
                holder.setVisible(ViewIds4.tv_goods_num, false);
            }
        }

        //是否未读
        if ("0".equals(item.getIs_read())) {
            // Builds a 6dp red rounded dot. setBounds is required because
            // setCompoundDrawablesRelative draws with the drawable's own bounds instead of
            // measuring it.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(Color.parseColor("#f71111"));
            drawable.setCornerRadius(getContext().getResources().getDimension(Dimens.dp_3));
            drawable.setBounds(0, 0, (int) getContext().getResources().getDimension(Dimens.dp_6), (int) getContext().getResources().getDimension(Dimens.dp_6));
            tvMsgTitle.setCompoundDrawablesRelative(null, null, drawable, null);
            tvMsgTitle.setCompoundDrawablePadding((int) getContext().getResources().getDimension(Dimens.dp_5));
        } else {
            // Clears the dot for read items, since a recycled TextView may still hold one.
            tvMsgTitle.setCompoundDrawablesRelative(null, null, null, null);
        }

        // The row stays hidden unless there is a button label and at least one of app_url or
        // http_url; a label with both urls empty still hides it.
        if ((TextUtils.isEmpty(item.getApp_url()) && TextUtils.isEmpty(item.getHttp_url())) || TextUtils.isEmpty(item.getButton())) {
            holder.setGone(ViewIds4.ll_action, true);
        } else {
            holder.setVisible(ViewIds4.ll_action, true);
            holder.setText(ViewIds4.tv_msg_action, item.getButton());
        }
    }

    @Override
    public int getDefItemViewType(int position) {
        MessageListBean mMessageListBean = getItem(position);
        // Referer "2" selects the article layout and any other value the logistics layout;
        // getReferer must not be null here, because equals is called on it.
        if (mMessageListBean.getReferer().equals("2")) { //文章
            return LayoutIds.item_msg_article;
        } else {
            return LayoutIds.item_msg_logistics;
        }
    }
}
