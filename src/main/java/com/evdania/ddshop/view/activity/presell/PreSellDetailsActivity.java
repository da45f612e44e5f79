/*
 * Shows a pre-sale product page: it loads the product by seckill_id and fills the banner, a
 * WebView description, the shop card, the price block and the bottom buy button. It may then query
 * region limits to show freight and address restrictions. Each response is stored in the static
 * goodsDetail, which click handlers, the share flow and the static analytics helper all read. A
 * one-second Timer posts to countdownHandler, which counts countdownSeconds down and reloads the
 * product when the count runs out. LiveEventBus events, pull-to-refresh, retry and a return from
 * the promote link all lead back to requestGoodsDetail.
 */
package com.evdania.ddshop.view.activity.presell;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.goods.GoodsShareBean;
import com.evdania.ddshop.bean.goods.RegionLimitBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressLimitDialog;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.anim.ViewChangeWidthAnimation;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.preSell.PreSellBottomDialogFragment;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import unnamed.BannerImageAdapter2;
import unnamed.ColorIds;
import unnamed.ColorRes3;
import unnamed.Dimens;
import unnamed.DrawableIds;
import unnamed.DrawableIds2;
import unnamed.GoodsDetailBinding5;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkeletonScreen;
import unnamed.ShareDialog2;
import unnamed.SpanBuilder;
import unnamed.TitleMenuPopup;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds4;

/**
 * Extends BaseBindingActivity and overrides its hooks initView, initIntentData, getLayoutId,
 * interceptBackPress, onSessionExpired and onRequestFailed. detailsBinding can only be used after
 * initIntentData has cast the base binding into it.
 */
public class PreSellDetailsActivity extends BaseBindingActivity {

    /**
     * Static, so one value is shared by every instance and outlives the activity. initIntentData
     * clears it so a new page never starts with an earlier product, and the static
     * sendVolcanoEvent reads it without needing an instance.
     */
    public static GoodsDetailBean goodsDetail;
    public boolean comeFromLiveRoom;
    public GoodsDetailBinding5 detailsBinding;
    /**
     * Sent as seckill_id on the detail and share requests. It comes from the intent extra or, when
     * that extra is absent, from the launch URI query.
     */
    public String seckillId;

    /**
     * 是否展开 店铺 联系客服
     */
    public boolean kefuExpanded = false;
    /**
     * 是否展开分享
     */
    public boolean shareExpanded = false;
    /**
     * 是否展开推荐人
     */
    public boolean recommendedExpanded = false;
    /**
     * Created on the first showSkeleton call. It is hidden by whichever callback finishes the full
     * load: the detail onFinish, the region-limit onFinish or onRequestFailed.
     */
    public SkeletonScreen skeletonScreen;
    public String parentId;
    public Badge cartBadge;
    /**
     * Raw list of GoodsGalleryBean, rebuilt from the description HTML's images on each load.
     * ImageJsBridge looks up the tapped image's index in it.
     */
    public List galleryImages;
    /**
     * Built the first time the address row is tapped and reused after that.
     */
    public AddressLimitDialog addressLimitDialog;
    /**
     * Set from the get_limit_address event and sent as address_id on the region-limit request when
     * it is not empty.
     */
    public String addressId;
    /**
     * Non-null only while a countdown runs. startCountdownTimer treats null as the signal to
     * schedule a new timer, and stopCountdownTimer sets it back to null.
     */
    public Timer countdownTimer;
    /**
     * Created during field initialisation, so it binds to the looper of the thread that builds the
     * activity. This lets the Timer thread hand each tick over to that thread for view updates.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick removes one second before the digit views and the text countdown are
            // redrawn. updateCountdownView may stop the timer and reload the product when the
            // count runs out.
            countdownSeconds--;
            updateCountdownView();
            updatePresellCountdown();
        }
    };
    /**
     * Read from the act query parameter only when seckill_id is not an extra. A null result is
     * replaced with an empty string.
     */
    public String actType = "";
    public DecimalFormat priceFormat = new DecimalFormat("0.00");
    /**
     * Set when the promote link is tapped. onResume clears it and reloads the product once.
     */
    public boolean pendingLoginRefresh = false;
    /**
     * Makes the 10028 view event fire only once per instance, after the first load that yields
     * product data.
     */
    public boolean viewTrackPending = true;
    /**
     * Scroll distance in pixels over which the title fades in. onScrollChanged divides by it, so
     * it must stay above zero.
     */
    public int titleScrollThreshold = 600;
    public boolean sideButtonsExpanded = false;
    /**
     * Natural width of the referrer name block, measured on load and used as the target when the
     * block animates back open. It stays 0 until a referrer is shown.
     */
    public int recommendedWidth = 0;
    public int spareCounter = 0;
    public boolean mediaPlaying = true;
    /**
     * Read by the load's onFinish to decide whether a region-limit request runs. It is false after
     * an off-shelf or deleted product.
     */
    public boolean purchasable = false;
    public int spareIndex = 0;
    /**
     * Seconds left until the pre-sale starts or ends, computed in bindPresellState from the server
     * time.
     */
    public int countdownSeconds = 0;

