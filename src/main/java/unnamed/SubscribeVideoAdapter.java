/*
 * Binds each subscribed-content item to a playback row: convert hands every row to fillData, which
 * loads the poster through GlideEngine and fills the title, the viewer count with a "人观看" suffix,
 * the duration and the live time.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class SubscribeVideoAdapter extends BaseQuickAdapter<SubscribeContentData, BaseViewHolder> {

    public SubscribeVideoAdapter(List<SubscribeContentData> data) {
        // BaseQuickAdapter inflates this one layout for every row, so all items share a single
        // view type.
        super(LayoutIds.rv_item_subscribe_details_video_play_back, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SubscribeContentData item) {
        fillData(helper, item);
    }

    public void fillData(BaseViewHolder helper, SubscribeContentData item) {
        // 海报
        GlideEngine.loadUrlImage(getContext(), item.getPoster(), (ImageView) helper.getView(ViewIds.iv_poster_image));
        // 标题
        helper.setText(ViewIds.tv_video_title, item.getTitle());
        // 几人观看
        helper.setText(ViewIds.tv_viewer_number, item.getLive_user_number() + "人观看");
        // 播放时长
        helper.setText(ViewIds.tv_playing_time, item.getTime_long());
        // 发布时间
        helper.setText(ViewIds.tv_create_time, item.getLive_time());
    }
}
