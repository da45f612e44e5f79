/*
 * Robolectric tests of the buyer's side of the inquiry system, run against the fake server in
 * ServerRule with user u1 signed in. publishForm walks from the hall's 发布求购 button to a filled
 * publish form but leaves the goods unit empty, so each test either sets it or checks the refusal.
 * details opens u1's request 202 with its quotes loaded. Tests confirm each store or stop through
 * the app's confirm dialog, wait for the server state or a toast, and then check both the stored
 * JSON in server.server.state and the views.
 */
package com.evdania.ddshop.inquiry;

import static com.evdania.ddshop.inquiry.InquiryTesting.dialogText;
import static com.evdania.ddshop.inquiry.InquiryTesting.find;
import static com.evdania.ddshop.inquiry.InquiryTesting.fragment;
import static com.evdania.ddshop.inquiry.InquiryTesting.open;
import static com.evdania.ddshop.inquiry.InquiryTesting.rowValue;
import static com.evdania.ddshop.inquiry.InquiryTesting.texts;
import static com.evdania.ddshop.testing.ScreenSteps.pickRegion;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.dialog.InquiryCheckStatusDialog;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.inquirySystem.InquiryActivity;
import com.evdania.ddshop.view.activity.inquirySystem.PublishBuyActivity;
import com.evdania.ddshop.view.activity.inquirySystem.PublishBuySuccessActivity;
import com.evdania.ddshop.view.activity.mine.inquiry_system.MyBuyActivity;
import com.evdania.ddshop.view.activity.mine.inquiry_system.MyBuyDetailsActivity;
import com.evdania.ddshop.view.fragment.inquirySystem.MyBuyFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import unnamed.DialogViewIds;
import unnamed.ViewIds;

/** The buyer's side: publishing a buy request, my buy requests, the quotes on one, accepting a quote, ending quoting. */
@RunWith(RobolectricTestRunner.class)
public class InquiryMineTest {
    /**
     * The rule owns the fake server; tests edit its state to seed cases, such as an accepted quote
     * or an ended request, and read it back.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        // Runs before each test; u1 owns request 202, so the my-buy screens list it and quoting on
        // it is refused in InquiryHallTest.
        server.logIn("u1");
    }

    /**
     * Opens a request's detail by "inquiry_detail_id" and waits for both the quote list (two
     * entries for 202) and the title, so callers can reach quote row 1 at once.
     */
    private static MyBuyDetailsActivity details(String id) {
        MyBuyDetailsActivity details = Robolectric.buildActivity(MyBuyDetailsActivity.class,
                new Intent().putExtra("inquiry_detail_id", id)).setup().get();
        ServerRule.idleUntil(() -> details.quoteList.size() == 2 && details.binding.tvTitle.length() > 0);
        return details;
    }

    /**
     * Reaches the form through the hall's 发布求购 button, as a user would, and waits for the company
     * name to be prefilled from the server before filling the rest.
     */
    private static PublishBuyActivity publishForm() {
        InquiryActivity hall = open("demoshopapp://ddshop/inquiry", InquiryActivity.class);
        InquiryTesting.tap(hall, "发布求购");
        PublishBuyActivity form = Robolectric.buildActivity(PublishBuyActivity.class, shadowOf(hall).getNextStartedActivity()).setup().get();
        ServerRule.idleUntil(() -> form.binding.etComName.length() > 0);
        RecyclerView goods = form.binding.recyclerviewGoods;
        // Row 0's name and number are filled here; the unit stays empty so
        // aRequestNeedsItsUnitAndAQuoteEndBeforeItsEnd can see the unit check fire.
        texts(goods, ViewIds.tv_goods_name);
        ((EditText) goods.getChildAt(0).findViewById(ViewIds.tv_goods_name)).setText("硫酸铵");
        ((EditText) goods.getChildAt(0).findViewById(ViewIds.tv_number)).setText("50");
        form.binding.tvTitle.setText("求购硫酸铵50吨");
        // The quote end, 2099-01-01, lies before the request's end, 2099-02-01, so the time rule
        // passes unless a test moves the end.
        form.binding.tvQuoteEndTime.setText("2099-01-01 00:00:00");
        form.binding.tvInquiryEndTime.setText("2099-02-01 00:00:00");
        form.binding.etLinkName.setText("张三");
        form.binding.etLinkPhone.setText("13800000001");
        return form;
    }

