package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.viewer.LiveNoticeData;

import java.util.List;

/** The replays of a notice's room ("直播回放" tab): title, anchor and viewers of each. */
public class NoticeAdapter extends BaseQuickAdapter<LiveNoticeData.RecordsBean, BaseViewHolder> {

    public NoticeAdapter(List<LiveNoticeData.RecordsBean> data) {
        super(LayoutIds.rv_item_live_playback, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveNoticeData.RecordsBean item) {
        holder.setText(ViewIds4.tv_item_title, item.getTitle());
        holder.setText(ViewIds4.tv_name_of_anchor, item.getAnchor_name());
        holder.setText(ViewIds4.tv_item_play_time, item.getLive_user_number() + "观看");
    }
}
