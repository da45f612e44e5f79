/*
 * Lists live-stream playback records in a multi-type list where only view type 0 is registered,
 * using the playback item layout. For each record it loads the poster and the anchor portrait
 * through the Glide helper. It also fills in the title, anchor name, viewer count and live time.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.viewer.LiveNoticeData;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LivePlaybackAdapter extends BaseMultiItemQuickAdapter {
    public LivePlaybackAdapter(List list) {
        super(list);
        // Rows whose type is not 0 get no layout registered here.
        addItemType(0, LayoutIds.rv_item_livenotice_playback);
    }

    public void convertPlayback(BaseViewHolder baseViewHolder, LiveNoticeData.RecordsBean recordsBean) {
        // Rows of any other type are left unbound.
        if (baseViewHolder.getItemViewType() == 0) {
            bindImages(baseViewHolder, recordsBean);
            // The viewer count is followed by a fixed Chinese label.
            baseViewHolder.setText(ViewIds4.tv_item_play_time, recordsBean.getLive_user_number() + "观看");
            baseViewHolder.setText(ViewIds4.tv_item_live_time, recordsBean.getLive_time());
        }
    }

    public final void bindImages(BaseViewHolder baseViewHolder, LiveNoticeData.RecordsBean recordsBean) {
        // The poster gets 10 dp corners, converted to pixels, rounded on the left side only.
        GlideEngine.loadImage(getContext(), recordsBean.getPoster(), (ImageView) baseViewHolder.findView(ViewIds4.iv_item_big_image), ScreenUtil.dip2px(10.0f), RoundedCornersTransformation.CornerType.LEFT);
        baseViewHolder.setText(ViewIds4.tv_item_title, recordsBean.getTitle());
        // The portrait falls back to the default head icon as placeholder.
        GlideEngine.loadImageWithPlaceHolder(getContext(), recordsBean.getPortrait(), (ImageView) baseViewHolder.findView(ViewIds4.iv_item_icon), DrawableIds.icon_head_default);
        baseViewHolder.setText(ViewIds4.tv_item_des, recordsBean.getAnchor_name());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        convertPlayback(baseViewHolder, (LiveNoticeData.RecordsBean) item);
    }
}
