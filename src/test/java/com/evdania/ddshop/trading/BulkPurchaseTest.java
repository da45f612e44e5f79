package com.evdania.ddshop.trading;

import static com.evdania.ddshop.testing.ScreenSteps.layOut;
import static com.evdania.ddshop.testing.ScreenSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.testing.ServerRule;
import com.lzy.okgo.OkGo;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.jicai.JiCaiBuyNowActivity;
import com.evdania.ddshop.view.activity.jicai.JiCaiGoodDetailsActivity;
import com.evdania.ddshop.view.activity.jicai.JiCaiMainListActivity;
import com.evdania.ddshop.view.activity.jicai.JiCaiOrderDetailsActivity;
import com.evdania.ddshop.view.activity.jicai.JiCaiOrderDownSuccessActivity;
import com.evdania.ddshop.view.activity.jicai.MyJiCaiActivity;
import com.evdania.ddshop.view.fragment.jicai.JiCaiGoodsBottomDialogFragment;
import com.evdania.ddshop.view.fragment.jicai.MyJiCaiChildFragment;

import okhttp3.Dispatcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DialogViewIds;
import unnamed.GoodsSpecBinding3;
import unnamed.ViewIds4;

/** B11: a bulk purchase from the activity list to the user's bulk orders, and the quantity rules it keeps. */
@RunWith(RobolectricTestRunner.class)
public class BulkPurchaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    static void tap(View view) {
        CommonUtils.setClickEnable();
        view.performClick();
        ServerRule.idleUntil(() -> true);
    }

    static GoodsSpecBinding3 spec(JiCaiGoodsBottomDialogFragment sheet) {
        return (GoodsSpecBinding3) sheet.viewBinding;
    }

    /** Opens the list, the first activity and its purchase sheet. */
    private JiCaiGoodsBottomDialogFragment openSheet() {
        server.logIn("u1");
        JiCaiMainListActivity list = Robolectric.buildActivity(JiCaiMainListActivity.class).setup().get();
        ServerRule.idleUntil(() -> list.adapter.getData().size() == 1);
        assertEquals("集采", list.listBinding.titleTitle.getText().toString());
        RecyclerView rv = list.listBinding.recyclerView;
        layOut(rv);
        String time = ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(unnamed.ViewIds.tv_goods_activity_time)).getText().toString();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        JiCaiGoodDetailsActivity detail = next(list, JiCaiGoodDetailsActivity.class);
        ServerRule.idleUntil(() -> "沥青 70号".equals(JiCaiGoodDetailsActivity.getBinding(detail).tvGoodsName.getText().toString()));
        // the row's activity time runs from its start to the end the detail counts down to
        long end = Long.parseLong(JiCaiGoodDetailsActivity.getCurrentGoods().getEnd_time()) * 1000;
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("MM-dd HH:mm");
        assertEquals(day.format(end - 8 * 86400_000L) + " - " + day.format(end), time);
        assertTrue(JiCaiGoodDetailsActivity.getBinding(detail).bannerParent.getLayoutParams().height > 0); // the goods' pictures
        tap(JiCaiGoodDetailsActivity.getBinding(detail).tvGoodsBuy);
        // The sheet checks its first quantity with the server; its answer lands before the test changes the count.
        Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        ServerRule.idleUntil(() -> requests.runningCallsCount() == 0);
        ServerRule.idleUntil(() -> true);
        return (JiCaiGoodsBottomDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    @Test
    public void aBulkOrderIsPlacedFromTheListAndShowsAmongMyOrders() {
        JiCaiGoodsBottomDialogFragment sheet = openSheet();
        JiCaiGoodDetailsActivity detail = (JiCaiGoodDetailsActivity) sheet.getActivity();
        assertEquals("¥4100.00", spec(sheet).tvShopPrice.getText().toString()); // the bulk price, as the detail shows it
        spec(sheet).addBuyCount.getEdt_count().setText("60");
        tap(spec(sheet).tvSubmit);
        ServerRule.idleUntil(() -> spec(sheet).addBuyCount.getCount() == 60);
        tap(spec(sheet).tvSubmit);
        ServerRule.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        JiCaiBuyNowActivity checkout = next(detail, JiCaiBuyNowActivity.class);
        ServerRule.idleUntil(() -> checkout.checkoutBean != null);
        assertEquals("张三", checkout.viewBinding.tvName.getText().toString());
        LinearLayout methods = checkout.viewBinding.llPaymentMethod;
        tap(methods.getChildAt(1));
        tap(checkout.viewBinding.tvSubmit);
        ServerRule.idleUntil(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        JiCaiOrderDownSuccessActivity success = next(checkout, JiCaiOrderDownSuccessActivity.class);
        ServerRule.idleUntil(() -> "订单已提交，等待核实".equals(success.successBinding.tvTitle.getText().toString()));
        tap(success.successBinding.tvMyOrder);
        MyJiCaiActivity mine = next(success, MyJiCaiActivity.class);
        MyJiCaiChildFragment toVerify = mine.fragments.get(2);
        ServerRule.idleUntil(() -> toVerify.adapter != null && toVerify.adapter.getData().size() == 1);
        // 60 t reach the ladder's step of 50 t
        assertEquals("60 4050.00", toVerify.adapter.getData().get(0).getGoods().getGoods_number() + " " + toVerify.adapter.getData().get(0).getGoods().getGoods_price());
        assertEquals("440", server.server.state.list("trading", "jicai").get(0).getAsJsonObject().get("surplus_number").getAsString());

        tap(toVerify.adapter.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds4.tv_go_details));
        JiCaiOrderDetailsActivity details = next(mine, JiCaiOrderDetailsActivity.class);
        ServerRule.settle();
        layOut(details.detailsBinding.recyclerView);
        assertEquals("x60", ((TextView) details.detailsBinding.recyclerView.getChildAt(0).findViewById(ViewIds4.tv_number)).getText().toString());
        assertEquals("浙江省杭州市西湖区文三路100号", details.detailsBinding.tvAddress.getText().toString()); // as the checkout showed it
    }

    @Test
    public void theOrderPlacedScreenRunsItsHeadersBindings() {
        JiCaiOrderDownSuccessActivity success = Robolectric.buildActivity(JiCaiOrderDownSuccessActivity.class).setup().get();
        success.successBinding.executePendingBindings();
        assertFalse(success.successBinding.headerLayout.hasPendingBindings());
    }

    /** 每人限购 counts the user's bulk orders not cancelled: with 30 t held (JC480), 180 t more go past the 200 t. */
    @Test
    public void theLimitCountsTheUsersOrdersNotCancelled() {
        JiCaiGoodsBottomDialogFragment sheet = openSheet();
        spec(sheet).addBuyCount.getEdt_count().setText("180");
        tap(spec(sheet).tvSubmit);
        ServerRule.idleUntil(() -> "限购200吨".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theSheetPutsAQuantityOutsideTheRulesBackWithinThem() {
        JiCaiGoodsBottomDialogFragment sheet = openSheet();
        spec(sheet).addBuyCount.getEdt_count().setText("5");
        tap(spec(sheet).tvSubmit);
        ServerRule.idleUntil(() -> "起订量为10吨".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10.0, spec(sheet).addBuyCount.getCount(), 0);
        spec(sheet).addBuyCount.getEdt_count().setText("300");
        tap(spec(sheet).tvSubmit);
        ServerRule.idleUntil(() -> "限购200吨".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(200.0, spec(sheet).addBuyCount.getCount(), 0);
    }

    /** Below the limit, a count over the stock left is put back to the stock left. */
    @Test
    public void aCountOverTheStockLeftIsPutBackToIt() {
        server.server.state.list("trading", "jicai").get(0).getAsJsonObject().addProperty("surplus_number", "100");
        JiCaiGoodsBottomDialogFragment sheet = openSheet();
        spec(sheet).addBuyCount.getEdt_count().setText("120");
        tap(spec(sheet).tvSubmit);
        ServerRule.idleUntil(() -> "剩余可采购100吨".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100.0, spec(sheet).addBuyCount.getCount(), 0);
    }

    @Test
    public void anUnpaidBulkOrderIsCancelledFromMyOrdersAndItsQuantityComesBack() {
        server.logIn("u1");
        MyJiCaiActivity mine = Robolectric.buildActivity(MyJiCaiActivity.class).setup().get();
        MyJiCaiChildFragment all = mine.fragments.get(0);
        ServerRule.idleUntil(() -> all.adapter != null && all.adapter.getData().size() == 1);
        RecyclerView rv = all.binding.recyclerView;
        layOut(rv);
        TextView goods = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds4.tv_order_details_msg);
        assertTrue(goods.getText().toString().startsWith("订单数量：30吨"));
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds4.tv_cancel_order));
        tap(ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive));
        ServerRule.idleUntil(() -> "已取消".equals(all.adapter.getData().get(0).getStatus_name()));
        assertEquals("530", server.server.state.list("trading", "jicai").get(0).getAsJsonObject().get("surplus_number").getAsString());
    }
}
