/*
 * Fills a subscription row from its bean: the icon image, name and description, plus a follow
 * button whose colours, label and add sign follow the follow flag. The constructor picks the
 * layout once from the type, and both layouts must contain every id that convert looks up.
 */
package unnamed;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.information.InformationSubscribeBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * The followed subscriptions (type 0, button sll_attention) and the hot ones shown when none is
 * followed (type 1, button stv_attention): icon, name, description and the follow state.
 */
public class AttentionSubscribeAdapter extends BaseQuickAdapter<InformationSubscribeBean, BaseViewHolder> {

    public AttentionSubscribeAdapter(List<InformationSubscribeBean> data) {
        // Type 0, the followed-list layout, is the default.
        this(data, 0);
    }

    public AttentionSubscribeAdapter(List<InformationSubscribeBean> data, int type) {
        super(type == 1 ? LayoutIds.rv_item_information_subscribe : LayoutIds.rv_item_information_attention_subscribe, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationSubscribeBean item) {
        GlideEngine.loadUrlImage(getContext(), item.getImage(), helper.getView(ViewIds4.civ_subscribe_icon));
        helper.setText(ViewIds4.tv_name, item.getName());
        helper.setText(ViewIds4.tv_desc, item.getDesc());
        ShapeLinearLayout llAttention = helper.getView(ViewIds4.sll_attention);
        // When followed, the button has a light grey fill and dark text reading "已关注" (followed),
        // and the add sign is hidden. When not followed, it has a blue fill and white text reading
        // "关注" (follow), and the add sign is shown.
        llAttention.setSolid(Color.parseColor(item.isIs_follow() ? "#F3F3F5" : "#0062EA"));
        helper.setGone(ViewIds4.tv_add_attention, item.isIs_follow());
        helper.setTextColor(ViewIds4.stv_attention, Color.parseColor(item.isIs_follow() ? "#333333" : "#ffffff"));
        helper.setText(ViewIds4.stv_attention, item.isIs_follow() ? "已关注" : "关注");
    }
}
