package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.goods.GoodsDetailRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsRecommendBean;
import com.evdania.ddshop.bean.goods.RegionLimitBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.youth.banner.listener.OnPageChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import unnamed.GoodsDetailsBasicInfoBinding;
import unnamed.ActivityGoodDetailsBinding;
import unnamed.MessageDialog;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;
import unnamed.GoodsCommentBindingBase;
import unnamed.h34;
import unnamed.RefreshController;
import unnamed.GoodsGridAdapter3;
import unnamed.DrawableIds;
import unnamed.ViewIds4;
import unnamed.DrawableIds2;
import unnamed.BannerImageAdapter2;
import unnamed.GoodDetailsTopBinding;
import unnamed.GoodsBannerAdapter;
import unnamed.ExtraBinding;

public class GoodDetailsActivity extends BaseBindingActivity {

    public ActivityGoodDetailsBinding binding;
    public GoodDetailsTopBinding binding2;
    public String goodsId2;
    public int tabIndex;
    public int animDuration = 600;
    public List contentViews = new ArrayList();
    public boolean isBackToHome;
    public Badge cartBadge;
    public boolean isTabLinked;
    public boolean isKefuExpanded = false;
    public boolean shareExpanded = false;
    public boolean isAlive = true;
    public boolean autoLoad = true;
    public List hotSaleList = new ArrayList();
    /**
     * Paging starts at 1, and refresh resets it to 1.
     */
    public int currentPage = 1;
    public GoodsDetailRecommendBean recommendBean;
    /**
     * The adapter is built on hotSaleList itself.
     */
    public GoodsGridAdapter3 dataSourceHelper = new GoodsGridAdapter3(hotSaleList);
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean isOffShelf;
    public String goodsId;
    public GoodsDetailsBasicInfoBinding addressBinding;
    public RegionLimitBean regionLimit;
    public GoodsCommentBindingBase commentBinding;
    public ExtraBinding hotListBinding;
    public GoodsDetailV4Bean goodsDetail;
    public GoodsBannerAdapter indicatorAdapter;


