/*
 * Hosts the web shop inside a fragment. It builds an AgentWeb WebView from the fragment arguments
 * and loads either inline HTML (shop type 1) or a URL carrying app-entry query parameters (type
 * 2). Page scripts call openPage on the bridge, which is routed to native sharing, phone calls,
 * WeChat mini programs, image cropping or plain navigation. Login, logout and payment results
 * arrive over LiveEventBus and lead to cookie and storage wipes, generated-URL reloads or
 * JavaScript callbacks into the page. navigationSerial is bumped whenever a new login or logout
 * flow starts, so late async results from an older flow are dropped. Load errors switch the title
 * bar into a failed state that back presses and reloads later undo, and the host window's
 * status-bar look is saved and restored as the fragment is shown or hidden.
 */
package com.evdania.ddshop.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.goods.GoodsShareBean;
import com.evdania.ddshop.bean.goods.RFQGoodsShareBean;
import com.evdania.ddshop.bean.home.ArticleInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.promote.PromoteUcenterBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.H5TakePhotoAndSaveDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.WebLongImageHelper;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseActivityFragment;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.QrCodeUtils;
import unnamed.RfqShareDialog;
import unnamed.ShareDialog2;
import unnamed.StyleIds;
import unnamed.ViewIds;
import unnamed.WebCookieSync;
import unnamed.WebPageBinding;

/**
 * Almost all state lives in public fields shared by the WebView callbacks, the bus handlers and
 * the lifecycle methods, so changing one flag usually affects several of those paths.
 */
public class WebShopFragment extends BaseActivityFragment {

    public BottomSheetDialog shareDialog;
    public String url;
    public String title;
    public ArticleInfoBean articleInfo;
    public Tencent tencent;
    public IUiListener qqListener;
    public AgentWeb agentWeb;
    public long lastBackTime;
    public ValueCallback valueCallback;
    /**
     * Pending file-chooser callback stored by onShowFileChooser. The picker and activity-result
     * paths hand it a result and then null it, so a later result finds nothing to answer.
     */
    public ValueCallback filePathCallback;
    /**
     * Last URL reported by onPageFinished. Back handling branches on it (shop page vs
     * about:blank), clearHistoryIfRedirected compares against it, and promote shares use it as
     * goods_url.
     */
    public String currentPageUrl = "";
    public WebPageBinding webBinding;
    /**
     * Set by goBackOrFinish. If the next finished page is about:blank, back handling runs again;
     * any other non-handoff finish clears it.
     */
    public boolean pendingBackNavigation;
    /**
     * Starts true so the first onResume after creation skips the login-refresh logic. onPause
     * clears it and handleNewIntent sets it again.
     */
    public boolean resumed = true;
    /**
     * URL from the arguments before app-entry parameters were added; every rebuild (generate,
     * reloadWithAppEnter, loadCurrentPage, clearWebStorage) starts from it.
     */
    public String originalUrl;
    public boolean schemeLoginPending;
    public boolean loading;
    public boolean errorShown;
    /**
     * With 1, url holds an HTML fragment rendered through buildHtmlPage. With 2, url is a real
     * address that gets is_app_enter/appNoLogin parameters, and only type 2 allows the
     * refresh-after-login and reloadWithAppEnter paths.
     */
    public int shopType = 1;
    /**
     * Login state at the last load. onResume compares it with the current state to decide between
     * a refresh and a cookie wipe.
     */
    public boolean wasLoggedIn;
    /**
     * Target URL held while about:blank loads; onPageFinished loads it once the blank page
     * finishes.
     */
    public String pendingUrl;
    /**
     * Asks the next settled page finish to wipe WebView history, so back cannot return to pages
     * from before a login or logout reload.
     */
    public boolean clearHistoryPending;
    /**
     * Set when the fragment asked the host to switch to the cart tab; the next unhide reloads the
     * start page.
     */
    public boolean pendingCartNavigation;
    /**
     * A reload that was requested while the fragment was hidden; onHiddenChanged runs it when the
     * fragment is shown again.
     */
    public boolean pendingResumeAfterHidden;
    /**
     * False for danger-category pages; handleBackPressed then consumes back without navigating.
     */
    public boolean allowWebBack = true;
    /**
     * True while the title bar shows the load-failed state. savedTitleBarVisibility and savedTitle
     * hold what restoreTitleBar puts back.
     */
    public boolean errorTitleShown;
    public int savedTitleBarVisibility;
    public CharSequence savedTitle;
    public boolean showBackButton = false;
    /**
     * Destination used by handleRedirectUrl when back leaves the web content; empty means just
     * finish or return to the cart.
     */
    public String redirectUrl = "";
    public boolean redirectFlow;
    public boolean generateAuthUrl;
    /**
     * Generation counter for login, logout and reload flows. Async callbacks capture it and do
     * nothing if it changed while they waited.
     */
    public int navigationSerial;
    public boolean returnedFromLogin;
    /**
     * Auth cookie version that came with the last generated URL; onResume refreshes when
     * NavigateUtils reports a newer one.
     */
    public long cookieVersion;
    public WebLongImageHelper longImageHelper;
    /**
     * Written by the thumbnail thread and read on the UI thread when sharing, hence volatile; it
     * stays null until the latest request finishes.
     */
    public volatile byte[] shareThumbnail;
    public volatile String shareThumbnailUrl;

