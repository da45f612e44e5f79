/*
 * Lists groups of meetings. Each row shows a type name and a nested two-column grid of that
 * group's meetings. convert casts the item and hands it to bindMeeting, which builds a new inner
 * adapter on each bind. Tapping a meeting opens its link, and tapping either the "more" text or
 * the "more" icon posts an event.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.NavigateUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class ResMeetingAdapter extends BaseQuickAdapter {

    public ResMeetingAdapter(List list) {
        super(LayoutIds.rv_item_res_meetings, list);
    }

    public void bindMeeting(final BaseViewHolder holder, final ArticleIndexBean.ResMeetingBean item) {
        holder.setText(ViewIds4.tv_data_title, item.getType().getName());
        final MeetingAdapter2 adapter = new MeetingAdapter2(item.getMeeting());
        final RecyclerView recyclerView = (RecyclerView) holder.getView(ViewIds4.recyclerView_data);
        // A new GridLayoutManager and adapter are set on every bind, so a recycled row never shows
        // another group's meetings.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        // The lambda captures this bind's inner adapter, so the clicked index is looked up in that
        // adapter's data.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onMeetingItemClick(adapter, baseQuickAdapter, view, i));
        // The text forwards its click to the icon, so both share the icon's handler set just
        // below.
        holder.findView(ViewIds4.tv_experts_more).setOnClickListener(view -> holder.findView(ViewIds4.iv_experts_more).callOnClick());
       holder.findView(ViewIds4.iv_experts_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts only when the group has at least one meeting; a null or empty list makes
                // the tap do nothing.
                if (item.getMeeting()!=null && item.getMeeting().size()>0){
                    LiveEventBus.get("selected_dn_article_new").post("行业峰会");
                }
            }
        });
    }

    public final void onMeetingItemClick(MeetingAdapter2 adapter, BaseQuickAdapter baseQuickAdapter, View view, int i) {
      // Reads the meeting at position i of the inner adapter. Meetings with a null or empty link
      // are not opened.
      if (!TextUtils.isEmpty(((ArticleIndexBean.MeetingBean) adapter.getData().get(i)).getMeeting_link())){
          NavigateUtils.navigate(getContext(),((ArticleIndexBean.MeetingBean) adapter.getData().get(i)).getMeeting_link());
      }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object resMeetingBean) {
        bindMeeting(baseViewHolder,(ArticleIndexBean.ResMeetingBean) resMeetingBean);
    }
}