    @Test
    public void aPublishedRequestIsStoredAndOpensItsSuccessPage() {
        PublishBuyActivity form = publishForm();
        assertEquals("东方化工贸易有限公司", form.binding.etComName.getText().toString());
        ((EditText) form.binding.recyclerviewGoods.getChildAt(0).findViewById(ViewIds.tv_unit)).setText("吨");
        // Turning part quoting on is what makes the detail later read 非整单报价; request 202, seeded
        // without it, reads 整单报价.
        form.binding.stvCanPartQuote.performClick(); // a part may be quoted
        form.binding.stvStore.performClick();
        // Store asks for confirmation first; nothing is sent until tv_positive is tapped.
        assertEquals("是否发布求购?", dialogText());
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
        ServerRule.idleUntil(() -> find(server.server.state, "inquiries", "title", "求购硫酸铵50吨") != null);
        JsonObject stored = find(server.server.state, "inquiries", "title", "求购硫酸铵50吨");
        assertEquals("u1", stored.get("user_id").getAsString());
        assertEquals("硫酸铵", stored.getAsJsonArray("goods").get(0).getAsJsonObject().get("goods_name").getAsString());
        // The success page opens only after the store answers, carrying the stored request's id as
        // "id".
        ServerRule.idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent success = shadowOf(form).getNextStartedActivity();
        assertEquals(PublishBuySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(stored.get("id").getAsString(), success.getStringExtra("id"));
        // its detail, from the success page, asks 非整单报价
        PublishBuySuccessActivity done = Robolectric.buildActivity(PublishBuySuccessActivity.class, success).setup().get();
        done.binding.stvDetails.performClick();
        MyBuyDetailsActivity details = Robolectric.buildActivity(MyBuyDetailsActivity.class, shadowOf(done).getNextStartedActivity()).setup().get();
        ServerRule.idleUntil(() -> details.binding.tvTitle.length() > 0);
        assertEquals("非整单报价", rowValue(details.binding.recyclerviewInquiryDetail, "报价要求"));
    }

    @Test
    public void editingMyRequestShowsItsTimesAndRegionAndStoresItAgain() {
        PublishBuyActivity form = publishForm();
        ((EditText) form.binding.recyclerviewGoods.getChildAt(0).findViewById(ViewIds.tv_unit)).setText("吨");
        // The region picker needs regionList from the server, so the tap waits for it.
        ServerRule.idleUntil(() -> form.regionList != null);
        form.binding.llSelectAddress.performClick();
        // The three picked levels show with spaces in tvAddressThree, and the district is stored
        // later as 330106.
        pickRegion("浙江省", "杭州市", "西湖区");
        assertEquals("浙江省 杭州市 西湖区", form.binding.tvAddressThree.getText().toString());
        form.binding.etAddress.setText("文三路100号");
        // the goods line's category: the second of the picker's wheel
        ServerRule.idleUntil(() -> form.categoryList != null);
        form.binding.recyclerviewGoods.getChildAt(0).findViewById(ViewIds.tv_category).performClick();
        ((com.evdania.ddshop.widget.wheelview.WheelView) ShadowDialog.getLatestDialog().findViewById(ViewIds.wv2)).setCurrentItem(1);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_confirm).performClick();
        form.binding.stvStore.performClick();
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
        ServerRule.idleUntil(() -> find(server.server.state, "inquiries", "title", "求购硫酸铵50吨") != null);
        JsonObject published = find(server.server.state, "inquiries", "title", "求购硫酸铵50吨");
        assertEquals("磷肥", published.getAsJsonArray("goods").get(0).getAsJsonObject().get("cat_name").getAsString());
        // merge_address joins province, city, district and street with no spaces: 浙江省杭州市西湖区 plus
        // 文三路100号.
        assertEquals("浙江省杭州市西湖区文三路100号", published.get("merge_address").getAsString());
        // the hall's row shows where it goes with its region
        com.evdania.ddshop.view.fragment.inquirySystem.BuyInquiryChildFragment hall = (com.evdania.ddshop.view.fragment.inquirySystem.BuyInquiryChildFragment)
                open("demoshopapp://ddshop/inquiry", InquiryActivity.class).buyFragment.fragments.get(0);
        // Four items are the three seeded requests plus the new one, which sits first in the list.
        ServerRule.idleUntil(() -> hall.items.size() == 4);
        assertEquals("浙江省杭州市西湖区文三路100号", texts(hall.getView().findViewById(ViewIds.recyclerView), ViewIds.tv_address).get(0));

        MyBuyFragment all = fragment(open("demoshopapp://ddshop/myBuy", MyBuyActivity.class), MyBuyFragment.class);
        // u1 now has two requests, 202 and the new one, with the new one at the top.
        ServerRule.idleUntil(() -> all.items.size() == 2);
        RecyclerView rv = all.getView().findViewById(ViewIds.recyclerView);
        assertEquals("求购硫酸铵50吨", texts(rv, ViewIds.tv_title).get(0));
        // The row's ll_delete_item view opens the publish form in edit mode for that request.
        rv.getChildAt(0).findViewById(ViewIds.ll_delete_item).performClick();
        PublishBuyActivity edit = Robolectric.buildActivity(PublishBuyActivity.class, shadowOf(all.getActivity()).getNextStartedActivity()).setup().get();
        ServerRule.idleUntil(() -> edit.binding.tvTitle.length() > 0);
        // The edit form must reload both times and the spaced region text from the stored request,
        // or storing again would lose them.
        assertEquals("2099-01-01 00:00:00", edit.binding.tvQuoteEndTime.getText().toString());
        assertEquals("2099-02-01 00:00:00", edit.binding.tvInquiryEndTime.getText().toString());
        assertEquals("浙江省 杭州市 西湖区", edit.binding.tvAddressThree.getText().toString());
        edit.binding.stvStore.performClick();
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
        // Two calls to inquiry/store, the publish and the edit, and the edit form closing show the
        // request was stored again.
        ServerRule.idleUntil(() -> server.server.state.count("POST /api/app/v3/inquiry/store") == 2 && edit.isFinishing());
        JsonObject stored = find(server.server.state, "inquiries", "title", "求购硫酸铵50吨");
        assertEquals("330106", stored.get("district").getAsString());
        assertEquals("2099-01-01 00:00:00", stored.get("quote_end_time").getAsString());
    }

