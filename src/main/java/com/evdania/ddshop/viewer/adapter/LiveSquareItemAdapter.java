/*
 * Binds live-square list entries to one of three row layouts chosen by item type: live, playback
 * and preview. Every row first fills the shared header through bindHeader (poster, title, anchor
 * avatar and name), then its own parts: up to three goods cards, a view count, a start time or a
 * booking count. Live rows can show a follow button and preview rows a booking button. A tap goes
 * through onFollowClick or onBookClick to followShop or bookLive, which post to the server. On
 * success they restyle the same button views and update the bound item, so a later rebind reads
 * the new state.
 */
package com.evdania.ddshop.viewer.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.viewer.LiveNoticeData;
import com.evdania.ddshop.bean.viewer.LiveSquareItemBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import unnamed.LayoutIds;
import unnamed.DrawableIds;
import unnamed.ViewIds4;
import unnamed.DrawableIds2;

/**
 * Each bean supplies its own view type and the adapter maps that type to a layout. Each layout
 * must contain every id that bindLiveItem and bindHeader look up for that type.
 */
public class LiveSquareItemAdapter extends BaseMultiItemQuickAdapter<LiveSquareItemBean.DataBean, BaseViewHolder> {
    public LiveSquareItemAdapter(List<LiveSquareItemBean.DataBean> data) {
        super(data);
        // Each constant pairs with one layout, and bindLiveItem switches on the same constants. A
        // type added here also needs a case there, or its rows are inflated but get no binding at
        // all.
        addItemType(LiveSquareItemBean.LIVING, LayoutIds.rv_item_live_living);
        addItemType(LiveSquareItemBean.PLAYBACK, LayoutIds.rv_item_live_playback);
        addItemType(LiveSquareItemBean.PREVIEW, LayoutIds.rv_item_live_preview);
    }

    @Override
    public void convert(BaseViewHolder holder, LiveSquareItemBean.DataBean item) {
        bindLiveItem(holder, item);
    }

