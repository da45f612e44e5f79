package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.evdania.ddshop.app.PreferencesManger;

/**
 * Before a page loads, lets the web view keep cookies and gives the shop's own H5 host (the config's
 * h5_url) the signed-in user's token as a secure cookie, so H5 pages share the app's login.
 */
public class WebCookieSync {

    public static void syncCookies(WebView webView, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        String token = PreferencesManger.getToken();
        String shopHost = Uri.parse(PreferencesManger.getValue("h5url", "")).getHost();
        if (!TextUtils.isEmpty(url) && url.startsWith("https://") && shopHost != null && shopHost.equalsIgnoreCase(Uri.parse(url).getHost()) && !TextUtils.isEmpty(token)) {
            cookieManager.setCookie(url, "token=" + token + "; Secure");
        }
        cookieManager.flush();
    }
}
