/*
 * Shows SubscribeLogsBean search results, one row per bean with title, subscribe name and poster
 * image, then applies a tag to the title through TagSpanHelper. The tag label and its colour pair
 * depend on getType: "1" selects the first label and pair, and any other value, null included,
 * selects the second. A transparent placeholder covers empty titles, and a saved colour list
 * restores the title colour when the row is reused.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.view.text.config.Type;

import java.util.List;

public class SubscribeLogSearchAdapter extends BaseQuickAdapter<SubscribeLogsBean, BaseViewHolder> {
    public SubscribeLogSearchAdapter(List<SubscribeLogsBean> logsBeanList) {
        super(R.layout.item_subscribe_log_search_result, logsBeanList);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SubscribeLogsBean item) {
        helper.setText(R.id.title_tv, item.getTitle());
        helper.setText(R.id.t_subscribe_name, item.getSubscribe());
        GlideEngine.loadUrlImage(getContext(), item.getPoster(), (ImageView) helper.getView(R.id.iv_news_image));
        TextView titleTv = (TextView) helper.getView(R.id.title_tv);
        // The title's original colours are saved in a view tag only on the first bind of this
        // view, so a recycled row made transparent by an empty title can get them back.
        if (titleTv.getTag(R.id.title_tv) == null) {
            titleTv.setTag(R.id.title_tv, titleTv.getTextColors());
        }
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.title_tv, "无数据");
            // The placeholder text stays on the line but is drawn transparent, so the row keeps
            // its text height while showing nothing.
            helper.setTextColor(R.id.title_tv, getContext().getColor(R.color.transparent));
        } else {
            titleTv.setTextColor((ColorStateList) titleTv.getTag(R.id.title_tv));
        }
        // A new TagConfig for each bind means no setting carries over between recycled rows.
        TagConfig mConfig = new TagConfig(Type.TEXT);
        mConfig.setLabel("1".equals(item.getType()) ? "文章" : "视频");
        mConfig.setStrokeWidth((float) ScreenUtil.dip2px(10));
        mConfig.setRadius((float) ScreenUtil.dip2px(3));
        mConfig.setInnerPaddingRight(ScreenUtil.dip2px(5));
        mConfig.setInnerPaddingLeft(ScreenUtil.dip2px(5));
        mConfig.setIconPadding(ScreenUtil.dip2px(2));
        mConfig.setStrokeDashWidth(ScreenUtil.dip2px(1));
        mConfig.setTopLeftRadius(ScreenUtil.dip2px(1));
        if ("1".equals(item.getType())) {
            mConfig.setSelectedTextColor(Color.parseColor("#FF8400"));
            mConfig.setTextColor(Color.parseColor("#FFB341"));
        } else {
            mConfig.setSelectedTextColor(Color.parseColor("#027CFF"));
            mConfig.setTextColor(Color.parseColor("#55ADFF"));
        }
        TagSpanHelper.apply((TextView) helper.findView(R.id.title_tv), mConfig);
    }
}
