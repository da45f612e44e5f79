/*
 * Multi-type list adapter for a subscription log feed. It renders one SubscribeLogsBean per row in
 * one of three ways: a time header, an article or video entry, or a collapsed placeholder row,
 * chosen by the holder's view type. Article and video rows load a poster or fallback image and set
 * the title and subscription name. When showTag is false, they also prepend a coloured type label
 * to the title through TagSpanHelper.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.view.text.config.Type;

import java.util.List;

/**
 * 订阅日志适配器
 */
public class SubscribeLogsAdapter2 extends BaseMultiItemQuickAdapter {

    /**
     * Set once by the constructor. When false, bindLogItem adds the type label span to each
     * article or video title.
     */
    public boolean showTag = false;

    public SubscribeLogsAdapter2(List data, boolean showTag) {
        super(data);
        // Types 1 and 2 share one row layout and differ only in bean data. Integer.MIN_VALUE and
        // Integer.MAX_VALUE mark the header and empty rows at either end of the int range.
        addItemType(Integer.MIN_VALUE, LayoutIds.item_subscribe_all_logs_time);
        addItemType(1, LayoutIds.item_subscribe_all_log_article);
        addItemType(2, LayoutIds.item_subscribe_all_log_article);
        addItemType(Integer.MAX_VALUE, LayoutIds.rv_empty_header_view);
        this.showTag = showTag;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        // The cast assumes every list entry is a SubscribeLogsBean. Any other type throws
        // ClassCastException during binding.
        bindLogItem( helper,  (SubscribeLogsBean) data);
    }

    public void bindLogItem(BaseViewHolder helper, SubscribeLogsBean bean) {
        int itemType = helper.getItemViewType();
        Log.d("TAG", "convert: " + bean.getTitle());
        // Header rows show the bean's title as the time text and hide the bottom line view.
        if (Integer.MIN_VALUE == itemType) {
            helper.setText(ViewIds4.tv_time, bean.getTitle());
            helper.setGone(ViewIds4.view_video_bottom_line, true);
        } else if (1 == itemType || 2 == itemType) {
            // An empty or null poster URL falls back to the bundled square no-picture drawable, so
            // the image view never keeps a recycled row's picture.
            if (!TextUtils.isEmpty(bean.getPoster())) {
                GlideEngine.loadUrlImage(
                        getContext(),
                        bean.getPoster(),
                        (ImageView) helper.getView(ViewIds4.iv_news_image)
                );
            } else {
                GlideEngine.loadImage(
                        getContext(),
                        DrawableIds2.app_nopic_square,
                        (ImageView) helper.getView(ViewIds4.iv_news_image)
                );
            }
            helper.setText(ViewIds4.title_tv, bean.getTitle());
            // The colour is reset on every bind because the placeholder branch below may have set
            // the same recycled view to transparent.
            helper.setTextColor(ViewIds4.title_tv, Color.parseColor("#333333"));
            helper.setText(ViewIds4.t_subscribe_name, bean.getSubscribe());
            if (!showTag) {
                // A missing title is replaced with placeholder text drawn in a transparent colour,
                // so the row keeps a text line but shows nothing visible.
                if (TextUtils.isEmpty(bean.getTitle())) {
                    helper.setText(ViewIds4.title_tv, "无数据");
                    helper.setTextColor(ViewIds4.title_tv,
                            getContext().getColor(ColorRes3.transparent));
                }
                TagConfig config = new TagConfig(Type.TEXT);
                // The bean type "1" selects the article label; every other value, including null,
                // gets the video label.
                config.setLabel("1".equals(bean.getType()) ? "文章" : "视频");
                config.setStrokeWidth(ScreenUtil.dip2px(10));
                config.setRadius(ScreenUtil.dip2px(3));
                config.setInnerPaddingRight(ScreenUtil.dip2px(5));
                config.setInnerPaddingLeft(ScreenUtil.dip2px(5));
                config.setIconPadding(ScreenUtil.dip2px(2));
                config.setStrokeDashWidth(ScreenUtil.dip2px(1));
                config.setTopLeftRadius(ScreenUtil.dip2px(1));
                // Type "1" uses the orange pair and any other type uses the blue pair, matching
                // the label chosen above.
                if ("1".equals(bean.getType())) {
                    config.setSelectedTextColor(Color.parseColor("#FF8400"));
                    config.setTextColor(Color.parseColor("#FFB341"));
                } else {
                    config.setSelectedTextColor(Color.parseColor("#027CFF"));
                    config.setTextColor(Color.parseColor("#55ADFF"));
                }
                // Applies the configured tag span to the title view, after the title text has been
                // set.
                TagSpanHelper.apply((TextView) helper.findView(ViewIds4.title_tv), config);
            }
        } else {
            // View types other than the four registered ones all reach this branch, including the
            // MAX_VALUE empty header, and are handed to PublicPageUtils.setLayoutParamsZero.
            PublicPageUtils.setLayoutParamsZero(helper);
        }
    }

}
