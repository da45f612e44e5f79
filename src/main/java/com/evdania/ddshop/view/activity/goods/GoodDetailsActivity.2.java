package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.goods.GoodsDetailRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.goods.RegionLimitBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.LaunchAppUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.goods.GoodsDetailActivityDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityGoodDetailsBinding;
import unnamed.ActivityGoodsAdapter;
import unnamed.AskSellerAdapter;
import unnamed.AskSellerBinding;
import unnamed.Colors;
import unnamed.Dimens;
import unnamed.DialogFragmentHelper;
import unnamed.GoodsDetailsBasicInfoBinding;
import unnamed.GoodsGridAdapter3;
import unnamed.ServiceDialogFactory;
import unnamed.ServiceItemAdapter;
import unnamed.SpanBuilder;
import unnamed.h34;

public class GoodDetailsActivity extends BaseBindingActivity {

    public String goodsId;
    public String goodsId2;
    public String addressId;
    public String brandName;
    public String hotCategoryId;
    public String couponText;
    public boolean autoLoad = true;
    public boolean isOffShelf;
    public boolean backToHome;
    public boolean comeFromLiveRoom;
    public boolean isRecommendExpanded = false;
    public boolean isKefuExpanded = false;
    public boolean shareExpanded = false;
    public boolean fromAiReferrer = false;
    public int collapsedWidth = 0;
    public String skuId;
    public String actParam = "";
    public String pageSource;
    public Timer detailTimer;
    public TimerTask clockTask;
    public RegionLimitBean regionLimit;
    public GoodsDetailV4Bean goodsDetail;
    public GoodsSkuBean selectedSku;

    /**
     * Up to two decimals with trailing zeros dropped: 12.5 formats as "12.5" and 12.0 as "12".
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.##");
    public GoodsDetailRecommendBean recommendBean;
    public GoodsGridAdapter3 dataSourceHelper = new GoodsGridAdapter3(hotSaleList);
    public ActivityGoodDetailsBinding binding;
    public GoodsDetailsBasicInfoBinding addressBinding; //  活动、规格、保障、邀请码
    public AskSellerBinding askSellerBinding;// 问大家
    public List afterSaleImages;

    /**
     * Turns JavaScript on at both page start and page finish, and hands each finished page to
     * onWebViewChanged.
     */
    public class DetailWebViewClient2 extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            onWebViewChanged(GoodDetailsActivity.this, view);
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
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Collapses all three side labels. The recommended area animates to collapsedWidth, which is 0
     * until it is set.
     */
    private void resetAnimatedViews() {
        isKefuExpanded = false;
        animateViewWidth(binding.tvRightKefuName, ScreenUtil.dip2px(55), 700);
        shareExpanded = false;
        animateViewWidth(binding.tvRightShareName, ScreenUtil.dip2px(55), 700);
        isRecommendExpanded = false;
        animateViewWidth(binding.llRecommendedNameAndId, collapsedWidth, 700);
    }

    public final void onAddCartEvent(Object data) {
        requestGoodsDetail(false);
    }

    @Override
    public void initView() {
        super.initView();

        // Observers are bound to this activity's lifecycle. Each key must match the string used by
        // whoever posts the event.
        LiveEventBus.get("705").observe(GoodDetailsActivity.this, (data) -> onRefreshResult(data));
        LiveEventBus.get("refresh_tab_content", String.class).observe(GoodDetailsActivity.this, (action) -> {
            onTabChanged(action);
        });
        LiveEventBus.get("update_goods_addcarnormalbottom", String.class).observe(GoodDetailsActivity.this, (action) -> {
            applySelection(action);
        });
        binding.goToGoodsStock.setOnClickListener(v -> {
            onActionClick(v);
        });
        LiveEventBus.get("pause_live_media", String.class).observe(GoodDetailsActivity.this, (action) -> setServerVisibleFlag(action));
        LiveEventBus.get("live_over", String.class).observe(GoodDetailsActivity.this, (action) -> hideLiveIcon(action));
        LiveEventBus.get("refreshCarNum", Integer.class).observe(GoodDetailsActivity.this, (action) -> onTabSelected(action));
        LiveEventBus.get("get_limit_address", String.class).observe(GoodDetailsActivity.this, (bean) -> onKeywordChanged(bean));
        LiveEventBus.get("edit_address", String.class).observe(GoodDetailsActivity.this, (address) -> dismissAddressDialog(address));
    }

