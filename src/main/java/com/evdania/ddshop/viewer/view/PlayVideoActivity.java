/*
 * Runs the viewer's side of a live room. initView wires the buttons and bus observers, then calls
 * loadRoom, which fetches the room by alias, binds it to the views and starts LiveService. Once
 * the service is up, the activity joins the chat channel. It also plays into the main view when
 * the room is live and has a stream. Channel messages go to chat lines or to onRoomEvent, which
 * reloads or redraws the part concerned. viewerBean holds the room's data, and most actions read
 * it and return early while it is null.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.LiveDataBusConstants;
import com.evdania.ddshop.app.PreferencesManger;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.abby.xbanner.AbstractUrlLoader;
import com.bumptech.glide.Glide;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.service.LiveService;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.viewer.dialog.ViewerBuyCouponDialog;
import com.evdania.ddshop.viewer.dialog.LiveBuyGoodsBottomDialogFragment;
import com.evdania.ddshop.viewer.dialog.OpenPacket1Dialog;
import com.evdania.ddshop.viewer.dialog.ViewerGoodsDialog;
import com.evdania.ddshop.viewer.dialog.ViewerLeaveMessageDialog;
import com.example.vhalllib.bean.LvAdBannerBean;
import com.example.vhalllib.bean.LvCouponViewerBean;
import com.example.vhalllib.bean.LvGoodsBean;
import com.example.vhalllib.bean.LvLiveGiftBean;
import com.example.vhalllib.bean.LvLiveViewerBean;
import com.example.vhalllib.bean.LvMsgContextBean;
import com.example.vhalllib.bean.LvMsgDataBean;
import com.example.vhalllib.bean.LvRedPacketBean;
import com.example.vhalllib.bean.LvSuperWelfareBean;
import com.example.vhalllib.bean.LvSendGiftLevelBean;
import com.example.vhalllib.bean.LvTextMsgBean;
import com.example.vhalllib.bean.LvWelfareBean;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.pelvador.framework.PelvadorSDK;
import com.pelvador.ims.VHIM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;
import unnamed.BoardAdapter;
import unnamed.CommentDialog;
import unnamed.CompletionCallback;
import unnamed.DialogBinding;
import unnamed.DrawableIds;
import unnamed.GiftListDialog;
import unnamed.GiftPagerAdapter4;
import unnamed.IdUtils;
import unnamed.LayoutIds;
import unnamed.LiveRoomBinding;
import unnamed.PlayVideoMenuDialog;
import unnamed.RedPackManager;
import unnamed.SuperWelfareHelper;
import unnamed.TextMsgAdapter;
import unnamed.ViewIds;

/**
 * The viewer's live room: the stream (through LiveService's player), the room's data, chat, likes,
 * goods, coupons, red packets and the leave-a-message form. Started with extra "alias".
 */
public class PlayVideoActivity extends BaseBindingActivity {

    /** Menu choices of PlayVideoMenuDialog: 0 clears the screen, 1 shares. */
    public interface IndexListener {
        void onPositionChanged(int position);
    }

    /**
     * Base path of the room's requests; each caller appends its action (room, redPacks, like,
     * sendMessage, coupons, sendGift) and sends the alias as a parameter.
     */
    private static final String ROOM_URL = "https://api.liveshop.example/api/app/v3/live/";

    public LiveRoomBinding roomBinding;
    /**
     * Kept non-null (empty when the extra is missing) so alias.equals and aliasParams work without
     * null checks.
     */
    public String alias = "";
    public LvLiveViewerBean viewerBean;
    public TextMsgAdapter msgAdapter;
    /**
     * Null until loadRedPacks answers and again when a response has no body; only the first packet
     * is shown and opened.
     */
    public List<LvRedPacketBean> redPackets;
    /** The room's welfare (福袋) and the countdown until it can be claimed. */
    public LvWelfareBean welfare;
    public CountDownTimer welfareTimer;
    /**
     * True only while welfareTimer runs; handed to OpenPacket1Dialog so the dialog knows the claim
     * is still locked.
     */
    public boolean welfareCountingDown;
    /** The super welfare (超级福袋) from its channel message, and whether its draw is still to come. */
    public LvSuperWelfareBean superWelfare;
    /**
     * Starts from countdown > 0 in showSuperWelfare and is then kept current by
     * SuperWelfareHelper's onSuccess callback; openSuperWelfare passes it to the dialog.
     */
    public boolean superWelfareRunning;
    /** The room's chat channel, joined through LiveService once the room loads. */
    public VHIM vhim;
    public BoardAdapter boardAdapter;
    /**
     * The last list given to showLeaderBoard, trailing "1" entry included; the board's click reads
     * it at tap time, so the dialog shows the latest board.
     */
    private List<LvSendGiftLevelBean> leaderBoard;
    /**
     * Set each time showCoupons opens the dialog and not cleared when it closes, which is why
     * reloadCoupons checks isAdded before updating it.
     */
    public ViewerBuyCouponDialog couponDialog;