    @Override
    public void initView() {
        super.initView();
        // Each observer is bound to this activity's lifecycle, so delivery stops when the activity
        // is destroyed. Event 705 reloads the product with the loading dialog.
        LiveEventBus.get("705").observe(this, o -> onRefreshEvent(o));
        LiveEventBus.get("refresh_tab_content", String.class).observe(this, s -> onRefreshTabContent(s));
        // The payload is expected as key,value. The key picks which goods_cost list to update, and
        // the value is the id to select.
        LiveEventBus.get("update_goods_addcarnormalbottom", String.class).observe(this, s -> {
            if (!TextUtils.isEmpty(s) && goodsDetail != null && goodsDetail.getGoods() != null) {
                String[] result = s.split(",");
                // Marks the shipping entries with the matching id as selected and clears all
                // others. For example, shipping_id,3 leaves only entries whose id is 3 selected.
                if ("shipping_id".equals(result[0])) {
                    for (int i = 0; i < goodsDetail.getGoods_cost().getShipping().size(); i++) {
                        if (result[1].equals(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_id())) {
                            goodsDetail.getGoods_cost().getShipping().get(i).setSelected(true);
                        } else {
                            goodsDetail.getGoods_cost().getShipping().get(i).setSelected(false);
                        }
                    }
                } else if ("repository_id".equals(result[0])) {
                    // Runs the same selection pass over repositories, pay types and periods, each
                    // matched on its own id field.
                    for (int i = 0; i < goodsDetail.getGoods_cost().getRepositorys().size(); i++) {
                        if (result[1].equals(goodsDetail.getGoods_cost().getRepositorys().get(i).getRepositories_id())) {
                            goodsDetail.getGoods_cost().getRepositorys().get(i).setSelected(true);
                        } else {
                            goodsDetail.getGoods_cost().getRepositorys().get(i).setSelected(false);
                        }
                    }
                } else if ("pay_type_id".equals(result[0])) {
                    for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                        if (result[1].equals(goodsDetail.getGoods_cost().getPayTypes().get(i).getId())) {
                            goodsDetail.getGoods_cost().getPayTypes().get(i).setSelected(true);
                        } else {
                            goodsDetail.getGoods_cost().getPayTypes().get(i).setSelected(false);
                        }
                    }
                } else if ("period_id".equals(result[0])) {
                    for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                        if (result[1].equals(goodsDetail.getGoods_cost().getPeriods().get(i).getId())) {
                            goodsDetail.getGoods_cost().getPeriods().get(i).setSelected(true);
                        } else {
                            goodsDetail.getGoods_cost().getPeriods().get(i).setSelected(false);
                        }
                    }
                } else if ("changedGoodsNumber".equals(result[0])) {
                    // Stores the quantity text on the goods bean as it arrives, without parsing
                    // it.
                    goodsDetail.getGoods().setChangedGoodsNumber(result[1]);
                }
            }
        });

        LiveEventBus.get("pause_live_media", String.class).observe(this, s -> onPauseLiveMedia(s));
        LiveEventBus.get("refreshCarNum", Integer.class).observe(this, integer -> onRefreshCarNum(integer));
        LiveEventBus.get("get_limit_address", String.class).observe(this, s -> onAddressLimitEvent(s));
        LiveEventBus.get("edit_address", String.class).observe(this, s -> onEditAddressEvent(s));

    }

    @Override
    public void initIntentData() {
        // This cast must come first, because every later step writes through detailsBinding.
        detailsBinding = (GoodsDetailBinding5) binding;
        // Clears the static product left by any earlier instance, so the load callbacks treat the
        // page as empty until this instance's response arrives.
        goodsDetail = null;
        // On API 35 and later, the root, a 30 dp resource value and the bottom bar are passed to
        // applyInsetsToViews. Older versions style the status and navigation bars through
        // ImmersionBar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyInsetsToViews(detailsBinding.getRoot(),
                    getResources().getDimensionPixelSize(Dimens.dp_30),
                    detailsBinding.llBottom);
        } else {
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes3.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        // Hides the bottom bar and shows the skeleton before any data is requested, so empty
        // controls do not flash.
        hideBottomViews();
        showSkeleton();
        if (getIntent() != null) {
            comeFromLiveRoom = getIntent().getBooleanExtra("comeFromLiveRoom", false);
            // parent_id prefers the extra and falls back to the data URI. With neither, it stays
            // null.
            if (getIntent().hasExtra("parent_id")) {
                parentId = getIntent().getStringExtra("parent_id");
            } else {
                if (getIntent().getData() != null) {
                    Uri data = getIntent().getData();
                    parentId = data.getQueryParameter("parent_id");
                }
            }
            // Uses the same fallback for seckill_id. act is read from the URI only in that
            // fallback branch.
            if (getIntent().hasExtra("seckill_id")) {
                seckillId = getIntent().getStringExtra("seckill_id");
            } else {
                if (getIntent().getData() != null) {
                    Uri data = getIntent().getData();
                    seckillId = data.getQueryParameter("seckill_id");
                    actType = data.getQueryParameter("act");
                }
            }
            if (this.actType == null) {
                actType = "";
            }
        }
        // Add-to-cart events reload quietly. Passing false skips the loading dialog, the skeleton
        // handling and the side-button reset.
        LiveEventBus.get("add_cart_event").observe(this, o -> onAddCartEvent(o));

        // First load, shown with the loading dialog.
        requestGoodsDetail(true);
        bindClickListeners();

    }

    @Override
    public boolean skipsSystemInsets() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_presell_detais;
    }

    @Override
    public boolean interceptBackPress() {
        // Clears the media-playing flag before finishing. Returning true reports the back press as
        // handled here.
        mediaPlaying = false;
        finish();
        return true;
    }

    /**
     * Sends an analytics event that needs no buy type, so it passes an empty string.
     */
    public static void trackEvent(int eventType) {
        sendVolcanoEvent(eventType, "");
    }

    /**
     * showDialog true marks a full load: it shows the loading dialog, and in onFinish it may hide
     * the skeleton, start the region-limit query and collapse the side buttons. false does none of
     * these.
     */
    private void requestGoodsDetail(boolean showDialog) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckillId);
        if (showDialog) {
            CommonUtils.showLoadingDialog(this);
        }
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/pre/goods/show", this, params,
                new JsonCallback<ResponseBean<GoodsDetailBean>>() {
            @Override
            public void onError(Response<ResponseBean<GoodsDetailBean>> response) {
                try {
                    // Casts the exception to MyException. An empty message shows nothing;
                    // otherwise a non-cancelable dialog appears whose only button closes the page.
                    // Any failure in the cast or the lookup is caught and printed.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    new MessageDialog(PreSellDetailsActivity.this).build()
                            .setPositiveButton("确定", v -> PreSellDetailsActivity.this.finish())
                            .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                            .setCancelable(false)
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // Runs after both success and error, so the loading dialog and pull-to-refresh are
                // always ended here.
                super.onFinish();
                // The skeleton is dismissed here only when data exists. After a failed first load
                // goodsDetail is still null, so the skeleton stays up.
                if (showDialog && skeletonScreen != null && goodsDetail != null) {
                    if (purchasable) {
                        // Goods that are on sale but not sold alone hide the skeleton at once.
                        // Other purchasable goods start the region-limit query, which hides the
                        // skeleton in its own onFinish.
                        if ("0".equals(goodsDetail.getGoods().getIs_alone_sale())
                                && "1".equals(goodsDetail.getGoods().getIs_on_sale())) {
                            skeletonScreen.hide();
                            detailsBinding.statusView.showContent();
                        } else {
                            requestRegionLimit();
                        }
                    } else {
                        skeletonScreen.hide();
                        detailsBinding.statusView.showContent();
                    }
                }
                CommonUtils.cancelLoadingDialog();
                detailsBinding.refreshLayout.finishRefresh();
                if (showDialog) {
                    // With sideButtonsExpanded at its initial false, this collapses the side
                    // labels back to full width after each full load.
                    toggleSideButtons();
                }
                // Sends the detail-view event once per instance. The flag is cleared before the
                // event is sent.
                if (viewTrackPending && goodsDetail != null) {
                    viewTrackPending = false;
                    trackEvent(10028);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailBean>> response) {
                // Resets the bottom bar before the new state is applied, so a state from the
                // previous response, such as a sold-out notice, does not linger.
                hideBottomViews();
                GoodsDetailBean data = response.body().getData();
                // Stored before any binding call, because loadDetailsHtml, bindPresellState and
                // the later click handlers read the static field rather than the local variable.
                goodsDetail = data;
                // The banner, description and shop card are filled from the response before
                // applyGoodsDetail sets the price and button state.
                setupBanner(data.getGoods_gallery(), data.getGoods().getVideo());
                loadDetailsHtmlFromText(data.getGoods().getGoods_desc());
                bindShopInfo(data.getShop_info());
                applyGoodsDetail(data);
                updateCartBadge(data.getCart_number());
                onGoodsDetailLoaded(data);
                // The referrer card appears only for a promote product whose parent promote info
                // is active and has a non-empty user name.
                if (data.getPromote_info() != null && data.getPromote_info().isIs_promote_good()
                        && data.getPromote_info().getParent_promote_info() != null
                        && data.getPromote_info().getParent_promote_info().isIs_promote()
                        && !TextUtils.isEmpty(data.getPromote_info().getParent_promote_info().getUser_name())) {
                    detailsBinding.clRecommended.setVisibility(View.VISIBLE);
                    GlideEngine.loadImageWithPlaceHolder(PreSellDetailsActivity.this,
                            data.getPromote_info().getParent_promote_info().getPortrait(),
                            detailsBinding.ivRecommendedPortrait, DrawableIds.icon_head_default);
                    detailsBinding.tvRecommendedName.setText("推荐人：" + data.getPromote_info().getParent_promote_info().getUser_name());
                    detailsBinding.tvRecommendedId.setText("ID：" + data.getPromote_info().getParent_promote_info().getId());
                    // measure(0, 0) uses UNSPECIFIED specs, which gives the block's natural width.
                    // That width is saved as the target when the card reopens.
                    detailsBinding.llRecommendedNameAndId.measure(0, 0);
                    recommendedWidth = detailsBinding.llRecommendedNameAndId.getMeasuredWidth();
                } else {
                    detailsBinding.clRecommended.setVisibility(View.GONE);
                }
                if (data.getGoods() != null) {
                    // Goods on sale that cannot be bought alone get a grey, disabled button and a
                    // notice, yet still count as purchasable for the onFinish checks.
                    if ("0".equals(data.getGoods().getIs_alone_sale()) && "1".equals(data.getGoods().getIs_on_sale())) {
                        detailsBinding.tvDescBottom.setVisibility(View.VISIBLE);
                        detailsBinding.tvDescBottom.setText("抱歉，该商品不支持单独购买");
                        detailsBinding.tvDescBottom.setBackgroundColor(Color.parseColor("#FFF4EF"));
                        detailsBinding.viewBottomLine.setBackgroundColor(Color.parseColor("#FFB594"));
                        detailsBinding.viewBottomLine.setVisibility(View.VISIBLE);
                        detailsBinding.stvPreSellBottomButton.setMGradientStartColor(PreSellDetailsActivity.this.getColor(ColorRes3.color_grey_cccccc));
                        detailsBinding.stvPreSellBottomButton.setMGradientEndColor(PreSellDetailsActivity.this.getColor(ColorRes3.color_grey_cccccc));
                        detailsBinding.stvPreSellBottomButton.setTextColor(Color.parseColor("#5Effffff"));
                        detailsBinding.stvPreSellBottomButton.setEnabled(false);
                    } else {
                        detailsBinding.tvDescBottom.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        detailsBinding.viewBottomLine.setBackgroundColor(Color.parseColor("#e8e8e8"));
                        // 已删除或已下架
                        if ("1".equals(data.getGoods().getIs_delete()) || "0".equals(data.getGoods().getIs_on_sale())) {
                            applyOffShelfState(data.getGoods().getIs_delete());
                            purchasable = false;
                            return;
                        }
                    }
                    purchasable = true;
                }
            }
        });
    }

    /**
     * Cancels any in-flight request with the same tag first, so repeated taps leave only one share
     * request running.
     */
    private void requestShareInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckillId);
        OkUtil.cancelTag("https://api.mall.example/api/app/v3/pre/goods/shareInfo");
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/pre/goods/shareInfo",
                "https://api.mall.example/api/app/v3/pre/goods/shareInfo", params,
                new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                // Sends the share analytics event only when product data is loaded. The share
                // dialog is built either way.
                if (goodsDetail != null) {
                    trackEvent(10034);
                }
                GoodsPromoteShareInfoBean data = response.body().getData();
                shareGoods(data);
            }
        });
    }

    /**
     * Merges the server share payload with goods, brand and category fields from the loaded
     * product. The mini-program block is copied only when present. The final show call reads
     * goodsDetail's goods, so the product must already be loaded.
     */
    private void shareGoods(GoodsPromoteShareInfoBean shareInfo) {
        GoodsShareBean shareBean = new GoodsShareBean();
        shareBean.setGoods_name(shareInfo.getGoods_name());
        if (goodsDetail != null && goodsDetail.getGoods() != null) {
            shareBean.setGoodsId(goodsDetail.getGoods().getGoods_id());
            shareBean.setBrandName(goodsDetail.getGoods().getBrand_name());
            shareBean.setBrand_id(goodsDetail.getGoods().getBrand_id());
            shareBean.setGoodsId(goodsDetail.getGoods().getGoods_id());
            shareBean.setBrandName(goodsDetail.getGoods().getBrand_name());
            shareBean.setGoods_first_cate_id(goodsDetail.getGoods().getGoods_first_cate_id());
            shareBean.setGoods_first_cate(goodsDetail.getGoods().getGoods_first_cate());
            shareBean.setGoods_second_cate(goodsDetail.getGoods().getGoods_second_cate());
            shareBean.setGoods_second_cate_id(goodsDetail.getGoods().getGoods_second_cate_id());
        }
        shareBean.setGoods_thumb(shareInfo.getGoods_thumb());
        shareBean.setName(shareInfo.getName());
        shareBean.setPortrait(shareInfo.getPortrait());
        shareBean.setShop_price(shareInfo.getShop_price());
        shareBean.setUnit(shareInfo.getUnit());
        shareBean.setTime(shareInfo.getTime());
        shareBean.setQrCode(shareInfo.getQrCode());
        shareBean.setUrl(shareInfo.getUrl());
        shareBean.setTitle(shareInfo.getShare_title());
        shareBean.setDesc(shareInfo.getShare_desc());
        if (shareInfo.getShare_wechat_mini() != null) {
            GoodsShareBean.ShareWechatMiniDTO miniDTO = new GoodsShareBean.ShareWechatMiniDTO();
            miniDTO.setMini_program_type(shareInfo.getShare_wechat_mini().getMini_program_type());
            miniDTO.setHd_image_data(shareInfo.getShare_wechat_mini().getHd_image_data());
            miniDTO.setPath(shareInfo.getShare_wechat_mini().getPath());
            miniDTO.setWith_share_ticket(shareInfo.getShare_wechat_mini().isWith_share_ticket());
            miniDTO.setUser_name(shareInfo.getShare_wechat_mini().getUser_name());
            miniDTO.setWeb_path_url(shareInfo.getShare_wechat_mini().getWeb_path_url());
            shareBean.setShare_wechat_mini(miniDTO);
        }
        shareBean.setPrice(shareInfo.getPrice());
        // The promote flag is always sent as false from this page.
        shareBean.setIs_promote_good(false);
        shareBean.setGift_activity_id(shareInfo.getGift_activity_id());
        shareBean.setFavourable_activity_id(shareInfo.getFavourable_activity_id());
        shareBean.setFavourable_activity_type(shareInfo.getFavourable_activity_type());
        // The goods URL field carries this activity's class name relative to the app package, not
        // a web address.
        shareBean.setGoods_url(getLocalClassName());
        shareBean.setActivity_name(shareInfo.getActivity_name());
        shareBean.setApp_logo(shareInfo.getApp_logo());
        ShareDialog2.newInstanceWithSource(shareBean, goodsDetail.getGoods().getGoods_id()).show(getSupportFragmentManager());
    }

    /**
     * Throttled through isClickEnable. Logged-in users get the bottom sheet in buy mode; others
     * trigger the outLogin event instead.
     */
    public final void onBuyNowClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (PreferencesManger.isLogin()) {
            PreSellBottomDialogFragment fragment = PreSellBottomDialogFragment.newInstance(seckillId, goodsDetail, "buy", "true");
            fragment.show(getSupportFragmentManager(), "dialog");
        } else {
            LiveEventBus.get("outLogin").post("");
        }
    }

    /**
     * The listeners set here capture this call's detailBean and are replaced on each load, so they
     * always act on the latest product.
     */
    public final void bindGoodsInfo(GoodsDetailBean detailBean) {
        boolean goodsSubtitleEmpty = TextUtils.isEmpty(detailBean.getGoods().getGoods_subtitle());
        if (goodsSubtitleEmpty) {
            detailsBinding.tvGoodsSubtitle.setVisibility(View.GONE);
        } else {
            detailsBinding.tvGoodsSubtitle.setVisibility(View.VISIBLE);
            detailsBinding.tvGoodsSubtitle.setText(detailBean.getGoods().getGoods_subtitle());
        }
        // Handles three promote cases: the user is already a promoter, the user may apply
        // (show_apply is 1), or neither, which hides both blocks.
        if (detailBean.getPromote_info() != null && detailBean.getPromote_info().isIs_promote_good()) {
            if (detailBean.getPromote_info().isIs_promote()) {
                detailsBinding.llNotPromote.setVisibility(View.GONE);
                detailsBinding.llIsPromote.setVisibility(View.VISIBLE);
                detailsBinding.tvPromoteInfoAlias.setText(String.format("您是%s,享受以下权益", detailBean.getPromote_info().getPromote_alias()));
                detailsBinding.tvPromoteInfoPrice.setText(String.format("分享赚%s/%s", detailBean.getPromote_info().getPrice(), detailBean.getGoods().getUnit()));
                detailsBinding.tvPromoteInfoPriceSt.setText(String.format("下单返%s/%s", detailBean.getPromote_info().getPrice(), detailBean.getGoods().getUnit()));
            } else if (!TextUtils.isEmpty(detailBean.getPromote_info().getShow_apply()) && detailBean.getPromote_info().getShow_apply().equals("1")) {
                detailsBinding.llNotPromote.setVisibility(View.VISIBLE);
                detailsBinding.llIsPromote.setVisibility(View.GONE);
                detailsBinding.tvPromoteAlias.setText(String.format("现在升级成为%s,下单返%s/%s", detailBean.getPromote_info().getPromote_alias(), detailBean.getPromote_info().getPrice(), detailBean.getGoods().getUnit()));
                detailsBinding.llNotPromote.setOnClickListener(view -> {
                    if (!CommonUtils.isClickEnable()) {
                        return;
                    }
                    // Set before the login check, so onResume reloads after either the login flow
                    // or the promote page returns.
                    pendingLoginRefresh = true;
                    if (ensureLoggedIn()) {
                        NavigateUtils.navigate(PreSellDetailsActivity.this, detailBean.getPromote_info().getUrl());
                    }
                });
            } else {
                detailsBinding.llNotPromote.setVisibility(View.GONE);
                detailsBinding.llIsPromote.setVisibility(View.GONE);
            }
        } else {
            detailsBinding.llNotPromote.setVisibility(View.GONE);
            detailsBinding.llIsPromote.setVisibility(View.GONE);
        }
        // Three shop entry points each open StoreActivity with the seller id passed as storeId.
        detailsBinding.rtvBottomShop.setOnClickListener(view -> {
            Intent intent = new Intent(PreSellDetailsActivity.this, StoreActivity.class);
            intent.putExtra("storeId", detailBean.getShop_info().getSeller_id());
            startActivity(intent);
        });
        detailsBinding.stvShopGo.setOnClickListener(view -> {
            Intent intent = new Intent(PreSellDetailsActivity.this, StoreActivity.class);
            intent.putExtra("storeId", detailBean.getShop_info().getSeller_id());
            startActivity(intent);
        });
        detailsBinding.ivGoToShop.setOnClickListener(view -> {
            Intent intent = new Intent(PreSellDetailsActivity.this, StoreActivity.class);
            intent.putExtra("storeId", detailBean.getShop_info().getSeller_id());
            startActivity(intent);
        });
        detailsBinding.rtvBottomCar.setOnClickListener(view -> {
            ShoppingCarActivity.start(PreSellDetailsActivity.this);
        });
        // Customer service goes through contactService, which chooses between in-app chat and the
        // general contact flow.
        detailsBinding.rtvBottomIm.setOnClickListener(view -> {
            contactService();
        });
    }

    /**
     * Long-press menu over the goods name that offers copying the title or sharing the product.
     */
    private void showCopyPopup(View view) {
        View inflate = LayoutInflater.from(this).inflate(LayoutIds.pop_copy_layout, null);
        TextView tv_title = (TextView) inflate.findViewById(ViewIds4.tv_copy_1);
        TextView tv_share = (TextView) inflate.findViewById(ViewIds4.tv_copy_2);
        PopupWindow popupWindow = new PopupWindow(this);

        popupWindow.setContentView(inflate);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        int[] loc_int = new int[2];
        view.getLocationOnScreen(loc_int);

        inflate.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int mHideHeight = inflate.getMeasuredHeight();
        int mHideWidth = inflate.getMeasuredWidth();

        // The popup is centred on the screen, shifted 30 px left, with its bottom 10 px above the
        // anchor. For example, a 1080 px screen and a 300 px wide popup give x = 540 - 150 - 30 =
        // 360.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                ScreenUtil.getScreenWidth() / 2 - mHideWidth / 2 - 30, loc_int[1] - mHideHeight - 10);

        tv_title.setOnClickListener(v -> {
            // An empty title only closes the popup; otherwise the trimmed title is copied.
            if (TextUtils.isEmpty(detailsBinding.tvGoodsName.getText().toString())) {
                popupWindow.dismiss();
                return;
            }
            CommonUtils.copyClipboard(PreSellDetailsActivity.this,
                    detailsBinding.tvGoodsName.getText().toString().trim(), "复制标题成功");
            popupWindow.dismiss();
        });
        tv_share.setOnClickListener(v -> {
            // The request tag here is the activity, because this inside a lambda still refers to
            // the enclosing instance. Errors are ignored, and the popup then stays open.
            HashMap<String, String> params = new HashMap();
            // Needs a loaded product. An empty goods id only closes the popup.
            if (TextUtils.isEmpty(goodsDetail.getGoods().getGoods_id())) {
                popupWindow.dismiss();
                return;
            }
            params.put("seckill_id", seckillId);
            OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/pre/goods/shareInfo", this, params, new JsonCallback<ResponseBean<GoodsPromoteShareInfoBean>>() {
                @Override
                public void onError(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                }

                @Override
                public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                    if (response.body() == null) {
                        return;
                    }
                    PreSellDetailsActivity.this.shareGoods(response.body().getData());
                    popupWindow.dismiss();
                }
            });
        });
    }

    /**
     * Throttled. server_is_show 1 routes to in-app chat through contactShop; otherwise
     * contactTheServices receives the self-run flag, hotline, seller id and shop name.
     */
    public final void contactService() {
        if (!CommonUtils.isClickEnable()) {
            return;
        }

        if (!TextUtils.isEmpty(goodsDetail.getServer_is_show()) && goodsDetail.getServer_is_show().equals("1")) {
            contactShop();
            return;
        }

        // Seller id and name default to empty strings when shop info is missing.
        String userId = "";
        String userName = "";
        if (goodsDetail.getShop_info() != null) {
            userId = goodsDetail.getShop_info().getSeller_id();
            userName = goodsDetail.getShop_info().getShop_name();
        }

        CommonUtils.contactTheServices(this, "" + goodsDetail.getShop_info().getIs_ziying(),
                goodsDetail.getShop_info().getKf_tel(), userId, userName);

    }

    /**
     * Alternates on each call. When kefuExpanded is false, it sets the flag, shrinks the label to
     * 1 dp and opens a chat with the shop name, a source label, the goods id and the seller id.
     * When true, it clears the flag and grows the label back to 55 dp without opening a chat. The
     * chat callbacks do nothing.
     */
    private void contactShop() {
        if (!kefuExpanded) {
            kefuExpanded = true;
            animateWidth(detailsBinding.tvRightKefuName, ScreenUtil.dip2px(1), 500);
            GlobalRequest.startChat(this.goodsDetail.getShop_info().getShop_name(), "商品页", this,
                    new CallbackUtils.NormalCallback() {
                        @Override
                        public void onSuccess(int code, String message) {
                        }

                        @Override
                        public void onFailed(int code, String message) {

                        }
                    }, this.goodsDetail.getGoods().getGoods_id(), this.goodsDetail.getShop_info().getSeller_id());
        } else {
            kefuExpanded = false;
            animateWidth(detailsBinding.tvRightKefuName, ScreenUtil.dip2px(55), 700);
        }
    }

    /**
     * Builds the text countdown, which runs only while the pre-sale has started (is_start is 1 or
     * true).
     */
    public final void updatePresellCountdown() {
        if (goodsDetail == null || goodsDetail.getGoods() == null || goodsDetail.getGoods().getPro_sale() == null) {
            return;
        }
        if (!"1".equals(goodsDetail.getGoods().getPro_sale().getIs_start()) && !"true".equals(goodsDetail.getGoods().getPro_sale().getIs_start())) {
            return;
        }
        // The returned parts are used below as days, hours, minutes and seconds, in that order.
        String[] timeParts = CommonUtils.getLookTime(countdownSeconds, false, false);
        if (goodsDetail.getGoods().getPro_sale() != null
                && ("1".equals(goodsDetail.getGoods().getPro_sale().getIs_start()) || "true".equals(goodsDetail.getGoods().getPro_sale().getIs_start()))) {
            // Rounds days up when minutes remain: a day part of 2 with a minute part of 5 is shown
            // as 3 days. With zero minutes the day count is left unchanged.
            if (Integer.parseInt(timeParts[0]) > 0 && Integer.parseInt(timeParts[2]) > 0) {
                timeParts[0] = (Integer.parseInt(timeParts[0]) + 1) + "";
            }
        }
        StringBuffer sb = new StringBuffer();
        // A day part other than the string 0 shows only the day count; otherwise hours, minutes
        // and seconds are shown.
        if (!"0".equals(timeParts[0])) {
            sb.append(timeParts[0]);
            sb.append("天");
        } else {
            sb.append(timeParts[1]);
            sb.append(" 时 ");
            sb.append(timeParts[2]);
            sb.append(" 分 ");
            sb.append(timeParts[3]);
            sb.append(" 秒 ");
        }
        detailsBinding.tvPresellTime.setText(sb.toString());
    }

    /**
     * Resets the pre-sale block to a visible, enabled default, then picks the price, badge and
     * button by the finished, started or preview state. Later steps can still override the button,
     * since the load's onSuccess and the region-limit response both adjust it afterwards.
     */
    public final void bindPresellState(GoodsDetailBean.ProSaleBean presellInfo) {
        detailsBinding.stvPreSellBottomButton.setVisibility(View.VISIBLE);
        detailsBinding.llPresellTimeLayout.setVisibility(View.GONE);
        detailsBinding.llPresellLayout.setVisibility(View.VISIBLE);
        detailsBinding.tvPresellLogisticsDesc.setVisibility(View.GONE);

        detailsBinding.tvGoodsPricePresell.setVisibility(View.VISIBLE);
        detailsBinding.stvPreSellBottomButton.setEnabled(true);
        // 底部金额

        if ("0".equals(presellInfo.getBuy_type_sale()) && "1".equals(presellInfo.getBuy_type_deposit()) && !TextUtils.isEmpty(presellInfo.getFormat_deposit_total_price())) {
            AmountUtils.formatAmount(detailsBinding.tvGoodsPricePresell, presellInfo.getFormat_deposit_total_price(), 13, 20, 20, 13);

        } else {
            AmountUtils.formatAmount(detailsBinding.tvGoodsPricePresell, goodsDetail.getGoods().getFormat_shop_price(), 13, 20, 20, 13);
        }
        // 是否仅支持定金
        if ("1".equals(presellInfo.getBuy_type_sale()) && "1".equals(presellInfo.getBuy_type_deposit())) {
            detailsBinding.sllOnlyDj.setVisibility(View.VISIBLE);
        } else {
            detailsBinding.sllOnlyDj.setVisibility(View.INVISIBLE);
        }
        // The finished check comes first, so a product flagged both finished and started shows the
        // ended state.
        if ("1".equals(presellInfo.getIs_finish()) || "true".equals(presellInfo.getIs_finish())) {
            //商品预售状态 :已结束
            if (!TextUtils.isEmpty(presellInfo.getLogistics_desc())) {
                detailsBinding.tvPresellLogisticsDesc.setText(new SpanBuilder().appendBold("物流", true).appendColor("物流", -1).append(presellInfo.getLogistics_desc()).build());
                detailsBinding.tvPresellLogisticsDesc.setVisibility(View.VISIBLE);
            }
            detailsBinding.stvPreSellBottomButton.setMGradientStartColor(Color.parseColor("#cccccc"));
            detailsBinding.stvPreSellBottomButton.setMGradientEndColor(Color.parseColor("#cccccc"));
            detailsBinding.stvPreSellBottomButton.setText("活动已结束");
            // Clearing the listener also makes hasOnClickListeners return false, which tells
            // requestRegionLimit to leave this button alone.
            detailsBinding.stvPreSellBottomButton.setOnClickListener(null);
            detailsBinding.tvPresellBaseFullPaymentDes.setText("全款参与");
            detailsBinding.tvPresellTime.setText("已结束");
            detailsBinding.tvPresellDesTime.setVisibility(View.GONE);
        } else if ("1".equals(presellInfo.getIs_start()) || "true".equals(presellInfo.getIs_start())) {
            //商品预售状态 :预售中
            if (!TextUtils.isEmpty(presellInfo.getLogistics_desc())) {
                detailsBinding.tvPresellLogisticsDesc.setText(new SpanBuilder().appendBold("物流", true).appendColor("物流", -1).append(presellInfo.getLogistics_desc()).build());
                detailsBinding.tvPresellLogisticsDesc.setVisibility(View.VISIBLE);
            }
            // 剩余库存
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_number()) && !"0".equals(goodsDetail.getGoods().getGoods_number())) {
                detailsBinding.stvPreSellBottomButton.setMGradientStartColor(Color.parseColor("#F71111"));
                detailsBinding.stvPreSellBottomButton.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                detailsBinding.stvPreSellBottomButton.setText("立即参与");
                detailsBinding.stvPreSellBottomButton.setOnClickListener(view -> {
                    onBuyNowClick(view);
                });
            } else {
                detailsBinding.stvPreSellBottomButton.setMGradientStartColor(Color.parseColor("#cccccc"));
                detailsBinding.stvPreSellBottomButton.setMGradientEndColor(Color.parseColor("#cccccc"));
                detailsBinding.stvPreSellBottomButton.setText("已售罄");
                detailsBinding.stvPreSellBottomButton.setOnClickListener(null);
            }

            detailsBinding.tvPresellBaseFullPaymentDes.setText("全款参与");
            // Counts down to the end in seconds from server time: an end_time of 1000500 with a
            // service_time of 1000000 gives 500. startCountdownTimer schedules a timer only when
            // none is running, so reloads just reset the count.
            resetCountdown((int) ((Integer.parseInt(presellInfo.getEnd_time()) - goodsDetail.getGoods().getService_time())));
            startCountdownTimer();
            detailsBinding.tvPresellDesTime.setVisibility(View.VISIBLE);
        } else {
            //商品预售状态 :预告中
            resetCountdown((int) (Integer.parseInt(presellInfo.getStart_time()) - goodsDetail.getGoods().getService_time()));
            startCountdownTimer();
            detailsBinding.tvPresellLogisticsDesc.setVisibility(View.GONE);
            detailsBinding.stvPreSellBottomButton.setMGradientStartColor(Color.parseColor("#cccccc"));
            detailsBinding.stvPreSellBottomButton.setMGradientEndColor(Color.parseColor("#cccccc"));
            // 剩余库存
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_number()) && !"0".equals(goodsDetail.getGoods().getGoods_number())) {
                detailsBinding.stvPreSellBottomButton.setText("暂未开始");
            } else {
                detailsBinding.stvPreSellBottomButton.setText("已售罄");
            }
            detailsBinding.tvPresellBaseFullPaymentDes.setText("全款参与");
            detailsBinding.stvPreSellBottomButton.setOnClickListener(null);
            detailsBinding.tvPresellTime.setText("即将开始");
            detailsBinding.tvPresellDesTime.setVisibility(View.GONE);
            detailsBinding.llPresellTimeLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(presellInfo.getFormat_start_time())) {
                detailsBinding.tvPresellStartTime.setText(String.format("开启时间%s", presellInfo.getFormat_start_time()));
            }
        }

        // Progress is scaled to hundredths of a percent: 37.5% becomes 3750 of a 10000 maximum. A
        // missing or unparsable value falls back to 0 of 100.
        detailsBinding.pbPresellProgress.setIndeterminate(false);
        try {
            detailsBinding.pbPresellProgress.setMax(10000);
            float presellProgress = Float.parseFloat(presellInfo.getProgress().replace("%", ""));
            detailsBinding.pbPresellProgress.setProgress((int) (presellProgress * 100));
        } catch (Exception e) {
            e.printStackTrace();
            detailsBinding.pbPresellProgress.setMax(100);
            detailsBinding.pbPresellProgress.setProgress(0);
        }
        try {
            // An empty progress shows 0 with no percent sign; otherwise a percent sign is appended
            // to the raw value.
            detailsBinding.tvPresellPbProgress.setText(TextUtils.isEmpty(presellInfo.getProgress()) ? "0" : presellInfo.getProgress() + "%");
        } catch (Exception e) {
            e.printStackTrace();
            detailsBinding.tvPresellPbProgress.setText("0%");

        }

        // Missing join and full-payment counts display as 0.
        detailsBinding.tvPresellJoinNum.setText(String.format("%s人", TextUtils.isEmpty(presellInfo.getJoin_num()) ? "0" : presellInfo.getJoin_num()));
        detailsBinding.tvPresellBaseFullPayment.setText(String.format("%s人", !TextUtils.isEmpty(presellInfo.getBase_full_payment()) ? presellInfo.getBase_full_payment() : "0"));

    }

    /**
     * Starts fast login and returns false when the user is logged out, so callers only proceed
     * with a session.
     */
    private boolean ensureLoggedIn() {
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, PreSellDetailsActivity.this);
            return false;
        }
        return true;
    }

    /**
     * Reads the static goodsDetail, so it works without an instance. Any null along the way,
     * including no product loaded yet, is caught and only printed. Codes other than 10028, 10037
     * and 10034 send nothing.
     */
    public static void sendVolcanoEvent(int eventType, String buyType) {
        try {
            if (goodsDetail.getShop_info() != null && goodsDetail.getGoods() != null) {
                GoodsDetailBean.ShopInfoBean shopInfo = goodsDetail.getShop_info();
                switch (eventType) {
                    case 10028:
                        VolcanoUtils.appLogPresaleGoodsDetailView(shopInfo.getShop_type(), shopInfo.getSeller_id(), shopInfo.getShop_name(), shopInfo.getRank(),
                                goodsDetail.getGoods().getFavourable_activity_id(), "预售", goodsDetail.getGoods().getFavourable_activity_name(),
                                goodsDetail.getGoods().getGoods_id(), goodsDetail.getGoods().getGoods_name());
                        break;
                    case 10037:
                        // The buy-now event sends single-element lists. Product entries join the
                        // goods id, buy type and deposit price with colons: goods id 88, buy type
                        // t and deposit price 50 give 88:t:50.
                        List<String> goodsInfo = new ArrayList<>();
                        goodsInfo.add(goodsDetail.getGoods().getGoods_id() + ":" + goodsDetail.getGoods().getFavourable_activity_id() + ":" + "预售");
                        List<String> productId = new ArrayList<>();
                        productId.add(goodsDetail.getGoods().getGoods_id() + ":" + buyType + ":" + goodsDetail.getGoods().getPro_sale().getDeposit_price());

                        List<String> goodsId = new ArrayList<>();
                        goodsId.add(goodsDetail.getGoods().getGoods_id());
                        List<String> goodsName = new ArrayList<>();
                        goodsName.add(goodsDetail.getGoods().getGoods_name());
                        List<String> goodsSellPrice = new ArrayList<>();
                        goodsSellPrice.add(goodsDetail.getGoods().getPro_sale().getDeposit_total_price());
                        List<String> goodsType = new ArrayList<>();
                        goodsType.add(buyType);
                        VolcanoUtils.appLogPresaleBuyNow(shopInfo.getShop_type(), shopInfo.getSeller_id(), shopInfo.getShop_name(), shopInfo.getRank(),
                                "商品详情", goodsInfo, productId, goodsId, goodsName, goodsSellPrice, goodsType);
                        break;
                    case 10034:
                        VolcanoUtils.appLogPresaleGoodsDetailShare(shopInfo.getShop_type(), shopInfo.getSeller_id(), shopInfo.getShop_name(), shopInfo.getRank(),
                                goodsDetail.getGoods().getFavourable_activity_id(), "预售", goodsDetail.getGoods().getFavourable_activity_name(),
                                goodsDetail.getGoods().getGoods_id(), goodsDetail.getGoods().getGoods_name());
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires listeners that do not depend on product data. Product-specific listeners are set in
     * bindGoodsInfo and applyGoodsDetail on each load.
     */
    private void bindClickListeners() {
        detailsBinding.scrollView.setScrollViewListener((view, scrollX, scrollY, oldl, oldt) -> onScrollChanged(view, scrollX, scrollY, oldl, oldt));
        // The referrer card toggles between its measured width and 1 dp.
        detailsBinding.clRecommended.setOnClickListener(v -> {
            if (recommendedExpanded) {
                recommendedExpanded = false;
                animateWidth(detailsBinding.llRecommendedNameAndId, recommendedWidth, 700);
                return;
            }
            recommendedExpanded = true;
            animateWidth(detailsBinding.llRecommendedNameAndId, ScreenUtil.dip2px(1), 500);
        });
        // Runs contactService, then starts a 55 dp animation on the label, which replaces any
        // animation contactShop started on the same view.
        detailsBinding.clRightKefuLayout.setOnClickListener(v -> {
            contactService();
            animateWidth(detailsBinding.tvRightKefuName, ScreenUtil.dip2px(55), 700);
        });
        // A tap while the flag is false shrinks the label and leaves for the main screen. The flag
        // may already be set by expandSideButtons, in which case a tap only grows the label back
        // to 55 dp.
        detailsBinding.clRightShareLayout.setOnClickListener(v -> {
            if (!shareExpanded) {
                shareExpanded = true;
                animateWidth(detailsBinding.tvRightShareName, ScreenUtil.dip2px(1), 500);
                openMainActivity();

            } else {
                shareExpanded = false;
                animateWidth(detailsBinding.tvRightShareName, ScreenUtil.dip2px(55), 700);
            }
        });
        detailsBinding.ivBlackShare.setOnClickListener(v -> {
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            requestShareInfo();
        });
        detailsBinding.ivWhiteShare.setOnClickListener(v -> {
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            requestShareInfo();
        });
        detailsBinding.ivBlackBack.setOnClickListener(v -> {
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            mediaPlaying = false;
            finish();
        });
        detailsBinding.ivWhiteBack.setOnClickListener(v -> {
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            mediaPlaying = false;
            finish();
        });
        detailsBinding.ivWhiteNavigation.setOnClickListener(v -> {
            new TitleMenuPopup(PreSellDetailsActivity.this).show(detailsBinding.contentView);
        });
        detailsBinding.ivBlackNavigation.setOnClickListener(v-> onBlackNavigationClick(v));
        // Only pull-to-refresh is enabled; load-more is off.
        detailsBinding.refreshLayout.setEnableLoadMore(false);
        detailsBinding.refreshLayout.setOnRefreshListener(refresh -> onRefresh(refresh));
        detailsBinding.statusView.setOnRetryClickListener(v -> onRetryClick(v));
    }

    /**
     * Only the no-network retry view reloads: it shows the skeleton and the content again, then
     * requests the product with the loading dialog.
     */
    private void onRetryClick(View v) {
        if (v.getId() == ViewIds4.no_network_retry_view) {
            showSkeleton();
            detailsBinding.statusView.showContent();
            onSessionExpired();
        }
    }

    private void onBlackNavigationClick(View v) {
        new TitleMenuPopup(this).show(detailsBinding.contentView);
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        onSessionExpired();
    }

    private void onRefreshEvent(Object o) {
        requestGoodsDetail(true);
    }

    /**
     * The home tab value is ignored; any other tab refresh reloads the product.
     */
    private void onRefreshTabContent(String s) {
        if ("home".equals(s)) {
            return;
        }
        requestGoodsDetail(true);
    }

    /**
     * Only the strings true and false change mediaPlaying. Other payloads are ignored.
     */
    private void onPauseLiveMedia(String s) {
        if ("true".equals(s)) {
            mediaPlaying = true;
            return;
        }
        if ("false".equals(s)) {
            mediaPlaying = false;
        }
    }

    /**
     * Keeps the chosen address id and queries region limits again for it.
     */
    private void onAddressLimitEvent(String s) {
        addressId = s.toString();
        requestRegionLimit();
    }

    /**
     * After the address edit event, closes the address dialog when it exists and is in dialog
     * mode.
     */
    private void onEditAddressEvent(String s) {
        DialogFragment fragment = addressLimitDialog;
        if (fragment != null && fragment.getShowsDialog()) {
            addressLimitDialog.dismiss();
        }
    }

    private void onAddCartEvent(Object o) {
        requestGoodsDetail(false);
    }

    /**
     * Always builds a new WebView; loadDetailsHtml destroys the previous ones.
     */
    public final void loadDetailsHtmlFromText(String detailHtml) {
        WebView webView = new WebView(this);
        loadDetailsHtml(webView, detailHtml);
    }

    /**
     * Needs goodsDetail to be set, for the attribute table. The container ends up holding the
     * details title, then the attribute title when a table exists, then the WebView.
     */
    private void loadDetailsHtml(WebView webView, String detailHtml) {
        List<WebView> oldWebViews = new ArrayList<>();
        for (int i = 0; i < detailsBinding.llDetailsContainer.getChildCount(); i++) {
            View child = detailsBinding.llDetailsContainer.getChildAt(i);
            if (child instanceof WebView) {
                oldWebViews.add((WebView) child);
            }
        }
        // removeAllViews also detaches the two title views, so they are added back below. Old
        // WebViews are destroyed only after they are removed from the layout.
        detailsBinding.llDetailsContainer.removeAllViews();
        for (WebView oldWebView : oldWebViews) {
            oldWebView.destroy();
        }
        // The font size comes from sp2px(4). Images are stretched to full width with automatic
        // height.
        String style = "<style type=\"text/css\"> *{font-size:" +
                ScreenUtil.sp2px(4) + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
        // 设置缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        WebSettings webSetting = webView.getSettings();
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Mixed content and JavaScript are enabled; JavaScript is needed for the injected
        // image-click script.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // 支持js交互
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // 支持网络图片显示
        webView.getSettings().setBlockNetworkImage(false);
        // 去掉WebView的垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        // 去掉WebView的水平滚动条
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        StringBuffer tableBuffer = new StringBuffer();
        StringBuffer resultBuffer = new StringBuffer();
        // Builds one table row for each attribute whose name and value are both non-empty. Both
        // are HTML-escaped before insertion.
        if (goodsDetail.getGoods_attr() != null && goodsDetail.getGoods_attr().size() > 0) {
            for (GoodsDetailBean.GoodsAttrBean attrs : goodsDetail.getGoods_attr()) {
                if (!TextUtils.isEmpty(attrs.getAttr_name()) && !TextUtils.isEmpty(attrs.getAttr_value())) {
                    tableBuffer.append("<tr><td bgcolor= #f8f8f8 width=\"32%\"style=\"background-color :#F8F8F8;  border-bottom: 0.5px solid #e5e5e5;\n" +
                            "    border-right: 0.5px solid #e5e5e5\">");
                    tableBuffer.append(TextUtils.htmlEncode(attrs.getAttr_name()));
                    tableBuffer.append("</td><td width=\"68%\" style=\"border-bottom: 0.5px solid #e5e5e5;\n" +
                            "    border-right: 0.5px solid #e5e5e5\">");
                    tableBuffer.append(TextUtils.htmlEncode(attrs.getAttr_value()));
                    tableBuffer.append("</td></tr>");
                }


            }
            // The table is emitted only if at least one row was built.
            if (!TextUtils.isEmpty(tableBuffer.toString())) {
                resultBuffer.append("<table width=100% border=\"0\" bordercolor=\"#e5e5e5\" cellpadding=\"10px\" cellspacing=\"0\" style=\"margin-bottom:9px;border-top: 0.5px solid #e5e5e5;\n" +
                        "border-left: 0.5px solid #e5e5e5;text-align: center;font-size:" + ScreenUtil.sp2px(4) + "px;;color:#333333\">\n");
                resultBuffer.append(tableBuffer.toString());
                resultBuffer.append("</table>");
            }
        }
        // The final document is the table, then the style block, then the description.
        resultBuffer.append(style);
        resultBuffer.append(detailHtml);

        String replacedHtml = HtmlHelper.replaceImageSizeInHtml(resultBuffer.toString());
        // With a null base URL the content loads as about:blank, with no origin of its own.
        webView.loadDataWithBaseURL(null, replacedHtml, "text/html", "UTF-8", null);
        // The gallery list is rebuilt from the images in the raw description only, not the table.
        // It is cleared first so repeated loads do not add duplicate entries.
        List<String> imgStr = CommonUtils.getImgStr(detailHtml);
        if (galleryImages == null) {
            galleryImages = new ArrayList();
        }
        galleryImages.clear();
        for (String url : imgStr) {
            galleryImages.add(new GoodsGalleryBean(false, url));
        }
        webView.setWebViewClient(new DetailWebViewClient());
        // The name imagelistner must match the name used by the script in injectImageClickScript.
        webView.addJavascriptInterface(new ImageJsBridge(this), "imagelistner");
        detailsBinding.llDetailsContainer.addView(detailsBinding.llDetailsTitle);
        ViewGroup.MarginLayoutParams marginParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sets 10 px side margins on the WebView.
        marginParams.setMargins(10, 0, 10, 0);
        webView.setLayoutParams(marginParams);
        if (TextUtils.isEmpty(tableBuffer)) {
            detailsBinding.llAttrsTitle.setVisibility(View.GONE);
        } else {
            detailsBinding.llAttrsTitle.setVisibility(View.VISIBLE);
            detailsBinding.llDetailsContainer.addView(detailsBinding.llAttrsTitle);
        }
        detailsBinding.llDetailsContainer.addView(webView);
    }

    public final void bindShopInfo(GoodsDetailBean.ShopInfoBean shopInfo) {
        GlideEngine.loadImageWithPlaceHolder(this, shopInfo.getShop_logo(), detailsBinding.ivCommentShopIcon
                , DrawableIds.ic_default_shop);
        detailsBinding.tvCommentShopName.setText(shopInfo.getShop_name());
        // The rating takes rank directly. The goods count goes through String.valueOf so it is
        // shown as text.
        detailsBinding.srbStar.setRating(shopInfo.getRank());
        detailsBinding.tvShopAttentionCount.setText(shopInfo.getFocus_counts());
        detailsBinding.tvShopGoodsCount.setText(String.valueOf(shopInfo.getGoods_count()));
        // The shop card's service button uses the same contact routing as the bottom bar.
        detailsBinding.stvShopKefu.setOnClickListener(v -> contactService());

    }

    /**
     * Order matters: bindGoodsInfo runs first, then unrelated sections are hidden, act type 15 is
     * written onto the goods bean, and bindPresellState runs, which needs pro_sale to be non-null.
     */
    public final void applyGoodsDetail(GoodsDetailBean goodsDetailBean) {
        bindGoodsInfo(goodsDetailBean);
        detailsBinding.recyclerView.setVisibility(View.GONE);
        detailsBinding.llVip.setVisibility(View.GONE);
        detailsBinding.llPresellLayout.setVisibility(View.GONE);
        detailsBinding.llGroupGeneral.setVisibility(View.GONE);
        goodsDetailBean.getGoods().setAct_type(15);
        bindPresellState(goodsDetailBean.getGoods().getPro_sale());
        detailsBinding.tvGoodsName.setText(goodsDetailBean.getGoods().getGoods_name());

        if (goodsDetailBean.getBonus_img() != null && !TextUtils.isEmpty(goodsDetailBean.getBonus_img().getImage())) {
            detailsBinding.imageAdvertising5.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) detailsBinding.imageAdvertising5.getLayoutParams();
            // The top margin equals the banner height set in setupBanner (screen width plus 30
            // dp), so the image sits just below the banner. The right margin is 20 px.
            layoutParams.setMargins(0, ScreenUtil.getScreenWidth() + ScreenUtil.dip2px(30), 20, 0);
            detailsBinding.imageAdvertising5.setLayoutParams(layoutParams);
            GlideEngine.loadUrlImage(this, goodsDetailBean.getBonus_img().getImage(), detailsBinding.imageAdvertising5);
        } else {
            detailsBinding.imageAdvertising5.setVisibility(View.GONE);
        }
        // The listener is set even when the image is hidden. It reads bonus_img at tap time.
        detailsBinding.imageAdvertising5.setOnClickListener(v -> {
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            NavigateUtils.navigate(this, goodsDetailBean.getBonus_img().getApp_path());
        });
        // The video and VR buttons start hidden on every load and are shown only if their data
        // exists.
        detailsBinding.sllDetailsPlay.setVisibility(View.GONE);
        detailsBinding.sllDetailsVr.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(goodsDetailBean.getGoods().getVideo())) {
            detailsBinding.sllDetailsPlay.setVisibility(View.VISIBLE);
            detailsBinding.tvPlayDuration.setText(goodsDetailBean.getGoods().getVideo_duration());
            detailsBinding.sllDetailsPlay.setOnClickListener(v -> {
                // The video is passed as a one-item list flagged true and saved under data in
                // ImageDate before PhotoViewActivity starts with type playVideo and index 0.
                List<GoodsGalleryBean> imageList = new ArrayList<>();
                imageList.add(0,new GoodsGalleryBean(true,goodsDetailBean.getGoods().getVideo()));
                //视频
                ImageDate.getInstance().save("data", imageList);
                Intent intent = new Intent(this, PhotoViewActivity.class);
                intent.putExtra("type", "playVideo");
                intent.putExtra("index", 0);
                startActivity(intent);
            });
        }
        if (!TextUtils.isEmpty(goodsDetailBean.getVr_url())) {
            detailsBinding.sllDetailsVr.setVisibility(View.VISIBLE);
            detailsBinding.sllDetailsVr.setOnClickListener(v -> WebShopActivity.startWebShop(this,goodsDetailBean.getShop_info().getShop_name(),
                    goodsDetailBean.getVr_url(),2));
        }

        detailsBinding.tvGoodsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showCopyPopup(v);
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    /**
     * The address row and the freight row hide only when their text is empty, so values from an
     * earlier region-limit response survive a reload. The bottom address notice always hides.
     */
    private void hideBottomViews() {
        detailsBinding.stvPreSellBottomButton.setVisibility(View.GONE);
        detailsBinding.stvGoodsUnableText.setVisibility(View.GONE);
        detailsBinding.tvGoodsPricePresell.setVisibility(View.GONE);
        detailsBinding.tvNoPrice.setVisibility(View.GONE);
        detailsBinding.viewBottomLine.setVisibility(View.GONE);
        detailsBinding.tvDescBottom.setVisibility(View.GONE);
        detailsBinding.tvNoPrice.setVisibility(View.GONE);
        if (TextUtils.isEmpty(detailsBinding.tvToAddress.getText().toString().trim())) {
            detailsBinding.llAddressToArea.setVisibility(View.GONE);
        }
        detailsBinding.llBottomAddressLayout.setVisibility(View.GONE);

        if (TextUtils.isEmpty(detailsBinding.tvFreightNumber.getText().toString().trim())) {
            detailsBinding.llFreight.setVisibility(View.GONE);
            detailsBinding.tvFreightDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Queries shipping and address limits for the loaded goods. Its onFinish also hides the
     * skeleton that the detail load left up.
     */
    private void requestRegionLimit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/goods/regionLimit", this, params, new JsonCallback<ResponseBean<RegionLimitBean>>() {
            @Override
            public void onError(Response<ResponseBean<RegionLimitBean>> response) {
            }

            @Override
            public void onSuccess(Response<ResponseBean<RegionLimitBean>> response) {
                if (response.body() == null) {
                    return;
                }
                // Without a ship block, the freight row is hidden.
                if (response.body().getData().getShip() != null) {
                    applyShipping(response.body().getData().getShip());
                } else {
                    detailsBinding.llFreight.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(response.body().getData().getAddress())) {
                    detailsBinding.tvToAddress.setText(response.body().getData().getAddress());
                    // A limit of true or 1 shows the message bar. The button is dimmed and
                    // disabled only if it has a click listener, which bindPresellState sets only
                    // in the started, in-stock state. Otherwise the same check restores white text
                    // and enables the button.
                    if ("true".equals(response.body().getData().getIs_limit()) || "1".equals(response.body().getData().getIs_limit())) {
                        detailsBinding.tvBottomAddressMsg.setText(response.body().getData().getMessage());
                        detailsBinding.llBottomAddressLayout.setVisibility(View.VISIBLE);
                        if (detailsBinding.stvPreSellBottomButton.hasOnClickListeners()) {
                            detailsBinding.stvPreSellBottomButton.setTextColor(Color.parseColor("#5Effffff"));
                            detailsBinding.stvPreSellBottomButton.setEnabled(false);
                        }
                    } else {
                        detailsBinding.llBottomAddressLayout.setVisibility(View.GONE);
                        if (detailsBinding.stvPreSellBottomButton.hasOnClickListeners()) {
                            detailsBinding.stvPreSellBottomButton.setTextColor(Color.parseColor("#ffffff"));
                            detailsBinding.stvPreSellBottomButton.setEnabled(true);
                        }
                    }
                    // The address picker needs login. An existing dialog first gets the current id
                    // and text; otherwise a new dialog is built with them. The dialog is then
                    // shown.
                    detailsBinding.llAddressToArea.setOnClickListener(v -> {
                        if (ensureLoggedIn()) {
                            if (addressLimitDialog != null) {
                                addressLimitDialog.updateSelected(PreSellDetailsActivity.this.addressId, detailsBinding.tvToAddress.getText().toString().trim());
                                if (!addressLimitDialog.getShowsDialog()) {
                                    addressLimitDialog.showDialog(getSupportFragmentManager());
                                }
                            } else {
                                addressLimitDialog = new AddressLimitDialog.Builder()
                                        .setCancelable(true)
                                        .setCurrentText(detailsBinding.tvToAddress.getText().toString().trim())
                                        .setSelectedId(PreSellDetailsActivity.this.addressId)
                                        .build();
                            }
                            addressLimitDialog.showDialog(getSupportFragmentManager());
                        }
                    });
                    // The change-address button reuses the row's click handler.
                    detailsBinding.stvChangeAddress.setOnClickListener(v -> detailsBinding.llAddressToArea.callOnClick());
                } else {
                    detailsBinding.tvToAddress.setText("");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                    detailsBinding.statusView.showContent();
                }
                // The row's visibility follows whether an address text was set.
                boolean empty = TextUtils.isEmpty(detailsBinding.tvToAddress.getText().toString());
                if (empty) {
                    detailsBinding.llAddressToArea.setVisibility(View.GONE);
                } else {
                    detailsBinding.llAddressToArea.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Saves the banner list under data in ImageDate and opens the viewer at the tapped position.
     */
    public final void openPhotoView(List list, Object o, int position) {
        ImageDate.getInstance().save("data", list);
        Intent intent = new Intent(PreSellDetailsActivity.this, PhotoViewActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    private void openMainActivity() {
        Intent intent = new Intent(PreSellDetailsActivity.this, MainActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK, so both flags are set. The event
        // then asks for the home tab, and this page finishes.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        LiveEventBus.get("go_cart_event").post("home");
        finish();
    }

    /**
     * The free-shipping text is optional. The freight row is shown in both cases.
     */
    private void applyShipping(RegionLimitBean.Ship ship) {
        detailsBinding.tvFreightNumber.setText(ship.getPrice());
        boolean freeEmpty = TextUtils.isEmpty(ship.getFree_desc());
        if (freeEmpty) {
            detailsBinding.tvFreightDesc.setVisibility(View.GONE);
        } else {
            detailsBinding.tvFreightDesc.setText(ship.getFree_desc());
            detailsBinding.tvFreightDesc.setVisibility(View.VISIBLE);
        }
        detailsBinding.llFreight.setVisibility(View.VISIBLE);
    }

    /**
     * The badge is created on the cart button the first time the count is positive. Counts above
     * 99 show as 99+, so 120 gives 99+ and 5 gives 5. Zero or a negative count sets an existing
     * badge's number to 0 and creates none.
     */
    private void updateCartBadge(int count) {
        if (count > 0) {
            if (cartBadge == null) {
                cartBadge = new QBadgeView(this).bindTarget(detailsBinding.rlBottomCar);
                cartBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
                cartBadge.setGravityOffset(5, -2, true);
                cartBadge.setBadgePadding(3, true);
                cartBadge.setBadgeBackground(getResources().getDrawable(DrawableIds2.shape_f71111_6dp));
                cartBadge.setBadgeTextColor(Color.parseColor("#ffffff"));
                cartBadge.setBadgeTextSize(10, true);
            }
            cartBadge.setBadgeText(String.valueOf(count > 99 ? "99+" : count));
        } else {
            if (cartBadge != null) {
                cartBadge.setBadgeNumber(0);
            }
        }
    }

    /**
     * Hides the price, pre-sale and promote blocks and shows the unavailable notices and a grey
     * disabled button whose text copies the unavailable label. A deleteFlag of 1 selects the
     * deleted wording; any other value selects the off-shelf wording.
     */
    private void applyOffShelfState(String deleteFlag) {
        detailsBinding.llGroupGeneral.setVisibility(View.GONE);
        detailsBinding.llVip.setVisibility(View.GONE);
        detailsBinding.tvGoodsPricePresell.setVisibility(View.GONE);
        detailsBinding.llPresellLayout.setVisibility(View.GONE);
        detailsBinding.llNotPromote.setVisibility(View.GONE);
        detailsBinding.llIsPromote.setVisibility(View.GONE);
        detailsBinding.tvNoPrice.setVisibility(View.VISIBLE);
        detailsBinding.tvDescBottom.setVisibility(View.VISIBLE);
        detailsBinding.stvGoodsUnableText.setVisibility(View.VISIBLE);
        detailsBinding.viewBottomLine.setVisibility(View.VISIBLE);
        if ("1".equals(deleteFlag)) {
            detailsBinding.tvDescBottom.setText("该商品商家已删除；如有疑问，请联系商家处理！");
            detailsBinding.stvGoodsUnableText.setText("已删除");
        } else {
            detailsBinding.tvDescBottom.setText("该商品已下架，非常抱歉！");
            detailsBinding.stvGoodsUnableText.setText("已下架");
        }
        detailsBinding.stvPreSellBottomButton.setMGradientStartColor(Color.parseColor("#cccccc"));
        detailsBinding.stvPreSellBottomButton.setMGradientEndColor(Color.parseColor("#cccccc"));
        detailsBinding.stvPreSellBottomButton.setTextColor(Color.parseColor("#5Effffff"));
        detailsBinding.stvPreSellBottomButton.setEnabled(false);
        detailsBinding.stvPreSellBottomButton.setText(detailsBinding.stvGoodsUnableText.getText().toString().trim());
    }

    /**
     * Returns early when there are no images and no video; the video argument only affects that
     * check. The banner height is screen width plus 30 dp.
     */
    private void setupBanner(List banners, String video) {
        if (banners.size() <= 0 && TextUtils.isEmpty(video)) {
            return;
        }

        ViewGroup.LayoutParams bannerParentParams = detailsBinding.bannerParent.getLayoutParams();
        bannerParentParams.height = ScreenUtil.dip2px(30) + ScreenUtil.getScreenWidth();
        detailsBinding.bannerParent.setLayoutParams(bannerParentParams);

        detailsBinding.bannerParent.setLayoutParams(bannerParentParams);
        BannerImageAdapter2 bannerImageAdapter2 = new BannerImageAdapter2(banners);
        detailsBinding.banner.setAdapter(bannerImageAdapter2);
        // Registers the banner with this activity's lifecycle.
        detailsBinding.banner.addBannerLifecycleObserver(this);
        CommonUtils.setIndicatorBaseGray(detailsBinding.banner, this);
        // Tapping a banner image opens the full image list at the tapped position.
        detailsBinding.banner.setOnBannerListener((data, position) -> {
            openPhotoView(banners, data, position);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads once after the promote link or login flow has set the flag.
        if (pendingLoginRefresh) {
            pendingLoginRefresh = false;
            requestGoodsDetail(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer and drops ticks already queued on the handler, so no tick touches the
        // views after destroy.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownHandler.removeCallbacksAndMessages(null);
    }

    public final void onRefreshCarNum(Integer num) {
        updateCartBadge(num);
    }

    @Override
    public void onSessionExpired() {
        // Reloads with the loading dialog. Pull-to-refresh and retry also come through here.
        requestGoodsDetail(true);
    }

    @Override
    public void onRequestFailed() {
        // Switches to the no-network view, whose retry button calls onRetryClick.
        detailsBinding.statusView.showNoNetwork();
        skeletonScreen.hide();
    }

    public final void onGoodsDetailLoaded(GoodsDetailBean detailBean) {
    }

    /**
     * 显示骨架屏
     */
    private void showSkeleton() {
        // The first call builds the skeleton over contentView with shimmer off. Later calls show
        // the same instance again.
        if (skeletonScreen == null) {
            skeletonScreen = ViewHelperFactory.forView(detailsBinding.contentView).setLayoutId(LayoutIds.skeleton_activity_good).setShimmerEnabled(false).setDuration(1000).setColor(ColorIds.shimmer_color).setAngle(20).build();
        } else {
            skeletonScreen.show();
        }
    }

    /**
     * Fades in the title and swaps the white toolbar icons for black ones over the first
     * titleScrollThreshold pixels, then moves the side labels according to scroll direction.
     */
    public final void onScrollChanged(ObservableScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY <= titleScrollThreshold) {
            // At scrollY 150, alpha is 0.25: the title shows at 0.25, the white icons at 1 - 0.5 =
            // 0.5 and the black icons at 0. At scrollY 450, alpha is 0.75: white at 0, black at
            // 0.75.
            float alpha = (float) scrollY / titleScrollThreshold;
            detailsBinding.tvTitle.setAlpha(alpha);
            // The title bar itself is clickable only when scrollY is 0, where alpha is exactly 0.
            if (alpha == 0) {
                detailsBinding.titleBar.setClickable(true);
                detailsBinding.tvTitle.setVisibility(View.GONE);
            } else {
                detailsBinding.titleBar.setClickable(false);
                detailsBinding.tvTitle.setVisibility(View.VISIBLE);
            }
            if (alpha < 0.5) {
                detailsBinding.ivWhiteBack.setAlpha(1 - 2 * alpha);
                detailsBinding.ivBlackBack.setAlpha(0);
                detailsBinding.ivWhiteShare.setAlpha(1 - 2 * alpha);
                detailsBinding.ivBlackShare.setAlpha(0);
                detailsBinding.ivWhiteNavigation.setAlpha(1 - 2 * alpha);
                detailsBinding.ivBlackNavigation.setAlpha(0);
            } else {
                detailsBinding.ivWhiteBack.setAlpha(0);
                detailsBinding.ivBlackBack.setAlpha(alpha);
                detailsBinding.ivWhiteShare.setAlpha(0);
                detailsBinding.ivBlackShare.setAlpha(alpha);
                detailsBinding.ivWhiteNavigation.setAlpha(0);
                detailsBinding.ivBlackNavigation.setAlpha(alpha);
            }
        } else {
            detailsBinding.titleBar.setClickable(false);
            detailsBinding.tvTitle.setVisibility(View.VISIBLE);
            detailsBinding.tvTitle.setAlpha(1);
            detailsBinding.ivBlackBack.setAlpha(1);
            detailsBinding.ivWhiteBack.setAlpha(0);
            detailsBinding.ivBlackShare.setAlpha(1);
            detailsBinding.ivWhiteShare.setAlpha(0);
            detailsBinding.ivBlackNavigation.setAlpha(1);
            detailsBinding.ivWhiteNavigation.setAlpha(0);
        }
        // A negative delta means the view scrolled back toward the top, and any set flag triggers
        // a collapse to full width. Otherwise the labels shrink unless both the kefu and share
        // flags are already set; the referrer flag is not checked.
        boolean scrollingDown = scrollY - oldScrollY < 0;
        if (scrollingDown) {
            if (kefuExpanded || shareExpanded) {
                collapseSideButtons();
            }
        } else {
            if (kefuExpanded && shareExpanded) {
                return;
            }
            expandSideButtons();

        }
    }

    /**
     * Clears all three flags and animates the labels to 55 dp and the referrer block to its
     * measured width, over 700 ms.
     */
    private void collapseSideButtons() {
        kefuExpanded = false;
        animateWidth(detailsBinding.tvRightKefuName, ScreenUtil.dip2px(55), 700);
        shareExpanded = false;
        animateWidth(detailsBinding.tvRightShareName, ScreenUtil.dip2px(55), 700);
        recommendedExpanded = false;
        animateWidth(detailsBinding.llRecommendedNameAndId, recommendedWidth, 700);
    }

    /**
     * Sets all three flags and shrinks each element to 1 dp over 500 ms.
     */
    private void expandSideButtons() {
        kefuExpanded = true;
        animateWidth(detailsBinding.tvRightKefuName, ScreenUtil.dip2px(1), 500);
        shareExpanded = true;
        animateWidth(detailsBinding.tvRightShareName, ScreenUtil.dip2px(1), 500);
        recommendedExpanded = true;
        animateWidth(detailsBinding.llRecommendedNameAndId, ScreenUtil.dip2px(1), 500);
    }

    /**
     * startAnimation replaces any animation running on the view, so the last call for a view
     * decides its final width.
     */
    private void animateWidth(View view, int width, long durationMillis) {
        ViewChangeWidthAnimation animation = new ViewChangeWidthAnimation(view, width);
        animation.setDuration(durationMillis);
        view.startAnimation(animation);

    }

    private void toggleSideButtons() {
        if (!sideButtonsExpanded) {
            collapseSideButtons();
        } else {
            expandSideButtons();
        }
    }

    /**
     * Only one timer runs at a time. The first tick fires immediately, then one every 1000 ms,
     * each posting an empty message to countdownHandler.
     */
    private void startCountdownTimer() {
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    countdownHandler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }
    /**
     * Cancels the timer, then reloads with the dialog so the new response sets the next state.
     * When no timer is running, nothing happens and no reload is made.
     */
    private void stopCountdownTimer() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            Log.d(instanceTag, "stop: stop++++++++++++++++");
            requestGoodsDetail(true);
        }
    }
    /**
     * Sets the count and redraws at once, before the timer's first tick.
     */
    private void resetCountdown(int seconds) {
        countdownSeconds = seconds;
        updateCountdownView();
    }
    /**
     * Above 1 second the digits are shown. At 1 or below all digits read 00 and the timer stops,
     * so a count that starts at 2 stops on its first tick.
     */
    private void updateCountdownView() {
        if (countdownSeconds > 1) {
            String[] timeParts = CommonUtils.getLookTime(countdownSeconds, false, true);
            // When the day part is 00, the day block and tip are hidden; otherwise they are shown
            // with the day value.
            boolean hasDays = "00".equals(timeParts[0]);
            if (hasDays) {
                detailsBinding.tvDayDecade.setText(timeParts[0]);
                detailsBinding.llDayLayout.setVisibility(View.GONE);
                detailsBinding.tvDayTipMsg.setVisibility(View.GONE);
            } else {
                detailsBinding.llDayLayout.setVisibility(View.VISIBLE);
                detailsBinding.tvDayDecade.setText(timeParts[0]);
                detailsBinding.tvDayTipMsg.setVisibility(View.VISIBLE);
            }
            detailsBinding.tvHourDecade.setText(timeParts[1]);
            detailsBinding.tvMinuteDecade.setText(timeParts[2]);
            detailsBinding.tvSecondDecade.setText(timeParts[3]);
        } else {
            detailsBinding.tvDayDecade.setText("00");
            detailsBinding.tvHourDecade.setText("00");
            detailsBinding.tvMinuteDecade.setText("00");
            detailsBinding.tvSecondDecade.setText("00");
            stopCountdownTimer();
        }
    }

    /**
     * Exposed to the description page's JavaScript under the name imagelistner.
     */
    public class ImageJsBridge {
        public Context context;

        public ImageJsBridge(Context context) {
            this.context = context;
        }

        /**
         * 打开图片，方法名固定，不可改变
         *
         * @param src
         */
        @JavascriptInterface
        public void openImage(String src) {
            System.out.println(src);
            // Finds the first gallery entry whose URL equals the tapped src. When none matches,
            // the index stays 0 and the viewer opens at the first image.
            int index = 0;
            for (int i = 0; i < galleryImages.size(); i++) {
                if (((GoodsGalleryBean) galleryImages.get(i)).getImg_url().equals(src)) {
                    index = i;
                    break;
                }
            }
            // The whole gallery is saved under data in ImageDate before the viewer starts.
            ImageDate.getInstance().save("data", galleryImages);
            Intent intent = new Intent(PreSellDetailsActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            startActivity(intent);
        }
    }

    /**
     * Keeps JavaScript on at page start and finish, and injects the image-click script once the
     * page has loaded and its img elements exist.
     */
    public class DetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, url);
            injectImageClickScript(webView);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Sets an onclick on every img present at the time of the call, passing its src to openImage.
     * Images added later get no handler.
     */
    private void injectImageClickScript(WebView webView) {

        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()      " +
                "{          window.imagelistner.openImage(this.src);      }  }" +
                "})()");
    }
}
