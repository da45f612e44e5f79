/*
 * Checks that edits made on the profile screen reach the rule's fake server and come back on
 * screen. Each test logs in u1, opens the profile either directly or through settings, and waits
 * for the server's nickname to show. It then works a dialog, a picker fragment or a follow-up
 * activity, and reads both the screen and the stored user record.
 */
package com.evdania.ddshop.account;

import static com.evdania.ddshop.testing.ScreenSteps.layOut;
import static com.evdania.ddshop.testing.ScreenSteps.nextStarted;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.setting.ProductsOfInterestActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetUserInfoActivity;
import com.evdania.ddshop.view.activity.mine.setting.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityProductsOfInterestBinding;
import unnamed.BottomSelectDialog;
import unnamed.PickerDialog;
import unnamed.ViewIds4;

/** Settings -> profile shows the user's fields; a new nickname is stored by the server and shown. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aNewNicknameIsSavedAndShown() {
        server.logIn("u1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.settingBinding.clUserInfo.performClick();
        Intent intent = nextStarted(setting);
        SetUserInfoActivity profile = Robolectric.buildActivity(SetUserInfoActivity.class, intent).setup().get();
        ServerRule.idleUntil(() -> "张三".equals(profile.binding.tvNickname.getText().toString()));
        assertEquals("东方化工贸易有限公司", profile.binding.tvCompanyname.getText().toString());
        assertEquals("zhangsan", profile.binding.tvUserName.getText().toString());

        // RegisterTest.tap clears the tap throttle first, since the row's handler ignores taps
        // that come within a second of the last one.
        RegisterTest.tap(profile.findViewById(ViewIds4.layout_nickname));
        // The nickname editor is a plain dialog, so the latest dialog Robolectric recorded is the
        // one just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds4.et_nickname)).setText("小张");
        dialog.findViewById(ViewIds4.tv_confirm).performClick();
        ServerRule.idleUntil(() -> "小张".equals(profile.binding.tvNickname.getText().toString()));
        // The first users entry is u1 in the seeded data; the new nickname has to be stored there
        // as well as shown.
        JsonObject u1 = server.server.state.list("account", "users").get(0).getAsJsonObject();
        assertEquals("小张", u1.get("nickname").getAsString());
    }

    @Test
    public void productsOfInterestPickedAreSavedAndShown() {
        server.logIn("u1");
        SetUserInfoActivity profile = Robolectric.buildActivity(SetUserInfoActivity.class).setup().get();
        ServerRule.idleUntil(() -> "张三".equals(profile.binding.tvNickname.getText().toString()));
        RegisterTest.tap(profile.findViewById(ViewIds4.layout_products_of_interest));
        ProductsOfInterestActivity interest = ScreenSteps.next(profile, ProductsOfInterestActivity.class);
        ServerRule.settle();
        ActivityProductsOfInterestBinding picker = interest.binding;
        // After settling, the picker shows three chips; the second is tapped to select it before
        // confirm saves the choice.
        assertEquals(3, picker.flowlayout.getChildCount());
        picker.flowlayout.getChildAt(1).performClick();
        picker.tvConfirm.performClick();
        ServerRule.settle();
        JsonObject u1 = server.server.state.list("account", "users").get(0).getAsJsonObject();
        assertEquals("铝锭", u1.getAsJsonArray("interest_product").get(0).getAsJsonObject().get("name").getAsString());
        // The profile's own list reaching one entry shows the saved pick came back to the screen.
        ServerRule.idleUntil(() -> profile.productsOfInterest.size() == 1);
    }

    /** Picks the row of the bottom list the profile shows (公司类型, 岗位), as a tap does. */
    private static void pick(SetUserInfoActivity profile, int row) {
        // The bottom list is a dialog fragment; waiting until it is resumed ensures its
        // RecyclerView exists before it is laid out and tapped.
        ServerRule.idleUntil(() -> profile.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BottomSelectDialog && f.isResumed()));
        BottomSelectDialog<?> list = (BottomSelectDialog<?>) profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomSelectDialog).findFirst().get();
        layOut(list.binding.recyclerviewSelectedData);
        list.binding.recyclerviewSelectedData.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Idles the main looper for 200 ms so anything the row click posts with a delay runs
        // before the caller waits on the screen.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }

    @Test
    public void anIndustryACompanyTypeAndAPositionPickedAreSavedAndShown() {
        server.logIn("u1");
        SetUserInfoActivity profile = Robolectric.buildActivity(SetUserInfoActivity.class).setup().get();
        ServerRule.idleUntil(() -> "张三".equals(profile.binding.tvNickname.getText().toString()));
        RegisterTest.tap(profile.findViewById(ViewIds4.layout_industrial_belong_to));
        // The industry picker is found by its fragment tag; settling lets its first column fill
        // before it is laid out.
        ServerRule.idleUntil(() -> profile.getSupportFragmentManager().findFragmentByTag("PickerDialog") != null);
        ServerRule.settle();
        PickerDialog picker = (PickerDialog) profile.getSupportFragmentManager().findFragmentByTag("PickerDialog");
        layOut(picker.binding.rvOne);
        // Tapping the second first-level row fills the second column, whose first entry is checked
        // and then picked.
        picker.binding.rvOne.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("生猪养殖", picker.childAdapter.getData().get(0).getName());
        layOut(picker.binding.rvTwo);
        picker.binding.rvTwo.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.binding.tvPositive.performClick();
        ServerRule.idleUntil(() -> "生猪养殖".equals(profile.binding.tvIndustrialBelongTo.getText().toString()));
        JsonObject u1 = server.server.state.list("account", "users").get(0).getAsJsonObject();
        // The stored industry chain must carry the id of the entry just picked.
        assertEquals("21", u1.getAsJsonObject("industry_chain").get("id").getAsString());

        RegisterTest.tap(profile.findViewById(ViewIds4.layout_company_type));
        pick(profile, 1);
        ServerRule.idleUntil(() -> "贸易商".equals(profile.binding.tvCompanyType.getText().toString()));
        // The position list is only tapped once its entries have arrived after the company type
        // was set, so the picker has rows to show.
        ServerRule.idleUntil(() -> profile.positions.size() > 0);
        profile.binding.layoutDepartmentLabel.performClick();
        pick(profile, 2);
        ServerRule.idleUntil(() -> "销售".equals(profile.binding.tvDepartmentLabel.getText().toString()));
        // Reuses the u1 object read earlier, so it relies on the server updating that same record
        // in place; the company type id and the position are joined into one string so a single
        // assert checks both.
        assertEquals("2 3", u1.getAsJsonObject("company_type").get("id").getAsString() + " " + u1.get("position").getAsString());
    }
}