    /**
     * Registered in onCreate, because activity-result launchers must be registered before the
     * fragment starts.
     */
    public ActivityResultLauncher fileChooserLauncher;
    /**
     * Last colour passed to setStatusBarState, applied again whenever the fragment is unhidden.
     */
    public Integer savedStatusBarType;
    /**
     * Guards saveWindowStyle so the window look is captured only once before the fragment changes
     * it, and restoreWindowStyle only runs after a save.
     */
    public boolean statusBarSaved;
    public int savedStatusBarColor;
    public Drawable savedBackground;
    public boolean savedLightStatusBars;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_web;
    }

    @Override
    public void initView() {
        // Every subscription uses the fragment as lifecycle owner, so events are delivered only
        // while it is active and the observers are removed with it.
        LiveEventBus.get("schema_to_login", String.class).observe(this, event -> onSchemeLogin(event));
        LiveEventBus.get("705", String.class).observe(this, this::onLoggedIn);
        LiveEventBus.get("logout", String.class).observe(this, event -> onLogout(event));
        LiveEventBus.get("outLogin", String.class).observe(this, event -> onOutLogin(event));
        LiveEventBus.get("login_state_changed", String.class).observe(this, event -> onLoginStateChanged(event)
        );
        LiveEventBus.get("714", String.class).observe(this, this::onWxPaySuccess);
        LiveEventBus.get("715", String.class).observe(this, this::onWxPayFailed);
    }

    @Override
    public void initData() {
        // Only warns when offline; loading below still goes ahead, and confirming the dialog
        // leaves via finishOrReturnToCart.
        if (!CommonUtils.isNetWorkConnected()) {
            new MessageDialog(requireActivity()).build().setCancelable(false).setTitle("您的网络未连接，请刷新后尝试").setCancelable(false).setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishOrReturnToCart();
                }
            }).show();

        }

        // QQ sharing is set up only after the privacy policy has been accepted; otherwise tencent
        // stays null and shareToQQ returns without doing anything.
        boolean needShowPrivacyPolicyDialog = (boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", true);
        if (!needShowPrivacyPolicyDialog)
            //同意隐私政策以后才能初始化
        {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireContext().
                    getApplicationContext());
            qqListener = new IUiListener() {
                @Override
                public void onComplete(Object response) {
                }

                @Override
                public void onError(UiError uiError) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onWarning(int i) {
                }
            };
        }


        // The base class inflates getLayoutId into binding; this cast gives typed access to its
        // views.
        webBinding = (WebPageBinding) binding;

        title = getArguments() == null ? "" : getArguments().getString("web_shop_title", "");
        redirectUrl = getArguments() == null ? "" : getArguments().getString("web_shop_redirect_url", "");
        redirectFlow = getArguments() != null && getArguments().getBoolean("web_shop_redirect_flow", false);
        url = getArguments() == null ? "" : getArguments().getString("web_shop_url", "");
        showBackButton = getArguments() != null && getArguments().getBoolean("web_shop_show_back", false);
        generateAuthUrl = getArguments() != null && getArguments().getBoolean("web_shop_generate_auth_url", false);
        // Status-bar padding is added by hand only when embedded and below API 35; standalone
        // hosts and newer platforms get no padding from this fragment.
        if (!isStandalone() && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyWindowInsets();
        }
        if (!isStandalone()) setStatusBarState(-1);
        // Any missing argument falls back to type 1, which renders url as HTML.
        shopType = getArguments() == null ? 1 :
                getArguments().getInt("web_shop_type", 1);
        if (CommonUtils.isBlank(url)) {
            url = "";
        }
        originalUrl = url;
        wasLoggedIn = PreferencesManger.isLogin();
        // When an auth URL will be generated for a logged-in user, the parameters are added later
        // to the generated URL in generateAndLoadUrl. Otherwise they are added now, for example
        // "page" while logged out becomes "page?is_app_enter=1&appNoLogin=1".
        if (!generateAuthUrl || !PreferencesManger.isLogin()) {
            url = appendAppEnterParams(url, shopType);
        }


        // Covers both the plain and the URL-encoded form of the parameter, so a nested, encoded
        // target URL also disables web back.
        if (url.contains("&danger_category_id=") || url.contains("%3Dform%26danger_category_id%3D")) {
            allowWebBack = false;
        }
        if (CommonUtils.isBlank(title)) {
            title = "";
        }
        // Customer-service chat pages always get a fixed title and a visible title bar, whatever
        // title was passed in.
        if (url.contains("live800.com")) {
            title = "在线客服";
        }
        webBinding.tvTitle.setText(title);
        if (url.contains("live800.com")) {

            webBinding.titleBar.setVisibility(View.VISIBLE);
        }

        // The title bar starts visible only when there is something to show (a title or a
        // requested back button); shop pages hide it again in onPageFinished.
        if (!TextUtils.isEmpty(title) || showBackButton) {
            webBinding.titleBar.setVisibility(View.VISIBLE);
        }
        webBinding.ivBack.setOnClickListener(view -> onBackButtonClick(view));


        (agentWeb = AgentWeb.x(this).Q(webBinding.llContent, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).b(-1, 3).e(AgentWeb.SecurityType.STRICT_CHECK).f(chromeClient).g(createWebViewClient()).c(LayoutIds.custom_error_view, -1).d(DefaultWebClient.OpenOtherPageWays.DISALLOW).b().a().b().a(null)).d();
        // The settings and WebView below come from the agentWeb instance built by the chain above,
        // which uses the shared chromeClient and a fresh WebViewClient from createWebViewClient.
        WebSettings settings = agentWeb.h().c();
        String userAgentString = settings.getUserAgentString();
        // The user-agent suffix lets shop pages detect the app and learn its URL scheme.
        userAgentString = userAgentString + " ddBrowser_android&schema=demomallapp://";
        settings.setUserAgentString(userAgentString);
        WebView webView = agentWeb.q().c();
        // Long-image helper bound to this WebView; tapped images go to openImagePreview.
        longImageHelper = new WebLongImageHelper(requireContext(), webView, imageUrl -> openImagePreview(imageUrl));
        // Type 1 renders the HTML inline; a logged-in auth flow waits for a generated URL; a
        // logged-out auth flow that is embedded wipes cookies first; everything else syncs cookies
        // and loads url directly.
        if (shopType == 1) {
            agentWeb.p().loadDataWithBaseURL(null, buildHtmlPage(url), "text/html", "utf-8", null);
        } else if (generateAuthUrl && PreferencesManger.isLogin()) {
            loadGeneratedUrl();
        } else if (generateAuthUrl && !isStandalone()) {
            clearCookiesAndReload();
        } else {
            WebCookieSync.syncCookies(agentWeb.q().c(), url);
            agentWeb.p().loadUrl(url);
        }
        // The bridge object is passed with the name ddNative; its only @JavascriptInterface method
        // is openPage.
        agentWeb.n().a("ddNative", new WebJsBridge());
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

    }

    /**
     * Generated URLs load through about:blank first, so the new page starts from an empty
     * document.
     */
    public final void loadGeneratedUrl() {
        generateAndLoadUrl(true);
    }

    /**
     * Captures navigationSerial before the async call. If a logout or another login bumps it
     * before the result arrives (serial 3 captured, now 4), both the success and the failure
     * result are ignored.
     */
    public final void generateAndLoadUrl(boolean blankBeforeLoad) {
        int serial = navigationSerial;
        loading = true;
        NavigateUtils.generate(requireContext(), originalUrl, new NavigateUtils.GenerateUrlListener() {
            @Override
            public void onGenerated(String generatedUrl, long version) {
                // A detached fragment or a destroyed web view also drops the result, because
                // loading it would touch released views.
                if (!isAdded() || agentWeb == null || serial != navigationSerial) {
                    return;
                }
                // Stored so that onResume can tell whether the auth cookies have changed since
                // this URL was built.
                cookieVersion = version;
                url = appendAppEnterParams(generatedUrl, 2);
                if (blankBeforeLoad) {
                    loadUrlOrBlank(url);
                } else {
                    loadUrlDirect(url);
                }
            }

            @Override
            public void onGenerateFailed() {
                if (serial != navigationSerial) {
                    return;
                }
                showLoadFailed();
            }
        });
    }

    /**
     * Stops the current load and syncs cookies for the target before loading it; clears pendingUrl
     * so a blank page that is still loading does not redirect afterwards.
     */
    public final void loadUrlDirect(String targetUrl) {
        if (agentWeb == null || TextUtils.isEmpty(targetUrl)) {
            return;
        }
        WebView webView = agentWeb.q().c();
        pendingUrl = null;
        webView.stopLoading();
        WebCookieSync.syncCookies(webView, targetUrl);
        webView.loadUrl(targetUrl);
    }

    // 先切到空白页，待空白页加载完成后再加载目标地址
    public final void loadUrlOrBlank(String targetUrl) {
        // Empty targets and a destroyed web view are ignored.
        if (agentWeb == null || TextUtils.isEmpty(targetUrl)) {
            return;
        }
        WebView webView = agentWeb.q().c();
        // If the view is already on about:blank, no new finish event will come to trigger the
        // handoff, so the target loads now.
        if ("about:blank".equals(webView.getUrl())) {
            pendingUrl = null;
            WebCookieSync.syncCookies(webView, targetUrl);
            webView.loadUrl(targetUrl);
            return;
        }
        pendingUrl = targetUrl;
        webView.stopLoading();
        webView.loadUrl("about:blank");
    }

    /**
     * Copies the promote-share response into the bean ShareDialog2 expects, using currentPageUrl
     * as the goods link rather than a URL from the response.
     */
    private void shareGoodsPromote(GoodsPromoteShareInfoBean shareInfoBean) {
        GoodsShareBean goodsShareBean = new GoodsShareBean();
        goodsShareBean.setGoods_name(shareInfoBean.getGoods_name());
        goodsShareBean.setGoods_thumb(shareInfoBean.getGoods_thumb());
        goodsShareBean.setName(shareInfoBean.getName());
        goodsShareBean.setPortrait(shareInfoBean.getPortrait());
        goodsShareBean.setShop_price(shareInfoBean.getShop_price());
        goodsShareBean.setUnit(shareInfoBean.getUnit());
        goodsShareBean.setTime(shareInfoBean.getTime());
        goodsShareBean.setQrCode(shareInfoBean.getQrCode());
        goodsShareBean.setUrl(shareInfoBean.getUrl());
        goodsShareBean.setTitle(shareInfoBean.getShare_title());
        goodsShareBean.setDesc(shareInfoBean.getShare_desc());
        goodsShareBean.setPrice(shareInfoBean.getPrice());
        goodsShareBean.setIs_promote_good(shareInfoBean.isIs_promote());
        goodsShareBean.setGift_activity_id(shareInfoBean.getGift_activity_id());
        goodsShareBean.setFavourable_activity_id(shareInfoBean.getFavourable_activity_id());
        goodsShareBean.setFavourable_activity_type(shareInfoBean.getFavourable_activity_type());
        goodsShareBean.setGoods_url(currentPageUrl);
        goodsShareBean.setActivity_name(shareInfoBean.getActivity_name());
        goodsShareBean.setApp_logo(shareInfoBean.getApp_logo());
        ShareDialog2.newInstance(goodsShareBean).show(getParentFragmentManager());
    }

    /**
     * The bottom sheet is built once and reused. Each call starts a new thumbnail so it can finish
     * while the user chooses a target, and a reused dialog gets its QR code redrawn for the
     * current share URL.
     */
    private void showShareDialog() {
        prepareShareThumbnail();
        if (shareDialog == null) {
            shareDialog = new BottomSheetDialog(requireActivity(), StyleIds.dialog_bottom_full);
            View contentView = LayoutInflater.from(requireActivity()).inflate(LayoutIds.dialog_share_common_layout, null);
            contentView.findViewById(ViewIds.text_cancel).setOnClickListener(v -> onShareDismissClick(v));
            contentView.findViewById(ViewIds.text_wx).setOnClickListener(v -> onShareWeChatClick(v));
            contentView.findViewById(ViewIds.text_pyq).setOnClickListener(v -> onShareMomentsClick(v));
            contentView.findViewById(ViewIds.text_qq).setOnClickListener(v -> onShareQQClick(v));
            contentView.findViewById(ViewIds.text_copy).setOnClickListener(v -> onShareCopyClick(v));
            contentView.findViewById(ViewIds.text_cancel).setOnClickListener(v -> onShareCancelClick(v));
            contentView.findViewById(ViewIds.text_more).setOnClickListener(v -> onShareMoreClick(v));
            if (articleInfo != null && articleInfo.getShare_data() != null && !TextUtils.isEmpty(articleInfo.getShare_data().getShare_url())) {
                ((ImageFilterView) contentView.findViewById(ViewIds.iv_share_image_xcode1)).setImageBitmap(QrCodeUtils.createQrCode(articleInfo.getShare_data().getShare_url()));
            }

            shareDialog.setContentView(contentView);
            shareDialog.show();
        } else {
            // A second request while the sheet is open changes nothing, not even the QR code.
            if (shareDialog.isShowing()) {
                return;
            }
            if (articleInfo != null && articleInfo.getShare_data() != null && !TextUtils.isEmpty(articleInfo.getShare_data().getShare_url())) {
                ((ImageFilterView) shareDialog.findViewById(ViewIds.iv_share_image_xcode1)).setImageBitmap(QrCodeUtils.createQrCode(articleInfo.getShare_data().getShare_url()));
            }
            shareDialog.show();
        }
    }

    /**
     * Prefers the mini-program HD image and falls back to the logo. It clears shareThumbnail
     * first, so a share made before the new thumbnail is ready sends none rather than the previous
     * one.
     */
    public final void prepareShareThumbnail() {
        if (articleInfo != null && articleInfo.getShare_data() != null) {
            ArticleInfoBean.ShareDataBean share_data = articleInfo.getShare_data();
            String shareThumbnailUrl = share_data.getShare_wechat_mini() == null ? share_data.getLogo() : share_data.getShare_wechat_mini().getHd_image_data();
            this.shareThumbnailUrl = shareThumbnailUrl;
            shareThumbnail = null;
            new Thread(() -> generateShareThumbnail(shareThumbnailUrl)).start();

        }
    }

    /**
     * Runs on a background thread.
     */
    public final void generateShareThumbnail(String logoUrl) {
        byte[] thumbnail = CommonUtils.createShareThumbnail(requireContext().getApplicationContext(), logoUrl);
        // 只保留最近一次请求的缩略图
        if (TextUtils.equals(logoUrl, shareThumbnailUrl)) {
            shareThumbnail = thumbnail;
        }
    }

    /**
     * Sends a web-page share to the given WeChat scene. It assumes articleInfo and its share data
     * are set, which the dialog flows guarantee before the sheet appears.
     */
    private void shareToWeChat(int scene) {
        CommonUtils.shareWeiUrl(requireActivity(), articleInfo.getShare_data().getShare_title(),
                articleInfo.getShare_data().getShare_desc(), articleInfo.getShare_data().getShare_url(), scene, shareThumbnail);
    }

    /**
     * Requires QQ to be installed; share title, logo, description and URL come from the current
     * articleInfo.
     */
    private void shareToQQ() {
        if (tencent == null) {
            return;
        }
        if (!tencent.isQQInstalled(requireActivity())) {
            ToastUtils.show("请安装QQ后再分享商品吧~");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        bundle.putString("title", articleInfo.getShare_data().getShare_title());
        bundle.putString("imageUrl", articleInfo.getShare_data().getLogo());
        bundle.putString("summary", articleInfo.getShare_data().getShare_desc());
        bundle.putString("targetUrl", articleInfo.getShare_data().getShare_url());
        tencent.shareToQQ(requireActivity(), bundle, qqListener);
    }

    /**
     * Created when the fragment is constructed, so it already exists when initData builds
     * agentWeb.
     */
    public WebChromeClient chromeClient = new ChromeClient();

    public final WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Any finish ends loading and records the URL before the branches, so a blank
                // handoff page also updates currentPageUrl.
                loading = false;
                currentPageUrl = url;
                clearHistoryAfterDelay(view, url);
                TLog.i("当前打开的网址是：" + url);
                // Second half of loadUrlOrBlank: once the blank page finishes, the held target
                // gets its cookies and loads.
                if ("about:blank".equals(url) && !TextUtils.isEmpty(pendingUrl)) {
                    String targetUrl = pendingUrl;
                    pendingUrl = null;
                    WebCookieSync.syncCookies(view, targetUrl);
                    view.loadUrl(targetUrl);
                } else if (url.equals("https://e.partner.example/wap/mine/showIndex.do#/")) {
                    finishOrReturnToCart();
                    return;
                } else {
                    // errorShown may already be set by an error callback for this page, so the
                    // finish keeps the failed title instead of restoring it.
                    if (errorShown) {
                        showLoadFailed();
                    } else {
                        restoreTitleBar();
                    }
                    // The shop's own pages draw their own header, so the native title bar is
                    // hidden for them.
                    if (!errorShown && url.contains("demomall")) {
                        webBinding.titleBar.setVisibility(View.GONE);
                    }
                    // A back press that landed on about:blank (for example after the page script
                    // went back past its first page) is resolved natively.
                    if (pendingBackNavigation && "about:blank".equals(currentPageUrl)) {
                        goBackOrFinish();
                    }
                    pendingBackNavigation = false;
                    if (longImageHelper != null) {
                        longImageHelper.injectScanner();
                    }
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new page clears the error flag so that its own finish is judged only by its
                // own errors.
                loading = true;
                errorShown = false;
                if (longImageHelper != null) {
                    longImageHelper.onPageStarted();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures count; errors in images or scripts inside the page
                // leave it as loaded.
                if (request != null && request.isForMainFrame()) {
                    showLoadFailed();
                }
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Only status codes of 400 and above on the main document mark the page as failed.
                if (request != null && request.isForMainFrame() && errorResponse != null
                        && errorResponse.getStatusCode() >= 400) {
                    showLoadFailed();
                }
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The long-image helper may answer the request itself; otherwise the WebView
                // fetches normally.
                if (longImageHelper != null && request != null) {
                    WebResourceResponse response = longImageHelper.intercept(request);
                    if (response != null) {
                        return response;
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }

            // Legacy error callback without a request; it has no main-frame information, so every
            // call marks the page as failed.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showLoadFailed();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        };
    }

    /**
     * Waits 500 ms after the finish because redirects can finish several pages in a row; only the
     * page still shown after the delay clears history.
     */
    public final void clearHistoryAfterDelay(WebView webView, String loadedUrl) {
        if (!clearHistoryPending) {
            return;
        }
        webView.postDelayed(() -> clearHistoryIfRedirected(loadedUrl, webView), 500);
    }

    public final void clearHistoryIfRedirected(String loadedUrl, WebView webView) {
        // Clears only if nothing new started loading and the page is still the one that finished,
        // then disarms. Example: a finish for A schedules a check, the page redirects to B, and
        // the check for A does nothing; B's own check clears history.
        if (clearHistoryPending && !loading && TextUtils.equals(currentPageUrl, loadedUrl)) {
            webView.clearHistory();
            clearHistoryPending = false;
        }
    }

    /**
     * Wraps a body fragment in a page with a device-width viewport allowing zoom from 0.5 to 2.0,
     * and keeps images within the screen width at their own aspect ratio.
     */
    public final String buildHtmlPage(String html) {
        html = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" />" +
                "<style>img{max-width:100% !important;height:auto !important;}</style>" +
                html +
                "</body></html>";
        return html;
    }

    /**
     * Page scripts post a URL-like string; the first path part or a marker substring selects a
     * native action, and anything unmatched is handed to NavigateUtils.navigate.
     */
    public class WebJsBridge {
        @JavascriptInterface
        public void openPage(String url) {
            requireActivity().runOnUiThread(() -> dispatchWebMessage(url));
        }

        public final void dispatchWebMessage(String url) {
            handleWebMessage(url);
        }


        public final void handleWebMessage(String url) {
            Activity activity = getActivity();
            TLog.i("网页传给APP的数据" + (activity == null ? "null" : activity.getClass().getSimpleName()) + ": " + url);
            // Messages of two characters or fewer are ignored.
            if (!TextUtils.isEmpty(url) && url.length() > 2) {
                try {
                    // Only the part before the first '?' is compared with "finish", so
                    // "finish?x=1" also leaves.
                    String[] split = url.split("\\?", 2);
                    String uString = split[0];
                    if (!TextUtils.isEmpty(uString) && uString.equals("finish")) {
                        finishOrReturnToCart();
                        return;
                    } else if (url.contains("/share")) {
                        articleInfo = new ArticleInfoBean();
                        Uri uri = Uri.parse(url);

                        String share_type = uri.getQueryParameter("type");
                        String share_logo = uri.getQueryParameter("logo");
                        if (TextUtils.isEmpty(share_logo)) {
                            share_logo = "" + PreferencesManger.getValue("logo_url", "");
                        }
                        String share_url;
                        // Everything after the last "url=" is taken as is, so a target with its
                        // own query survives undecoded: "x/share?type=2&url=page?b=1&c=2" gives
                        // share_url "page?b=1&c=2".
                        if (url.contains("url=")) {
                            String[] urls = url.split("url=");
                            share_url = urls[urls.length - 1];
                        } else {
                            share_url = uri.getQueryParameter("url");
                        }
                        String share_title = uri.getQueryParameter("share_title");
                        String share_desc = uri.getQueryParameter("desc");

                        // Types 1, 5 and 4 have their own flows and return when their required
                        // data is present; otherwise, as for any other type, control falls through
                        // to the generic link share below.
                        if (!TextUtils.isEmpty(share_type)) {
                            switch (share_type) {
                                case "1"://商品分享
                                    String goodsId = uri.getQueryParameter("goodsId");

                                    // The loading dialog opened here is closed by the promote or
                                    // goods-share callbacks, not here.
                                    if (!TextUtils.isEmpty(goodsId)) {
                                        requireActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                CommonUtils.showLoadingDialog(requireActivity());
                                            }
                                        });
                                        requestPromoteUcenter(goodsId);
                                        return;
                                    }
                                    break;
                                case "5":
                                    if (url.contains("share_wechat_mini_json=")) {
                                        ArticleInfoBean.ShareDataBean shareDataBean = new ArticleInfoBean.ShareDataBean();
                                        shareDataBean.setShare_url(share_url);
                                        shareDataBean.setShare_title(share_title);
                                        shareDataBean.setShare_desc(share_desc);

                                        shareDataBean.setLogo(share_logo);

                                        // A missing or mistyped JSON key throws inside this try,
                                        // so no dialog appears, and the return below still skips
                                        // the generic share.
                                        try {
                                            String share_wechat_mini_json = uri.getQueryParameter("share_wechat_mini_json");
                                            org.json.JSONObject jsonObject = new org.json.JSONObject(share_wechat_mini_json);
                                            ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO shareWechatMiniDTO = new ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO();
                                            shareWechatMiniDTO.setUser_name(jsonObject.getString("user_name"));
                                            shareWechatMiniDTO.setWeb_path_url(jsonObject.getString("web_path_url"));
                                            shareWechatMiniDTO.setPath(jsonObject.getString("path"));
                                            shareWechatMiniDTO.setHd_image_data(jsonObject.getString("hd_image_data"));
                                            shareWechatMiniDTO.setWith_share_ticket(jsonObject.getBoolean("with_share_ticket"));
                                            shareWechatMiniDTO.setMini_program_type(jsonObject.getInt("mini_program_type"));
                                            shareDataBean.setShare_wechat_mini(shareWechatMiniDTO);
                                            articleInfo.setShare_data(shareDataBean);
                                            showShareDialog();
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                        return;
                                    }
                                    break;
                                case "4": //询价分享
                                    String inquiryId = uri.getQueryParameter("inquiry_id");
                                    if (!TextUtils.isEmpty(inquiryId)) {
                                        requireActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                CommonUtils.showLoadingDialog(requireActivity());
                                            }
                                        });
                                        requestInquiryShare(inquiryId);
                                        return;
                                    }
                                    break;
                            }
                        }

                        // Generic share: title and description default to empty, and the logo
                        // falls back to the stored logo_url preference.
                        if (!TextUtils.isEmpty(share_url)) {
                            if (TextUtils.isEmpty(share_title)) {
                                share_title = "";
                            }
                            if (TextUtils.isEmpty(share_desc)) {
                                share_desc = "";
                            }
                            ArticleInfoBean.ShareDataBean shareDataBean = new ArticleInfoBean.ShareDataBean();

                            shareDataBean.setShare_url(share_url);
                            shareDataBean.setShare_title(share_title);
                            shareDataBean.setShare_desc(share_desc);
                            shareDataBean.setLogo(share_logo);
                            articleInfo.setShare_data(shareDataBean);
                            showShareDialog();
                            return;
                        }
                    } else if (url.contains("/setStatusBarColor")) {
                        String color = "";
                        // Only an exact "#RRGGBB" value is applied; "color=#F00" or an eight-digit
                        // value is dropped silently. A message without "color=" falls through to
                        // navigate.
                        if (url.contains("color=")) {
                            String[] strings = url.split("color=");
                            if (strings.length == 2) {
                                color = strings[1];
                            }

                            if (!CommonUtils.isBlank(color) && color.length() == 7 && color.startsWith("#")) {
                                String finalColor = color;
                                requireActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setStatusBarState(Color.parseColor(finalColor));
                                    }
                                });
                                return;
                            }
                            return;
                        }
                    } else if (url.contains("/makeACall")) {
                        String phone = "";
                        // The number is everything after "phone_number=", so it must be the last
                        // parameter; a message without the parameter falls through to navigate.
                        if (url.contains("phone_number=")) {
                            String[] strings = url.split("phone_number=");
                            if (strings.length == 2) {
                                phone = strings[1];
                            }

                            if (!CommonUtils.isBlank(phone)) {
                                String finalPhone = phone;
                                requireActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.callPhone(requireActivity(), finalPhone);
                                    }
                                });
                                return;
                            }
                            return;
                        }
                    } else if (url.contains("/startWXMiniProgram")) {
                        String targetPath = "";
                        // Both parameters must be present. targetPath is taken raw from its first
                        // occurrence to the end, so it must come last; originalId is read as a
                        // decoded query parameter.
                        if (url.contains("originalId=") && url.contains("targetPath=")) {
                            String[] strings = url.split("targetPath=");
                            if (strings.length == 2) {
                                targetPath = strings[1];
                            }

                            Uri uri = Uri.parse(url);
                            String originalId = uri.getQueryParameter("originalId");
                            if (!CommonUtils.isBlank(originalId) && !CommonUtils.isBlank(targetPath)) {
                                CommonUtils.startWXMiniProgram(requireActivity(), originalId, targetPath);
                                return;
                            }
                            return;
                        }
                    } else if (url.contains("/open_picture_dialog")) {
                        // Missing or non-numeric crop sizes make parseInt throw; the error is
                        // printed and the size stays 0.
                        int crop_width = 0;
                        int crop_height = 0;
                        Uri uri = Uri.parse(url);
                        try {
                            crop_width = Integer.parseInt(uri.getQueryParameter("crop_width"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            crop_height = Integer.parseInt(uri.getQueryParameter("crop_height"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String crop_image_url = uri.getQueryParameter("image_url");
                        String crop_image_type = uri.getQueryParameter("image_type");

                        H5TakePhotoAndSaveDialog.show(requireActivity(), new H5TakePhotoAndSaveDialog.ResultCallback() {
                            @Override
                            public void onImagesSelected(List paths) {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onSuccess(String result) {
                                // The crop result is inserted into the call as a JavaScript
                                // expression, so it must already be a valid JS literal.
                                agentWeb.p().loadUrl(String.format("javascript:window.appPictureCropper(%s)", result));
                            }
                        }, crop_width, crop_height, crop_image_url, crop_image_type, true, getParentFragmentManager());
                        return;
                    }
                    // Reached by messages with no matching marker and by markers whose required
                    // parameter is absent.
                    NavigateUtils.navigate(requireActivity(), url);
                } catch (Exception e) {
                    // Any parsing failure above also falls back to plain navigation with the raw
                    // string.
                    NavigateUtils.navigate(requireActivity(), url);
                }
            }

        }
    }

    /**
     * Hands the single image to PhotoViewActivity through the ImageDate store under "data", which
     * must be filled before the activity starts.
     */
    private void openImagePreview(String imageUrl) {
        if (!isAdded() || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        ArrayList<GoodsGalleryBean> imageList = new ArrayList<>();
        imageList.add(new GoodsGalleryBean(false, imageUrl));
        ImageDate.getInstance().save("data", imageList);
        startActivity(new Intent(requireContext(), PhotoViewActivity.class));
    }

    /**
     * 校验分销身份后获取商品分享信息
     *
     * @param goodsId 商品id
     */
    public final void requestPromoteUcenter(String goodsId) {
        // Checks the user's distribution status first; goods share info is requested only when
        // checkPromoteStatus passes.
        HashMap<String, String> map = new HashMap<>();
        OkUtil.postHeaderRequest("https://api.demomall.example/api/app/v3/promote/ucenter", requireActivity(), map, new JsonCallback<ResponseBean<PromoteUcenterBean>>() {

            @Override
            public void onError(Response<ResponseBean<PromoteUcenterBean>> response) {
                // On failure, or when the check fails below, the loading dialog opened by the
                // bridge is closed here; on success it stays open until requestGoodsShare
                // finishes.
                super.onError(response);
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<PromoteUcenterBean>> response) {
                PromoteUcenterBean promoteUcenterBean = response.body().getData();
                if (checkPromoteStatus(promoteUcenterBean)) {
                    requestGoodsShare(goodsId, "1");
                } else {
                    CommonUtils.cancelLoadingDialog();
                }
            }
        });

    }

    /**
     * Fetches inquiry share data; onFinish closes the loading dialog for success and failure
     * alike.
     */
    private void requestInquiryShare(String inquiryId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", inquiryId);
        OkUtil.getHeaderRequest("https://api.demomall.example/api/app/v3/inquiry/shareInfo", requireActivity(), map, new DialogCallback<ResponseBean<RFQGoodsShareBean>>() {

            @Override
            public void onError(Response<ResponseBean<RFQGoodsShareBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                CommonUtils.cancelLoadingDialog();
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<RFQGoodsShareBean>> response) {
                RFQGoodsShareBean shareBean = response.body().getData();
                // The RFQ dialog opens only when the response lists at least one goods item;
                // otherwise nothing is shown.
                if (shareBean != null && shareBean.getGoods() != null && shareBean.getGoods().size() > 0) {
                    RfqShareDialog.newInstance(shareBean).show(getParentFragmentManager());
                }
            }
        });
    }

    /**
     * Checks run in order: no promote info, deactivated account (promote_status "2"), review not
     * passed (check_status "0" or "2"), then expiry. The first failing check shows its dialog and
     * returns false; true means the share may go ahead.
     */
    public final boolean checkPromoteStatus(PromoteUcenterBean promoteBean) {
        if (promoteBean.getPromoteInfo() == null) {
            new MessageDialog(requireActivity()).build().setNegativeButton("暂不需要", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).setPositiveButton("立即申请", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming loads the application page in the WebView.
                    agentWeb.p().loadUrl(promoteBean.getEnter());
                }
            }).setTitle("您还未申请成为" + promoteBean.getPromote_alias() + "。").setCancelable(true).show();
            return false;
        }

        switch (promoteBean.getPromoteInfo().getPromote_status()) {
            case "2":
                new MessageDialog(requireActivity()).build().setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming reloads the fragment's current url.
                        agentWeb.p().loadUrl(url);
                    }
                }).setTitle("您的分销账户状态已停用。").setCancelable(true).show();
                return false;
        }
        String check_status = promoteBean.getPromoteInfo().getCheck_status();
        switch (check_status) {
            case "0":
            case "2":
                new MessageDialog(requireActivity()).build().setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("查看", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agentWeb.p().loadUrl(promoteBean.getEnter());
                    }
                }).setTitle("您的分销申请还未通过审核").setCancelable(true).show();
                return false;
        }

        if (promoteBean.getPromoteInfo().isExpired()) {
            new MessageDialog(requireActivity()).build().setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).setPositiveButton("查看", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agentWeb.p().loadUrl(promoteBean.getEnter());
                }
            }).setTitle("您的分销账户状态已过期").setCancelable(true).show();
            return false;
        }

        return true;
    }

    /**
     * Maps the share type to an endpoint; an unknown type leaves the endpoint empty. The bridge
     * only calls this with "1".
     */
    public final void requestGoodsShare(String goodsId, String type) {
        String api = "";
        switch (type) {
            case "1":
                //分享商品
                api = "https://api.demomall.example/api/app/v3/goods/promoteShareInfo";
                break;
            case "5":
                api = "https://api.demomall.example/api/app/v3/egg/goods_share";
                break;
            default:
                api = "";
                break;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        String finalApi = api;
        OkUtil.postHeaderRequest(finalApi, requireActivity(), map, new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>() {

            @Override
            public void onError(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                // The loading dialog is closed after success and failure alike.
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                GoodsPromoteShareInfoBean shareInfoBean = response.body().getData();
                switch (type) {
                    case "1":
                        shareGoodsPromote(shareInfoBean);
                        break;
                    case "5":
                        // Type 5 builds mini-program share data and needs articleInfo to be
                        // non-null already.
                        ArticleInfoBean.ShareDataBean shareDataBean = new ArticleInfoBean.ShareDataBean();
                        shareDataBean.setShare_url(shareInfoBean.getUrl());
                        shareDataBean.setShare_title(shareInfoBean.getShare_title());
                        shareDataBean.setShare_desc(shareInfoBean.getShare_desc());
                        shareDataBean.setLogo(shareInfoBean.getGoods_thumb());

                        ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO shareWechatMiniDTO = new ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO();
                        shareWechatMiniDTO.setUser_name(shareInfoBean.getShare_wechat_mini().getUser_name());
                        shareWechatMiniDTO.setWeb_path_url(shareInfoBean.getShare_wechat_mini().getWeb_path_url());
                        shareWechatMiniDTO.setPath(shareInfoBean.getShare_wechat_mini().getPath());
                        shareWechatMiniDTO.setHd_image_data(shareInfoBean.getShare_wechat_mini().getHd_image_data());
                        shareWechatMiniDTO.setWith_share_ticket(shareInfoBean.getShare_wechat_mini().isWith_share_ticket());
                        shareWechatMiniDTO.setMini_program_type(Integer.parseInt(shareInfoBean.getShare_wechat_mini().getMini_program_type()));
                        shareDataBean.setShare_wechat_mini(shareWechatMiniDTO);
                        articleInfo.setShare_data(shareDataBean);
                        showShareDialog();
                        break;
                }
            }
        });
    }

    public final void onShareDismissClick(View v) {
        shareDialog.dismiss();
    }

    /**
     * Sends a mini-program card when mini-program data is present, otherwise a web link to a chat.
     * Both JS callbacks then tell the page the share succeeded, without waiting for a WeChat
     * result.
     */
    public final void onShareWeChatClick(View v) {
        if (articleInfo == null || articleInfo.getShare_data() == null ||
                articleInfo.getShare_data().getShare_wechat_mini() == null) {
            shareToWeChat(SendMessageToWX.Req.WXSceneSession);
        } else {
            WXMiniProgramObject miniObject = new WXMiniProgramObject();
            miniObject.webpageUrl = articleInfo.getShare_data().getShare_wechat_mini().getWeb_path_url();
            miniObject.miniprogramType = articleInfo.getShare_data().getShare_wechat_mini().getMini_program_type();
            miniObject.userName = articleInfo.getShare_data().getShare_wechat_mini().getUser_name();
            miniObject.path = articleInfo.getShare_data().getShare_wechat_mini().getPath();
            Context appContext = requireContext().getApplicationContext();
            CommonUtils.shareWeiMiniProgram(
                    appContext,
                    articleInfo.getShare_data().getShare_title(),
                    articleInfo.getShare_data().getShare_desc(),
                    miniObject,
                    shareThumbnail
            );
        }

        agentWeb.p().loadUrl("javascript:window.appShareSuccess()");
        agentWeb.p().loadUrl("javascript:window.appShareAddIntegral()");
        shareDialog.dismiss();
    }

    /**
     * Moments always get a web-link share, even when mini-program data exists.
     */
    public final void onShareMomentsClick(View v) {
        shareToWeChat(SendMessageToWX.Req.WXSceneTimeline);
        agentWeb.p().loadUrl("javascript:window.appShareSuccess()");
        agentWeb.p().loadUrl("javascript:window.appShareAddIntegral()");
        shareDialog.dismiss();
    }

    public final void onShareQQClick(View v) {
        shareToQQ();
        agentWeb.p().loadUrl("javascript:window.appShareSuccess()");
        agentWeb.p().loadUrl("javascript:window.appShareAddIntegral()");
        shareDialog.dismiss();
    }

    /**
     * Copying leaves the sheet open, unlike the other targets.
     */
    public final void onShareCopyClick(View v) {
        CommonUtils.copyClipboard(requireActivity(), articleInfo.getShare_data().getShare_url());
        agentWeb.p().loadUrl("javascript:window.appShareSuccess()");
        agentWeb.p().loadUrl("javascript:window.appShareAddIntegral()");
    }

    /**
     * Tells the page that sharing was cancelled, then closes the sheet.
     */
    public final void onShareCancelClick(View v) {
        agentWeb.p().loadUrl("javascript:window.appCancelShare()");
        shareDialog.dismiss();
    }

    /**
     * The system share sheet opens only when a share URL exists; the sheet closes either way.
     */
    public final void onShareMoreClick(View v) {
        if (articleInfo != null && articleInfo.getShare_data() != null &&
                !TextUtils.isEmpty(articleInfo.getShare_data().getShare_url())) {
            CommonUtils.shareText(requireActivity(), articleInfo.getShare_data().getShare_url());
            agentWeb.p().loadUrl("javascript:window.appShareSuccess()");
            agentWeb.p().loadUrl("javascript:window.appShareAddIntegral()");
        }
        shareDialog.dismiss();
    }

    /**
     * Skipped while a scheme login is in progress, so the user's return from the login screen is
     * not wiped.
     */
    private void onOutLogin(String event) {
        if (!returnedFromLogin) {
            clearCookiesAndReload();
        }
    }

    /**
     * Records that the page sent the user to log in; onResume uses these flags to refresh or wipe
     * when the user comes back.
     */
    private void onSchemeLogin(String event) {
        schemeLoginPending = true;
        returnedFromLogin = true;
        if (!isStandalone()) {
            NavigateUtils.markReturnToWebShopFragmentAfterLogin();
        }
    }

    /**
     * Bumps navigationSerial so that pending generate or reload callbacks from before the login
     * are ignored.
     */
    private void onLoggedIn(String event) {
        if (isStandalone() || !PreferencesManger.isLogin()) {
            return;
        }
        navigationSerial++;
        refreshAfterLogin();
    }

    private void onLogout(String event) {
        clearCookiesAndReload();
    }

    /**
     * Reports success to the page with code 200 through window.wxPayResult.
     */
    private void onWxPaySuccess(String event) {
        JSONObject json = new JSONObject();
        json.put("code", 200);
        json.put("message", "支付成功");
        TLog.i("传给H5的信息：", json.toString());
        agentWeb.p().loadUrl(String.format("javascript:window.wxPayResult(%s)", json.toString()));
    }

    private void onWxPayFailed(String event) {
        // The "weixin_buy_record" event is reported as a cancelled payment; any other event text
        // becomes the message, with code 400.
        String message = "weixin_buy_record".equals(event.toString()) ? "支付取消" : event.toString();
        JSONObject json = new JSONObject();
        json.put("code", 400);
        json.put("message", message);
        TLog.i("传给H5的信息：", json.toString());
        agentWeb.p().loadUrl(String.format("javascript:window.wxPayResult(%s)", json.toString()));
    }

    /**
     * Only a change to logged out wipes cookies; a change to logged in is handled by the separate
     * login event.
     */
    private void onLoginStateChanged(String event) {
        if (PreferencesManger.isLogin()) {
            return;
        }
        clearCookiesAndReload();
    }

    private void onBackButtonClick(View view) {
        goBackOrFinish();
    }

    /**
     * Returns true when back is consumed. It returns false only when no error is shown and the web
     * view is gone, leaving back to the host.
     */
    public boolean handleBackPressed() {
        if (errorShown || errorTitleShown) {
            finishOrReturnToCart();
            return true;
        }
        if (agentWeb == null) {
            return false;
        }
        // Danger-category pages swallow back completely.
        if (!allowWebBack) {
            return true;
        }
        goBackOrFinish();
        return true;
    }

    /**
     * Handles deep links of the form appLoadWebpage?url=…; any "&download=" suffix is cut off
     * first. Example: "…/appLoadWebpage?url=page?x=1&download=1" navigates to "page?x=1".
     */
    public void handleNewIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Marked as resumed so the onResume that follows a new intent skips the login-refresh
        // logic.
        resumed = true;
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        String host = data.getHost();
        TLog.i("示例商城收到跳转请求，goods_id=" + data.getQueryParameter("goods_id"));
        String dataString = data.toString();
        if (dataString.contains("&download=")) {
            String[] split = dataString.split("&download=");
            if (split.length > 0) {
                dataString = split[0];
                if (dataString.contains("appLoadWebpage?url=")) {
                    split = dataString.split("appLoadWebpage\\?url=");
                    if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
                        try {
                            NavigateUtils.navigate(requireActivity(), split[1]);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                return;
            }
        } else if (dataString.contains("appLoadWebpage?url=")) {
            String[] split = dataString.split("appLoadWebpage\\?url=");
            if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
                try {
                    NavigateUtils.navigate(requireActivity(), split[1]);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return;
        }
    }

    /**
     * Both error flags lead straight out, because the failed page has nothing to go back to.
     */
    public final void goBackOrFinish() {
        if (errorShown || errorTitleShown) {
            finishOrReturnToCart();
            return;
        }
        if (agentWeb == null) {
            finishOrReturnToCart();
            return;
        }
        pendingBackNavigation = true;
        // The shop's own pages handle back in their script; pendingBackNavigation lets
        // onPageFinished finish the job if that lands on about:blank.
        if (currentPageUrl.contains("demomall")) {
            agentWeb.p().loadUrl("javascript:window.appBackDDh5()");
            lastBackTime = System.currentTimeMillis();
            return;
        } else if ("about:blank".equals(currentPageUrl)) {
            handleRedirectUrl();
            return;
        }
        lastBackTime = System.currentTimeMillis();
        // Otherwise the agentWeb back call is tried, and redirect handling runs when it returns
        // false.
        if (!agentWeb.c()) {
            handleRedirectUrl();
        }
    }

    /**
     * Scan-login redirects report the scan and leave at once, ignoring the result. Other redirects
     * navigate after 500 ms and then leave.
     */
    public final void handleRedirectUrl() {
        if (TextUtils.isEmpty(redirectUrl)) {
            finishOrReturnToCart();
            return;
        }
        if (redirectUrl.contains("/login?lgToken=")) {
            GlobalRequest.scanToLogin(requireActivity(), redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int requestId, String message) {

                }

                @Override
                public void onFailed(int requestId, String message) {

                }
            });
            finishOrReturnToCart();
            return;
        }
        new Handler().postDelayed(this::navigateRedirectUrl, 500);
    }

    public final void navigateRedirectUrl() {
        NavigateUtils.navigate(requireActivity(), redirectUrl);
        finishOrReturnToCart();
    }

    /**
     * The flags are set even when the fragment is detached, so back handling and onHiddenChanged
     * still see the failure later.
     */
    public final void showLoadFailed() {
        loading = false;
        errorShown = true;
        if (!isAdded() || webBinding == null) {
            return;
        }
        // The title is saved only on the first failure; a second failure would otherwise save the
        // failed title itself.
        if (!errorTitleShown) {
            savedTitleBarVisibility = webBinding.titleBar.getVisibility();
            savedTitle = webBinding.tvTitle.getText();
            errorTitleShown = true;
        }
        webBinding.titleBar.setVisibility(View.VISIBLE);
        webBinding.tvTitle.setText("加载失败");
        // Replaces the back listener set in initData; both lead to goBackOrFinish.
        webBinding.ivBack.setOnClickListener(view -> onTitleBackClick(view));
    }

    public final void onTitleBackClick(View view) {
        goBackOrFinish();
    }

    /**
     * Does nothing unless the failed title is showing, so normal titles set by onReceivedTitle are
     * left alone.
     */
    public final void restoreTitleBar() {
        if (!errorTitleShown || webBinding == null) {
            return;
        }
        webBinding.titleBar.setVisibility(savedTitleBarVisibility);
        webBinding.tvTitle.setText(savedTitle);
        errorTitleShown = false;
    }

    /**
     * Standalone hosts close the activity. When embedded, the host is asked to switch to the cart
     * tab, and pendingCartNavigation makes the next unhide reload the start page.
     */
    public final void finishOrReturnToCart() {
        boolean standalone = getArguments() != null && getArguments().getBoolean("web_shop_standalone", false);
        if (standalone) {
            requireActivity().finish();
            return;
        }
        pendingCartNavigation = true;
        LiveEventBus.get("go_cart_event").post("home");
    }

    public class ChromeClient extends WebChromeClient {
        /**
         * With location already granted, the base implementation handles the prompt. Otherwise a
         * stored flag that records an earlier denial selects a dialog that sends the user to
         * settings instead of asking again.
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            if (XXPermissions.isGranted(requireActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            } else {
                boolean hasShowing = (boolean) PreferencesManger.getValue(Permission.ACCESS_FINE_LOCATION, false) || (boolean) PreferencesManger.getValue(Permission.ACCESS_COARSE_LOCATION, false);
                if (hasShowing) {
                    new MessageDialog(requireActivity()).build().setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用"))).setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等").setCancelable(false).setNegativeButton("取消", new CancelLocationListener(callback, origin)).setPositiveButton("去设置", new GotoSettingsListener()).show();
                } else {
                    new MessageDialog(requireActivity()).build().setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用"))).setMessage("用于更新库存、配送追踪、推荐等").setCancelable(false).setNegativeButton("取消", new CancelLocationListener(callback, origin)).setPositiveButton("确定", new LocationPermissionClickListener(callback, origin)).show();
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            TLog.i("当前打开的网址title是：" + title);
            // Blank and about:blank titles are ignored, so the handoff page does not wipe the
            // shown title.
            if (!TextUtils.isEmpty(title) && !"about:blank".equals(title)) {
                webBinding.tvTitle.setText(title);
            }

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            boolean useCropDialog = false;
            for (int i = 0; i < acceptTypes.length; i++) {
                if (acceptTypes[i].equals("image/*")) {
                    useCropDialog = true;
                    break;
                }
            }
            WebShopFragment.this.filePathCallback = filePathCallback;
            openFileChooserOrCamera(useCropDialog);
            return true;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Redirect flows leave WebView permission requests to the base implementation.
            if (redirectFlow) {
                super.onPermissionRequest(request);
                return;
            }
            // When audio is among the resources, the microphone decision covers the whole request:
            // every requested resource is granted or denied together.
            for (String resource : request.getResources()) {
                if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                    if (XXPermissions.isGranted(requireActivity(), Permission.RECORD_AUDIO)) {
                        request.grant(request.getResources());
                    } else {
                        boolean hasShowing = (boolean) PreferencesManger.getValue(Permission.RECORD_AUDIO, false);
                        if (hasShowing) {
                            new MessageDialog(requireActivity()).build().setTitle(String.format("允许“%s”使用麦克风权限？", PreferencesManger.getValue("shop_name", "应用"))).setMessage("用于语音聊天、语音输入等功能").setCancelable(false).setNegativeButton("取消", new DenyListener(request)).setPositiveButton("去设置", new GotoSettingsDenyListener(request)).show();
                        } else {
                            new MessageDialog(requireActivity()).build().setTitle(String.format("允许“%s”使用麦克风权限？", PreferencesManger.getValue("shop_name", "应用"))).setMessage("用于语音聊天、语音输入等功能").setCancelable(false).setNegativeButton("取消", new CancelAudioListener(request)).setPositiveButton("确定", new AudioPermissionClickListener(request)).show();
                        }
                    }
                    return;
                }
            }
            // Other resources (camera, protected media) go only to the shop's own H5 pages.
            String shopHost = Uri.parse(PreferencesManger.getValue("h5url", "")).getHost();
            if (shopHost != null && shopHost.equalsIgnoreCase(request.getOrigin().getHost())) {
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        }
    }

    public final void openFileChooserOrCamera(boolean useCropDialog) {
        if (useCropDialog) {
            H5TakePhotoAndSaveDialog.show(requireActivity(), new H5TakePhotoAndSaveDialog.ResultCallback() {
                @Override
                public void onImagesSelected(List paths) {
                    // Picked local paths are turned into content URIs, and the callback gets them
                    // all in picking order.
                    if (paths.size() > 0 && filePathCallback != null) {
                        Uri[] results = new Uri[paths.size()];
                        for (int i = 0; i < paths.size(); i++) {
                            results[i] = CommonUtils.filePathToUri(requireActivity(), ((LocalMedia) paths.get(i)).getRealPath());
                        }
                        filePathCallback.onReceiveValue(results);
                        filePathCallback = null;
                    }
                }

                @Override
                public void onCancel() {
                    try {
                        // Cancelling answers the page with null so it can open the chooser again;
                        // the callback field is left set.
                        filePathCallback.onReceiveValue(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(String result) {
                    agentWeb.p().loadUrl(String.format("javascript:window.appPictureCropper(%s)", result));
                }
            }, 0, 0, "", "0", false, getParentFragmentManager());
        } else {
            launchFileChooser();
        }
    }

    /**
     * Redirect flows accept images only; otherwise any openable file type is offered.
     */
    public final void launchFileChooser() {
        String mimeType = redirectFlow ? "image/*" : "*/*";
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        fileChooserLauncher.launch(Intent.createChooser(intent, "Image Chooser"));
    }

    public void registerFileChooser() {
        fileChooserLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // 处理返回结果
                    handleActivityResult(result);
                });

    }


    /**
     * Every result is passed to the QQ SDK first, then to the pending web callback.
     * filePathCallback takes precedence over valueCallback.
     */
    public void handleActivityResult(ActivityResult result) {
        Tencent.onActivityResultData(10000, result.getResultCode(), result.getData(), qqListener);
        if (valueCallback == null && filePathCallback == null) {
            return;
        }
        Uri result1 = (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) ? result.getData().getData() : null;
        if (filePathCallback != null) {
            handleFileChooserResult(10000, result.getResultCode(), result.getData());
            return;
        }
        if (valueCallback != null) {
            valueCallback.onReceiveValue(result1);
            valueCallback = null;
        }
    }

    /**
     * Cancel or empty data answers null. Multi-select results come from clip data, but a non-null
     * data string replaces them with that single URI. The callback is cleared afterwards.
     */
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 10000 || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here meets the rule that launchers exist before the fragment is started.
        registerFileChooser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding gives the window its saved look back; showing captures it again and reapplies the
        // colour from setStatusBarState.
        if (hidden) {
            restoreWindowStyle();
        } else if (savedStatusBarType != null && getActivity() instanceof BasePersonActivity) {
            saveWindowStyle();
            ((BasePersonActivity) getActivity()).setStatusAndNavBarColor(requireActivity(), savedStatusBarType, true);
        }
        // A reload deferred while hidden wins; the cart flag and the error retry are checked only
        // when no deferred reload ran.
        if (!hidden && pendingResumeAfterHidden) {
            pendingResumeAfterHidden = false;
            reloadWithAppEnter();
            return;
        }
        if (!hidden && pendingCartNavigation) {
            pendingCartNavigation = false;
            loadCurrentPage();
        } else if (!hidden && errorShown) {
            reloadIfNeeded();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume after creation and after handleNewIntent; only a resume that
        // follows onPause refreshes.
        if (resumed) {
            return;
        }
        resumed = true;
        // Branch order matters. A login abandoned without logging in just clears the flags. Newer
        // auth cookies regenerate without the blank page. A new login, an error or a deferred
        // reload regenerates through blank. A fresh logout or a deferred reload while logged out
        // wipes cookies.
        if (generateAuthUrl) {
            boolean isLoggedIn = PreferencesManger.isLogin();
            boolean authCookieChanged = NavigateUtils.getWebAuthCookieVersion() > cookieVersion;
            if (!isStandalone() && !isLoggedIn && returnedFromLogin) {
                schemeLoginPending = false;
                returnedFromLogin = false;
            } else if (!isStandalone() && isLoggedIn && authCookieChanged) {
                navigationSerial++;
                refreshAfterLoginOption(false);
            } else if (!isStandalone() && isLoggedIn && (schemeLoginPending
                    || !wasLoggedIn || errorShown || pendingResumeAfterHidden)) {
                navigationSerial++;
                refreshAfterLogin();
            } else if (!isStandalone() && !isLoggedIn && (schemeLoginPending || wasLoggedIn
                    || pendingResumeAfterHidden)) {
                clearCookiesAndReload();
            }
            if (!isStandalone()) {
                NavigateUtils.clearReturnToWebShopFragmentAfterLogin();
            }
        } else if (PreferencesManger.isLogin() && !TextUtils.isEmpty(url)
                && url.contains("is_app_enter=1&appNoLogin=1")) {
            // After logging in outside the auth flow, appNoLogin switches to 0. Example:
            // "p?a=1&is_app_enter=1&appNoLogin=1" becomes "p?a=1", then
            // "p?a=1&is_app_enter=1&appNoLogin=0".
            String newUrl = url
                    .replace("&is_app_enter=1", "")
                    .replace("&is_app_enter=0", "")
                    .replace("&appNoLogin=1", "")
                    .replace("&appNoLogin=0", "");
            url = newUrl + "&is_app_enter=1&appNoLogin=0";
            agentWeb.p().loadUrl(url);
        }
    }

    public final void refreshAfterLogin() {
        refreshAfterLoginOption(true);
    }

    /**
     * Only type-2 shops refresh. All pending flags are reset, and history is cleared after the
     * load so back cannot reach logged-out pages.
     */
    public final void refreshAfterLoginOption(boolean blankBeforeLoad) {
        if (agentWeb == null || shopType != 2) {
            return;
        }
        wasLoggedIn = true;
        returnedFromLogin = false;
        schemeLoginPending = false;
        pendingCartNavigation = false;
        pendingResumeAfterHidden = false;
        pendingUrl = null;
        clearHistoryPending = true;
        errorShown = false;
        if (generateAuthUrl) {
            generateAndLoadUrl(blankBeforeLoad);
        } else {
            loadCurrentPage();
        }
    }

    /**
     * Rebuilds the logged-out entry URL from originalUrl. Example: "p?is_app_enter=0&x=1" loses
     * "is_app_enter=0&" and becomes "p?x=1&is_app_enter=1&appNoLogin=1"; "p?a=1&appNoLogin=0" is
     * trimmed to "p?a=1" before the parameters are added.
     */
    public final void reloadWithAppEnter() {
        if (agentWeb == null || shopType != 2) {
            return;
        }
        wasLoggedIn = false;
        returnedFromLogin = false;
        loading = false;
        errorShown = false;
        schemeLoginPending = false;
        pendingCartNavigation = false;
        clearHistoryPending = true;
        String refreshUrl = originalUrl
                .replaceAll("([?&])is_app_enter=[01](&)?", "$1")
                .replaceAll("([?&])appNoLogin=[01](&)?", "$1")
                .replace("?&", "?")
                .replaceAll("[?&]$", "");
        refreshUrl += refreshUrl.contains("?") ? "&" : "?";
        refreshUrl += "is_app_enter=1&appNoLogin=1";
        url = refreshUrl;
        loadUrlOrBlank(refreshUrl);
    }

    /**
     * Bumps the serial first so that earlier async reloads are dropped. Storage is cleared, and
     * the reload runs only after all cookies are removed and flushed, so the new page loads
     * without old cookies.
     */
    public final void clearCookiesAndReload() {
        if (isStandalone()) {
            return;
        }
        returnedFromLogin = false;
        int serial = ++navigationSerial;
        Runnable reload = () -> reloadIfVisible(serial);
        clearWebStorage();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(value -> {
            cookieManager.flush();
            reload.run();
        });
    }

    /**
     * Ignored if another flow started meanwhile. When hidden, the reload is deferred to
     * onHiddenChanged instead of loading off screen.
     */
    public final void reloadIfVisible(int serial) {
        if (!isAdded() || serial != navigationSerial) {
            return;
        }
        pendingResumeAfterHidden = isHidden();
        if (!pendingResumeAfterHidden) {
            reloadWithAppEnter();
        }
    }

    /**
     * Only type 2 and URLs without either parameter are changed. Example: "p" while logged out
     * becomes "p?is_app_enter=1&appNoLogin=1", and "p?a=1" while logged in becomes
     * "p?a=1&is_app_enter=1&appNoLogin=0".
     */
    public final String appendAppEnterParams(String targetUrl, int type) {
        if (type != 2 || TextUtils.isEmpty(targetUrl) || targetUrl.contains("is_app_enter=")
                || targetUrl.contains("appNoLogin=")) {
            return targetUrl;
        }
        boolean isLoggedIn = PreferencesManger.isLogin();
        targetUrl += targetUrl.contains("?") ? "&" : "?";
        targetUrl += "is_app_enter=1&appNoLogin=" + (isLoggedIn ? "0" : "1");
        return targetUrl;
    }

    /**
     * Starts again from originalUrl rather than the current page, and arms the history clear so
     * earlier pages are dropped.
     */
    public final void loadCurrentPage() {
        if (agentWeb == null) {
            return;
        }
        errorShown = false;
        clearHistoryPending = true;
        if (shopType == 1) {
            url = originalUrl;
            agentWeb.p().loadDataWithBaseURL(null, buildHtmlPage(url), "text/html", "utf-8", null);
            return;
        }
        if (generateAuthUrl && PreferencesManger.isLogin()) {
            loadGeneratedUrl();
            return;
        }
        url = appendAppEnterParams(originalUrl, 2);
        WebCookieSync.syncCookies(agentWeb.q().c(), url);
        agentWeb.p().loadUrl(url);
    }

    /**
     * Retries after an error using the current url; skipped while a load is already running.
     */
    public final void reloadIfNeeded() {
        if (agentWeb == null || loading) {
            return;
        }
        errorShown = false;
        if (shopType == 1) {
            agentWeb.p().loadDataWithBaseURL(null, buildHtmlPage(url), "text/html", "utf-8", null);
            return;
        }
        if (generateAuthUrl && PreferencesManger.isLogin()) {
            loadGeneratedUrl();
            return;
        }
        agentWeb.p().loadUrl(url);
    }

    /**
     * Deletes stored web data for the start URL's scheme and host, for example "https" plus the
     * shop host, and then clears local and session storage of the page currently shown. A URL
     * without scheme or host skips the first step.
     */
    public final void clearWebStorage() {
        try {
            Uri originalUri = Uri.parse(originalUrl);
            if (!TextUtils.isEmpty(originalUri.getScheme()) && !TextUtils.isEmpty(originalUri.getAuthority())) {
                String origin = originalUri.getScheme() + "://" + originalUri.getAuthority();
                WebStorage.getInstance().deleteOrigin(origin);
            }
        } catch (Exception ex) {
            TLog.e("清理网页本地登录状态失败：" + ex.getMessage());
        }
        if (agentWeb == null) {
            return;
        }
        WebView webView = agentWeb.q().c();
        webView.stopLoading();
        webView.evaluateJavascript(
                "javascript:(function(){try{window.localStorage.clear();window.sessionStorage.clear();}catch(e){}})()",
                null
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    public final boolean isStandalone() {
        return getArguments() != null && getArguments().getBoolean("web_shop_standalone", false);
    }

    /**
     * Keeps the padding taken at set-up and adds the status-bar height to it each time, so
     * repeated inset passes do not add up: with top 0 and a 24 px bar, the padding stays 24 rather
     * than growing to 48.
     */
    public final void applyWindowInsets() {
        View content = webBinding.llParent;
        int left = content.getPaddingLeft();
        int top = content.getPaddingTop();
        int right = content.getPaddingRight();
        int bottom = content.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
            WindowInsetsCompat currentInsets = ViewCompat.getRootWindowInsets(view);
            Insets bars = (currentInsets == null ? insets : currentInsets)
                    .getInsets(WindowInsetsCompat.Type.statusBars());
            view.setPadding(left, top + bars.top, right, bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(content);
    }

    /**
     * The colour is always remembered but applied only when standalone or visible; a hidden
     * fragment gets it applied in onHiddenChanged.
     */
    public final void setStatusBarState(int color) {
        if (!(getActivity() instanceof BasePersonActivity)) {
            return;
        }
        savedStatusBarType = color;
        if (isStandalone() || !isHidden()) {
            saveWindowStyle();
            ((BasePersonActivity) getActivity()).setStatusAndNavBarColor(requireActivity(), color, true);
        }
    }

    /**
     * Captures the window colour, background and light-bar flag only once per shown period, so a
     * second call cannot capture this fragment's own colours as the originals.
     */
    public final void saveWindowStyle() {
        if (isStandalone() || statusBarSaved || getActivity() == null) {
            return;
        }
        statusBarSaved = true;
        savedStatusBarColor = requireActivity().getWindow().getStatusBarColor();
        savedBackground = requireActivity().getWindow().getDecorView().getBackground();
        savedLightStatusBars = WindowCompat
                .getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView())
                .isAppearanceLightStatusBars();
    }

    /**
     * Undoes saveWindowStyle and allows the next save; standalone hosts keep whatever the fragment
     * set.
     */
    public final void restoreWindowStyle() {
        if (isStandalone() || !statusBarSaved || getActivity() == null) {
            return;
        }
        requireActivity().getWindow().setStatusBarColor(savedStatusBarColor);
        requireActivity().getWindow().setBackgroundDrawable(savedBackground);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(
                requireActivity().getWindow(),
                requireActivity().getWindow().getDecorView()
        );
        controller.setAppearanceLightStatusBars(savedLightStatusBars);
        statusBarSaved = false;
    }

    @Override
    public void onDestroyView() {
        // The window look is restored and the long-image helper released before the web view is
        // destroyed, since the helper was built on it.
        restoreWindowStyle();
        errorTitleShown = false;
        savedTitle = null;
        if (longImageHelper != null) {
            longImageHelper.destroy();
            longImageHelper = null;
        }
        if (agentWeb != null) {
            agentWeb.r().onDestroy();
            agentWeb = null;
        }
        PreferencesManger.saveValue("enter_chat_activity", "false");
        super.onDestroyView();
    }

    /**
     * Sends the user to the app's permission settings; the pending request is not answered.
     */
    public class GotoSettingsListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            PermissionUtil.gotoPermissionSettings(requireActivity());
        }
    }

    /**
     * Opens settings and denies the pending web request at once; a later grant only helps the next
     * request.
     */
    public class GotoSettingsDenyListener implements OnClickListener {
        private final PermissionRequest request;

        GotoSettingsDenyListener(PermissionRequest request) {
            this.request = request;
        }

        @Override
        public void onClick(View v) {
            PermissionUtil.gotoPermissionSettings(requireActivity());
            request.deny();
        }
    }

    /**
     * Asks for the microphone at runtime; the nested callback answers the web request.
     */
    public class AudioPermissionClickListener implements OnClickListener {
        private final PermissionRequest request;

        AudioPermissionClickListener(PermissionRequest permission) {
            request = permission;
        }

        @Override
        public void onClick(View v) {
            XXPermissions.with(requireActivity()).permission(Permission.RECORD_AUDIO).request(new AudioPermissionCallback());
        }

        public class AudioPermissionCallback implements OnPermissionCallback {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A grant clears the stored denial flag so the next prompt asks directly; a
                // partial grant counts as a denial.
                if (all) {
                    request.grant(request.getResources());
                    PreferencesManger.saveValue(Permission.RECORD_AUDIO, false);
                } else {
                    request.deny();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Records the denial so later requests show the go-to-settings dialog.
                request.deny();
                PreferencesManger.saveValue(Permission.RECORD_AUDIO, true);
            }
        }
    }

    /**
     * Answers the geolocation prompt with no access and does not remember the answer.
     */
    public class CancelLocationListener implements OnClickListener {
        private final GeolocationPermissions.Callback callback;
        private final String origin;

        CancelLocationListener(GeolocationPermissions.Callback callback, String origin) {
            this.callback = callback;
            this.origin = origin;
        }

        @Override
        public void onClick(View v) {
            callback.invoke(origin, false, false);
        }
    }

    public class CancelAudioListener implements OnClickListener {
        private final PermissionRequest request;

        CancelAudioListener(PermissionRequest permission) {
            request = permission;
        }

        @Override
        public void onClick(View v) {
            request.deny();
        }
    }

    /**
     * Asks for coarse and fine location at runtime; the nested callback answers the page.
     */
    public class LocationPermissionClickListener implements OnClickListener {
        private final GeolocationPermissions.Callback callback;
        private final String origin;

        LocationPermissionClickListener(GeolocationPermissions.Callback callback, String origin) {
            this.callback = callback;
            this.origin = origin;
        }

        @Override
        public void onClick(View v) {
            XXPermissions.with(requireActivity()).permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION).request(new LocationPermissionCallback());
        }

        public class LocationPermissionCallback implements OnPermissionCallback {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Any grant allows location and asks WebView to remember it, and both denial flags
                // are cleared.
                callback.invoke(origin, true, true);
                PreferencesManger.saveValue(Permission.ACCESS_COARSE_LOCATION, false);
                PreferencesManger.saveValue(Permission.ACCESS_FINE_LOCATION, false);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // A denial of either permission sets the other one's flag; the prompt reads the
                // two flags with OR, so either leads to the settings dialog next time.
                callback.invoke(origin, false, false);
                for (String permission : permissions) {
                    switch (permission) {
                        case Permission.ACCESS_FINE_LOCATION:
                            PreferencesManger.saveValue(Permission.ACCESS_COARSE_LOCATION, true);
                            break;
                        case Permission.ACCESS_COARSE_LOCATION:
                            PreferencesManger.saveValue(Permission.ACCESS_FINE_LOCATION, true);
                            break;
                    }
                }
            }
        }
    }

    public class CancelClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

    public class DenyListener implements OnClickListener {
        private final PermissionRequest request;

        DenyListener(PermissionRequest request) {
            this.request = request;
        }

        @Override
        public void onClick(View v) {
            request.deny();
        }
    }

    /**
     * The factory never sets web_shop_generate_auth_url, so fragments created here always load
     * without generated auth URLs.
     */
    public static WebShopFragment newInstance(String url, int type, String title, boolean canBack, String redirectUrl, boolean redirectFlow, boolean standalone) {
        WebShopFragment WebShopFragment = new WebShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("web_shop_url", url);
        bundle.putInt("web_shop_type", type);
        bundle.putString("web_shop_title", title);
        bundle.putBoolean("web_shop_show_back", canBack);
        bundle.putString("web_shop_redirect_url", redirectUrl);
        bundle.putBoolean("web_shop_redirect_flow", redirectFlow);
        bundle.putBoolean("web_shop_standalone", standalone);
        WebShopFragment.setArguments(bundle);
        return WebShopFragment;
    }

}
