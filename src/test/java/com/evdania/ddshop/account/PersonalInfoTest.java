/*
 * Exercises the personal-information screens against the rule's fake server. The list screen's
 * rows and download button each start another activity, which the tests build from the started
 * intent and check through what it shows or what the server's state recorded. The checklist test
 * goes through the settings screen instead: a verification dialog fragment asks for an SMS code,
 * and once the code is entered the settings screen finishes with a result carrying a signed query
 * string.
 */
package com.evdania.ddshop.account;

import static com.evdania.ddshop.testing.ScreenSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.personal_info_list.DownLoadPersonalInfoActivity;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.evdania.ddshop.view.activity.mine.personal_info_list.PersonalInfoDetailsActivity;
import com.evdania.ddshop.view.activity.mine.personal_info_list.PersonalInfoListActivity;
import com.evdania.ddshop.view.activity.mine.personal_info_list.PersonalInfoLocationActivity;
import com.evdania.ddshop.view.activity.mine.personal_info_list.PersonalInfoSubmitSuccessActivity;
import com.evdania.ddshop.view.activity.mine.setting.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DialogViewIds;
import unnamed.ViewIds;

/**
 * The personal-information list is opened with a code texted to the account's phone; it asks for an export by
 * e-mail (the server records the request), counts what the shop holds of the user and shows where the account was
 * used from.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void anExportIsRequestedToTheGivenEmail() {
        server.logIn("u1");
        PersonalInfoListActivity list = Robolectric.buildActivity(PersonalInfoListActivity.class).setup().get();
        // Four rows are expected straight after setup, before any waiting on the server.
        assertEquals(4, list.viewBinding.recyclerView.getAdapter().getItemCount());
        list.viewBinding.stvDownloadMsg.performClick();
        DownLoadPersonalInfoActivity download = Robolectric.buildActivity(DownLoadPersonalInfoActivity.class,
                nextStarted(list)).setup().get();
        ((EditText) download.findViewById(ViewIds.et_input_email)).setText("zhangsan@example.com");
        download.findViewById(ViewIds.stv_download).performClick();
        // The download screen asks for confirmation in a dialog; its positive button sends the
        // request and starts the success screen.
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();

        Intent done = nextStarted(download);
        assertEquals(PersonalInfoSubmitSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("zhangsan@example.com", done.getStringExtra("email"));
        // The server keeps each export request, and the first one must belong to the logged-in
        // user.
        JsonObject request = server.server.state.list("account", "info_downloads").get(0).getAsJsonObject();
        assertEquals("u1", request.get("user_id").getAsString());
    }

    @Test
    public void theChecklistTakesTheCodeTextedToTheAccountsPhone() {
        server.logIn("u1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Waiting for the phone number from the server means the profile answer has arrived before
        // the checklist row is tapped.
        ServerRule.idleUntil(() -> "13800000001".equals(setting.mobile));
        setting.settingBinding.llPersonalinformationCollectionChecklist.performClick();
        ServerRule.settle();
        // The verification dialog is found by type among the settings screen's fragments; get()
        // throws if the tap showed no such dialog.
        SecurityVerificationDialog verify = (SecurityVerificationDialog) setting.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SecurityVerificationDialog).findFirst().get();
        verify.binding.phoneGetCode.performClick();
        ServerRule.idleUntil(() -> server.server.state.list("account", "sms_codes").size() > 0);
        // The server records each code it sends, so the first entry is the one for this
        // verification; the test also pins the type stored with it.
        String code = server.server.state.list("account", "sms_codes").get(0).getAsJsonObject().get("code").getAsString();
        assertEquals("27", server.server.state.list("account", "sms_codes").get(0).getAsJsonObject().get("type").getAsString());
        verify.binding.phoneCode.setText(code);
        // Resets the one-second tap throttle so the verify button's click is not dropped.
        CommonUtils.setClickEnable();
        verify.binding.btnVerifyPhone.performClick();
        ServerRule.idleUntil(setting::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(setting).getResultCode());
        String data = Shadows.shadowOf(setting).getResultIntent().getStringExtra("data");
        // Only the start of the result data (u1 as first parameter) and its end (the code as the
        // sign) are fixed, leaving the parameters in between free.
        assertTrue(data, data.startsWith("user_id=u1&") && data.endsWith("&sign=" + code));
    }

    @Test
    public void theLocationPageListsWhereTheAccountWasUsedFrom() {
        server.logIn("u1");
        PersonalInfoListActivity list = Robolectric.buildActivity(PersonalInfoListActivity.class).setup().get();
        RecyclerView rows = list.viewBinding.recyclerView;
        // findViewHolderForAdapterPosition returns null until the RecyclerView has laid out and
        // bound its rows, so the list is laid out before row 2 is clicked.
        ScreenSteps.layOut(rows);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        PersonalInfoLocationActivity location = Robolectric.buildActivity(PersonalInfoLocationActivity.class,
                nextStarted(list)).setup().get();
        // The content container only turns visible once the server's answer is shown, so this wait
        // guards the list reads below.
        ServerRule.idleUntil(() -> location.viewBinding.llContent.getVisibility() == View.VISIBLE);
        RecyclerView visits = location.viewBinding.recyclerview;
        ScreenSteps.layOut(visits);
        assertEquals(1, visits.getAdapter().getItemCount());
        View visit = visits.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("127.0.0.1", ((TextView) visit.findViewById(unnamed.ViewIds.tv_title)).getText().toString());
        assertEquals("本机", ((TextView) visit.findViewById(unnamed.ViewIds.tv_address)).getText().toString());
    }

    @Test
    public void theShoppingDataCountsTheUsersOrdersAndFavourites() {
        server.logIn("u1");
        PersonalInfoListActivity list = Robolectric.buildActivity(PersonalInfoListActivity.class).setup().get();
        RecyclerView kinds = list.viewBinding.recyclerView;
        ScreenSteps.layOut(kinds);
        kinds.findViewHolderForAdapterPosition(1).itemView.performClick();
        PersonalInfoDetailsActivity details = Robolectric.buildActivity(PersonalInfoDetailsActivity.class,
                nextStarted(list)).setup().get();
        // Waits for both the server's items and the seven shown rows, since the counts below read
        // rows that exist only once both are filled.
        ServerRule.idleUntil(() -> details.serverItems.size() > 0 && details.items.size() == 7);
        RecyclerView rows = details.binding.recyclerview;
        // A tall explicit layout gives every row, down to position 6, a bound view holder; rows
        // outside the measured area would have none, and number() would fail on a null holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 8000);
        assertEquals("收集4条", number(rows, 0));
        assertEquals("收集2条", number(rows, 5));
        assertEquals("收集1条", number(rows, 6));
        // The jump link in row 5, the row counted by two, must open the favourites screen.
        rows.findViewHolderForAdapterPosition(5).itemView.findViewById(unnamed.ViewIds.tv_jump).performClick();
        Intent favourites = nextStarted(details);
        assertEquals(MyAttentionActivity.class.getName(), favourites.getComponent().getClassName());
    }

    /**
     * Reads the count label of a bound row, and throws for a position the layout did not bind.
     */
    private static String number(RecyclerView rows, int position) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(unnamed.ViewIds.tv_number)).getText().toString();
    }
}
