/*
 * Robolectric tests that drive the supplier's side of the inquiry system against the fake server
 * held by ServerRule. Each test signs in as u1, opens screens by deep link or by building the
 * activity from the intent the previous screen started, and waits with idleUntil or settle for
 * server answers to land. Checks then read both the views and server.server.state, which the tests
 * also edit directly to set up cases such as a deposit or a row's quote number. The quoteForm and
 * submit helpers give every quote test the same path: load the form for an inquiry, then price and
 * fill it.
 */
package com.evdania.ddshop.inquiry;

import static com.evdania.ddshop.inquiry.InquiryTesting.find;
import static com.evdania.ddshop.inquiry.InquiryTesting.open;
import static com.evdania.ddshop.inquiry.InquiryTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.inquirySystem.BuyDetailActivity;
import com.evdania.ddshop.view.activity.inquirySystem.InquiryActivity;
import com.evdania.ddshop.view.activity.inquirySystem.InquirySearchActivity;
import com.evdania.ddshop.view.activity.inquirySystem.SubmitQuoteActivity;
import com.evdania.ddshop.view.fragment.inquirySystem.BuyInquiryChildFragment;
import com.evdania.ddshop.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import unnamed.RfqShareDialog;
import unnamed.ViewIds;

/** The inquiry hall lists the buy requests; a supplier opens one and quotes on it. */
@RunWith(RobolectricTestRunner.class)
public class InquiryHallTest {
    /**
     * The rule owns the fake server; find and count on server.server.state read back what the app
     * stored and which endpoints it called.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        // Runs before each test, so every screen sees user u1; stored quotes are then checked for
        // user_id "u1".
        server.logIn("u1");
    }

    /**
     * Builds the quote form the way the detail screen's quote button does, with the inquiry id
     * under "inquiry_price_id", and waits until its adapter holds the request's one goods row so
     * callers can reach row 0.
     */
    private static SubmitQuoteActivity quoteForm(String inquiryId) {
        SubmitQuoteActivity form = Robolectric.buildActivity(SubmitQuoteActivity.class,
                new Intent().putExtra("inquiry_price_id", inquiryId)).setup().get();
        // Without this wait, getChildAt(0) in submit could run before the goods arrive from the
        // server.
        ServerRule.idleUntil(() -> form.goodsAdapter.getData2().size() == 1);
        return form;
    }

    /** Prices the form's goods row, fills the pickup address, validity and contact, and submits. */
    private static void submit(SubmitQuoteActivity form) {
        RecyclerView goods = form.binding.recyclerviewGoods;
        texts(goods, ViewIds.tv_goods_name);
        ((EditText) goods.getChildAt(0).findViewById(ViewIds.tv_unit)).setText("2300");
        form.binding.tvAddress.setText("石家庄市桥西区仓库");
        form.binding.tvEnalbeTime.setText("2030-01-01 00:00:00");
        form.binding.etLinkName.setText("张三");
        form.binding.etLinkPhone.setText("13800000001");
        // stvStore runs the form's checks in order: a missing price is refused first, then a
        // missing pickup address, as aQuoteWithoutAPriceOrOnOnesOwnRequestIsRefused shows.
        form.binding.stvStore.performClick();
    }