    @Override
    public int getLayoutId() {
        return LayoutIds.play_video_layout;
    }

    @Override
    public void initIntentData() {
        roomBinding = (LiveRoomBinding) binding;
        // getIntentParam can give null here, which is turned into an empty alias.
        alias = getIntentParam("alias");
        if (alias == null) {
            alias = "";
        }
    }

    /**
     * ll_resume_show_icons brings back what the menu's 清屏 hid; float_window_ll leaves the room for the small window.
     * The room shows its stream itself, so a small window that was playing goes.
     */
    private void initMenuAndSmallWindow() {
        roomBinding.llResumeShowIcons.setOnClickListener(v -> showScreenViews(true));
        roomBinding.floatWindowLl.setOnClickListener(v -> finish());
        unnamed.FloatViewManager.Companion.managerFor(this).removeView();
    }

    /** The 更多 button's menu (PlayVideoMenuDialog): 清屏 clears the screen, 分享 opens the share sheet of the room's link. */
    public void showVideoMoreMenu(View view) {
        // Position 0 clears the screen; any other position shares, but only once the room has
        // loaded into viewerBean.
        new PlayVideoMenuDialog.Builder().setActivity(this).setCallback(position -> {
            if (position == 0) {
                showScreenViews(false);
            } else if (viewerBean != null) {
                shareLink(viewerBean.getTitle(), viewerBean.getDesc(), viewerBean.getShare_url());
            }
        }).build().show(getSupportFragmentManager());
    }