    @Test
    public void aRequestNeedsItsUnitAndAQuoteEndBeforeItsEnd() {
        PublishBuyActivity form = publishForm();
        // The missing unit is refused on the tap, before the confirm dialog opens.
        form.binding.stvStore.performClick();
        assertEquals("请输入单位", ShadowToast.getTextOfLatestToast());
        ((EditText) form.binding.recyclerviewGoods.getChildAt(0).findViewById(ViewIds.tv_unit)).setText("吨");
        // Moving the request's end to 2098 puts it before the 2099 quote end; this passes the unit
        // check and is refused only after confirming.
        form.binding.tvInquiryEndTime.setText("2098-01-01 00:00:00");
        form.binding.stvStore.performClick();
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
        ServerRule.idleUntil(() -> "求购有效期必须大于等于报价截止时间".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request never reaches the server's inquiries.
        assertNull(find(server.server.state, "inquiries", "title", "求购硫酸铵50吨"));
    }

    @Test
    public void myRequestShowsItsQuoteAndAcceptingOneIsStored() {
        MyBuyActivity mine = open("demoshopapp://ddshop/myBuy", MyBuyActivity.class);
        MyBuyFragment all = fragment(mine, MyBuyFragment.class);
        // Before any publish, u1's only request is 202.
        ServerRule.idleUntil(() -> all.items.size() == 1);
        RecyclerView rv = all.getView().findViewById(ViewIds.recyclerView);
        assertEquals(Arrays.asList("求购磷酸一铵30吨"), texts(rv, ViewIds.tv_title));
        // The row's summary counts one quote and none accepted.
        assertEquals(Arrays.asList("共1个报价 已接受0个报价"), texts(rv, ViewIds.tv_quote_info));

        rv.getChildAt(0).findViewById(ViewIds.cl_view).performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals("202", next.getStringExtra("inquiry_detail_id"));
        MyBuyDetailsActivity details = details("202");
        assertEquals("报价中", details.binding.tvStatusName.getText().toString());
        assertEquals("整单报价", rowValue(details.binding.recyclerviewInquiryDetail, "报价要求"));
        RecyclerView quotes = details.binding.recyclerviewInquiryQuote;
        texts(quotes, ViewIds.tv_title);
        // Quote row 1's stv_btn_2 opens the check-status dialog, which shows the quote's total
        // before it is accepted.
        quotes.getChildAt(1).findViewById(ViewIds.stv_btn_2).performClick();
        InquiryCheckStatusDialog accept = fragment(details, InquiryCheckStatusDialog.class);
        assertEquals("93000.00元", accept.binding.tvTotal.getText().toString());
        accept.binding.stvBtn2.performClick();
        // Status "1" on quote 401 marks it accepted; the dialog then closes, which the second wait
        // checks.
        ServerRule.idleUntil(() -> "1".equals(find(server.server.state, "quotes", "id", "401").get("status").getAsString()));
        ServerRule.idleUntil(() -> accept.getDialog() == null || !accept.getDialog().isShowing());
    }

    /** An accepted quote's notice can still be closed once the screen is recreated (a rotation). */
    @Test
    public void theQuoteNoticeClosesAfterARotation() {
        // Seeding quote 401 as accepted makes its stv_btn_1 open the notice dialog instead of the
        // check-status dialog.
        find(server.server.state, "quotes", "id", "401").addProperty("status", "1");
        org.robolectric.android.controller.ActivityController<MyBuyDetailsActivity> screen = Robolectric.buildActivity(MyBuyDetailsActivity.class,
                new Intent().putExtra("inquiry_detail_id", "202")).setup();
        ServerRule.idleUntil(() -> screen.get().quoteList.size() == 2);
        RecyclerView quotes = screen.get().binding.recyclerviewInquiryQuote;
        texts(quotes, ViewIds.tv_title);
        quotes.getChildAt(1).findViewById(ViewIds.stv_btn_1).performClick();
        fragment(screen.get(), unnamed.InquiryNoticeDialog.class);
        // recreate rebuilds the activity as a rotation does, so the dialog must be found again on
        // the new instance before it is closed.
        screen.recreate();
        unnamed.InquiryNoticeDialog notice = fragment(screen.get(), unnamed.InquiryNoticeDialog.class);
        notice.binding.ivCloseDialog.performClick();
        ServerRule.settle();
        // A closed dialog fragment has no dialog left.
        assertNull(notice.getDialog());
    }

    @Test
    public void endingQuotingStopsTheRequestAndItsQuotes() {
        MyBuyDetailsActivity details = details("202");
        assertEquals(View.VISIBLE, details.binding.stvBtnStop.getVisibility());
        details.binding.stvBtnStop.performClick();
        assertEquals("是否截止报价?", dialogText());
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
        // Stopping sets the request's status to "3", which shows as 已截止 and hides the stop button.
        ServerRule.idleUntil(() -> "已截止".equals(details.binding.tvStatusName.getText().toString()));
        assertEquals("3", find(server.server.state, "inquiries", "id", "202").get("status").getAsString());
        assertEquals(View.GONE, details.binding.stvBtnStop.getVisibility());
    }

    @Test
    public void anEndedRequestRefusesEndingAgainAndAcceptingAQuote() {
        MyBuyDetailsActivity details = details("202");
        RecyclerView quotes = details.binding.recyclerviewInquiryQuote;
        texts(quotes, ViewIds.tv_title);
        quotes.getChildAt(1).findViewById(ViewIds.stv_btn_1).performClick();
        InquiryCheckStatusDialog reject = fragment(details, InquiryCheckStatusDialog.class);
        // With no choice picked in the dialog, confirming sends nothing, so checkStatus stays at
        // zero calls.
        reject.binding.stvBtn2.performClick();
        ServerRule.settle();
        assertEquals(0, server.server.state.count("POST /api/app/v3/inquiry/checkStatus"));

        // The request is ended on the server behind the open screen, so only the server can refuse
        // the next step.
        find(server.server.state, "inquiries", "id", "202").addProperty("status", "3");
        reject.binding.tvItem1.performClick();
        reject.binding.stvBtn2.performClick();
        ServerRule.idleUntil(() -> "该求购已停止报价".equals(ShadowToast.getTextOfLatestToast()));
        // The refused answer leaves quote 401 at status "0".
        assertEquals("0", find(server.server.state, "quotes", "id", "401").get("status").getAsString());

        // The stop tap follows earlier taps in this test, so click handling is re-enabled through
        // CommonUtils before it, as in the hall search test.
        CommonUtils.setClickEnable();
        details.binding.stvBtnStop.performClick();
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
        ServerRule.idleUntil(() -> "已截止".equals(details.binding.tvStatusName.getText().toString()));
        // Stopping an already stopped request shows the same refusal toast, while the screen still
        // reads 已截止.
        assertEquals("该求购已停止报价", ShadowToast.getTextOfLatestToast());
    }
}
