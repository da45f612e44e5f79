/*
 * Feeds a list of subscription content items into a multi-type RecyclerView adapter. Type 2 rows
 * show a video card whose author image and name come from the shared subscribeDetails, and type 1
 * rows show an article card. Every other type is passed to PublicPageUtils.setLayoutParamsZero. A
 * partial update whose first payload is "notifyLike_collection" re-sets only the like and collect
 * icons of video rows, without reloading images or text.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.bean.information.SubscribeDetailsBaseBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class SubscribeFeedAdapter extends BaseMultiItemQuickAdapter<SubscribeContentData, BaseViewHolder> {

    /**
     * Read on every type 2 bind, so it must be non-null by then. Replacing it affects only rows
     * bound afterwards.
     */
    public SubscribeDetailsBaseBean subscribeDetails;

    public SubscribeFeedAdapter(List<SubscribeContentData> data, SubscribeDetailsBaseBean subscribeDetails) {
        super(data);
        // Types 3 and Integer.MAX_VALUE both inflate the empty header layout. In convert, both
        // fall to the final else branch.
        addItemType(2, LayoutIds.item_subscribe_video_style1);
        addItemType(1, LayoutIds.item_subscribe_article_style);
        addItemType(3, LayoutIds.rv_empty_header_view);
        addItemType(Integer.MAX_VALUE, LayoutIds.rv_empty_header_view);
        this.subscribeDetails = subscribeDetails;
    }

    @Override
    public void convert(BaseViewHolder holder, SubscribeContentData model) {
        // The view type comes from the item's registered type and picks one of the three branches
        // below.
        int itemViewType = holder.getItemViewType();
        if (2 == itemViewType) {
            //视频类型
            GlideEngine.loadUrlImage(
                    getContext(),
                    subscribeDetails.getImage(),
                    holder.getView(ViewIds.iv_user_header));
            holder.setText(ViewIds.tv_subscribe_name, subscribeDetails.getName());
            holder.setText(ViewIds.tv_create_name, model.getCreated_at());
            holder.setText(ViewIds.tv_video_name, model.getTitle());
            GlideEngine.loadUrlImage(
                    getContext(),
                    model.getPoster(),
                    holder.getView(ViewIds.iv_video_poster));
            //赋值效果 点赞 收藏
            if (model.isIs_like()) {
                holder.setImageResource(ViewIds.iv_icon_dianzan, DrawableIds.common_icon_dianzan);
            } else {
                holder.setImageResource(ViewIds.iv_icon_dianzan, DrawableIds.common_icon_undianzan);
            }
            if (model.isIs_collect()) {
                holder.setImageResource(ViewIds.iv_icon_collection, DrawableIds.common_icon_collecton);
            } else {
                holder.setImageResource(ViewIds.iv_icon_collection, DrawableIds.common_icon_uncollection);
            }
        } else if (1 == itemViewType) {
            //文章类型
            holder.setText(ViewIds.tv_news_title, model.getTitle());
            // Counts are concatenated with a text suffix, e.g. a click count of 120 shows as
            // "120阅读".
            holder.setText(ViewIds.tv_new_browse_numbers, model.getClick_count() + "阅读");
            holder.setText(ViewIds.tv_new_likes_numbers, model.getLike_num() + "点赞");
            holder.setText(ViewIds.tv_news_time, model.getCreated_at());
            // Passing true hides the type badge on every article row.
            holder.setGone(ViewIds.sl_news_type, true);
            GlideEngine.loadImageWithPlaceHolder(
                    getContext(),
                    model.getPoster(),
                    holder.getView(ViewIds.iv_news_image),
                    DrawableIds2.app_nopic_square);

            // Overwrites the title set above with a red-tinted prefix followed by the title. An
            // empty or null title leaves only the prefix. This must stay after the plain setText,
            // or the plain title would replace it.
            if (model.isIs_top()) {
                holder.setText(ViewIds.tv_news_title, new SpanBuilder()
                        .appendTinted("[置顶]", Color.parseColor("#ff1d1d"))
                        .append(TextUtils.isEmpty(model.getTitle()) ? "" : model.getTitle())
                        .build());
            }

        } else {
            // Reached for any type other than 1 or 2, including both empty header types.
            PublicPageUtils.setLayoutParamsZero(holder);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, SubscribeContentData item,
                                   List<?> payloads) {
        super.convert(holder, item, payloads);
        // Only the first payload is checked, by its toString text. A null or empty list, or any
        // other first payload, changes nothing beyond the super call.
        if (payloads != null && payloads.size() > 0 && "notifyLike_collection".equals(payloads.get(0).toString())) {
            int itemViewType = holder.getItemViewType();
            // Only video rows carry the like and collect icons. Other types ignore this payload.
            if (2 == itemViewType) {
                //赋值效果  点赞 收藏
                if (item.isIs_like()) {
                    holder.setImageResource(ViewIds.iv_icon_dianzan, DrawableIds.common_icon_dianzan);
                } else {
                    holder.setImageResource(ViewIds.iv_icon_dianzan, DrawableIds.common_icon_undianzan);
                }
                if (item.isIs_collect()) {
                    holder.setImageResource(ViewIds.iv_icon_collection, DrawableIds.common_icon_collecton);
                } else {
                    holder.setImageResource(ViewIds.iv_icon_collection, DrawableIds.common_icon_uncollection);
                }
            }
        }
    }
}
