/*
 * Shows one points-mall product by reading a goods id from the launching intent or deep-link URI
 * and requesting that product from the server. requestGoodsDetail is the only loader:
 * initIntentData, pull-to-refresh and onSessionExpired all call it. Its success path runs
 * setupBanner, bindDetail, skeleton hiding and setupShareData, in that order. bindDetail stores
 * detailBean and selectedSkuId, which the spec row, the buy bottom sheet and onSkuSelected later
 * read and rewrite. The buy button's tag (0, 1 or 2) carries the purchase state from bindDetail to
 * the click handlers, and the scroll listener cross-fades the white and black title bar icon sets.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.integralmall.IntegralShopDetailBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.integralmall.IntegralShopDetailBottomSheetDialogFragment;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import unnamed.MessageDialog;
import unnamed.ColorIds;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.Dimens;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;
import unnamed.GoodsDetailBindingBase;
import unnamed.ViewIds4;
import unnamed.DrawableIds2;
import unnamed.DrawableIds3;
import unnamed.ShareDialog;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ColorRes3;

/**
 * @describe 积分商品详情
 */
public class IntegralShopDetailActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class binding, assigned in initIntentData before the skeleton,
     * listeners and request there use any view.
     */
    public GoodsDetailBindingBase binding;

    /**
     * Latest detail from the server; null until the first successful request, so the spec, buy and
     * share paths depend on a load having finished.
     */
    public IntegralShopDetailBean detailBean;
    /**
     * Thumbnail URLs fed to the banner; cleared and refilled on each successful load.
     */
    public List<String> imageUrls = new ArrayList<>();
    /**
     * Sent as the goods_id request parameter; stays empty when the intent has neither a goods_id
     * extra nor a launching URI.
     */
    public String goodsId = "";
    public SkeletonScreen skeletonScreen;

    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque; see
     * onScrollChanged.
     */
    public int scrollThreshold = 200;  // 限定滑动高度 可自定义
    /**
     * 只在第一次加载详情时上报浏览事件 所以记录一下
     */
    public boolean firstLoad = true;
    /**
     * Image URLs parsed from the HTML description in document order; the JS bridge looks up a
     * tapped image's index here before opening the photo viewer.
     */
    public List<GoodsGalleryBean> galleryImages = new ArrayList<>();
    /**
     * Chosen SKU id, seeded from the server's default sku in bindDetail and replaced by
     * onSkuSelected; a non-empty value switches the spec row to its '已选：' form.
     */
    public String selectedSkuId;
    /**
     * Built once from the first successful response; later refreshes keep this copy because
     * setupShareData does nothing while it is non-null.
     */
    public GoodsPromoteShareInfoBean shareInfo;
    /**
     * Passed as the source argument of the goods-detail view analytics event.
     */
    public String pageSource;

    @Override
    public void initView() {

        // Buy button click; onBugClick acts only when bindDetail has tagged the button as
        // purchasable.
        binding.llBug.setOnClickListener(view -> {
            onBugClick(view);
        });
    }

    @Override
    public void initIntentData() {
        // Cast first, because the skeleton, the listeners and the request callbacks below all go
        // through the typed binding.
        binding = (GoodsDetailBindingBase) super.binding;
        // Status bar and navigation bar styling is applied only below API level 35.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes3.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true).init();

        }
        // An explicit goods_id extra wins; otherwise the id comes from the query of a deep-link
        // URI such as ...?goods_id=123. If the URI lacks that parameter, getQueryParameter returns
        // null and goodsId becomes null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("goods_id")) {
                goodsId = getIntent().getStringExtra("goods_id");
            } else {
                if (getIntent().getData() != null) {
                    goodsId = getIntent().getData().getQueryParameter("goods_id");
                }
            }
        }
        //骨架屏
        skeletonScreen = ViewHelperFactory.forView(binding.llGoodsDetailsLayout)
                .setLayoutId(LayoutIds.skeleton_activity_integralshop_good)
                .setShimmerEnabled(false)//关闭闪光动画
                .setDuration(1000)//设置骨架屏闪光动画的持续时间
                .setColor(ColorIds.shimmer_color)//设置颜色
                .setAngle(20)//闪光角度
                .build();


        // 请求商品详情
        requestGoodsDetail();

        // Listeners are attached after the request is sent; the response arrives asynchronously,
        // so the skeleton built above is already in place for the callbacks to hide.
        setupClickListeners();

        // The status view starts hidden; in the code here, only a 406 error from the detail
        // request reveals it.
        binding.statusView.setVisibility(View.GONE);
        // The bottom share button is hidden here; setupShareData only attaches its listener, while
        // the title bar share icons open the dialog directly.
        binding.llShare2.setVisibility(View.GONE);  // 隐藏分享按钮
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_integral_shop_detail_layout;
    }

    /**
     * 加载图片资源
     */
    private void setupBanner(List<IntegralShopDetailBean.GoodsInfoBean.GoodsGalleryBean> gallery) {

        // Cleared first so a refresh replaces the banner images rather than appending; one URL per
        // gallery entry, in server order.
        imageUrls.clear();
        for (int i = 0; i < gallery.size(); i++) {
            imageUrls.add(gallery.get(i).getThumb_url());
        }
        //set data
        binding.banner.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setImageUrls(imageUrls)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void loadImages(Context context, String image, ImageView imageView) {
                        // Each banner page loads its URL through the app's Glide wrapper.
                        GlideEngine.loadUrlImage(context, image, imageView);
                    }

                    @Override
                    public void loadGifs(String image, GifImageView imageView, ImageView.ScaleType scaleType) {

                    }
                })
                .setBannerTypes(5)
                //设置指示器位置（当banner模式中有指示器时）
                .setIndicatorGravity(1)
                .setDelay(3000)
                // 点击监听
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onBannerDragging(int index) {
                    }

                    @Override
                    public void onBannerIdle(int index) {
                    }

                    @Override
                    public void onBannerClick(int index) {
                    }

                    @Override
                    public void onPageChanged(int index) {

                    }
                }).setUpIndicators(DrawableIds3.lv_ic_selected, DrawableIds3.lv_ic_unselected)
                .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .isAutoPlay(true)//设置是否自动轮播
                .start();
        // 设置 ViewOutlineProvider 以裁剪 Banner 为圆角矩形
        binding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // A corner radius of 0 makes the outline a plain rectangle the size of the banner,
                // so the clip only trims content drawn outside the view bounds.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0 /*cornerRadius*/);
            }
        });
        // 启用裁剪
        binding.banner.setClipToOutline(true);

    }

    /**
     * Shows no toast; for code 10010 it sends the goods-detail view event with id, name, page
     * source, money price and points. It does this only once a detail with goods info has loaded,
     * and bindDetail calls it a single time through firstLoad.
     */
    @Override
    public void showToastRes(int code) {
        if (detailBean != null && detailBean.getGoods_info() != null) {
            if (code == 10010) {
                VolcanoUtils.appLogIntegralGoodsDetailViewEvent(detailBean.getGoods_info().getGoods_id(),
                        detailBean.getGoods_info().getGoods_name(),
                        "",
                        pageSource,
                        detailBean.getGoods_info().getIntegral_money(),
                        detailBean.getGoods_info().getIntegral_num());
            }
        }
    }

    private void onBugClick(View view) {
        // Tag 1 marks '立即兑换' or '立即购买'. Tag 0 (sold out), tag 2 (not enough points) and an
        // untagged button do nothing. Comparing through Integer.valueOf(1).equals avoids unboxing
        // a null tag.
        if (Integer.valueOf(1).equals(binding.llBug.getTag())) {
            showBuyDialog(false);
        }
    }

    /**
     * Exposed to page JavaScript as 'imagelistner' by loadDetailHtml; the injected click script
     * calls openImage with the tapped image's src.
     */
    public class ImageJsBridge {

        public Context context;

        public ImageJsBridge(Context context) {
            this.context = context;
        }

        /**
         * As a JavascriptInterface method, this is called on the WebView's JavaScript bridge
         * thread, not the main thread.
         */
        @JavascriptInterface
        public void openImage(String img) {
            System.out.println(img);

            // Matching is exact string equality against the URLs parsed from the HTML, and the
            // index defaults to 0. An src not found in galleryImages therefore opens the viewer at
            // the first image.
            int index = 0;
            for (int i = 0; i < galleryImages.size(); i++) {
                if (galleryImages.get(i).getImg_url().equals(img)) {
                    index = i;
                    break;
                }
            }
            // The whole list is handed over through the ImageDate singleton under the key 'data';
            // only the start index travels as an intent extra.
            ImageDate.getInstance().save("data", galleryImages);
            Intent intent = new Intent(IntegralShopDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            startActivity(intent);
        }

    }

    /**
     * Runs after each page finish and attaches an onclick to every img present at that moment,
     * calling window.imagelistner.openImage(src). Images added to the DOM later get no handler.
     */
    private void injectImageClickScript(WebView webView) {
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }


    /**
     * Installed on each description WebView; enables JavaScript at page start and finish, injects
     * the image click script once the page finishes, and stops navigation to about:blank.
     */
    public class DetailWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // 页面加载完成后执行
            injectImageClickScript(view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels loading about:blank and leaves the current content in place;
            // any other URL gets the default handling.
            if ("about:blank".equals(url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * 获取商品详情数据
     */
    private void requestGoodsDetail() {

        // Hidden at the start of every request so an earlier 406 empty state does not stay over
        // fresh content.
        binding.statusView.setVisibility(View.GONE);

        HashMap<String, String> params = new HashMap<>();
        // goodsId may be empty or null here; it is sent as is.
        params.put("goods_id", goodsId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integration/goods", IntegralShopDetailActivity.this, params, new DialogCallback<ResponseBean<IntegralShopDetailBean>>(this) {

            @Override
            public void onError(Response<ResponseBean<IntegralShopDetailBean>> response) {
                // Ends the pull-to-refresh spinner; the success path does the same.
                binding.refreshLayout.finishRefresh();
                try {
                    // The exception is cast to MyException, so any other type, or a missing error
                    // bean, throws inside the try and falls back to the base callback's onError. A
                    // blank message shows nothing beyond ending the refresh.
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        // Code 406 shows the server message as an in-page empty state and makes
                        // the title opaque, since no scroll will fade it in. Any other code shows
                        // a non-cancelable dialog whose confirm button closes the activity.
                        if (406 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            binding.statusView.setVisibility(View.VISIBLE);
                            binding.statusView.showEmpty(((MyException) response.getException()).getErrorBean().getMessage());
                            // 关闭骨架屏
                            if (skeletonScreen != null) {
                                skeletonScreen.hide();
                            }
                            //设置标题不透明
                            binding.tvTitleText.setAlpha(1.0f);
                        } else {
                            MessageDialog dialog = new MessageDialog(IntegralShopDetailActivity.this);
                            dialog.build()
                                    .setPositiveButton("确定", v -> finish())
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }

            }


            @Override
            public void onSuccess(Response<ResponseBean<IntegralShopDetailBean>> response) {
                // Order matters: the banner and bindDetail fill the views before the skeleton is
                // hidden, and setupShareData runs last on the same response.
                binding.refreshLayout.finishRefresh();
                setupBanner(response.body().getData().getGoods_info().getGoods_gallery());
                // 绑定商品信息
                bindDetail(response.body().getData());
                // 关闭骨架屏
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                setupShareData(response.body().getData());

            }

        });

    }


    /**
     * 绑定商品详情到视图
     */
    public final void bindDetail(IntegralShopDetailBean detail) {
        // Stored first because updateSpecification and the spec text helpers read detailBean, not
        // the parameter.
        this.detailBean = detail;

        // The server's default SKU becomes the current selection; without one, selectedSkuId keeps
        // its previous value.
        if (detailBean.getSku_param_list() != null && detailBean.getSku_param_list().getSku() != null) {
            selectedSkuId = detailBean.getSku_param_list().getSku().getId();
        }
        //商品规格数据
        if (detailBean.getSku_param_list() != null && detailBean.getSku_param_list().getParam() != null && detailBean.getSku_param_list().getParam().size() > 0) {
            updateSpecification();
        } else {
            binding.llGoodsSpecification.setOnClickListener(null);
            binding.llGoodsSpecification.setVisibility(View.GONE);
        }
        //商品价格
        if (detail.getGoods_info().getIntegral_num() == null || detail.getGoods_info().getIntegral_num().equals("0")) {
            binding.llIntegralNum.setVisibility(View.GONE);
            binding.tvShopPricePlus.setVisibility(View.GONE);
            binding.tvShopPriceUnit.setText("¥");
            String[] splitPrice = (detail.getGoods_info().getIntegral_money() == null ? "" : detail.getGoods_info().getIntegral_money()).split("\\.");
            binding.tvShopPrice.setText(String.format("%s.", splitPrice[0]));
            //当前售卖商品
            binding.tvShopPriceEnd.setText((splitPrice.length > 1 ? splitPrice[1] : "00") +
                    (TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : "/" + detail.getGoods_info().getUnit()));

        } else {
            //加号
            if (!TextUtils.isEmpty(detail.getGoods_info().getIntegral_money()) &&
                    !detail.getGoods_info().getIntegral_money().equals("0.00") &&
                    !detail.getGoods_info().getIntegral_money().equals("0")) {
                // Points plus money, reached when money is non-empty and not '0' or '0.00' and
                // points are non-zero. For example, points '100' with money '9.90' show '100',
                // '积分', '+', '¥', '9.' and '90'.
                if ((!detail.getGoods_info().getIntegral_money().equals("0") || !detail.getGoods_info().getIntegral_money().equals("0.00"))
                        && !detail.getGoods_info().getIntegral_num().equals("0")) {
                    //展示积分数量
                    binding.llIntegralNum.setVisibility(View.VISIBLE);

                    //展示积分金额
                    binding.llShopPrice.setVisibility(View.VISIBLE);
                    //积分
                    binding.tvIntegralNum.setText(String.valueOf(detail.getGoods_info().getIntegral_num()));
                    //积分单位
                    binding.tvIntegralNumUnit.setText("积分");
                    //加号
                    binding.tvShopPricePlus.setText("+");
                    //单位
                    binding.tvShopPriceUnit.setText("¥");
                    String[] splitPrice = detail.getGoods_info().getIntegral_money().split("\\.");
                    //金额
                    binding.tvShopPrice.setText(String.format("%s.", splitPrice[0]));
                    //当前售卖商品
                    binding.tvShopPriceEnd.setText((splitPrice.length > 1 ? splitPrice[1] : "00") +
                            (TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : "/" +
                                    detail.getGoods_info().getUnit()));

                }

            } else {
                // Points-only branch, taken when money is empty, '0' or '0.00'. The unit, if any,
                // follows 积分, so '500' with unit 'kg' shows '500' and '积分/kg'.
                binding.tvShopPricePlus.setVisibility(View.VISIBLE);
                //单位
                binding.tvShopPriceUnit.setVisibility(View.VISIBLE);
                //金额
                binding.tvShopPrice.setVisibility(View.VISIBLE);
                binding.tvIntegralNum.setText(String.valueOf(detail.getGoods_info().getIntegral_num()));
                binding.tvIntegralNumUnit.setText("积分" + (TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : "/" +
                        detail.getGoods_info().getUnit()));
            }

        }
        //商品名称
        binding.tvGoodsName.setText(detail.getGoods_info().getGoods_name());
        //商品库存
        Double lowStockThreshold = 20.0;
        // Stock wording by count, each test going through CommonUtils.isGreaterThan: above 50
        // shows '库存充裕', above 20 shows '库存紧张', above 0 shows the number with its unit, and
        // anything else shows '无货'. For example 60 → 库存充裕, 30 → 库存紧张, 8 with unit 'kg' → '8kg', 0
        // → 无货.
        Double highStockThreshold = 50.0;
        try {
            String goodsNumber = detail.getGoods_info().getGoods_number();
            double goodsNumberDouble = Double.parseDouble(goodsNumber);

            if (CommonUtils.isGreaterThan(goodsNumberDouble, highStockThreshold)) {
                binding.tvGoodsNumber.setText("库存充裕");
            } else if (CommonUtils.isGreaterThan(goodsNumberDouble, lowStockThreshold) &&
                    !CommonUtils.isGreaterThan(goodsNumberDouble, highStockThreshold)) {
                binding.tvGoodsNumber.setText("库存紧张");
            } else if (CommonUtils.isGreaterThan(goodsNumberDouble, 0.0) && !CommonUtils.isGreaterThan(goodsNumberDouble, lowStockThreshold)) {
                // 显示实际数量
                binding.tvGoodsNumber.setText(String.format("%s%s", detail.getGoods_info().getGoods_number(), TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : detail.getGoods_info().getUnit()));
            } else {
                binding.tvGoodsNumber.setText("无货");
            }
        } catch (Exception e) {
            // A count that does not parse as a number, such as '10+', falls back to the raw text
            // followed by the unit.
            e.printStackTrace();
            //显示实际数量
            binding.tvGoodsNumber.setText(String.format("%s%s", detail.getGoods_info().getGoods_number(), !TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? detail.getGoods_info().getUnit() : ""));
        }

        //详细信息
        List<WebView> oldWebViews = new ArrayList<>();
        // WebViews are collected before removeAllViews and destroyed only after they are detached.
        // Each bind then adds one fresh WebView, so a refresh does not stack descriptions.
        for (int i = 0; i < binding.llDetailsContainer.getChildCount(); i++) {
            View child = binding.llDetailsContainer.getChildAt(i);
            if (child instanceof WebView) {
                oldWebViews.add((WebView) child);
            }
        }
        binding.llDetailsContainer.removeAllViews();
        for (WebView oldWebView : oldWebViews) {
            oldWebView.destroy();
        }
        // A new WebView per bind; loadDetailHtml configures it, refills galleryImages and adds it
        // to the now-empty container.
        loadDetailHtml(new WebView(this), detail.getGoods_info().getGoods_desc());
        //购买按钮
        binding.tvBug.setText(detail.getSign());
        // The server's sign text sets the button style and a tag that the click handlers read: 1
        // purchasable, 0 sold out, 2 not enough points (also dimmed to 20% opacity). Any other
        // text keeps the previous background and tag.
        switch (detail.getSign()) {
            case "积分不足":
                binding.llBug.setBackgroundResource(DrawableIds2.shape_shop_buy_17);
                binding.llBug.setAlpha(0.2F);
                binding.llBug.setTag(2);

                break;
            case "已售罄":
                binding.llBug.setBackgroundResource(DrawableIds2.shape_shop_sold_out_17);
                binding.llBug.setTag(0);

                break;

            case "立即兑换":
                binding.llBug.setBackgroundResource(DrawableIds2.shape_shop_buy_17);
                binding.llBug.setTag(1);
                break;

            case "立即购买":
                binding.llBug.setBackgroundResource(DrawableIds2.shape_shop_buy_17);
                binding.llBug.setTag(1);
                break;

        }

        binding.tvGoodsName.setOnLongClickListener(view -> onGoodsNameLongClick(view));
        // Keeps the view event to one report per activity, even though refreshes re-run
        // bindDetail.
        if (firstLoad) {
            firstLoad = false;
            showToastRes(10010);
        }

    }

    public final boolean onGoodsNameLongClick(View view) {
        // Returning false leaves the long press unconsumed, so other long-click handling on the
        // name can still run after the popup opens.
        showCopyPopup(view);
        return false;
    }

    /**
     * Copy popup above the goods name with copy-title and copy-link actions; it is focusable and
     * outside-touchable, so a tap elsewhere dismisses it.
     */
    private void showCopyPopup(View clickedView) {
        View popupView = LayoutInflater.from(this).inflate(LayoutIds.pop_copy_layout, null);

        TextView tvCopy1 = popupView.findViewById(ViewIds4.tv_copy_1);
        TextView tvCopy2 = popupView.findViewById(ViewIds4.tv_copy_2);


        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);


        int[] location = new int[2];
        clickedView.getLocationOnScreen(location);


        int popupViewWidth = 0;
        int popupViewHeight = 0;
        // Measured with UNSPECIFIED before showing, because the popup has no size yet and its
        // height is needed to place it above the name.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupViewHeight = popupView.getMeasuredHeight();
        popupViewWidth = popupView.getMeasuredWidth();

        // Centred horizontally on the screen, less 30 px. For example, a 1080-wide screen and a
        // 300-wide popup give 540 - 150 - 30 = 360.
        int offsetX = ScreenUtil.getScreenWidth() / 2 - popupViewWidth / 2 - 30;


        // Placed 10 px above the name's top edge on screen; a name at y=800 with a popup height of
        // 120 gives 800 - 120 - 10 = 670.
        int offsetY = location[1] - popupViewHeight - 10;


        popupWindow.showAtLocation(clickedView, Gravity.NO_GRAVITY, offsetX, offsetY);


        // Both handlers receive the popup so they can dismiss it after copying.
        tvCopy1.setOnClickListener(v -> onCopyTitleClick(popupWindow, v));

        tvCopy2.setOnClickListener(v -> onCopyLinkClick(popupWindow, v));
    }

    @Override
    public void onSessionExpired() {
        // Once the session has expired, the page reloads its detail.
        requestGoodsDetail();

    }


    public final void setupClickListeners() {
        // 设置返回点击事件
        binding.ivWhiteBack.setOnClickListener(this::onWhiteBackClick);
        binding.ivBlackBack.setOnClickListener(this::onBlackBackClick);

        // 设置导航点击事件
        binding.ivWhiteNavigation.setOnClickListener(this::onWhiteNavigationClick);
        binding.ivBlackNavigation.setOnClickListener(this::onBlackNavigationClick);

        // 设置分享点击事件
        binding.ivWhiteShare.setOnClickListener(this::onWhiteShareClick);
        binding.ivBlackShare.setOnClickListener(this::onBlackShareClick);
        // Every scroll position change drives the title bar fade.
        binding.scrollview.setScrollViewListener((scrollView, x, scrollY, oldX, oldScrollY) -> onScrollChanged(scrollView, x, scrollY, oldX, oldScrollY));

        // 刷新控件
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout controller) {
                // 请求商品详情
                requestGoodsDetail();

            }
        });
    }

    public final void onWhiteBackClick(View view) {
        finish();
    }

    public final void onBlackBackClick(View view) {
        finish();
    }

    public final void onWhiteNavigationClick(View view) {
        // 处理白色导航点击
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(binding.llGoodsDetailsLayout);
    }

    public final void onBlackNavigationClick(View view) {
        // 处理黑色导航点击
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(binding.llGoodsDetailsLayout);
    }

    public final void onWhiteShareClick(View view) {
        // 处理白色分享点击
        showShareDialog(shareInfo, false);
    }

    public final void onBlackShareClick(View view) {
        // 处理黑色分享点击
        showShareDialog(shareInfo, false);
    }


    /**
     * Fades the title bar with scale = scrollY / scrollThreshold, so with a threshold of 200,
     * scrollY 50 gives 0.25. Below 0.5 the white icons fade as 1 - 2 × scale (here 0.5), while the
     * black icons and title stay invisible. From 0.5 up (scrollY 150 gives 0.75) the white icons
     * are hidden and the black icons and title use the scale as opacity. Beyond 200, every element
     * is set to its final state.
     */
    public final void onScrollChanged(ObservableScrollView scrollView, int x, int scrollY, int oldX, int oldScrollY) {

        // 滑动距离不超过限定高度时 按比例更新标题栏透明度
        if (scrollY <= scrollThreshold) {
            float scale = (float) scrollY / scrollThreshold;
            binding.tvTitleLayoutBgColor.setAlpha(scale);
            // At scale 0 the background is set to GONE rather than left fully transparent.
            if (scale == 0) {
                binding.tvTitleLayoutBgColor.setVisibility(View.GONE);
            } else {
                binding.tvTitleLayoutBgColor.setVisibility(View.VISIBLE);
            }

            // 定义滚动过程中 左右按钮、标题、右面按钮透明度
            if (scale < 0.5f) {
                // 滚动到一半以下时，显示白色按钮，隐藏黑色按钮
                binding.ivWhiteBack.setAlpha(1 - 2 * scale);
                binding.ivBlackBack.setAlpha(0f);
                binding.tvTitleText.setAlpha(0f);

                binding.ivWhiteNavigation.setAlpha(1 - 2 * scale);
                binding.ivBlackNavigation.setAlpha(0f);

                binding.ivWhiteShare.setAlpha(1 - 2 * scale);
                binding.ivBlackShare.setAlpha(0f);
            } else {
                // 滚动到一半以上时，隐藏白色按钮，显示黑色按钮
                binding.ivWhiteBack.setAlpha(0f);
                binding.ivBlackBack.setAlpha(scale);
                binding.tvTitleText.setAlpha(scale);

                binding.ivWhiteNavigation.setAlpha(0f);
                binding.ivBlackNavigation.setAlpha(scale);

                binding.ivWhiteShare.setAlpha(0f);
                binding.ivBlackShare.setAlpha(scale);
            }
        } else {
            binding.tvTitleLayoutBgColor.setVisibility(View.VISIBLE);

            binding.tvTitleLayoutBgColor.setAlpha(1f);
            binding.ivBlackBack.setAlpha(1f);
            binding.tvTitleText.setAlpha(1f);
            binding.ivWhiteBack.setAlpha(0f);

            binding.ivBlackNavigation.setAlpha(1f);
            binding.ivWhiteNavigation.setAlpha(0f);

            binding.ivBlackShare.setAlpha(1f);
            binding.ivWhiteShare.setAlpha(0f);
        }
    }

    public final void onShareClick(View view) {
        showShareDialog(shareInfo, false);
    }

    /**
     * Opens the bottom sheet with showBuy true for any tag other than 0, including an untagged
     * button; a sold-out product only gets a toast.
     */
    public final void onSpecificationClick(View view) {
        // Check bug status
        if (!Integer.valueOf(0).equals(binding.llBug.getTag())) {
            showBuyDialog(true);
        } else {
            ToastUtils.show("商品已售罄");
        }
    }

    public final void onCopyTitleClick(PopupWindow popupWindow, View view) {
        // An empty title copies nothing and just closes the popup.
        if (TextUtils.isEmpty(binding.tvGoodsName.getText().toString())) {
            popupWindow.dismiss();
            return;
        }
        CommonUtils.copyClipboard(IntegralShopDetailActivity.this, binding.tvGoodsName.getText().toString(), "复制标题成功");
        popupWindow.dismiss();
    }

    public final void onCopyLinkClick(PopupWindow popupWindow, View view) {
        // Without a share URL, nothing is copied.
        if (shareInfo == null || TextUtils.isEmpty(shareInfo.getUrl())) {
            return;
        }
        CommonUtils.copyClipboard(IntegralShopDetailActivity.this, shareInfo.getUrl(), "复制链接成功");
        popupWindow.dismiss();
    }

    /**
     * Summarises the spec row. The option count is the product of each parameter's value count,
     * skipping parameters with no values, so 3 colours and 2 sizes give '共6种可选'. With a selected
     * SKU the row shows '已选：' plus the chosen values; otherwise it lists the parameter names and
     * shows llToMoreSpecification.
     */
    private void updateSpecification() {
        if (detailBean.getSku_param_list().getParam() != null && detailBean.getSku_param_list().getParam().size() > 0) {
            int totalOptions = 1;
            String selectedSpec = getSelectedSpecText();
            for (IntegralGoodsSpecsBean spec : detailBean.getSku_param_list().getParam()) {
                if (spec.getValues().size() > 0) {
                    totalOptions *= spec.getValues().size();
                }
            }
            binding.tvTotalSpecification.setText("共" + totalOptions + "种可选");

            if (!TextUtils.isEmpty(selectedSkuId)) {
                binding.tvSpecificationTitle.setText("已选：");
                binding.llToMoreSpecification.setVisibility(View.GONE);
                binding.tvSelectedSpecification.setText(selectedSpec);

            } else {
                binding.tvSpecificationTitle.setText(getSpecNamesText());
                binding.tvSelectedSpecification.setText("");
                binding.llToMoreSpecification.setVisibility(View.VISIBLE);
            }
            //商品规格
            binding.llGoodsSpecification.setOnClickListener(v -> {
                onSpecificationClick(v);
            });
            binding.llGoodsSpecification.setVisibility(View.VISIBLE);
        } else {
            binding.llGoodsSpecification.setVisibility(View.GONE);
        }
    }

    /**
     * Builds 'name:value；' for each selected value across all parameters, then drops the trailing
     * separator, e.g. '颜色:红；尺码:L'. The id buffer only feeds the emptiness check, and with no
     * selected value the result is ''.
     */
    public final String getSelectedSpecText() {
        StringBuffer skuId = new StringBuffer();
        StringBuffer data = new StringBuffer();
        for (IntegralGoodsSpecsBean item : detailBean.getSku_param_list().getParam()) {
            for (IntegralGoodsSpecsBean value : item.getValues()) {
                if (value.isSelected()) {
                    skuId.append(value.getId()).append("_");
                    data.append(item.getName()).append(":").append(value.getName()).append("；");
                }
            }
        }
        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(skuId)) {
            return data.substring(0, data.length() - 1).toString();
        } else {
            return "";
        }
    }

    /**
     * Produces '颜色/尺码' for two parameters; an empty parameter list gives ''.
     */
    public final String getSpecNamesText() {
        // 拼接所有规格名称，以"/"分隔
        StringBuffer data = new StringBuffer();
        for (IntegralGoodsSpecsBean item : detailBean.getSku_param_list().getParam()) {
            data.append(item.getName()).append("/");
        }
        if (!TextUtils.isEmpty(data)) {
            return data.substring(0, data.length() - 1).toString();
        } else {
            return "";
        }

    }


    /**
     * A logged-in user gets the spec bottom sheet with the current detail and the selected SKU.
     * Otherwise an 'outLogin' event is posted on LiveEventBus.
     */
    public final void showBuyDialog(boolean showBuy) {

        if (PreferencesManger.isLogin()) {
            IntegralShopDetailBottomSheetDialogFragment bottomSheetDialog = IntegralShopDetailBottomSheetDialogFragment.newInstance(detailBean, showBuy, selectedSkuId);

            bottomSheetDialog.show(getSupportFragmentManager(), "dialog");
        } else {
            LiveEventBus.get("outLogin").post("");
        }


    }

    /**
     * Writes the chosen SKU and the updated spec list back into detailBean, so a later dialog
     * opens with that selection, then redraws the spec row.
     */
    public void onSkuSelected(IntegralShopDetailBean.SkuBean skuBean, List<IntegralGoodsSpecsBean> specData, String skuId) {
        selectedSkuId = skuId;
        detailBean.getSku_param_list().setParam(specData);
        detailBean.getSku_param_list().setSku(skuBean);
        // Update UI based on the selected SKU
        updateSpecification();
    }

    /**
     * Copies goods name, thumbnail, price and unit, the points share card fields, and the share
     * title, description and mini program data into shareInfo. It runs only while shareInfo is
     * null, so the first successful load fixes the share content for the activity's lifetime.
     */
    public final void setupShareData(IntegralShopDetailBean detailBean) {
        if (shareInfo == null) {
            shareInfo = new GoodsPromoteShareInfoBean();
            if (detailBean.getGoods_info() != null) {
                shareInfo.setGoods_name(detailBean.getGoods_info().getGoods_name());
                shareInfo.setGoods_thumb(detailBean.getGoods_info().getGoods_thumb());
                // 分享弹窗中使用的名称，商品缩略图，logo，历史价格 qrCode
                if (detailBean.getIntegration_share_data() != null) {
                    shareInfo.setName(detailBean.getIntegration_share_data().getName());
                    shareInfo.setPortrait(detailBean.getIntegration_share_data().getPortrait());
                    shareInfo.setTime(detailBean.getIntegration_share_data().getTime());
                    shareInfo.setQrCode(detailBean.getIntegration_share_data().getQrCode());
                    //分享链接
                    shareInfo.setUrl(detailBean.getIntegration_share_data().getUrl());
                }
                //商品最新价格
                shareInfo.setPrice(detailBean.getGoods_info().getShop_price());
                shareInfo.setUnit(detailBean.getGoods_info().getUnit());
                //分享相关信息
                GoodsPromoteShareInfoBean.ShareWechatMiniDTO shareWechatMini = null;
                // mini_program_type is stored as text here and parsed back to an int in
                // showShareDialog.
                if (detailBean.getShare_data().getShare_wechat_mini() != null) {
                    shareWechatMini = new GoodsPromoteShareInfoBean.ShareWechatMiniDTO();
                    shareWechatMini.setMini_program_type(String.valueOf(detailBean.getShare_data().getShare_wechat_mini().getMini_program_type()));
                    shareWechatMini.setHd_image_data(detailBean.getShare_data().getShare_wechat_mini().getHd_image_data());
                    shareWechatMini.setPath(detailBean.getShare_data().getShare_wechat_mini().getPath());
                    shareWechatMini.setWith_share_ticket(detailBean.getShare_data().getShare_wechat_mini().isWith_share_ticket());
                    shareWechatMini.setUser_name(detailBean.getShare_data().getShare_wechat_mini().getUser_name());
                    shareWechatMini.setWeb_path_url(detailBean.getShare_data().getShare_wechat_mini().getWeb_path_url());
                }
                shareInfo.setShare_wechat_mini(shareWechatMini);
                shareInfo.setShare_title(detailBean.getShare_data().getShare_title());
                shareInfo.setShare_desc(detailBean.getShare_data().getShare_desc());

            }
            // The listener is attached even when goods info is missing, in which case shareInfo
            // has no fields set.
            binding.llShare2.setOnClickListener(view -> onShareClick(view));
        }
    }

    /**
     * webview加载html
     *
     * @param webView   webview
     * @param detailStr html片段
     */
    public final void loadDetailHtml(WebView webView, String detailStr) {
        // Base font size: the sp_12 dimension in pixels is converted back through px2sp, then used
        // as a CSS px value for every element.
        String size = String.valueOf(ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)));
        // The prepended style makes images full width with auto height and removes paragraph and
        // image margins so the description fits the screen width.
        String htmlStyle = "<style type=\"text/css\"> " +
                "*{font-size:" + size + "px;}" +
                "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} " +
                "p{padding:0;margin:0;} " +
                "table{width: 100%} </style> ";
        // 本地缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //基本设置
        WebSettings webSettings = webView.getSettings();
        // 便于缩放时自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // 不使用离屏图层
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // 启用缓存和存储
        webView.getSettings().setDomStorageEnabled(true);
        //启用javaScript
        webView.getSettings().setJavaScriptEnabled(true);
        //加载图片
        webView.getSettings().setBlockNetworkImage(false);
        // 隐藏滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        //自适应屏幕，系统缩放
        webView.getSettings().setLoadWithOverviewMode(true);
        // DetailWebViewClient injects the img click script after each load; the bridge name
        // 'imagelistner' must match the name used in that script.
        webView.setWebViewClient(new DetailWebViewClient());
        webView.addJavascriptInterface(new ImageJsBridge(IntegralShopDetailActivity.this), "imagelistner");
        // galleryImages is rebuilt from the img sources in the HTML, in document order, so the
        // photo viewer index lines up with the clicked image.
        List<String> list = CommonUtils.getImgStr(detailStr);
        if (galleryImages == null) {
            galleryImages = new ArrayList<>();
        }
        galleryImages.clear();
        for (String newImgUrl : list) {
            galleryImages.add(new GoodsGalleryBean(false, newImgUrl));
        }
        // HtmlHelper rewrites image sizes in the styled HTML before it is loaded.
        String htmlData = HtmlHelper.replaceImageSizeInHtml(htmlStyle + detailStr);
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        // Added after loading starts; after bindDetail's clear, the container holds only this
        // WebView.
        binding.llDetailsContainer.addView(webView);
    }

    /**
     * Maps shareInfo into the common share model, turning empty values into '' and leaving the
     * logo blank; with no shareInfo, the dialog gets an empty CommonShareData.
     */
    public final void showShareDialog(GoodsPromoteShareInfoBean shareInfo, boolean isPoster) {
        CommonShareData data = new CommonShareData();
        if (shareInfo != null) {
            // 设置分享标题，如果为空则赋值为空字符串
            data.setShare_title(TextUtils.isEmpty(shareInfo.getShare_title()) ? "" : shareInfo.getShare_title());
            // 设置分享描述，如果为空则赋值为空字符串
            data.setShare_desc(TextUtils.isEmpty(shareInfo.getShare_desc()) ? "" : shareInfo.getShare_desc());
            // 设置分享URL，如果为空则赋值为空字符串
            data.setShare_url(TextUtils.isEmpty(shareInfo.getUrl()) ? "" : shareInfo.getUrl());
            // 设置Logo URL为空字符串
            data.setLogo("");
        }

        // Mini program data is added only when setupShareData found it in the response.
        if (shareInfo != null && shareInfo.getShare_wechat_mini() != null) {
            // 初始化分享微信小程序的对象
            CommonShareData.ShareWechatMiniDTO shareMini = new CommonShareData.ShareWechatMiniDTO();
            // 设置小程序类型
            shareMini.setMini_program_type(Integer.parseInt(shareInfo.getShare_wechat_mini().getMini_program_type()));
            // 设置小程序路径，如果为空则赋值为空字符串
            shareMini.setPath(TextUtils.isEmpty(shareInfo.getShare_wechat_mini().getPath()) ? "" : shareInfo.getShare_wechat_mini().getPath());
            // 设置是否需要分享票据
            shareMini.setWith_share_ticket(shareInfo.getShare_wechat_mini().isWith_share_ticket());
            // 设置小程序用户名，如果为空则赋值为空字符串
            shareMini.setUser_name(TextUtils.isEmpty(shareInfo.getShare_wechat_mini().getUser_name()) ? "" : shareInfo.getShare_wechat_mini().getUser_name());
            // 设置高清图片数据，如果为空则赋值为空字符串
            shareMini.setHd_image_data(TextUtils.isEmpty(shareInfo.getShare_wechat_mini().getHd_image_data()) ? "" : shareInfo.getShare_wechat_mini().getHd_image_data());
            // 设置Web路径 URL，如果为空则赋值为空字符串
            shareMini.setWeb_path_url(TextUtils.isEmpty(shareInfo.getShare_wechat_mini().getWeb_path_url()) ? "" : shareInfo.getShare_wechat_mini().getWeb_path_url());

            // 将分享的小程序数据设置到主数据中
            data.setShare_wechat_mini(shareMini);
        }


        // Created once and reused for later share dialogs; its callbacks ignore every result.
        if (uiListener == null) {
            uiListener = new IUiListener() {
                @Override
                public void onComplete(Object response) {

                }

                @Override
                public void onWarning(int p0) {

                }


                @Override
                public void onError(UiError e) {

                }

                @Override
                public void onCancel() {

                }
            };
        }


        // Shown through the support fragment manager with the assembled data.
        ShareDialog.newInstance(data, uiListener).show(getSupportFragmentManager());
    }


}
