/*
 * Shows each filter group as a title plus a tag flow of its options and reports choices to the
 * listener. Every bind gives the flow a new tag adapter built from that group's options and
 * limited to one selection. The select callback maps the chosen position back to that option's id.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndustryCategoryBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * The industry meetings' filter groups: a group's title and its options, one of which can be chosen
 * (tapping the chosen one again clears it). A choice hands the group's id and the option's value on.
 */
public class ArticleTypeAdapter extends BaseQuickAdapter<ArticleIndustryCategoryBean.AIndustryShowData, BaseViewHolder> {
    /**
     * May be null; selections are then ignored.
     */
    public OnItemSelectListener listener;

    public ArticleTypeAdapter(List<ArticleIndustryCategoryBean.AIndustryShowData> data) {
        super(LayoutIds.rv_item_industry_show_data, data);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleIndustryCategoryBean.AIndustryShowData group) {
        helper.setText(ViewIds.tv_title, group.getmShowTitle());
        TagFlowLayout flow = helper.getView(ViewIds.flow_labels);
        flow.setMaxSelectCount(1);
        flow.setAdapter(new TagAdapter<ArticleIndustryCategoryBean.AIndustryShowData>(group.getData()) {
            @Override
            public View getView(FlowLayout parent, int position, ArticleIndustryCategoryBean.AIndustryShowData option) {
                TextView tv = new TextView(parent.getContext());
                // If 8dp is 24 px at 3x density, the tag gets 24 px on the left and right and 12
                // px on the top and bottom. Odd pixel values round down when halved.
                int pad = ScreenUtil.dip2px(8f);
                tv.setPadding(pad, pad / 2, pad, pad / 2);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#666666"));
                tv.setText(option.getmShowTitle());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                ((TextView) view).setTextColor(Color.parseColor("#5F4BDB"));
            }

            @Override
            public void unSelected(int position, View view) {
                ((TextView) view).setTextColor(Color.parseColor("#666666"));
            }
        });
        flow.setOnSelectListener(selected -> {
            if (listener != null) {
                // selected holds option positions, and with at most one selection the first is the
                // choice. Choosing position 2 sends the group id and option 2's id; clearing the
                // choice sends the group id and an empty string.
                listener.onItemSelect(group.getShowId(),
                        selected.isEmpty() ? "" : group.getData().get(selected.iterator().next()).getShowId());
            }
        });
    }

    public interface OnItemSelectListener {
        void onItemSelect(String type, String id);
    }
}
