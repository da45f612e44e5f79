package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * A subscription's picture tab: the posters in a three-column grid (the same cell as the logs'
 * poster rows); a tap opens the item's url.
 */
public class SubscribeGridAdapter extends BaseQuickAdapter<SubscribeContentData, BaseViewHolder> {

    public SubscribeGridAdapter(List<SubscribeContentData> data) {
        super(LayoutIds.rv_item_subscribe_details_video, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubscribeContentData item) {
        GlideEngine.loadImageWithPlaceHolder(getContext(), item.getPoster(), holder.getView(ViewIds4.iv_poster), DrawableIds2.app_nopic);
    }
}
