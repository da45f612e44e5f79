/*
 * Exercises the settings area: the user-info header, logout, the push switches, feedback with a
 * picture, the camera permission, the about screen and the update download. Each test logs a user
 * in through ServerRule when it needs one and opens SettingActivity or a screen it starts. It then
 * polls with ServerRule.idleUntil until the asynchronous result shows, and asserts on the view
 * state or on the state the server recorded. Screens reached from settings are built from the
 * intent that settings started, taken with nextStarted, so they get the same extras the app
 * passes.
 */
package com.evdania.ddshop.account;

import static com.evdania.ddshop.testing.ScreenSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.setting.AboutUsActivity;
import com.evdania.ddshop.view.activity.mine.setting.ImageFeedBackActivity;
import com.evdania.ddshop.view.activity.mine.setting.MessageSettingActivity;
import com.evdania.ddshop.view.activity.mine.setting.SettingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.liulishuo.okdownload.OkDownloadProvider;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DialogViewIds;
import unnamed.ViewIds;
import unnamed.ViewIds4;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.util.Collections;

/** The settings screen shows the signed-in user and logs out; logged out it offers the login. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void settingsShowTheUserAndLogOut() {
        server.logIn("u1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The nickname appears only after the info request returns, so waiting for it means the
        // rest of that response, the user name line and the mobile in preferences, is already
        // applied.
        ServerRule.idleUntil(() -> "张三".equals(setting.settingBinding.tvNickname.getText().toString()));
        assertEquals("用户名：zhangsan", setting.settingBinding.tvUsername.getText().toString());
        // The info response's mobile is written into preferences, not only shown on the screen.
        assertEquals("13800000001", PreferencesManger.getValue("mobile", ""));

        // Logout takes effect synchronously: the flag is cleared and the screen is finishing right
        // after the click, with no idling.
        setting.settingBinding.tvExit.performClick();
        assertFalse(PreferencesManger.isLogin());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void anExpiredSessionLogsTheAppOut() {
        // The app keeps the token that logIn returned while the server drops it, so the next info
        // request is refused.
        server.server.state.logout(server.logIn("u1"));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ServerRule.idleUntil(() -> !PreferencesManger.isLogin());
        // A single refused info call is enough for the app to log out; the count also shows that
        // it does not retry.
        assertEquals(1, server.server.state.count("GET /api/app/v3/set/getinfo"));
    }

    @Test
    public void loggedOutSettingsOfferTheLogin() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Without a session the not-logged-in header is shown and the exit button is gone from the
        // start.
        assertEquals(View.VISIBLE, setting.settingBinding.clUserInfoNotLogin.getVisibility());
        assertEquals(View.GONE, setting.settingBinding.tvExit.getVisibility());
        ServerRule.settle();
        // After settling, no info request has been made, so a logged-out screen never asks for
        // user info.
        assertEquals(0, server.server.state.count("GET /api/app/v3/set/getinfo"));
    }

    @Test
    public void aPushCategorySwitchedOffIsKeptByTheServer() {
        server.logIn("u1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.settingBinding.llMessageSetting.performClick();
        MessageSettingActivity messages = Robolectric.buildActivity(MessageSettingActivity.class,
                nextStarted(setting)).setup().get();
        RecyclerView rows = messages.viewBinding.rvMessageSetting;
        // Waits until all five push categories are bound to the list.
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 5);
        assertFalse(messages.settingItems.get(0).isStateOff());
        // The RecyclerView lays out no rows until it is measured and laid out, and without rows
        // findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds4.iv_switch).performClick();
        // Switching a category off asks for confirmation; the test confirms through tv_negative
        // and then expects row 0 to be off.
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_negative).performClick();
        ServerRule.idleUntil(() -> messages.settingItems.get(0).isStateOff());
        // The server keeps push switches per user id; row 0 corresponds to the "ship" key, which
        // must now be "0".
        JsonObject switches = server.server.state.section("account").getAsJsonObject("push_switches").getAsJsonObject("u1");
        assertEquals("0", switches.get("ship").getAsString());
    }

    @Test
    public void feedbackKeepsThePictureSentWithIt() throws Exception {
        server.logIn("u1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.settingBinding.llFeedback.performClick();
        ImageFeedBackActivity feedback = Robolectric.buildActivity(ImageFeedBackActivity.class, nextStarted(setting)).setup().get();
        // Lays the window out so the grid view creates its children; before that, getChildAt(0)
        // has nothing to return.
        ScreenSteps.layOut(feedback.getWindow().getDecorView());
        feedback.binding.gridview.getChildAt(0).findViewById(ViewIds4.img_photo_add).performClick();
        // The picker dialog is a fragment that attaches after a looper pass, so the test waits
        // until it has a view before tapping in it.
        ServerRule.idleUntil(() -> feedback.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TakePhotoDialog && f.getView() != null));
        feedback.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TakePhotoDialog).findFirst()
                .ifPresent(f -> ((TakePhotoDialog) f).binding.tvCall.performClick());
        LocalMedia photo = new LocalMedia();
        photo.setRealPath(File.createTempFile("feedback", ".jpg").getPath());
        // Instead of running a real picker, the test hands a temp-file photo straight to the
        // picker's static result listener, which the tap on tvCall has just set.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(photo));
        ServerRule.idleUntil(() -> feedback.imagePaths.size() == 1);
        feedback.binding.etContent.setText("付款后订单仍显示待付款");
        feedback.binding.btnSubmit.performClick();
        JsonArray stored = server.server.state.list("account", "feedback");
        ServerRule.idleUntil(() -> stored.size() == 1);
        // The server stores the path the screen holds as the message's first image, so the picture
        // travels with the feedback.
        assertEquals(feedback.imagePaths.get(0), stored.get(0).getAsJsonObject().getAsJsonArray("message_img").get(0).getAsString());
    }

    /** 拍照 without the camera permission asks for it first, then opens the camera once the user allows it. */
    @Test
    public void theCameraOpensOnceItsPermissionIsAllowed() {
        server.logIn("u1");
        ImageFeedBackActivity feedback = Robolectric.buildActivity(ImageFeedBackActivity.class).setup().get();
        ScreenSteps.layOut(feedback.getWindow().getDecorView());
        feedback.binding.gridview.getChildAt(0).findViewById(ViewIds4.img_photo_add).performClick();
        ServerRule.idleUntil(() -> feedback.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TakePhotoDialog && f.getView() != null));
        feedback.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TakePhotoDialog).findFirst()
                .ifPresent(f -> ((TakePhotoDialog) f).binding.tvPhone.performClick());
        ServerRule.settle();
        // The permission is granted before the dialog's positive button is tapped, so the check
        // that follows finds it and the camera screen starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
        assertEquals("com.luck.picture.lib.PictureSelectorCameraEmptyActivity", nextStarted(feedback).getComponent().getClassName());
    }

    @Test
    public void aboutListsTheLicencesTheServicePhoneAndTheIcpNumber() {
        server.logIn("u1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // the ICP number comes with the user's info, so the screen is opened once that has arrived
        ServerRule.idleUntil(() -> "张三".equals(setting.settingBinding.tvNickname.getText().toString()));
        setting.settingBinding.llAboutUs.performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, nextStarted(setting)).setup().get();
        LinearLayout licences = about.findViewById(ViewIds.ll_license_container);
        // a row and a divider per licence
        ServerRule.idleUntil(() -> licences.getChildCount() == 4);
        // Each licence adds a row and a divider, so the first child is the first licence's title.
        assertEquals("营业执照", ((TextView) licences.getChildAt(0)).getText().toString());
        // The service phone arrives separately from the licences, so it is awaited on its own.
        ServerRule.idleUntil(() -> "400-000-0000".equals(((TextView) about.findViewById(ViewIds4.tv_custmer_service)).getText().toString()));
        assertEquals("V1.0.0", ((TextView) about.findViewById(ViewIds.tv_version)).getText().toString());

        TextView icp = about.findViewById(ViewIds4.tv_ip_number);
        assertEquals("ICP备案号：浙ICP备00000000号-1 >", icp.getText().toString());
        icp.performClick();
        // Tapping the ICP line first shows a confirm dialog; only its positive button opens the
        // browser.
        ScreenSteps.shownDialog().findViewById(DialogViewIds.tv_positive).performClick();
        Intent browser = nextStarted(about);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser is opened with ACTION_VIEW on the filing site's address taken from the
        // server data.
        assertEquals("https://beian.example/", browser.getDataString());
    }

    @Test
    public void aNewerReleaseIsOfferedAndDownloaded() {
        // a device creates the manifest's providers at start; Robolectric leaves that to the test
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.evdania.ddshop.com.liulishuo.okdownload");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(ViewIds.layout_version).performClick();
        // Checking for an update is a server call, so the test waits until the offer dialog
        // appears.
        ServerRule.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's message is the release notes from the server, with each note on its own
        // line.
        assertEquals("1. 新增一键登录\n2. 修复已知问题", Shadows.shadowOf(offer).getMessage().toString());

        // Set before the tap so the app's install-permission check passes and the tap goes on to
        // the download.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting closes the offer and replaces it with a showing progress dialog.
        assertFalse(offer.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theDownloadsProgressGoesWhenItEnds() {
        // the stand-in serves no release file, so the download ends with an error
        server.server.state.section("account").getAsJsonObject("app_version")
                .addProperty("android_download_url", server.server.baseUrl() + "/app/ddshop-2.apk");
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.evdania.ddshop.com.liulishuo.okdownload");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(ViewIds.layout_version).performClick();
        ServerRule.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The progress dialog must close when the download ends, even though it ends in an error.
        ServerRule.idleUntil(() -> !progress.isShowing());
    }
}
