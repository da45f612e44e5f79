/*
 * Robolectric tests for the share sheets opened from the news list, an article, a goods detail and
 * a web page. QQ shares are read back from the static Tencent.lastShare, after the QQ package has
 * been registered in the shadow package manager. Copying is checked on the system clipboard. The
 * two goods tests also read the server's share_records list to see what the copy recorded. sheet
 * finds whichever of the two sheet classes is showing, so the same lookup serves every screen.
 */
package com.evdania.ddshop.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.news.DNewsActivity;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.google.gson.JsonObject;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.Tencent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.ArticleDetailsBinding;
import unnamed.ShareDialog;
import unnamed.ShareDialog2;
import unnamed.ViewIds4;

/** The news page's and an article's share sheet hands the title and link to QQ and copies the link. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The title-bar share icon is tapped only after the list has loaded.
     */
    private static View openShareSheet(DNewsActivity news) {
        Screens.waitFor(() -> Screens.shows(news.getWindow().getDecorView(), "螺纹钢期货小幅上涨"));
        news.findViewById(ViewIds4.iv_title_right).performClick();
        // The sheet is shown through a fragment transaction, so it appears only after the looper
        // runs.
        Screens.waitFor(() -> sheet(news) != null);
        return sheet(news).getDialog().getWindow().getDecorView();
    }

    /**
     * The parameter takes any FragmentActivity, so the same search works on the news, article,
     * goods and web screens.
     */
    private static DialogFragment sheet(androidx.fragment.app.FragmentActivity news) {
        for (Fragment f : news.getSupportFragmentManager().getFragments()) {
            // A sheet is returned only once its Dialog exists, so a fragment that is added but not
            // yet showing does not count.
            if ((f instanceof ShareDialog || f instanceof ShareDialog2) && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        // Returning null makes waitFor keep polling until the sheet shows.
        return null;
    }

    private static DNewsActivity openNews() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("demoshopapp://ddshop/newsList?alias=news"),
                RuntimeEnvironment.getApplication(), DNewsActivity.class);
        return Robolectric.buildActivity(DNewsActivity.class, intent).setup().get();
    }

    @Test
    public void sharingToQqHandsOverThePagesTitleAndLink() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = Tencent.QQ_PACKAGE;
        // Installing a PackageInfo under Tencent.QQ_PACKAGE makes the package manager report QQ as
        // present, so the sheet shares to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        // lastShare is static and lasts across tests, so it is cleared first to make sure the
        // share read below comes from this test.
        Tencent.lastShare = null;
        View sheet = openShareSheet(openNews());
        Screens.click(sheet, "QQ");
        assertEquals("行业资讯", Tencent.lastShare.getString(QQShare.SHARE_TO_QQ_TITLE));
        // The news page shares its own title, 行业资讯, with the page link as the target.
        assertEquals("https://h5.demoshop.example/news", Tencent.lastShare.getString(QQShare.SHARE_TO_QQ_TARGET_URL));
    }

    /**
     * The served WeChat SDK's classes are class-file version 51 without stack map frames (the dex
     * toolchain needs none), which the JVM's verifier rejects; instrumented by Robolectric, they
     * are rewritten with frames. WeChat is an outside app: none is installed here, so the SDK
     * reports it missing and the sheet says so.
     */
    @Test
    @Config(instrumentedPackages = "com.tencent.mm.opensdk")
    public void sharingToWechatAsksTheWechatSdk() {
        // No WeChat package is registered here, so tapping 微信 should end in the toast asking the
        // user to install it.
        View sheet = openShareSheet(openNews());
        Screens.click(sheet, "微信");
        Screens.waitFor(() -> "请安装微信后再分享吧~".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void copyingPutsTheLinkOnTheClipboard() {
        DNewsActivity news = openNews();
        View sheet = openShareSheet(news);
        Screens.click(sheet, "复制链接");
        ClipboardManager clipboard = (ClipboardManager) news.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the same link that the QQ share hands over as its target.
        assertEquals("https://h5.demoshop.example/news", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anArticleIsSharedToQqWithItsTitleAndLink() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = Tencent.QQ_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        Tencent.lastShare = null;
        // The article is opened straight from its id, with no list, so the title and link it
        // shares come from article 501.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DNewsInfoActivity.class).putExtra("id", "501");
        DNewsInfoActivity article = Robolectric.buildActivity(DNewsInfoActivity.class, open).setup().get();
        Screens.waitFor(() -> Screens.shows(article.getWindow().getDecorView(), "螺纹钢期货小幅上涨"));
        ((ArticleDetailsBinding) article.binding).llShareLayout.performClick();
        Screens.waitFor(() -> sheet(article) != null);
        Screens.click(sheet(article).getDialog().getWindow().getDecorView(), "QQ");
        assertEquals("螺纹钢期货小幅上涨", Tencent.lastShare.getString(QQShare.SHARE_TO_QQ_TITLE));
        // The article's link ends in its id, /news/501.
        assertEquals("https://h5.demoshop.example/news/501", Tencent.lastShare.getString(QQShare.SHARE_TO_QQ_TARGET_URL));
    }

    /** A goods detail's share icon shows the goods' share sheet (promoteShareInfo); copying its link is recorded as a goods share. */
    @Test
    public void aGoodsSharedFromItsDetailIsRecorded() {
        // Logging in makes the share record carry u1 as its user_id.
        server.logIn("u1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class).putExtra("goods_id", "1002");
        GoodDetailsActivity detail = Robolectric.buildActivity(GoodDetailsActivity.class, open).setup().get();
        // goodsDetail is set once the goods has loaded; the share icon is tapped only after that.
        Screens.waitFor(() -> detail.goodsDetail != null);
        CommonUtils.setClickEnable();
        detail.binding.ivBlackShare.performClick();
        Screens.waitFor(() -> sheet(detail) != null);
        // The sheet's title puts the shop name in 【】 before the goods name.
        assertEquals("【多多农资自营店】尿素 40kg", ((ShareDialog2) sheet(detail)).binding.tvShareImageGoodsTitle2.getText().toString());
        Screens.click(sheet(detail).getDialog().getWindow().getDecorView(), "复制链接");
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.demoshop.example/goods/1002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The share record is posted after the copy, so the test waits until exactly one exists.
        Screens.waitFor(() -> server.server.state.list("browse", "share_records").size() == 1);
        JsonObject share = server.server.state.list("browse", "share_records").get(0).getAsJsonObject();
        // The three fields are joined so one assert checks them all: id 1002, type 2, user u1.
        assertEquals("1002 2 u1", share.get("id").getAsString() + " " + share.get("type").getAsString() + " " + share.get("user_id").getAsString());
    }
    /** A goods shared from a web page after another goods' detail sheet was opened is not recorded as that other goods. */
    @Test
    public void aGoodsSharedFromAWebPageIsNotRecordedAsTheGoodsOfAnEarlierSheet() {
        server.logIn("u1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class).putExtra("goods_id", "1002");
        GoodDetailsActivity detail = Robolectric.buildActivity(GoodDetailsActivity.class, open).setup().get();
        Screens.waitFor(() -> detail.goodsDetail != null);
        CommonUtils.setClickEnable();
        detail.binding.ivBlackShare.performClick();
        // The goods sheet for 1002 is left open on purpose, so that the web page's share comes
        // after another goods' sheet.
        Screens.waitFor(() -> sheet(detail) != null);

        com.evdania.ddshop.view.activity.WebShopActivity page = Robolectric.buildActivity(com.evdania.ddshop.view.activity.WebShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.evdania.ddshop.view.activity.WebShopActivity.class)
                        .putExtra("data", "https://h5.demoshop.example/act/1").putExtra("type", 2)).setup().get();
        // agentWeb is set up after setup() returns, so the bridge is fetched only once it exists.
        Screens.waitFor(() -> page.fragment.agentWeb != null);
        // The bridge is the object registered under "ddNative"; calling its methods directly does
        // what the page's script would.
        com.evdania.ddshop.view.fragment.WebShopFragment.WebJsBridge web = (com.evdania.ddshop.view.fragment.WebShopFragment.WebJsBridge)
                shadowOf(page.fragment.agentWeb.q().c()).getJavascriptInterface("ddNative");
        // A share link with type=1 and goodsId=1001 opens the sheet for goods 1001 on the web
        // page.
        web.openPage("https://h5.demoshop.example/share?type=1&goodsId=1001");
        Screens.waitFor(() -> sheet(page) != null);
        Screens.click(sheet(page).getDialog().getWindow().getDecorView(), "复制链接");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is goods 1001's, not 1002's from the earlier sheet.
        assertEquals("https://h5.demoshop.example/goods/1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Pending requests are settled first, so a late share post would already show in the
        // count.
        ServerRule.settle();
        // No share record is written at all, so goods 1002 of the earlier sheet is not recorded
        // for this copy.
        assertEquals(0, server.server.state.list("browse", "share_records").size());
    }
}