    public void bindLiveItem(BaseViewHolder holder, LiveSquareItemBean.DataBean item) {
        // While this flag is set, RecyclerView does not hand this row's views to another position.
        // The lambdas attached below capture this item and these exact views.
        holder.setIsRecyclable(false);
        switch (holder.getItemViewType()) {
            case LiveSquareItemBean.LIVING:
                bindHeader(holder, item);

                // The three goods cards and both the goods and no-goods containers are hidden
                // first, so a bind never keeps visibility left over from an earlier item. The
                // branches below then reveal only what this item needs.
                holder.setVisible(ViewIds4.cl_goods1, false);
                holder.setVisible(ViewIds4.cl_goods2, false);
                holder.setVisible(ViewIds4.cl_goods3, false);
                holder.getView(ViewIds4.ll_item_goods_layout).setVisibility(View.GONE);
                holder.getView(ViewIds4.ll_item_nogoods_layout).setVisibility(View.GONE);
                if (item.getGoods() != null && item.getGoods().size() > 0) {
                    holder.getView(ViewIds4.ll_item_goods_layout).setVisibility(View.VISIBLE);
                    // Only indices 0 to 2 have card views. With five goods the first three are
                    // shown and the rest are skipped. With two goods, cards 1 and 2 are shown and
                    // card 3 stays hidden from the reset above.
                    for (int i = 0; i < item.getGoods().size(); i++) {
                        if (i == 0) {
                            holder.setVisible(ViewIds4.cl_goods1, true);
                            GlideEngine.loadGoodsImage(getContext(), item.getGoods().get(i).getGoods_thumb(), holder.findView(ViewIds4.iv_item_goods1));
                            holder.setText(ViewIds4.tv_item_goods_name1, item.getGoods().get(i).getGoods_name());
                            holder.setText(ViewIds4.tv_item_goods_price1, item.getGoods().get(i).getShop_price());
                        } else if (i == 1) {
                            holder.setVisible(ViewIds4.cl_goods2, true);
                            GlideEngine.loadGoodsImage(getContext(), item.getGoods().get(i).getGoods_thumb(), holder.findView(ViewIds4.iv_item_goods2));
                            holder.setText(ViewIds4.tv_item_goods_name2, item.getGoods().get(i).getGoods_name());
                            holder.setText(ViewIds4.tv_item_goods_price2, item.getGoods().get(i).getShop_price());
                        } else if (i == 2) {
                            holder.setVisible(ViewIds4.cl_goods3, true);
                            GlideEngine.loadGoodsImage(getContext(), item.getGoods().get(i).getGoods_thumb(), holder.findView(ViewIds4.iv_item_goods3));
                            holder.setText(ViewIds4.tv_item_goods_name3, item.getGoods().get(i).getGoods_name());
                            holder.setText(ViewIds4.tv_item_goods_price3, item.getGoods().get(i).getShop_price());
                        }
                    }
                } else {
                    // A null or empty goods list shows the no-goods container instead of the
                    // cards.
                    holder.getView(ViewIds4.ll_item_nogoods_layout).setVisibility(View.VISIBLE);
                }
                ShapeLinearLayout ll_click_btn = holder.getView(ViewIds4.ll_click_btn);
                TextView tv_click_btn = holder.getView(ViewIds4.tv_click_btn);
                ImageView iv_click_btn = holder.getView(ViewIds4.iv_click_btn);
                // The follow button appears only for items flagged as current platform. An
                // is_attension of exactly "1" gives the muted 已关注 style with the icon hidden, and
                // no listener is set in that case. Any other value, null included, gives the
                // main-color 关注 button with its icon and a click listener.
                if (item.isIs_current_platform()) {
                    ll_click_btn.setVisibility(View.VISIBLE);
                    if ("1".equals(item.getIs_attension())) {
                        ll_click_btn.setSolid(CommonUtils.getColor("#14333333"));
                        tv_click_btn.setTextColor(CommonUtils.getColor("#80333333"));
                        tv_click_btn.setText("已关注");
                        iv_click_btn.setVisibility(View.GONE);
                    } else {
                        ll_click_btn.setSolid(CommonUtils.getMainColor());
                        tv_click_btn.setTextColor(CommonUtils.getColor("#ffffff"));
                        tv_click_btn.setText("关注");
                        iv_click_btn.setVisibility(View.VISIBLE);
                        // The listener sits on the whole container. It passes the three button
                        // views so followShop can restyle them in place when the reply arrives.
                        ll_click_btn.setOnClickListener((View v) -> {
                            onFollowClick(ll_click_btn, tv_click_btn, iv_click_btn, item, v);
                        });
                    }
                } else {
                    ll_click_btn.setVisibility(View.GONE);
                }

                // The playing gif goes into two indicator views, one belonging to the goods
                // variant of the layout and one to the no-goods variant.
                GlideEngine.loadImage(getContext(), DrawableIds2.gif_playing, holder.findView(ViewIds4.iv_left_gif), 0.0f);
                // Only the second load is wrapped. If it throws, the stack trace is printed and
                // the bind still reaches the break.
                try {
                    GlideEngine.loadImage(getContext(), DrawableIds2.gif_playing, holder.findView(ViewIds4.iv_left_gif_no_goods), 0.0f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case LiveSquareItemBean.PLAYBACK:
                bindHeader(holder, item);
                //观看数量为空不显示
                if (TextUtils.isEmpty(item.getView()) || "0".equals(item.getView())) {
                    holder.getView(ViewIds4.tv_item_play_time).setVisibility(View.GONE);
                } else {
                    // A view count of "35" shows as 35观看. The literal string "0" is hidden just
                    // like an empty value.
                    holder.getView(ViewIds4.tv_item_play_time).setVisibility(View.VISIBLE);
                    holder.setText(ViewIds4.tv_item_play_time, item.getView() + "观看");
                }
                holder.setText(ViewIds4.tv_item_live_time, item.getLive_time());
                break;
            case LiveSquareItemBean.PREVIEW:
                bindHeader(holder, item);
                // The formatted start time is shown with 开播 appended; a preview row has no
                // view-count logic.
                holder.setText(ViewIds4.tv_item_play_time, item.getLive_time_format() + "开播");

                //商品
                holder.setVisible(ViewIds4.cl_goods1, false);
                holder.setVisible(ViewIds4.cl_goods2, false);
                holder.setVisible(ViewIds4.cl_goods3, false);
                holder.getView(ViewIds4.ll_item_goods_layout).setVisibility(View.GONE);
                holder.getView(ViewIds4.ll_item_nogoods_layout).setVisibility(View.GONE);
                if (item.getGoods() != null && item.getGoods().size() > 0) {
                    holder.getView(ViewIds4.ll_item_goods_layout).setVisibility(View.VISIBLE);
                    //预约人数
                    if (TextUtils.isEmpty(item.getBooking_people()) || "0".equals(item.getBooking_people())) {
                        // Each layout variant has its own booking-count view, and only the one
                        // inside the visible container is set. An empty count or "0" hides it,
                        // while "8" shows 8预约.
                        holder.getView(ViewIds4.tv_preview_num_with_goods).setVisibility(View.GONE);
                    } else {
                        holder.getView(ViewIds4.tv_preview_num_with_goods).setVisibility(View.VISIBLE);
                        holder.setText(ViewIds4.tv_preview_num_with_goods, item.getBooking_people() + "预约");
                    }

                    for (int i = 0; i < item.getGoods().size(); i++) {
                        if (i == 0) {
                            holder.setVisible(ViewIds4.cl_goods1, true);
                            GlideEngine.loadGoodsImage(getContext(), item.getGoods().get(i).getGoods_thumb(), holder.findView(ViewIds4.iv_item_goods1));
                            holder.setText(ViewIds4.tv_item_goods_name1, item.getGoods().get(i).getGoods_name());
                            holder.setText(ViewIds4.tv_item_goods_price1, item.getGoods().get(i).getShop_price());
                        } else if (i == 1) {
                            holder.setVisible(ViewIds4.cl_goods2, true);
                            GlideEngine.loadGoodsImage(getContext(), item.getGoods().get(i).getGoods_thumb(), holder.findView(ViewIds4.iv_item_goods2));
                            holder.setText(ViewIds4.tv_item_goods_name2, item.getGoods().get(i).getGoods_name());
                            holder.setText(ViewIds4.tv_item_goods_price2, item.getGoods().get(i).getShop_price());
                        } else if (i == 2) {
                            holder.setVisible(ViewIds4.cl_goods3, true);
                            GlideEngine.loadGoodsImage(getContext(), item.getGoods().get(i).getGoods_thumb(), holder.findView(ViewIds4.iv_item_goods3));
                            holder.setText(ViewIds4.tv_item_goods_name3, item.getGoods().get(i).getGoods_name());
                            holder.setText(ViewIds4.tv_item_goods_price3, item.getGoods().get(i).getShop_price());
                        }
                    }
                } else {
                    holder.getView(ViewIds4.ll_item_nogoods_layout).setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(item.getBooking_people()) || "0".equals(item.getBooking_people())) {
                        holder.getView(ViewIds4.tv_preview_num_without_goods).setVisibility(View.GONE);
                    } else {
                        holder.getView(ViewIds4.tv_preview_num_without_goods).setVisibility(View.VISIBLE);
                        holder.setText(ViewIds4.tv_preview_num_without_goods, item.getBooking_people() + "预约");
                    }
                }

                //是否可以预约展示
                ShapeLinearLayout ll_click_btn_preview = holder.getView(ViewIds4.ll_click_btn);
                TextView tv_click_btn_preview = holder.getView(ViewIds4.tv_click_btn);
                ImageView iv_click_btn_preview = holder.getView(ViewIds4.iv_click_btn);
                // The icon is hidden at the start of every preview bind because the booking button
                // never uses it.
                iv_click_btn_preview.setVisibility(View.GONE);
                // The button shows only when the item is current platform and is_show_booking is
                // true; otherwise the whole container is hidden. is_booking then picks between the
                // light main-color 已预约 style and the solid main-color 预约 style.
                if (item.isIs_current_platform()) {
                    if (item.isIs_show_booking()) {
                        ll_click_btn_preview.setVisibility(View.VISIBLE);
                        //预约展示
                        if (item.isIs_booking()) {
                            ll_click_btn_preview.setSolid(CommonUtils.getMainAlphaColor(0.1f));
                            tv_click_btn_preview.setTextColor(CommonUtils.getMainColor());
                            tv_click_btn_preview.setText("已预约");
                        } else {
                            ll_click_btn_preview.setSolid(CommonUtils.getMainColor());
                            tv_click_btn_preview.setTextColor(CommonUtils.getColor("#ffffff"));
                            tv_click_btn_preview.setText("预约");
                            // The listener is attached to the text view rather than the container,
                            // so only taps on the text start a booking. Booked rows get no
                            // listener from this bind.
                            tv_click_btn_preview.setOnClickListener((View v) -> {
                                onBookClick(ll_click_btn_preview, tv_click_btn_preview, item, v);
                            });
                        }
                    } else {
                        ll_click_btn_preview.setVisibility(View.GONE);
                    }
                } else {
                    ll_click_btn_preview.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * The poster target depends on the item. A living_status of 2 always uses the no-goods image
     * with all corners rounded. Any other status uses the goods image with only the left corners
     * rounded when goods exist, and otherwise the no-goods image. The radius is 10dp converted to
     * pixels.
     */
    public final void bindHeader(BaseViewHolder holder, LiveSquareItemBean.DataBean item) {
        if (item.getLiving_status() == 2) {
            GlideEngine.loadImage(getContext(), item.getPoster(), holder.findView(ViewIds4.iv_item_big_image_no_goods), ScreenUtil.dip2px(10.0f), RoundedCornersTransformation.CornerType.ALL);
        } else {
            if (item.getGoods() != null && item.getGoods().size() > 0) {
                GlideEngine.loadImage(getContext(), item.getPoster(), holder.findView(ViewIds4.iv_item_big_image), ScreenUtil.dip2px(10.0f), RoundedCornersTransformation.CornerType.LEFT);
            } else {
                GlideEngine.loadImage(getContext(), item.getPoster(), holder.findView(ViewIds4.iv_item_big_image_no_goods), ScreenUtil.dip2px(10.0f), RoundedCornersTransformation.CornerType.ALL);
            }
        }

        holder.setText(ViewIds4.tv_item_title, item.getTitle());
        // The avatar is loaded with a radius of 0 and falls back to the default head drawable.
        GlideEngine.loadImage(getContext(), item.getPortrait(), holder.findView(ViewIds4.iv_item_icon), 0.0f, DrawableIds.icon_head_default);
        holder.setText(ViewIds4.tv_name_of_anchor, item.getAnchor_name());
    }

    /**
     * 点击关注
     *
     * @param ll_click_btn
     * @param liveSquareItemBean
     */
    public final void onFollowClick(ShapeLinearLayout ll_click_btn, TextView tv_click_btn, ImageView iv_click_btn, LiveSquareItemBean.DataBean liveSquareItemBean, View v) {
        //关注主播
        followShop(ll_click_btn, tv_click_btn, iv_click_btn, liveSquareItemBean);
    }

    /**
     * 点击预约
     *
     * @param ll_click_btn_preview
     * @param tv_click_btn_preview
     * @param liveSquareItemBean
     * @param v
     */
    public final void onBookClick(ShapeLinearLayout ll_click_btn_preview, TextView tv_click_btn_preview, LiveSquareItemBean.DataBean liveSquareItemBean, View v) {
        bookLive(ll_click_btn_preview, tv_click_btn_preview, liveSquareItemBean);
    }

    /**
     * 关注主播
     *
     * @param ll_click_btn
     * @param liveSquareItemBean
     */
    public final void followShop(ShapeLinearLayout ll_click_btn, TextView tv_click_btn, ImageView iv_click_btn, LiveSquareItemBean.DataBean liveSquareItemBean) {
        //关注过的 不在个请求
        if (liveSquareItemBean == null || "1".equals(liveSquareItemBean.getIs_attension()))
            return;
        // When the user is not logged in, a fast login is started and nothing is sent; a later tap
        // runs the whole check again. The cast requires the adapter's context to be an Activity,
        // otherwise it throws ClassCastException.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(getContext(), (Activity) getContext());
            return;
        }

        // The seller id is the only request parameter, so an empty one ends the call without any
        // message.
        if (TextUtils.isEmpty(liveSquareItemBean.getSeller_id()))
            return;

        Map<String, String> map = new HashMap<>();
        map.put("seller_id", liveSquareItemBean.getSeller_id());
        // The reply is read as a raw JSONObject with code, message and data fields, not as a typed
        // bean.
        OkUtil.postHeaderRequest("https://api.example/api/app/v3/collect/shop/attentionOrCancelShop", this, map, new DialogCallback<JSONObject>() {

            @Override
            public void onFinish() {
                // Only defers to DialogCallback's own finish handling.
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    // A code of 200 applies the followed state only when data.is_attention is 1;
                    // any other value leaves the bean and the button unchanged. A code of 403
                    // posts an empty string on the outLogin LiveEventBus channel. Any other code
                    // toasts the server message when it is non-empty.
                    int code = response.body().getIntValue("code");
                    String msg = response.body().getString("message");
                    if (code == 200) {
                        // If a 200 reply has no data, object is null and the next line throws. The
                        // catch prints the exception and the button keeps its previous look.
                        JSONObject object = response.body().getJSONObject("data");

                        int is_attention = object.getIntValue("is_attention");
                        if (is_attention == 1) {
                            // Setting the flag on the bean makes the next bindLiveItem show 已关注.
                            // The listener stays attached, but later taps return early in
                            // followShop because the flag is now "1".
                            liveSquareItemBean.setIs_attension("1");
                            // This is the same muted color pair and text that bindLiveItem uses
                            // for an already-followed row, so an in-place update matches a fresh
                            // bind.
                            ll_click_btn.setSolid(CommonUtils.getColor("#14333333"));
                            tv_click_btn.setTextColor(CommonUtils.getColor("#80333333"));
                            tv_click_btn.setText("已关注");
                            iv_click_btn.setVisibility(View.GONE);
                        }
                    } else if (code == 403) {
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        if (!TextUtils.isEmpty(msg))
                            ToastUtils.show(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 直播预约
     *
     * @param ll_click_btn_preview
     * @param tv_click_btn_preview
     * @param liveSquareItemBean
     */
    public final void bookLive(ShapeLinearLayout ll_click_btn_preview, TextView tv_click_btn_preview, LiveSquareItemBean.DataBean liveSquareItemBean) {
        // Only the item id is sent, and liveSquareItemBean is read directly, so the item must be
        // non-null when this is called.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", liveSquareItemBean.getId());
        OkUtil.postHeaderRequest("https://api.example/api/app/v3/live/booking", this, map, new DialogCallback<ResponseBean<LiveNoticeData>>() {

            @Override
            public void onSuccess(Response<ResponseBean<LiveNoticeData>> response) {
                // The booked styling is applied only when both the body and its data are present.
                // The toast text comes from the server. The bean's booking flag is set and the
                // button stops taking taps.
                if (response.body() != null && response.body().getData() != null) {
                    // The toast text is taken from the data object, so it shows whatever message
                    // the server put there.
                    ToastUtils.show(response.body().getData().getMsg());
                    liveSquareItemBean.setIs_booking(true);
                    tv_click_btn_preview.setOnClickListener(null);
                    // This is the same light main-color style a preview row gets when bound with
                    // is_booking true, so the row looks unchanged after a rebind.
                    ll_click_btn_preview.setSolid(CommonUtils.getMainAlphaColor(0.1f));
                    tv_click_btn_preview.setTextColor(CommonUtils.getMainColor());
                    tv_click_btn_preview.setText("已预约");
                }
            }
        });
    }

}
