/*
 * Shows a live-stream notice page: loadLiveNotice fetches the notice for liveId, and bindNotice
 * fills the header, the tabs with their fragments, the follow and booking buttons, the share card
 * and a countdown to the start. Depending on the response code and living status, the page may
 * instead open the player or the live square, or show a dialog that closes it. A one-second Timer,
 * run on the UI thread, lowers the stored live time and reloads the notice when it runs out; a
 * LiveEventBus event also reloads it, and onDestroy stops the timer. Following posts a request and
 * then re-reads the store index to label the button, while booking posts a request and locks the
 * button. Saving draws a hidden share layout into an image; below Android Q it first asks for
 * storage permission through the nested click listeners.
 */
package com.evdania.ddshop.viewer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.viewer.LiveNoticeData;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.MediaStoreImageUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import unnamed.Dimens;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DrawableIds;
import unnamed.DrawableIds2;
import unnamed.GradientRoundView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import unnamed.ColorRes3;
import unnamed.LayoutIds;
import unnamed.LiveIntroFragment;
import unnamed.LiveNoticeBinding;
import unnamed.LiveNoticePreviewFragment;
import unnamed.MessageDialog;
import unnamed.QrCodeUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.ShoppingBagFragment;
import unnamed.SpanBuilder;
import unnamed.TitledFragmentPagerAdapter;
import unnamed.TitleMenuPopup;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ViewIds4;
import com.bumptech.glide.request.transition.Transition;
import android.provider.Settings;
import com.hjq.permissions.OnPermissionCallback;

public class LiveNoticeActivity extends BaseBindingActivity {

    /**
     * Cast from the base class's binding in initIntentData, so every later view access needs
     * initIntentData to have run first.
     */
    public LiveNoticeBinding liveBinding;
    public StoreIndexBean storeIndex;
    /**
     * Set only by a successful loadLiveNotice; the follow, countdown and share-card code reads it,
     * and the follow methods return early while it is null.
     */
    public LiveNoticeData noticeData;
    public TitledFragmentPagerAdapter pagerAdapter;
    /**
     * Kept parallel to fragments: setupViewPager builds fragments[i] for tabTitles[i], and
     * bindNotice relies on that index match when it casts each fragment.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Stays empty unless initIntentData finds an id; it is the id sent by loadLiveNotice and
     * bookLive.
     */
    public String liveId = "";
    public int lastOffset = -1000;
    public Timer timer;
    /**
     * Base time taken from the notice's service_time; the countdown is live_time minus this value,
     * and only live_time moves while the timer runs.
     */
    public long serviceTime = 0L;

