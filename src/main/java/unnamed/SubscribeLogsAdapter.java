/*
 * Renders a subscription log list whose rows use one of four registered layouts chosen by item
 * type. convert hands each row to convertLog, which fills time-header rows with the title, loads a
 * poster into video rows and passes every other row to PublicPageUtils.setLayoutParamsZero.
 */
package unnamed;

import android.util.Log;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class SubscribeLogsAdapter extends BaseMultiItemQuickAdapter<SubscribeLogsBean, BaseViewHolder> {
    public SubscribeLogsAdapter(List<SubscribeLogsBean> data) {
        super(data);
        // Types 1 and Integer.MAX_VALUE share the empty header layout; each row's type comes from
        // its bean.
        addItemType(Integer.MIN_VALUE, LayoutIds.item_subscribe_all_logs_time);
        addItemType(1, LayoutIds.rv_empty_header_view);
        addItemType(2, LayoutIds.rv_item_subscribe_details_video);
        addItemType(Integer.MAX_VALUE, LayoutIds.rv_empty_header_view);

    }

    public void convertLog(BaseViewHolder holder, SubscribeLogsBean logsBean) {
        int itemViewType = holder.getItemViewType();
        Log.d("TAG","convert: "+logsBean.getTitle());
        if (Integer.MIN_VALUE == itemViewType) {
            holder.setText(ViewIds4.tv_time, logsBean.getTitle());
            holder.setVisible(ViewIds4.view_video_bottom_line,true);
        } else if(itemViewType == 2){
            GlideEngine.loadImageWithPlaceHolder(getContext(), logsBean.getPoster(), holder.getView(ViewIds4.iv_poster), DrawableIds2.app_nopic);
        }else {
            // Reached by types 1 and Integer.MAX_VALUE, the two types using the empty header
            // layout.
            PublicPageUtils.setLayoutParamsZero(holder);
        }
    }

    @Override
    public void convert(BaseViewHolder holder,SubscribeLogsBean logsBean) {
        convertLog(holder, logsBean);
    }
}
