// Stand-in for AgentWeb (com.just.agentweb, not served), under the shrunk member names the app calls:
// builds a real WebView inside the given parent, hands it the app's clients and JS bridge, loads URLs.
//   x(Fragment)/w(Activity) -> builder; Q(parent, index, params) -> indicator step; a()/b(color, height) ->
//   common step: e security, f chrome client, g web client, c error view, d other-page ways, b intercept,
//   a() -> pre step: b() ready, a(url) go -> AgentWeb.
//   AgentWeb: c() back, d() itself, h().c() settings, n().a(name, object) JS bridge, p() URL loader,
//   q().c() the WebView, r() life cycle.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder x(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    public static Builder w(Activity activity) {
        return new Builder(activity);
    }

    /** Goes back in the page history; false when there is none. */
    public boolean c() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public AgentWeb d() {
        return this;
    }

    public Settings h() {
        return new Settings();
    }

    public JsHolder n() {
        return new JsHolder();
    }

    public UrlLoader p() {
        return new UrlLoader();
    }

    public Creator q() {
        return new Creator();
    }

    public LifeCycle r() {
        return new LifeCycle();
    }

    public class Settings {
        public WebSettings c() {
            return webView.getSettings();
        }
    }

    public class JsHolder {
        @SuppressLint("JavascriptInterface")
        public JsHolder a(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    public class Creator {
        public WebView c() {
            return webView;
        }
    }

    public class LifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) parent.removeView(webView);
            webView.destroy();
        }
    }

    public static class Builder {
        final Context context;
        ViewGroup parent;
        int index;
        ViewGroup.LayoutParams params;
        WebChromeClient chromeClient;
        WebViewClient webViewClient;

        Builder(Context context) {
            this.context = context;
        }

        public Indicator Q(ViewGroup parent, int index, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.index = index;
            this.params = params;
            return new Indicator(this);
        }
    }

    public static class Indicator {
        final Builder builder;

        Indicator(Builder builder) {
            this.builder = builder;
        }

        /** The default progress indicator. */
        public Common a() {
            return new Common(builder);
        }

        /** A progress indicator of the given colour and height. */
        public Common b(int color, int height) {
            return new Common(builder);
        }
    }

    public static class Common {
        final Builder builder;

        Common(Builder builder) {
            this.builder = builder;
        }

        public Common e(SecurityType type) {
            return this;
        }

        public Common f(WebChromeClient client) {
            builder.chromeClient = client;
            return this;
        }

        public Common g(WebViewClient client) {
            builder.webViewClient = client;
            return this;
        }

        /** The page shown when the main frame fails to load, and its reload button. */
        public Common c(int errorLayout, int reloadId) {
            return this;
        }

        public Common d(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /** Unknown URL schemes stay inside the page. */
        public Common b() {
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public Pre a() {
            WebView webView = new WebView(builder.context);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
            if (builder.chromeClient != null) webView.setWebChromeClient(builder.chromeClient);
            ViewGroup.LayoutParams params = builder.params != null ? builder.params
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            builder.parent.addView(webView, builder.index, params);
            return new Pre(new AgentWeb(webView));
        }
    }

    public static class Pre {
        final AgentWeb agentWeb;

        Pre(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public Pre b() {
            return this;
        }

        public AgentWeb a(String url) {
            if (!TextUtils.isEmpty(url)) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
