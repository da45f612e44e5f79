package com.evdania.ddshop.account;

import static com.evdania.ddshop.testing.ScreenSteps.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.personal_info_list.DownLoadPersonalInfoActivity;
import com.evdania.ddshop.view.activity.mine.personal_info_list.PersonalInfoListActivity;
import com.evdania.ddshop.view.activity.mine.personal_info_list.PersonalInfoSubmitSuccessActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DialogViewIds;
import unnamed.ViewIds;

/** A6: the personal-information list asks for an export by e-mail; the server records the request. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void anExportIsRequestedToTheGivenEmail() {
        server.logIn("u1");
        PersonalInfoListActivity list = Robolectric.buildActivity(PersonalInfoListActivity.class).setup().get();
        assertEquals(4, list.viewBinding.recyclerView.getAdapter().getItemCount());
        list.viewBinding.stvDownloadMsg.performClick();
        DownLoadPersonalInfoActivity download = Robolectric.buildActivity(DownLoadPersonalInfoActivity.class,
                nextStarted(list)).setup().get();
        ((EditText) download.findViewById(ViewIds.et_input_email)).setText("zhangsan@example.com");
        download.findViewById(ViewIds.stv_download).performClick();
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();

        Intent done = nextStarted(download);
        assertEquals(PersonalInfoSubmitSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("zhangsan@example.com", done.getStringExtra("email"));
        JsonObject request = server.server.state.list("account", "info_downloads").get(0).getAsJsonObject();
        assertEquals("u1", request.get("user_id").getAsString());
    }
}
