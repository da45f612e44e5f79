/*
 * Shows a product description in a WebView and opens its images full screen when tapped. initView
 * must run first, because showDescription reads the binding it assigns. showDescription wraps the
 * HTML in a style block, loads it, and rebuilds the images list from the img URLs in the raw
 * content. When the page finishes loading, an injected script makes every img call the Java bridge
 * registered as "imagelistner". The bridge finds the tapped URL's position in images, stores the
 * list in the ImageDate singleton, and starts PhotoViewActivity at that index.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsExplainFragment extends BaseDialogFragment4 {

    /**
     * Cast from rootView in initView and null before that, so showDescription must not be called
     * earlier.
     */
    public WebViewDataBinding binding;

    /**
     * Shared with ImageJsBridge.openImage, which WebView calls on a thread other than the UI
     * thread. List order gives the index sent to the photo viewer.
     */
    public List<GoodsGalleryBean> images = new ArrayList<>();

    public static GoodsExplainFragment newInstance() {
        GoodsExplainFragment fragment = new GoodsExplainFragment();
        new Bundle();
        return fragment;
    }

    private void loadHtmlContent(WebView webView, String content) {
        StringBuffer sb = new StringBuffer();
        // The font size comes from the sp_12 dimension converted with ScreenUtil.px2sp and is
        // emitted as CSS px. Images are forced to full width with no spacing.
        String style = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
        sb.append(style);
        sb.append(content);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        WebSettings setting = webView.getSettings();
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // 支持js
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        // The HTML is loaded from a string with no base URL, after
        // HtmlHelper.replaceImageSizeInHtml has processed it.
        webView.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(sb.toString()), "text/html", "UTF-8", null);
        // Image URLs are read from the raw content, not the styled string. Their order must match
        // the page's img order so that openImage can find the tapped image.
        List<String> imgssss = CommonUtils.getImgStr(content);
        if (images == null) {
            images = new ArrayList<>();
        }

        // Clearing before adding keeps repeated showDescription calls from appending to the
        // previous description's images.
        images.clear();

        for (String im : imgssss) {
            images.add(new GoodsGalleryBean(false, im));
        }
        webView.setWebViewClient(new GoodsWebViewClient());
        // The name "imagelistner" must match the window.imagelistner object used by the injected
        // script.
        webView.addJavascriptInterface(new ImageJsBridge(getActivity()), "imagelistner");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_try_goods_explain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (WebViewDataBinding) rootView;
    }

    public class GoodsWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {

            // JavaScript is switched on again at both page start and page finish before the click
            // script runs.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // The script is injected only after the page has finished, so the img elements already
            // exist when handlers are attached.
            injectImageClickScript(view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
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

    public void showDescription(String description) {
        loadHtmlContent(binding.webview, description);
    }

    private void injectImageClickScript(WebView view) {
        // The script loops over every img element and sets its onclick to pass this.src to the
        // bridge's openImage.
        String js = "javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  " + "{" + "    objs[i].onclick=function() " + "     {"
                + "          window.imagelistner.openImage(this.src);  " + "    }" + "  }" + "})()";
        view.loadUrl(js);
    }

    public class ImageJsBridge {
        public Context context;

        public ImageJsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            System.out.println(img);
            // If no stored URL equals the tapped src, index stays 0 and the viewer opens at the
            // first image. With images [a, b, c] and b tapped, index becomes 1.
            int index = 0;
            for (int i = 0; i < images.size(); i++) {
                GoodsGalleryBean imag = images.get(i);
                if (imag.getImg_url().equals(img)) {
                    index = i;
                    break;
                }
            }

            // The whole list goes through the ImageDate singleton under the key "data". Only the
            // start index travels in the Intent.
            ImageDate.getInstance().save("data", images);
            Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
            intent.putExtra("index", index);
            startActivity(intent);

        }

    }
}