    /**
     * Posts the shop's seller_id, then re-reads the store index rather than flipping the label
     * locally, so the button text comes from the server's collect_shop value.
     */
    private void requestFollowShop() {
        if (this.noticeData == null) {
            return;
        }
        if (TextUtils.isEmpty(this.noticeData.getSeller_id())) {
            return;
        }
        Map<String, String> params = new HashMap<>(1);
        params.put("seller_id", this.noticeData.getSeller_id());
        OkUtil.postHeaderRequest("https://api.liveshop.example/api/app/v3/collect/shop/attentionOrCancelShop", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Runs only on success, so a failed request leaves the button label as it was.
                LiveNoticeActivity.this.loadStoreIndex();
            }
        });
    }

    /**
     * Fetches the store index for the notice's seller and hands its collect_shop value to
     * updateFollowState with the toast enabled.
     */
    private void loadStoreIndex() {
        if (this.noticeData == null) {
            return;
        }
        if (TextUtils.isEmpty(this.noticeData.getSeller_id())) {
            return;
        }
        HashMap<String, String> params = new HashMap();
        params.put("id", this.noticeData.getSeller_id());
        OkUtil.postHeaderRequest("https://api.liveshop.example/api/app/v3/shop/index", this, params, new JsonCallback<ResponseBean<StoreIndexBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                // Stored even when it is null; in that case, or without shop_info, the label is
                // left unchanged.
                LiveNoticeActivity.this.storeIndex = response.body().getData();
                if (LiveNoticeActivity.this.storeIndex == null || LiveNoticeActivity.this.storeIndex.getShop_info() == null) {
                    return;
                }
                // An empty collect_shop counts as "0", so the button shows the unfollowed label
                // and the unfollow toast.
                String isCollected = TextUtils.isEmpty(LiveNoticeActivity.this.storeIndex.getShop_info().getCollect_shop()) ? "0" : LiveNoticeActivity.this.storeIndex.getShop_info().getCollect_shop();
                LiveNoticeActivity.this.updateFollowState(isCollected, true);
            }
        });
    }

    /**
     * Builds one fragment per tab title in the same order, so the pager, the navigator and
     * bindNotice's per-index casts line up. A title that matches none of the three names would get
     * no fragment and break that match.
     */
    private void setupViewPager() {
        fragments.clear();
        for (int i = 0; i < tabTitles.size(); i++) {
            if ("直播介绍".equals(tabTitles.get(i))) {
                fragments.add(new LiveIntroFragment());
            } else if ("购物袋".equals(tabTitles.get(i))) {
                fragments.add(new ShoppingBagFragment());
            } else if ("直播回放".equals(tabTitles.get(i))) {
                fragments.add(new LiveNoticePreviewFragment());
            }
        }
        // Created anew on each call, because bindNotice can run again after a reload and the tab
        // set can change.
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        // At most three tabs exist, so a limit of 3 keeps every tab's fragment alive while the
        // user swipes.
        liveBinding.viewPager.setOffscreenPageLimit(3);
        liveBinding.viewPager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode spreads the titles over the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new GradientRoundView(context);
                // MODE_EXACTLY gives the underline a fixed 24dp width and 3dp height under each
                // title, whatever the title's length.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 24));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(TextUtils.isEmpty(tabTitles.get(index)) ? "" : tabTitles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_13)));
                simplePagerTitleView.setOnClickListener(view -> {
                    this.selectTab(index, view);
                });
                // Bold text depends on whether the title view is already selected at the moment it
                // is created.
                if (simplePagerTitleView.isSelected()) {
                    simplePagerTitleView.getPaint().setFakeBoldText(true);
                    return simplePagerTitleView;
                }
                simplePagerTitleView.getPaint().setFakeBoldText(false);
                return simplePagerTitleView;
            }

            private void selectTab(int position, View view) {
                liveBinding.viewPager.setCurrentItem(position);
            }
        });
        // The navigator is attached first, and ViewPagerHelper then forwards pager scrolls and
        // selections to it so the underline follows swipes.
        liveBinding.tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(liveBinding.tabLayout, liveBinding.viewPager);
        // Set here and not in initIntentData, so the follow button only reacts once a notice has
        // been bound.
        this.liveBinding.stvNoticeAttentionShop.setOnClickListener(view -> {
            this.onFollowClick(view);
        });
    }

    /**
     * Anchors the popup menu to the content root.
     */
    private void onMenuClick(View view) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(liveBinding.rlContent);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView() {
        super.initView();
        // Observing with the activity as lifecycle owner; any event posted under this key reloads
        // the notice.
        LiveEventBus.get("705").observe(this, o -> {
            this.onLiveEvent(o);
        });
    }

    @Override
    public void initIntentData() {
        liveBinding = (LiveNoticeBinding) binding;
        // The loading view stays visible until a code-200 response is bound; the other response
        // branches never hide it.
        findViewById(ViewIds4.loading_view).setVisibility(View.VISIBLE);
        // An id extra that is present and non-empty wins. The data URI's id query parameter is
        // read only when the intent has no id extra at all.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            liveId = getIntent().getStringExtra("id");
        }
        if ((getIntent() != null)) {
            if (getIntent().hasExtra("id")) {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                    liveId = getIntent().getStringExtra("id");
                }
            } else {
                if (getIntent().getData() != null) {
                    Uri uri = getIntent().getData();
                    if (!TextUtils.isEmpty(uri.getQueryParameter("id"))) {
                        liveId = uri.getQueryParameter("id");
                    } else {
                        liveId = uri.getQueryParameter("id");
                    }
                }
            }
        }
        liveBinding.ivWhiteMenu.setOnClickListener(view -> {
            this.onMenuClick(view);
        });
        liveBinding.ivWhiteBack.setOnClickListener(view -> {
            this.onBackClick(view);
        });
        liveBinding.titleLayout.getHeight();
        // verticalOffset runs from 0 (fully expanded) to -getTotalScrollRange() (collapsed). The
        // title bar's white background and the title's black text both gain alpha in proportion:
        // with a 400px range and an offset of -100, their alpha becomes 0.25.
        liveBinding.homeAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int newWhile = Color.parseColor("#ffffff");
                float offset = 1.0f * verticalOffset;
                newWhile = CommonUtils.changeAlpha(newWhile, Math.abs(offset) / appBarLayout.getTotalScrollRange());
                int newBlack = CommonUtils.changeAlpha(Color.parseColor("#000000"), Math.abs(offset) / appBarLayout.getTotalScrollRange());
                liveBinding.titleTitle.setTextColor(newBlack);
                liveBinding.titleLayout.setBackgroundColor(newWhile);
                // y is the collapsed fraction. Below 0.5 the white icons stay opaque and the other
                // icons fade out as 1 - 2y; from 0.5 on, the white icons are hidden and the
                // others, drawn in black, fade in as 2y - 1. For example, y 0.25 gives 0.5, and y
                // 0.75 also gives 0.5.
                if (verticalOffset > -appBarLayout.getTotalScrollRange()) {
                    float y = -verticalOffset;
                    y /= appBarLayout.getTotalScrollRange();
                    if (y < 0.5) {
                        liveBinding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds2.ic_nav_back), Color.parseColor("#ffffff")));
                        liveBinding.ivBack.setAlpha(1 - y * 2);
                        liveBinding.ivWhiteBack.setAlpha(1F);
                        liveBinding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds.ic_menu_black), Color.parseColor("#ffffff")));
                        liveBinding.ivMenu.setAlpha(1 - y * 2);
                        liveBinding.ivWhiteMenu.setAlpha(1F);
                    } else {
                        liveBinding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds2.ic_nav_back), Color.parseColor("#000000")));
                        liveBinding.ivBack.setAlpha(y * 2 - 1);
                        liveBinding.ivWhiteBack.setAlpha(0F);
                        liveBinding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds.ic_menu_black), Color.parseColor("#000000")));
                        liveBinding.ivMenu.setAlpha(y * 2 - 1);
                        liveBinding.ivWhiteMenu.setAlpha(0F);
                    }
                } else {
                    // Fully collapsed: only the black icons remain, with whatever alpha the last
                    // partial step left on them.
                    liveBinding.ivWhiteBack.setAlpha(0F);
                    liveBinding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds2.ic_nav_back), Color.parseColor("#000000")));
                    liveBinding.ivWhiteMenu.setAlpha(0F);
                    liveBinding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds.ic_menu_black), Color.parseColor("#000000")));
                }
            }
        });
        // A placeholder title in a transparent color, so the support action bar shows no text of
        // its own; the visible title is titleTitle.
        liveBinding.toolbar.setTitle("占位");
        liveBinding.toolbar.setTitleTextColor(getColor(ColorRes3.transparent));
        setSupportActionBar(liveBinding.toolbar);
        liveBinding.colltlayout.setContentScrimColor(ContextCompat.getColor(this, ColorRes3.white));
        // Runs last, because the response handler needs the binding, liveId and the listeners set
        // above.
        loadLiveNotice();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_live_notice;
    }

    /**
     * Only the exact string "1" counts as followed. showHint is true after a follow request and
     * false when bindNotice sets the initial state, so merely opening the page shows no toast.
     */
    public final void updateFollowState(String isCollected, boolean showHint) {
        boolean isFollowed = "1".equals(isCollected);
        if (isFollowed) {
            this.liveBinding.stvNoticeAttentionShop.setText("已关注");
            if (showHint) {
                ToastUtils.show("关注成功!");
            }
        } else {
            this.liveBinding.stvNoticeAttentionShop.setText("＋关注");
            if (showHint) {
                ToastUtils.show("取消关注成功!");
            }
        }
    }

    /**
     * Books a start reminder for liveId. On success it shows the new booking count and the
     * server's message, then greys the button.
     */
    public final void bookLive() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", liveId);
        OkUtil.postHeaderRequest("https://api.liveshop.example/api/app/v3/live/booking", this, params, new JsonCallback<ResponseBean<LiveNoticeData>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LiveNoticeData>> response) {
                if (response.body() == null || response.body().getData() == null)
                    return;
                liveBinding.tvNoticeShopNoticeNumber.setText(String.format("%s人已预约", response.body().getData().getBooking_people()));
                ToastUtils.show(response.body().getData().getMsg());
                liveBinding.stvBtn2.setText("已预约");
                liveBinding.stvBtn2.setMSolid(getColor(ColorRes3.cc));
                // Replaces the click listener, so further taps only toast that booking is done and
                // never post again.
                liveBinding.stvBtn2.setOnClickListener(view -> ToastUtils.show("您已预约成功！"));
            }
        });
    }

    /**
     * Called at start, on the LiveEventBus event and three seconds after the countdown ends; each
     * successful call rebinds the whole page.
     */
    public final void loadLiveNotice() {
        Map<String, String> params = new HashMap<>(1);
        params.put("id", liveId);
        OkUtil.getRequest("https://api.liveshop.example/api/app/v3/live/notice", this, params, new DialogCallback<ResponseBean<LiveNoticeData>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<LiveNoticeData>> response) {
                int code = response.body().getCode();
                String msg = response.body().getMessage();
                // Each branch acts on the server code; every dialog here cannot be cancelled, so
                // only its button closes it.
                switch (code) {
                    case 200:
                        if (response.body() == null || response.body().getData() == null)
                            break;
                        noticeData = response.body().getData();
                        bindNotice(response.body().getData());
                        // Hidden only here, after the page is bound.
                        findViewById(ViewIds4.loading_view).setVisibility(View.GONE);
                        break;
                    // For this code the living status decides the route: "1" opens
                    // PlayVideoActivity with the notice's alias and closes this page, and "2"
                    // shows the server message and then goes to LiveSquareActivity. Any other
                    // status does nothing.
                    case 1002:
                        if (response.body() == null || response.body().getData() == null)
                            break;
                        noticeData = response.body().getData();
                        if ("1".equals(noticeData.getLiving_status())) {
                            startActivity(new Intent(LiveNoticeActivity.this, PlayVideoActivity.class)
                                    .putExtra("alias", noticeData.getAlias()));
                            finish();
                        } else if ("2".equals(noticeData.getLiving_status())) {
                            new MessageDialog(LiveNoticeActivity.this).build()
                                    .setCancelable(false)
                                    .setMessage(msg)
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(LiveNoticeActivity.this, LiveSquareActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }).show();
                        }
                        break;
                    // Calls MainIconUtils.getShopConfig with null before showing a fixed retry
                    // message that closes the page.
                    case 4019:
                        MainIconUtils.getShopConfig(null);
                        new MessageDialog(LiveNoticeActivity.this).build()
                                .setCancelable(false)
                                .setMessage("网络有问题，请重试")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }).show();
                        break;
                    // Any other code shows the server's message, and confirming closes the page.
                    default:
                        new MessageDialog(LiveNoticeActivity.this).build()
                                .setCancelable(false)
                                .setMessage(msg)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }).show();
                        break;
                }
            }
        });
    }

    /**
     * Fills the hidden share card that saveSharePicture draws to an image; it needs noticeData and
     * a shop_name preference to be set.
     */
    public final void bindShareCard() {
        String shopName = PreferencesManger.getValue("shop_name", String.class).toString();
        liveBinding.shareTitleTv.setText(String.format("@%s", noticeData.getAnchor_name()));
        liveBinding.tvShareBottomMsg.setText(String.format("打开%s\n首页扫一扫", shopName));
        liveBinding.tvPlateName.setText(String.format("%s直播", shopName));

        BaseRequestOptions option = new RequestOptions()
                .transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The portrait is loaded as a circle-cropped bitmap and used as the logo in the middle of
        // the QR code for share_url.
        Glide.with(this).asBitmap().load(noticeData.getPortrait()).apply(option)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // When no bitmap arrives, a plain QR code without a logo is drawn.
                        if (resource == null)
                            liveBinding.qrCodeIv.setImageBitmap(QrCodeUtils.createQrCode(noticeData.getShare_url()));
                        else
                            liveBinding.qrCodeIv.setImageBitmap(QrCodeUtils.createQrCodeWithLogo(noticeData.getShare_url(), resource));
                    }
                });
        liveBinding.tvActivityName.setText(noticeData.getShare_title());
        RequestOptions requestOptions = new RequestOptions();
        // Loads the poster at 306 by 306 pixels into the card's banner image.
        requestOptions.override(306, 306);
        Glide.with(this).load(noticeData.getPoster()).apply(requestOptions).into(liveBinding.bannerIv);
    }

    /**
     * The event's payload is ignored; the notice is simply fetched again.
     */
    public final void onLiveEvent(Object event) {
        this.loadLiveNotice();
    }

    public final void onFollowClick(View v) {
        this.requestFollowShop();
    }

    public final void onBookClick(View v) {
        // With notifications off, the dialog offers the settings or cancel, and neither choice
        // books. Booking happens only when notifications are already on.
        if (!CommonUtils.isNotificationEnabled(this)) {
            new MessageDialog(this).build()
                    .setCancelable(false)
                    .setTitle("开启消息推送")
                    .setMessage("开启推送第一时间获取开播消息，优惠活动、订单消息不错过！")
                    .setNegativeButton("取消", new CancelNotificationListener(this))
                    .setPositiveButton("立即开启", new EnableNotificationListener(this)).show();
        } else {
            this.bookLive();
        }
    }

    /**
     * From Android Q (API 29) on, the picture is saved without asking for WRITE_EXTERNAL_STORAGE.
     */
    public final void onSaveClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveSharePicture();
        } else {
            String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            if (!XXPermissions.isGranted(LiveNoticeActivity.this, permissions)) {
                // The stored flag is true after the user cancelled the permission dialog
                // (PermissionCancelListener). In that case the only way offered is the system
                // settings, instead of another request.
                if (PreferencesManger.getValue("android.permission.WRITE_EXTERNAL_STORAGE", false)) {
                    new MessageDialog(LiveNoticeActivity.this).build()
                            .setTitle(String.format("允许“%s”使用手机存储？", "" + PreferencesManger.getValue("shop_name", "应用")))
                            .setMessage("请在设置中开启存储权限，用于保存图片等")
                            .setCancelable(false)
                            .setNegativeButton("取消", new CancelSettingsListener(this))
                            .setPositiveButton("去设置", new OpenSettingsListener(this)).show();
                } else {
                    // First refusal path: a dialog explains the use, and its confirm button makes
                    // the runtime request.
                    new MessageDialog(LiveNoticeActivity.this).build()
                            .setTitle(String.format("允许“%s”使用手机存储？", "" + PreferencesManger.getValue("shop_name", "应用")))
                            .setMessage("用于保存图片等")
                            .setCancelable(false)
                            .setNegativeButton("取消", new PermissionCancelListener(this))
                            .setPositiveButton("确定", new PermissionRequestListener(this, permissions)).show();
                }
            } else {
                // Permission already held: the flag is cleared so a later revoke starts again from
                // the request dialog.
                PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", false);
                saveSharePicture();
            }
        }
    }

    /**
     * Forwards to the shop row's listener, which bindNotice sets to onShopClick; before binding,
     * the tap has no effect.
     */
    public final void onAvatarClick(View view) {
        liveBinding.rlNoticeToShop.callOnClick();
    }

    /**
     * Opens StoreActivity for the seller; with no seller_id it does nothing.
     */
    public final void onShopClick(LiveNoticeData liveNoticeData, View view) {
        if (TextUtils.isEmpty(liveNoticeData.getSeller_id())) {
            return;
        }
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", liveNoticeData.getSeller_id());
        startActivity(intent);
    }

    /**
     * Stopping the timer here keeps it from ticking, and reloading, after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.stopCountdown();
    }

    /**
     * Shows the share layout, then saves saveAreaLl as a picture and opens the share flow. A
     * loading dialog covers the delay, and the layout is hidden again whatever the result.
     */
    public final void saveSharePicture() {
        liveBinding.shareRl.setVisibility(View.VISIBLE);
        CommonUtils.showLoadingDialog(this);
        // The 500 ms delay gives the newly visible layout time to be drawn before
        // saveViewToPictures reads it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Uri coverPictrueUrl = MediaStoreImageUtils.saveViewToPictures(LiveNoticeActivity.this, liveBinding.saveAreaLl);
                    CommonUtils.sharePic(LiveNoticeActivity.this, coverPictrueUrl);
                } catch (Exception e) {
                    ToastUtils.show("保存图片失败");
                } finally {
                    CommonUtils.cancelLoadingDialog();
                    liveBinding.shareRl.setVisibility(View.GONE);
                }
            }
        }, 500);
    }

    /**
     * Fills the page from one notice and can run again on each reload; the tab list is rebuilt
     * first because the fragments are created from it.
     */
    public final void bindNotice(final LiveNoticeData liveNoticeData) {
        // Tab rules: the intro tab appears only with a non-empty notice_desc, the shopping bag tab
        // always appears, and the replay tab appears only with a non-empty records list, giving
        // one to three tabs.
        this.tabTitles.clear();
        if (!TextUtils.isEmpty(liveNoticeData.getNotice_desc())) {
            this.tabTitles.add("直播介绍");
        }
        this.tabTitles.add("购物袋");
        if (liveNoticeData.getRecords() != null && liveNoticeData.getRecords().size() > 0) {
            this.tabTitles.add("直播回放");
        }
        this.setupViewPager();
        if (liveNoticeData.isIs_show_booking()) {
            this.liveBinding.stvBtn2.setVisibility(View.VISIBLE);
        } else {
            this.liveBinding.stvBtn2.setVisibility(View.GONE);
        }
        this.liveBinding.titleTitle.setText(liveNoticeData.getTitle());
        GlideEngine.loadGoodsImage(this, liveNoticeData.getPoster(), this.liveBinding.ivNoticePoster);
        this.liveBinding.tvNoticeShopStartTime.setText(String.format("直播时间：%s", liveNoticeData.getLive_time_format()));
        this.liveBinding.tvNoticeLiveUserName.setText(liveNoticeData.getAnchor_name());
        this.liveBinding.tvNoticeShopTitle.setText(liveNoticeData.getTitle());
        this.liveBinding.tvNoticeShopNoticeNumber.setText(String.format("%s人已预约", liveNoticeData.getBooking_people()));
        this.liveBinding.tvNoticeLiveShopName.setText(liveNoticeData.getShop_name());
        GlideEngine.loadImageWithPlaceHolder(this, liveNoticeData.getPortrait(), this.liveBinding.ivNoticeLiveUserHeader, DrawableIds.icon_head_default);
        // An empty is_attension is treated as "0", so the button starts as unfollowed; no toast is
        // shown on this first bind.
        String followState = TextUtils.isEmpty(liveNoticeData.getIs_attension()) ? "0" : liveNoticeData.getIs_attension();
        updateFollowState(followState, false);
        // A booked notice gets the greyed button with a toast-only listener. Otherwise the button
        // starts the notification check and booking through onBookClick.
        if (liveNoticeData.getIs_booking()) {
            this.liveBinding.stvBtn2.setText("已预约");
            this.liveBinding.stvBtn2.setMSolid(getColor(ColorRes3.cc));
            this.liveBinding.stvBtn2.setOnClickListener(view -> ToastUtils.show("您已预约成功！"));
        } else {
            this.liveBinding.stvBtn2.setText("开播提醒");
            this.liveBinding.stvBtn2.setMSolid(getColor(ColorRes3.f71111));
            this.liveBinding.stvBtn2.setOnClickListener(view -> {
                this.onBookClick(view);
            });
        }
        // Reads the field, not the parameter; loadLiveNotice sets both to the same object first.
        // The service time must be a decimal number string, or parseLong throws.
        this.serviceTime = Long.parseLong(noticeData.getService_time());
        // Replaces any running timer, so each reload restarts the countdown from fresh server
        // values.
        this.startCountdown();
        bindShareCard();
        liveBinding.stvBtn1.setOnClickListener(view -> {
            onSaveClick(view);
        });
        liveBinding.ivNoticeLiveUserHeader.setOnClickListener(view -> {
            onAvatarClick(view);
        });
        liveBinding.rlNoticeToShop.setOnClickListener(view -> {
            onShopClick(liveNoticeData, view);
        });
        // Hands the notice to each fragment at the same index as its title, which depends on
        // setupViewPager's ordering.
        for (int index = 0; index < this.tabTitles.size(); index++) {
            if ("直播介绍".equals(this.tabTitles.get(index))) {
                ((LiveIntroFragment) this.fragments.get(index)).setNoticeData(liveNoticeData);
            } else if ("购物袋".equals(this.tabTitles.get(index))) {
                ((ShoppingBagFragment) this.fragments.get(index)).setNoticeData(liveNoticeData);
            } else if ("直播回放".equals(this.tabTitles.get(index))) {
                ((LiveNoticePreviewFragment) this.fragments.get(index)).setNoticeData(liveNoticeData);
            }
        }
    }

    /**
     * Renders the time left as live_time minus serviceTime. An empty live_time counts as 0, so the
     * difference is not positive and zeros are shown.
     */
    public final void updateCountdown() throws ParseException {
        long curTime = Long.parseLong(TextUtils.isEmpty(this.noticeData.getLive_time()) ? "0" : this.noticeData.getLive_time()) - this.serviceTime;
        if (curTime > 1L) {
            // getLookTime returns days, hours, minutes and seconds as strings. When the day part
            // equals "00天", both the number and the 天 unit are left out, so only hours, minutes
            // and seconds appear.
            String[] time = CommonUtils.getLookTime(curTime, true, true);
            liveBinding.tvNoticeTime.setText(new SpanBuilder().appendPlain("距离开播：")
                    .appendStyled(time[0].equals("00天") ? "" : time[0].replace("天", ""), Color.BLACK, 16, true)
                    .append(time[0].equals("00天") ? "" : "天").appendStyled(time[1], Color.BLACK, 16, true).append("时")
                    .appendStyled(time[2], Color.BLACK, 16, true).append("分")
                    .appendStyled(time[3], Color.BLACK, 16, true).append("秒")
                    .build());
        } else {
            // When one unit or less is left, fixed zeros are shown for hours, minutes and seconds,
            // without a day part.
            liveBinding.tvNoticeTime.setText(new SpanBuilder().appendPlain("距离开播：").appendSized("00", Color.BLACK, 16)
                    .append("时").appendSized("00", Color.BLACK, 16).append("分")
                    .appendSized("00", Color.BLACK, 16).append("秒").build());
        }
    }

    /**
     * Stops the previous timer first, so only one timer ever changes noticeData.
     */
    public final void startCountdown() {
        stopCountdown();
        timer = new Timer();
        // The first run is immediate (delay 0) and then repeats every 1000 ms; run happens on the
        // Timer's own thread, so each tick is posted to the UI thread.
        timer.schedule(new TimerTask() {
            // Advances the live time by one second; once the countdown ends, the notice is reloaded after 3 seconds.
            private void tick() {
                long curTime = Long.parseLong(TextUtils.isEmpty(noticeData.getLive_time()) ? "0" : noticeData.getLive_time()) - serviceTime;
                boolean liveStart = false;
                if (curTime > 1L) {
                    curTime--;
                    // Only live_time is changed; serviceTime stays fixed. Example: live_time 1000
                    // and serviceTime 900 give 100, which becomes 99 and is stored as live_time
                    // "999".
                    noticeData.setLive_time("" + (serviceTime + curTime));
                    if (curTime <= 1L) {
                        stopCountdown();
                        liveStart = true;
                    }
                } else {
                    stopCountdown();
                }
                try {
                    updateCountdown();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (liveStart) {
                    // The delayed reload is posted on a view's handler, so it runs on the UI
                    // thread even though the timer itself is already cancelled.
                    liveBinding.titleTitle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadLiveNotice();
                        }
                    }, 3000);
                }
            }

            @Override
            public void run() {
                LiveNoticeActivity.this.runOnUiThread(() -> tick());
            }
        }, 0L, 1000L);
    }

    /**
     * Safe to call repeatedly: it cancels and clears the timer only when one exists.
     */
    public void stopCountdown() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    /** Declines turning notifications on: nothing is booked. */
    public static class CancelNotificationListener implements View.OnClickListener {
        public final LiveNoticeActivity activity;

        public CancelNotificationListener(LiveNoticeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

        }
    }

    /** Opens the app's notification settings, so the user can turn pushes on before booking. */
    public static class EnableNotificationListener implements View.OnClickListener {
        public final LiveNoticeActivity activity;

        public EnableNotificationListener(LiveNoticeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            CommonUtils.gotoSet(activity);
        }
    }

    /** Declines opening the settings for the storage permission. */
    public static class CancelSettingsListener implements View.OnClickListener {
        public final LiveNoticeActivity activity;

        public CancelSettingsListener(LiveNoticeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

        }
    }

    /** Opens the app's details in the system settings, where storage can be allowed. */
    public static class OpenSettingsListener implements View.OnClickListener {
        public final LiveNoticeActivity activity;

        public OpenSettingsListener(LiveNoticeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
        }
    }

    /** Declines the storage permission: remembered, so next time the user is sent to the settings. */
    public static class PermissionCancelListener implements View.OnClickListener {
        public final LiveNoticeActivity activity;

        public PermissionCancelListener(LiveNoticeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", true);
        }
    }

    /** Asks for the storage permission; the result saves the share picture (PermissionResultCallback). */
    public static class PermissionRequestListener implements View.OnClickListener {
        public final LiveNoticeActivity activity;
        public final String[] permissions;

        public PermissionRequestListener(LiveNoticeActivity activity, String[] permissions) {
            this.activity = activity;
            this.permissions = permissions;
        }

        @Override
        public void onClick(View v) {
            // The callback keeps this listener, which gives it access to both the activity and the
            // requested permission list.
            XXPermissions.with(activity).permission(permissions).request(new PermissionResultCallback(this));
        }

        public static class PermissionResultCallback implements OnPermissionCallback {
            public final PermissionRequestListener listener;

            public PermissionResultCallback(PermissionRequestListener listener) {
                this.listener = listener;
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                // On denial, the denied permissions are passed to
                // CommonUtils.saveRejectPermissionMsg, and no picture is saved.
                CommonUtils.saveRejectPermissionMsg(permissions);
            }

            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                // allGranted is true only when every requested permission was granted. Then the stored flag is
                // reset and the image is saved. Otherwise the permissions still denied are recorded.
                if (allGranted) {
                    PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", false);
                    this.listener.activity.saveSharePicture();
                    return;
                }
                CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(this.listener.activity, this.listener.permissions));
            }
        }
    }
}
