/*
 * Drives the after-sale flow of u1's seeded orders through Robolectric screens and checks what the
 * server held by ServerRule stored. detail opens an order detail and waits for its goods rows.
 * next follows whatever activity the previous screen started. form chains these from the goods
 * row's button through the type chooser to a loaded application form, and pickReason fills the
 * reason through its dialog. Assertions read both the widgets and the "shopping"/"refunds" list in
 * server.server.state, so later steps see what earlier submits wrote.
 */
package com.evdania.ddshop.shopping;

import static com.evdania.ddshop.testing.ScreenSteps.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.after_market.ChooseRefundTypeActivity;
import com.evdania.ddshop.view.activity.mine.after_market.RefundActivity;
import com.evdania.ddshop.view.activity.mine.after_market.RefundDetailsActivity;
import com.evdania.ddshop.view.activity.mine.after_market.RefundListActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import common.MultipleStatusView;


import unnamed.RefundReasonDialog;
import unnamed.ViewIds4;

/**
 * After-sales from the order detail's goods row: the refund type, the application form, and the
 * application the server keeps. Seed: u1's order 2002 (paid, 2 x 尿素 at 98.50, line 902), order
 * 2001 unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs before every test so each screen's requests go out as u1, the owner of orders 2001 and
     * 2002.
     */
    @Before
    public void signIn() {
        server.logIn("u1");
    }

    /**
     * Opens the order detail for orderId and returns only once idleUntil sees both the fetched
     * orderDetail and at least one laid-out goods row, so callers can read getChildAt(0) without
     * getting null.
     */
    private OrderDetailActivity detail(String orderId) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_id", orderId);
        OrderDetailActivity detail = opened(Robolectric.buildActivity(OrderDetailActivity.class, open));
        ServerRule.idleUntil(() -> detail.orderDetail != null && detail.detailBinding.recyclerView.getChildCount() > 0);
        return detail;
    }

    /**
     * Waits for from to start an activity and consumes that intent with getNextStartedActivity, so
     * a later call sees the following one. It fails unless the target is type, then opens type
     * with the same intent so the extras reach the new screen.
     */
    private <A extends Activity> A next(Activity from, Class<A> type) {
        ServerRule.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return opened(Robolectric.buildActivity(type, intent));
    }

    /** The application form for line 902 of order 2002, reached from the detail's after-sale button. */
    private RefundActivity form() {
        OrderDetailActivity detail = detail("2002");
        View refund = detail.detailBinding.recyclerView.getChildAt(0).findViewById(ViewIds4.tv_refund_btn);
        assertEquals("申请售后", OrdersTest.text(detail.detailBinding.recyclerView.getChildAt(0), ViewIds4.tv_refund_btn));
        CommonUtils.setClickEnable();
        refund.performClick();
        ChooseRefundTypeActivity choose = next(detail, ChooseRefundTypeActivity.class);
        RecyclerView types = choose.refundTypeBinding.recyclerRefundType;
        ServerRule.idleUntil(() -> types.getChildCount() > 0);
        // The chooser lists exactly one type and it is not 退货退款, so clicking the first row is the
        // only choice the flow has.
        assertEquals(1, types.getChildCount());
        assertFalse(OrdersTest.shows(types, "退货退款"));
        types.getChildAt(0).performClick();
        RefundActivity form = next(choose, RefundActivity.class);
        // The form's scroll container becomes visible only after the line has loaded, so callers
        // can read the prefilled amount right away.
        ServerRule.idleUntil(() -> form.mBinding.scrollContainer.getVisibility() == View.VISIBLE);
        return form;
    }

    /**
     * Finds the dialog among the attached fragments once the reason row opens it. It clicks every
     * row whose text shows reason, confirms, and waits until the form's reason label equals
     * reason; if no row matches, that last wait is never met.
     */
    private void pickReason(RefundActivity form, String reason) {
        form.mBinding.llRefundReason.performClick();
        ServerRule.idleUntil(() -> form.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RefundReasonDialog));
        RefundReasonDialog dialog = (RefundReasonDialog) form.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RefundReasonDialog).findFirst().get();
        ServerRule.idleUntil(() -> dialog.binding != null && dialog.binding.recyclerRefundReason.getChildCount() > 0);
        RecyclerView reasons = dialog.binding.recyclerRefundReason;
        for (int i = 0; i < reasons.getChildCount(); i++) {
            if (OrdersTest.shows(reasons.getChildAt(i), reason)) reasons.getChildAt(i).performClick();
        }
        dialog.binding.tvSubmitRefundReason.performClick();
        ServerRule.idleUntil(() -> reason.contentEquals(form.mBinding.tvRefundReason.getText()));
    }

    @Test
    public void aRefundAppliedForFromTheOrderDetailIsKeptAndItsDetailOpens() {
        RefundActivity form = form();
        assertEquals("197.00", form.mBinding.etRefundMoney.getText().toString());
        pickReason(form, "协商一致退款");
        form.mBinding.etRefundMoney.setText("100.00");
        form.mBinding.tvSubmitRefund.performClick();

        RefundDetailsActivity details = next(form, RefundDetailsActivity.class);
        JsonArray refunds = server.server.state.list("shopping", "refunds");
        assertEquals(1, refunds.size());
        JsonObject refund = refunds.get(0).getAsJsonObject();
        assertEquals("902", refund.get("order_goods_id").getAsString());
        assertEquals("0", refund.get("type").getAsString());
        assertEquals("协商一致退款", refund.get("reason").getAsString());
        assertEquals("100.00", refund.get("money").getAsString());
        assertEquals("0", refund.get("status").getAsString());
        assertEquals(refund.get("id").getAsString(), details.getIntent().getStringExtra("apply_refund_id"));

        // the order's line now shows the open application, which opens its progress instead of the form
        OrderDetailActivity again = detail("2002");
        // The detail is fetched afresh, so 退款中 comes from the stored application; the progress
        // screen is then keyed by order_goods_id, not by apply_refund_id.
        View row = again.detailBinding.recyclerView.getChildAt(0);
        assertEquals("退款中", OrdersTest.text(row, ViewIds4.tv_refund_btn));
        CommonUtils.setClickEnable();
        row.findViewById(ViewIds4.tv_refund_btn).performClick();
        RefundDetailsActivity progress = next(again, RefundDetailsActivity.class);
        assertEquals("902", progress.getIntent().getStringExtra("order_goods_id"));
    }

    @Test
    public void theFormKeepsTheAmountWithinWhatWasPaidAndNeedsAReason() {
        RefundActivity form = form();
        // 300 is above the 197.00 paid for the line, so the field snaps back to 197.00 and a toast
        // names the limit.
        form.mBinding.etRefundMoney.setText("300");
        assertEquals("197.00", form.mBinding.etRefundMoney.getText().toString());
        assertEquals("不可超过商品总金额", ShadowToast.getTextOfLatestToast());

        // Submitting without a reason only toasts; settle runs before the count so that a request
        // sent anyway would show up in refunds.
        form.mBinding.tvSubmitRefund.performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        ServerRule.settle();
        assertEquals(0, server.server.state.list("shopping", "refunds").size());
    }

    @Test
    public void anUnpaidOrderOffersNoAfterSale() {
        OrderDetailActivity detail = detail("2001");
        // Order 2001 is unpaid, so its goods row hides the after-sale button entirely (GONE)
        // instead of showing it.
        assertEquals(View.GONE, detail.detailBinding.recyclerView.getChildAt(0).findViewById(ViewIds4.tv_refund_btn).getVisibility());
    }

    @Test
    public void theRefundListOfItsAppLinkShowsTheApplicationAndSearchesIt() {
        RefundActivity form = form();
        pickReason(form, "协商一致退款");
        form.mBinding.tvSubmitRefund.performClick();
        next(form, RefundDetailsActivity.class);

        // The link must resolve through the manifest to RefundListActivity, and the list is then
        // opened with that same intent, as the system would deliver it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("demoshopapp://ddshop/refund_list"));
        assertEquals(RefundListActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        RefundListActivity list = opened(Robolectric.buildActivity(RefundListActivity.class, link));
        // The list must hold only the application submitted above, with its goods name, a status
        // starting with the fixed seller-handling text, and an add time in yyyy-MM-dd HH:mm:ss
        // form.
        ServerRule.idleUntil(() -> list.binding.recyclerview.getChildCount() == 1);
        View row = list.binding.recyclerview.getChildAt(0);
        assertEquals("尿素 40kg", OrdersTest.text(row, ViewIds4.tv_goods_name));
        assertTrue(OrdersTest.text(row, ViewIds4.tv_status).startsWith("待卖家处理 卖家将在 1天23时"));
        assertTrue(OrdersTest.text(row, unnamed.ViewIds.tv_add_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));

        // A search for 复合肥, a goods not refunded, must end with loading false and the status view
        // in its empty state.
        list.binding.searchEt.setText("复合肥");
        list.binding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerRule.idleUntil(() -> !list.loading);
        assertEquals(MultipleStatusView.STATUS_EMPTY, list.binding.multipleStatusView.getViewStatus());
    }
}
