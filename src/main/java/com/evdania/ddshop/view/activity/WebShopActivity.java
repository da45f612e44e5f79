/*
 * Hosts WebShopFragment for a web page. The three start helpers all go through launchWebShop,
 * which records visits to the stored agreement and privacy URLs, adjusts the title and URL, and
 * packs everything into extras. On creation and on every new intent, loadFragment reads those
 * extras back, sets swipe-back for the URL and swaps in a fresh fragment. Back presses go to the
 * fragment first.
 */
package com.evdania.ddshop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.bingoogolapple.swipebacklayout.a;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.WebShopFragment;

import unnamed.LayoutIds;
import unnamed.ViewIds4;

public class WebShopActivity extends BaseBindingActivity {
    public WebShopFragment fragment;

    /**
     * Plain start, with no back button and no redirect.
     */
    public static void startWebShop(Context context, String title, String data, int type) {
        launchWebShop(context, title, data, type, false, "", false);
    }

    /**
     * Passes redirectUrl with the redirect flag set.
     */
    public static void startWebShopWithRedirect(Context context, String title, String data, int type,
                                                String redirectUrl) {
        launchWebShop(context, title, data, type, false, redirectUrl, true);
    }

    /**
     * Same as the plain start, but the caller picks whether the back button shows.
     */
    public static void startWebShopWithBackBtn(Context context, String title, String data,
                                               int type, boolean showBackButton) {
        launchWebShop(context, title, data, type, showBackButton, "", false);
    }

    public static void launchWebShop(Context context, String title, String data, int type,
                                     boolean showBackButton, String redirectUrl,
                                     boolean isRedirected) {
        // Both stored values are compared as text, and a missing value is compared as null, so the
        // event is recorded only when data matches one of them.
        Object value1 = PreferencesManger.getValue("userAgreeUrl", String.class);
        Object value2 = PreferencesManger.getValue("privacyPolicyUrl", String.class);
        if (TextUtils.equals(data, value1 == null ? null : value1.toString())) {
            VolcanoUtils.browsePageRecordsEvent(data, "用户协议");
        } else if (TextUtils.equals(data, value2 == null ? null : value2.toString())) {
            VolcanoUtils.browsePageRecordsEvent(data, "隐私政策");
        }
        // Data containing this host substring always gets the fixed online service title, which
        // replaces the caller's title.
        if (!TextUtils.isEmpty(data) && data.contains("live800.com")) {
            title = "在线客服";
        }
        Intent intent = new Intent(context, WebShopActivity.class);
        intent.putExtra("title", title);
        // For type 2 the app markers are appended once. For a logged-in user "p?x=1" becomes
        // "p?x=1&is_app_enter=1&appNoLogin=0"; for a logged-out user "p" becomes
        // "p?is_app_enter=1&appNoLogin=1". URLs already holding is_app_enter= are left as they
        // are.
        if (type == 2 && !TextUtils.isEmpty(data) && !data.contains("is_app_enter=")) {
            String appendFlag = data.contains("?") ? "&" : "?";
            data +=
              appendFlag + "is_app_enter=1&appNoLogin=" + (PreferencesManger.isLogin() ? "0" : "1");
        }
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        intent.putExtra("showBackBtn", showBackButton);
        intent.putExtra("redirectUrl", redirectUrl);
        intent.putExtra("redirectFlow", isRedirected);
        // NEW_TASK lets callers pass a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initIntentData() {
        loadFragment(getIntent());
    }

    public final void loadFragment(Intent intent) {
        // A null intent gives null strings, false flags and type 1.
        String data = intent == null ? null : intent.getStringExtra("data");
        updateSwipeBack(data);

        String title = intent == null ? null : intent.getStringExtra("title");
        boolean showBackBtn = intent != null && intent.getBooleanExtra("showBackBtn",
                false);
        String redirectUrl = intent == null ? null : intent.getStringExtra("redirectUrl");
        boolean redirectFlow = intent != null && intent.getBooleanExtra("redirectFlow",
                false);
        int webType = intent == null ? 1 : intent.getIntExtra("type", 1);
        fragment = WebShopFragment.newInstance(data, webType, title, showBackBtn, redirectUrl,
                redirectFlow, true);
        // commitNowAllowingStateLoss attaches the fragment synchronously, so the new instance is
        // in place when handleNewIntent is called next. It also does not throw after state has
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(ViewIds4.web_shop_fragment_container,
                fragment).commitNowAllowingStateLoss();
        fragment.handleNewIntent(intent);
    }

    public final void updateSwipeBack(String data) {
        // Swipe-back stays on for empty data and is off only when data contains the
        // danger_category_id marker, plain or URL-encoded.
        boolean enabled = TextUtils.isEmpty(data) ||
          (!data.contains("&danger_category_id=") &&
           !data.contains("%3Dform%26danger_category_id%3D"));
        a swipeBackHelper = this.swipeBackHelper;
        // Nothing happens when the base class has no helper.
        if (swipeBackHelper != null) {
            swipeBackHelper.n(enabled);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_web_host;
    }

    @Override
    public boolean interceptBackPress() {
        if (fragment != null && fragment.handleBackPressed()) {
            return true;
        }
        finish();
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent, and the fragment is then
        // rebuilt from it, replacing the previous page.
        setIntent(intent);
        loadFragment(intent);
    }
}