    /**
     * 验证资格
     */
    public final void requestQualificationCheck() {
        OkUtil.postHeaderRequest(
                "https://api.shop.example/api/app/v3/goods/checkZizhi", this, new HashMap(),
                new DialogCallback<ResponseBean<List<GoodsRecommendBean>>>() {
                    @Override
                    public void onError(Response<ResponseBean<List<GoodsRecommendBean>>> response) {
                        try {
                            // The error is cast to MyException. Any other exception type, or a
                            // missing error bean, is caught below and only printed, so no dialog
                            // appears. An empty message also shows nothing.
                            if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                MyException exception = (MyException) response.getException();
                                int code = exception.getErrorBean().getCode();
                                // Code 404 opens the certification dialog. Every other code shows
                                // the server message in a dialog that cannot be cancelled.
                                if (code == 404) {
                                    UserOperationUtils.showCertificationDialog(code,
                                            GoodDetailsActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ?
                                                    "很抱歉！购买的商品需要认证，您暂没有购买资格！" :
                                                    ((MyException) response.getException()).getErrorBean().getMessage(),
                                            false, false, true);
                                } else {
                                    new MessageDialog(GoodDetailsActivity.this)
                                            .build()
                                            .setPositiveButton("确定")
                                            .setMessage(exception.getErrorBean().getMessage())
                                            .setCancelable(false)
                                            .show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<List<GoodsRecommendBean>>> response) {
                        // A passed check goes straight to the goods stock URL from the loaded
                        // detail, so the detail must already be loaded.
                        NavigateUtils.navigate(GoodDetailsActivity.this, getGoodsDetail(GoodDetailsActivity.this).getGoods_stock_url());
                    }
                });
    }

    /**
     * 显示菜单弹窗
     */
    public final void onRootViewClick(View view) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(binding.rlRootview);
    }

    /**
     * 更新价格描述
     */
    public final void updatePriceDescription() {
        // The block shows only when price_desc exists and is_show is the string "1". Any other
        // value hides it.
        if (goodsDetail != null && goodsDetail.getPrice_desc() != null && goodsDetail.getPrice_desc().getIs_show().equals("1")) {
            binding.itemGoodDetailsIndex12PriceDescription.llParent.setVisibility(View.VISIBLE);
            binding.itemGoodDetailsIndex12PriceDescription.tvTitle.setText(goodsDetail.getPrice_desc().getTitle());
            String content = goodsDetail.getPrice_desc().getContent();
            binding.itemGoodDetailsIndex12PriceDescription.tvPriceDescription.setText(content);

        } else {
            binding.itemGoodDetailsIndex12PriceDescription.llParent.setVisibility(View.GONE);
        }
    }

    /**
     * 更新底部购物车数量
     */
    public final void updateCartBadge(int i) {
        if (i > 0) {
            if (cartBadge == null) {
                cartBadge = new QBadgeView(this).bindTarget(binding.rlBottomCar);
                cartBadge.setBadgeGravity(8388661);
                cartBadge.setGravityOffset(5, 3, true);
                cartBadge.setBadgePadding(3, true);
                cartBadge.setBadgeBackground(getResources().getDrawable(DrawableIds2.shape_corner_outline_f71111_6));
                cartBadge.setBadgeTextColor(Color.parseColor("#F71111"));
                cartBadge.setBadgeTextSize(10, true);
            }
            // Counts above 99 show "···" instead of a number. The badge view is created only once,
            // on the first positive count.
            cartBadge.setBadgeText(i > 99 ? "···" : String.valueOf(i));
        } else {
            if (cartBadge != null) {
                // A count of zero or less clears the badge number but keeps the view for later
                // updates.
                cartBadge.setBadgeNumber(0);
            }
        }
    }

    /**
     * 返回
     */
    public final void onBackClick(View view) {
        finish();
    }

    /**
     * 更新推荐商品
     */
    public final void updateRecommendSection() {
        if (CommonUtils.isNotEmpty(hotSaleList)) {
            binding.itemGoodDetailsIndex13Recommend.llParent.setVisibility(View.VISIBLE);
            // recommendBean supplies the title, so it must be set whenever hotSaleList has items.
            binding.itemGoodDetailsIndex13Recommend.tvRecommendTitle.setText(recommendBean.getTitle());

            GridLayoutManager manager = new GridLayoutManager(this, 2);
            binding.itemGoodDetailsIndex13Recommend.recyclerviewRecommend.setLayoutManager(manager);
            binding.itemGoodDetailsIndex13Recommend.recyclerviewRecommend.setAdapter(dataSourceHelper);

            dataSourceHelper.V(hotSaleList);
            dataSourceHelper.a0(new h34() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Items are cast to OrderRUGoodsBean. Tapping one opens another instance of
                    // this page for that goods id, passed in the "goods_id" extra.
                    OrderRUGoodsBean goodsBean = (OrderRUGoodsBean) adapter.getData().get(position);
                    Intent intent = new Intent(GoodDetailsActivity.this, GoodDetailsActivity.class);
                    intent.putExtra("goods_id", goodsBean.getGoods_id());
                    startActivity(intent);
                }
            });
        } else {
            binding.itemGoodDetailsIndex13Recommend.llParent.setVisibility(View.GONE);
        }
    }

    /**
     * 设置轮播图
     */
    public final void setupBanner(List hotList, String hotPic) {
        // Setup goes on when the list is empty but hotPic is not empty. It stops only when both
        // are empty.
        if (hotList.size() <= 0 && TextUtils.isEmpty(hotPic)) return;
        ViewGroup.LayoutParams layoutParams = binding2.bannerParent.getLayoutParams();
        // The banner is one screen width tall plus 30dp. For example, a 1080px screen at density 3
        // gives 1080 + 90 = 1170px.
        layoutParams.height = ScreenUtil.dip2px(30.0F) + ScreenUtil.getScreenWidth();
        binding2.bannerParent.setLayoutParams(layoutParams);
        binding2.bannerParent.setLayoutParams(layoutParams);
        BannerImageAdapter2 bannerAdapter = new BannerImageAdapter2(hotList, ImageView.ScaleType.FIT_XY);
        binding2.banner.setAdapter(bannerAdapter);
        binding2.banner.addBannerLifecycleObserver(this);
        binding2.banner.setOnBannerListener((data1, position1) -> openPhotoView(hotList, data1, position1));
        binding2.banner.setLoopTime(5000);
        // The indicator row and the page listener exist only for two or more images. With one
        // image the row stays GONE and indicatorAdapter is not created.
        if (hotList.size() > 1) {
            binding2.rvBannerIndicator.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding2.rvBannerIndicator.setLayoutManager(manager);
            indicatorAdapter = new GoodsBannerAdapter(hotList);
            binding2.rvBannerIndicator.setAdapter(indicatorAdapter);
            indicatorAdapter.selectPosition(0);
            binding2.banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The selected page is stored first, so the indicator reads back that same
                    // position.
                    setScrollPosition(GoodDetailsActivity.this, position);
                    getTabHelper(GoodDetailsActivity.this).selectPosition(getScrollPosition(GoodDetailsActivity.this));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // 1：开始拖动
                    if (state == 1) {
                        // When a drag starts, the indicator list is moved to the stored position
                        // before the next page is selected.
                        getTabHelper(GoodDetailsActivity.this).setPosition(getScrollPosition(GoodDetailsActivity.this), 100);
                    }
                }
            });
        } else {
            binding2.rvBannerIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转到首页购物车
     */
    public final void goToHomeCart(View view) {
        // The cart event is posted after MainActivity starts, so a go_cart_event subscriber
        // receives "home".
        Intent intent = new Intent(GoodDetailsActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        LiveEventBus.get("go_cart_event").post("home");
    }

    /**
     * 更新地址区域
     */
    public void updateAddressArea() {
        // addressBinding can still be null before the address section is bound. This and
        // updateFreight return early, so setRegionLimit may run before binding.
        if (addressBinding == null) return;
        if (regionLimit != null && !TextUtils.isEmpty(regionLimit.getAddress())) {
            addressBinding.tvToAddress.setText(regionLimit.getAddress());
            addressBinding.llAddressToArea.setVisibility(View.VISIBLE);
        } else {
            addressBinding.llAddressToArea.setVisibility(View.GONE);
        }
        // The click listener is set even when the row is hidden.
        addressBinding.llAddressToArea.setOnClickListener(v -> onAddressClick(v));
    }

    /**
     * 更新商品基本信息
     */
    public final void updateGoodsInfo() {
        if (goodsDetail.getSlogan() == null || TextUtils.isEmpty(goodsDetail.getSlogan().getName())) {
            binding2.sllShopSign.setVisibility(View.GONE);
        } else {
            binding2.sllShopSign.setVisibility(View.VISIBLE);
            binding2.tvShopSign.setText(goodsDetail.getSlogan().getName());
            binding2.tvShopDesc.setText(goodsDetail.getSlogan().getValue());
            // An is_self of "1" selects the red gradient. Any other value, including null, selects
            // the purple one.
            if ("1".equals(goodsDetail.getSlogan().getIs_self())) {
                binding2.tvShopSign.setMGradientStartColor(Color.parseColor("#F71111"));
                binding2.tvShopSign.setMGradientEndColor(Color.parseColor("#FA5F5F"));
            } else {
                binding2.tvShopSign.setMGradientStartColor(Color.parseColor("#5436D5"));
                binding2.tvShopSign.setMGradientEndColor(Color.parseColor("#735CFF"));
            }
            // Without a URL the listener is cleared, so an earlier binding cannot leave the
            // description clickable.
            if (TextUtils.isEmpty(goodsDetail.getSlogan().getUrl())) {
                binding2.ivShopClickable.setVisibility(View.GONE);
                binding2.tvShopDesc.setOnClickListener(null);
            } else {
                binding2.ivShopClickable.setVisibility(View.VISIBLE);
                binding2.tvShopDesc.setOnClickListener(v -> onSloganClick(v));
                binding2.ivShopClickable.setOnClickListener(v -> onDescClick(v));
            }
        }
        binding2.tvGoodsName.setText(goodsDetail.getGoods().getGoods_name());
        if (goodsDetail.getGoods() != null && !TextUtils.isEmpty(goodsDetail.getGoods().getGoods_subtitle())) {
            binding2.tvGoodsSubtitle.setVisibility(View.VISIBLE);
            binding2.tvGoodsSubtitle.setText(goodsDetail.getGoods().getGoods_subtitle());
        } else {
            binding2.tvGoodsSubtitle.setVisibility(View.GONE);
        }
        // The promote row is hidden before the off-shelf check, so off-shelf goods always leave it
        // hidden.
        binding2.llPromote.setVisibility(View.GONE);
        if (isOffShelf) return;
        if (goodsDetail.getPromote_info().isIs_show()) {
            binding2.llPromote.setVisibility(View.VISIBLE);
            binding2.tvPromoteAlias.setText(goodsDetail.getPromote_info().getContent());
            // The apply button appears only when the button has a name.
            if (TextUtils.isEmpty(goodsDetail.getPromote_info().getBtn().getName())) {
                binding2.llApplyPromote.setVisibility(View.GONE);
            } else {
                binding2.llApplyPromote.setVisibility(View.VISIBLE);
                binding2.llApplyPromote.setOnClickListener(v -> onPromoteClick(v));
            }
        } else {
            binding2.llPromote.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean interceptBackPress() {
        // The page is marked not alive before leaving by either route. Both branches return true.
        isAlive = false;
        if (isBackToHome) {
            backToHome();
        } else {
            finish();
        }
        return true;
    }

    /**
     * 刷新的事件
     */
    public final void onRefresh(RefreshController refreshLayout) {
        // Refresh restarts from page 1 before reloading.
        currentPage = 1;
        loadData();
    }

    /**
     * 设置区域限制
     */
    public void setRegionLimit(RegionLimitBean regionLimitBean) {
        this.regionLimit = regionLimitBean;
        updateAddressArea();
        updateFreight();
    }

    /**
     * 网络出错的重试
     */
    public final void onNetworkRetryClick(View view) {
        // Only the retry view's id reloads. The skeleton is shown before the status view is
        // changed and the data is requested.
        if (view.getId() == ViewIds4.no_network_retry_view) {
            showLoadingSkeleton();
            binding.statusView.showContent();
            loadData();
        }
    }

    /**
     * 页面导航
     */
    public final void switchPage(int index) {
        // The pager is moved only when the index changes, so repeated scroll events for the same
        // section don't call setCurrentItem again.
        if (tabIndex != index) {
            binding.viewpager.setCurrentItem(index);
        }
        tabIndex = index;
    }

    /**
     * 更新标签样式
     */
    public final void updateTabStyles(int position) {
        // All four tabs are reset to normal grey first, then the one at position 0 to 3 is bolded.
        // Any other position leaves none selected.
        binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTabGoods.setTextColor(Color.parseColor("#999999"));
        binding.ivTabGoods.setVisibility(View.INVISIBLE);

        binding.tvTabComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTabComment.setTextColor(Color.parseColor("#999999"));
        binding.ivTabComment.setVisibility(View.INVISIBLE);

        binding.tvTabDetails.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTabDetails.setTextColor(Color.parseColor("#999999"));
        binding.ivTabDetails.setVisibility(View.INVISIBLE);

        binding.tvTabRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTabRecommend.setTextColor(Color.parseColor("#999999"));
        binding.ivTabRecommend.setVisibility(View.INVISIBLE);

        switch (position) {
            case 0:
                binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTabGoods.setTextColor(Color.parseColor("#333333"));
                binding.ivTabGoods.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.tvTabComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTabComment.setTextColor(Color.parseColor("#333333"));
                binding.ivTabComment.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvTabDetails.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTabDetails.setTextColor(Color.parseColor("#333333"));
                binding.ivTabDetails.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvTabRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTabRecommend.setTextColor(Color.parseColor("#333333"));
                binding.ivTabRecommend.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 设置顶部搜索词、收藏状态和底部按钮
     */
    public final void setupHeaderActions() {
        // Without a header the like icon, the search words and the bottom button listeners are all
        // left as they were.
        if (goodsDetail != null && goodsDetail.getHeader() != null) {
            binding.ivBlackLike.setVisibility(View.VISIBLE);

            // Each search word becomes one inflated view added to the flipper.
            if (goodsDetail.getHeader().getSearch_word_list() != null && goodsDetail.getHeader().getSearch_word_list().size() > 0) { //轮播
                for (int i = 0; i < goodsDetail.getHeader().getSearch_word_list().size(); i++) {
                    View inflateView = LayoutInflater.from(this)
                            .inflate(LayoutIds.rv_item_search_scroll_layout, null);
                    TextView viewById = inflateView.findViewById(ViewIds4.tv_search);
                    viewById.setText(goodsDetail.getHeader().getSearch_word_list().get(i).getKeywords());
                    binding.viewfilpper.addView(inflateView);
                }
                // Flipping starts only with more than one word, so a single word stays still.
                if (goodsDetail.getHeader().getSearch_word_list().size() > 1) {
                    binding.viewfilpper.startFlipping();
                }
            }

            if (goodsDetail.getHeader().isCollect_goods()) { //收藏
                binding.ivBlackLike.setImageResource(DrawableIds.iv_icon_shoucang_selected);
            } else {
                binding.ivBlackLike.setImageResource(DrawableIds.iv_icon_shouang);
            }
            binding.rtvBottomShop.setOnClickListener(v -> openStoreFromFooter(v));
            binding.rtvBottomCar.setOnClickListener(v -> openCart(v));
            binding.rtvBottomIm.setOnClickListener(v -> openServiceChat(v));
        }
    }

    /**
     * 滚动的触发
     */
    public final void onScrollChanged(ObservableScrollView scrollView,
                                      int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (isTabLinked) {
            // Sections are checked from last to first, so the lowest section whose top, less the
            // bottom bar height, is above scrollY wins. Only that one section's tab is selected.
            for (int i = contentViews.size() - 1; i >= 0; i--) {
                if (scrollY > ((View) contentViews.get(i)).getTop() - getBottomBarHeight()) {
                    switchPage(i);
                    break;
                }
            }
        }

        // animDuration is used here as a scroll distance in pixels, not a time. The tab bar fades
        // in over the first 600 pixels: scrollY 300 gives alpha 0.5. At exactly 0 the bar becomes
        // GONE so it takes no touches.
        if (scrollY <= animDuration) {
            float f = scrollY / (float) animDuration;
            binding.llTab.setAlpha(f);
            if (f == 0.0f) {
                binding.llTab.setVisibility(View.GONE);
            } else {
                binding.llTab.setVisibility(View.VISIBLE);
            }
        } else {
            binding.llTab.setVisibility(View.VISIBLE);
            binding.llTab.setAlpha(1.0f);
        }

        // A negative delta means the scroll offset shrank. Side layouts collapse only if one of
        // them is expanded. Otherwise they expand unless both are already expanded.
        boolean scrollingDown = scrollY - oldScrollY < 0.0f;
        if (scrollingDown) {
            if (isKefuExpanded || shareExpanded) {
                resetAnimatedViews();
            }
        } else if (!isKefuExpanded || !shareExpanded) {
            expandSideLayouts();
        }
    }

    /**
     * 更新运费
     */
    public void updateFreight() {
        if (addressBinding == null) return;
        if (regionLimit == null || regionLimit.getShip() == null) {
            addressBinding.llFreight.setVisibility(View.GONE);
        } else {
            addressBinding.llFreight.setVisibility(View.VISIBLE);
            // An empty free_desc shows the price. Otherwise free_desc is shown and the note line
            // is made visible. The note text is set in both cases.
            if (TextUtils.isEmpty(regionLimit.getShip().getFree_desc())) {
                addressBinding.tvFreightNumber.setText(regionLimit.getShip().getPrice());
            } else {
                addressBinding.tvFreightNumber.setText(regionLimit.getShip().getFree_desc());
                addressBinding.tvFreightDesc.setVisibility(View.VISIBLE);
            }
            addressBinding.tvFreightDesc.setText("(最终以结算时为准)");
        }
    }


    /**
     * JavaScript is turned on both when a page starts and when it finishes loading. The activity
     * is told about the WebView only after super.onPageFinished.
     */
    public class DetailWebViewClient2 extends WebViewClient {
        public DetailWebViewClient2() {
        }

        @Override
        public void onPageFinished(WebView view, String str) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, str);
            onWebViewChanged(GoodDetailsActivity.this, view);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String str, String str2) {
            super.onReceivedError(webView, i, str, str2);
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(webView, str, bitmap);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            return super.shouldOverrideUrlLoading(webView, str);
        }
    }
}
