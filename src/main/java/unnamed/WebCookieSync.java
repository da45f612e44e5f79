package unnamed;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.evdania.ddshop.app.PreferencesManger;

/**
 * Before a page loads, lets the web view keep cookies and gives the page's host the signed-in
 * user's token as a cookie, so H5 pages share the app's login.
 */
public class WebCookieSync {

    public static void syncCookies(WebView webView, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        String token = PreferencesManger.getToken();
        if (!TextUtils.isEmpty(url) && url.startsWith("http") && !TextUtils.isEmpty(token)) {
            cookieManager.setCookie(url, "token=" + token);
        }
        cookieManager.flush();
    }
}
