/*
 * Binds one subscription entry per row: icon, name and description, plus a follow button styled by
 * whether the item is already followed. Followed items show a gray button reading "已关注" with the
 * add marker hidden. Others show a blue button reading "关注".
 */
package unnamed;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.information.InformationSubscribeBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class InformationSubscribeAdapter extends BaseQuickAdapter<InformationSubscribeBean, BaseViewHolder> {

    public InformationSubscribeAdapter(List list) {
        super(LayoutIds.rv_item_information_subscribe, list);
    }

    @Override
    public void convert(BaseViewHolder helper, InformationSubscribeBean item) {
        bindSubscribeItem(helper, item);
    }

    public void bindSubscribeItem(final BaseViewHolder helper, InformationSubscribeBean item) {
        //加载图片
        GlideEngine.loadUrlImage(getContext(), item.getImage(), helper.getView(ViewIds4.civ_subscribe_icon));
        helper.setText(ViewIds4.tv_name, item.getName());
        helper.setText(ViewIds4.tv_desc, item.getDesc());

        ShapeLinearLayout llAttention = helper.getView(ViewIds4.sll_attention);
        //还原状态
        helper.setVisible(ViewIds4.tv_add_attention, true);
        llAttention.setSolid(Color.parseColor("#0062EA"));
        helper.setTextColor(ViewIds4.stv_attention, Color.parseColor("#ffffff"));
        // Followed items override the defaults just set: the marker is hidden, the background
        // turns gray and the text turns dark.
        if (item.isIs_collect()) {
            //已经关注
            helper.setGone(ViewIds4.tv_add_attention, true);
            llAttention.setSolid(Color.parseColor("#F3F3F5"));
            helper.setTextColor(ViewIds4.stv_attention, Color.parseColor("#333333"));
            helper.setText(ViewIds4.stv_attention, "已关注");
        } else {
            helper.setText(ViewIds4.stv_attention, "关注");
        }
    }
}
