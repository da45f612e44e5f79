/*
 * Renders a server-configured activity page as a multi-type RecyclerView: the constructor maps
 * each view type to a layout, and bindItem sends each CustomActInfoBean to a bind method that
 * fills nested lists, banners, countdown digits or absolutely placed custom views. Two one-second
 * Timers share state on the UI thread: countdownTimer advances currentTime, while refreshTimer
 * decrements countdown timestamps, pushes "notifyTime" payload updates and posts to the
 * "refresh_activies" LiveEventBus channel when a countdown, presale, live preview or pending key
 * comes due. Nested adapters are cached in viewCache by item position. setBaseTime supplies the
 * base time that countdowns subtract, and release cancels timers, cached adapters and the live
 * player.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.customact.CustomActCategoryBean;
import com.evdania.ddshop.bean.customact.CustomActCategoryList;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActParamsBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.bean.customact.CustomBasicDataBean;
import com.evdania.ddshop.bean.customact.GetLiveStatusBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomActUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.evdania.ddshop.viewer.view.LiveNoticeActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import unnamed.ParamsAdapter;
import unnamed.CustomActLabelAdapter;
import unnamed.CustomActCouponAdapter;
import unnamed.AuctionAdapterBase;
import unnamed.CouponListAdapter;
import unnamed.CustomCouponAdapter;
import unnamed.LayoutIds;
import unnamed.ActIdsGridAdapter;
import unnamed.ActivityGridAdapter;
import unnamed.DensityUtils;
import unnamed.ViewIds4;
import unnamed.DrawableIds2;
import unnamed.CustomActGoodsAdapter;
import unnamed.LoginManager;
import unnamed.ActivityListAdapter;
import unnamed.FlashSaleGoodsAdapter;
import unnamed.GridSpacingItemDecoration;
import unnamed.CouponGridStyleAdapter;
import unnamed.CouponSingleAdapter;
import unnamed.CouponDoubleAdapter;
import unnamed.RedEnvelopeChildAdapter;
import unnamed.NiceVideoController;
import unnamed.CustomActCategoryAdapter;
import unnamed.HorizontalActivityAdapter;

public class CustomActAdapter extends BaseMultiItemQuickAdapter<CustomActInfoBean, BaseViewHolder> {

    /**
     * Created lazily: bind methods start it only while this field is null, and stopRefreshTimer
     * cancels and nulls it, so the next bind after a stop schedules a fresh timer.
     */
    public Timer refreshTimer;
    /**
     * Started by the first bindItem call and kept until release; its only job is to increment
     * currentTime once per second.
     */
    public Timer countdownTimer;
    /**
     * baseTime stays fixed at the value from setBaseTime and every countdown is computed as a
     * stored timestamp minus baseTime; currentTime starts equal to baseTime and is advanced by
     * countdownTimer, then compared as a string against presale, live and pending timestamps.
     */
    public int baseTime = 0, currentTime = 0;
    public List itemList = new ArrayList();
    /**
     * Maps an item's adapter position (the Integer from getItemPosition) to the nested goods or
     * activity adapter built for it, so rebinding that row reuses the adapter and its current tab
     * contents; each bind method casts the entry back to its own adapter type, and release casts
     * every entry to AuctionAdapterBase.
     */
    public HashMap viewCache = new HashMap();
    /**
     * Holds timestamps that force a refresh; each refreshTimer tick compares every element with
     * the string form of currentTime, so elements only match when they are Strings with the same
     * digits.
     */
    public Set pendingRefreshKeys = new HashSet();
    /**
     * Passed unchanged to the nested goods adapters through their config setters.
     */
    public String sourceTag;
    /**
     * Set by initTxPlayer; playerStarted blocks a second initialisation until release clears both
     * fields.
     */
    public TXLivePlayer livePlayer;
    public boolean playerStarted;
    /**
     * tabRecyclerView and labelAdapter point at the most recently bound label row, which is what
     * scrollToLabel acts on.
     */
    public RecyclerView tabRecyclerView;
    public CustomActLabelAdapter labelAdapter;
    /**
     * Read without a null check in onLabelClick, so it has to be set through setClickListener
     * before a label tab can be tapped.
     */
    public ActivityClickListener clickListener;
    /**
     * Overwritten each time a type "5" or "6" custom block is built, so after binding only the
     * last created player and controller are referenced here.
     */
    public NiceVideoPlayer videoPlayer;
    public NiceVideoController videoController;

    /**
     * Registers a layout for each view type; several types share a layout, and every type
     * registered here has a matching branch in bindItem, so a new type needs both an entry here
     * and a dispatch branch there.
     */
    public CustomActAdapter(List data) {
        super(data);
        // Both sentinel types use the empty header layout; bindItem gives Integer.MAX_VALUE rows a
        // 10px height and collapses Integer.MIN_VALUE rows to zero height.
        addItemType(Integer.MAX_VALUE, LayoutIds.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE, LayoutIds.rv_empty_header_view);
        addItemType(1, LayoutIds.item_custom_act_index1);
        addItemType(2, LayoutIds.item_custom_act_index1);
        addItemType(3, LayoutIds.item_custom_act_index2);
        addItemType(4, LayoutIds.item_custom_act_index2);
        addItemType(5, LayoutIds.item_custom_act_index2);
        addItemType(0, LayoutIds.item_custom_act_index2);
        addItemType(11, LayoutIds.item_custom_act_index2);
        addItemType(14, LayoutIds.item_custom_act_index2);
        addItemType(15, LayoutIds.item_custom_act_index2);
        addItemType(6, LayoutIds.item_custom_act_index4);
        addItemType(7, LayoutIds.item_custom_act_index2);
        addItemType(8, LayoutIds.item_custom_act_index2);
        addItemType(9, LayoutIds.item_custom_act_index2);
        addItemType(10, LayoutIds.item_custom_act_index2);
        addItemType(16, LayoutIds.item_custom_act_index3);
        addItemType(17, LayoutIds.item_custom_act_index3);
        addItemType(18, LayoutIds.item_custom_act_index2);
        addItemType(19, LayoutIds.item_custom_act_index2);
        addItemType(20, LayoutIds.item_custom_act_index2);
        addItemType(21, LayoutIds.item_custom_act_index2);
        addItemType(22, LayoutIds.item_custom_act_index2);
        addItemType(23, LayoutIds.item_custom_act_index1);
        addItemType(24, LayoutIds.item_custom_act_index5);
        addItemType(25, LayoutIds.item_custom_act_index5);
        addItemType(26, LayoutIds.item_custom_act_index26);
        addItemType(29, LayoutIds.item_custom_act_index2);
        addItemType(30, LayoutIds.item_custom_act_index1);
    }

    /**
     * Ticks immediately and then every 1000 ms on a Timer thread, hopping to the UI thread through
     * runOnUiThread, so the context must be an Activity or the cast throws; all adapter data is
     * read and changed on the UI thread.
     */
    private void startRefreshTimer(Context context) {
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            public void run() {
                ((Activity) context).runOnUiThread(() -> {
                    // Each tick walks the whole data list and handles countdown, presale and
                    // live-preview items by act type; other types are ignored.
                    for (int i = 0; i < getData().size(); i++) {
                        if (16 == getData().get(i).getAct_type() && getData().get(i).getCount_down() != null) {
                            String acTime = "0";
                            if (!TextUtils.isEmpty("" + getData().get(i).getCount_down().getActivity_start_time())) {
                                acTime = "" + getData().get(i).getCount_down().getActivity_start_time();
                            }
                            // Remaining seconds before the start: with a stored start of 1000 and
                            // baseTime 990 this is 10; it drops to 9 and 999 is written back, so
                            // the stored timestamp moves toward baseTime instead of baseTime
                            // moving forward.
                            long startTime = Long.parseLong(acTime) - baseTime;
                            // Items with one second or less left are not touched, so the stored
                            // value stops at baseTime + 1 and the item stops changing.
                            if (startTime > 1) {
                                startTime--;
                                getData().get(i).getCount_down().setActivity_start_time((int) (baseTime + startTime));
                                // The flag is set true on each earlier decrement, so the refresh
                                // fires once in the tick that takes the remainder from 2 to 1; an
                                // item whose flag is unset when it reaches that tick just gets the
                                // flag set and no refresh.
                                if (startTime <= 1 && getData().get(i).isTimeFlag()) {
                                    getData().get(i).setTimeFlag(false);
                                    // Stopping before the post means no further ticks run for the
                                    // old data; the timer is restarted by the next bind that finds
                                    // refreshTimer null.
                                    stopRefreshTimer();
                                    LiveEventBus.get("refresh_activies").post("");
                                    //预热结束
                                } else {
                                    getData().get(i).setTimeFlag(true);
                                }
                                // The "notifyTime" payload routes to the payload convert, where
                                // bindItemPayload redraws only the countdown digits instead of
                                // rebuilding the row.
                                notifyItemChanged(i, "notifyTime");
                            }
                        } else if (17 == getData().get(i).getAct_type() && getData().get(i).getCount_down() != null) {
                            String acTime = "0";
                            if (!TextUtils.isEmpty("" + getData().get(i).getCount_down().getActivity_end_time())) {
                                acTime = "" + getData().get(i).getCount_down().getActivity_end_time();
                            }
                            long endTime = Long.parseLong(acTime) - baseTime;
                            if (endTime > 1) {
                                endTime--;
                                getData().get(i).getCount_down().setActivity_end_time((int) (baseTime + endTime));
                                if (endTime <= 1 && getData().get(i).isTimeFlag()) {
                                    getData().get(i).setTimeFlag(false);
                                    stopRefreshTimer();
                                    LiveEventBus.get("refresh_activies").post("");
                                } else {
                                    getData().get(i).setTimeFlag(true);
                                }
                                notifyItemChanged(i, "notifyTime");
                            }
                        } else if (18 == getData().get(i).getAct_type() && getData().get(i).getActivity_info() != null) {
                            List<CustomActivityInfoData> infoList = getData().get(i).getActivity_info();
                            for (CustomActivityInfoData infoData : infoList) {
                                for (CustomActGoodsBean goods : infoData.getGoods()) {
                                    if ("1".equals(goods.getStatus())) {
                                        if (("" + currentTime).equals(goods.getEnd_time())) {
                                            stopRefreshTimer();
                                            // This branch posts "immediately" where the countdown
                                            // branches post an empty string, so subscribers
                                            // receive a different message for presale changes.
                                            LiveEventBus.get("refresh_activies").post("immediately");
                                        }
                                    } else if ("0".equals(goods.getStatus())) {
                                        if (("" + currentTime).equals(goods.getStart_time())) {
                                            stopRefreshTimer();
                                            LiveEventBus.get("refresh_activies").post("immediately");
                                        }
                                    }
                                }
                            }
                        } else if (22 == getData().get(i).getAct_type()) {
                            if (getData().get(i).getBasic_data() != null) {
                                for (CustomBasicDataBean basicDataBean : getData().get(i).getBasic_data()) {
                                    if (null != basicDataBean.getOther_data()) {
                                        if ("3".equals(basicDataBean.getOther_data().getLive_status())) {
                                            if (("" + currentTime).trim()
                                                    .equals(String.valueOf(basicDataBean.getOther_data().getLive_time_timestamp().trim()))) {
                                                stopRefreshTimer();
                                                LiveEventBus.get("refresh_activies").post("");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Checked after the item loop in the same tick; stopRefreshTimer may already
                    // have run in this tick, and calling it again does nothing because the field
                    // is already null.
                    if (pendingRefreshKeys.size() > 0) {
                        for (Object key : pendingRefreshKeys) {
                            if (("" + currentTime).equals(key)) {
                                stopRefreshTimer();
                                LiveEventBus.get("refresh_activies").post("immediately");
                            }
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Cancels future ticks and nulls the field, which is the signal bind methods use to start a
     * new timer; a second call finds null and does nothing.
     */
    private void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * GETs the live status for an alias and compares the returned living_status with type, the
     * status the row was rendered with: "1" opens PlayVideoActivity, "3" opens LiveNoticeActivity
     * and "2" shows a toast, but a row rendered as "2" while the stream is now "1" or "3", or
     * rendered as "1" while it is now "2", posts a page refresh instead of navigating.
     */
    public final void requestLiveStatus(String id, String type) {
        HashMap params = new HashMap();
        params.put("alias", id);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/get_live_status", getContext(),
                params, new JsonCallback<ResponseBean<GetLiveStatusBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<GetLiveStatusBean>> response) {
                        // With no data in the body, or a living_status other than "1", "2" or "3",
                        // the callback does nothing.
                        if (response.body().getData() != null) {
                            switch (response.body().getData().getLiving_status()) {
                                case "1":
                                    if ("2".equals(type)) {
                                        LiveEventBus.get("refresh_activies").post("");
                                        return;
                                    }
                                    // Only reached when the row was not rendered as ended, so a
                                    // fresh live stream opens the player screen with the alias
                                    // from the response.
                                    CustomActAdapter.this.getContext().startActivity(
                                            new Intent(CustomActAdapter.this.getContext(), PlayVideoActivity.class).putExtra("alias",
                                                    response.body().getData().getAlias()));
                                    break;
                                case "2":
                                    ToastUtils.show("直播结束了~");

                                    if ("1".equals(type)) {
                                        LiveEventBus.get("refresh_activies").post("");
                                        return;
                                    }
                                    break;
                                case "3":
                                    if ("2".equals(type)) {
                                        LiveEventBus.get("refresh_activies").post("");
                                        return;
                                    }
                                    // Opens the preview screen with the id from the response, not
                                    // the alias that was sent.
                                    CustomActAdapter.this.getContext().startActivity(
                                            new Intent(CustomActAdapter.this.getContext(), LiveNoticeActivity.class).putExtra("id", response.body().getData().getId()));
                                    break;
                            }

                        }
                    }
                });
    }

    /**
     * 初始化腾讯直播播放器
     */
    public final void initTxPlayer(View itemView, CustomBasicDataBean.CustomOtherDataDTO contentType) {
        // Only the first live block bound after construction or release gets a player; later calls
        // return before any view or listener is touched.
        if (playerStarted) return;

        TXCloudVideoView txCloudVideoView = itemView.findViewById(ViewIds4.trtc_tc_cloud_view_main);
        ImageView imageView = itemView.findViewById(ViewIds4.iv_act_playing_btn);
        // The button starts with the paused drawable and the video view hidden until the player
        // reports the start event.
        imageView.setImageDrawable(getContext().getDrawable(DrawableIds2.iv_act_player_pause));
        txCloudVideoView.setVisibility(View.GONE);
        // The player renders into this item's TXCloudVideoView; the view reference is captured by
        // the listener below and by onPlayerClick.
        livePlayer = new TXLivePlayer(getContext());
        livePlayer.setPlayerView(txCloudVideoView);
        livePlayer.setRenderMode(1);
        livePlayer.setRenderRotation(0);
        livePlayer.enableHardwareDecode(true);
        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
        mPlayConfig.setEnableAEC(true);
        // Cache time is adjusted automatically between 1 and 5 seconds, and the connect retry
        // count is set to Integer.MAX_VALUE so the player keeps reconnecting.
        mPlayConfig.setAutoAdjustCacheTime(true);
        mPlayConfig.setMaxAutoAdjustCacheTime(5.0f);
        mPlayConfig.setMinAutoAdjustCacheTime(1.0f);
        mPlayConfig.setConnectRetryCount(Integer.MAX_VALUE);
        livePlayer.setConfig(mPlayConfig);
        livePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {

                // The failure codes hide the video and show the paused icon, the start code shows
                // the video and the playing icon, the loading code only logs; any other event
                // changes nothing.
                switch (i) {

                    // 播放失败
                    case -2303:
                    case -2301:
                    case 2103:
                        Log.d("TAG", "onPlayEvent: failure");
                        txCloudVideoView.setVisibility(View.GONE);
                        imageView.setImageDrawable(CustomActAdapter.this.getContext().getDrawable(DrawableIds2.iv_act_player_pause));
                        break;

                    // 开始播放
                    case 2004:
                        txCloudVideoView.setVisibility(View.VISIBLE);
                        Log.d("TAG", "onPlayEvent: start");
                        imageView.setImageDrawable(CustomActAdapter.this.getContext().getDrawable(DrawableIds2.iv_act_player_playing));
                        break;

                    // 加载中
                    case 2007:
                        Log.d("TAG", "onPlayEvent: loading");
                        break;

                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });

        Log.d("TAG", "initTxPlayer: " + contentType.getVideo_flv());
        // Set before the title and content listeners are attached, so a repeat call for another
        // row returns at the guard with no listeners wired.
        playerStarted = true;

        TextView titleText = itemView.findViewById(ViewIds4.tv_act_video_title);
        RelativeLayout re = itemView.findViewById(ViewIds4.rl_act_video_content);
        titleText.setOnClickListener(v -> {
            onLiveTitleClick(contentType, v);
        });
        // The stream is opened and then paused straight away, so the block shows its cover until
        // the user taps the content area, which calls onPlayerClick to resume.
        livePlayer.startLivePlay(contentType.getVideo_flv(), 1);
        livePlayer.pause();
        re.setOnClickListener(v -> {
            onPlayerClick(txCloudVideoView, imageView, v);
        });
    }

    /**
     * 直播标题点击事件
     */
    public final void onLiveTitleClick(CustomBasicDataBean.CustomOtherDataDTO contentType, View v) {
        // Sends the row's own live_status as the type, which lets requestLiveStatus detect that
        // the status changed since the page was rendered.
        requestLiveStatus(contentType.getLive_alias(), contentType.getLive_status());
    }

    /**
     * 直播按钮点击事件
     */
    public final void onPlayerClick(TXCloudVideoView txCloudVideoView, ImageView imageView, View v) {
        // Pausing hides the video and restores the paused icon here; resuming leaves visibility
        // and icon unchanged in this method, and only the play listener's start case makes them
        // visible again.
        if (livePlayer.isPlaying()) {
            livePlayer.pause();
            txCloudVideoView.setVisibility(View.GONE);
            imageView.setImageDrawable(getContext().getDrawable(DrawableIds2.iv_act_player_pause));
        } else {
            livePlayer.resume();
        }
    }

    /**
     * 水平活动类型点击事件
     */
    public final void onActivityTabSelected(CustomActGoodsAdapter hgra, CustomActInfoBean itemBean, HorizontalActivityAdapter tabAdapter,
                                            BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Switches the goods list to the tapped tab from the first activity_info entry, resets
        // each goods' now_time to origin_time so its countdown restarts from the original value,
        // marks only the tapped tab "active" and reapplies config with the current currentTime.
        List<CustomActivityInfoData> goodsList = itemBean.getActivity_info();
        // The goods list of the tapped tab becomes the adapter's data, replacing the previous
        // tab's list.
        hgra.setNewInstance(goodsList.get(0).getData().get(position).getGoods());
        for (int j = 0; j < hgra.getData().size(); j++) {
            hgra.getData().get(j).setNow_time(hgra.getData().get(j).getOrigin_time());
        }
        // Exactly one tab keeps classX "active"; bind methods read this flag on rebind to restore
        // the selection.
        for (int in = 0; in < tabAdapter.getData().size(); in++) {
            if (in == position) {
                tabAdapter.getData().get(in).setClassX("active");
            } else {
                tabAdapter.getData().get(in).setClassX("");
            }
        }
        hgra.setActConfig(currentTime, itemBean.getStyle_params(), itemBean.getGoods_style(), itemBean.getAct_logo(), itemBean);
        hgra.notifyDataSetChanged();
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * 竞拍商品点击事件
     */
    public final void onBiddingItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Items without a seckill_id are ignored; otherwise the bidding detail screen opens with
        // that id.
        CustomActGoodsBean bean = (CustomActGoodsBean) baseQuickAdapter.getData().get(position);
        if (TextUtils.isEmpty(bean.getSeckill_id())) return;
        Intent intent = new Intent(getContext(), BiddingDetailActivity.class);
        intent.putExtra("id", bean.getSeckill_id());
        getContext().startActivity(intent);
    }

    /**
     * 商品点击事件
     */
    public final void onGoodsItemClick(int itemBean, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The int parameter carries the view type passed in by bindCategoryTabs; items without a
        // goods_id are ignored and every type except 18 opens the goods detail screen.
        CustomActGoodsBean bean = (CustomActGoodsBean) baseQuickAdapter.getData().get(position);
        if (!TextUtils.isEmpty(bean.getGoods_id())) {
            if (18 == itemBean) {
                // 预售商品在此不跳转
                if ("1".equals(bean.getStatus())) {
                } else if ("1".equals(bean.getIs_order())) {
                }
            } else { //前往商品详情
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", bean.getGoods_id());
                getContext().startActivity(intent);
            }
        }
    }

    /**
     * 自定义标签分类tab点击事件
     */
    public final void onCategoryTabClick(CustomActCategoryAdapter categoryAdapter, AuctionAdapterBase cagra,
                                         BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Marks the tapped tab active and empties the goods of every other tab, so switching back
        // reloads them; then requests the tapped tab's goods by its activity_id and, on a
        // non-empty result, stores them on the tab and shows them in cagra.
        for (int i = 0; i < categoryAdapter.getData().size(); i++) {
            if (i == position) {
                categoryAdapter.getData().get(i).setClassX("active");
            } else {
                categoryAdapter.getData().get(i).setGoods(new ArrayList<>());
                categoryAdapter.getData().get(i).setClassX("");
            }
        }
        HashMap params = new HashMap();
        // The server receives the tab's activity_id under the "act_ids" key.
        params.put("act_ids", categoryAdapter.getData().get(position).getActivity_id());
        OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/get_cat_info",
                this, params, new DialogCallback<ResponseBean<CustomActCategoryList>>(getContext()) {
                    @Override
                    public void onSuccess(Response<ResponseBean<CustomActCategoryList>> response) {
                        // A null body payload or an empty list leaves the tab's previous goods and
                        // cagra untouched, just as the error callback does.
                        if (response != null
                                && response.body().getData() != null
                                && response.body().getData().getData() != null) {
                            if (response.body().getData().getData().size() > 0) {
                                // The previous list is cleared before the new one is stored, so an
                                // adapter still holding that old list sees it emptied.
                                categoryAdapter.getData().get(position).getGoods().clear();
                                categoryAdapter.getData().get(position).setGoods(response.body().getData().getData());
                                cagra.setNewInstance(categoryAdapter.getData().get(position).getGoods());
                            }
                        }

                    }

                    @Override
                    public void onError(Response<ResponseBean<CustomActCategoryList>> response) {
                        // 请求失败时不做处理
                    }
                });
        // Runs right after the request is queued, before any response, so the tab highlight
        // changes immediately and the goods follow when the response arrives.
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * 直播预告点击事件
     */
    public final void onLiveNoticeClick(CustomBasicDataBean.CustomOtherDataDTO contentType, View view) {
        // Same status check as the title tap; rows rendered as previews open the preview screen
        // unless the status has moved on.
        requestLiveStatus(contentType.getLive_alias(), contentType.getLive_status());
    }

    /**
     * 直播结束点击事件
     */
    public final void onLiveEndClick(CustomBasicDataBean.CustomOtherDataDTO contentType, View v) {
        // A row rendered as ended whose stream is still ended just shows the toast; if it went
        // live or into preview, the page is refreshed.
        requestLiveStatus(contentType.getLive_alias(), contentType.getLive_status());
    }

    /**
     * tab点击事件
     */
    public final void onLabelClick(List hor, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Reports the label's item_id to the listener and then moves the highlight; the list index
        // and adapter position must match, which holds because the adapter was built from this
        // list.
        clickListener.onSelected(((CustomActStyleParamsBean.LabelListBean) hor.get(position)).getItem_id());
        labelAdapter.setSelectedPosition(position);
    }

    /**
     * 双列商品点击事件
     */
    public final void onHorizontalGoodsClick(int type, ActGoodsDoubleLineRvAdapter goodsAdapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Items without a goods_id are ignored; type 21 opens the points-shop detail, type 18
        // opens the presale detail or books a presale, every other type opens the goods detail
        // screen.
        CustomActGoodsBean bean = (CustomActGoodsBean) baseQuickAdapter.getData().get(position);
        if (!TextUtils.isEmpty(bean.getGoods_id())) {
            if (21 == type) {
                Intent intent = new Intent(getContext(), IntegralShopDetailActivity.class);
                intent.putExtra("goods_id", bean.getGoods_id());
                getContext().startActivity(intent);
            } else if (18 == type) {
                // In bindDoubleLineGoods the clicked adapter and goodsAdapter are the same object,
                // so this reads the same bean as above.
                CustomActGoodsBean itemBean = (CustomActGoodsBean) goodsAdapter.getItem(position);
                // Status "1" or an existing order (is_order "1") opens the presale detail by
                // seckill_id; otherwise a tap books the presale through the adapter instead of
                // navigating.
                if ("1".equals(itemBean.getStatus())) {
                    getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class).
                            putExtra("seckill_id", itemBean.getSeckill_id()));
                } else {
                    if ("1".equals(itemBean.getIs_order())) {
                        getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class).
                                putExtra("seckill_id", itemBean.getSeckill_id()));
                    } else {
                        goodsAdapter.bookPreSell(itemBean.getSeckill_id());
                    }
                }
            } else {
                //前往商品详情
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", bean.getGoods_id());
                getContext().startActivity(intent);
            }
        }
    }

    /**
     * 抢购商品tab点击事件
     */
    public final void onFlashGoodsTabSelected(FlashSaleGoodsAdapter fsga, CustomActInfoBean itemBean, HorizontalActivityAdapter tabAdapter,
                                              BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Flash-sale counterpart of onActivityTabSelected: replaces the goods, moves the active
        // flag and passes the tapped tab's start time, end time and status title to the adapter;
        // now_time is not reset here.
        fsga.setNewInstance(itemBean.getActivity_info().get(0).getData().get(position).getGoods());
        for (int in = 0; in < tabAdapter.getData().size(); in++) {
            if (in == position) {
                tabAdapter.getData().get(in).setClassX("active");
            } else {
                tabAdapter.getData().get(in).setClassX("");
            }
        }
        fsga.setParams(currentTime, itemBean.getStyle_params(), itemBean.getGoods_style(),
                itemBean.getActivity_info().get(0).getData().get(position).getStart_time(),
                itemBean.getActivity_info().get(0).getData().get(position).getEnd_time(),
                CustomActUtils.getCustomBtnColor(itemBean),
                CustomActUtils.getCustomBtnFontColor(itemBean),
                itemBean.getAct_logo(),
                itemBean.getActivity_info().get(0).getData().get(position).getStatus_title(),
                sourceTag);
        fsga.notifyDataSetChanged();
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * 抢购商品点击事件
     */
    public final void onFlashGoodsClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Items without a goods_id are ignored; otherwise the goods detail screen opens.
        CustomActGoodsBean bean = (CustomActGoodsBean) baseQuickAdapter.getData().get(position);
        if (TextUtils.isEmpty(bean.getGoods_id())) return;
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", bean.getGoods_id());
        getContext().startActivity(intent);
    }


    /**
     * 活动类型，跳转商品详情
     */
    public final void onActivityDataClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Used by bindActivityList; the clicked element is a CustomActivityInfoData, whose own
        // goods_id decides the target.
        CustomActivityInfoData infoData = (CustomActivityInfoData) baseQuickAdapter.getData().get(position);
        if (TextUtils.isEmpty(infoData.getGoods_id())) return;
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", infoData.getGoods_id());
        getContext().startActivity(intent);
    }

    /**
     * Used by bindActivityGrid with the same rule: no goods_id, no navigation.
     */
    public final void onActivityDataClickAlt(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CustomActivityInfoData infoData = (CustomActivityInfoData) baseQuickAdapter.getData().get(position);
        if (TextUtils.isEmpty(infoData.getGoods_id())) return;
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", infoData.getGoods_id());
        getContext().startActivity(intent);
    }

    /**
     * 绑定自定义参数列表
     */
    public final void bindParams(BaseViewHolder helper, CustomActInfoBean itemBean) {
        // Coupon style 1 shows the params' images in a Banner and hides the list; any other style
        // shows them in a one-column vertical staggered grid and hides the banner; null or empty
        // params collapse the row.
        if (itemBean.getParams() != null &&
                itemBean.getParams().size() > 0) {
            List<CustomActParamsBean> listGoods = new ArrayList<>();
            listGoods.addAll(itemBean.getParams());
            if (1 == itemBean.getCoupon_style_type()) {
                Banner recyclerView = helper.getView(ViewIds4.banner);
                helper.setGone(ViewIds4.recyclerView_item, true);
                recyclerView.setVisibility(View.VISIBLE);
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < listGoods.size(); i++) {
                    // The banner receives only the image field of each param, in list order.
                    stringList.add(listGoods.get(i).getImage());
                }
                recyclerView.setAdapter(new BannerImageAdapter<String>(stringList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String url, int i, int i1) {
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        GlideEngine.loadUrlImage(holder.itemView.getContext(), url, holder.imageView);
                    }
                }).addBannerLifecycleObserver((LifecycleOwner) getContext());
                CommonUtils.setIndicatorBase(recyclerView, getContext());
            } else {
                RecyclerView recyclerView = helper.getView(ViewIds4.recyclerView_item);
                helper.setGone(ViewIds4.banner, true);
                recyclerView.setVisibility(View.VISIBLE);
                //其中1是span的个数，1是RecyclerView的orientation
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                ParamsAdapter adapter = new ParamsAdapter(listGoods);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

        } else {
            hideItem(helper);
        }
    }

    /**
     * 设置所有的时间基础
     */
    public void setBaseTime(int time, String source) {
        // Also resets currentTime to the new base, so presale and live timestamps are compared
        // from this value onward; all countdowns subtract baseTime, which starts at 0 until this
        // is called.
        baseTime = time;
        currentTime = baseTime;
        sourceTag = source;
    }

    /**
     * 水平活动页面
     */
    public final void bindHorizontalActivity(BaseViewHolder helper, CustomActInfoBean itemBean, int type) {
        // Tabs come from the first activity_info entry's data; fewer than four tabs use a
        // GridLayoutManager whose span equals the tab count so they share the width (3 tabs, span
        // 3), four or more scroll horizontally.
        try {
            RecyclerView recyclerView = helper.getView(ViewIds4.rl_item_act_horizontal);
            RecyclerView goodsRv = helper.getView(ViewIds4.rv_item_act_horizontal_data);
            List<CustomActivityInfoData> listGoods = new ArrayList<>();
            if (itemBean.getActivity_info() != null &&
                    itemBean.getActivity_info().size() > 0) {
                listGoods.addAll(itemBean.getActivity_info().get(0).getData());
                HorizontalActivityAdapter tabAdapter;
                if (listGoods.size() < 4) {
                    tabAdapter = new HorizontalActivityAdapter(listGoods, itemBean.getStyle_params(), listGoods.size());
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), listGoods.size());
                    recyclerView.setLayoutManager(layoutManager);
                } else {
                    tabAdapter = new HorizontalActivityAdapter(listGoods, itemBean.getStyle_params(), 0);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    recyclerView.setLayoutManager(layoutManager);
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                }
                // Picks the last tab whose classX is "active", defaulting to 0; the second loop
                // then clears all others, so tabs marked ["", "active", "active"] end with only
                // index 2 active.
                int activePos = 0;
                for (int i = 0; i < tabAdapter.getData().size(); i++) {
                    if ("active".equals(tabAdapter.getData().get(i).getClassX())) {
                        activePos = i;
                    }
                }

                for (int i = 0; i < tabAdapter.getData().size(); i++) {
                    if (i == activePos) {
                        tabAdapter.getData().get(i).setClassX("active");
                    } else {
                        tabAdapter.getData().get(i).setClassX("");
                    }
                }
                recyclerView.setAdapter(tabAdapter);

                goodsRv.setLayoutManager(new LinearLayoutManager(getContext()));
                CustomActGoodsAdapter hgra;
                // On first bind a new adapter is built for the active tab and cached under this
                // row's position; later binds reuse the cached one, which keeps whatever tab
                // content onActivityTabSelected last put in it.
                if (viewCache.get(getItemPosition(itemBean)) == null) {
                    hgra = new CustomActGoodsAdapter(itemBean.getActivity_info().get(0).getData().get(activePos).getGoods(), type, getContext());
                    goodsRv.setAdapter(hgra);
                    hgra.setActConfig(currentTime, itemBean.getStyle_params(), itemBean.getGoods_style(), itemBean.getAct_logo(),itemBean);
                    viewCache.put(getItemPosition(itemBean), hgra);
                } else {
                    hgra = (CustomActGoodsAdapter) viewCache.get(getItemPosition(itemBean));
                    goodsRv.setAdapter(hgra);
                }
                // Whichever branch ran, the goods list ends up attached to this row's
                // RecyclerView.
                goodsRv.setAdapter(hgra);

                // Adds the 4dp single-span spacing only when the RecyclerView has none, so running
                // this bind again on the same view does not stack spacing.
                if (goodsRv.getItemDecorationCount() == 0) {
                    int space = 4;
                    goodsRv.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dp2px(getContext(), space), false));
                }

                // Effectively final copies so the listener lambdas can capture the adapter and
                // position.
                CustomActGoodsAdapter finalHgra1 = hgra;
                int finalActivePos1 = activePos;
                tabAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    onActivityTabSelected(finalHgra1, itemBean, tabAdapter, baseQuickAdapter, view, position);
                });
                CustomActGoodsAdapter finalHgra = hgra;
                finalHgra.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    onBiddingItemClick(baseQuickAdapter, view, position);
                });
                // Brings the restored active tab into view when the tab row scrolls.
                recyclerView.scrollToPosition(finalActivePos1);
                if (refreshTimer == null) startRefreshTimer(getContext());
            } else {
                hideItem(helper);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            hideItem(helper);
        }
    }

    /**
     * 单双列商品列表（自定义标签分类）
     */
    public final void bindCategoryTabs(BaseViewHolder helper, CustomActInfoBean itemBean, int type) {
        // Category tabs always scroll horizontally; the first tab is preloaded with
        // category_data.data.data, other tabs start with their own goods until a tap fetches them,
        // and the goods area uses coupon_style_type as its column count.
        try {
            RecyclerView recyclerView = helper.getView(ViewIds4.rl_item_act_horizontal);
            RecyclerView goodsRv = helper.getView(ViewIds4.rv_item_act_horizontal_data);
            List<CustomActCategoryBean.CategoriesBean> listGoods = new ArrayList<>();
            // Missing category data or no categories collapses the row.
            if (itemBean.getCategory_data() == null ||
                    itemBean.getCategory_data().getCategories() == null
                    || itemBean.getCategory_data().getCategories().size() <= 0) {
                hideItem(helper);
            } else {
                listGoods.addAll(itemBean.getCategory_data().getCategories());
                CustomActCategoryAdapter cac = new CustomActCategoryAdapter(listGoods);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(layoutManager);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                int activePos = 0;
                for (int i = 0; i < cac.getData().size(); i++) {
                    if ("active".equals(cac.getData().get(i).getClassX())) {
                        activePos = i;
                    }
                }

                for (int i = 0; i < cac.getData().size(); i++) {
                    if (i == activePos) {
                        cac.getData().get(i).setClassX("active");
                    } else {
                        cac.getData().get(i).setClassX("");
                    }
                    // Only index 0 is filled from the preloaded list, whatever the active position
                    // is.
                    if (i == 0) {
                        cac.getData().get(i).setGoods(itemBean.getCategory_data().getData().getData());
                    }
                }
                recyclerView.setAdapter(cac);

                // The span count is coupon_style_type, so style 2 gives two columns; a style of 0
                // makes GridLayoutManager throw and the catch below hides the row.
                goodsRv.setLayoutManager(new GridLayoutManager(getContext(), itemBean.getCoupon_style_type()));
                if (1 == itemBean.getCoupon_style_type()) {
                    ActGoodsCategorySingleLineRvAdapter cagra;
                    // Style 1 builds a single-line adapter and caches it under this row's
                    // position; a cached entry is cast back to the same type, so a row must keep
                    // one style between binds.
                    if (viewCache.get(getItemPosition(itemBean)) == null) {
                        cagra = new ActGoodsCategorySingleLineRvAdapter(cac.getData().get(activePos).getGoods(), type, getContext());
                        goodsRv.setAdapter(cagra);
                        cagra.setStyleInfo(itemBean.getAct_logo()
                                , CustomActUtils.getCustomBtnColor(itemBean),
                                CustomActUtils.getCustomBtnFontColor(itemBean),
                                sourceTag, itemBean);
                        viewCache.put(getItemPosition(itemBean), cagra);
                    } else {
                        cagra = (ActGoodsCategorySingleLineRvAdapter) viewCache.get(getItemPosition(itemBean));
                        goodsRv.setAdapter(cagra);
                    }
                    goodsRv.setAdapter(cagra);


                    if (goodsRv.getItemDecorationCount() == 0) {
                        int space = 4;
                        goodsRv.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dp2px(getContext(), space), false));
                    }

                    int finalActivePos2 = activePos;
                    AuctionAdapterBase fcagra1 = cagra;
                    // Goods taps go through onGoodsItemClick with this row's view type; tab taps
                    // refetch goods into this same adapter.
                    fcagra1.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                        onGoodsItemClick(type, baseQuickAdapter, view, position);
                    });
                    cac.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                        onCategoryTabClick(cac, fcagra1, baseQuickAdapter, view, position);
                    });
                    recyclerView.scrollToPosition(finalActivePos2);
                } else {
                    // Any style other than 1 uses the double-line adapter with the same caching
                    // and wiring as the single-line branch.
                    ActGoodsDoubleLineRvAdapter cagra;
                    if (viewCache.get(getItemPosition(itemBean)) == null) {
                        cagra = new ActGoodsDoubleLineRvAdapter(cac.getData().get(activePos).getGoods(), type, getContext());
                        goodsRv.setAdapter(cagra);
                        cagra.setActStyle(itemBean.getAct_logo()
                                , CustomActUtils.getCustomBtnColor(itemBean),
                                CustomActUtils.getCustomBtnFontColor(itemBean),
                                sourceTag, itemBean);
                        viewCache.put(getItemPosition(itemBean), cagra);
                    } else {
                        cagra = (ActGoodsDoubleLineRvAdapter) viewCache.get(getItemPosition(itemBean));
                        goodsRv.setAdapter(cagra);
                    }
                    goodsRv.setAdapter(cagra);

                    if (goodsRv.getItemDecorationCount() == 0) {
                        int space = 4;
                        goodsRv.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dp2px(getContext(), space), false));
                    }

                    int finalActivePos1 = activePos;
                    AuctionAdapterBase fcagra = cagra;
                    fcagra.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                        onGoodsItemClick(type, baseQuickAdapter, view, position);
                    });
                    cac.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                        onCategoryTabClick(cac, fcagra, baseQuickAdapter, view, position);
                    });
                    recyclerView.scrollToPosition(finalActivePos1);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            hideItem(helper);
        }
    }

    /**
     * 倒计时
     */
    public final void bindCountdown(BaseViewHolder helper, CustomActInfoBean itemBean, int type) {
        // Uses the plate background image if given and falls back to "#333333" for the digit
        // colour; type 16 counts to the start time and type 17 to the end time, and a timestamp
        // not after baseTime collapses the row.
        if (itemBean.getCount_down() != null) {

            if (!TextUtils.isEmpty(itemBean.getCount_down().getApp_plate_bg_image())) {
                GlideEngine.loadUrlImage(getContext(), itemBean.getCount_down().getApp_plate_bg_image(), (ImageView) helper.getView(ViewIds4.iv_time_bg));
            }
            String color;
            if (TextUtils.isEmpty(itemBean.getCount_down().getCountdown_font_color())) {
                color = "#333333";
            } else {
                color = itemBean.getCount_down().getCountdown_font_color();
            }
            if (16 == type) {
                if (itemBean.getCount_down().getActivity_start_time() > baseTime) {
                    helper.setText(ViewIds4.tv_act_time_title, "距活动开始时间仅剩");
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_act_time_title), getContext(),
                            itemBean.getCount_down().getFont_color(), "#333333");
                    // The remaining seconds are the stored start minus baseTime; each refreshTimer
                    // tick lowers the stored start by one, so this shrinks while baseTime stays
                    // put.
                    showCountdown(itemBean.getCount_down().getActivity_start_time() - baseTime, helper, color);
                } else {
                    hideItem(helper);
                }
            } else if (17 == type) {
                if (itemBean.getCount_down().getActivity_end_time() > baseTime) {
                    helper.setText(ViewIds4.tv_act_time_title, "距活动结束时间仅剩");
                    CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_act_time_title), getContext(),
                            itemBean.getCount_down().getFont_color(), "#333333");
                    showCountdown(itemBean.getCount_down().getActivity_end_time() - baseTime, helper, color);
                } else {
                    hideItem(helper);
                }
            } else if (23 == type) {
                hideItem(helper);
            }
            // Starts the per-second ticks whenever count_down is present, even for a row that was
            // just collapsed.
            if (refreshTimer == null) startRefreshTimer(getContext());
        } else {
            hideItem(helper);
        }
    }

    /**
     * 活动id
     */
    public final void bindActIds(BaseViewHolder helper, CustomActInfoBean itemBean) {
        // Chooses a coupon layout by coupon_style_type: 1 and 2 are single-column lists with
        // different adapters, 3 is a two-column grid, and any other value gets a three-column
        // grid; an empty act_ids_data list collapses the row.
        if (itemBean.getAct_ids_data() != null && itemBean.getAct_ids_data().size() > 0) {
            RecyclerView recyclerView = helper.getView(ViewIds4.recyclerView_item);
            recyclerView.setVisibility(View.VISIBLE);
            if (1 == itemBean.getCoupon_style_type()) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                CouponListAdapter adapter = new CouponListAdapter(itemBean.getAct_ids_data(), getContext());
                adapter.initStyle(itemBean.getHref_type(), itemBean.getAct_logo(), itemBean.getStyle_params());
                recyclerView.setAdapter(adapter);
            } else if (2 == itemBean.getCoupon_style_type()) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                CustomCouponAdapter singleLineRvAdapter = new CustomCouponAdapter(itemBean.getAct_ids_data(), getContext());
                singleLineRvAdapter.setStyle(
                        itemBean.getHref_type(),
                        itemBean.getAct_logo(),
                        itemBean.getStyle_params());
                recyclerView.setAdapter(singleLineRvAdapter);
            } else if (3 == itemBean.getCoupon_style_type()) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                CustomActCouponAdapter adapter = new CustomActCouponAdapter(itemBean.getAct_ids_data(), getContext());
                adapter.setCouponParams(itemBean.getCoupon_style_type(),
                        itemBean.getHref_type(),
                        itemBean.getAct_logo(),
                        itemBean.getStyle_params());
                recyclerView.setAdapter(adapter);
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                ActIdsGridAdapter adapter = new ActIdsGridAdapter(itemBean.getAct_ids_data(), getContext());
                adapter.setStyle(itemBean.getHref_type(), itemBean.getAct_logo(),
                        itemBean.getStyle_params());
                recyclerView.setAdapter(adapter);
            }

        } else {
            hideItem(helper);
        }
    }

    /**
     * 参数列表，多列
     */
    public final void bindCouponList(BaseViewHolder helper, CustomActInfoBean itemBean, int type) {
        // Column count derives from the view type: types 6 to 9 give type − 5 (type 7 → 2 columns,
        // type 9 → 4) and type 10 also gives 4.
        int spancount;
        if (type == 10) {
            spancount = 4;
        } else {
            spancount = type - 5;
        }
        RecyclerView recyclerView = helper.getView(ViewIds4.recyclerView_item);
        recyclerView.setVisibility(View.VISIBLE);
        RelativeLayout rl_data_container = helper.getView(ViewIds4.rl_data_container);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spancount, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Single-column lists get no spacing decoration; multi-column ones get 4dp spacing once
        // per RecyclerView.
        if (spancount != 1) {
            if (recyclerView.getItemDecorationCount() == 0) {
                int space = 4;
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(spancount,
                        DensityUtils.dp2px(getContext(), space), false));
            }
        }

        layoutManager.setOrientation(RecyclerView.VERTICAL);

        List<CustomActParamsBean> paramsBeans = new ArrayList<>();

        ParamsAdapter adapter = new ParamsAdapter(paramsBeans);
        if (itemBean.getParams() != null &&
                itemBean.getParams().size() > 0) {
            paramsBeans.addAll(itemBean.getParams());
        }
        recyclerView.setAdapter(adapter);
        // With no params the row collapses to zero height, but the custom views below are still
        // built inside it.
        if (adapter.getData().size() == 0) {
            hideItem(helper);
        }
        adapter.notifyDataSetChanged();

        // Clears layers from an earlier bind first; bindBasicData adds one new overlay layer each
        // call.
        rl_data_container.removeAllViews();
        bindBasicData(itemBean, rl_data_container);

    }

    /**
     * 基础信息
     */
    public final void bindBasicData(CustomActInfoBean baseQuickAdapter, RelativeLayout rl_data_container) {
        // Builds one RelativeLayout overlay in which each basic_data entry becomes an absolutely
        // placed view: width, height, x and y are scaled by ScreenUtil.getCustomScreen, and the
        // entry type chooses HTML text ("1", "2"), image ("3"), blank tappable area ("4"), video
        // ("5", "6") or a live block ("7"); unknown types are skipped.
        if (baseQuickAdapter.getBasic_data() != null &&
                baseQuickAdapter.getBasic_data().size() > 0) {
            RelativeLayout rl = new RelativeLayout(getContext());
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            rl.setLayoutParams(layoutParams);
            for (CustomBasicDataBean itemBean : baseQuickAdapter.getBasic_data()) {
                if (itemBean.getContent_type() != null) {
                    try {
                        // Width and height are parsed as decimals and truncated before scaling, so
                        // "375.6" becomes 375; a non-numeric value throws, the catch at the end of
                        // the loop logs it and that entry is skipped.
                        int width = ScreenUtil.getCustomScreen((int) Double.parseDouble(itemBean.getContent_type().getWidth()));
                        int height = ScreenUtil.getCustomScreen((int) Double.parseDouble(itemBean.getContent_type().getHeight()));
                        RelativeLayout.LayoutParams layoutParams1 =
                                new RelativeLayout.LayoutParams(
                                        width,
                                        height);
                        layoutParams1.setMargins(
                                ScreenUtil.getCustomScreen(itemBean.getContent_type().getX())
                                , ScreenUtil.getCustomScreen(itemBean.getContent_type().getY())
                                , 0, 0);
                        switch (itemBean.getType()) {
                            case "1":
                            case "2":
                                // continue moves to the next basic_data entry without adding
                                // anything for this one.
                                if (TextUtils.isEmpty(itemBean.getContent())) continue;
                                if (itemBean.getContent_type() == null) continue;
                                TextView tvContent = new TextView(getContext());
                                tvContent.setText(Html.fromHtml(itemBean.getContent(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
                                try {
                                    // The configured font size is halved and applied in sp, so
                                    // "28" becomes 14sp; a bad size or colour leaves the
                                    // TextView's defaults but the view is still added.
                                    float textSize = (float) (Float.parseFloat(itemBean.getContent_type().getFont_size()) * 0.5);
                                    tvContent.setTextSize(textSize);
                                    tvContent.setTextColor(Color.parseColor(itemBean.getContent_type().getFont_color()));
                                    tvContent.setGravity(Gravity.CENTER_VERTICAL);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // Only is_bold "1" gives bold; any other value, including null,
                                // gives normal weight.
                                if ("1".equals(itemBean.getContent_type().getIs_bold())) {
                                    tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                                tvContent.setLayoutParams(layoutParams1);
                                bindViewClick(tvContent, itemBean);
                                rl.addView(tvContent);
                                break;
                            case "3":
                                //图片
                                if (itemBean.getOther_data() == null) continue;
                                if (TextUtils.isEmpty(itemBean.getOther_data().getImage())) continue;
                                if (itemBean.getContent_type() == null) continue;
                                ImageView imageView = new ImageView(getContext());
                                GlideEngine.loadUrlImage(getContext(), itemBean.getOther_data().getImage(), imageView);
                                imageView.setLayoutParams(layoutParams1);
                                bindViewClick(imageView, itemBean);
                                rl.addView(imageView);
                                break;
                            case "4":
                                //空白
                                if (itemBean.getContent_type() == null) continue;
                                View spaceView = new View(getContext());
                                spaceView.setLayoutParams(layoutParams1);
                                bindViewClick(spaceView, itemBean);
                                rl.addView(spaceView);
                                break;
                            case "5": //视频
                                if (itemBean.getContent_type() == null) continue;
                                // Type "5" asks the LoginManager singleton to release its player
                                // before creating a new one; type "6" does not.
                                LoginManager.getInstance().releasePlayer();
                                videoPlayer = new NiceVideoPlayer(getContext());
                                videoPlayer.setMediaType(0);
                                videoPlayer.setLayoutParams(layoutParams1);
                                videoPlayer.continueFromLastPosition(false);
                                rl.addView(videoPlayer);
                                videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);//播放类型
                                // The other_data image field supplies the media address passed to
                                // the player.
                                videoPlayer.setUp(itemBean.getOther_data().getImage(), null);
                                // The controller's second argument follows the same 0/1 split as
                                // setMediaType for types "5" and "6".
                                videoController = new NiceVideoController(getContext() ,0);
                                videoPlayer.setController(videoController);
                                break;
                            case "6": //视频
                                if (itemBean.getContent_type() == null) continue;
                                videoPlayer = new NiceVideoPlayer(getContext());
                                videoPlayer.setMediaType(1);
                                videoPlayer.setLayoutParams(layoutParams1);
                                videoPlayer.continueFromLastPosition(false);
                                rl.addView(videoPlayer);
                                videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);//播放类型
                                videoPlayer.setUp(itemBean.getOther_data().getImage(), null);
                                videoController = new NiceVideoController(getContext() , 1);
                                videoPlayer.setController(videoController);
                                break;
                            case "7": //直播
                                if (itemBean.getContent_type() == null) continue;
                                if (itemBean.getOther_data() == null) continue;
                                // Live blocks are inflated from a layout and filled from
                                // other_data; the live status then decides the badge, background
                                // and tap behaviour.
                                CustomBasicDataBean.CustomOtherDataDTO contentType = itemBean.getOther_data();
                                View liveLayout = LayoutInflater.from(getContext()).inflate(
                                        LayoutIds.item_custom_act_video, null);
                                liveLayout.setLayoutParams(layoutParams1);
                                TextView titleText = liveLayout.findViewById(ViewIds4.tv_act_video_title);
                                TextView tvLiveStatus = liveLayout.findViewById(ViewIds4.tv_act_live_status);
                                RelativeLayout re = liveLayout.findViewById(ViewIds4.rl_act_video_content);
                                ImageView gif = liveLayout.findViewById(ViewIds4.iv_left_gif);
                                ImageView coverImg = liveLayout.findViewById(ViewIds4.iv_act_video_cover);
                                LinearLayout liveStatusBg = liveLayout.findViewById(ViewIds4.ll_live_status_bg);
                                TXCloudVideoView txCloudVideoView = liveLayout.findViewById(ViewIds4.trtc_tc_cloud_view_main);
                                ImageView imageView1 = liveLayout.findViewById(ViewIds4.iv_act_playing_btn);
                                View btSplit = liveLayout.findViewById(ViewIds4.rcv_act_video_title);
                                // The play button is a square one tenth of the block width, so a
                                // 300px block gets a 30px button.
                                imageView1.getLayoutParams().height = width / 10;
                                imageView1.getLayoutParams().width = width / 10;
                                txCloudVideoView.setVisibility(View.GONE);
                                gif.setVisibility(View.GONE);
                                titleText.setText(contentType.getTitle());
                                GlideEngine.loadImage(getContext(), contentType.getCover(), coverImg,
                                        ScreenUtil.dip2px(10),
                                        RoundedCornersTransformation.CornerType.ALL);
                                titleText.setOnClickListener(null);
                                re.setOnClickListener(null);
                                try {
                                    // A configured title colour is applied with white as the
                                    // fallback on error; with no title colour the title text is
                                    // cleared.
                                    if (!TextUtils.isEmpty(itemBean.getContent_type().getTitle_color())) {
                                        try {
                                            CommonUtils.setColorForTextView(titleText, getContext(),
                                                    itemBean.getContent_type().getTitle_color());
                                        } catch (Exception ecx) {
                                            ecx.printStackTrace();
                                            titleText.setTextColor(Color.parseColor("#ffffff"));
                                        }
                                    } else {
                                        titleText.setText("");
                                    }
                                    // A non-empty app_bg_color list paints the title background,
                                    // falling back to a translucent black on error, and shows the
                                    // split line; otherwise the split line is hidden.
                                    if (itemBean
                                            .getContent_type()
                                            .getApp_bg_color() != null &&
                                            itemBean.getContent_type().getApp_bg_color().size()
                                                    > 0) {
                                        try {
                                            CommonUtils.setBackGroundForView(titleText, getContext(),
                                                    itemBean.getContent_type().getApp_bg_color());
                                        } catch (Exception ecx) {
                                            ecx.printStackTrace();
                                            titleText.setBackgroundColor(Color.parseColor("#60000000"));

                                        }
                                        btSplit.setVisibility(View.VISIBLE);
                                    } else {
                                        btSplit.setVisibility(View.GONE);
                                    }
                                    // Status "1" needs a live alias and "3" a live id, or the
                                    // entry is skipped; "2" only wires the status check on tap,
                                    // and any other status adds the block with no badge text or
                                    // tap listener.
                                    switch (contentType.getLive_status()) {
                                        case "1": //直播中
                                            if (TextUtils.isEmpty(contentType.getLive_alias())) {
                                                continue;
                                            }
                                            tvLiveStatus.setText("直播中");
                                            gif.setVisibility(View.VISIBLE);
                                            GlideEngine.loadImage(getContext(), DrawableIds2.gif_playing, gif, 0);
                                            liveStatusBg.setBackgroundResource(DrawableIds2.bg_coner_empty_bottom_left_fe3171_to_f03c97);
                                            // Title and content taps are wired inside
                                            // initTxPlayer, so a second live-now block bound while
                                            // playerStarted is true gets no tap listeners.
                                            initTxPlayer(liveLayout, contentType);
                                            break;
                                        case "2"://直播结束
                                            tvLiveStatus.setText("直播结束");
                                            liveStatusBg.setBackgroundResource(DrawableIds2.bg_coner_empty_bottom_left_040000);
                                            re.setOnClickListener(v -> {
                                                onLiveEndClick(contentType, v);
                                            });
                                            break;
                                        case "3"://直播预告
                                            if (TextUtils.isEmpty(contentType.getLive_id())) {
                                                continue;
                                            } else {
                                                // A preview block keeps the per-second ticks running
                                                // so its live_time_timestamp is checked against
                                                // currentTime.
                                                if (refreshTimer == null) {
                                                    startRefreshTimer(getContext());
                                                }
                                            }
                                            tvLiveStatus.setText("预告 " + contentType.getLive_time());
                                            liveStatusBg.setBackgroundResource(DrawableIds2.bg_coner_empty_bottom_left_fb480e);
                                            re.setOnClickListener(v -> {
                                                onLiveNoticeClick(contentType, v);
                                            });
                                            break;
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    // Inside the loop, continue skips adding this live block when
                                    // any step of its styling throws.
                                    continue;
                                }

                                rl.addView(liveLayout);
                                break;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            Log.d("TAG", "setCustomView:getChildCount " + rl_data_container.getChildCount());
            // The overlay is added even when every entry was skipped, leaving an empty but visible
            // container.
            rl_data_container.addView(rl);
            rl_data_container.setVisibility(View.VISIBLE);
        } else {
            // With no basic_data the container is hidden, which for bindCustomLayout leaves the
            // row with nothing visible.
            rl_data_container.setVisibility(View.GONE);
        }
    }


    /**
     * view点击事件
     */
    public final void bindViewClick(View textView, CustomBasicDataBean itemBean) {
        // Clears any old listener first, so entries without other_data end up with no tap action;
        // otherwise CustomActUtils wires the tap from other_data's type and value.
        textView.setOnClickListener(null);
        if (itemBean.getOther_data() != null) {
            CustomBasicDataBean.CustomOtherDataDTO other_data = itemBean.getOther_data();
            CustomActUtils.setCustomActViewClick(getContext(), textView, other_data.getType(), other_data.getValue());
        }
    }

    /**
     * 绑定自定义内容
     */
    public final void bindCustomLayout(BaseViewHolder helper, CustomActInfoBean itemBean) {
        // Hides the list view and rebuilds the custom overlay from scratch on each bind.
        RelativeLayout rl_data_container = helper.getView(ViewIds4.rl_data_container);
        helper.setGone(ViewIds4.recyclerView_item, true);
        rl_data_container.removeAllViews();
        bindBasicData(itemBean, rl_data_container);
    }

    /**
     * Must be called before a label tab is tapped, since onLabelClick calls the listener directly.
     */
    public void setClickListener(ActivityClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 标签分类
     */
    public final void bindLabels(BaseViewHolder helper, CustomActInfoBean itemBean) {
        // Hides the goods area and shows only label tabs: fewer than four share the width in a
        // grid, four or more scroll; the row's RecyclerView and adapter are kept in fields for
        // scrollToLabel, and a null style_params throws into the catch that collapses the row.
        try {
            this.tabRecyclerView = helper.getView(ViewIds4.rl_item_act_horizontal);
            View goodsRv = helper.getView(ViewIds4.rv_item_act_horizontal_data);
            goodsRv.setVisibility(View.GONE);
            List<CustomActStyleParamsBean.LabelListBean> listGoods = new ArrayList<>();
            if (itemBean.getStyle_params().getLabel_list() != null &&
                    itemBean.getStyle_params().getLabel_list().size() > 0) {
                listGoods.addAll(itemBean.getStyle_params().getLabel_list());
                if (listGoods.size() < 4) {
                    labelAdapter = new CustomActLabelAdapter(listGoods, itemBean.getStyle_params(), listGoods.size());
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), listGoods.size());
                    tabRecyclerView.setLayoutManager(layoutManager);
                } else {
                    labelAdapter = new CustomActLabelAdapter(listGoods, itemBean.getStyle_params(), 0);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    tabRecyclerView.setLayoutManager(layoutManager);
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                }

                tabRecyclerView.setAdapter(labelAdapter);
                // Taps report the label's item_id through clickListener and move the highlight.
                labelAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    onLabelClick(listGoods, baseQuickAdapter, view, position);
                });
                if (refreshTimer == null) startRefreshTimer(getContext());
            } else {
                hideItem(helper);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            hideItem(helper);
        }
    }

    /**
     * 滚动到指定标签并选中
     */
    public void scrollToLabel(int position) {
        // Does nothing until bindLabels has run; afterwards it scrolls and selects in the most
        // recently bound label row.
        if (tabRecyclerView != null && labelAdapter != null) {
            tabRecyclerView.smoothScrollToPosition(position);
            labelAdapter.setSelectedPosition(position);
        }
    }

    /**
     * 设置item高度
     */
    public final void setItemHeight(BaseViewHolder baseViewHolder, int height) {
        // Replaces the item's layout params with full width and a fixed height; bindItem resets
        // the row to WRAP_CONTENT at the start of each bind, so a collapsed row can reappear when
        // its data changes.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);
        baseViewHolder.itemView.setLayoutParams(lp);
    }

    /**
     * 隐藏item
     */
    public final void hideItem(BaseViewHolder baseViewHolder) {
        // Collapses the row to zero height rather than removing it, so positions and view types
        // stay unchanged.
        setItemHeight(baseViewHolder, 0);
    }

    /**
     * 双列商品
     */
    public final void bindDoubleLineGoods(BaseViewHolder helper, CustomActInfoBean itemBean, int type) {
        // Two-column goods grid that merges the goods of every activity_info entry in order; a
        // null activity_info or no goods collapses the row after the adapter is attached.
        if (refreshTimer == null) startRefreshTimer(getContext());
        RecyclerView recyclerView = helper.getView(ViewIds4.recyclerView_item);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        List<CustomActGoodsBean> goodsBeans = new ArrayList<>();
        ActGoodsDoubleLineRvAdapter adapter = new ActGoodsDoubleLineRvAdapter(goodsBeans, type, getContext());

        adapter.setActStyle(itemBean.getAct_logo(),
                CustomActUtils.getCustomBtnColor(itemBean),
                CustomActUtils.getCustomBtnFontColor(itemBean),
                sourceTag, itemBean);
        // The goods are added to the list after it is handed to the adapter; the size check below
        // reads the adapter's data.
        if (itemBean.getActivity_info() != null) {
            for (CustomActivityInfoData infoData : itemBean.getActivity_info()) {
                goodsBeans.addAll(infoData.getGoods());
            }
        }
        recyclerView.setAdapter(adapter);
        // The adapter is passed twice so onHorizontalGoodsClick can call bookPreSell on it for
        // presale rows.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onHorizontalGoodsClick(type, adapter, baseQuickAdapter, view, position);
        });
        if (adapter.getData().size() == 0) {
            hideItem(helper);
        }
    }

    /**
     * 券活动id
     */
    public final void bindCouponAct(BaseViewHolder helper, CustomActInfoBean itemBean) {
        // Coupon styles 1 to 4 each get their own adapter and layout (list, list, two-column grid,
        // three-column grid); any other style leaves the list visible with no adapter set here,
        // and empty act_ids_data collapses the row.
        if (itemBean.getAct_ids_data() != null && itemBean.getAct_ids_data().size() > 0) {
            RecyclerView recyclerView = helper.getView(ViewIds4.recyclerView_item);
            recyclerView.setVisibility(View.VISIBLE);
            if (1 == itemBean.getCoupon_style_type()) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                CouponSingleAdapter adapter = new CouponSingleAdapter(itemBean.getAct_ids_data(), getContext());
                adapter.initStyle(itemBean.getHref_type(),
                        itemBean.getAct_logo(),
                        itemBean.getStyle_params());
                recyclerView.setAdapter(adapter);
            } else if (2 == itemBean.getCoupon_style_type()) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                CouponDoubleAdapter adapter = new CouponDoubleAdapter(itemBean.getAct_ids_data(), getContext());
                adapter.initStyle(itemBean.getHref_type(),
                        itemBean.getAct_logo(),
                        itemBean.getStyle_params());
                recyclerView.setAdapter(adapter);
            } else if (3 == itemBean.getCoupon_style_type()) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                CouponGridStyleAdapter adapter = new CouponGridStyleAdapter(itemBean.getAct_ids_data(), getContext());
                adapter.setCouponParams(itemBean.getCoupon_style_type(),
                        itemBean.getHref_type()
                        , itemBean.getAct_logo(),
                        itemBean.getStyle_params());
                recyclerView.setAdapter(adapter);
            } else if (4 == itemBean.getCoupon_style_type()) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                RedEnvelopeChildAdapter adapter = new RedEnvelopeChildAdapter(itemBean.getAct_ids_data(), getContext());
                adapter.setStyle(itemBean.getHref_type(),
                        itemBean.getAct_logo(),
                        itemBean.getStyle_params());
                recyclerView.setAdapter(adapter);
            }

        } else {
            hideItem(helper);
        }
    }

    /**
     * 水平商品
     */
    public final void bindHorizontalGoods(BaseViewHolder helper, CustomActInfoBean itemBean) {
        // Flash-sale version of bindHorizontalActivity: same tab layout and active-tab restore,
        // but goods use FlashSaleGoodsAdapter configured with the active tab's start time, end
        // time and status title.
        try {
            RecyclerView recyclerView = helper.getView(ViewIds4.rl_item_act_horizontal);
            RecyclerView goodsRv = helper.getView(ViewIds4.rv_item_act_horizontal_data);
            List<CustomActivityInfoData> listGoods = new ArrayList<>();
            if (itemBean.getActivity_info() != null &&
                    itemBean.getActivity_info().size() > 0) {
                listGoods.addAll(itemBean.getActivity_info().get(0).getData());
                HorizontalActivityAdapter tabAdapter;
                if (listGoods.size() < 4) {
                    tabAdapter = new HorizontalActivityAdapter(listGoods, itemBean.getStyle_params(), listGoods.size());
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), listGoods.size());
                    recyclerView.setLayoutManager(layoutManager);
                } else {
                    tabAdapter = new HorizontalActivityAdapter(listGoods, itemBean.getStyle_params(), 0);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    recyclerView.setLayoutManager(layoutManager);
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                }
                int activePos = 0;
                for (int i = 0; i < tabAdapter.getData().size(); i++) {
                    if ("active".equals(tabAdapter.getData().get(i).getClassX())) {
                        activePos = i;
                    }
                }

                for (int i = 0; i < tabAdapter.getData().size(); i++) {
                    if (i == activePos) {
                        tabAdapter.getData().get(i).setClassX("active");
                    } else {
                        tabAdapter.getData().get(i).setClassX("");
                    }
                }
                recyclerView.setAdapter(tabAdapter);

                goodsRv.setLayoutManager(new LinearLayoutManager(getContext()));
                FlashSaleGoodsAdapter fsga;
                // The flash-sale adapter is cached under this row's position and reused on later
                // binds, so the tab last chosen in onFlashGoodsTabSelected is kept.
                if (viewCache.get(getItemPosition(itemBean)) == null) {
                    fsga = new FlashSaleGoodsAdapter(itemBean.getActivity_info().get(0).getData().get(activePos).getGoods(), getContext());
                    goodsRv.setAdapter(fsga);
                    fsga.setParams(currentTime, itemBean.getStyle_params(), itemBean.getGoods_style(),
                            itemBean.getActivity_info().get(0).getData().get(activePos).getStart_time(),
                            itemBean.getActivity_info().get(0).getData().get(activePos).getEnd_time(),
                            CustomActUtils.getCustomBtnColor(itemBean),
                            CustomActUtils.getCustomBtnFontColor(itemBean),
                            itemBean.getAct_logo(),
                            itemBean.getActivity_info().get(0).getData().get(activePos).getStatus_title(),
                            sourceTag);
                    viewCache.put(getItemPosition(itemBean), fsga);
                } else {
                    fsga = (FlashSaleGoodsAdapter) viewCache.get(getItemPosition(itemBean));
                    goodsRv.setAdapter(fsga);
                }
                goodsRv.setAdapter(fsga);

                if (goodsRv.getItemDecorationCount() == 0) {
                    int space = 4;
                    goodsRv.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dp2px(getContext(), space), false));
                }

                int finalActPos = activePos;
                FlashSaleGoodsAdapter finalHgra1 = fsga;
                // Tab taps replace the goods in the cached adapter; goods taps open the goods
                // detail when a goods_id is present.
                tabAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    onFlashGoodsTabSelected(finalHgra1, itemBean, tabAdapter, baseQuickAdapter, view, position);
                });
                FlashSaleGoodsAdapter finalHgra = fsga;
                finalHgra.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    onFlashGoodsClick(baseQuickAdapter, view, position);
                });
                recyclerView.scrollToPosition(finalActPos);
                if (refreshTimer == null) startRefreshTimer(getContext());
            } else {
                hideItem(helper);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            hideItem(helper);
        }
    }

    /**
     * 商品列表
     */
    public final void bindActivityList(BaseViewHolder helper, CustomActInfoBean itemBean, int type) {
        // One-column list of the activity_info entries through a cached ActivityListAdapter
        // configured with currentTime at creation time; taps open the goods detail of the tapped
        // entry.
        try {
            RecyclerView goodsRv = helper.findView(ViewIds4.recyclerView_item);
            goodsRv.setVisibility(View.VISIBLE);
            goodsRv.setLayoutManager(new LinearLayoutManager(getContext()));
            ActivityListAdapter hada;
            if (viewCache.get(getItemPosition(itemBean)) == null) {
                hada = new ActivityListAdapter(itemBean.getActivity_info(), type, getContext());
                goodsRv.setAdapter(hada);
                hada.setListConfig(currentTime, itemBean.getStyle_params(), CustomActUtils.getCustomBtnColor(itemBean),
                        CustomActUtils.getCustomBtnFontColor(itemBean),
                        itemBean.getAct_logo(), sourceTag, itemBean);
                viewCache.put(getItemPosition(itemBean), hada);
            } else {
                hada = (ActivityListAdapter) viewCache.get(getItemPosition(itemBean));
                goodsRv.setAdapter(hada);
            }

            goodsRv.setAdapter(hada);

            if (goodsRv.getItemDecorationCount() == 0) {
                int space = 4;
                goodsRv.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dp2px(getContext(), space), false));
            }

            ActivityListAdapter finalHgra = hada;
            finalHgra.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                //前往商品详情
                onActivityDataClick(baseQuickAdapter, view, position);
            });

            if (refreshTimer == null) startRefreshTimer(getContext());
        } catch (Exception ex) {
            ex.printStackTrace();
            hideItem(helper);
        }
    }

    /**
     * 宫格
     */
    public final void bindActivityGrid(BaseViewHolder helper, CustomActInfoBean itemBean, int type) {
        // Two-column grid of the activity_info entries through a cached ActivityGridAdapter;
        // unlike the list style, no spacing decoration is added.
        try {
            RecyclerView goodsRv = helper.findView(ViewIds4.recyclerView_item);
            goodsRv.setVisibility(View.VISIBLE);
            goodsRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
            ActivityGridAdapter hada;
            if (viewCache.get(getItemPosition(itemBean)) == null) {
                hada = new ActivityGridAdapter(itemBean.getActivity_info(), type, getContext());
                goodsRv.setAdapter(hada);
                hada.setListConfig(currentTime, itemBean.getStyle_params(), CustomActUtils.getCustomBtnColor(itemBean),
                        CustomActUtils.getCustomBtnFontColor(itemBean),
                        itemBean.getAct_logo(), sourceTag, itemBean);
                viewCache.put(getItemPosition(itemBean), hada);
            } else {
                hada = (ActivityGridAdapter) viewCache.get(getItemPosition(itemBean));
                goodsRv.setAdapter(hada);
            }

            ActivityGridAdapter finalHgra = hada;
            finalHgra.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                //前往商品详情
                onActivityDataClickAlt(baseQuickAdapter, view, position);
            });

            if (refreshTimer == null) startRefreshTimer(getContext());
        } catch (Exception ex) {
            ex.printStackTrace();
            hideItem(helper);
        }
    }

    /**
     * Colours every digit and unit view first, so the colour updates even when the values are
     * rejected; then splits day, hour, minute and second into tens and units digits for the paired
     * TextViews.
     */
    public final void updateCountdownViews(int day, int hour, int minute, int second, BaseViewHolder helper, String color) {
        TextView dayDecade = helper.getView(ViewIds4.tv_day_decade);
        TextView dayUnit = helper.getView(ViewIds4.tv_day);
        TextView hourDecade = helper.getView(ViewIds4.tv_hour_decade);
        TextView hourUnit = helper.getView(ViewIds4.tv_hour);
        TextView minuteDecade = helper.getView(ViewIds4.tv_minute_decade);
        TextView minuteUnit = helper.getView(ViewIds4.tv_minute);
        TextView secondDecade = helper.getView(ViewIds4.tv_second_decade);
        TextView secondUnit = helper.getView(ViewIds4.tv_second);
        LinearLayout dayLayout = helper.getView(ViewIds4.ll_day_layout);
        CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_day_decade), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_day), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_day_tip_msg), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_hour_decade), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_hour), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_hour_unit), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_minute_decade), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_minute), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_minute), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_minute_unit), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_second_decade), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_second), getContext(), color);
        CommonUtils.setColorForTextView(helper.findView(ViewIds4.tv_second_unit), getContext(), color);


        // Out-of-range values return early and leave the previously shown digits; for example
        // minute 60 or a negative second changes only the colour.
        if (minute >= 60 || second >= 60 || hour >= 24 || day < 0 || hour < 0 || minute < 0 || second < 0) {
            return;
        }

        // Tens and units by integer division: hour 7 gives "0" and "7"; day 123 gives tens 12 and
        // units 3, shown as "12" and "3".
        int dayD = day / 10;
        int dayU = day - dayD * 10;
        int hourD = hour / 10;
        int hourU = hour - hourD * 10;
        int minuteD = minute / 10;
        int minuteU = minute - minuteD * 10;
        int secondD = second / 10;
        int secondU = second - secondD * 10;

        // A zero day count hides the whole day group; for 1 to 9 days the tens view is left empty
        // and only the units digit shows.
        if (dayD == 0 && dayU == 0) {
            dayLayout.setVisibility(View.GONE);
        } else {
            dayLayout.setVisibility(View.VISIBLE);
        }
        dayDecade.setText(dayD == 0 ? "" : String.format("%d", dayD));
        dayUnit.setText(String.format("%d", dayU));
        hourDecade.setText(String.format("%d", hourD));
        hourUnit.setText(String.format("%d", hourU));
        minuteDecade.setText(String.format("%d", minuteD));
        minuteUnit.setText(String.format("%d", minuteU));
        secondDecade.setText(String.format("%d", secondD));
        secondUnit.setText(String.format("%d", secondU));
    }

    /**
     * Replaces the whole set; the refresh timer reads this field on every tick, so new keys are
     * checked from the next tick on.
     */
    public void setPendingRefreshKeys(Set pendingRefreshKeys) {
        this.pendingRefreshKeys = pendingRefreshKeys;
    }

    /**
     * Each call schedules a new Timer, so bindItem calls it only while countdownTimer is null; the
     * increment runs on the UI thread, the same thread that reads currentTime in binds and refresh
     * ticks, and the context must be an Activity for the cast.
     */
    public final void startCurrentTimer(Context context) {
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            public void run() {
                ((Activity) context).runOnUiThread(() -> {
                    currentTime++;
                });
            }
        }, 0, 1000);
    }

    /**
     * Full binds go through bindItem, which rebuilds the row for its view type.
     */
    @Override
    public void convert(BaseViewHolder helper, CustomActInfoBean itemBean) {
        bindItem(helper, itemBean);
    }

    /**
     * Payload binds from notifyItemChanged(i, "notifyTime") go through bindItemPayload and only
     * refresh countdown digits.
     */
    @Override
    public void convert(BaseViewHolder helper, CustomActInfoBean item, List payloads) {
        bindItemPayload(helper, item, payloads);
    }


    /**
     * Adds 2 seconds to the remainder and splits it into days, hours, minutes and seconds; 3725
     * seconds becomes 3727, that is 62 minutes 7 seconds, then 1 hour 2 minutes, shown as 0 days
     * 01:02:07.
     */
    public final void showCountdown(int timeLast, BaseViewHolder helper, String color) {
        int endSecond = 2;
        int timeSecond = timeLast + endSecond;
        int endMinute = timeSecond / 60;
        int endHour = endMinute / 60;
        int endDay = endHour / 24;

        int second = timeSecond % 60;
        int minute = endMinute % 60;
        int hour = endHour % 24;
        int day = endDay;

        updateCountdownViews(day, hour, minute, second, helper, color);
    }

    /**
     * Starts the currentTime counter on first bind, marks the holder non-recyclable so each row
     * keeps its own nested views and players, resets the height that hideItem may have set, then
     * dispatches on the view type.
     */
    public void bindItem(BaseViewHolder helper, CustomActInfoBean itemBean) {
        if (countdownTimer == null) {
            startCurrentTimer(getContext());
        }
        helper.setIsRecyclable(false);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.itemView.setLayoutParams(lp);
        // The view type chosen for this item picks both the layout registered in the constructor
        // and the bind branch below.
        int type = helper.getItemViewType();
        if (1 == type) { //横排活动专区
            bindHorizontalActivity(helper, itemBean, type);
        } else if (2 == type) { //横排活动商品
            bindHorizontalGoods(helper, itemBean);
        } else if (19 == type) { //列表样式
            bindActivityList(helper, itemBean, type);
        } else if (20 == type) { //宫格样式
            bindActivityGrid(helper, itemBean, type);
        } else if (6 == type ||
                7 == type ||
                8 == type ||
                9 == type ||
                10 == type//参数列表，x列
        ) {
            bindCouponList(helper, itemBean, type);
        } else if (17 == type//活动结束时间
                || 16 == type) { //活动开始时间

            bindCountdown(helper, itemBean, type);

        } else if (Integer.MAX_VALUE == type) { //空页面
            // Empty-page rows get a fixed 10px spacer height.
            setItemHeight(helper, 10);
        } else if (Integer.MIN_VALUE == type) { //默认隐藏
            hideItem(helper);
        } else if (0 == type ||
                3 == type ||    //双列商品
                4 == type ||
                5 == type ||
                14 == type ||
                15 == type ||
                18 == type || //预售
                11 == type ||  //双列商品
                21 == type ||  //积分兑换
                29 == type) {
            // All these types share the two-column goods grid; the type is passed on so taps can
            // treat presale (18) and points (21) rows differently.
            bindDoubleLineGoods(helper, itemBean, type);
        } else if (22 == type) { //自定义
            bindCustomLayout(helper, itemBean);
        } else if (23 == type) { //标签分类
            bindLabels(helper, itemBean);
        } else if (24 == type) { //券活动
            bindActIds(helper, itemBean);
        } else if (25 == type) {  //券活动
            bindCouponAct(helper, itemBean);
        } else if (26 == type) { //参数列表
            bindParams(helper, itemBean);
        } else if (30 == type) { //分类商品
            bindCategoryTabs(helper, itemBean, type);
        }
        // Only logs whether the most recently created video player is visible; nothing is changed.
        if (videoPlayer != null) {
            boolean isDestroy = videoPlayer.getVisibility() == View.VISIBLE;
            TLog.i("mVideoPlayer是否在显示1", isDestroy + "");
        }
    }

    /**
     * Handles partial updates: only the first payload is read, and for "notifyTime" the countdown
     * digits of type 16 or 17 rows are recomputed from the stored timestamp minus baseTime; once
     * that difference is not positive the last digits stay on screen.
     */
    public void bindItemPayload(BaseViewHolder baseViewHolder, CustomActInfoBean baseQuickAdapter, List list) {
        super.convert(baseViewHolder, baseQuickAdapter, list);
        if ("notifyTime".equals(list.get(0).toString())) {
            int type = baseViewHolder.getItemViewType();
            String color;
            // count_down is not null-checked here; the refresh timer sends "notifyTime" only for
            // rows whose count_down is present.
            if (TextUtils.isEmpty(baseQuickAdapter.getCount_down().getCountdown_font_color())) {
                color = "#333333";
            } else {
                color = baseQuickAdapter.getCount_down().getCountdown_font_color();
            }
            if (16 == type) { //活动开始时间
                if (baseQuickAdapter.getCount_down().getActivity_start_time() > baseTime) {
                    showCountdown(baseQuickAdapter.getCount_down().getActivity_start_time() - baseTime, baseViewHolder, color);
                }
            } else if (17 == type) {  //活动结束时间
                if (baseQuickAdapter.getCount_down().getActivity_end_time() > baseTime) {
                    showCountdown(baseQuickAdapter.getCount_down().getActivity_end_time() - baseTime, baseViewHolder, color);
                }
            }
        }
    }

    /**
     * Stops both timers, releases every cached nested adapter, then releases the shared video
     * player and the live stream; after this, binding again restarts the timers and allows a new
     * live player.
     */
    public void release() {
        stopRefreshTimer();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // Cache keys are adapter positions, so looking up each index from 0 to size − 1 finds the
        // adapters stored by getItemPosition; the map is cleared when the loop reaches the last
        // index.
        for (int service = 0; service < getData().size(); service++) {
            if (viewCache.get(service) != null) {
                ((AuctionAdapterBase) viewCache.get(service)).release();
            }
            if (service == getData().size() - 1) {
                viewCache.clear();
            }
        }

        // Resetting playerStarted lets the next bound live block create a new live player.
        LoginManager.getInstance().releasePlayer();
        playerStarted = false;
        // The stream is stopped and the field cleared whenever a player exists, playing or paused.
        if (livePlayer != null) {
            if (livePlayer != null) {
                livePlayer.stopPlay(true);
                livePlayer = null;
            }
        }
    }

    /**
     * Receives the item_id of the tapped label from onLabelClick.
     */
    public interface ActivityClickListener {
        void onSelected(String itemBean);
    }
}
