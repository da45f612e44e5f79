/*
 * Runs the anchor's side of a live-stream room. It shows a pre-live setup panel, pushes camera and
 * microphone through TRTC, and drives the in-live overlay: chat, gift danmaku, SVGA effects, goods
 * and welfare panels, red packets and co-streaming views. onCreate builds the views and, once
 * camera and audio permission are held, joins the VHIM chat channel and the TRTC room; starting
 * the live then registers the stream through a signed HTTP call. ImMessageListener receives
 * channel messages and routes them by type into the chat list, gift queues, list reloads,
 * countdowns and the remote-view layout. The goods and welfare lists are static fields shared with
 * child activities hosted by two LocalActivityManagers, and panelVisible records which overlays
 * the clear-screen toggle must restore.
 */
package com.evdania.ddshop.viewer.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.example.vhalllib.bean.LvAdBannerBean;
import com.example.vhalllib.bean.LvCouponBean;
import com.example.vhalllib.bean.LvGoodsBean;
import com.example.vhalllib.bean.LvMsgContextBean;
import com.example.vhalllib.bean.LvMsgDataBean;
import com.example.vhalllib.bean.LvRedPacketBean;
import com.example.vhalllib.bean.LvSendGiftLevelBean;
import com.example.vhalllib.bean.LvSuperWelfareBean;
import com.example.vhalllib.bean.LvTencentUserBean;
import com.example.vhalllib.bean.LvTextMsgBean;
import com.example.vhalllib.bean.LvWelfareBean;
import com.example.vhalllib.view.CircularImage;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.BlurUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PrivacyPermissionRequester;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.pelvador.framework.PelvadorSDK;
import com.pelvador.framework.connect.PelvadorConnectService;
import com.pelvador.ims.VHIM;
import com.pelvador.message.ConnectServer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

import unnamed.ActivityHelper;
import unnamed.AnimRes;
import unnamed.LiveConfig;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.BoardAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.ChatMessage2;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import unnamed.CommentDialog;
import unnamed.CompletionCallback;
import unnamed.DanmuGiftAdapter;
import unnamed.DateListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import unnamed.MessageDialog;
import unnamed.GiftListDialog;
import unnamed.HttpRequester;
import unnamed.IdUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.ImageUtils;
import com.bumptech.glide.request.transition.Transition;
import unnamed.LayoutRes;
import unnamed.Logger3;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NetworkUtils;
import io.reactivex.Observable;
import unnamed.OnTimeSelectListener;
import unnamed.PlaceholderDrawableRes;
import unnamed.QrCodeUtils;
import unnamed.RedPackManager;
import unnamed.ResBackground;
import unnamed.ResultCallback4;
import unnamed.ScreenUtils;
import unnamed.SignUtils;
import unnamed.StringRes;
import unnamed.SuperWelfareHelper;
import com.opensource.svgaplayer.SVGACallback;
import unnamed.TextMsgAdapter;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ViewIds;

import xdanmuku.DanmuContainerView;

public class PushActivity extends BasePersonActivity implements View.OnClickListener {
    /**
     * The static view fields are assigned in initViews and read by the static request methods,
     * which hold no activity reference of their own. They always point at the views from the most
     * recent initViews call, which can run twice: once from onCreate and again after a full
     * permission grant.
     */
    public static TextView goodsNumTv;
    public static TextView pushedGoodsTv;
    public static TextView notPushedGoodsTv;
    public static TextView welfareTabTv; // "礼品"标签文本
    public static TextView couponTabTv; // "优惠券"标签文本
    /**
     * Assigned to this activity in onCreate, before initViews and loadGoodsList run. It is the
     * Context for every HttpRequester built in the static methods, for the loading dialog and for
     * opening chat links from the message list.
     */
    public static Context pageContext;
    public static RelativeLayout welfareTimerRl;
    public static TextView welfareTimerTv;//福利定时器
    /**
     * Only one instance is live at a time, because both startWelfareCountdown and
     * resetWelfareTimer cancel and clear the old timer before anything else. onTick and onFinish
     * write into the static welfareTimerTv.
     */
    public static WelfareCountDownTimer welfareTimer;
    /**
     * 已推送商品
     */
    public static List pushedGoodsList = new ArrayList<>();
    /**
     * 未推送商品
     */
    public static List notPushedGoodsList = new ArrayList<>();
    /**
     * 福利
     */
    public static List welfareList = new ArrayList<>();
    /**
     * 优惠券
     */
    public static List couponList = new ArrayList<>();
    /**
     * 防止重复请求的
     */
    public static boolean requestBusy = false;
    // 0 屏幕内容是否显示，1 福利定时器，3 红包，4 超级福利
    public static boolean[] panelVisible = {true, false, false, false, false};
    /**
     * The same value serves two purposes. It is the minimum gap giftHandler enforces between two
     * danmaku shows, and it is the delay used when a message is requeued. For example, a gift
     * arriving 400 ms after the last show is reposted 1500 ms later and checked again.
     */
    public static int messageDelayMs = 1500;//消息展示间隔，有时后台返回数据太快密集导致部分礼物效果展示不全
    /**
     * The two Message.what codes giftHandler understands. msgSend means "show now if the gap
     * allows". msgDelayed means "the wait is over, run dispatchDanmu again", which rechecks the
     * gap before showing anything.
     */
    public static int msgDelayed = 1;
    public static int msgSend = 2;
    public View welfareTopView;
    public BoardAdapter sendGiftAdapter;
    public View pushMenuContainer;
    public View beautyTopView;
    public GiftListDialog giftPopup;
    public View cleanScreenLl;
    public LinearLayout linearLayout1;
    public TextView roomNameTv;
    public View shareLl;
    public LinearLayout linearLayout2;
    public TextView liveNumTv;
    public View resumeShowIconsView;
    public LinearLayout welfareLinearLayout1;
    public ProgressBar loadingPb;
    public LinearLayout welfareLinearLayout2;
    public ImageView backIv;
    public View imageLine1;
    /**
     * Created and joined in initIm. onDestroy leaves it and sets it to null, so sendChatMessage is
     * only valid between those two points.
     */
    public VHIM vhim;
    public RelativeLayout redPacketRl;//红包布局
    public View imageLine2;
    public TextMsgAdapter chatAdapter;
    public TextView redPacketTv;//红包剩余时间
    public View welfareImageLine1;
    public View welfareImageLine2;
    public ConstraintLayout multiLiveCl;//连麦流布局
    public RelativeLayout goodsListRl;
    public ViewPager goodsViewPager;
    public TXCloudVideoView multiLiveLeftView;
    public RelativeLayout welfareListRl;
    public ViewPager welfareViewPager;
    public LinearLayout multiLiveRightLl;//右侧互动流最多两路
    public RelativeLayout beautyRl;
    public TXCloudVideoView multiLiveRightTopView;
    public TXCloudVideoView multiLiveRightBottomView;
    public SVGAImageView svgaView;
    public RelativeLayout superWelfareTimerRl;//超级福利定时器布局
    public SVGAParser svgaParser;
    public TextView superWelfareTimerTv;//超级福利倒计时
    public TXCloudVideoView mainVideoView;
    public TRTCCloud trtcCloud;  //TRTC SDK 实例对象
    public SeekBar beautySeekBar;
    public ImageView smoothIv;
    public RelativeLayout beforeLiveRl;
    public Disposable disposable;
    public ImageView whiteIv;
    public RelativeLayout afterPrepareRl;
    public ImageView redIv;
    public RelativeLayout chatRl;
    public TextView smoothTv;
    public ImageView coverIv;
    public TextView whiteTv;
    public TextView redTv;
    public EditText shopNameEt;
    public TextView timerTv;
    public EditText welcomeEt;
    public TextView liveTimeTv;
    public ImageView liveTimeIv;
    public TextView startTv;
    public TimePickerView timePickerView;
    public LinearLayout startMultiLiveLl;
    public RelativeLayout shareRl;
    public ImageView muteAudioIv;
    public RelativeLayout connectMicphoneModeRl;
    public LinearLayout saveAreaLl;
    public ImageView muteAudioIv2;
    public RelativeLayout connectTopView;
    public ImageView shareHeadIconIv;
    public ImageView commentShowIv;
    public EditText connectRoomIdEt;
    public ImageView portraitBgIv;
    public TextView micTv;
    public TextView connectCancelTv;
    public ImageView bannerIv;
    public TextView connectConfirmTv;
    public ImageView qrCodeIv;
    public LinearLayoutManager layoutManager;
    public TextView shareTitleTv;
    public TextView plateNameTv;
    public TextView shareBottomMsgTv;
    public TextView activityNameTv;
    public CircularImage headIconIv;
    public FrameLayout goodsFl;
    public TextView micTv2;
    public ImageView goodsIv;
    public LinearLayout multiLiveControllerLl;
    public XBanner banner;
    public TextView likeNumTv;
    public ImageView multiLiveControllerIv;
    public TextView roomIdTv;
    public TextView connectStateTv;
    public TextView roomIdTv1;
    public TextView multiLiveTipsTv;
    public DanmuContainerView danmuView;//礼物弹幕
    public RecyclerView chatRecycler;
    public DanmuContainerView danmuSvgView;//礼物特效弹幕
    public View goodsTopView;
    public RecyclerView leaderboardRecycler;
    public DanmuGiftAdapter danmuAdapter;
    /**
     * Counts the granted entries in a single permission result. onRequestPermissionsResult resets
     * it to 0 after each result, so a later request starts counting from zero again.
     */
    public int permissionGrantCount = 0;//授权通过的权限个数
    /**
     * Becomes true when the share banner loads in loadCoverImage or when a cover image is picked.
     * shareDialog captures the share card only when this is true; otherwise it just starts the
     * banner load again and returns.
     */
    public boolean posterLoaded = false;
    public int likeCount = 0;
    public boolean goodsPanelOpen = false;//商品面板是否打开
    public boolean welfarePanelOpen = false;//福利面板是否打开
    public boolean beautyPanelOpen = false;//美颜面板是否打开
    public boolean multiLiveInputOpen = false;//连麦输入框是否打开
    /**
     * Each beauty mode keeps its own level so that refreshBeautyButtons can move the seekbar back
     * to that mode's value. applyBeautyLevel pushes all three levels to the beauty manager
     * together on every change, and resetClicked sets them back to 3.
     */
    public int smoothLevel = 3;
    public int whiteLevel = 3;
    public int redLevel = 3;
    public int beautyMode = 0;//美颜模式， 0平滑，1美白， 2红润
    public Random random = new Random();
    public int pending = 0;
    /**
     * Created in onCreate before initGoodsPager and initWelfarePager, which start the child
     * activities through them. They are null until then. PagerListener and onResume look the
     * children up under the ids "A" and "B".
     */
    public LocalActivityManager goodsActivityManager = null;
    public LocalActivityManager welfareActivityManager = null;
    /**
     * Holds the page index last selected. PagerListener reads it so that a page's empty view is
     * refreshed only when the pager arrives from the other tab. The initial value of 1 means the
     * first real switch to tab 0 counts as coming from tab 1.
     */
    public int goodsPageIndex = 1;
    public int welfarePageIndex = 1;
    public boolean frontCamera = true;//是否为前置摄像头，默认是前置
    /**
     * Set true only when startPushStream receives a 200 reply, and set false again if that request
     * fails. finishLive(false) skips the stop-stream call and simply finishes when this is still
     * false.
     */
    public boolean liveStarted = false;//是否已经开启直播
    public List pendingItems = new ArrayList<>();
    /**
     * Read from the configuration in onCreate. enterTrtcRoom and enterTrtcRoomById use it to
     * choose the encoder's videoResolutionMode.
     */
    public boolean landscape = false;//是否横屏
    public String anchorName = "";
    public int sendRetryCount = 0;
    /**
     * Kept after the join confirmation so that multiLiveController and finishLive send their
     * interactive events for the same room that was joined.
     */
    public String connectPlayId = "";//连麦发起方的房间ID
    /**
     * remoteUserIds and remoteUserBeans are parallel lists: the bean at index i describes the id
     * at index i. TrtcListener always adds to or removes from both lists at the same index, and
     * refreshRemoteViews relies on that alignment.
     */
    public List remoteUserIds = new ArrayList<>();
    public List remoteUserBeans = new ArrayList<>();
    /**
     * Rebuilt from scratch on every refreshRemoteViews call. They hold the remote users that
     * appear in interactUserIds, in the order interactUserIds lists them.
     */
    public List matchedUserIds = new ArrayList<>();
    public List matchedUserBeans = new ArrayList<>();
    /**
     * Filled from the latest "interactive" channel message. It is kept only when that message's
     * array text contains this anchor's own user id; otherwise it is left empty.
     */
    public List interactUserIds = new ArrayList<>();
    /**
     * Compared against -1 when a remote user leaves. If no remote users remain and it is not -1,
     * it is reset to -1 and the local preview is restarted on mainVideoView.
     */
    public int linkedIndex = -1;
    /**
     * bannerImages and bannerLinks are filled in step from the same LvAdBannerBean list, so index
     * i of each describes the same ad. showBanner reads only the images.
     */
    public List bannerImages = new ArrayList<>();//banner图片
    public List bannerLinks = new ArrayList<>();//banner跳转链接
    /**
     * Used by scrollChatToBottom to schedule at most one scroll per 1000 ms, however quickly chat,
     * gift and notice messages arrive.
     */
    public long lastScrollTime = 0L;//最近一次滚动聊天列表的时间 毫秒
    /**
     * Gift messages arriving within 1000 ms of the last accepted one still get a chat line, but
     * they produce no SVGA effect and no danmaku.
     */
    public long lastEffectTime = 0L;//最后一次礼物特效的时间（毫秒）
    /**
     * Set at the very end of onCreate. onResume loads the cached red packet only once this is
     * true.
     */
    public boolean initialized = false;//是否初始化了视图

