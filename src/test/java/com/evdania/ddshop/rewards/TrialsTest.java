/*
 * Robolectric tests of the trial flows, run as u1 or as u2 after a new login, against the
 * ServerRule's state. They cover listing trials by state, applying and getting a number, giving
 * the prize address, writing reports, the winner's order and the trial centre's free sample. Each
 * test opens screens from intents, waits with ServerRule.idleUntil for their views to load, taps
 * through, and checks the server's JSON for what was stored. Static helpers find dialogs and the
 * detail fragment in an activity's fragment manager and return null until these are added. open()
 * builds a detail screen and waits until its bottom button has text.
 */
package com.evdania.ddshop.rewards;

import static com.evdania.ddshop.testing.ScreenSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.dialog.AddAddressTryGoodDialog;
import com.evdania.ddshop.dialog.TryGoodsNumberDialog;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity;
import com.evdania.ddshop.view.activity.goods.GoodsProbationActivity;
import com.evdania.ddshop.view.activity.home.TrialCenterActivity;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsDetailsActivity;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsListActivity;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsDetailsFragment;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsAddRepostActivity;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsShowRepostActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.ViewIds;
import unnamed.ViewIds4;

/**
 * Applying for a free trial from the trial list stores the application and shows its number; an applicant reports on it;
 * the trial centre orders a free sample once.
 */