    @Test
    public void aQuoteOnAListedRequestIsStored() {
        InquiryActivity hall = open("demoshopapp://ddshop/inquiry", InquiryActivity.class);
        // The first child fragment of the hall's buy tab is the one holding all three seeded
        // requests.
        BuyInquiryChildFragment all = (BuyInquiryChildFragment) hall.buyFragment.fragments.get(0);
        ServerRule.idleUntil(() -> all.items.size() == 3);
        RecyclerView rv = all.getView().findViewById(ViewIds.recyclerView);
        assertEquals(Arrays.asList("求购氯化钾20吨", "求购磷酸一铵30吨", "求购尿素100吨"), texts(rv, ViewIds.tv_title));
        assertEquals("询价大厅", hall.binding.titleTitle.getText().toString());

        // Row 2 is 求购尿素100吨, the request with id 201 that the quote button later passes on.
        rv.getChildAt(2).performClick();
        // Robolectric records started intents instead of opening them, so each next screen is
        // built by hand from getNextStartedActivity.
        BuyDetailActivity detail = Robolectric.buildActivity(BuyDetailActivity.class, shadowOf(hall).getNextStartedActivity()).setup().get();
        ServerRule.idleUntil(() -> "求购尿素100吨".equals(detail.binding.tvTitle.getText().toString()));
        texts(detail.binding.recyclerviewGoods, ViewIds.tv_title);
        android.view.ViewGroup lines = detail.binding.recyclerviewGoods.getChildAt(1).findViewById(ViewIds.ll_content);
        assertEquals("描\u2003\u2003述", ((android.widget.TextView) lines.getChildAt(lines.getChildCount() - 1).findViewById(ViewIds.tv_title)).getText().toString());
        // the share icon shows the request's share card (inquiry/shareInfo): its goods and the sharer
        detail.binding.ivTitleRight.performClick();
        RfqShareDialog card = InquiryTesting.fragment(detail, RfqShareDialog.class);
        // The dialog's binding is set only once its view is created, so its fields are read only
        // after this wait.
        ServerRule.idleUntil(() -> card.binding != null);
        assertEquals("尿素 丰田牌 张三的分享", card.binding.tvGoodsName.getText() + " " + card.binding.tvGoodsBrand.getText() + " " + card.binding.tvName.getText());
        // 保存图片 writes the card into the gallery (MediaStore)
        shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The card's list has to be laid out before getChildAt(1), the 保存图片 entry, exists.
        com.evdania.ddshop.testing.ScreenSteps.layOut(card.binding.recyclerView);
        card.binding.recyclerView.getChildAt(1).performClick();
        ServerRule.idleUntil(() -> "已保存到系统相册".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        detail.binding.stvStore.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals("201", next.getStringExtra("inquiry_price_id"));

        SubmitQuoteActivity form = quoteForm("201");
        submit(form);
        // The quote is stored asynchronously after the store tap, so the test polls the server
        // state instead of checking at once.
        ServerRule.idleUntil(() -> find(server.server.state, "quotes", "inquiry_id", "201") != null);
        JsonObject quote = find(server.server.state, "quotes", "inquiry_id", "201");
        assertEquals("201", quote.get("inquiry_id").getAsString());
        assertEquals("u1", quote.get("user_id").getAsString());
        // com_name is the signed-in user's company, the same name the publish form prefills for
        // u1.
        assertEquals("东方化工贸易有限公司", quote.get("com_name").getAsString());
        assertEquals("2300", quote.getAsJsonArray("goods").get(0).getAsJsonObject().get("price").getAsString());
    }

    @Test
    public void theHallsSearchFindsTheRequestsByKeyword() {
        InquiryActivity hall = open("demoshopapp://ddshop/inquiry", InquiryActivity.class);
        hall.binding.llTvSearchData.performClick();
        InquirySearchActivity search = ScreenSteps.next(hall, InquirySearchActivity.class);
        // settle lets the search screen load its full list, three requests, before a keyword is
        // typed.
        ServerRule.settle();
        assertEquals(3, search.inquiryList.size());
        search.binding.searchEt.setText("尿素");
        CommonUtils.setClickEnable();
        search.binding.searchTv.performClick();
        ServerRule.settle();
        // Only 求购尿素100吨 matches 尿素, so the list shrinks from 3 to 1.
        assertEquals(1, search.inquiryList.size());
        assertEquals("求购尿素100吨", search.inquiryList.get(0).getTitle());
    }

    /**
     * A request with a deposit: the stored quote asks order/quote/pay for WeChat's parameters and the
     * served WeChat SDK finds no WeChat installed, so the quote stays unpaid and the form
     * open. WeChat's paid answer (the server's payment note and WXPayEntryActivity's response, both
     * set by this test) closes the form as submitted.
     */
    @Test
    public void aQuoteDepositStaysUnpaidUntilWeChatReportsItPaid() {
        // A deposit of 500.00 on inquiry 201 sends the stored quote through the payment step.
        find(server.server.state, "inquiries", "id", "201").addProperty("deposit", "500.00");
        SubmitQuoteActivity form = quoteForm("201");
        submit(form);
        // Robolectric has no WeChat app, so the pay call ends at this toast and nothing pays the
        // deposit.
        ServerRule.idleUntil(() -> "您没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject quote = find(server.server.state, "quotes", "inquiry_id", "201");
        assertEquals("0", quote.get("pay_status").getAsString());
        // Exactly one call to order/quote/pay shows the payment was asked for once, after the
        // quote was stored.
        assertEquals(1, server.server.state.count("POST /api/app/v3/order/quote/pay"));
        assertFalse(form.isFinishing());

        // The test marks the quote paid itself, then sends ERR_OK through
        // WXPayEntryActivity.onResp without setting that activity up.
        quote.addProperty("pay_status", "1");
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXPayEntryActivity.class).get().onResp(paid);
        ServerRule.idleUntil(() -> "报价提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Advances the main looper three seconds so a delayed step after the success toast runs
        // before isFinishing is checked.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(form.isFinishing());
    }

    @Test
    public void aQuoteWithoutAPriceOrOnOnesOwnRequestIsRefused() {
        SubmitQuoteActivity form = quoteForm("201");
        texts(form.binding.recyclerviewGoods, ViewIds.tv_goods_name);
        form.binding.stvStore.performClick();
        // Both refusals toast at once on the tap, with no server call, so no idling is needed.
        assertEquals("请填写商品单价", ShadowToast.getTextOfLatestToast());
        ((EditText) form.binding.recyclerviewGoods.getChildAt(0).findViewById(ViewIds.tv_unit)).setText("2300");
        form.binding.stvStore.performClick();
        assertEquals("请输入自提地址", ShadowToast.getTextOfLatestToast());

        // Inquiry 202 is u1's own request, so the form refuses it as soon as it loads, and
        // quote/store is never called.
        Robolectric.buildActivity(SubmitQuoteActivity.class, new Intent().putExtra("inquiry_price_id", "202")).setup();
        ServerRule.idleUntil(() -> "不能对自己发布的求购报价".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.server.state.count("POST /api/app/v3/quote/store"));
    }

    @Test
    public void aGoodsRowsOwnQuoteNumberShowsInTheQuoteForm() {
        // the request's row asks a quote on 60 of the 100 it can take
        find(server.server.state, "inquiries", "id", "201").getAsJsonArray("goods").get(0).getAsJsonObject().addProperty("quote_num", "60");
        SubmitQuoteActivity form = quoteForm("201");
        // The quote form shows the row's own quote_num, 60, rather than the request's full amount
        // of 100.
        assertEquals(Arrays.asList("60"), texts(form.binding.recyclerviewGoods, ViewIds.et_quotation_numbers));
        assertEquals("60", form.goodsAdapter.getData2().get(0).getQuote_num());
    }
}