    public final void openConsultActivity(View view) {
        Intent intent = new Intent(this, GoodsBuyConsultActivity.class);
        intent.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
        startActivity(intent);
    }

    /**
     * The param list is always replaced, but a null skuBean keeps the previous SKU. Spec, price
     * and group buttons are then redrawn in that order.
     */
    public void onSkuSelected(GoodsSkuBean skuBean, List paramList, String source) {
        this.pageSource = source;
        goodsDetail.getSku_param_list().setParam(paramList);
        if (skuBean != null) {
            selectedSku = skuBean;
            goodsDetail.getSku_param_list().setSku(skuBean);
        }
        bindSkuSpecification();
        updateSkuPrice();
        updateGroupButtons(false);
    }

    @Override
    public void initIntentData() {
        super.initIntentData();

        // binding must be assigned before any view below is touched.
        binding = (ActivityGoodDetailsBinding) viewBinding;

        // All sections start hidden under the skeleton. The bind methods reveal each one only when
        // the detail has data for it.
        binding.itemGoodDetailsIndex8GoodsParameters.llParent.setVisibility(View.GONE);// 商品参数
        binding.itemGoodDetailsIndex9ShopCoupon.llParent.setVisibility(View.GONE);
        binding.itemGoodDetailsIndex10GoodsContentPicture.llParent.setVisibility(View.GONE);// 图文详情
        binding.itemGoodDetailsIndex11AfterSale.llParent.setVisibility(View.GONE);// 售后说明
        binding.itemGoodDetailsIndex12PriceDescription.llParent.setVisibility(View.GONE);// 价格说明
        binding.itemGoodDetailsIndex13Recommend.llParent.setVisibility(View.GONE);
        binding.itemGoodDetailsIndex14GoodsDeleted.llParent.setVisibility(View.GONE);

        // The tab bar starts both transparent and gone, so showing it needs both alpha and
        // visibility restored.
        binding.llTab.setAlpha(0);
        binding.llTab.setVisibility(View.GONE);

        hideBottomViews();

        showLoadingSkeleton();

        // 解析链接
        Intent intent = getIntent();
        if (intent != null) {
            comeFromLiveRoom = intent.getBooleanExtra("comeFromLiveRoom", false);

            // Explicit extras win over the link's query. When the goods_id extra is used,
            // hot_category_id, act and referrer are not read at all.
            if (intent.hasExtra("parent_id")) {
                goodsId = intent.getStringExtra("parent_id");
            } else if (intent.getData() != null) {
                goodsId = intent.getData().getQueryParameter("parent_id");
            }
            if (intent.hasExtra("goods_id")) {
                goodsId2 = intent.getStringExtra("goods_id");
                skuId = intent.getStringExtra("sku_id");
            } else if (intent.getData() != null) {
                Uri uri = intent.getData();
                goodsId2 = uri.getQueryParameter("goods_id");
                hotCategoryId = uri.getQueryParameter("hot_category_id");
                skuId = uri.getQueryParameter("sku_id");
                actParam = uri.getQueryParameter("act");

                try {
                    String referrer = uri.getQueryParameter("referrer");
                    // The constant is compared first, so a missing referrer is simply false.
                    if ("ai".equals(referrer)) {
                        fromAiReferrer = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (uri.toString().contains("package_name=")) {
                        String[] split = uri.toString().split("package_name=");
                        if (split.length > 1) {
                            couponText = split[1];
                        }
                    }
                } catch (Exception e) {
                }

                // The back button appears only on an exact match, so a trailing parameter after
                // package_name hides it. backToHome is set only on this path.
                if (!TextUtils.isEmpty(couponText) && "yuanqiapp://com.evdania.yuanqi".equals(couponText)) {
                    binding.llBackToYuanqi.setVisibility(View.VISIBLE);
                    binding.llBackToYuanqi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LaunchAppUtil.jumpToAPP(GoodDetailsActivity.this, GoodDetailsActivity.this, getCouponText(GoodDetailsActivity.this));
                        }
                    });
                    backToHome = true;
                } else {
                    binding.llBackToYuanqi.setVisibility(View.GONE);
                }
            }