@RunWith(RobolectricTestRunner.class)
public class TrialsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own ServerRule.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        // u1 is the default user; tests that switch user log in again and save the new token
        // before opening a screen.
        PreferencesManger.saveToken(server.server.state.login("u1"));
    }

    /**
     * Returns null until the number dialog has been added; callers also wait for getView() to be
     * non-null, since the dialog's view exists only after it is created.
     */
    private static TryGoodsNumberDialog numberDialog(TryGoodsDetailsActivity details) {
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof TryGoodsNumberDialog) return (TryGoodsNumberDialog) f;
        }
        return null;
    }

    /**
     * Same lookup for the address dialog, whose binding the tests fill and submit.
     */
    private static AddAddressTryGoodDialog addressDialog(TryGoodsDetailsActivity details) {
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddAddressTryGoodDialog) return (AddAddressTryGoodDialog) f;
        }
        return null;
    }

    /**
     * Finds the detail fragment, whose binding holds the goods name, the prize number list and the
     * winners list.
     */
    private static TryGoodsDetailsFragment page(TryGoodsDetailsActivity details) {
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof TryGoodsDetailsFragment) return (TryGoodsDetailsFragment) f;
        }
        return null;
    }

    /**
     * Builds the detail screen for a seckill id and waits until tv_add_car, the bottom button, has
     * text, which marks the detail as loaded, so callers can check or tap it at once.
     */
    private TryGoodsDetailsActivity open(String seckillId) {
        Intent intent = new Intent().putExtra("seckill_id", seckillId);
        TryGoodsDetailsActivity details = Robolectric.buildActivity(TryGoodsDetailsActivity.class, intent).setup().get();
        ServerRule.idleUntil(() -> details.<android.widget.TextView>findViewById(ViewIds.tv_add_car).getText().length() > 0);
        return details;
    }

    @Test
    public void applyingForATrialStoresItAndShowsTheNumber() {
        // Files a report for 702 before any screen loads, so the finished tab later shows one
        // report for that trial.
        JsonObject filed = new JsonObject();
        filed.addProperty("seckill_id", "702");
        server.server.state.section("rewards").getAsJsonArray("trial_reports").add(filed);
        TryGoodsListActivity list = Robolectric.buildActivity(TryGoodsListActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("demoshopapp://ddshop/tryGoods?act_id=71"))).setup().get();
        ServerRule.idleUntil(() -> list.allFragment.adapter != null && list.allFragment.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // Row 0 of the all tab opens trial 701, as the next assert checks.
        list.allFragment.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = nextStarted(list);
        assertEquals("701", opened.getStringExtra("seckill_id"));
        // the state tabs list the activity's trials in that state: the closed one under 已结束, none to come
        list.binding.tvFinished.performClick();
        // Waits for the finished tab's adapter and for exactly one item, the closed trial 702.
        ServerRule.idleUntil(() -> list.finishedFragment.adapter != null && list.finishedFragment.dataList.size() == 1);
        assertEquals("702", list.finishedFragment.dataList.get(0).getSeckill_id());
        // an ended trial tells how many reports were filed for it
        RecyclerView finished = list.finishedFragment.binding.recyclerView;
        ServerRule.idleUntil(() -> finished.findViewHolderForAdapterPosition(0) != null);
        assertEquals("1 篇测评报告", finished.findViewHolderForAdapterPosition(0).itemView.<android.widget.TextView>findViewById(ViewIds4.tv_join_in_status).getText().toString());
        // Records the index request count before the tap, so the wait below notices the new
        // request and not an earlier one.
        int asked = server.server.state.count("GET /api/app/v3/try_goods/index");
        list.binding.tvHaveNotStart.performClick();
        ServerRule.idleUntil(() -> server.server.state.count("GET /api/app/v3/try_goods/index") > asked);
        // settle lets the empty answer be applied before the list is checked for zero items.
        ServerRule.settle();
        assertEquals(0, list.notStartFragment.dataList.size());
        TryGoodsDetailsActivity details = Robolectric.buildActivity(TryGoodsDetailsActivity.class, opened).setup().get();
        ServerRule.idleUntil(() -> details.<android.widget.TextView>findViewById(ViewIds.tv_add_car).getText().length() > 0);
        // the running trial counts down to its end a second at a time, on the one detail it loaded
        android.widget.TextView seconds = details.findViewById(ViewIds.tv_second_decade);
        String first = seconds.getText().toString();
        // Waits for the seconds digit to change. The second clause ends the wait if the detail is
        // fetched again, so the count of 1 that follows shows the countdown ticks without
        // reloading.
        ServerRule.idleUntil(() -> !first.contentEquals(seconds.getText()) || server.server.state.count("GET /api/app/v3/try_goods/detail") > 2);
        assertEquals(1, server.server.state.count("GET /api/app/v3/try_goods/detail"));
        android.view.ViewGroup time = details.findViewById(ViewIds4.ll_time_layout);
        // The time row's first child labels the countdown of a running trial.
        assertEquals("距结束", ((android.widget.TextView) time.getChildAt(0)).getText().toString().trim());
        android.widget.TextView button = details.findViewById(ViewIds.tv_add_car);
        assertEquals("申请试用", button.getText().toString());
        // 分享 on the long-pressed name asks the trial's share info (promoteShareInfo), then closes its popup
        details.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TryGoodsDetailsFragment).findFirst()
                .ifPresent(f -> ((TryGoodsDetailsFragment) f).binding.tvGoodsName.performLongClick());
        // Takes the popup that the long press just showed. The wait after the tap confirms it
        // closes once the share request is made.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(ViewIds4.tv_copy_2).performClick();
        ServerRule.idleUntil(() -> !popup.isShowing());
        button.performClick();
        // Applying issues a number shown in the dialog; the second application later in this test
        // gets 100014.
        ServerRule.idleUntil(() -> numberDialog(details) != null && numberDialog(details).getView() != null);
        assertEquals("100013", numberDialog(details).getView().<android.widget.TextView>findViewById(ViewIds.tv_number).getText().toString());
        // Keeps a live reference to u1's first trial log, so later reads see the fields the server
        // adds to it; the full_address wait relies on this.
        JsonObject log = server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1")
                .getAsJsonArray("trial_logs").get(0).getAsJsonObject();
        assertEquals("701", log.get("seckill_id").getAsString());
        // The first trial's application count now reads 13, raised by this application.
        assertEquals("13", server.server.state.section("rewards").getAsJsonArray("trials").get(0).getAsJsonObject().get("try_logs_count").getAsString());
        // 确定 asks the prize address, filled in with the saved one (try/address); 提交 keeps it on the application (update_address)
        numberDialog(details).getView().findViewById(ViewIds4.tv_positive).performClick();
        ServerRule.idleUntil(() -> addressDialog(details) != null && addressDialog(details).binding.etAddress.length() > 0);
        assertEquals("浙江省 杭州市 西湖区", addressDialog(details).binding.tvArea.getText().toString());
        // Clears the app's click guard so the submit tap counts, even though the previous tap came
        // less than a second earlier.
        CommonUtils.setClickEnable();
        addressDialog(details).binding.tvSubmit.performClick();
        ServerRule.idleUntil(() -> log.has("full_address"));
        // Checks the consignee, district id and full address stored on the application, joined
        // into one string.
        assertEquals("张三 330106 浙江省 杭州市 西湖区 文三路100号", log.get("consignee").getAsString() + " " + log.get("district_id").getAsString() + " " + log.get("full_address").getAsString());

        // back on the trial, its report tab offers the applicant the report
        TryGoodsDetailsActivity again = open("701");
        // selectReportTab(null) switches to the report tab; its upload button must become visible
        // for u1, who has applied.
        again.selectReportTab(null);
        ServerRule.idleUntil(() -> again.viewBinding.rlBottomBtnUpload.getVisibility() == android.view.View.VISIBLE);

        // another user's application gets a number of its own
        PreferencesManger.saveToken(server.server.state.login("u2"));
        TryGoodsDetailsActivity other = open("701");
        com.evdania.ddshop.util.CommonUtils.setClickEnable(); // the screen takes one tap a second
        other.<android.widget.TextView>findViewById(ViewIds.tv_add_car).performClick();
        ServerRule.idleUntil(() -> numberDialog(other) != null && numberDialog(other).getView() != null);
        assertEquals("100014", numberDialog(other).getView().<android.widget.TextView>findViewById(ViewIds.tv_number).getText().toString());
    }

    /** A trial whose goods have no picture: a pull to refresh reloads it, and the spinner stops. */
    @Test
    public void aTrialWithoutPicturesStopsRefreshing() {
        // Removes the first trial's goods_thumb before the screen loads, so the detail is served
        // without a picture.
        server.server.state.section("rewards").getAsJsonArray("trials").get(0).getAsJsonObject().remove("goods_thumb");
        TryGoodsDetailsActivity details = open("701");
        // autoRefresh starts a pull as the user would; a second detail request proves the reload
        // happened.
        details.viewBinding.refreshLayout.autoRefresh();
        ServerRule.idleUntil(() -> server.server.state.count("GET /api/app/v3/try_goods/detail") == 2);
        ServerRule.settle();
        // Each poll advances the clock by 200 ms so the header can close; the loop ends once the
        // layout's state is back to RefreshState.None.
        ServerRule.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the header closes after a moment
            return details.viewBinding.refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
        });
    }

    /** An address the server refuses keeps the form open with what was typed, to be sent again. */
    @Test
    public void aRefusedAddressKeepsTheFormOpen() {
        TryGoodsDetailsActivity details = open("701");
        details.<android.widget.TextView>findViewById(ViewIds.tv_add_car).performClick();
        ServerRule.idleUntil(() -> numberDialog(details) != null && numberDialog(details).getView() != null);
        numberDialog(details).getView().findViewById(ViewIds4.tv_positive).performClick();
        ServerRule.idleUntil(() -> addressDialog(details) != null && addressDialog(details).binding.etAddress.length() > 0);
        AddAddressTryGoodDialog form = addressDialog(details);
        // the application is gone from the server meanwhile: it refuses the address with its message
        server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1").add("trial_logs", new JsonArray());
        form.binding.etAddress.setText("文三路200号");
        CommonUtils.setClickEnable();
        form.binding.tvSubmit.performClick();
        ServerRule.idleUntil(() -> "试用记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        ServerRule.settle();
        // The form must still be added and showing after the refusal, with the typed street kept
        // for a resend.
        assertEquals(true, form.isAdded() && form.getDialog().isShowing());
        assertEquals("文三路200号", form.binding.etAddress.getText().toString());
    }

    /** The address form keeps its application when the screen is recreated (a rotation): 提交 still stores the address on it. */
    @Test
    public void theAddressFormOutlivesARotation() {
        org.robolectric.android.controller.ActivityController<TryGoodsDetailsActivity> screen = Robolectric.buildActivity(TryGoodsDetailsActivity.class,
                new Intent().putExtra("seckill_id", "701")).setup();
        ServerRule.idleUntil(() -> screen.get().<android.widget.TextView>findViewById(ViewIds.tv_add_car).getText().length() > 0);
        screen.get().<android.widget.TextView>findViewById(ViewIds.tv_add_car).performClick();
        ServerRule.idleUntil(() -> numberDialog(screen.get()) != null && numberDialog(screen.get()).getView() != null);
        numberDialog(screen.get()).getView().findViewById(ViewIds4.tv_positive).performClick();
        ServerRule.idleUntil(() -> addressDialog(screen.get()) != null && addressDialog(screen.get()).binding.etAddress.length() > 0);
        // settle lets any pending request finish before recreate() destroys and rebuilds the
        // activity.
        ServerRule.settle();
        screen.recreate();
        // screen.get() now returns the rebuilt activity; the address dialog must be found on it
        // again with its address field filled.
        ServerRule.idleUntil(() -> addressDialog(screen.get()) != null && addressDialog(screen.get()).binding.etAddress.length() > 0);
        CommonUtils.setClickEnable();
        addressDialog(screen.get()).binding.tvSubmit.performClick();
        // Read after the submit tap but before the wait, this is the live log object that the
        // server fills in.
        JsonObject log = server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1")
                .getAsJsonArray("trial_logs").get(0).getAsJsonObject();
        ServerRule.idleUntil(() -> log.has("full_address"));
    }

    @Test
    public void aClosedTrialCannotBeAppliedAndShowsWhoWon() {
        TryGoodsDetailsActivity details = open("702");
        android.widget.TextView button = details.findViewById(ViewIds.tv_add_car);
        // A closed trial's button reads 申请已结束, and tapping it must send no apply request.
        assertEquals("申请已结束", button.getText().toString());
        button.performClick();
        ServerRule.settle();
        assertEquals(0, server.server.state.count("POST /api/app/v3/try_goods/apply"));
        // its drawn number and its winner (u2, the phone masked)
        RecyclerView numbers = page(details).binding.recyclerviewPrizeNumberList;
        RecyclerView people = page(details).binding.recyclerviewPrizePeoplelist;
        // Both prize lists load asynchronously, so the wait needs row 0 of each to be bound.
        ServerRule.idleUntil(() -> numbers.findViewHolderForAdapterPosition(0) != null && people.findViewHolderForAdapterPosition(0) != null);
        assertEquals("100001", numbers.findViewHolderForAdapterPosition(0).itemView.<android.widget.TextView>findViewById(ViewIds.tv_number).getText().toString());
        // The winner's phone number is shown masked.
        assertEquals("138****0002", people.findViewHolderForAdapterPosition(0).itemView.<android.widget.TextView>findViewById(ViewIds.iv_p_phone).getText().toString());
        // the winner sees the number as their own
        PreferencesManger.saveToken(server.server.state.login("u2"));
        TryGoodsDetailsActivity won = open("702");
        // For the winner, the detail's number field shows the drawn number itself.
        assertEquals("100001", page(won).binding.tvTryGoodsGetNumberDes.getText().toString());
    }

    @Test
    public void theWinnerOrdersTheWonTrialOnce() {
        PreferencesManger.saveToken(server.server.state.login("u2"));
        TryGoodsDetailsActivity won = open("702");
        android.widget.TextView button = won.findViewById(ViewIds.tv_add_car);
        // u2 won 702, so the button offers 去下单 instead of applying.
        assertEquals("去下单", button.getText().toString());
        button.performClick();
        GoodsBuyNowActivity order = Robolectric.buildActivity(GoodsBuyNowActivity.class, nextStarted(won)).setup().get();
        ServerRule.idleUntil(() -> order.checkoutBean != null);
        // the trial's goods, free to its winner (buy_type 1)
        RecyclerView shops = order.viewBinding.recyclerViewGoods;
        // layOut forces a measure and layout so the rows exist as children; the outer list's first
        // child holds the shop's inner goods list, which is laid out next.
        ScreenSteps.layOut(shops);
        RecyclerView goods = shops.getChildAt(0).findViewById(ViewIds4.recyclerView);
        ScreenSteps.layOut(goods);
        assertEquals("叶面肥试用装", goods.getChildAt(0).<android.widget.TextView>findViewById(ViewIds.tv_goods_name).getText().toString());
        // The total is zero because the trial's goods are free to the winner.
        assertEquals("¥0.00", order.viewBinding.tvTotal.getText().toString());
        ((android.widget.TextView) order.viewBinding.llDistributionMode.getChildAt(1)).performClick(); // 到店自提: u2 has no address
        CommonUtils.setClickEnable();
        order.viewBinding.tvSubmit.performClick();
        assertEquals(GoodsOrderDownSuccessActivity.class.getName(), nextStarted(order).getComponent().getClassName());
        // The newest order is the last one in shopping.orders; its user, goods id and amount are
        // checked as one joined string.
        JsonArray orders = server.server.state.list("shopping", "orders");
        JsonObject placed = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("u2 5702 0.00", placed.get("user_id").getAsString() + " " + placed.getAsJsonArray("goods").get(0).getAsJsonObject().get("goods_id").getAsString()
                + " " + placed.get("order_amount").getAsString());
        // the win is ordered once
        assertEquals("已下单", open("702").<android.widget.TextView>findViewById(ViewIds.tv_add_car).getText().toString());
    }

    @Test
    public void anApplicantWritesATrialReport() {
        JsonObject log = new JsonObject();
        log.addProperty("seckill_id", "701");
        // Replaces u1's trial_logs with one application for 701, so u1 is an applicant for the
        // report being written.
        server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1").add("trial_logs", new JsonArray());
        server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1").getAsJsonArray("trial_logs").add(log);
        TryGoodsAddRepostActivity report = Robolectric.buildActivity(TryGoodsAddRepostActivity.class, new Intent().putExtra("seckill_id", "701")).setup().get();
        RecyclerView rows = report.findViewById(ViewIds.recyclerView);
        // Waits for three rows: two text fields and the row holding the add button.
        ServerRule.idleUntil(() -> rows.getChildCount() == 3);
        rows.getChildAt(0).<EditText>findViewById(ViewIds.set_item_content).setText("好用的复合肥");
        // Submitting with the second field empty is refused with 请输入使用效果, and the single store
        // request counted later shows nothing was sent.
        rows.getChildAt(2).findViewById(ViewIds.stv_add_report).performClick();
        assertEquals("请输入使用效果", ShadowToast.getTextOfLatestToast());
        rows.getChildAt(1).<EditText>findViewById(ViewIds.set_item_content).setText("长势明显变好");
        rows.getChildAt(2).findViewById(ViewIds.stv_add_report).performClick();
        // Confirms in the dialog that the valid submit shows.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.tv_positive).performClick();
        // the screen closes a moment after the server's answer arrives
        ServerRule.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return report.isFinishing();
        });
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.server.state.count("POST /api/app/v3/try/report/store"));
        // Index 1, because trial_reports already holds an entry at index 0 before this test adds
        // one.
        JsonObject stored = server.server.state.section("rewards").getAsJsonArray("trial_reports").get(1).getAsJsonObject();
        assertEquals("701", stored.get("seckill_id").getAsString());
        assertEquals("好用的复合肥", stored.get("title").getAsString());
        assertEquals("长势明显变好", stored.getAsJsonArray("data").get(0).getAsJsonObject().get("value").getAsString());
    }

    @Test
    public void aSentBackReportsDropDownOpensItsChoicesOnTheFirstTap() {
        // Adds a select field to the report form and a matching answer to report 0, and sets
        // is_deal to 2 for the sent-back case this test names.
        JsonObject rewards = server.server.state.section("rewards");
        JsonObject field = new JsonObject();
        field.addProperty("name", "施用方式");
        field.addProperty("type", "select");
        field.addProperty("select_options", "撒施,条施");
        field.addProperty("is_show", "1");
        rewards.getAsJsonObject("report_form").getAsJsonArray("try_report_items").add(field);
        JsonObject answer = new JsonObject();
        answer.addProperty("key", "施用方式");
        answer.addProperty("type", "select");
        answer.addProperty("value", "撒施");
        JsonObject report = rewards.getAsJsonArray("trial_reports").get(0).getAsJsonObject();
        report.addProperty("is_deal", "2");
        report.getAsJsonArray("data").add(answer);
        TryGoodsShowRepostActivity shown = Robolectric.buildActivity(TryGoodsShowRepostActivity.class,
                new Intent().putExtra("id", "1").putExtra("seckill_id", "701")).setup().get();
        RecyclerView rows = shown.findViewById(ViewIds.recyclerView);
        ServerRule.idleUntil(() -> rows.getChildCount() == 3);
        // A single tap on the select row's spinner must already show its choices dialog.
        rows.getChildAt(1).findViewById(ViewIds.sll_item_spinner).performClick();
        assertEquals(true, ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void theTrialCentreOrdersAFreeSampleOnlyOnce() {
        TrialCenterActivity centre = Robolectric.buildActivity(TrialCenterActivity.class).setup().get();
        // Waits for two trials, a bound first row and the loaded title together, because each
        // arrives separately.
        ServerRule.idleUntil(() -> centre.adapter.getData().size() == 2 && centre.binding.recyclerview.findViewHolderForAdapterPosition(0) != null
                && centre.binding.titleTitle.length() > 0);
        assertEquals("试用中心", centre.binding.titleTitle.getText().toString());
        centre.binding.recyclerview.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds4.btn_try).performClick();
        Intent checkout = nextStarted(centre);
        assertEquals(GoodsProbationActivity.class.getName(), checkout.getComponent().getClassName());

        GoodsProbationActivity order = Robolectric.buildActivity(GoodsProbationActivity.class, checkout).setup().get();
        ServerRule.idleUntil(() -> "复合肥新品试用".contentEquals(order.binding.tvGoodsName.getText()));
        // The checkout is prefilled from u1's saved address.
        assertEquals("张三", order.binding.tvName.getText().toString());
        CommonUtils.setClickEnable();
        order.binding.tvSubmit.performClick();
        Intent success = nextStarted(order);
        assertEquals(GoodsOrderDownSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("shiyong", success.getStringExtra("type"));
        JsonObject log = server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1")
                .getAsJsonArray("trial_logs").get(0).getAsJsonObject();
        // The order id passed to the success page is the one stored on u1's trial log, and
        // address_id 11 records the saved address that was used.
        assertEquals(success.getStringExtra("order_id"), log.get("order_id").getAsString());
        assertEquals("11", log.get("address_id").getAsString());
        // the success page finds the order
        GoodsOrderDownSuccessActivity placed = Robolectric.buildActivity(GoodsOrderDownSuccessActivity.class, success).setup().get();
        ServerRule.idleUntil(() -> placed.orderSuccessBean != null);
        // The success message is built from SY followed by the stored order id.
        assertEquals("订单SY" + log.get("order_id").getAsString() + "已提交，商家将尽快为您发货", placed.successBinding.tvMessage.getText().toString());
        assertEquals("13", server.server.state.section("rewards").getAsJsonArray("trials").get(0).getAsJsonObject().get("try_logs_count").getAsString());

        // A second try on the same trial is refused with 您已申请过该试用 and starts no screen; the click
        // guard is cleared first so the tap is not ignored.
        CommonUtils.setClickEnable();
        centre.binding.recyclerview.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds4.btn_try).performClick();
        ServerRule.idleUntil(() -> "您已申请过该试用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(centre).getNextStartedActivity());
    }
}
