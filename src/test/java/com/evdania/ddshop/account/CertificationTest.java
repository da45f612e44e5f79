/*
 * Drives the certification screens under Robolectric against the rule's fake server. Each screen
 * is built from the intent the previous one started, which nextStarted returns. The helpers
 * personalForm and enterpriseForm log u1 in and walk to a filled form, and pickBank plays the bank
 * picker's round trip. Tests then check both the screen that opens and the JSON the server keeps
 * in its "account" section for u1. The cards helper reads the qualification cards back as plain
 * strings.
 */
package com.evdania.ddshop.account;

import static com.evdania.ddshop.testing.ScreenSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.mine.QueryCompanyBean;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalResultActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationSelectTypeActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationPaymentActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdSearchActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdShowActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.SearchBankActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.mine.setting.SettingActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Collections;

import unnamed.DialogViewIds;
import unnamed.ViewIds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Shadows;

/**
 * Settings -> my qualifications -> an uncertified user fills in the personal real-name form;
 * the type choice -> the enterprise form (licence, then invoicing) -> the bank payment check -> the Mine tab shows the company.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    /**
     * Gives each test the fake server and its state; tests log in through it and inspect what the
     * app stored there.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Logs u1 in, opens 我的资质 from Settings, taps its only card, picks the personal type and
     * returns the real-name form built from the intent that choice started.
     */
    private AuthenticationPersonalEditActivity personalForm() {
        server.logIn("u1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.settingBinding.llMyQualifications.performClick();
        MyQualificationsActivity cards = Robolectric.buildActivity(MyQualificationsActivity.class,
                nextStarted(setting)).setup().get();
        RecyclerView grid = cards.viewBinding.recyclerView;
        // The cards arrive from the server after setup, so the test waits for exactly one before
        // tapping it.
        ServerRule.idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition(0) would return null without these two steps.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        RegisterTest.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        // nothing certified yet: the type choice, then the real-name form
        Intent choice = nextStarted(cards);
        assertEquals(AuthenticationSelectTypeActivity.class.getName(), choice.getComponent().getClassName());
        AuthenticationSelectTypeActivity select = Robolectric.buildActivity(AuthenticationSelectTypeActivity.class, choice).setup().get();
        // The personal row must be selected before tvNextClickable, because the intent checked
        // next must target the personal form.
        select.selectTypeBinding.rlPersonal.performClick();
        select.selectTypeBinding.tvNextClickable.performClick();
        Intent next = nextStarted(select);
        assertEquals(AuthenticationPersonalEditActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AuthenticationPersonalEditActivity.class, next).setup().get();
    }

    /** The cards of "我的资质" as they show: kind and whether certified. */
    private static java.util.List<String> cards() {
        // A fresh activity reloads the cards, so the list reflects whatever the server holds at
        // the moment of the call.
        MyQualificationsActivity cards = Robolectric.buildActivity(MyQualificationsActivity.class).setup().get();
        ServerRule.idleUntil(() -> cards.qualifications != null);
        java.util.List<String> shown = new java.util.ArrayList<>();
        // Each card becomes its alias plus its status, for example a certified personal card reads
        // "personal certified".
        for (com.evdania.ddshop.bean.mine.MyQualificationsItemBean card : cards.adapter.getData()) {
            shown.add(card.getAlias() + (card.isCert_success() ? " certified" : " not certified"));
        }
        return shown;
    }

    private JsonObject personal() {
        // The refused-ID test calls has on this object before anything is submitted, so it relies
        // on the server already holding an entry for u1.
        return server.server.state.section("account").getAsJsonObject("personal").getAsJsonObject("u1");
    }

    @Test
    public void theRealNameIsStoredAndTheResultShown() {
        AuthenticationPersonalEditActivity form = personalForm();
        form.personalEditBinding.etName.setText("张三");
        form.personalEditBinding.etIdcardNumber.setText("110101199003071234");
        // Confirming submits the name and ID; nextStarted returns the intent of the screen this
        // click opens.
        form.personalEditBinding.tvConfirmClickable.performClick();
        Intent result = nextStarted(form);
        assertEquals(AuthenticationPersonalResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("张三", personal().get("name").getAsString());
        // After a real-name certification, only the personal card, which is listed first, reads
        // certified.
        assertEquals(java.util.Arrays.asList("personal certified", "danger not certified", "transport not certified"), cards());
    }

    @Test
    public void aMalformedIdNumberIsRefused() {
        AuthenticationPersonalEditActivity form = personalForm();
        form.personalEditBinding.etName.setText("张三");
        form.personalEditBinding.etIdcardNumber.setText("12345");
        form.personalEditBinding.tvConfirmClickable.performClick();
        // A five-digit number is refused with this toast, so the test waits for it rather than for
        // a new screen.
        ServerRule.idleUntil(() -> "身份证号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal opens no screen and leaves the stored record without a name.
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
        assertFalse(personal().has("name"));
    }

    @Test
    public void aCertifiedNameOpenedFromTheUserSettingsOffersNoConfirm() {
        server.logIn("u1");
        // Seeds the certified record straight into server state, so this test skips the form
        // entirely.
        JsonObject certified = new JsonObject();
        certified.addProperty("name", "张三");
        certified.addProperty("identity_number", "110101199003071234");
        JsonObject personal = new JsonObject();
        personal.add("u1", certified);
        server.server.state.section("account").add("personal", personal);
        // as the personal-information list's 实名信息 row opens it
        AuthenticationPersonalEditActivity form = Robolectric.buildActivity(AuthenticationPersonalEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthenticationPersonalEditActivity.class).putExtra("fromUserSetting", true)).setup().get();
        // The content stays hidden until the stored record has loaded, so reading the field
        // earlier would find it empty.
        ServerRule.idleUntil(() -> form.personalEditBinding.llContent.getVisibility() == View.VISIBLE);
        // Only the first three and last four digits of the 18-digit number show: 3 + 11 asterisks
        // + 4 = 18 characters.
        assertEquals("110***********1234", form.personalEditBinding.etIdcardNumber.getText().toString());
        assertEquals(View.GONE, form.personalEditBinding.tvConfirmClickable.getVisibility());
    }

    /** The enterprise form, reached from the type choice, with the licence tab filled in and passed. */
    private EnterpriseCertificationActivity enterpriseForm(String creditCode) {
        server.logIn("u1");
        AuthenticationSelectTypeActivity select = Robolectric.buildActivity(AuthenticationSelectTypeActivity.class).setup().get();
        select.selectTypeBinding.rlCompany.performClick();
        select.selectTypeBinding.tvNextClickable.performClick();
        Intent next = nextStarted(select);
        assertEquals(EnterpriseCertificationActivity.class.getName(), next.getComponent().getClassName());
        EnterpriseCertificationActivity form = Robolectric.buildActivity(EnterpriseCertificationActivity.class, next).setup().get();
        // the shop certifies with a bank payment check (zizhi/judge authentication_mode 1)
        ServerRule.idleUntil(() -> form.binding.llPayMoneyConfirm.getVisibility() == View.VISIBLE);
        form.binding.etCompanyName.setText("杭州某某化工有限公司");
        form.binding.etBoss.setText("张三");
        form.binding.etTaxerNo.setText(creditCode);
        form.binding.tvStartTime.setText("2020-01-01");
        // Marking the licence long-term is what makes the stored expiry_date "长期" and long_time
        // "1" that the stored-form test expects.
        form.findViewById(ViewIds.layout_long).performClick();
        form.binding.tvSubmit.performClick();
        // Asserted with no idling, so the first submit switches to the invoicing tab within the
        // click itself. The malformed-code test also reaches this point, so a bad code is refused
        // only after the second submit.
        assertEquals(1, form.currentTab);
        form.binding.etRegAddr.setText("杭州市西湖区文三路1号");
        form.binding.etRegTel.setText("0571-88888888");
        form.binding.etOpenBank.setText("中国银行杭州分行");
        form.binding.etBankAccount.setText("6217000000000001");
        // The second submit sends the whole form.
        form.binding.tvSubmit.performClick();
        return form;
    }

    /**
     * The company search (zizhi/index) finds a former name and offers the current one, which fills the form's name; there a
     * licence photo is not read (zizhi/bizlicense refuses: no reading service here).
     */
    @Test
    public void theCompanySearchOffersTheNewNameAndTheLicencePhotoIsNotRead() throws Exception {
        server.logIn("u1");
        EnterpriseIdSearchActivity search = Robolectric.buildActivity(EnterpriseIdSearchActivity.class).setup().get();
        search.binding.etCompanyName.setText("杭州某某化工厂");
        search.binding.tvSearchClickable.performClick();
        // Waits for a shown dialog that already has its positive button, so the title read next is
        // the change-of-name prompt.
        ServerRule.idleUntil(() -> ScreenSteps.shownDialog() != null && ScreenSteps.shownDialog().findViewById(DialogViewIds.tv_positive) != null);
        assertEquals("您查询的公司名称已变更为【杭州某某化工有限公司】,是否更换？", ((TextView) ScreenSteps.shownDialog().findViewById(DialogViewIds.tv_title)).getText().toString());
        // Accepting the prompt starts the form with a QueryCompanyBean under the "company" extra
        // that carries the current name.
        ScreenSteps.shownDialog().findViewById(DialogViewIds.tv_positive).performClick();
        Intent next = nextStarted(search);
        assertEquals("杭州某某化工有限公司", ((QueryCompanyBean) next.getSerializableExtra("company")).getCom_name());

        // The form built from that intent fills its name field from the extra.
        EnterpriseCertificationActivity form = Robolectric.buildActivity(EnterpriseCertificationActivity.class, next).setup().get();
        assertEquals("杭州某某化工有限公司", form.binding.etCompanyName.getText().toString());
        // Tapping the licence image shows TakePhotoDialog as a fragment, so the test polls the
        // fragment manager for it.
        form.binding.ivCompany1.performClick();
        ServerRule.idleUntil(() -> form.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TakePhotoDialog));
        form.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TakePhotoDialog).findFirst()
                .ifPresent(f -> ((TakePhotoDialog) f).binding.tvCall.performClick());
        // createTempFile gives the LocalMedia a real path; the expected toast comes from the
        // server refusing to read licences.
        File photo = File.createTempFile("licence", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        // Calling the selector's static listener delivers the pick as if the selector had returned
        // it.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        ServerRule.idleUntil(() -> "暂不支持识别营业执照，请手动填写".equals(ShadowToast.getTextOfLatestToast()));
    }

    private JsonObject companies() {
        JsonObject account = server.server.state.section("account");
        // Returns an empty object when no company has been stored yet, so has("u1") gives false
        // instead of failing on a null section.
        return account.has("companies") ? account.getAsJsonObject("companies") : new JsonObject();
    }

    @Test
    public void theEnterpriseFormIsStoredAndThePaymentCheckFollows() {
        EnterpriseCertificationActivity form = enterpriseForm("91330100MA2H000001");
        // A valid form moves straight on to the payment check.
        Intent next = nextStarted(form);
        assertEquals(EnterpriseCertificationPaymentActivity.class.getName(), next.getComponent().getClassName());
        JsonObject company = companies().getAsJsonObject("u1");
        assertEquals("杭州某某化工有限公司", company.get("com_name").getAsString());
        assertEquals("91330100MA2H000001", company.get("taxer_no").getAsString());
        // Long-term validity is stored as "长期" with long_time "1".
        assertEquals("长期", company.get("expiry_date").getAsString());
        assertEquals("1", company.get("long_time").getAsString());
        assertEquals("6217000000000001", company.get("bank_account").getAsString());
    }

    @Test
    public void aMalformedCreditCodeIsRefused() {
        // The five-digit credit code gets past the first tab (enterpriseForm asserts tab 1) and is
        // refused afterwards.
        EnterpriseCertificationActivity form = enterpriseForm("12345");
        ServerRule.idleUntil(() -> "请输入正确的统一社会信息代码".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
        // Nothing is stored for u1 after the refusal.
        assertFalse(companies().has("u1"));
    }

    /** Picks the first bank (or branch) the search for the words finds, as the payment screen's picker does. */
    private static void pickBank(EnterpriseCertificationPaymentActivity payment, View field, String words) {
        RegisterTest.tap(field);
        Intent search = nextStarted(payment);
        SearchBankActivity banks = Robolectric.buildActivity(SearchBankActivity.class, search).setup().get();
        banks.binding.searchEt.setText(words);
        banks.binding.searchTv.performClick();
        RecyclerView rows = banks.binding.recyclerview;
        // Rows appear only after the search reply, so the test waits for at least one before
        // laying the list out.
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // receiveResult needs the very intent the payment screen started, so the pick reaches the
        // request that asked for it.
        Shadows.shadowOf(payment).receiveResult(search, Activity.RESULT_OK, Shadows.shadowOf(banks).getResultIntent());
    }

    @Test
    public void theSumPaidIntoTheBankAccountCertifiesTheCompany() {
        EnterpriseCertificationActivity form = enterpriseForm("91330100MA2H000001");
        EnterpriseCertificationPaymentActivity payment = Robolectric.buildActivity(EnterpriseCertificationPaymentActivity.class,
                nextStarted(form)).setup().get();
        // The payment screen's content stays hidden until its data has loaded.
        ServerRule.idleUntil(() -> payment.binding.llContentLayout.getVisibility() == View.VISIBLE);
        pickBank(payment, payment.binding.etOpenBank, "中国银行");
        // The branch is searched only after the bank is chosen, and the branch field then shows
        // the full branch name.
        pickBank(payment, payment.binding.etBankChildAccount, "西湖");
        assertEquals("中国银行杭州西湖支行", payment.binding.etBankChildAccount.getText().toString());
        payment.binding.etBankAccount.setText("6217000000000001");
        // The first-step submit asks the server to pay a sum into the account; the screen reports
        // 打款成功 once that is done.
        payment.binding.tvSubmitOne.performClick();
        ServerRule.idleUntil(() -> "打款成功".equals(payment.binding.tvPaymentResultMsg.getText().toString()));
        JsonObject company = companies().getAsJsonObject("u1");
        // The server stores the branch number of the picked branch.
        assertEquals("104331000101", company.get("verify_branch_number").getAsString());
        // The amount is read from server state, as the user would read it from a bank statement.
        String paid = company.get("payout_amount").getAsString();

        // a wrong sum is refused with the server's message, then the sum paid certifies the company
        payment.binding.etBoss.setText("1.5".equals(paid) ? "0.5" : "1.5");
        payment.binding.tvStepTwoTwo.performClick();
        // Waits for a dialog that is showing and titled 金额校验失败.
        ServerRule.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && d.findViewById(DialogViewIds.tv_title) != null
                && "金额校验失败".equals(((TextView) d.findViewById(DialogViewIds.tv_title)).getText().toString())));
        // A failed check leaves the company without a cert_status.
        assertFalse(company.has("cert_status"));
        payment.binding.etBoss.setText(paid);
        payment.binding.tvStepTwoTwo.performClick();
        Intent next = nextStarted(payment);
        assertEquals(EnterpriseIdShowActivity.class.getName(), next.getComponent().getClassName());
        // company was fetched before the check passed, so this relies on the server updating that
        // same object in place.
        assertEquals("3", company.get("cert_status").getAsString());
        EnterpriseIdShowActivity shown = Robolectric.buildActivity(EnterpriseIdShowActivity.class, next).setup().get();
        // The status text is empty until the record loads.
        ServerRule.idleUntil(() -> shown.binding.tvStatus.getText().length() > 0);
        assertEquals("审核通过！", shown.binding.tvStatus.getText().toString());
        // The first card now reads company certified, while the danger and transport cards stay
        // uncertified.
        assertEquals(java.util.Arrays.asList("company certified", "danger not certified", "transport not certified"), cards());

        // the Mine tab shows the certified company by its name
        com.evdania.ddshop.view.fragment.MineFragment mine = MineTest.mineTab();
        // The Mine tab loads the company name from the server, so the test waits for the name
        // before checking the certified badge.
        ServerRule.idleUntil(() -> "杭州某某化工有限公司".equals(MineTest.text(mine, unnamed.ViewIds4.tv_company_name)));
        assertEquals(View.VISIBLE, mine.getView().findViewById(ViewIds.certification_certified).getVisibility());
    }
}