            // Null is normalised to "" so later code can use these two without null checks.
            if (hotCategoryId == null) {
                hotCategoryId = "";
            }
            if (actParam == null) {
                actParam = "";
            }

            if (intent.hasExtra("type")) {
                brandName = intent.getStringExtra("type");
            }
        }
        // A non-empty "id" takes the handleGlanceOverIntent path instead of loading the detail
        // directly.
        addressId = getIntentParam("id");

        // Each add-to-cart event reloads the detail with false, while the first load passes true.
        LiveEventBus.get("add_cart_event").observe(GoodDetailsActivity.this, (data) -> {
            onAddCartEvent(data);
        });

        if (!TextUtils.isEmpty(addressId)) {
            handleGlanceOverIntent();
        } else {
            requestGoodsDetail(true);
        }

        bindClickListeners();
    }

    public final void onAskSellerClick(View v) {
        GlobalRequest.checkLogin(GoodDetailsActivity.this, new CallbackUtils.Callback2() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String msg) {
            }
        }, new CallbackUtils.Callback1() {
            @Override
            public void onCallback(boolean isAuthorized) {
            }
        });
    }

    public final void bindAfterSaleSection() {
        // Clear the images before rebuilding so a repeated bind, such as a refresh after adding to
        // cart, does not duplicate them.
        if (CommonUtils.isNotEmpty(afterSaleImages)) {
            afterSaleImages.clear();
        }
        // 售后说明，js加载webview数据
        if (goodsDetail != null && goodsDetail.getGoods() != null && !TextUtils.isEmpty(goodsDetail.getGoods().getCustomer_service())) {
            binding.itemGoodDetailsIndex11AfterSale.llParent.setVisibility(View.VISIBLE);
            WebView webView = new WebView(GoodDetailsActivity.this);
            String after_sales = goodsDetail.getGoods().getCustomer_service();
            // Remove the previous WebView so repeated binds do not stack one WebView per call.
            binding.itemGoodDetailsIndex11AfterSale.llDetailsContainer.removeAllViews();
            // The style header is prepended to the merchant HTML so it applies to it. The font
            // size is the sp_16 or sp_14 dimension converted to sp and written with a "px" unit.
            // Images are stretched to the full width.
            String head = "<style type=\"text/css\"> *{font-size:" + (CommonUtils.isBigSizeMode() ? ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_16)) : ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_14))) + "px;line-height: 1.5;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            WebSettings settings = webView.getSettings();
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webView.setLayerType(View.LAYER_TYPE_NONE, null);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBlockNetworkImage(false);
            webView.setVerticalScrollBarEnabled(false);// 消除上下滚动条
            webView.setHorizontalScrollBarEnabled(false);// 消除左右滚动条
            webView.getSettings().setLoadWithOverviewMode(true);// 页面宽度充满屏幕
            // With a null base URL the page loads as about:blank, so relative links in the HTML do
            // not resolve to a host.
            webView.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(head + after_sales), "text/html", "UTF-8", null);

            List<String> images = CommonUtils.getImgStr(after_sales);

            // The list starts null and is created on first use. Later binds reuse it after the
            // clear above.
            if (afterSaleImages == null) {
                afterSaleImages = new ArrayList();
            }
            for (String imgstr : images) {
                afterSaleImages.add(new GoodsGalleryBean(false, imgstr));
            }

            webView.setWebViewClient(new DetailWebViewClient2());
            // The name "imagelistnerAfterSale" must match window.imagelistnerAfterSale in
            // injectAfterSaleImageScript, or image taps reach nothing.
            webView.addJavascriptInterface(new AfterSaleImageBridge(this), "imagelistnerAfterSale");
            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not dp.
            lp.setMargins(10, 0, 10, 0);
            webView.setLayoutParams(lp);

            binding.itemGoodDetailsIndex11AfterSale.llDetailsContainer.addView(webView);
        } else {
            binding.itemGoodDetailsIndex11AfterSale.llParent.setVisibility(View.GONE);
        }
    }

    // 注入图片点击监听的js
    public final void injectImageClickScript(WebView webView) {
        // The script calls window.imagelistner.openImage, so that name must be registered on
        // whatever WebView this runs in.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");" +
                " for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    { " +
                "         window.imagelistner.openImage(this.src);" +//通过js代码读取img标签的src，回调到java代码
                "      }  " +
                "}" +
                "})()");
    }

    public final DialogFragment buildServiceDialog() {
        return ServiceDialogFactory.create(goodsDetail.getService());
    }

    public final void bindInquirySection() {
        // 问大家
        if (goodsDetail != null && goodsDetail.getInquiry() != null) {
            // askSellerBinding must be set before this runs, because it is not null-checked here.
            askSellerBinding.llParent.setVisibility(View.VISIBLE);
            askSellerBinding.tvAskSellerTitle.setText(goodsDetail.getInquiry().getTitle());
            askSellerBinding.llAskSeller.setOnClickListener(this::openConsultActivity);
            askSellerBinding.tvAskSeller.setOnClickListener(this::onAskSellerClick);

            if (CommonUtils.isNotEmpty(goodsDetail.getInquiry().getComment_list())) {
                askSellerBinding.llNoAsk.setVisibility(View.GONE);
                BaseQuickAdapter askSellerAdapter = new AskSellerAdapter(goodsDetail.getInquiry().getComment_list());
                askSellerBinding.rvAskSeller.setLayoutManager(new LinearLayoutManager(this));
                askSellerBinding.rvAskSeller.setAdapter(askSellerAdapter);
                askSellerAdapter.a0(new h34() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping any question behaves like tapping the section header.
                        getHeaderBinding(GoodDetailsActivity.this).llAskSeller.callOnClick();
                    }
                });
            } else {
                askSellerBinding.llNoAsk.setVisibility(View.VISIBLE);
            }
        } else {
            askSellerBinding.llParent.setVisibility(View.GONE);
        }
    }

    public final void injectAfterSaleImageScript(WebView webView) {
        //  js协议【售后说明】
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");" +
                " for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    { " +
                "         window.imagelistnerAfterSale.openImageAfterSale(this.src);" +//通过js代码读取img标签的src，回调到java代码
                "      }  " +
                "}" +
                "})()");
    }

    public final void onServiceClick(View v) {
        // The tag identifies the dialog in the fragment manager. The supplier builds it when
        // shown, so it reads goodsDetail at that moment.
        DialogFragmentHelper.show(getSupportFragmentManager(), "GoodsServiceDialogFragment", () -> buildServiceDialog());
    }

    public final void bindGoodsSections() {
        updateAddressArea();
        updateFreight();

        // The cost row is shown only for goods without SKU params. With params, the specification
        // row is used instead.
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0) {
            addressBinding.llGoodsCost.setOnClickListener(null);
            addressBinding.llGoodsCost.setVisibility(View.GONE);
        } else if (goodsDetail.getGoods_cost() != null &&
                (CommonUtils.isNotEmpty(goodsDetail.getGoods_cost().getShipping()) || CommonUtils.isNotEmpty(goodsDetail.getGoods_cost().getPeriods()) || CommonUtils.isNotEmpty(goodsDetail.getGoods_cost().getPayTypes()) || CommonUtils.isNotEmpty(goodsDetail.getGoods_cost().getRepositorys()))
        ) {
            bindCostSelection();
        } else {
            addressBinding.llGoodsCost.setOnClickListener(null);
            addressBinding.llGoodsCost.setVisibility(View.GONE);
        }
        // pageSource becomes the current SKU id, overwriting any source passed to onSkuSelected.
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getSku() != null) {
            if (goodsDetail.getSku_param_list().getSku() != null) {
                pageSource = goodsDetail.getSku_param_list().getSku().getId();
            }
        }
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0) {
            bindSkuSpecification();
        } else {
            addressBinding.llGoodsSpecification.setOnClickListener(null);
            addressBinding.llGoodsSpecification.setVisibility(View.GONE);
        }

        if (goodsDetail.getService() == null) {
            addressBinding.rlService.setVisibility(View.GONE);
        } else {
            addressBinding.rlService.setVisibility(View.VISIBLE);
            // Service items are laid out in two vertical columns.
            LinearLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            addressBinding.rvService.setLayoutManager(gridLayoutManager);
            BaseQuickAdapter baseQuickAdapter = new ServiceItemAdapter(new ArrayList());
            addressBinding.rvService.setAdapter(baseQuickAdapter);
            addressBinding.rvService.setNestedScrollingEnabled(false);
            baseQuickAdapter.V(goodsDetail.getService().getItems());
            addressBinding.serviceClickArea.setOnClickListener(this::onServiceClick);
        }
        // 活动
        if (CommonUtils.isNotEmpty(goodsDetail.getActivity())) {
            addressBinding.rlActivity.setVisibility(View.VISIBLE);
            addressBinding.rvActivity.setLayoutManager(new LinearLayoutManager(this));
            ActivityGoodsAdapter activityAdapter = new ActivityGoodsAdapter(goodsDetail.getActivity());
            addressBinding.rvActivity.setAdapter(activityAdapter);
            addressBinding.activityClickArea.setOnClickListener(this::onActivityClick);
        } else {
            addressBinding.rlActivity.setVisibility(View.GONE);
        }
        // 邀请码
        addressBinding.llInviteTemplate.setVisibility(View.GONE);
        addressBinding.ivInviteTemplate.setOnClickListener(this::onInviteClick);
        if (goodsDetail.getInvite_template() != null && !TextUtils.isEmpty(goodsDetail.getInvite_template().getBg_img())) {
            GlideEngine.loadUrlImage(this, goodsDetail.getInvite_template().getBg_img(), addressBinding.ivInviteTemplate);
            addressBinding.llInviteTemplate.setVisibility(View.VISIBLE);
        }
    }

    public final DialogFragment buildActivityDialog() {
        return GoodsDetailActivityDialogFragment.newInstance(goodsDetail);
    }

    public final void updateBuyButtonState() {
        if (goodsDetail.getGoods() != null) {
            //  一，商品售罄
            if (goodsDetail.getGoods().getGoods_number().equals("0")) {
                binding.tvGoodsBuy.setMGradientStartColor(getColor(Colors.color_grey_cccccc));
                binding.tvGoodsBuy.setMGradientEndColor(getColor(Colors.color_grey_cccccc));
                binding.tvGoodsBuy.setText("已售罄");
                binding.tvGoodsBuy.setEnabled(false);
                binding.tvAddCar.setVisibility(View.INVISIBLE);
                binding.tvGoodsBuy.setOnClickListener(null);
                //  集采预购
                if (goodsDetail.isShow_jicai_demand()) {
                    binding.tvGoodsBuy.setMGradientStartColor(Color.parseColor("#F71111"));
                    binding.tvGoodsBuy.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                    binding.tvGoodsBuy.setText("集采预购");
                    binding.tvGoodsBuy.setEnabled(true);
                    binding.tvAddCar.setVisibility(View.INVISIBLE);
                    binding.tvGoodsBuy.setOnClickListener(this::onLoginClick);
                }
            } else {
                //  区分购物车是否可点击
                binding.tvGoodsBuy.setMGradientStartColor(Color.parseColor("#F64651"));
                binding.tvGoodsBuy.setMGradientEndColor(Color.parseColor("#F71111"));
                binding.tvGoodsBuy.setEnabled(true);
                binding.tvAddCar.setMGradientStartColor(Color.parseColor("#FACB37"));
                binding.tvAddCar.setMGradientEndColor(Color.parseColor("#FACB37"));
                binding.tvAddCar.setEnabled(true);
            }
            //  二、非卖品——》购买按钮置灰
            if ("0".equals(goodsDetail.getGoods().getIs_alone_sale()) && "1".equals(goodsDetail.getGoods().getIs_on_sale())) {
                binding.tvDescBottom.setVisibility(View.VISIBLE);
                binding.tvDescBottom.setText("抱歉，该商品不支持单独购买");
                binding.tvDescBottom.setBackgroundColor(Color.parseColor("#FFF4EF"));
                binding.tvDescBottom.setTextColor(Color.parseColor("#F71111"));
                binding.viewBottomLine.setBackgroundColor(Color.parseColor("#FFB594"));
                binding.viewBottomLine.setVisibility(View.VISIBLE);
                // The colours are ARGB. The B4 prefix gives alpha 180 of 255, so the button is
                // drawn partly transparent over the same red as the normal buy button.
                binding.tvGoodsBuy.setMGradientStartColor(Color.parseColor("#B4F64651"));
                binding.tvGoodsBuy.setMGradientEndColor(Color.parseColor("#B4F71111"));
                binding.tvGoodsBuy.setTextColor(Color.parseColor("#ffffff"));
                binding.tvGoodsBuy.setText("非卖品");
                binding.tvGoodsBuy.setEnabled(false);
                binding.tvAddCar.setVisibility(View.INVISIBLE);
            } else {
                binding.tvDescBottom.setBackgroundColor(Color.parseColor("#EAEAEA"));
                binding.tvDescBottom.setTextColor(Color.parseColor("#999999"));
                binding.viewBottomLine.setBackgroundColor(Color.parseColor("#e8e8e8"));
                // The off-shelf state is shown only when the goods are not a non-sale item,
                // because the non-sale branch skips it.
                if (isOffShelf) {
                    showOffShelf(goodsDetail.getGoods().getIs_delete());
                }
            }
        }
    }

    public final void contactCustomerService(boolean isSeller, int phoneType, OrderDetailBean.PlatformBean beans) {
        if (goodsDetail == null) {
            return;
        }
        if (1 == phoneType) {//  平台电话
            String tel = beans.getMobile_phone();
            String sellerId = "";
            String shopName = "";
            if (goodsDetail != null) {
                sellerId = goodsDetail.getStore().getSeller_id();
                shopName = goodsDetail.getStore().getShop_name();
            }
            // An empty number shows a toast and returns before logging, dialling or toggling the
            // label.
            if (TextUtils.isEmpty(tel)) {
                ToastUtils.show("无效电话号码");
                return;
            }
            VolcanoUtils.appLogContactCustomerServiceEvent(sellerId, shopName);
            CommonUtils.callPhone(GoodDetailsActivity.this, tel);
            // Each call toggles the label between 1dp and 55dp. resetAnimatedViews returns it to
            // 55dp.
            if (!isKefuExpanded) {
                isKefuExpanded = true;
                animateViewWidth(binding.tvRightKefuName, ScreenUtil.dip2px(1), 500);
            } else {
                isKefuExpanded = false;
                animateViewWidth(binding.tvRightKefuName, ScreenUtil.dip2px(55), 700);
            }
        } else { //  店铺
            // The seller id is sent only when isSeller is true. Otherwise an empty string is
            // passed.
            GlobalRequest.startChat(goodsDetail.getStore().getShop_name(), "商品页", GoodDetailsActivity.this, new CallbackUtils.NormalCallback() {
                @Override
                public void onFailed(int code, String msg) {
                }

                @Override
                public void onSuccess(int code, String result) {
                }
            }, goodsId2, isSeller ? goodsDetail.getStore().getSeller_id() : "");
        }
    }

    public final void onActivityClick(View v) {
        DialogFragmentHelper.show(getSupportFragmentManager(), "GoodsDetailActivityDialogFragment", () -> buildActivityDialog());
    }

    public final void updateGroupButtons(boolean isInit) {
        // Only group goods (is_group == 1) are relabelled. Other goods keep the button text set
        // elsewhere.
        if (goodsDetail.getGoods().getIs_group() != 1) {
            return;
        }
        SpanBuilder singleBuy = new SpanBuilder();
        String singlePrice = calculateTotalPrice(false, isInit);
        // calculateTotalPrice must return a numeric string, or parseDouble throws. "0.##" drops
        // trailing zeros, so "99.90" shows as "¥99.9" and "12.00" as "¥12".
        String singlePriceDesc = String.format("¥%s", priceFormat.format(Double.parseDouble(singlePrice)));
        singleBuy.appendSize("单独购买\n", 15).appendSize(singlePriceDesc, 11);
        binding.tvAddCar.setText(singleBuy.build());

        // 拼团文案和价格
        SpanBuilder groupBuy = new SpanBuilder();
        String groupPrice = calculateTotalPrice(true, isInit);
        String groupPriceDesc = String.format("¥%s", priceFormat.format(Double.parseDouble(groupPrice)));
        groupBuy.appendSize("我要开团\n", 15).appendSize(groupPriceDesc, 11);
        binding.tvGoodsBuy.setText(groupBuy.build());
    }
}