    /** 清屏 hides the room's overlays and icons and shows ll_resume_show_icons alone; its tap shows them again. */
    private void showScreenViews(boolean show) {
        // These eight views are hidden or shown together; a new overlay view must be added to this
        // array to take part in 清屏.
        for (View view : new View[]{roomBinding.llTopRoomMsg, roomBinding.roomIdTv, roomBinding.llRightBanner, roomBinding.chatRl,
                roomBinding.llBottomView, roomBinding.clClickLikes, roomBinding.danmucontainerview, roomBinding.danmucontainerviewSvg}) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        roomBinding.llResumeShowIcons.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /** Leaving the room while a stream plays keeps it playing in LiveService's small window, whose tap opens its room again. */
    @Override
    public void finish() {
        // getInstance can return null when the service is not running; the hand-over runs before
        // super.finish, while the player is still playing.
        LiveService service = LiveService.getInstance(this);
        if (service != null && service.player != null && service.player.isPlaying()) {
            service.setupRenderView();
        }
        super.finish();
    }

    @Override
    public void initView() {
        initMenuAndSmallWindow();
        // Starts empty; bindRoom later clears it and adds the room's message history.
        msgAdapter = new TextMsgAdapter(new java.util.ArrayList(), url -> {
        });
        roomBinding.recyclerText.setLayoutManager(new LinearLayoutManager(this));
        roomBinding.recyclerText.setAdapter(msgAdapter);
        roomBinding.likeIv.setOnClickListener(v -> sendLike());
        roomBinding.commentShowIv.setOnClickListener(v -> showCommentDialog());
        roomBinding.goodsFl.setOnClickListener(v -> showGoods());
        roomBinding.ivGoToBuyCoupon.setOnClickListener(v -> showCoupons());
        roomBinding.ivLeaveMessage.setOnClickListener(v -> new ViewerLeaveMessageDialog.LeaveMessageDialogBuilder()
                .setActivity(this).setAlias(alias).setCancelable(true).build().show(getSupportFragmentManager(), "leave_message"));
        roomBinding.getRoot().findViewById(ViewIds.iv_gift).setOnClickListener(v -> showGifts());
        roomBinding.rlWelfareRedPacket.setOnClickListener(v -> {
            if (redPackets != null && !redPackets.isEmpty()) {
                // Only the first packet of the list loaded by loadRedPacks opens; taps before it
                // loads or when it is empty do nothing.
                RedPackManager.showDialog(true, this, redPackets.get(0), false);
            }
        });
        initWelfare();
        observeRoomDialogs();
        roomBinding.tvStoreFollow.setOnClickListener(v -> followShop());
        roomBinding.llCurrentStartBuy.setOnClickListener(v -> {
            if (viewerBean != null && viewerBean.getExplain_goods() != null) {
                LiveBuyGoodsBottomDialogFragment.newInstance(viewerBean.getExplain_goods()).show(getSupportFragmentManager(), "buy_goods");
            }
        });
        // Only the end of this room (same alias) hides the explained goods and shows rl_no_body;
        // ends of other rooms are ignored.
        LiveEventBus.get("live_over", String.class).observe(this, endedAlias -> {
            if (alias.equals(endedAlias)) {
                showExplainGoods(null);
                roomBinding.rlNoBody.setVisibility(View.VISIBLE);
            }
        });
        loadRoom();
    }

    private Map<String, String> aliasParams() {
        // A new map on each call, so callers such as sendLike and sendGift can add keys without
        // touching other requests.
        Map<String, String> params = new HashMap<>();
        params.put("alias", alias);
        return params;
    }

    public final void loadRoom() {
        // Without a body or data there is no viewerBean to show, so the room closes instead of
        // staying half bound.
        OkUtil.getHeaderRequest(ROOM_URL + "room", this, aliasParams(), new JsonCallback<ResponseBean<LvLiveViewerBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LvLiveViewerBean>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    finish();
                    return;
                }
                viewerBean = response.body().getData();
                bindRoom(viewerBean);
                // The service starts only after the views are bound, and it uses the same bean for
                // the channel and the player.
                startLiveService(viewerBean);
            }
        });
        // Sent right after the room request, not in its callback, so red packets can arrive before
        // the room; the request needs only the alias.
        loadRedPacks();
    }

    public final void loadRedPacks() {
        OkUtil.getHeaderRequest(ROOM_URL + "redPacks", this, aliasParams(), new JsonCallback<ResponseListBean<LvRedPacketBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<LvRedPacketBean>> response) {
                redPackets = response.body() == null ? null : response.body().getData();
                boolean has = redPackets != null && !redPackets.isEmpty();
                roomBinding.rlWelfareRedPacket.setVisibility(has ? View.VISIBLE : View.GONE);
                if (has) {
                    roomBinding.tvWelfareRedPacket.setText(redPackets.get(0).getTitle());
                }
            }
        });
    }

    public void bindRoom(LvLiveViewerBean bean) {
        roomBinding.roomNameTv.setText(bean.getTitle());
        // The viewer count is shown as given with 观看 appended; live_info events replace it later.
        roomBinding.textLiveNum.setText(bean.getLive_user_number() + "观看");
        roomBinding.likeNumTv.setText(bean.getHeart_num());
        roomBinding.roomIdTv.setText(bean.getAnchor_name());
        // A missing goods list counts as 0 goods.
        roomBinding.goodsNumTv.setText(String.valueOf(bean.getGoods_list() == null ? 0 : bean.getGoods_list().size()));
        // Only living_status "1" hides rl_no_body, the same value startPlayer requires before it
        // plays.
        roomBinding.rlNoBody.setVisibility("1".equals(bean.getLiving_status()) ? View.GONE : View.VISIBLE);
        showWelfare(bean);
        bindRoomViews(bean);
        // Cleared before the history is added, so binding the room twice does not duplicate chat
        // lines.
        msgAdapter.clearMessages();
        if (bean.getMessageHistoryList() != null) {
            for (LvTextMsgBean msg : bean.getMessageHistoryList()) {
                msgAdapter.addMessage(msg);
            }
        }
    }

    /** The room's chat channel and its stream, through LiveService once the service is up. */
    private void startLiveService(LvLiveViewerBean bean) {
        // The callback may come after the user has left, hence the instance and isFinishing checks
        // before joining and playing.
        LiveService.start(this, status -> {
            LiveService started = LiveService.getInstance(this);
            if (started != null && !isFinishing()) {
                // vhim is set only here; until then sendMessage and the go-to-buying notice send
                // nothing to the channel.
                vhim = started.joinChannel(bean, new RoomChannelListener());
                startPlayer(started, bean);
            }
        });
    }

    private void startPlayer(LiveService started, LvLiveViewerBean bean) {
        // Nothing plays unless the status is "1" and video_flv is non-empty; the channel is joined
        // either way.
        if (!"1".equals(bean.getLiving_status()) || TextUtils.isEmpty(bean.getVideo_flv())) {
            return;
        }
        started.stopPlayIfDifferent(bean.getAlias());
        started.getPlayer().setPlayerView(roomBinding.trtcTcCloudViewMain);
        started.startPlay(bean, 1);
        // The small-window button shows only once a stream has started in this room.
        roomBinding.floatWindowLl.setVisibility(View.VISIBLE);
    }

    /**
     * The channel's messages: chat lines and notices by the context's data_type, the room's events by its
     * type (onRoomEvent). A malformed message is dropped.
     */
    public class RoomChannelListener implements LiveService.ChannelListener {
        @Override
        public void onChannelStatus(String status) {
        }

        @Override
        public void onMessage(String msg) {
            try {
                JSONObject object = JSON.parseObject(msg);
                // Only chat-service messages are handled; every other service_type is ignored.
                if (!VHIM.TYPE_CHAT.equals(object.getString("service_type"))) {
                    return;
                }
                // context arrives as a JSON string inside the message and is parsed a second time
                // here.
                JSONObject context = JSON.parseObject(object.getString("context"));
                LvMsgContextBean contextBean = context.toJavaObject(LvMsgContextBean.class);
                // Chat lines and notices take their text from the message's top-level data field,
                // not from the context.
                if ("chat".equals(contextBean.getData_type()) || "notice".equals(contextBean.getData_type())) {
                    LvMsgDataBean dataBean = JSON.parseObject(object.getString("data"), LvMsgDataBean.class);
                    showChatLine(contextBean, context.getString("role_name"), dataBean.getText_content());
                    return;
                }
                // Everything else is a room event, picked by the context's type.
                onRoomEvent(contextBean.getType(), context);
            } catch (Exception e) {
                // A parse error or a missing field ends here, so one bad message is dropped
                // without stopping later ones.
                e.printStackTrace();
            }
        }
    }

    /** A room event from the channel; context is the message's context, whose "context" holds the event's data. */
    public void onRoomEvent(String type, JSONObject context) {
        // A null type becomes "" and falls to default, which does nothing.
        switch (type == null ? "" : type) {
            case "goods_list":
            case "change_price":
                // Both events reload the goods from the server instead of reading them from the
                // message.
                reloadGoods();
                break;
            case "live_info":
                // Here the inner "context" is a JSON string parsed once more; leader_board and
                // app_ad_banner read it as an array instead, and heart_num as plain text.
                roomBinding.textLiveNum.setText(JSON.parseObject(context.getString("context")).getString("live_user_number") + "观看");
                break;
            case "leader_board":
                showLeaderBoard(context.getJSONArray("context").toJavaList(LvSendGiftLevelBean.class));
                break;
            case "app_ad_banner":
                showBanner(context.getJSONArray("context").toJavaList(LvAdBannerBean.class));
                break;
            case "heart_num":
                roomBinding.likeNumTv.setText(context.getString("context"));
                break;
            case "cash_red_pack":
                // Red packets are fetched again rather than taken from the message.
                loadRedPacks();
                break;
            case "grab_gift_list":
                // The inner object carries countdown and service_time, which onWelfareMessage
                // turns into seconds left.
                onWelfareMessage(JSON.parseObject(context.getString("context")));
                break;
            case "super_welfare":
                showSuperWelfare(JSON.parseObject(context.getString("context")));
                break;
            case "super_welfare_result":
                showSuperWelfareResult(JSON.parseObject(context.getString("context")));
                break;
            default:
                break;
        }
    }

    /** The room's goods again (the anchor pushed, took back or repriced one). */
    public final void reloadGoods() {
        // Fetches the whole room but copies only the goods list and the explained goods into
        // viewerBean; title, welfare and the other fields stay as bound.
        OkUtil.getHeaderRequest(ROOM_URL + "room", this, aliasParams(), new JsonCallback<ResponseBean<LvLiveViewerBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LvLiveViewerBean>> response) {
                // If the first room load has not answered (viewerBean null), this update is
                // dropped.
                if (response.body() != null && response.body().getData() != null && viewerBean != null) {
                    viewerBean.setGoods_list(response.body().getData().getGoods_list());
                    viewerBean.setExplain_goods(response.body().getData().getExplain_goods());
                    showExplainGoods(viewerBean.getExplain_goods());
                    roomBinding.goodsNumTv.setText(String.valueOf(viewerBean.getGoods_list() == null ? 0 : viewerBean.getGoods_list().size()));
                }
            }
        });
    }

    /** The gift board as the anchor's room fills it: the top senders, then its "1" entry that opens the whole list. */
    public void showLeaderBoard(List<LvSendGiftLevelBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Appends to the caller's list itself: three senders become four items, the last being the
        // "1" entry.
        list.add(new LvSendGiftLevelBean("1"));
        leaderBoard = list;
        // The first call builds the adapter and a horizontal layout; later calls only update the
        // data, with the title read from viewerBean.
        if (boardAdapter == null) {
            boardAdapter = new BoardAdapter(this, list);
            boardAdapter.setListener((view, position, type) -> new GiftListDialog.Builder().activity(this).cancelable(true)
                    .gifts(leaderBoard).build().show(getSupportFragmentManager()));
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            roomBinding.recyclerviewLeaderBoard.setLayoutManager(manager);
            roomBinding.recyclerviewLeaderBoard.setAdapter(boardAdapter);
        } else {
            boardAdapter.updateData(list, viewerBean == null ? "" : viewerBean.getLeader_board_title());
        }
    }

    /** The room's banner (banner1): its images in turn; hidden without any. */
    public void showBanner(List<LvAdBannerBean> banners) {
        // The running banner is released first, so neither a reload nor an empty list leaves the
        // old images cycling.
        roomBinding.banner1.releaseBanner();
        if (banners == null || banners.isEmpty()) {
            roomBinding.banner1.setVisibility(View.GONE);
            return;
        }
        List<String> images = new java.util.ArrayList<>();
        for (LvAdBannerBean banner : banners) {
            images.add(banner.getImage());
        }
        roomBinding.banner1.setVisibility(View.VISIBLE);
        // Images are stretched to fill, switch every 3000 ms (3 seconds) and play on their own.
        roomBinding.banner1.setImageScaleType(ImageView.ScaleType.FIT_XY).setImageUrls(images)
                .setImageLoader(new AbstractUrlLoader() {
                    @Override
                    public void loadImages(Context context, String url, ImageView imageView) {
                        Glide.with(context).load(url).into(imageView);
                    }

                    @Override
                    public void loadGifs(String url, GifImageView imageView, ImageView.ScaleType scaleType) {
                    }
                }).setDelay(3000).isAutoPlay(true).start();
    }

    /** A chat line or a notice (a follow reads 关注了主播), in the chat list. */
    public void showChatLine(LvMsgContextBean contextBean, String roleName, String text) {
        // An empty role name, or the literal text "null", shows no role.
        String role = TextUtils.isEmpty(roleName) || "null".equals(roleName) ? "" : roleName;
        if ("notice".equals(contextBean.getData_type())) {
            // A follow notice (at_type "attention") shows a fixed text and ignores text; other
            // notices show text after a space.
            String line = "attention".equals(contextBean.getAt_type()) ? " 关注了主播" : " " + text;
            msgAdapter.addMessage(new LvTextMsgBean("", contextBean.getNick_name(), line, IdUtils.newId()));
        } else {
            msgAdapter.addMessage(new LvTextMsgBean(role, contextBean.getNick_name() + "：", text, IdUtils.newId(), ""));
        }
        // Scrolls to the newest line after each add.
        roomBinding.recyclerText.scrollToPosition(msgAdapter.getItemCount() - 1);
    }

    public final void sendLike() {
        Map<String, String> params = aliasParams();
        params.put("number", "1");
        // The heart animation plays at once; the count changes only when the server answers with
        // heart_num.
        roomBinding.ksgLikeView.addFavor();
        OkUtil.postHeaderRequest(ROOM_URL + "like", this, params, new JsonCallback<ResponseBean<Map<String, String>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Map<String, String>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    roomBinding.likeNumTv.setText(response.body().getData().get("heart_num"));
                }
            }
        });
    }

    public final void showCommentDialog() {
        CommentDialog commentDialog = new CommentDialog(this);
        commentDialog.show();
        commentDialog.getSendButton().setOnClickListener(v -> {
            // Trimmed first, so input made only of spaces gets the toast and the dialog stays
            // open.
            String text = commentDialog.getInput().getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtils.show("请输入内容");
                return;
            }
            sendMessage(text);
            commentDialog.dismiss();
        });
    }

    public final void sendMessage(String text) {
        Map<String, String> params = aliasParams();
        params.put("content", text);
        OkUtil.postHeaderRequest(ROOM_URL + "sendMessage", this, params, new JsonCallback<ResponseBean<LvTextMsgBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LvTextMsgBean>> response) {
                // The line goes to the channel only after the server accepts it and once vhim
                // exists, using the nickname the server returns.
                if (response.body() != null && response.body().getData() != null && vhim != null) {
                    sendChatLine("chat", response.body().getData().getNickname(), text);
                }
            }
        });
    }

    /**
     * A chat line ("chat") or a notice ("notice") goes to the room's channel as the viewer (it shows when the
     * channel hands it back).
     */
    private void sendChatLine(String dataType, String nickname, String text) {
        JSONObject userInfo = new JSONObject();
        // User info is set on the SDK before every send, so each message carries this viewer's id,
        // data type, nickname and role.
        userInfo.put("third_party_user_id", PelvadorSDK.getInstance().getmUserId());
        userInfo.put("type", "chat");
        userInfo.put("data_type", dataType);
        userInfo.put("nick_name", nickname);
        // viewerBean must be set here; both callers check it or vhim, which is only set after the
        // room loaded.
        userInfo.put("role_name", viewerBean.getRole_name());
        PelvadorSDK.getInstance().setUserInfo(userInfo.toJSONString());
        vhim.sendMsg(text, new VHIM.Callback() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                // A failed send is only shown as a toast; the line is not retried.
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * What the room's dialogs hand to the room: a user to be certified first (code 1001) sees the certification
     * prompt; one on the way to the checkout is told to the chat; a coupon taken or bought reloads the coupons.
     */
    private void observeRoomDialogs() {
        // An empty message falls back to a fixed certification text.
        LiveEventBus.get("refresh_un_cer", String.class).observe(this, message -> UserOperationUtils.showCertificationDialog(0, this,
                TextUtils.isEmpty(message) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : message, false, false, true));
        LiveEventBus.get("send_lv_message_go_to_buying", String.class).observe(this, s -> {
            // The notice needs both the channel and the room data; before that it is dropped.
            if (vhim != null && viewerBean != null) {
                sendChatLine("notice", viewerBean.getNickname(), "正在去购买");
            }
        });
        // Coupons reload only into an open coupon dialog; see reloadCoupons.
        LiveEventBus.get("refresh_buy_coupon", String.class).observe(this, s -> reloadCoupons());
    }

    /** The room's own views from its data: the anchor's picture, the shop's follow, the board, the banner, the explained goods and the icons. */
    public void bindRoomViews(LvLiveViewerBean bean) {
        Glide.with(this).load(bean.getPortrait()).placeholder(DrawableIds.lv_icon_head_default).error(DrawableIds.lv_icon_head_default)
                .into(roomBinding.headIconIv);
        // shop_attention "1" means followed here and in followShop.
        showFollow("1".equals(bean.getShop_attention()));
        showLeaderBoard(bean.getLeader_board());
        showBanner(bean.getAd_banner());
        showExplainGoods(bean.getExplain_goods());
        ((View) roomBinding.ivGoToBuyCoupon.getParent()).setVisibility("1".equals(bean.getHas_coupon_activity()) ? View.VISIBLE : View.GONE);
        ((View) roomBinding.ivLeaveMessage.getParent()).setVisibility(bean.isCan_leave_message() ? View.VISIBLE : View.GONE);
    }

    private void showFollow(boolean followed) {
        roomBinding.tvStoreFollow.setText(followed ? "已关注" : "＋关注");
    }

    /** Follows the room's shop, or unfollows it when followed. */
    public final void followShop() {
        // Without a room or a seller id there is nothing to follow.
        if (viewerBean == null || TextUtils.isEmpty(viewerBean.getSeller_id())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("seller_id", viewerBean.getSeller_id());
        OkUtil.postHeaderRequest("https://api.liveshop.example/api/app/v3/collect/shop/attentionOrCancelShop", this, params,
                new JsonCallback<ResponseBean<Map<String, String>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Map<String, String>>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            // The server's is_attention becomes the new state, so each tap toggles
                            // and the label follows the answer, not the tap.
                            viewerBean.setShop_attention(response.body().getData().get("is_attention"));
                            showFollow("1".equals(viewerBean.getShop_attention()));
                        }
                    }
                });
    }

    /** The goods the anchor explains now, whose bar opens its buy sheet; hidden while none is. */
    public void showExplainGoods(LvGoodsBean goods) {
        // A null goods (no explained goods, or the room ended) hides the bar.
        if (goods == null) {
            roomBinding.rlCurrentGoods.setVisibility(View.GONE);
            return;
        }
        roomBinding.rlCurrentGoods.setVisibility(View.VISIBLE);
        Glide.with(this).load(goods.getGoods_thumb()).into(roomBinding.ivCurrentGoodsImage);
        roomBinding.tvCurrentGoodsName.setText(goods.getGoods_name());
        roomBinding.tvLeftCount.setText("剩余" + goods.getFormat_goods_number());
        roomBinding.tvCurrentGoodsInfo.setText("¥" + goods.getPrice() + " 去抢购");
    }

    /** The coupons again, into the coupon dialog while it shows. */
    public final void reloadCoupons() {
        OkUtil.getHeaderRequest(ROOM_URL + "coupons", this, aliasParams(), new JsonCallback<ResponseListBean<LvCouponViewerBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<LvCouponViewerBean>> response) {
                // Dropped unless the coupon dialog exists and is still added, so a closed dialog
                // is not updated.
                if (response.body() != null && response.body().getData() != null && couponDialog != null && couponDialog.isAdded()) {
                    couponDialog.updateCoupons(response.body().getData());
                }
            }
        });
    }

    /** The room's coupons to receive or buy (ViewerBuyCouponDialog). */
    public final void showCoupons() {
        OkUtil.getHeaderRequest(ROOM_URL + "coupons", this, aliasParams(), new JsonCallback<ResponseListBean<LvCouponViewerBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<LvCouponViewerBean>> response) {
                // An empty list gives a toast and no dialog; otherwise a new dialog replaces
                // couponDialog each time.
                if (response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                    ToastUtils.show("暂无优惠券");
                    return;
                }
                couponDialog = new ViewerBuyCouponDialog.Builder().setActivity(PlayVideoActivity.this).setId(alias)
                        .setCoupons(response.body().getData()).setCancelable(true).build();
                couponDialog.show(getSupportFragmentManager(), "coupons");
            }
        });
    }

    public final void showGoods() {
        if (viewerBean == null) {
            return;
        }
        // The dialog's goods rows are the list it calls coupons (its "goods" are the welfare rows).
        java.util.List<LvGoodsBean> goods = viewerBean.getGoods_list();
        new ViewerGoodsDialog.GoodsDialogBuilder().setActivity(this).setAlias(alias).setViewerBean(viewerBean)
                .setCoupons(goods).setItemClickListener((view, position, jumpType) -> {
                    // Only jumpType 1 opens the buy sheet for the goods at that position; other
                    // types do nothing here.
                    if (jumpType == 1) {
                        LiveBuyGoodsBottomDialogFragment.newInstance(goods.get(position)).show(getSupportFragmentManager(), "buy_goods");
                    }
                }).setCancelable(true).build().show(getSupportFragmentManager(), "goods");
    }

    /** The gift panel: the room's gifts eight to a page (GiftPagerAdapter4); a tap sends that gift. */
    public final void showGifts() {
        // No panel opens before the room loads or when it has no gifts.
        if (viewerBean == null || viewerBean.getGift_list() == null) {
            return;
        }
        Dialog dialog = new Dialog(this);
        DialogBinding gifts = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.dialog_send_gifts, null, false);
        GiftPagerAdapter4 adapter = new GiftPagerAdapter4(this, viewerBean.getGift_list());
        // The dialog is handed on so sendGift can close it once the server accepts the gift.
        adapter.setListener(gift -> sendGift(gift, dialog));
        gifts.viewPager.setAdapter(adapter);
        gifts.ivCloseDialog.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(gifts.getRoot());
        dialog.show();
    }

    public final void sendGift(LvLiveGiftBean gift, Dialog dialog) {
        Map<String, String> params = aliasParams();
        params.put("name", gift.getName());
        OkUtil.postHeaderRequest(ROOM_URL + "sendGift", this, params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                // Only a successful answer closes the panel.
                dialog.dismiss();
            }
        });
    }

    /**
     * The welfare and super welfare icons open their dialogs; a claim's result ("status,id") and a joined super
     * welfare's wish (sent as the user's comment) come back on the bus. Leaving the room drops the super welfare.
     */
    public final void initWelfare() {
        roomBinding.welfareTimerRl.setOnClickListener(v -> openWelfare());
        roomBinding.ivSuperWelfareLittleImg.setOnClickListener(v -> openSuperWelfare());
        roomBinding.sllSuperWelfareData.setOnClickListener(v -> openSuperWelfare());
        LiveEventBus.get("grab_gift_list", String.class).observe(this, this::onWelfareClaimed);
        // A joined super welfare's wish goes through sendMessage, the same path as a typed
        // comment.
        LiveEventBus.get(LiveDataBusConstants.LIVE_SEND_SUPER_WELFARE_COMMENTS, String.class).observe(this, this::sendMessage);
        getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Cancelling stops onTick from writing to the views of a destroyed room.
                if (welfareTimer != null) {
                    welfareTimer.cancel();
                }
                // the dialogs go with the room (the helper keeps them statically)
                SuperWelfareHelper.cancelCountdown();
                SuperWelfareHelper.dialog = null;
                SuperWelfareHelper.shareDialog = null;
                // Cleared so the next room's check in showSuperWelfare finds the info empty.
                SuperWelfareHelper.getWelfareInfo().clear();
            }
        });
    }

    /** The room's current welfare (the first the anchor pushed), counting down to service_time's countdown. */
    public final void showWelfare(LvLiveViewerBean bean) {
        // Missing welfare data or an empty list hides the welfare icon.
        List<LvWelfareBean> list = bean.getWelfare_list() == null ? null : bean.getWelfare_list().getWelfare();
        if (list == null || list.isEmpty()) {
            roomBinding.welfareTimerRl.setVisibility(View.GONE);
            return;
        }
        // Seconds left are the welfare's countdown minus the server time: countdown 1000 and
        // service_time 940 give 60.
        startWelfare(list.get(0), list.get(0).getCountdown() - bean.getService_time());
    }

    /** A welfare from the anchor's grab_gift_list message (the welfare with countdown and service_time). */
    public final void onWelfareMessage(JSONObject data) {
        // Same rule as showWelfare, read from the message: countdown 700 and service_time 650 give
        // 50 seconds.
        startWelfare(data.toJavaObject(LvWelfareBean.class), data.getIntValue("countdown") - data.getIntValue("service_time"));
    }

    /** Shows the welfare with the seconds left; at the end its dialog's 领取 unlocks (count_down_time_finish). */
    public final void startWelfare(LvWelfareBean bean, int remaining) {
        welfare = bean;
        // Any earlier timer is cancelled so two countdowns never write to the same label.
        if (welfareTimer != null) {
            welfareTimer.cancel();
        }
        // Zero or negative remaining means the welfare is already due, so no timer runs and 抢福利
        // shows at once.
        welfareCountingDown = remaining > 0;
        roomBinding.welfareTimerRl.setVisibility(View.VISIBLE);
        roomBinding.welfareTimerTv.setText(welfareCountingDown ? CommonUtils.getMinuteAndSecond(remaining) : "抢福利");
        if (!welfareCountingDown) {
            return;
        }
        // Seconds become milliseconds with a tick each second: 90 gives 90000 ms, and a tick at
        // 59500 ms shows 59 whole seconds.
        welfareTimer = new CountDownTimer(remaining * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                roomBinding.welfareTimerTv.setText(CommonUtils.getMinuteAndSecond((int) (millisUntilFinished / 1000L)));
            }

            @Override
            public void onFinish() {
                welfareCountingDown = false;
                roomBinding.welfareTimerTv.setText("抢福利");
                // Posted once, when the countdown ends, so an open welfare dialog can unlock its
                // button.
                LiveEventBus.get("count_down_time_finish").post("");
            }
        }.start();
    }

    public final void openWelfare() {
        // Nothing opens until a welfare has arrived from the room or a message.
        if (welfare == null) {
            return;
        }
        new OpenPacket1Dialog.OpenPacket1DialogBuilder().setBean(welfare).setCountingDown(welfareCountingDown).build()
                .showDialog(getSupportFragmentManager());
    }

    /** The claim's result "status,id": the room's welfare takes the status, and an ended one ("2") leaves the room. */
    public final void onWelfareClaimed(String result) {
        // result must look like "status,id": "2,57" gives status "2" for welfare 57.
        String[] parts = result.split(",");
        // Results for any other welfare id are ignored.
        if (welfare == null || !String.valueOf(welfare.getId()).equals(parts[1])) {
            return;
        }
        welfare.setStatus(parts[0]);
        // Status "2" also stops the countdown and hides the welfare icon.
        if ("2".equals(parts[0])) {
            if (welfareTimer != null) {
                welfareTimer.cancel();
            }
            roomBinding.welfareTimerRl.setVisibility(View.GONE);
        }
    }

    /**
     * A super welfare from its channel message (as PushActivity.showSuperWelfare reads it): the big card with its
     * title, and the icon with the time left to the draw (countdown minus service_time). An empty one hides both.
     */
    public final void showSuperWelfare(JSONObject object) {
        // Any running super welfare countdown stops first, also when the new message is empty.
        SuperWelfareHelper.cancelCountdown();
        if (object == null || object.isEmpty()) {
            superWelfare = null;
            roomBinding.rlSuperWelfareBigImg.setVisibility(View.GONE);
            roomBinding.superWelfareTimerRl.setVisibility(View.GONE);
            return;
        }
        LvSuperWelfareBean bean = new LvSuperWelfareBean();
        bean.setId(object.getString("id"));
        bean.setTitle(object.getString("title"));
        bean.setThumb(object.getString("thumb"));
        // Stores the time left, not the raw value: countdown 500 and service_time 380 give 120.
        bean.setCountdown(object.getIntValue("countdown") - object.getIntValue("service_time"));
        bean.setMoney(object.getString("money"));
        bean.setStatus(object.getString("status"));
        bean.setWishing(object.getString("wishing"));
        superWelfare = bean;
        // A viewer whom the room data shows as joined is recorded as "200,<id>", but only when the
        // helper holds no info yet, so existing info is kept.
        if (viewerBean != null && viewerBean.isHas_join_super_welfare() && SuperWelfareHelper.getWelfareInfo().isEmpty()) {
            SuperWelfareHelper.setWelfareInfo("200," + bean.getId());
        }
        roomBinding.tvSuperWelfareTitle.setText(bean.getTitle());
        // The first big image is the room's super welfare picture (empty before the room loads),
        // the second the welfare's own thumb.
        GlideEngine.loadUrlImage(this, viewerBean == null ? "" : viewerBean.getSuperWelfareThumb(), roomBinding.ivSuperWelfareBigImg1);
        GlideEngine.loadUrlImage(this, bean.getThumb(), roomBinding.ivSuperWelfareBigImg2);
        roomBinding.rlSuperWelfareBigImg.setVisibility(View.VISIBLE);
        roomBinding.superWelfareTimerRl.setVisibility(View.VISIBLE);
        superWelfareRunning = bean.getCountdown() > 0;
        roomBinding.superWelfareTimerTv.setText("00:00");
        // The helper runs the countdown: onError gets the seconds left as text for the label,
        // onSuccess the running flag, and onFinish resets the label.
        SuperWelfareHelper.startCountdown(bean, new CompletionCallback() {
            @Override
            public void onSuccess(boolean running) {
                superWelfareRunning = running;
            }

            @Override
            public void onError(String seconds) {
                roomBinding.superWelfareTimerTv.setText(CommonUtils.getMinuteAndSecond(Integer.parseInt(seconds)));
            }

            @Override
            public void onFinish() {
                roomBinding.superWelfareTimerTv.setText("00:00");
            }
        });
    }

    public final void openSuperWelfare() {
        if (superWelfare == null) {
            return;
        }
        // The big card hides once the dialog is opened from it or from the icon.
        roomBinding.rlSuperWelfareBigImg.setVisibility(View.GONE);
        SuperWelfareHelper.showSuperWelfareDialog(true, this, superWelfare, superWelfareRunning);
    }

    /** The draw's result: its message names the super welfare (id) and the winners by user id. */
    public final void showSuperWelfareResult(JSONObject result) {
        // The thumb falls back to "" when no super welfare has arrived; the user's id lets the
        // helper tell whether this viewer won.
        SuperWelfareHelper.handleShareMessage(this, superWelfare == null ? "" : superWelfare.getThumb(), true, PreferencesManger.getUseId(), result);
        // After the draw, the countdown stops and both super welfare views stay hidden until the
        // next super_welfare message.
        SuperWelfareHelper.cancelCountdown();
        roomBinding.rlSuperWelfareBigImg.setVisibility(View.GONE);
        roomBinding.superWelfareTimerRl.setVisibility(View.GONE);
    }
}
