package com.evdania.ddshop.view.activity.goods;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsDetailRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailShopRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.goods.RegionLimitBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import unnamed.ActivityGoodDetailsBinding;
import unnamed.AskSellerBinding;
import unnamed.GoodsGridAdapter3;
import unnamed.IntegralSpecAdapter;

public class GoodDetailsActivity extends BaseBindingActivity {
    public GoodsDetailV4Bean goodsDetail;
    public String goodsId2;
    public boolean comeFromLiveRoom;
    public IntegralSpecAdapter dialog;
    public RegionLimitBean regionLimit;
    public ActivityGoodDetailsBinding binding37;
    public AskSellerBinding askSellerBinding;
    public boolean isTabLinked;
    public int animDuration = 600;
    public List<View> contentViews = new ArrayList<>();
    public boolean isAlive = true;
    public List hotSaleList = new ArrayList<>();
    public int page = 1;
    public GoodsGridAdapter3 adapter3 = new GoodsGridAdapter3(hotSaleList);

    public final void loadHotSale(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId2);
        map.put("page", "" + page);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/goods/hotSale", this, map,
                new JsonCallback<ResponseBean<GoodsDetailRecommendBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // This runs after both success and failure, so the refresh layout is finished even
                // when the request fails or the data is null.
                GoodDetailsActivity.getBinding(GoodDetailsActivity.this).refreshLayout.o();
                GoodDetailsActivity.onHotSaleLoadFinished(GoodDetailsActivity.this);
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailRecommendBean>> response) {
                // With no data, the list and the page state are left unchanged.
                if (response.body().getData() == null) {
                    return;
                }
                // 已是最后一页
                if (response.body().getData().isOn_last_page()) {
                    // This is called only when the server reports the last page.
                    GoodDetailsActivity.getBinding(GoodDetailsActivity.this).refreshLayout.r();
                }
                GoodDetailsActivity activity = GoodDetailsActivity.this;
                // Recreates the list if it has been set to null, so addAll below has a target.
                if (activity.hotSaleList == null) {
                    activity.hotSaleList = new ArrayList<>();
                }
                // The first page replaces the list and later pages append to it. With
                // refresh=true, page is reset to 1, so a pull-to-refresh clears the old items.
                if (GoodDetailsActivity.getPage(GoodDetailsActivity.this) == 1) {
                    GoodDetailsActivity.this.hotSaleList.clear();
                }
                GoodDetailsActivity.setHotSaleData(GoodDetailsActivity.this, response.body().getData());
                GoodDetailsActivity activity1 = GoodDetailsActivity.this;
                activity1.hotSaleList.addAll(GoodDetailsActivity.getHotSaleData(activity1).getData());
                GoodDetailsActivity.refreshHotSaleList(GoodDetailsActivity.this);
            }
        });
    }

    public final void onAddCartClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Differs from onBuyNowClick only in the mode strings passed to showSkuDialog.
        showSkuDialog("", goodsDetail, "add", "false");
    }

    public final void loadPromoteShareInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId2);
        // Any earlier share-info request still in flight is cancelled first. The same URL is
        // passed as the tag below, so repeated calls leave only the latest callback to fire.
        OkUtil.cancelTag("https://api.mall.example/api/app/v3/goods/promoteShareInfo");
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/goods/promoteShareInfo",
                "https://api.mall.example/api/app/v3/goods/promoteShareInfo", map,
                new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                GoodsPromoteShareInfoBean data = response.body().getData();
                GoodDetailsActivity.showPromoteShareInfo(GoodDetailsActivity.this, data);
            }
        });
    }

    public final void onBuyNowClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        showSkuDialog("", goodsDetail, "buy", "true");
    }

    public final void loadShopRecommend() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId2);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/goods/shopRecommend", this, map,
                new JsonCallback<ResponseBean<List<GoodsDetailShopRecommendBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<GoodsDetailShopRecommendBean>>> response) {
                // With null or empty data the shop recommendation section is not updated.
                if (!CommonUtils.isNotEmpty(response.body().getData())) {
                    return;
                }
                GoodDetailsActivity.this.showShopRecommend(response.body().getData());
            }
        });
    }

    public final void onAdvertisingClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Requires goodsDetail, its sidebar and the side advertising to be non-null.
        NavigateUtils.navigate(this, goodsDetail.getSidebar().getSide_advertising().getUrl());
    }

    // 点击标签后滚动到对应内容的位置
    public void scrollToTab(int position) {
        // Cleared before the smooth scroll starts.
        isTabLinked = false;
        int top = contentViews.get(position).getTop();
        Log.d(instanceTag, "onTabSelected: " + top);
        // Tab 0 scrolls to its raw top. Other tabs subtract getBottomBarHeight(), e.g. a top of
        // 1200 with a height of 150 gives scrollY 1050. position must be a valid index into
        // contentViews.
        int scrollY = position != 0 ? contentViews.get(position).getTop() - getBottomBarHeight() : top;
        updateTabStyles(position);
        binding37.scrollView.smoothScrollTo(0, scrollY);
    }

    public final void onLiveClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // When opened from a live room, finishing returns to that room instead of starting another
        // player on top of it.
        if (comeFromLiveRoom) {
            isAlive = false;
            finish();
            return;
        }
        startActivity(new Intent(this, PlayVideoActivity.class)
                .putExtra("alias", goodsDetail.getSidebar().getLive_info().getAlias()));
    }

    public class DetailWebViewClient extends WebViewClient {
        public DetailWebViewClient() {}

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is enabled both when a page starts and when it finishes.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // This client reports completion through onWebViewReady, while DetailWebViewClient2
            // uses onWebViewChanged.
            GoodDetailsActivity.onWebViewReady(GoodDetailsActivity.this, view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, bitmap);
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

    public class AfterSaleImageBridge {
        public AfterSaleImageBridge(Context context) {}

        @JavascriptInterface
        public void openImage(String imgUrl) {
            System.out.println(imgUrl);
            int index = 0;
            // The index defaults to 0 when no gallery entry matches imgUrl, so the viewer opens at
            // the first image. JavascriptInterface methods are invoked on a WebView background
            // thread, not the UI thread.
            for (int i = 0; i < GoodDetailsActivity.getRecommendList(GoodDetailsActivity.this).size(); i++) {
                if (((GoodsGalleryBean) GoodDetailsActivity.getRecommendList(GoodDetailsActivity.this).get(i)).getImg_url()
                        .equals(imgUrl)) {
                    index = i;
                    break;
                }
            }
            // PhotoViewActivity receives only the index, so the whole list is stored in ImageDate
            // under "data" before it starts.
            ImageDate.getInstance().save("data", GoodDetailsActivity.getRecommendList(GoodDetailsActivity.this));
            Intent intent = new Intent(GoodDetailsActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            GoodDetailsActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void openImageAfterSale(String imgUrl) {
            System.out.println(imgUrl);
            int index = 0;
            // Same lookup as openImage, but against the getTabViews list.
            for (int i = 0; i < GoodDetailsActivity.getTabViews(GoodDetailsActivity.this).size(); i++) {
                if (((GoodsGalleryBean) GoodDetailsActivity.getTabViews(GoodDetailsActivity.this).get(i)).getImg_url()
                        .equals(imgUrl)) {
                    index = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", GoodDetailsActivity.getTabViews(GoodDetailsActivity.this));
            Intent intent = new Intent(GoodDetailsActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", index);
            GoodDetailsActivity.this.startActivity(intent);
        }
    }

    public class DetailWebViewClient2 extends WebViewClient {
        public DetailWebViewClient2() {}

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            GoodDetailsActivity.onWebViewChanged(GoodDetailsActivity.this, view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, bitmap);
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
}