    /**
     * Built on the main thread as a field initializer, so its callbacks run on the UI thread. It
     * carries refreshRunnable and the delayed chat scrolls; onDestroy removes only refreshRunnable
     * from it.
     */
    public Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    };

    /**
     * Reposts itself every 10000 ms once initViews first posts it. The loop continues until
     * onDestroy removes the callback.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshHandler.postDelayed(PushActivity.this.refreshRunnable, 10000L);
        }
    };

    /**
     * 最后一次展示礼物弹幕的时间
     */
    public long lastGiftShowTime = 0L;

    /**
     * 礼物弹幕展示，间隔不足时延后再发
     */
    public Handler giftHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // For msgSend, the message is shown only if more than messageDelayMs has passed since
            // lastGiftShowTime. arg1 == 1 sends it to the effect container danmuSvgView; any other
            // value sends it to danmuView. Both branches stamp the show time first.
            if (msgSend == message.what) {
                if (System.currentTimeMillis() - lastGiftShowTime > messageDelayMs) {
                    if (message.arg1 == 1) {
                        lastGiftShowTime = System.currentTimeMillis();
                        danmuSvgView.a((ChatMessage2) message.obj);
                        return;
                    }
                    lastGiftShowTime = System.currentTimeMillis();
                    danmuView.a((ChatMessage2) message.obj);
                    return;
                }
                // If the gap is too short, the same payload is rewrapped and queued as msgDelayed.
                // For example, a show at t=0 followed by a gift at t=900 ms is reposted for t=2400
                // ms and goes through dispatchDanmu again.
                Message delayed = createDanmuMessage(message.arg1, (ChatMessage2) message.obj);
                delayed.what = msgDelayed;
                sendDelayedMessage(delayed);
                return;
            }
            if (msgDelayed == message.what) {
                // A delayed message does not show itself directly. dispatchDanmu may send it on at
                // once or delay it once more if another gift was shown during the wait.
                dispatchDanmu(message.arg1, (ChatMessage2) message.obj);
            }
        }
    };

    /**
     * Filled only through svgaHandler and drained head-first by playNextSvga, which runs on the
     * 1000 ms interval set up in scheduleSvgaQueue.
     */
    public ArrayDeque svgaQueue = new ArrayDeque<>();//需要播放的svga队列

    public Handler svgaHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            String url = (String) message.obj;
            // arg1 == 0 appends the url to the tail; any other value puts it at the head so it
            // plays next. enqueueSvga always sends 0. Returning false lets the Handler's own
            // handleMessage run after this callback.
            if (message.arg1 == 0) {
                svgaQueue.addLast(url);
            } else {
                svgaQueue.addFirst(url);
            }
            return false;
        }
    });

    public long lastCheckTime = 0L;

    public boolean active = true;//页面是否激活

    /**
     * Shows the welfare timer starting at "00:" plus the padded seconds, so 7 seconds first shows
     * "00:07"; onTick then reformats each second. The timer still runs while the screen is
     * cleared, so applyScreenViews can show it again mid-count because panelVisible[1] is set by
     * the callers.
     */
    public static void startWelfareCountdown(int duration) {
        // 取消之前的定时器避免多个实例同时运行
        CountDownTimer timer = welfareTimer;
        if (timer != null) {
            timer.cancel();
            welfareTimer = null;
        }
        // The duration arrives in seconds, is converted to milliseconds as an int, and ticks once
        // per second.
        welfareTimer = new WelfareCountDownTimer(duration * 1000, 1000L);
        String sec = padTwoDigits(duration);
        welfareTimerTv.setText("00:" + sec);
        welfareTimerRl.setVisibility(View.VISIBLE);
        welfareTimer.start();
        // 屏幕内容已清除时隐藏定时器布局
        if (!panelVisible[0]) {
            // If the screen has been cleared, the timer layout is shown and then hidden again
            // right away. The countdown itself keeps running.
            welfareTimerRl.setVisibility(View.GONE);
        }
    }

    /**
     * The clear-screen toggle. It hides or shows the overlays together, and always shows the
     * resume-icons view in the opposite state. On restore, the welfare, red packet and
     * super-welfare layouts come back only if their panelVisible flags (indexes 1, 3 and 4) are
     * set. On hide, all three are hidden but the flags are left alone, so a later restore puts
     * them back.
     */
    private void applyScreenViews(boolean screenShow) {
        danmuView.setVisibility(screenShow ? View.VISIBLE : View.GONE);
        danmuSvgView.setVisibility(screenShow ? View.VISIBLE : View.GONE);
        svgaView.setVisibility(screenShow ? View.VISIBLE : View.GONE);
        chatRl.setVisibility(screenShow ? View.VISIBLE : View.GONE);
        findViewById(ViewIds.ll_bottom_view).setVisibility(screenShow ? View.VISIBLE : View.GONE);
        findViewById(ViewIds.ll_top_room_msg).setVisibility(screenShow ? View.VISIBLE : View.GONE);
        findViewById(ViewIds.ll_right_push_button).setVisibility(screenShow ? View.VISIBLE : View.GONE);
        // Inverted on purpose: the resume-icons view is the only thing visible on a cleared
        // screen, and tapping it calls resumeShowScreenViews.
        findViewById(ViewIds.ll_resume_show_icons).setVisibility(screenShow ? View.GONE : View.VISIBLE);

        leaderboardRecycler.setVisibility(screenShow ? View.VISIBLE : View.GONE);
        if (screenShow) {
            // 福利定时器
            if (panelVisible[1]) {
                welfareTimerRl.setVisibility(View.VISIBLE);
            } else {
                welfareTimerRl.setVisibility(View.GONE);
            }
            // 红包
            if (panelVisible[3]) {
                redPacketRl.setVisibility(View.VISIBLE);
            } else {
                redPacketRl.setVisibility(View.GONE);
            }
            // 超级福利
            if (panelVisible[4]) {
                superWelfareTimerRl.setVisibility(View.VISIBLE);
                return;
            }
            superWelfareTimerRl.setVisibility(View.GONE);
            return;
        }
        welfareTimerRl.setVisibility(View.GONE);
        redPacketRl.setVisibility(View.GONE);
        superWelfareTimerRl.setVisibility(View.GONE);
    }

    /**
     * Numbers below 10 get a leading zero, so 5 becomes "05" while 12 stays "12". The result is
     * shown after "00:" in the welfare and red packet timers.
     */
    public static String padTwoDigits(int n) {
        if (n < 10) {
            return "0" + n;
        }
        return "" + n;
    }

    // 福利定时器
    public static class WelfareCountDownTimer extends CountDownTimer {
        /**
         * Used only through startWelfareCountdown, which creates it with the duration in
         * milliseconds and a 1000 ms interval.
         */
        public WelfareCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Converts the remaining time to whole seconds, truncating: 29999 ms gives 29, padded
            // to "29". That string is parsed back to an int for CommonUtils.getMinuteAndSecond. If
            // the result is empty or parsing throws, the label falls back to "00:29".
            String sec = padTwoDigits((int) (millisUntilFinished / 1000L));
            try {
                String s = CommonUtils.getMinuteAndSecond(Integer.parseInt(sec));
                if (!TextUtils.isEmpty(s)) {
                    welfareTimerTv.setText(s);
                    return;
                }
                welfareTimerTv.setText("00:" + sec);
            } catch (Exception e) {
                e.printStackTrace();
                welfareTimerTv.setText("00:" + sec);
            }
        }

        @Override
        public void onFinish() {
            // When the count reaches zero the label reads "抢福利". The layout stays visible until
            // resetWelfareTimer or applyScreenViews hides it.
            welfareTimerTv.setText("抢福利");
        }
    }

    // 查询商品
    public static void loadGoodsList(boolean showLoading) {
        // Sends a signed POST with api_id and room_id and rebuilds both static goods lists from
        // the reply. Both callbacks clear requestBusy, which is how a successful
        // sendGoodsWelfareEvent or deleteGoods releases its guard. The loading dialog appears only
        // when asked for, but is cancelled in every case.
        if (showLoading) {
            CommonUtils.showLoadingDialog(pageContext);
        }
        Map params = new HashMap<>();
        params.put("api_id", LiveConfig.apiId);
        params.put("room_id", "" + LiveConfig.roomId);
        Map head = SignUtils.signParams(params);
        Logger3.infoTagged("查询货物", LiveConfig.goodsListUrl);
        new HttpRequester(pageContext).postJson(head, LiveConfig.goodsListUrl, new HttpRequester.ResultCallback() {

            @Override
            public void onFailure(String message) {
                requestBusy = false;
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(JSONObject object) {
                requestBusy = false;
                CommonUtils.cancelLoadingDialog();
                Logger3.infoTagged("查询货物", object.toString());
                try {
                    int code = object.getIntValue("code");
                    // A reply code other than 200 returns early and leaves both lists and all
                    // labels unchanged.
                    if (code != 200) {
                        return;
                    }
                    JSONObject data = object.getJSONObject("data");
                    JSONArray pushed = data.getJSONArray("pushed");
                    // The pushed list is cleared and refilled in server order. Each item's
                    // goods_number is stored as the bean's max number.
                    pushedGoodsList.clear();
                    for (int i = 0; i < pushed.size(); i++) {
                        JSONObject item = (JSONObject) pushed.get(i);
                        String goodsId = item.getString("goods_id");
                        String goodsThum = item.getString("goods_thumb");
                        String maxNumber = item.getString("goods_number");
                        String goodsName = item.getString("goods_name");
                        String actSign = item.getString("act_sign");
                        String showPrice = item.getString("shop_price");
                        String unit = item.getString("unit");
                        int sort = item.getIntValue("sort");
                        boolean isPush = item.getBoolean("is_push");
                        boolean isExplain = item.getBoolean("is_explain");
                        boolean isTop = item.getBoolean("is_top");
                        LvGoodsBean la = new LvGoodsBean();
                        la.setGoods_id(goodsId);
                        la.setGoods_thumb(goodsThum);
                        la.setMax_number(maxNumber);
                        la.setGoods_name(goodsName);
                        la.setAct_sign(actSign);
                        la.setShop_price(showPrice);
                        la.setUnit(unit);
                        la.setSort(sort);
                        la.setIs_push(isPush);
                        la.setIs_explain(isExplain);
                        la.setIs_top(isTop);
                        pushedGoodsList.add(la);
                    }

                    // The cart badge is hidden when no goods are pushed and shows the count
                    // otherwise, for example "3".
                    goodsNumTv.setVisibility(pushedGoodsList.size() > 0 ? View.VISIBLE : View.GONE);
                    goodsNumTv.setText("" + pushedGoodsList.size());

                    pushedGoodsTv.setText("已推送商品(" + pushedGoodsList.size() + ")");
                    // The child page adapters stay null until their activities are created by
                    // initGoodsPager. onCreate calls loadGoodsList before that, so these null
                    // checks skip the adapter update on the first reply.
                    if (GoodsPushedActivity.adapter != null) {
                        GoodsPushedActivity.adapter.setItems(pushedGoodsList);
                    }
                    JSONArray notPushed = data.getJSONArray("notPushed");
                    notPushedGoodsList.clear();
                    // The not-pushed adapter is handed the freshly cleared list before it is
                    // refilled, then handed the same list again after the refill.
                    if (GoodsHasNotPushedActivity.adapter != null) {
                        GoodsHasNotPushedActivity.adapter.setItems(notPushedGoodsList);
                    }
                    // The not-pushed array is read back to front, so the server order [a, b, c] is
                    // stored as [c, b, a].
                    for (int i = notPushed.size(); i > 0; i--) {
                        JSONObject item = (JSONObject) notPushed.get(i - 1);
                        String goodsId = item.getString("goods_id");
                        String goodsThum = item.getString("goods_thumb");
                        String maxNumber = item.getString("goods_number");
                        String goodsName = item.getString("goods_name");
                        String actSign = item.getString("act_sign");
                        String showPrice = item.getString("shop_price");
                        String unit = item.getString("unit");
                        int sort = item.getIntValue("sort");
                        boolean isPush = item.getBoolean("is_push");
                        boolean isExplain = item.getBoolean("is_explain");
                        boolean isTop = item.getBoolean("is_top");
                        LvGoodsBean la = new LvGoodsBean();
                        la.setGoods_id(goodsId);
                        la.setGoods_thumb(goodsThum);
                        la.setMax_number(maxNumber);
                        la.setGoods_name(goodsName);
                        la.setAct_sign(actSign);
                        la.setShop_price(showPrice);
                        la.setUnit(unit);
                        la.setSort(sort);
                        la.setIs_push(isPush);
                        la.setIs_explain(isExplain);
                        la.setIs_top(isTop);
                        notPushedGoodsList.add(la);
                    }
                    notPushedGoodsTv.setText("未推送商品(" + notPushedGoodsList.size() + ")");
                    if (GoodsHasNotPushedActivity.adapter != null) {
                        GoodsHasNotPushedActivity.adapter.setItems(notPushedGoodsList);
                    }
                    // Both child pages re-evaluate their empty state after the lists change,
                    // whichever tab is showing.
                    GoodsPushedActivity.updateEmptyView();
                    GoodsHasNotPushedActivity.updateEmptyView();
                } catch (Exception e) {
                    // A malformed reply, such as one missing the data object, throws inside the
                    // try. The exception is only printed, and whatever lists were already cleared
                    // or rebuilt stay that way.
                    e.printStackTrace();
                }
            }
        });
    }

    // 查询福利
    public static void loadWelfareList(boolean showLoading) {
        // Works like loadGoodsList but for the welfare and coupon lists. Both callbacks clear
        // requestBusy, which releases the guard for sendWelfareEvent, deleteWelfare and the
        // welfare branch of sendGoodsWelfareEvent.
        if (showLoading) {
            CommonUtils.showLoadingDialog(pageContext);
        }
        Map params = new HashMap<>();
        params.put("api_id", LiveConfig.apiId);
        params.put("room_id", "" + LiveConfig.roomId);
        Map head = SignUtils.signParams(params);
        new HttpRequester(pageContext).postJson(head, LiveConfig.welfareListUrl, new HttpRequester.ResultCallback() {

            @Override
            public void onFailure(String message) {
                requestBusy = false;
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(JSONObject object) {
                requestBusy = false;
                CommonUtils.cancelLoadingDialog();
                Logger3.infoTagged("查询福利和优惠券", object.toString());
                try {
                    int code = object.getIntValue("code");
                    if (code != 200) {
                        return;
                    }
                    JSONObject data = object.getJSONObject("data");
                    JSONArray welfare = data.getJSONArray("welfare");
                    JSONArray coupon = data.getJSONArray("coupon");
                    // Both lists are cleared before either is refilled, so the welfare and coupon
                    // tabs always reflect the same reply.
                    welfareList.clear();
                    couponList.clear();
                    for (int i = 0; i < welfare.size(); i++) {
                        JSONObject item = (JSONObject) welfare.get(i);
                        int id = item.getIntValue("id");
                        String thum = item.getString("thumb");
                        String title = item.getString("title");
                        String isPush = item.getString("is_push");
                        String unit = item.getString("unit");
                        int limit = item.getIntValue("limit");
                        String disablePush = item.getString("disable_push");
                        int total = item.getIntValue("total");
                        int countdown = item.getIntValue("countdown");
                        LvWelfareBean la = new LvWelfareBean();
                        la.setId(id);
                        la.setThumb(thum);
                        la.setTitle(title);
                        la.setIs_push(isPush);
                        la.setUnit(unit);
                        la.setLimit(limit);
                        la.setDisable_push(disablePush);
                        la.setTotal(total);
                        la.setCountdown(countdown);
                        welfareList.add(la);
                    }

                    // The tab label carries the count, for example "礼品(4)". The coupon tab is
                    // updated the same way further down.
                    welfareTabTv.setText("礼品(" + welfareList.size() + ")");
                    if (WelfareActivity.adapter != null) {
                        WelfareActivity.adapter.setItems(welfareList);
                    }
                    for (int i = 0; i < coupon.size(); i++) {
                        JSONObject item = (JSONObject) coupon.get(i);
                        int id = item.getIntValue("id");
                        String thum = item.getString("thumb");
                        String isPush = item.getString("is_push");
                        boolean isShow = item.getBoolean("is_show");
                        String disablePush = item.getString("disable_push");
                        String desc = item.getString("desc");
                        String typeDesc = item.getString("type_desc");
                        String money = item.getString("money");
                        String currencyFormat = item.getString("currency_format");
                        LvCouponBean la = new LvCouponBean();
                        la.setId(id);
                        la.setThumb(thum);
                        la.setIs_push(isPush);
                        la.setIs_show(isShow);
                        la.setDisable_push(disablePush);
                        la.setDesc(desc);
                        la.setType_desc(typeDesc);
                        la.setMoney(money);
                        la.setCurrency_format(currencyFormat);
                        couponList.add(la);
                    }

                    couponTabTv.setText("优惠券(" + couponList.size() + ")");
                    if (LvCouponActivity.adapter != null) {
                        LvCouponActivity.adapter.setItems(couponList);
                    }
                    // Both welfare pages refresh their empty state once both lists have been
                    // rebuilt.
                    WelfareActivity.refreshEmptyState();
                    LvCouponActivity.refreshEmptyState();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 发送福利开始/结束事件
     */
    public static void sendWelfareEvent(int duration, String action, String welfareId, String type) {
        // requestBusy lets only one of the four event and delete calls run at a time. It is set
        // before the request and cleared in onFailure, on a reply other than 200 and on an error
        // reading it. On success the follow-up loadWelfareList or loadGoodsList clears it in both
        // of its callbacks.
        if (requestBusy) {
            return;
        }
        // Set before the request goes out so that a second tap made while it is in flight returns
        // at once.
        requestBusy = true;
        Map data = new HashMap<>();
        data.put("api_id", LiveConfig.apiId);
        data.put("type", type);
        data.put("room_id", "" + LiveConfig.roomId);
        data.put("welfare_id", welfareId);
        Map params = SignUtils.signParams(data);
        new HttpRequester(pageContext).postJson(params, LiveConfig.sendEventUrl, new HttpRequester.ResultCallback() {

            @Override
            public void onFailure(String message) {
                requestBusy = false;
            }

            @Override
            public void onSuccess(JSONObject object) {
                Logger3.infoTagged("发送事件响应", object.toString());
                try {
                    int code = object.getIntValue("code");
                    if (code != 200) {
                        requestBusy = false;
                        return;
                    }
                    // "start" marks the welfare timer visible and starts a countdown of duration
                    // seconds. Any other action hides and cancels it. In both cases the welfare
                    // list is reloaded, and that reload clears requestBusy.
                    if (action.equals("start")) {
                        panelVisible[1] = true;
                        startWelfareCountdown(duration);
                    } else {
                        panelVisible[1] = false;
                        resetWelfareTimer();
                    }
                    loadWelfareList(false);
                } catch (Exception e) {
                    e.printStackTrace();
                    requestBusy = false;
                }
            }
        });

    }

    /**
     * 发送商品福利事件
     */
    public static void sendGoodsWelfareEvent(String goodsId, String welfareId, String type) {
        // Shares the requestBusy guard with the other event and delete calls. The request carries
        // both goods_id and welfare_id, whichever of them is set.
        if (requestBusy) {
            return;
        }
        requestBusy = true;
        Map data = new HashMap<>();
        data.put("api_id", LiveConfig.apiId);
        data.put("type", type);
        data.put("room_id", "" + LiveConfig.roomId);
        data.put("goods_id", goodsId);
        data.put("welfare_id", welfareId);
        Map params = SignUtils.signParams(data);
        new HttpRequester(pageContext).postJson(params, LiveConfig.sendEventUrl, new HttpRequester.ResultCallback() {
            @Override
            public void onFailure(String message) {
                requestBusy = false;
            }

            @Override
            public void onSuccess(JSONObject object) {
                Logger3.infoTagged("发送事件响应", object.toString());
                try {
                    int code = object.getIntValue("code");
                    if (code == 200) {
                        // On a 200 reply, a non-empty goodsId reloads the goods list and returns.
                        // Otherwise a non-empty welfareId reloads the welfare list. The reload
                        // that runs is what clears requestBusy.
                        if (!TextUtils.isEmpty(goodsId)) {
                            loadGoodsList(false);
                            return;
                        }
                        if (!TextUtils.isEmpty(welfareId)) {
                            loadWelfareList(false);
                        }
                    } else {
                        requestBusy = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    requestBusy = false;
                }
            }
        });
    }

    /**
     * Called when a welfare event stops. It restores the "抢福利" label, hides the layout, and
     * cancels and clears the shared timer so that only one can run.
     */
    public static void resetWelfareTimer() {
        welfareTimerTv.setText("抢福利");
        welfareTimerRl.setVisibility(View.GONE);
        CountDownTimer timer = welfareTimer;
        if (timer != null) {
            timer.cancel();
            welfareTimer = null;
        }
    }

    /**
     * 删除福利
     */
    public static void deleteWelfare(String welfareId) {
        // Guarded by requestBusy like the event calls. A 200 reply with a welfare id shows a toast
        // and reloads the welfare list, and that reload clears the flag.
        if (requestBusy) {
            return;
        }
        requestBusy = true;
        Map data = new HashMap<>();
        data.put("api_id", LiveConfig.apiId);
        data.put("room_id", "" + LiveConfig.roomId);
        data.put("welfare_id", welfareId);
        Map params = SignUtils.signParams(data);
        new HttpRequester(pageContext).postJson(params, LiveConfig.welfareDeleteUrl, new HttpRequester.ResultCallback() {
            @Override
            public void onFailure(String message) {
                requestBusy = false;
            }

            @Override
            public void onSuccess(JSONObject object) {
                Logger3.infoTagged("发送删除礼品事件响应", object.toString());
                try {
                    int code = object.getIntValue("code");
                    if (code != 200) {
                        requestBusy = false;
                        return;
                    }
                    if (!TextUtils.isEmpty(welfareId)) {
                        ToastUtils.show("删除成功");
                        loadWelfareList(false);
                    } else {
                        // An empty welfare id means there is no reload to clear the guard, so the
                        // flag is cleared here directly.
                        requestBusy = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    requestBusy = false;
                }
            }
        });
    }


    /**
     * 删除商品
     *
     * @param goodsId 删除的商品的id
     */
    public static void deleteGoods(String goodsId) {
        // Mirrors deleteWelfare for goods. A successful delete reloads the goods list, whose
        // callbacks release requestBusy.
        if (requestBusy) {
            return;
        }
        requestBusy = true;
        Map data = new HashMap<>();
        data.put("api_id", LiveConfig.apiId);
        data.put("room_id", "" + LiveConfig.roomId);
        data.put("goods_id", goodsId);
        Map params = SignUtils.signParams(data);
        new HttpRequester(pageContext).postJson(params, LiveConfig.deleteGoodsUrl, new HttpRequester.ResultCallback() {

            @Override
            public void onFailure(String message) {
                requestBusy = false;
            }

            @Override
            public void onSuccess(JSONObject object) {

                Logger3.infoTagged("发送删除商品事件响应", object.toString());
                try {
                    int code = object.getIntValue("code");
                    if (code != 200) {
                        requestBusy = false;
                        return;
                    }

                    if (!TextUtils.isEmpty(goodsId)) {
                        ToastUtils.show("删除成功");
                        loadGoodsList(false);
                    } else {
                        requestBusy = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    requestBusy = false;
                }
            }
        });
    }

    /**
     * 从缓存中恢复红包
     */
    private void loadLiveCache() {
        // Restores a running red packet only when the application's activity start count is
        // exactly 1, and only when a room alias is configured. The GET is sent with the alias as
        // its parameter; a 200 reply passes its data object on, and any error is ignored.
        if (1 == MyApplication.getInstance().getActivityStartCount()) {
            HashMap<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(LiveConfig.alias)) {
                map.put("alias", LiveConfig.alias);
                OkUtil.getRequest("https://api.shop.example/api/app/v3/live/getCacheInfo", this, map, new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        int code = response.body().getIntValue("code");
                        response.body().getString("message");
                        // A code other than 200 leaves the red packet panel as it was.
                        if (code != 200) {
                            return;
                        }
                        JSONObject data = body.getJSONObject("data");
                        applyCacheRedPacket(data);
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {

                    }
                });
            }
        }
    }

    /**
     * If the cached data has no red_pack entry, showRedPacket receives null and hides the panel.
     * If parsing throws, the flag is cleared, the countdown cancelled and the layout hidden by
     * hand.
     */
    private void applyCacheRedPacket(JSONObject data) {
        try {
            showRedPacket(data.getJSONObject("red_pack"), true);
        } catch (Exception e) {
            e.printStackTrace();
            panelVisible[3] = false;
            RedPackManager.cancelCountdown();
            redPacketRl.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the chat user info on the Pelvador SDK; it is applied again before every outgoing chat
     * message.
     */
    private void setPelvadorUserInfo(String role) {
        // Fills the SDK user info: the configured chat user id, the chat type and data type, the
        // configured role name, and the role argument as the nickname. sendChatMessage passes the
        // anchor name as the role.
        JSONObject userInfo = new JSONObject();
        try {
            userInfo.put("third_party_user_id", LiveConfig.pelvadorUserId);
            userInfo.put("type", "chat");
            userInfo.put("data_type", "chat");
            userInfo.put("role_name", LiveConfig.roleName);
            userInfo.put("nick_name", role);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PelvadorSDK.getInstance().setUserInfo(userInfo.toString());
    }


    /**
     * Starts the live in a given room. The start button is hidden and the 5-second countdown
     * begins at once, while the push request itself waits 5000 ms. startLiveClicked, by contrast,
     * pushes straight away into LiveConfig.txRoomId.
     */
    public void enterLiveRoom(String roomId) {

        startTv.setVisibility(View.GONE);
        startMultiLiveLl.setVisibility(View.GONE);//开始推流按钮
        startStartCountdown(5);
        beforeLiveRl.setVisibility(View.GONE);//直播间设置
        afterPrepareRl.setVisibility(View.VISIBLE);//关闭直播间等操作
        chatRl.setVisibility(View.VISIBLE);//聊天消息、音效、美颜

        // The push starts after 5000 ms so it lines up with the 5-second countdown from
        // startStartCountdown; a page destroyed by then starts nothing. The mic state is then
        // reapplied from muteAudioIv, where selected means muted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A page already destroyed when the 5-second delay runs out starts no push and
                // touches no views.
                if (isDestroyed()) {
                    return;
                }
                startPushStream(roomId);

                //根据当前的开启状态设置声音
                boolean soundEnableState = muteAudioIv.isSelected();
                if (soundEnableState) {
                    trtcCloud.stopLocalAudio();
                    muteAudioIv.setImageResource(PlaceholderDrawableRes.lv_img_round_audio_close);
                    muteAudioIv2.setImageResource(PlaceholderDrawableRes.lv_img_round_audio_close);
                    micTv.setText("静音");
                    micTv2.setText("静音");
                    return;
                }
                trtcCloud.startLocalAudio();
                muteAudioIv.setImageResource(PlaceholderDrawableRes.lv_img_round_audio_open);
                muteAudioIv2.setImageResource(PlaceholderDrawableRes.lv_img_round_audio_open);
                micTv.setText("话筒");
                micTv2.setText("话筒");
            }
        }, 5000L);
    }

    /**
     * Same UI switch as enterLiveRoom, but the push request goes out immediately, using the
     * configured TRTC room id. The countdown only runs alongside it.
     */
    public void startLiveClicked(View view) {
        startTv.setVisibility(View.GONE);
        startMultiLiveLl.setVisibility(View.GONE);//开始推流按钮
        startPushStream("" + LiveConfig.txRoomId);
        startStartCountdown(5);
        beforeLiveRl.setVisibility(View.GONE);//直播间设置
        afterPrepareRl.setVisibility(View.VISIBLE);//关闭直播间等操作
        chatRl.setVisibility(View.VISIBLE);//聊天消息、音效、美颜

    }

    public void consumeClick(View view) {
        // 消费事件
    }

    /**
     * Joins the configured TRTC room as anchor, starts local audio and the camera preview, sets
     * every beauty level to 3 and configures the encoder. Remote audio stays muted;
     * refreshRemoteViews later unmutes only the matched co-streaming users.
     */
    public final void enterTrtcRoom() {
        trtcCloud = TRTCCloud.sharedInstance(getApplicationContext());
        trtcCloud.getDeviceManager().setSystemVolumeType(TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia);
        // Remote audio and video are not received automatically. onRemoteUserEnterRoom also mutes
        // each entrant explicitly, and refreshRemoteViews opens streams one user at a time.
        trtcCloud.setDefaultStreamRecvMode(false, false);
        // Each entry builds a new TrtcListener, which replaces any listener set before.
        trtcCloud.setListener(new TrtcListener(this));
        //创建参数配置对象
        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = LiveConfig.sdkAppId;
        trtcParams.userId = LiveConfig.txUserId;
        trtcParams.roomId = LiveConfig.txRoomId;
        trtcParams.userSig = LiveConfig.userSig;
        trtcParams.role = TRTCCloudDef.TRTCRoleAnchor;
        trtcCloud.enterRoom(trtcParams, 0);

        //开启本地的音频采集和上行
        trtcCloud.startLocalAudio();
        //启动本地画面预览
        trtcCloud.startLocalPreview(frontCamera, mainVideoView);
        //美颜

        TXBeautyManager txBeautyManager = trtcCloud.getBeautyManager();
        txBeautyManager.setBeautyStyle(TXBeautyManager.TXBeautyStyleSmooth);
        txBeautyManager.setBeautyLevel(3);//0-9
        txBeautyManager.setWhitenessLevel(3);//0-9
        txBeautyManager.setRuddyLevel(3);//0-9

        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 114;
        encParam.videoFps = 15;
        encParam.videoBitrate = 2000;
        // The resolution mode follows the orientation read in onCreate.
        if (landscape) {
            encParam.videoResolutionMode = 0;
        } else {
            encParam.videoResolutionMode = 1;
        }
        trtcCloud.setVideoEncoderParam(encParam);
        trtcCloud.setAudioQuality(3);
        // 默认不播放远端音频
        trtcCloud.muteAllRemoteAudio(true);

    }

    /**
     * Like enterTrtcRoom, but joins the given room number. This path does not set the default
     * receive mode, the audio quality, or mute remote audio.
     */
    public final void enterTrtcRoomById(int room) {
        trtcCloud = TRTCCloud.sharedInstance(getApplicationContext());
        trtcCloud.getDeviceManager().setSystemVolumeType(TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia);
        trtcCloud.setListener(new TrtcListener(this));
        //创建参数配置对象
        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = LiveConfig.sdkAppId;
        trtcParams.userId = LiveConfig.txUserId;
        trtcParams.roomId = room;
        trtcParams.userSig = LiveConfig.userSig;
        trtcParams.role = TRTCCloudDef.TRTCRoleAnchor;
        trtcCloud.enterRoom(trtcParams, 0);

        //开启本地的音频采集和上行
        trtcCloud.startLocalAudio();
        //启动本地画面预览
        trtcCloud.startLocalPreview(frontCamera, mainVideoView);
        // 美颜

        TXBeautyManager txBeautyManager = trtcCloud.getBeautyManager();
        txBeautyManager.setBeautyStyle(TXBeautyManager.TXBeautyStyleSmooth);
        txBeautyManager.setBeautyLevel(3);//0-9
        txBeautyManager.setWhitenessLevel(3);//0-9
        txBeautyManager.setRuddyLevel(3);//0-9

        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 114;
        encParam.videoFps = 15;
        encParam.videoBitrate = 2000;
        if (landscape) {
            encParam.videoResolutionMode = 0;
        } else {
            encParam.videoResolutionMode = 1;
        }
        trtcCloud.setVideoEncoderParam(encParam);

    }

    /**
     * Stops audio and preview, leaves the room and detaches the listener when an instance exists,
     * then always clears the field and destroys the shared instance. It is called from the -3301
     * error path and from onDestroy. toggleMuteAudio, changeCamera and refreshRemoteViews call
     * trtcCloud without a null check.
     */
    public final void releaseTrtc() {
        if (trtcCloud != null) {
            trtcCloud.stopLocalAudio();
            trtcCloud.stopLocalPreview();
            trtcCloud.exitRoom();
            // 避免内存泄露
            trtcCloud.setListener(null);
        }
        trtcCloud = null;
        TRTCCloud.destroySharedInstance();
    }

    /**
     * Receives the TRTC room callbacks and keeps remoteUserIds and remoteUserBeans in step.
     * Entries are added on enter, flags updated on availability changes, and entries removed on
     * leave, which also triggers refreshRemoteViews.
     */
    public class TrtcListener extends TRTCCloudListener {

        /**
         * Only onError reads the activity through this reference; the other callbacks use the
         * enclosing activity's fields directly.
         */
        public WeakReference mContext;

        public TrtcListener(PushActivity activity) {
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            Logger3.debugTagged("PushActivity", "sdk callback onError");
            PushActivity activity = (PushActivity) mContext.get();
            if (activity != null) {
                // Every SDK error is shown as a toast with its message and code.
                ToastUtils.show("onError: " + errMsg + "[" + errCode + "]");
                // 进房失败
                if (errCode == -3301) {
                    // Only error code -3301 tears the TRTC instance down. Every other code is just
                    // reported.
                    activity.releaseTrtc();
                }
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            Logger3.debugTagged("PushActivity", "事件onUserVideoAvailable userId " + userId + ",available " + available);
            // For a known user, the video flag is updated and the method returns without calling
            // super. An unknown user becoming available falls through to super, and an unknown
            // user becoming unavailable is ignored.
            int index = remoteUserIds.indexOf(userId);
            if (available) {
                if (index != -1) {
                    ((LvTencentUserBean) remoteUserBeans.get(index)).setVideoOpened(true);
                    return;
                }
            } else {
                if (index == -1) {
                    return;
                }
                ((LvTencentUserBean) remoteUserBeans.get(index)).setVideoOpened(false);
            }
            super.onUserVideoAvailable(userId, available);
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            Logger3.debugTagged("PushActivity", "事件onUserAudioAvailable userId " + userId + ",available " + available);
            // Same lookup rules as the video callback, applied to the audio flag.
            int index = remoteUserIds.indexOf(userId);
            if (available) {
                if (index != -1) {
                    ((LvTencentUserBean) remoteUserBeans.get(index)).setAudioOpened(true);
                    return;
                }
            } else {
                if (index == -1) {
                    return;
                }
                ((LvTencentUserBean) remoteUserBeans.get(index)).setAudioOpened(false);
            }
            super.onUserAudioAvailable(userId, available);
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            Logger3.debugTagged("PushActivity", "事件onRemoteUserEnterRoom userId " + userId);
            super.onRemoteUserEnterRoom(userId);
            // Every entrant's audio and video are muted first, including one whose id is already
            // tracked. refreshRemoteViews unmutes only the users who appear in the interactive
            // list.
            trtcCloud.muteRemoteAudio(userId, true);
            trtcCloud.muteRemoteVideoStream(userId, true);
            // A user who is already tracked is not added a second time, so the two lists never
            // hold duplicates.
            if (remoteUserIds.indexOf(userId) != -1) {
                return;
            }
            LvTencentUserBean lvTencentUserBean = new LvTencentUserBean();
            lvTencentUserBean.setMyself(false);
            lvTencentUserBean.setVideoOpened(false);
            lvTencentUserBean.setAudioOpened(false);
            lvTencentUserBean.setRemoteUid(userId);
            lvTencentUserBean.setUserInLiveRoom(true);
            remoteUserIds.add(userId);
            remoteUserBeans.add(lvTencentUserBean);
            trtcCloud.setRemoteViewFillMode(userId, 0);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            Logger3.debugTagged("PushActivity", "事件onRemoteUserLeaveRoom userId " + userId + ",reason" + reason);
            super.onRemoteUserLeaveRoom(userId, reason);
            // An id that was never tracked is ignored. A tracked one has its remote view stopped
            // and is removed from both lists at the same index, keeping them aligned.
            int index = remoteUserIds.indexOf(userId);
            if (index == -1) {
                return;
            }
            trtcCloud.stopRemoteView(userId);
            remoteUserIds.remove(index);
            remoteUserBeans.remove(index);
            // 没有远端用户时恢复本地预览
            if (remoteUserBeans.size() < 1 && linkedIndex != -1) {
                linkedIndex = -1;
                trtcCloud.stopLocalPreview();
                trtcCloud.startLocalPreview(frontCamera, mainVideoView);
            }
            refreshRemoteViews();
        }

    }

    //切换静音
    public final void toggleMuteAudio() {
        // The selected state means muted. An unselected button mutes and shows the closed icon and
        // "静音"; a selected one unmutes and shows "话筒". Both mic buttons and labels are kept in the
        // same state.
        boolean soundEnableState = muteAudioIv.isSelected();
        if (!soundEnableState) {
            trtcCloud.stopLocalAudio();
            muteAudioIv.setImageResource(PlaceholderDrawableRes.lv_img_round_audio_close);
            muteAudioIv2.setImageResource(PlaceholderDrawableRes.lv_img_round_audio_close);
            micTv.setText("静音");
            micTv2.setText("静音");
        } else {
            trtcCloud.startLocalAudio();
            muteAudioIv.setImageResource(PlaceholderDrawableRes.lv_img_round_audio_open);
            muteAudioIv2.setImageResource(PlaceholderDrawableRes.lv_img_round_audio_open);
            micTv.setText("话筒");
            micTv2.setText("话筒");
        }
        muteAudioIv.setSelected(!soundEnableState); // 设置按钮状态
        muteAudioIv2.setSelected(!soundEnableState);
    }

    /**
     * Registers the stream with a signed GET carrying a fixed 1080x1920 size, the device id, room
     * and stream ids. A 200 reply marks the live as started. A transport failure restores the
     * start buttons instead of retrying.
     */
    public final void startPushStream(String roomId) {
        Map params = new HashMap<>();
        params.put("api_id", LiveConfig.apiId);
        //用户ID
        params.put("mainUserId", LiveConfig.txUserId);
        params.put("width", "1080");
        params.put("height", "1920");
        //设备码
        params.put("deviceNumber", PreferencesManger.getValue("device_id", String.class).toString());
        //直播间ID
        params.put("roomId", roomId);
        //流ID
        params.put("streamId", LiveConfig.streamId);
        params.put("template", "0");
        Map head = SignUtils.signParams(params);
        // The reply codes are handled case by case below. A 202 whose text contains "直播间已有用户推流"
        // shows a dialog and finishes; any other 202 finishes at once; any other code retries.
        new HttpRequester(this).getWithParams(head, LiveConfig.pushStreamUrl, new HttpRequester.ResultCallback() {
            @Override
            public void onFailure(String message) {
                liveStarted = false;
                ToastUtils.show("开始直播失败,请重试");
                startTv.setVisibility(View.VISIBLE);
                startMultiLiveLl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(JSONObject object) {
                Logger3.info(PreferencesManger.getValue("device_id", String.class).toString() + "开始推流结果" + object.toString());
                try {
                    int code = object.getIntValue("code");
                    if (code != 200) {
                        if (code != 202) {
                            // Retries follow any reply code other than 200 or 202. The counter
                            // starts at 0 and is checked before it is raised, so six retries run
                            // after the first request, seven requests in all, before a seventh
                            // failure shows the "推流失败" dialog.
                            if (sendRetryCount > 5) {
                                new MessageDialog(PushActivity.this).build().setMessage("推流失败")
                                        .setPositiveButton("退出", v -> finish()).show();
                                return;
                            }
                            sendRetryCount = sendRetryCount + 1;
                            startPushStream(roomId);
                            return;
                        }
                        String s = object.toString();
                        if (!TextUtils.isEmpty(s) && s.contains("直播间已有用户推流")) {
                            new MessageDialog(PushActivity.this).build()
                                    .setMessage("您的账号正在使用另一台设备直播中，请等待直播结束后再进入直播间。")
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    }).setCancelable(false).show();
                            return;
                        }
                        finish();
                        return;
                    }
                    // A successful push resets the retry budget so that a later push starts
                    // counting from zero.
                    sendRetryCount = 0;
                    liveStarted = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.lv_push_layout;
    }

    @Override
    public boolean skipsSystemInsets() {
        return true;
    }

    /**
     * Finds and configures every view and registers the listeners. It sets up the chat adapter,
     * the share card, the pre-live editors and the timers, and joins IM and TRTC if permissions
     * are already held. onRequestPermissionsResult can call it a second time, which re-finds the
     * views, re-attaches the listeners and re-adds the notice lines.
     */
    private void initViews() {
        resumeShowIconsView = findViewById(ViewIds.ll_resume_show_icons);
        pushMenuContainer = findViewById(ViewIds.ll_container_push);
        cleanScreenLl = findViewById(ViewIds.clean_screen_ll);
        shareLl = findViewById(ViewIds.share_ll);

        pushMenuContainer.setVisibility(View.GONE);
        initPushButtons();
        goodsIv = (ImageView) findViewById(ViewIds.goods_iv);
        Glide.with(this).load(PlaceholderDrawableRes.lv_iv_video_goods).into(goodsIv);
        chatRl = (RelativeLayout) findViewById(ViewIds.chat_rl);//直播中
        chatRl.setVisibility(View.GONE);
        beforeLiveRl = (RelativeLayout) findViewById(ViewIds.befor_live_rl);//直播之前
        // Focus goes to the pre-live panel so that neither edit text takes focus and opens the
        // keyboard on entry.
        beforeLiveRl.setFocusable(true);
        beforeLiveRl.requestFocus();
        afterPrepareRl = (RelativeLayout) findViewById(ViewIds.after_prepare_rl);//直播中
        beforeLiveRl.setVisibility(View.VISIBLE);//直播之前
        afterPrepareRl.setVisibility(View.GONE);//直播中
        chatRl.setVisibility(View.GONE);//直播中
        mainVideoView = (TXCloudVideoView) findViewById(ViewIds.trtc_tc_cloud_view_main);
        svgaView = (SVGAImageView) findViewById(ViewIds.svga_view);
        svgaView.setVisibility(View.GONE);
        bannerIv = (ImageView) findViewById(ViewIds.banner_iv);
        qrCodeIv = (ImageView) findViewById(ViewIds.qr_code_iv);
        shareHeadIconIv = (ImageView) findViewById(ViewIds.share_head_icon_iv);
        portraitBgIv = (ImageView) findViewById(ViewIds.iv_portrait_bg);
        shareRl = (RelativeLayout) findViewById(ViewIds.share_rl);//分享弹窗
        shareRl.setVisibility(View.GONE);
        saveAreaLl = (LinearLayout) findViewById(ViewIds.save_area_ll);
        shareTitleTv = (TextView) findViewById(ViewIds.share_title_tv);
        plateNameTv = (TextView) findViewById(ViewIds.tv_plate_name);
        shareBottomMsgTv = (TextView) findViewById(ViewIds.tv_share_bottom_msg);
        activityNameTv = (TextView) findViewById(ViewIds.tv_activity_name);
        headIconIv = (CircularImage) findViewById(ViewIds.head_icon_iv);
        svgaView.setLoops(1);
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                svgaView.setVisibility(View.GONE);
                Logger3.info("播放结束，消失");
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
        muteAudioIv = (ImageView) findViewById(ViewIds.trtc_btn_mute_audio);
        muteAudioIv2 = (ImageView) findViewById(ViewIds.trtc_btn_mute_audio2);
        commentShowIv = (ImageView) findViewById(ViewIds.comment_show_iv);
        micTv = (TextView) findViewById(ViewIds.microphone_tv);
        micTv2 = (TextView) findViewById(ViewIds.microphone_tv2);
        goodsFl = (FrameLayout) findViewById(ViewIds.goods_fl);
        // The cart is shown when isShowCart is empty or holds anything other than "0" or "0.0". So
        // "1" shows the cart and "0.0" hides it.
        if (TextUtils.isEmpty(LiveConfig.isShowCart) || (!"0".equals(LiveConfig.isShowCart) && !"0.0".equals(LiveConfig.isShowCart))) {
            goodsFl.setVisibility(View.VISIBLE);
        } else {
            goodsFl.setVisibility(View.GONE);
        }
        goodsNumTv = (TextView) findViewById(ViewIds.goods_num_tv);
        goodsNumTv.setText("0");
        multiLiveControllerLl = (LinearLayout) findViewById(ViewIds.multi_live_controller_ll);
        multiLiveControllerLl.setVisibility(View.GONE);
        multiLiveControllerIv = (ImageView) findViewById(ViewIds.multi_live_controller_iv);
        connectStateTv = (TextView) findViewById(ViewIds.connect_micphone_state_tv);
        connectStateTv.setText("连麦");

        multiLiveTipsTv = (TextView) findViewById(ViewIds.multi_live_tips_tv);
        multiLiveTipsTv.setVisibility(View.GONE);
        multiLiveControllerIv.setSelected(false);
        goodsIv = (ImageView) findViewById(ViewIds.goods_iv);
        timerTv = (TextView) findViewById(ViewIds.timer_tv);
        timerTv.setVisibility(View.GONE);
        goodsTopView = findViewById(ViewIds.goods_top_view);//顶部视图
        goodsTopView.setOnClickListener(this);
        welfareTopView = findViewById(ViewIds.welfare_top_view);//顶部视图
        welfareTopView.setOnClickListener(this);
        beautyTopView = findViewById(ViewIds.beauty_top_view);//顶部视图
        beautyTopView.setOnClickListener(this);
        goodsListRl = (RelativeLayout) findViewById(ViewIds.goods_list_rl);
        goodsListRl.setVisibility(View.GONE);
        welfareListRl = (RelativeLayout) findViewById(ViewIds.welfare_list_rl);
        welfareListRl.setVisibility(View.GONE);
        beautyRl = (RelativeLayout) findViewById(ViewIds.beauty_rl);
        beautyRl.setVisibility(View.GONE);
        beautySeekBar = (SeekBar) findViewById(ViewIds.seekbar);
        // The seekbar starts at 3, matching the beauty levels enterTrtcRoom applies.
        beautySeekBar.setProgress(3);
        beautySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                applyBeautyLevel(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        smoothIv = (ImageView) findViewById(ViewIds.smooth_iv);
        whiteIv = (ImageView) findViewById(ViewIds.white_iv);
        redIv = (ImageView) findViewById(ViewIds.red_iv);
        smoothTv = (TextView) findViewById(ViewIds.smooth_tv);
        whiteTv = (TextView) findViewById(ViewIds.white_tv);
        redTv = (TextView) findViewById(ViewIds.red_tv);
        beautyMode = 0;
        // Highlights the smooth mode and moves the seekbar to smoothLevel before the user touches
        // anything.
        refreshBeautyButtons();


        // 商品和福利的标签栏
        linearLayout1 = (LinearLayout) findViewById(ViewIds.linearLayout1);
        linearLayout2 = (LinearLayout) findViewById(ViewIds.linearLayout2);
        welfareLinearLayout1 = (LinearLayout) findViewById(ViewIds.welfare_linearLayout1);
        welfareLinearLayout2 = (LinearLayout) findViewById(ViewIds.welfare_linearLayout2);

        pushedGoodsTv = (TextView) findViewById(ViewIds.text1);
        notPushedGoodsTv = (TextView) findViewById(ViewIds.text2);
        welfareTabTv = (TextView) findViewById(ViewIds.welfare_text1);
        couponTabTv = (TextView) findViewById(ViewIds.welfare_text2);

        //彩色横线
        imageLine1 = findViewById(ViewIds.image_line1);
        imageLine2 = findViewById(ViewIds.image_line2);
        welfareImageLine1 = findViewById(ViewIds.welfare_image_line1);
        //优惠券下的横线
        welfareImageLine2 = findViewById(ViewIds.welfare_image_line2);
        // Each tab listener only moves the pager. Colours and underlines change in
        // PagerListener.onPageSelected, so tab taps and swipes share one code path.
        linearLayout1.setOnClickListener(new TabClickListener(0));
        linearLayout2.setOnClickListener(new TabClickListener(1));
        //设置初始颜色
        pushedGoodsTv.setTextColor(Color.parseColor("#cf9c65"));
        notPushedGoodsTv.setTextColor(Color.parseColor("#333333"));

        //设置初始时彩色横线位置
        imageLine1.setVisibility(View.VISIBLE);
        imageLine2.setVisibility(View.INVISIBLE);

        //福利标签栏按钮监听器
        welfareLinearLayout1.setOnClickListener(new WelfareTabClickListener(0));
        welfareLinearLayout2.setOnClickListener(new WelfareTabClickListener(1));
        welfareTabTv.setTextColor(Color.parseColor("#cf9c65"));
        couponTabTv.setTextColor(Color.parseColor("#333333"));
        welfareImageLine1.setVisibility(View.VISIBLE);
        welfareImageLine2.setVisibility(View.INVISIBLE);

        likeNumTv = (TextView) findViewById(ViewIds.like_num_tv);
        // Parsed through BigDecimal so that a decimal string such as "12.0" still becomes 12. A
        // null or non-numeric value throws at this point.
        likeCount = new BigDecimal(LiveConfig.heartNum).intValue();
        likeNumTv.setText("" + likeCount);

        roomIdTv = (TextView) findViewById(ViewIds.room_id_tv);
        roomIdTv.setText("房间ID：" + LiveConfig.txRoomId);
        roomIdTv1 = (TextView) findViewById(ViewIds.room_id_tv1);
        roomIdTv1.setText("房间ID：" + LiveConfig.txRoomId);
        loadingPb = (ProgressBar) findViewById(ViewIds.pb_loading);
        startTv = (TextView) findViewById(ViewIds.start_tv);
        startMultiLiveLl = (LinearLayout) findViewById(ViewIds.start_multi_live_ll);
        chatRecycler = (RecyclerView) findViewById(ViewIds.recycler_text);
        leaderboardRecycler = (RecyclerView) findViewById(ViewIds.recyclerview_leader_board);
        roomNameTv = (TextView) findViewById(ViewIds.room_name_tv);
        liveNumTv = (TextView) findViewById(ViewIds.text_live_num);
        backIv = (ImageView) findViewById(ViewIds.imageBack);
        backIv.setOnClickListener(this);
        chatRecycler.setLayoutManager(new LinearLayoutManager(this));
        // 设置适配器

        chatAdapter = new TextMsgAdapter(new ArrayList<>(), new TextMsgAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String path) {
                // Only http and https links that have a host are opened in a browsable VIEW
                // intent. Anything else, such as a path without a scheme, is ignored silently.
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                Uri uri = Uri.parse(path.trim());
                String scheme = uri.getScheme();
                if (scheme == null || TextUtils.isEmpty(uri.getHost())
                        || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(uri);
                pageContext.startActivity(intent);
            }
        });
        chatRecycler.setAdapter(chatAdapter);

        // Starts the self-reposting 10-second loop on refreshHandler.
        refreshHandler.post(refreshRunnable);

        try {
            Glide.with(this).load(LiveConfig.anchorProster).into(headIconIv);
            Glide.with(this).load(LiveConfig.logo).into(shareHeadIconIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 模糊头像作为背景
        Glide.with(this).asBitmap().load(LiveConfig.anchorProster).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                if (bitmap == null) {
                    return;
                }
                try {
                    // The anchor poster is blurred and used as the page background. A blur error
                    // is only printed, and the background stays as the layout defines it.
                    portraitBgIv.setImageBitmap(BlurUtil.doBlur(PushActivity.this, bitmap, 1, 50));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        loadCoverImage();
        activityNameTv.setText(LiveConfig.title);
        shareTitleTv.setText(String.format("@%s", LiveConfig.anchorName));
        String shopName = PreferencesManger.getValue("shop_name", String.class).toString();
        shareBottomMsgTv.setText(String.format("打开%s\n首页扫一扫", shopName));
        plateNameTv.setText(String.format("%s直播", shopName));


        // When the avatar loads, the QR code gets it circle-cropped as a logo; without one (no
        // avatar, or its load fails) the code is plain. Nothing is drawn if shareUrl is empty.
        if (!TextUtils.isEmpty(LiveConfig.shareUrl)) {
            // The avatar is circle-cropped before it is placed into the QR code as a logo.
            RequestOptions defaultRequestOptions = new RequestOptions().transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(this).asBitmap().load(LiveConfig.anchorProster).apply(defaultRequestOptions).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource == null) {
                        qrCodeIv.setImageBitmap(QrCodeUtils.createQrCode(LiveConfig.shareUrl));
                        return;
                    }
                    qrCodeIv.setImageBitmap(QrCodeUtils.createQrCodeWithLogo(LiveConfig.shareUrl, resource));
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // A failed avatar load reuses the null branch above, so the QR code is drawn
                    // plain, without a logo.
                    onResourceReady(null, null);
                }
            });
        }
        // The room title shows the anchor name after NetworkUtils.truncateWithEllipsis.
        roomNameTv.setText(NetworkUtils.truncateWithEllipsis(LiveConfig.anchorName));


        // The warning line is added before the welcome line, so it appears above it in the chat
        // list.
        if (!TextUtils.isEmpty(LiveConfig.warning)) {
            chatAdapter.addMessage(new LvTextMsgBean("", "公告Notice", LiveConfig.warning, IdUtils.newId()));
        }

        if (!TextUtils.isEmpty(LiveConfig.welcome)) {
            chatAdapter.addMessage(new LvTextMsgBean("", "公告Notice", LiveConfig.welcome, IdUtils.newId()));
        }

        coverIv = (ImageView) findViewById(ViewIds.cover_iv);
        coverIv.setOnClickListener(this);
        shopNameEt = (EditText) findViewById(ViewIds.shop_name_et);
        welcomeEt = (EditText) findViewById(ViewIds.welcome_et);
        // The name editor is prefilled with the anchor name, or with the role name when no anchor
        // name is set. The cursor is then placed at the end.
        if (TextUtils.isEmpty(LiveConfig.anchorName)) {
            shopNameEt.setText(LiveConfig.roleName);
        } else {
            shopNameEt.setText(LiveConfig.anchorName);
        }
        shopNameEt.setSelection(shopNameEt.getText().length());
        welcomeEt.setText(LiveConfig.welcome);

        shopNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-blank entry longer than 6 characters is trimmed and cut to 6. For example,
                // "  abcdefgh" becomes "abcdef". The setText call fires this watcher again, but
                // the new length of 6 stops it.
                if (!TextUtils.isEmpty(s.toString().trim()) && s.toString().length() > 6) {
                    ToastUtils.show("最多输入6个字符");
                    String trimmed = shopNameEt.getText().toString().trim();
                    String cut = trimmed.substring(0, Math.min(6, trimmed.length()));
                    shopNameEt.setText(cut);
                    shopNameEt.setSelection(cut.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        welcomeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the name editor, with a limit of 50 characters.
                if (!TextUtils.isEmpty(s.toString().trim()) && s.toString().length() > 50) {
                    ToastUtils.show("最多输入50个字符");
                    String trimmed = welcomeEt.getText().toString().trim();
                    String cut = trimmed.substring(0, Math.min(50, trimmed.length()));
                    welcomeEt.setText(cut);
                    welcomeEt.setSelection(cut.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        liveTimeTv = (TextView) findViewById(ViewIds.live_time_tv);
        liveTimeIv = (ImageView) findViewById(ViewIds.live_time_iv);
        // The stored time drops its last three characters, so a value ending in "20:30:00" is
        // shown ending in "20:30". The edit icon appears only when a time exists.
        if (TextUtils.isEmpty(LiveConfig.liveTime)) {
            liveTimeTv.setText("设置预告时间");
            liveTimeIv.setVisibility(View.GONE);
        } else {
            String liveTime = LiveConfig.liveTime;
            liveTimeTv.setText("预告直播时间：".concat(liveTime.substring(0, liveTime.length() - 3)));
            liveTimeIv.setVisibility(View.VISIBLE);
        }


        try {
            Glide.with(this).load(LiveConfig.poster).into(coverIv);
        } catch (Exception e) {
            e.printStackTrace();
        }

        welfareTimerRl = (RelativeLayout) findViewById(ViewIds.welfare_timer_rl);
        welfareTimerTv = (TextView) findViewById(ViewIds.welfare_timer_tv);
        welfareTimerRl.setVisibility(View.GONE);
        // If the animated welfare icon fails to load, a static icon is set instead.
        try {
            Glide.with(this).asGif().load(PlaceholderDrawableRes.lv_gif_welfare).into((ImageView) findViewById(ViewIds.iv_gif_welfare));
        } catch (Exception e) {
            e.printStackTrace();
            ((ImageView) findViewById(ViewIds.iv_gif_welfare)).setImageResource(PlaceholderDrawableRes.lv_welfare_timer_icon);
        }
        //连麦
        multiLiveCl = (ConstraintLayout) findViewById(ViewIds.multi_live_view_cl);
        multiLiveLeftView = (TXCloudVideoView) findViewById(ViewIds.trtc_tc_cloud_view_multi_live_left);
        multiLiveRightLl = (LinearLayout) findViewById(ViewIds.ll_trtc_tc_cloud_view_multi_live_right);
        multiLiveRightTopView = (TXCloudVideoView) findViewById(ViewIds.trtc_tc_cloud_view_multi_live_right_top);
        multiLiveRightBottomView = (TXCloudVideoView) findViewById(ViewIds.trtc_tc_cloud_view_multi_live_right_bottom);

        // With both permissions already granted, IM and TRTC start here. Otherwise a request is
        // made, and onRequestPermissionsResult calls initViews and enterTrtcRoom once everything
        // is granted.
        if (checkLivePermissions()) {
            initIm();
            enterTrtcRoom();
        }
        // 连麦推流模式
        connectMicphoneModeRl = (RelativeLayout) findViewById(ViewIds.connect_micphone_mode_rl);
        connectMicphoneModeRl.setVisibility(View.GONE);
        connectTopView = (RelativeLayout) findViewById(ViewIds.connect_micphone_mode_top_view);
        connectRoomIdEt = (EditText) findViewById(ViewIds.connect_micphone_mode_roomid_et);
        connectCancelTv = (TextView) findViewById(ViewIds.connect_micphone_mode_cancel_tv);
        connectConfirmTv = (TextView) findViewById(ViewIds.connect_micphone_mode_confirm_tv);
        connectTopView.setOnClickListener(this);
        connectCancelTv.setOnClickListener(this);
        connectConfirmTv.setOnClickListener(this);
        banner = (XBanner) findViewById(ViewIds.banner1);
        // Set up after the banner lookup and before the red packet and super-welfare layouts are
        // found.
        initDanmu();

        // 红包和超级福利
        redPacketRl = (RelativeLayout) findViewById(ViewIds.rl_welfare_red_packet);
        redPacketTv = (TextView) findViewById(ViewIds.tv_welfare_red_packet);
        redPacketRl.setVisibility(View.GONE);
        superWelfareTimerRl = (RelativeLayout) findViewById(ViewIds.super_welfare_timer_rl);
        superWelfareTimerTv = (TextView) findViewById(ViewIds.super_welfare_timer_tv);
        superWelfareTimerRl.setVisibility(View.GONE);
    }

    /**
     * Wires the three-item more-menu. Clear screen and share each close the menu after acting, and
     * a tap on the menu container's own background closes it too.
     */
    public final void initPushButtons() {
        // 清屏
        cleanScreenLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before the views are hidden, so that timers firing
                // afterwards, such as startWelfareCountdown and showRedPacket, keep their layouts
                // hidden.
                panelVisible[0] = false;
                applyScreenViews(false);
                pushMenuContainer.setVisibility(View.GONE);
            }
        });
        // 分享
        shareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog(shareLl);
                pushMenuContainer.setVisibility(View.GONE);
            }
        });
        // 关闭
        pushMenuContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushMenuContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each danmaku container gets its own DanmuGiftAdapter, and both run at the same speed and
     * gravity. The danmuAdapter field is left pointing at the second adapter, the one used by
     * danmuSvgView.
     */
    private void initDanmu() {
        danmuView = (DanmuContainerView) findViewById(ViewIds.danmucontainerview);
        // 礼物特效等
        danmuSvgView = (DanmuContainerView) findViewById(ViewIds.danmucontainerview_svg);

        // 设置适配器
        danmuAdapter = new DanmuGiftAdapter(this);
        danmuView.setAdapter(danmuAdapter);
        // 设置弹幕执行的速度
        danmuView.setSpeed(5);
        danmuView.setGravity(7);

        danmuAdapter = new DanmuGiftAdapter(this);
        danmuSvgView.setAdapter(danmuAdapter);
        danmuSvgView.setSpeed(5);
        danmuSvgView.setGravity(7);
    }

    /**
     * Builds the preview-time picker dialog, which shows year through minute fields but no
     * seconds. A chosen time passes through formatPreannounceTime; a past time shows a toast and
     * yields an empty string, which aborts. Otherwise the time is saved as live_time.
     */
    public final void initTimePicker() {
        //时间选择器
        Dialog mDialog = (timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String msg = formatPreannounceTime(date);
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                updateRoomInfo("live_time", msg);

            }
        }).setTimeSelectChangeListener(new DateListener() {
            @Override
            public void onDateSelected(Date date) {
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCenterLabel(true)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0F)
                .isDialog(true).build()).getDialog();
        // The dialog is pinned to the bottom at full width, slides in with the picker animation
        // and dims what is behind it to 0.3.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(AnimRes.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//底部显示

                dialogWindow.setDimAmount(0.3f);
            }
        }
    }


    /**
     * 商品
     */
    public final void initGoodsPager() {
        // Hosts the two goods child activities as decor views under the ids "A" (pushed) and "B"
        // (not pushed). The page order matches those ids, and TabClickListener and PagerListener
        // both rely on page 0 being "A".
        goodsViewPager = (ViewPager) findViewById(ViewIds.viewpager);

        ArrayList pages = new ArrayList<>();
        pages.add(startGoodsActivity("A", new Intent(pageContext, GoodsPushedActivity.class)));
        pages.add(startGoodsActivity("B", new Intent(pageContext, GoodsHasNotPushedActivity.class)));
        goodsViewPager.setAdapter(new GoodsPagerAdapter(pages));

        goodsViewPager.setCurrentItem(0);//初始设置ViewPager选中第一帧

        goodsViewPager.setOnPageChangeListener(new PagerListener());
    }

    /**
     * 福利
     */
    public final void initWelfarePager() {
        welfareViewPager = (ViewPager) findViewById(ViewIds.welfare_viewpager);

        ArrayList pages = new ArrayList<>();
        // Same arrangement as the goods pager: welfare as page 0 under "A" and coupons as page 1
        // under "B".
        pages.add(startWelfareActivity("A", new Intent(pageContext, WelfareActivity.class)));
        pages.add(startWelfareActivity("B", new Intent(pageContext, LvCouponActivity.class)));
        welfareViewPager.setAdapter(new WelfarePagerAdapter(pages));
        welfareViewPager.setCurrentItem(0);//初始设置ViewPager选中第一帧
        welfareViewPager.setOnPageChangeListener(new WelfarePagerListener());
    }

    /**
     * Launches or reuses the embedded activity under the given id and returns its window's decor
     * view to be used as a pager page.
     */
    public final View startGoodsActivity(String id, Intent intent) {
        return goodsActivityManager.startActivity(id, intent).getDecorView();
    }

    public final View startWelfareActivity(String id, Intent intent) {
        return welfareActivityManager.startActivity(id, intent).getDecorView();
    }


    public class TabClickListener implements View.OnClickListener {
        public int tabIndex;

        public TabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void onClick(View v) {
            goodsViewPager.setCurrentItem(tabIndex);//ViewPager相应切换
        }

    }

    public class WelfareTabClickListener implements View.OnClickListener {
        public int tabIndex;

        public WelfareTabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void onClick(View v) {
            welfareViewPager.setCurrentItem(tabIndex);//ViewPager相应切换
        }

    }

    /**
     * A fixed two-page adapter. instantiateItem returns the page view itself, so isViewFromObject
     * can compare by identity. saveState returns null, so nothing about the pages is kept across
     * state saves.
     */
    public class GoodsPagerAdapter extends PagerAdapter {
        public List pagerViews;

        public GoodsPagerAdapter(ArrayList pages) {
            new ArrayList<>();
            pagerViews = pages;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) pagerViews.get(position));
        }

        @Override
        public int getCount() {
            return pagerViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView((View) pagerViews.get(position));
            return pagerViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }
    }

    /**
     * Same fixed two-page behaviour as GoodsPagerAdapter, for the welfare pager.
     */
    public class WelfarePagerAdapter extends PagerAdapter {
        public List pagerViews;

        public WelfarePagerAdapter(ArrayList pages) {
            new ArrayList<>();
            pagerViews = pages;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) pagerViews.get(position));
        }

        @Override
        public int getCount() {
            return pagerViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView((View) pagerViews.get(position));
            return pagerViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }
    }

    public class PagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        /**
         * Page 0 refreshes the pushed page's empty view only when the previous page was 1, and
         * page 1 does the same for the not-pushed page when coming from 0. Both cases then move
         * the gold colour and the underline to the selected tab.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    if (goodsPageIndex == 1) {
                        Activity lastActivity = goodsActivityManager.getActivity("A");
                        if (lastActivity != null && lastActivity instanceof GoodsPushedActivity) {
                            GoodsPushedActivity activity = ((GoodsPushedActivity) lastActivity);
                            GoodsPushedActivity.updateEmptyView();
                        }
                    }
                    pushedGoodsTv.setTextColor(Color.parseColor("#cf9c65"));//点击改变颜色
                    notPushedGoodsTv.setTextColor(Color.parseColor("#333333"));
                    imageLine1.setVisibility(View.VISIBLE);
                    imageLine2.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    if (goodsPageIndex == 0) {
                        Activity lastActivity = goodsActivityManager.getActivity("B");
                        if (lastActivity != null && lastActivity instanceof GoodsHasNotPushedActivity) {
                            GoodsHasNotPushedActivity activity = ((GoodsHasNotPushedActivity) lastActivity);
                            GoodsHasNotPushedActivity.updateEmptyView();
                        }
                    }
                    pushedGoodsTv.setTextColor(Color.parseColor("#333333"));//改变颜色
                    notPushedGoodsTv.setTextColor(Color.parseColor("#cf9c65"));
                    imageLine1.setVisibility(View.INVISIBLE);
                    imageLine2.setVisibility(View.VISIBLE);
                    break;
            }
            // Recorded after the switch so that the next selection can tell which page it came
            // from.
            goodsPageIndex = position;

        }
    }

    public class WelfarePagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        /**
         * Same pattern as PagerListener, for the welfare and coupon pages and their
         * refreshEmptyState calls.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    if (welfarePageIndex == 1) {
                        Activity lastActivity = welfareActivityManager.getActivity("A");
                        if (lastActivity != null && lastActivity instanceof WelfareActivity) {
                            WelfareActivity activity = ((WelfareActivity) lastActivity);
                            WelfareActivity.refreshEmptyState();
                        }

                    }
                    welfareTabTv.setTextColor(Color.parseColor("#cf9c65"));//点击改变颜色
                    couponTabTv.setTextColor(Color.parseColor("#333333"));//点击改变颜色
                    welfareImageLine1.setVisibility(View.VISIBLE);
                    welfareImageLine2.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    if (welfarePageIndex == 0) {
                        Activity lastActivity = welfareActivityManager.getActivity("B");
                        if (lastActivity != null && lastActivity instanceof LvCouponActivity) {
                            LvCouponActivity activity = ((LvCouponActivity) lastActivity);
                            LvCouponActivity.refreshEmptyState();
                        }

                    }
                    welfareTabTv.setTextColor(Color.parseColor("#333333"));//点击改变颜色
                    couponTabTv.setTextColor(Color.parseColor("#cf9c65"));//点击改变颜色
                    welfareImageLine1.setVisibility(View.INVISIBLE);
                    welfareImageLine2.setVisibility(View.VISIBLE);
                    break;
            }
            welfarePageIndex = position;

        }
    }

    @Override
    public void onClick(View v) {
        // The tap-outside views close their panel only if it is marked open. The panel flags and
        // the visibility therefore change together, which interceptBackPress relies on.
        if (v.getId() == ViewIds.like_iv) {
            // 点赞无操作
        } else if (v.getId() == ViewIds.goods_top_view) {
            if (goodsPanelOpen) {
                goodsListRl.setVisibility(View.GONE);
                goodsPanelOpen = false;
            }
        } else if (v.getId() == ViewIds.welfare_top_view) {
            if (welfarePanelOpen) {
                welfareListRl.setVisibility(View.GONE);
                welfarePanelOpen = false;
            }
        } else if (v.getId() == ViewIds.beauty_top_view) {
            if (beautyPanelOpen) {
                beautyRl.setVisibility(View.GONE);
                beautyPanelOpen = false;
            }
        } else if (v.getId() == ViewIds.cover_iv) {
            // Opens a crop picker at 720 by 1280. Only onPicked does any work.
            TakePhotoDialog.newCropInstance(this, new TakePhotoDialog.PhotoCallback() {
                @Override
                public void onSuccess(String path) {
                }

                @Override
                public void onPicked(List list) {
                    // A picked image with no real path shows a crop error. Otherwise the image is
                    // shown on both the cover and the share banner, posterLoaded is set, and the
                    // cropped path is uploaded if there is one, falling back to the real path.
                    if (list.size() > 0) {
                        if (TextUtils.isEmpty(((LocalMedia) list.get(0)).getRealPath())) {
                            ToastUtils.show("图片裁剪失败");
                            return;
                        }
                        try {
                            Glide.with(PushActivity.this).load(new File(((LocalMedia) list.get(0)).getRealPath())).into(coverIv);
                            Glide.with(PushActivity.this).load(new File(((LocalMedia) list.get(0)).getRealPath())).into(bannerIv);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        posterLoaded = true;
                        if (TextUtils.isEmpty(((LocalMedia) list.get(0)).getCutPath())) {
                            uploadCover(((LocalMedia) list.get(0)).getRealPath());
                        } else {
                            uploadCover(((LocalMedia) list.get(0)).getCutPath());
                        }
                        return;
                    }
                    // An empty result list shows a toast and changes nothing.
                    ToastUtils.show("图片获取失败");
                }
            }, 720, 1280, true, 0).show(getSupportFragmentManager());
        } else if (v.getId() == ViewIds.connect_micphone_mode_rl) {
        } else if (v.getId() == ViewIds.connect_micphone_mode_top_view || v.getId() == ViewIds.connect_micphone_mode_cancel_tv) {
            //取消连麦输入
            if (multiLiveInputOpen) {
                connectMicphoneModeRl.setVisibility(View.GONE);
                multiLiveInputOpen = false;
            }

        } else if (v.getId() == ViewIds.connect_micphone_mode_confirm_tv) {
            //开始连麦
            connectPlayId = connectRoomIdEt.getText().toString().trim();
            if (TextUtils.isEmpty(connectPlayId)) {
                ToastUtils.show("请输入发起方的房间ID");
                return;
            }
            uploadScreenInfo();
            multiLiveTipsTv.setVisibility(View.VISIBLE);
            joinConnectRoom(connectPlayId);

        }
    }

    /**
     * Sends the user id with screenType "1", which its comment marks as portrait, as an unsigned
     * GET. The reply is only logged; both callbacks change nothing apart from cancelling any
     * loading dialog.
     */
    public final void uploadScreenInfo() {
        Map params = new HashMap<>();
        //用户ID
        params.put("userId", LiveConfig.txUserId);
        params.put("screenType", "1");//屏幕类型0-横屏 1-竖屏
        new HttpRequester(pageContext).getWithParams(params, LiveConfig.setUserScreenTypeUrl, new HttpRequester.ResultCallback() {

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onSuccess(JSONObject object) {
                CommonUtils.cancelLoadingDialog();
                Logger3.infoTagged("上报横竖屏信息响应", object.toString());
                try {
                    object.getIntValue("code");
                    object.getString("msg");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Needs the share banner loaded. Without it, the load is started again and the tap does
     * nothing more, so the user must tap share again. With it, the share card is shown, a
     * screenshot of saveAreaLl is taken 500 ms later and shared, and the card is hidden on both
     * success and failure.
     */
    public void shareDialog(View v) {
        if (!posterLoaded) {
            loadCoverImage();
            return;
        }
        shareRl.setVisibility(View.VISIBLE);
        CommonUtils.showLoadingDialog(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 截取分享区域后分享
                ImageUtils.saveViewScreenshot(PushActivity.this, saveAreaLl, new ResultCallback4() {
                    @Override
                    public void onSuccess(String path) {
                        CommonUtils.cancelLoadingDialog();
                        CommonUtils.sharePic(PushActivity.this, path);
                        shareRl.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(String message) {
                        CommonUtils.cancelLoadingDialog();
                        ToastUtils.show(message);
                        shareRl.setVisibility(View.GONE);
                    }
                });

            }
        }, 500L);


    }


    /**
     * Plays at most one effect at a time. It only starts when the queue has entries and svgaView
     * is not currently shown. The view is made visible at once and the head entry is removed, so
     * later ticks wait until onFinished or onError hides the view again.
     */
    public void playNextSvga() {
        if (svgaQueue.size() != 0 && !svgaView.isShown()) {
            String svgFileUrl = (String) svgaQueue.getFirst();
            URL url;
            try {
                url = new URL(svgFileUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (svgaParser == null) {
                svgaParser = new SVGAParser(this);
            }
            svgaParser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    svgaView.setVideoItem(videoItem);
                    svgaView.stepToFrame(0, true);
                }

                @Override
                public void onError() {
                    svgaView.setVisibility(View.GONE);
                }
            });
            svgaView.setVisibility(View.VISIBLE);
            svgaQueue.poll();
        }
    }

    /**
     * Goes through svgaHandler, which appends the url to the tail of the queue because arg1 is 0.
     */
    public void enqueueSvga(String url) {
        Message message = svgaHandler.obtainMessage();
        message.obj = url;
        message.arg1 = 0;
        svgaHandler.sendMessage(message);
    }

    /**
     * Saves only the fields that differ from the current config. A blank name shows a toast and
     * returns before the welcome text is checked. Each changed field is sent as its own
     * updateRoomInfo call.
     */
    public void beforLiveRlgetFocus(View view) {
        // 提交修改的主播名和公告
        if (!shopNameEt.getText().toString().trim().equals(LiveConfig.anchorName)) {
            if (TextUtils.isEmpty(shopNameEt.getText().toString())) {
                ToastUtils.show("修改内容不能为空");
                return;
            }
            updateRoomInfo("anchor_name", shopNameEt.getText().toString().trim());

        }
        if (!welcomeEt.getText().toString().trim().equals(LiveConfig.welcome)) {
            updateRoomInfo("welcome", welcomeEt.getText().toString().trim());
        }
        beforeLiveRl.requestFocus();
    }

    /**
     * Saves one room field on the server and applies it locally only on a 200 reply: welcome
     * updates LiveConfig.welcome, anchor_name the title, poster LiveConfig.poster, and
     * live_time the preview label.
     */
    public final void updateRoomInfo(String key, String value) {
        CommonUtils.showLoadingDialog(pageContext);
        Map params = new HashMap<>();
        params.put("api_id", LiveConfig.apiId);
        params.put("name", key);
        params.put("room_id", "" + LiveConfig.roomId);
        params.put("value", value);
        Map head = SignUtils.signParams(params);
        new HttpRequester(pageContext).postJson(head, LiveConfig.changeInfoUrl, new HttpRequester.ResultCallback() {

            @Override
            public void onFailure(String message) {
                ToastUtils.show("修改失败，请重试");
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(JSONObject object) {
                CommonUtils.cancelLoadingDialog();
                Logger3.infoTagged("修改房间信息响应", object.toString());
                try {
                    int code = object.getIntValue("code");
                    if (code != 200) {
                        return;
                    }
                    ToastUtils.show("修改成功");
                    if (key.equals("welcome")) {//公告
                        // The new value is stored in LiveConfig.welcome first. A notice line is
                        // inserted into chat only when that value is not empty.
                        if (!TextUtils.isEmpty(LiveConfig.welcome = value)) {
                            chatAdapter.insertMessage(new LvTextMsgBean("", "公告Notice", LiveConfig.welcome, IdUtils.newId()));
                        }
                    } else if (key.equals("anchor_name")) {//主播名称
                        LiveConfig.anchorName = value;
                        roomNameTv.setText(LiveConfig.anchorName);
                        shareTitleTv.setText(String.format("@%s", LiveConfig.anchorName));
                    } else if (key.equals("poster")) {//封面
                        LiveConfig.poster = value;
                    } else if (key.equals("live_time")) {//直播时间
                        liveTimeIv.setVisibility(View.VISIBLE);
                        // Trims the trailing seconds the same way initViews does, so a value
                        // ending in "20:30:00" shows ending in "20:30".
                        liveTimeTv.setText("预告直播时间：".concat(value.substring(0, value.length() - 3)));
                    }
                } catch (Exception e) {
                    ToastUtils.show("修改失败，请重试");
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Confirmation dialog that cannot be dismissed by tapping outside. Confirming calls
     * finishLive(false), which only calls the stop-stream API if the live actually started.
     */
    public void exitLiveClicked(View view) {
        new MessageDialog(this).build().setCancelable(false).setMessage("您确定关闭直播间吗？").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishLive(false);
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * Always opens on the pushed tab and reloads the goods list without a loading dialog.
     */
    public void goodsDialog(View view) {
        goodsViewPager.setCurrentItem(0);//商品标签
        goodsListRl.setVisibility(View.VISIBLE);
        goodsPanelOpen = true;
        loadGoodsList(false);
    }

    /**
     * Sets the flag before restoring the views, so the timer and red packet layouts come back
     * according to their own flags.
     */
    public void resumeShowScreenViews(View view) {
        panelVisible[0] = true;
        applyScreenViews(true);
    }

    public void giftDialog(View view) {
        welfareViewPager.setCurrentItem(0);//福利标签
        welfareListRl.setVisibility(View.VISIBLE);
        welfarePanelOpen = true;
        loadWelfareList(false);
    }

    public void changeCamera(View view) {
        trtcCloud.switchCamera();
    }

    /**
     * Hides the goods and welfare panels and opens the beauty panel. Only beautyPanelOpen is
     * changed here.
     */
    public void changeBeauty(View view) {
        goodsListRl.setVisibility(View.GONE);
        welfareListRl.setVisibility(View.GONE);
        beautyRl.setVisibility(View.VISIBLE);
        beautyPanelOpen = true;
    }

    public void smoothClicked(View view) {
        beautyMode = 0;
        refreshBeautyButtons();
    }

    public void whiteClicked(View view) {
        beautyMode = 1;
        refreshBeautyButtons();
    }

    public void redClicked(View view) {
        beautyMode = 2;
        refreshBeautyButtons();
    }


    /**
     * setProgress runs first and may fire onProgressChanged, which stores 3 into the current
     * mode's level. All three levels are then set to 3 and applied together. If trtcCloud is null,
     * only the stored values change.
     */
    public void resetClicked(View view) {
        beautySeekBar.setProgress(3);
        smoothLevel = 3;
        whiteLevel = 3;
        redLevel = 3;
        if (trtcCloud == null) {
            return;
        }
        TXBeautyManager txBeautyManager = trtcCloud.getBeautyManager();

        txBeautyManager.setBeautyStyle(TXBeautyManager.TXBeautyStyleSmooth);
        txBeautyManager.setBeautyLevel(3);
        txBeautyManager.setWhitenessLevel(3);
        txBeautyManager.setRuddyLevel(3);
    }

    public void commentClicked(View view) {
        CommentDialog commentDialog = new CommentDialog(this);
        // Pressing the keyboard's send action triggers the same click as the send button. That
        // button's listener is attached just after the dialog is shown.
        commentDialog.getInput().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                commentDialog.getSendButton().callOnClick();
                return true;
            }
            return false;
        });
        commentDialog.show();
        commentDialog.getSendButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = commentDialog.getInput().getText().toString().trim();
                // Blank input shows a toast and leaves the dialog open. Otherwise the text is sent
                // over VHIM and the dialog closes.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show("请输入内容");
                    return;
                }
                sendChatMessage(s);
                commentDialog.dismiss();
            }
        });
    }

    /**
     * Toggles the chat list and swaps the icon to the matching on or off state.
     */
    public void commentShow(View view) {
        if (chatRecycler.getVisibility() == View.VISIBLE) {
            chatRecycler.setVisibility(View.GONE);
            commentShowIv.setBackgroundResource(PlaceholderDrawableRes.lv_comment_off_icon);
            return;
        }
        chatRecycler.setVisibility(View.VISIBLE);
        commentShowIv.setBackgroundResource(PlaceholderDrawableRes.lv_comment_on_icon);
    }

    public void liveTimeClicked(View view) {
        if (timePickerView != null) {
            timePickerView.show();
        }
    }

    /**
     * Flips the button first and then sends the event: "cancel" when it was selected, "mixed" when
     * it was not. If the request fails, sendInteractiveEvent calls updateConnectButton to flip it
     * back.
     */
    public void multiLiveController(View view) {
        boolean selected = multiLiveControllerIv.isSelected();
        multiLiveControllerIv.setSelected(!selected);
        if (selected) {
            multiLiveControllerIv.setImageResource(PlaceholderDrawableRes.lv_multi_live_off);
            connectStateTv.setText("连麦");
            sendInteractiveEvent("cancel", connectPlayId, true);
            return;
        }
        multiLiveControllerIv.setImageResource(PlaceholderDrawableRes.lv_multi_live_on);
        connectStateTv.setText("连麦中");
        sendInteractiveEvent("mixed", connectPlayId, true);
    }

    public void showVideoMoreMenu(View view) {
        pushMenuContainer.setVisibility(View.VISIBLE);
    }

    public void showMultiLiveInputDialog(View view) {
        multiLiveInputOpen = true;
        connectMicphoneModeRl.setVisibility(View.VISIBLE);
    }

    public void muteAudioClick(View view) {
        toggleMuteAudio();
    }

    /**
     * Collects whichever of camera and record-audio is still missing. If any is missing it asks
     * for them with request code 0x1000 and returns false; true means both are already granted.
     */
    public final boolean checkLivePermissions() {
        List permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (permissions.size() != 0) {
            PrivacyPermissionRequester.requestWithPurpose(this, "为进行直播开播和音视频通话，需要使用相机和麦克风；仅在您使用该功能时访问。", (String[]) permissions.toArray(new String[0]), 0x1000);
            return false;
        }
        return true;
    }

    public final void updateGiftListView(List list) {
        if (list != null && list.size() > 0) {
            // The incoming list is changed in place: an extra LvSendGiftLevelBean("1") is appended
            // to its end. Null or empty lists change nothing.
            list.add(new LvSendGiftLevelBean("1"));
            // The first non-empty list creates the horizontal adapter and sets up its click
            // behaviour. Later lists go to updateData with the leaderboard title.
            if (sendGiftAdapter == null) {
                sendGiftAdapter = new BoardAdapter(this, list);
                sendGiftAdapter.setListener(new BoardAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position, int type) {
                        // The gift dialog is built once and reused. Later taps only give it the
                        // adapter's current data and show it again.
                        if (giftPopup == null) {
                            giftPopup = new GiftListDialog.Builder().activity(PushActivity.this).cancelable(true).gifts(sendGiftAdapter.dataList).build();
                            giftPopup.show(getSupportFragmentManager());
                            return;
                        }
                        giftPopup.setData(sendGiftAdapter.dataList);
                        giftPopup.show(getSupportFragmentManager());

                    }
                });
                LinearLayoutManager me = new LinearLayoutManager(this);
                me.setOrientation(LinearLayoutManager.HORIZONTAL);
                leaderboardRecycler.setLayoutManager(me);
                leaderboardRecycler.setAdapter(sendGiftAdapter);
                // A leaderboard created while the screen is cleared starts hidden, so it matches
                // the other overlays.
                if (!panelVisible[0]) {
                    leaderboardRecycler.setVisibility(View.GONE);
                }
            } else {
                sendGiftAdapter.updateData(list, LiveConfig.leaderBoardTitle);

            }
        }

    }

    /**
     * Loads the share banner into bannerIv at 306x306. The listener only marks posterLoaded on
     * success. It returns false in both callbacks so Glide still sets the image or the error state
     * itself.
     */
    private void loadCoverImage() {
        BaseRequestOptions requestOptions = new RequestOptions();
        requestOptions.override(306, 306);
        Glide.with(this).load(LiveConfig.shareBanner).apply(requestOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                posterLoaded = true;
                return false;
            }
        }).into(bannerIv);
    }

    // 连麦请求失败时恢复连麦按钮状态
    public void updateConnectButton() {
        // Reverses the flip that multiLiveController made: a selected button goes back to off and
        // "连麦", an unselected one back to on and "连麦中".
        boolean selected = multiLiveControllerIv.isSelected();
        if (selected) {
            multiLiveControllerIv.setImageResource(PlaceholderDrawableRes.lv_multi_live_off);
            connectStateTv.setText("连麦");
        } else {
            multiLiveControllerIv.setImageResource(PlaceholderDrawableRes.lv_multi_live_on);
            connectStateTv.setText("连麦中");
        }
        multiLiveControllerIv.setSelected(!selected);
    }

    /**
     * Sends a signed POST with the room and the remote play id and shows a "加入房间中..." dialog.
     * JoinRoomCallback, given this activity and the play id, handles the reply.
     */
    public final void joinConnectRoom(String remotePlayId) {
        CommonUtils.showLoadingDialog(this, "加入房间中...");
        Map params = new HashMap<>();
        params.put("api_id", LiveConfig.apiId);
        params.put("room_id", "" + LiveConfig.roomId);
        params.put("play_id", remotePlayId);
        Map head = SignUtils.signParams(params);
        new HttpRequester(this).postJson(head, LiveConfig.interactiveJoinUrl, new JoinRoomCallback(this, remotePlayId));
    }

    /**
     * Keeps the interactive users who are present in the room, in interactUserIds order. It then
     * mutes all remote audio and unmutes audio and video only for those matched users.
     */
    public final void refreshRemoteViews() {
        matchedUserIds.clear();
        matchedUserBeans.clear();
        for (int i = 0; i < interactUserIds.size(); i++) {
            for (int j = 0; j < remoteUserIds.size(); j++) {
                if (((String) interactUserIds.get(i)).equals(remoteUserIds.get(j))) {
                    matchedUserIds.add((String) remoteUserIds.get(j));
                    matchedUserBeans.add((LvTencentUserBean) remoteUserBeans.get(j));
                    break;
                }
            }
        }
        trtcCloud.muteAllRemoteAudio(true);// 先静音所有用户
        for (int i = 0; i < matchedUserBeans.size(); i++) {
            trtcCloud.muteRemoteAudio(((LvTencentUserBean) matchedUserBeans.get(i)).getRemoteUid(), false);
            trtcCloud.muteRemoteVideoStream(((LvTencentUserBean) matchedUserBeans.get(i)).getRemoteUid(), false);
        }
        // The layout depends on the matched count. 0 puts the local camera back in full screen. 1
        // splits the screen 50/50. 2 splits it 60/40 with two right-hand slots. Any other count
        // leaves the current layout as it is.
        int j = matchedUserBeans.size();
        if (j == 0) {
            mainVideoView.setVisibility(View.VISIBLE);
            multiLiveCl.setVisibility(View.GONE);
            trtcCloud.updateLocalView(mainVideoView);
            return;
        }
        if (j == 1) {
            mainVideoView.setVisibility(View.GONE);
            multiLiveCl.setVisibility(View.VISIBLE);
            multiLiveRightBottomView.setVisibility(View.GONE);
            // 左右各占50%
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 0.5f);
            multiLiveLeftView.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams linearLayoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 0.5f);
            multiLiveRightLl.setLayoutParams(linearLayoutParams3);

            trtcCloud.updateLocalView(multiLiveLeftView);
            // Chooses which matched entry goes to the right-hand view by comparing the first
            // entry's uid with this anchor's own TRTC user id.
            if (LiveConfig.txUserId.equals(((LvTencentUserBean) matchedUserBeans.get(0)).getRemoteUid())) {
                trtcCloud.startRemoteView(((LvTencentUserBean) matchedUserBeans.get(1)).getRemoteUid(), multiLiveRightTopView);
            } else {
                trtcCloud.startRemoteView(((LvTencentUserBean) matchedUserBeans.get(0)).getRemoteUid(), multiLiveRightTopView);
            }
            return;
        }
        if (j != 2) {
            return;
        }
        mainVideoView.setVisibility(View.GONE);
        multiLiveCl.setVisibility(View.VISIBLE);
        multiLiveRightBottomView.setVisibility(View.VISIBLE);
        // 左侧占据60%
        LinearLayout.LayoutParams linearLayoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.6f);
        multiLiveLeftView.setLayoutParams(linearLayoutParams1);
        // 右侧占据40%
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.4f);
        multiLiveRightLl.setLayoutParams(linearLayoutParams);
        trtcCloud.updateLocalView(multiLiveLeftView);
        // The two right-hand views take matched uids chosen by which of the first two entries
        // equals this anchor's own TRTC user id.
        if (LiveConfig.txUserId.equals(((LvTencentUserBean) matchedUserBeans.get(0)).getRemoteUid())) {
            trtcCloud.startRemoteView(((LvTencentUserBean) matchedUserBeans.get(1)).getRemoteUid(), multiLiveRightTopView);
            trtcCloud.startRemoteView(((LvTencentUserBean) matchedUserBeans.get(2)).getRemoteUid(), multiLiveRightBottomView);
        } else if (LiveConfig.txUserId.equals(((LvTencentUserBean) matchedUserBeans.get(1)).getRemoteUid())) {
            trtcCloud.startRemoteView(((LvTencentUserBean) matchedUserBeans.get(0)).getRemoteUid(), multiLiveRightTopView);
            trtcCloud.startRemoteView(((LvTencentUserBean) matchedUserBeans.get(2)).getRemoteUid(), multiLiveRightBottomView);
        } else {
            trtcCloud.startRemoteView(((LvTencentUserBean) matchedUserBeans.get(0)).getRemoteUid(), multiLiveRightTopView);
            trtcCloud.startRemoteView(((LvTencentUserBean) matchedUserBeans.get(1)).getRemoteUid(), multiLiveRightBottomView);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup comes before any views are created: the screen is kept on and the system
        // bars are hidden.
        ActivityHelper.initActivity(this);
        ActivityHelper.configureWindow(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //保持屏幕常亮
        ScreenUtils.hideSystemBars(this);
        layoutManager = new LinearLayoutManager(this);
        Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        int ori = mConfiguration.orientation; //获取屏幕方向
        // Other orientation values leave landscape at its default of false.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            landscape = true;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            landscape = false;
        }
        // Must be set before initViews and loadGoodsList, because the static request and link code
        // use it as their Context.
        pageContext = this;
        goodsActivityManager = new LocalActivityManager(this, true);
        // Both managers get the saved state before any child activity is started in initGoodsPager
        // and initWelfarePager.
        goodsActivityManager.dispatchCreate(savedInstanceState);
        welfareActivityManager = new LocalActivityManager(this, true);
        welfareActivityManager.dispatchCreate(savedInstanceState);

        initViews();
        // The first goods load runs before the pagers exist, so the adapter null checks in
        // loadGoodsList skip the adapter update on this reply.
        loadGoodsList(false);

        initTimePicker();

        initGoodsPager();
        initWelfarePager();
        // 广告位
        if (!TextUtils.isEmpty(LiveConfig.newAdBanner)) {
            JSONArray ad = JSON.parseArray(LiveConfig.newAdBanner);
            bannerImages.clear();
            bannerLinks.clear();
            List amountBeans = ad.toJavaList(LvAdBannerBean.class);
            for (int index = 0; index < amountBeans.size(); index++) {
                LvAdBannerBean lvAdBannerBean = (LvAdBannerBean) amountBeans.get(index);
                bannerImages.add(lvAdBannerBean.getImage());
                bannerLinks.add(lvAdBannerBean.getApp_path());
            }
            showBanner();
        }

        // Starts checking the SVGA queue once a second. The flag set next enables the cache
        // restore in onResume.
        scheduleSvgaQueue(1000L);
        initialized = true;
    }

    // 定时检查并播放svga队列
    private void scheduleSvgaQueue(long delayMillis) {
        // The interval emits every delayMillis ms, first after one delay, and observeOn moves each
        // tick to the main thread so playNextSvga can touch views. The subscription is stored so
        // that onDestroy can dispose of it.
        Observable.interval(delayMillis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                PushActivity.this.disposable = disposable;
            }

            @Override
            public void onNext(Long aLong) {
                PushActivity.this.playNextSvga();
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Rejects a time earlier than now with a toast and an empty string, which callers treat as
     * "abort". Otherwise it formats the time as "yyyy-MM-dd HH:mm:ss".
     */
    private String formatPreannounceTime(Date dateTime) {
        long currentTime = System.currentTimeMillis();
        if (dateTime.getTime() < currentTime) {
            ToastUtils.show("预告直播时间不能早于当前时间");
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dateTime);
    }

    /**
     * Highlights the selected mode's icon and label and moves the seekbar to that mode's stored
     * level. setProgress may fire onProgressChanged, which writes the same level back into the
     * selected mode.
     */
    public final void refreshBeautyButtons() {
        switch (beautyMode) {
            case 0:
                smoothIv.setBackgroundResource(ResBackground.lv_shape_corner_fdd749_25);
                whiteIv.setBackgroundResource(0);
                redIv.setBackgroundResource(0);
                smoothTv.setTextColor(Color.parseColor("#fdd749"));//点击改变颜色
                whiteTv.setTextColor(Color.parseColor("#ffffff"));
                redTv.setTextColor(Color.parseColor("#ffffff"));
                beautySeekBar.setProgress(smoothLevel);
                break;
            case 1:
                smoothIv.setBackgroundResource(0);
                whiteIv.setBackgroundResource(ResBackground.lv_shape_corner_fdd749_25);
                redIv.setBackgroundResource(0);
                smoothTv.setTextColor(Color.parseColor("#ffffff"));//点击改变颜色
                whiteTv.setTextColor(Color.parseColor("#fdd749"));
                redTv.setTextColor(Color.parseColor("#ffffff"));
                beautySeekBar.setProgress(whiteLevel);
                break;
            case 2:
                smoothIv.setBackgroundResource(0);
                whiteIv.setBackgroundResource(0);
                redIv.setBackgroundResource(ResBackground.lv_shape_corner_fdd749_25);
                smoothTv.setTextColor(Color.parseColor("#ffffff"));//点击改变颜色
                whiteTv.setTextColor(Color.parseColor("#ffffff"));
                redTv.setTextColor(Color.parseColor("#fdd749"));
                beautySeekBar.setProgress(redLevel);
                break;
        }
    }


    // 广告横幅
    private void showBanner() {
        releaseBanner();
        if (bannerImages.size() < 1) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        banner.removeAllViews();
        banner.setImageScaleType(ImageView.ScaleType.FIT_XY).setImageUrls(bannerImages)
                .setImageLoader(new AbstractUrlLoader() {
                    @Override
                    public void loadImages(Context context, String url, ImageView imageView) {
                        try {
                            Glide.with(context).load(url).into(imageView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void loadGifs(String url, GifImageView imageView, ImageView.ScaleType mScaleType) {

                    }
                })
                .setBannerTypes(5)
                .setIndicatorGravity(Gravity.CENTER_HORIZONTAL)
                .setDelay(3000)
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onPageChanged(int position) {
                    }

                    @Override
                    public void onBannerIdle(int state) {
                    }

                    @Override
                    public void onBannerDragging(int state) {
                    }

                    @Override
                    public void onBannerClick(int position) {
                    }
                }).setUpIndicatorSize(0, 0)
                .isAutoPlay(true)
                .start();
    }

    /**
     * Creates the chat client for the configured channel and token, attaches ImMessageListener and
     * joins. The connect-state listener takes no action.
     */
    private void initIm() {
        vhim = new VHIM(LiveConfig.pelvadorChannelId, LiveConfig.channelToken);
        vhim.setOnMessageListener(new ImMessageListener());
        vhim.setOnConnectChangedListener(new PelvadorConnectService.OnConnectStateChangedListener() {
            @Override
            public void onStateChanged(ConnectServer.State newState, int code) {
                if (code == 2) {
                    newState.ordinal();
                }
            }
        });
        vhim.join();
    }

    private void sendChatMessage(String content) {
        // The chat user info is set again before each send, with the current anchor name as the
        // nickname.
        setPelvadorUserInfo(LiveConfig.anchorName);
        vhim.sendMsg(content, new VHIM.Callback() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                Logger3.errorTagged("发送消息失败errorCode：" + errorCode, "errorMsg：" + errorMsg);
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onSuccess() {
                Logger3.errorTagged("TAG", "success");
                // On success the chat list jumps to its last item at once, without the throttle
                // used for incoming messages.
                chatRecycler.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        });
    }

    // 聊天列表滚动到底部，1秒内只触发一次
    private void scrollChatToBottom(int position) {
        // A scroll is scheduled at most once per 1000 ms. It runs 500 ms later and reads the item
        // count at that moment, so messages added during the wait are included. The position
        // argument is not used.
        if (System.currentTimeMillis() - lastScrollTime > 1000L) {
            Logger3.info("跳转到的位置：" + (chatAdapter.getItemCount() - 1));
            refreshHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (chatAdapter.getItemCount() > 0) {
                        chatRecycler.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                }
            }, 500L);
            lastScrollTime = System.currentTimeMillis();
        }
    }

    /**
     * arg1 carries the target container: 1 for the effect container and 2 for the plain one, as
     * set by showGiftDanmu.
     */
    private Message createDanmuMessage(int arg1, ChatMessage2 chatMessage) {
        Message message = new Message();
        message.obj = chatMessage;
        message.what = msgSend;
        message.arg1 = arg1;
        return message;
    }

    // 距上次展示不足间隔时延后发送
    private void dispatchDanmu(int type, ChatMessage2 item) {
        Message message = createDanmuMessage(type, item);
        if (lastGiftShowTime == 0L) {
            giftHandler.sendMessage(message);
            return;
        }
        if (System.currentTimeMillis() - lastGiftShowTime > messageDelayMs) {
            giftHandler.sendMessage(message);
            return;
        }
        sendDelayedMessage(message);
    }

    /**
     * Builds the danmaku item with the text "送出" followed by the content. Gifts with an effect go
     * to the effect container as type 1, all others to the plain container as type 2.
     */
    private void showGiftDanmu(boolean withEffect, String effectImg, String avatar, String content, String nickName) {
        ChatMessage2 item = new ChatMessage2();
        item.setAvatar(avatar);
        item.setContent(String.format("送出%s", content));
        item.setUsername(nickName);
        item.setGiftIcon(effectImg);
        if (withEffect) {
            dispatchDanmu(1, item);
            return;
        }
        dispatchDanmu(2, item);
    }

    /**
     * Marks the message as delayed so that, when it arrives, giftHandler sends it through
     * dispatchDanmu again instead of showing it directly.
     */
    private void sendDelayedMessage(Message message) {
        message.what = msgDelayed;
        giftHandler.sendMessageDelayed(message, messageDelayMs);
    }

    private void showRedPacket(JSONObject object, boolean fromCache) {
        // A bus event is posted first. Then the previous countdown is cancelled and the red packet
        // flag cleared, so a new packet always replaces the old one. A null or empty object hides
        // the panel.
        LiveEventBus.get("show_new_red_pack_dialog").post("");
        panelVisible[3] = false;
        RedPackManager.cancelCountdown();
        if (object != null && object.size() >= 1) {
            int countdown = object.getIntValue("countdown");
            int countdownSecond = object.getIntValue("countdown_second");
            int remaining;
            // From cache with a known server time, the remaining seconds are countdown minus
            // LiveConfig.serviceTime, floored at 0; 1000 - 940 gives 60. Otherwise countdown_second
            // is used as it is.
            if (fromCache) {
                // With a known server time, a countdown of 1200 and a server time of 1080 leave
                // 120 seconds. A countdown at or below the server time gives 0.
                int serviceTime = LiveConfig.serviceTime;
                if (serviceTime != 0) {
                    if (countdown > serviceTime) {
                        remaining = countdown - serviceTime;
                    } else {
                        remaining = 0;
                    }
                } else {
                    object.getIntValue("service_time");
                    remaining = countdownSecond;
                }
            } else {
                object.getIntValue("service_time");
                remaining = countdownSecond;
            }
            LvRedPacketBean bean = new LvRedPacketBean();
            bean.setId(object.getString("id"));
            bean.setPartake_object(object.getString("partake_object"));
            bean.setCuntdown(remaining);
            bean.setTotal_second(countdownSecond);
            bean.setTitle(object.getString("title"));
            bean.setStatus(object.getString("status"));
            bean.setWishing(object.getString("wishing"));
            panelVisible[3] = true;
            // onError receives the remaining seconds as text and shows them through
            // CommonUtils.getMinuteAndSecond, falling back to "00:" plus the text. onFinish shows
            // "抢" and triggers the packet layout's click.
            CompletionCallback callback = new CompletionCallback() {
                @Override
                public void onSuccess(boolean running) {
                }

                @Override
                public void onError(String seconds) {
                    try {
                        String minuteAndSecond = CommonUtils.getMinuteAndSecond(Integer.parseInt(seconds));
                        if (!TextUtils.isEmpty(minuteAndSecond)) {
                            redPacketTv.setText(minuteAndSecond);
                            return;
                        }
                        redPacketTv.setText("00:" + seconds);
                    } catch (Exception e) {
                        e.printStackTrace();
                        redPacketTv.setText("00:" + seconds);
                    }
                }

                @Override
                public void onFinish() {
                    redPacketTv.setText("抢");
                    redPacketRl.callOnClick();
                }
            };
            // countdown 为结束时间（秒）
            if (System.currentTimeMillis() >= Long.parseLong(countdown + "000")) {
                bean.setCuntdown(0);
                redPacketTv.setText("抢");
            } else {
                RedPackManager.startCountdown(bean, callback);
                // A remaining time of 0 finishes at once, so a cached packet that has just ended
                // still shows "抢" and triggers its click.
                if (remaining == 0) {
                    callback.onFinish();
                }
            }
            // The packet is always marked visible in panelVisible, but its layout stays hidden
            // while the screen is cleared.
            redPacketRl.setVisibility(View.VISIBLE);
            if (!panelVisible[0]) {
                redPacketRl.setVisibility(View.GONE);
            }
            return;
        }
        redPacketRl.setVisibility(View.GONE);
        RedPackManager.cancelCountdown();
    }

    /**
     * Like showRedPacket, it replaces any running super-welfare countdown. The remaining seconds
     * are countdown minus service_time; for example 500 - 380 gives 120. A null or empty object
     * hides the layout.
     */
    public final void showSuperWelfare(JSONObject object) {
        panelVisible[4] = false;
        SuperWelfareHelper.cancelCountdown();
        if (object != null && object.size() >= 1) {
            int serviceTime = object.getIntValue("service_time");
            int countdown = object.getIntValue("countdown");
            LvSuperWelfareBean bean = new LvSuperWelfareBean();
            bean.setId(object.getString("id"));
            bean.setTitle(object.getString("title"));
            bean.setThumb(object.getString("thumb"));
            bean.setCountdown(countdown - serviceTime);
            bean.setMoney(object.getString("money"));
            bean.setStatus(object.getString("status"));
            bean.setWishing(object.getString("wishing"));
            panelVisible[4] = true;
            CompletionCallback callback = new CompletionCallback() {
                @Override
                public void onSuccess(boolean running) {
                }

                @Override
                public void onError(String seconds) {
                    try {
                        String minuteAndSecond = CommonUtils.getMinuteAndSecond(Integer.parseInt(seconds));
                        if (!TextUtils.isEmpty(minuteAndSecond)) {
                            superWelfareTimerTv.setText(minuteAndSecond);
                        } else {
                            superWelfareTimerTv.setText("00:" + seconds);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        superWelfareTimerTv.setText("00:" + seconds);
                    }
                    // The timer text is hidden whenever it reads exactly "00:00" and shown
                    // otherwise.
                    if ("00:00".equals(superWelfareTimerTv.getText())) {
                        superWelfareTimerTv.setVisibility(View.GONE);
                    } else {
                        superWelfareTimerTv.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFinish() {
                    superWelfareTimerTv.setText("00:00");
                    superWelfareTimerTv.setVisibility(View.GONE);
                }
            };
            // countdown 为结束时间（秒）
            if (System.currentTimeMillis() >= Long.parseLong(countdown + "000")) {
                bean.setCountdown(0);
                superWelfareTimerTv.setText("00:00");
                superWelfareTimerTv.setVisibility(View.GONE);
                callback.onSuccess(false);
            } else {
                SuperWelfareHelper.startCountdown(bean, callback);
                if (bean.getCountdown() == 0) {
                    callback.onSuccess(false);
                    callback.onFinish();
                }
            }
            // The layout is hidden first and shown again only when the screen is not cleared.
            superWelfareTimerRl.setVisibility(View.GONE);
            if (!panelVisible[0]) {
                superWelfareTimerRl.setVisibility(View.GONE);
                return;
            }
            superWelfareTimerRl.setVisibility(View.VISIBLE);
            return;
        }
        superWelfareTimerRl.setVisibility(View.GONE);
        SuperWelfareHelper.cancelCountdown();
    }

    /**
     * An empty path does nothing. Otherwise the file is uploaded as multipart with the stored
     * token and signed parameters. On a 200 reply, the returned file path is saved as the room
     * poster through updateRoomInfo.
     */
    public final void uploadCover(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        Map params = new HashMap<>();
        params.put("api_id", LiveConfig.apiId);
        Map head = SignUtils.signParams(params);
        CommonUtils.showLoadingDialog(this);
        List files = new ArrayList<>();
        files.add(file);
        Logger3.infoTagged("照片", "start upload avatar, local file path=" + file.getAbsolutePath());
        new HttpRequester(pageContext).postMultipart(PreferencesManger.getToken(), head, files, LiveConfig.upload, new HttpRequester.ResultCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                CommonUtils.cancelLoadingDialog();
                Logger3.infoTagged("上传封面响应", object.toString());
                try {
                    if (object.getIntValue("code") != 200) {
                        return;
                    }
                    String file = object.getJSONObject("data").getString("file");
                    updateRoomInfo("poster", file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.show(message);
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    /**
     * Safe to call before the banner exists. Any error from the banner's own release is printed
     * and swallowed.
     */
    private void releaseBanner() {
        if (banner != null) {
            try {
                banner.releaseBanner();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If the live never started and this is not forced, the page finishes without calling the
     * stop-stream API. Otherwise an active co-stream is cancelled quietly, and the stop request is
     * sent with the stream and device ids.
     */
    public final void finishLive(boolean force) {
        if (!force && !liveStarted) {
            finish();
            return;
        }
        if (multiLiveControllerIv.isSelected()) {
            sendInteractiveEvent("cancel", connectPlayId, false);
        }

        CommonUtils.showLoadingDialog(this);
        Map params = new HashMap<>();
        params.put("api_id", LiveConfig.apiId);
        params.put("userId", LiveConfig.txUserId);
        params.put("roomId", "" + LiveConfig.txRoomId);
        params.put("streamId", LiveConfig.streamId);
        params.put("deviceNumber", PreferencesManger.getValue("device_id", String.class).toString());
        Map head = SignUtils.signParams(params);
        new HttpRequester(this).getWithParams(head, LiveConfig.stopStreamUrl, new HttpRequester.ResultCallback() {

            // The page finishes whether the stop request fails or succeeds; the reply is only
            // logged.
            @Override
            public void onFailure(String message) {
                CommonUtils.cancelLoadingDialog();
                finish();
            }

            @Override
            public void onSuccess(JSONObject object) {
                CommonUtils.cancelLoadingDialog();
                String message = object.toString();
                Logger3.info(PreferencesManger.getValue("device_id", String.class).toString() + "结束推流结果" + message);
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code used by checkLivePermissions is handled. All permissions granted
        // means the views are built again and the TRTC room is entered; any denial shows a toast
        // and finishes the page.
        if (requestCode == 0x1000) {
            for (int perm : grantResults) {
                if (perm == PackageManager.PERMISSION_GRANTED) {
                    permissionGrantCount++;
                }
            }
            if (permissionGrantCount == permissions.length) {
                // 授权全部通过时初始化
                initViews();
                enterTrtcRoom();
            } else {
                // 权限拒绝
                ToastUtils.show(getString(StringRes.rtc_permisson_error_tip));
                finish();
            }
            // The counter is reset after every result, so a repeated request starts counting from
            // zero.
            permissionGrantCount = 0;
        }
    }

    /**
     * Reports "mixed" or "cancel" for the given play id, with a matching loading text when
     * showLoading is set. Failed requests and most error codes flip the button back through
     * updateConnectButton.
     */
    public final void sendInteractiveEvent(String type, String playId, boolean showLoading) {
        if (showLoading) {
            if (type.equals("cancel")) {
                CommonUtils.showLoadingDialog(this, "正在断开互动连麦");
            } else if (type.equals("mixed")) {
                CommonUtils.showLoadingDialog(this, "正在连麦");
            }
        }
        Map params = new HashMap<>();
        params.put("api_id", LiveConfig.apiId);
        params.put("room_id", "" + LiveConfig.roomId);
        params.put("play_id", playId);
        params.put("type", type);
        params.put("user_id", LiveConfig.txUserId);
        params.put("pelvador_channel_id", LiveConfig.pelvadorChannelId);
        Map head = SignUtils.signParams(params);
        new HttpRequester(this).postJson(head, LiveConfig.interactiveSendEventUrl, new HttpRequester.ResultCallback() {
            @Override
            public void onFailure(String message) {
                if (showLoading) {
                    CommonUtils.cancelLoadingDialog();
                }
                updateConnectButton();
                ToastUtils.show(message);
            }

            @Override
            public void onSuccess(JSONObject object) {
                if (showLoading) {
                    CommonUtils.cancelLoadingDialog();
                }
                String message = object.toString();
                Logger3.info(PreferencesManger.getValue("device_id", String.class).toString() + "互动事件结果" + message);
                try {
                    int code = object.getIntValue("code");
                    String msg = object.getString("message");
                    if (code != 200) {
                        // Codes other than 200 and 404 show the message and revert the button. A
                        // 404 whose message is "已加入互动直播间" keeps the button as it is; any other 404
                        // message reverts it.
                        if (code != 404) {
                            ToastUtils.show(msg);
                            updateConnectButton();
                            return;
                        }
                        ToastUtils.show(msg);
                        if (!msg.equals("已加入互动直播间")) {
                            updateConnectButton();
                        }
                        return;
                    }
                    // A 200 reply only shows a success toast for the type. The button already
                    // holds its new state.
                    if (type.equals("cancel")) {
                        ToastUtils.show("断开连麦成功");
                    } else if (type.equals("mixed")) {
                        ToastUtils.show("互动连麦成功");
                    }
                } catch (Exception e) {
                    updateConnectButton();
                    e.printStackTrace();
                }
            }
        });
    }

    // 开播倒计时
    public final void startStartCountdown(int seconds) {
        // Shows the seconds counting down. The first tick reports about 4998 ms, so it shows 4 + 1
        // = 5, and the last tick shows 1. When the count ends, the number is hidden and the
        // co-stream tip is hidden 5000 ms later.
        new CountDownTimer(seconds * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerTv.setText("" + (millisUntilFinished / 1000L + 1L));
            }

            @Override
            public void onFinish() {
                timerTv.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        multiLiveTipsTv.setVisibility(View.GONE);
                    }
                }, 5000L);
            }
        }.start();
        timerTv.setVisibility(View.VISIBLE);
    }

    /**
     * Each back press closes at most one panel, checking goods, then welfare, then beauty, then
     * the co-stream input. With none open it asks to exit, and returns false only if building that
     * dialog throws.
     */
    @Override
    public boolean interceptBackPress() {
        if (goodsPanelOpen) {
            goodsListRl.setVisibility(View.GONE);
            goodsPanelOpen = false;
            return true;
        }
        if (welfarePanelOpen) {
            welfareListRl.setVisibility(View.GONE);
            welfarePanelOpen = false;
            return true;
        }
        if (beautyPanelOpen) {
            beautyRl.setVisibility(View.GONE);
            beautyPanelOpen = false;
            return true;
        }
        if (multiLiveInputOpen) {
            connectMicphoneModeRl.setVisibility(View.GONE);
            multiLiveInputOpen = false;
            return true;
        }
        try {
            exitLiveClicked(null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Stores the progress in the current mode's level and then applies all three levels together.
     * If trtcCloud is null, the value is stored and applied on a later change.
     */
    public final void applyBeautyLevel(int progress) {
        switch (beautyMode) {
            case 0:
                smoothLevel = progress;
                break;
            case 1:
                whiteLevel = progress;
                break;
            case 2:
                redLevel = progress;
                break;
        }


        if (trtcCloud == null) {
            return;
        }
        TXBeautyManager txBeautyManager = trtcCloud.getBeautyManager();

        txBeautyManager.setBeautyStyle(TXBeautyManager.TXBeautyStyleSmooth);
        txBeautyManager.setBeautyLevel(smoothLevel);//0-9
        txBeautyManager.setWhitenessLevel(whiteLevel);//0-9
        txBeautyManager.setRuddyLevel(redLevel);//0-9

    }

    /**
     * Resumes the embedded activities and refreshes the empty view of the page showing in
     * whichever panel is open; goods is checked first. After onCreate has finished, it also tries
     * to restore a cached red packet.
     */
    @Override
    public void onResume() {
        super.onResume();
        goodsActivityManager.dispatchResume();
        if (goodsViewPager != null && goodsPanelOpen) {
            int currentItem = goodsViewPager.getCurrentItem();
            if (currentItem == 0) {
                Activity activity = goodsActivityManager.getActivity("A");
                if (activity != null && activity instanceof GoodsPushedActivity) {
                    GoodsPushedActivity pushedActivity = (GoodsPushedActivity) activity;
                    GoodsPushedActivity.updateEmptyView();
                }
            } else if (currentItem == 1) {
                Activity activity = goodsActivityManager.getActivity("B");
                if (activity != null && activity instanceof GoodsHasNotPushedActivity) {
                    GoodsHasNotPushedActivity notPushedActivity = (GoodsHasNotPushedActivity) activity;
                    GoodsHasNotPushedActivity.updateEmptyView();
                }
            }
        } else if (welfareViewPager != null && welfarePanelOpen) {
            int currentItem = welfareViewPager.getCurrentItem();
            if (currentItem == 0) {
                Activity activity = welfareActivityManager.getActivity("A");
                if (activity != null && activity instanceof WelfareActivity) {
                    WelfareActivity welfareActivity = (WelfareActivity) activity;
                    WelfareActivity.refreshEmptyState();
                }
            } else if (currentItem == 1) {
                Activity activity = welfareActivityManager.getActivity("B");
                if (activity != null && activity instanceof LvCouponActivity) {
                    LvCouponActivity couponActivity = (LvCouponActivity) activity;
                    LvCouponActivity.refreshEmptyState();
                }
            }
        }
        if (initialized) {
            loadLiveCache();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down in order: the TRTC room, the chat channel, the refresh loop, the banner,
        // pending gift messages, the SVGA interval and queued SVGA messages.
        releaseTrtc();
        if (vhim != null) {
            vhim.leave();
        }
        vhim = null;
        refreshHandler.removeCallbacks(refreshRunnable);
        releaseBanner();
        giftHandler.removeCallbacksAndMessages(null);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (svgaHandler != null) {
            svgaHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Routes each channel message by service_type. service_im messages are sorted first by
     * data_type for chat, gift and notice, then by type. Of service_custom messages, only
     * heart_num changes are used.
     */
    public class ImMessageListener implements VHIM.OnMessageListener {
        @Override
        public void onChannelStatus(String status) {
        }

        @Override
        public void onMessage(String msg) {
            try {
                // Messages without a service_type are ignored before anything is logged.
                JSONObject object = JSON.parseObject(msg);
                String serviceType = object.getString("service_type");
                if (TextUtils.isEmpty(serviceType)) {
                    return;
                }
                Logger3.debug("OnMessageListener" + object.toJSONString());
                if ("service_im".equals(serviceType)) {
                    LvMsgContextBean contextBean = JSON.parseObject(object.getString("context"), LvMsgContextBean.class);
                    if ("chat".equals(contextBean.getData_type())) {
                        LvMsgDataBean dataBean = JSON.parseObject(object.getString("data"), LvMsgDataBean.class);
                        String roleName = "";
                        String shareUrl = "";
                        String dataStyle = "";
                        try {
                            JSONObject context = JSON.parseObject(object.getString("context"));
                            // Each optional context field is read only if present. Empty values
                            // and the literal string "null" count as absent.
                            if (context.containsKey("role_name")) {
                                roleName = context.getString("role_name");
                                if (TextUtils.isEmpty(roleName) || roleName.equals("null")) {
                                    roleName = "";
                                }
                            }
                            if (context.containsKey("share_url")) {
                                shareUrl = context.getString("share_url");
                                if (TextUtils.isEmpty(shareUrl) || shareUrl.equals("null")) {
                                    shareUrl = "";
                                }
                            }
                            if (context.containsKey("data_style")) {
                                String style = context.getString("data_style");
                                if (!TextUtils.isEmpty(style) && !style.equals("null")) {
                                    dataStyle = style;
                                }
                            }
                        } catch (Exception e) {
                            // 缺少字段时保留已解析的值
                        }
                        // Messages with data_style "explain" get an extra colour triple. Both
                        // kinds carry the share url, which the chat adapter's click handler may
                        // open.
                        if (!TextUtils.isEmpty(dataStyle) && dataStyle.equals("explain")) {
                            chatAdapter.addMessage(new LvTextMsgBean(roleName, contextBean.getNick_name() + "：", dataBean.getText_content(),
                                    IdUtils.newId(), new int[]{255, 44, 74}, shareUrl));
                        } else {
                            chatAdapter.addMessage(new LvTextMsgBean(roleName, contextBean.getNick_name() + "：", dataBean.getText_content(),
                                    IdUtils.newId(), shareUrl));
                        }
                        scrollChatToBottom(chatAdapter.getItemCount() - 1);
                        return;
                    }
                    if ("gift".equals(contextBean.getData_type())) {
                        LvMsgDataBean dataBean = JSON.parseObject(object.getString("data"), LvMsgDataBean.class);
                        chatAdapter.addMessage(new LvTextMsgBean(contextBean.getEffect_img(), 2, "", contextBean.getNick_name(),
                                " 送出" + dataBean.getText_content(), IdUtils.newId()));
                        scrollChatToBottom(chatAdapter.getItemCount() - 1);
                        // The chat line is always added. The effect and the danmaku appear only
                        // when more than 1000 ms has passed since the last accepted gift.
                        if (System.currentTimeMillis() - lastEffectTime > 1000L) {
                            lastEffectTime = System.currentTimeMillis();
                            // Effect "2" with an effect url queues the SVGA animation and sends
                            // the danmaku to the effect container. Any other gift sends a plain
                            // danmaku.
                            if (!TextUtils.isEmpty(contextBean.getEffect()) && contextBean.getEffect().equals("2")
                                    && !TextUtils.isEmpty(contextBean.getEffect_url())) {
                                enqueueSvga(contextBean.getEffect_url());
                                showGiftDanmu(true, contextBean.getEffect_img(), contextBean.getAvatar(),
                                        dataBean.getText_content(), contextBean.getNick_name());
                                return;
                            }
                            showGiftDanmu(false, contextBean.getEffect_img(), contextBean.getAvatar(),
                                    dataBean.getText_content(), contextBean.getNick_name());
                        }
                        return;
                    }
                    if ("notice".equals(contextBean.getData_type())) {
                        LvMsgDataBean dataBean = JSON.parseObject(object.getString("data"), LvMsgDataBean.class);
                        // Follows show a fixed "关注了主播" line. Other notices show their text content
                        // after a space.
                        boolean attention = "attention".equals(contextBean.getAt_type());
                        if (attention) {
                            chatAdapter.addMessage(new LvTextMsgBean("", contextBean.getNick_name(), " 关注了主播", IdUtils.newId()));
                        } else {
                            chatAdapter.addMessage(new LvTextMsgBean("", contextBean.getNick_name(), " " + dataBean.getText_content(), IdUtils.newId()));
                        }
                        scrollChatToBottom(chatAdapter.getItemCount() - 1);
                        return;
                    }
                    // From here on, routing uses the context type instead of data_type, and both
                    // price changes and goods-list changes reload the goods list.
                    if ("change_price".equals(contextBean.getType())) {
                        Logger3.info("修改了价格");
                        loadGoodsList(false);
                        return;
                    }
                    if ("goods_list".equals(contextBean.getType())) {
                        loadGoodsList(false);
                        return;
                    }
                    if ("live_info".equals(contextBean.getType())) {
                        // The viewer count sits in a context object nested inside the outer
                        // context string, so it is parsed twice.
                        String liveUserNumber = JSON.parseObject(JSON.parseObject(object.getString("context"))
                                .getString("context")).getString("live_user_number");
                        liveNumTv.setText(liveUserNumber + "观看");
                        return;
                    }
                    if ("interactive".equals(contextBean.getType())) {
                        JSONArray jsonArray = JSON.parseObject(object.getString("context")).getJSONArray("context");
                        interactUserIds.clear();
                        // Uses a substring test on the array's JSON text. If this anchor's id is
                        // not in it, the interactive list stays empty and refreshRemoteViews goes
                        // back to full-screen local video.
                        if (jsonArray.toString().contains(LiveConfig.txUserId)) {
                            for (int i = 0; i < jsonArray.size(); i++) {
                                interactUserIds.add((String) jsonArray.get(i));
                            }
                        }
                        refreshRemoteViews();
                        return;
                    }
                    if ("goods_list".equals(contextBean.getType())) {
                        loadWelfareList(false);
                        return;
                    }
                    // Reloads the welfare list and, when countdown minus service_time is positive,
                    // starts the welfare timer for that many seconds. For example, 300 - 240
                    // starts a 60-second count.
                    if ("grab_gift_list".equals(contextBean.getType())) {
                        loadWelfareList(false);
                        JSONObject grabContext = JSON.parseObject(object.getString("context"));
                        try {
                            JSONObject data = JSON.parseObject(grabContext.getString("context"));
                            if (data != null) {
                                int serviceTime = data.getIntValue("service_time");
                                int remaining = data.getIntValue("countdown") - serviceTime;
                                if (remaining > 0) {
                                    panelVisible[1] = true;
                                    startWelfareCountdown(remaining);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    if ("leader_board".equals(contextBean.getType())) {
                        try {
                            JSONArray jsonArray = JSON.parseObject(object.getString("context")).getJSONArray("context");
                            // The parsed leaderboard goes to updateGiftListView, which appends one
                            // extra entry to it.
                            updateGiftListView(jsonArray.toJavaList(LvSendGiftLevelBean.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    // The banner lists are cleared and refilled together from the message, and the
                    // banner is rebuilt, which hides it when the list is empty.
                    if ("app_ad_banner".equals(contextBean.getType())) {
                        List list = JSON.parseObject(object.getString("context")).getJSONArray("context")
                                .toJavaList(LvAdBannerBean.class);
                        bannerImages.clear();
                        bannerLinks.clear();
                        for (int i = 0; i < list.size(); i++) {
                            bannerImages.add(((LvAdBannerBean) list.get(i)).getImage());
                            bannerLinks.add(((LvAdBannerBean) list.get(i)).getApp_path());
                        }
                        showBanner();
                        return;
                    }
                    if ("heart_num".equals(contextBean.getType())) {
                        String heartNum = JSON.parseObject(object.getString("context")).getString("context");
                        // Sets the like count directly from the message. A value that is not an
                        // integer throws and is caught by the outer handler.
                        likeCount = Integer.parseInt(heartNum);
                        likeNumTv.setText(NetworkUtils.formatCount(likeCount));
                        return;
                    }
                    // A red packet that fails to parse clears the flag, cancels the countdown and
                    // hides the layout.
                    if ("cash_red_pack".equals(contextBean.getType())) {
                        JSONObject redPackContext = JSON.parseObject(object.getString("context"));
                        try {
                            showRedPacket(JSON.parseObject(redPackContext.getString("context")), false);
                        } catch (Exception e) {
                            e.printStackTrace();
                            panelVisible[3] = false;
                            RedPackManager.cancelCountdown();
                            redPacketRl.setVisibility(View.GONE);
                            RedPackManager.cancelCountdown();
                        }
                        return;
                    }
                    if ("super_welfare".equals(contextBean.getType())) {
                        JSONObject welfareContext = JSON.parseObject(object.getString("context"));
                        try {
                            showSuperWelfare(JSON.parseObject(welfareContext.getString("context")));
                        } catch (Exception e) {
                            e.printStackTrace();
                            panelVisible[4] = false;
                            SuperWelfareHelper.cancelCountdown();
                            superWelfareTimerRl.setVisibility(View.GONE);
                            SuperWelfareHelper.cancelCountdown();
                        }
                    }
                    return;
                }
                // The only other service type handled is service_custom, and only its heart_num
                // messages.
                if (!"service_custom".equals(serviceType)) {
                    return;
                }
                JSONObject data = JSON.parseObject(object.getString("data"));
                String type = data.getString("type");
                if (TextUtils.isEmpty(type)) {
                    return;
                }
                if (!type.equals("heart_num")) {
                    return;
                }
                String heartNum = data.getString("heart_num");
                if (TextUtils.isEmpty(heartNum)) {
                    return;
                }
                // Counts written with a unit suffix such as "万" or "亿" are skipped, so the
                // displayed count only follows plain integers.
                if (heartNum.contains("万")) {
                    return;
                }
                if (heartNum.contains("亿")) {
                    return;
                }
                int total = data.getIntValue("heart_num");
                // 忽略异常大的跳变
                if (total > likeCount + 30000) {
                    total = likeCount;
                }
                String increment = data.getString("data");
                if (!TextUtils.isEmpty(increment) && !increment.contains("万") && !increment.contains("亿")) {
                    int step = data.getIntValue("data");
                    // The increment is capped at 150. The count becomes the total if that is at
                    // least count + step, and count + step otherwise. With a count of 100 and a
                    // step of 50, a total of 180 gives 180 and a total of 120 gives 150.
                    if (step > 150) {
                        step = 150;
                    }
                    if (total >= likeCount + step) {
                        likeCount = total;
                    } else {
                        likeCount = likeCount + step;
                    }
                }
                // The label is reformatted even when no increment was applied.
                likeNumTv.setText(NetworkUtils.formatCount(likeCount));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
