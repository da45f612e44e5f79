/*
 * Shows a trial report as HTML in a WebView and lets the user open its images in a photo viewer.
 * initIntentData posts the "try_report_template_id" extra to the report-detail endpoint, and the
 * response's code field, which holds HTML, goes to showReportContent. That method configures the
 * WebView, collects the image URLs into goodsImages, registers ImageJsBridge as "imagelistner" and
 * loads the HTML. When the page finishes loading, onPageLoaded injects a script that sends each
 * image tap to openImage. openImage finds the tapped URL's index in goodsImages and opens
 * PhotoViewActivity at that index.
 */
package com.evdania.ddshop.view.activity.tryGoods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.TryGoods.ApplyTryBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LayoutIds;
import unnamed.WebContentBinding;

public class TryGoodsReportDetailsActivity extends BaseBindingActivity {

    /**
     * Assigned in initIntentData before the request is sent, so showReportContent can rely on it.
     */
    public WebContentBinding binding;

    /**
     * Null until the first showReportContent call; afterwards it holds the report's image URLs in
     * document order, and openImage uses their indices.
     */
    public List<GoodsGalleryBean> goodsImages;

    @Override
    public void initIntentData() {
        super.initIntentData();

        binding = (WebContentBinding) super.binding;

        requestReportDetail();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_try_goods_report_details;
    }

    public WebViewClient pageClient = new WebViewClient() {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        }

        // Scripts can only be injected once the DOM exists, so image-click wiring is triggered
        // from here rather than from onPageStarted.
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            onPageLoaded(view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    };

    /**
     * 客户端设置
     */
    public WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public Bitmap getDefaultVideoPoster() {

            // A 1x1 ARGB_8888 bitmap replaces the WebView's default video poster.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            super.onProgressChanged(view, newProgress);
        }
    };

    //JS交互
    public class ImageJsBridge {

        public Context context;

        public ImageJsBridge(Context context) {
            this.context = context;
        }

        /**
         * If no entry equals the tapped src exactly, position stays 0 and the viewer opens at the
         * first image.
         */
        @JavascriptInterface
        public void openImage(String img) {
            System.out.println(img);
            int position = 0;
            for (int i = 0; i < goodsImages.size(); i++) {
                if (goodsImages.get(i).getImg_url().equals(img)) {
                    position = i;
                    break;
                }
            }
            // The full list goes to ImageDate under the key "data", while the intent carries only
            // the start index.
            ImageDate.getInstance().save("data", goodsImages);
            Intent intent = new Intent(TryGoodsReportDetailsActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", position);
            startActivity(intent);
        }
    }

    /**
     * 点击图片监听
     *
     * @param webView
     */
    private void onPageLoaded(WebView webView) {

        // The script loops over every img element and sets its onclick to call
        // window.imagelistner.openImage with that image's src; the name must match the one passed
        // to addJavascriptInterface.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()      " +
                "{          window.imagelistner.openImage(this.src);      }  " +
                "}" +
                "})()");
    }

    /**
     * 请求试用报告详情
     */
    private void requestReportDetail() {

        Map<String, String> params = new HashMap<>(1);

        // Yields a null value when the intent has no such extra.
        params.put("try_report_template_id", getIntent().getStringExtra("try_report_template_id"));

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/try_goods/report_detail", TryGoodsReportDetailsActivity.this, params, new DialogCallback<ResponseBean<ApplyTryBean>>(TryGoodsReportDetailsActivity.this) {

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(Response<ResponseBean<ApplyTryBean>> response) {

                // The code field of the response data is treated as the report's HTML body.
                showReportContent(response.body().getData().getCode());
            }
        });
    }

    /**
     * 显示内容
     */
    private void showReportContent(String data) {

        WebSettings webSettings = binding.webContent.getSettings();
        binding.webContent.getSettings().setJavaScriptEnabled(true);
        binding.webContent.getSettings().setBuiltInZoomControls(false);
        binding.webContent.getSettings().setDisplayZoomControls(false);
        binding.webContent.getSettings().setSupportZoom(false);
        binding.webContent.setWebChromeClient(chromeClient);
        binding.webContent.setWebViewClient(pageClient);
        binding.webContent.getSettings().setDomStorageEnabled(true);
        binding.webContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setDefaultTextEncodingName("UTF-8");

        webSettings.setBlockNetworkImage(false);

        // CommonUtils.getImgStr extracts the image URLs from the same HTML that gets displayed, so
        // the list order follows the page.
        List<String> imgStrList = CommonUtils.getImgStr(data);

        // The list is created lazily and cleared, so a repeated load replaces the old images
        // instead of appending to them.
        if (goodsImages == null) goodsImages = new ArrayList<>();

        goodsImages.clear();

        for (String img : imgStrList) {
            goodsImages.add(new GoodsGalleryBean(false, img));
        }

        //设置js交互
        binding.webContent.addJavascriptInterface(new TryGoodsReportDetailsActivity.ImageJsBridge(TryGoodsReportDetailsActivity.this), "imagelistner");

        binding.webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // The raw HTML passes through HtmlHelper.getNewHtmlData and is loaded with a null base URL
        // and UTF-8 encoding.
        binding.webContent.loadDataWithBaseURL(null, HtmlHelper.getNewHtmlData(data), "text/html", "UTF-8", null);
        //横向滑动时禁止父布局拦截触摸事件
        binding.webContent.setOnTouchListener(new View.OnTouchListener() {
            public float downX;
            public float downY;
            public float diffX;
            public float diffY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each move is measured against the ACTION_DOWN point. For example, dx 30 and dy
                // 10 stop the parent from intercepting, while dx 5 and dy 20 let it intercept
                // again.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        diffX = Math.abs(event.getX() - downX);
                        diffY = Math.abs(event.getY() - downY);
                        if (diffX > diffY) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // Parent interception is blocked from the first touch, before the
                        // gesture's direction is known.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        downX = event.getX();
                        downY = event.getY();
                        break;
                }
                // Returning false lets the WebView still handle the event for its own scrolling
                // and taps.
                return false;
            }
        });

    }
}
