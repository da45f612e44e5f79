/*
 * Robolectric tests that drive the order screens against the server rule's state and check both
 * what the rows show and what their buttons change in the "shopping"/"orders" records. Each test
 * signs in (u1, or u2 for the small order), then opens MyOrderActivity on one tab through openTab,
 * which waits in turn for the MyOrderFragment host, its current OrderFragment page and the rows.
 * The tests read row text through text and shows, press row buttons through tapButton, and answer
 * the message dialogs that shownDialog finds. Results are checked on the order records that order
 * looks up, and flows that leave the list are followed by building each started activity from its
 * captured intent. openTab, text and tapButton are public static, so other test classes can reuse
 * them.
 */
package com.evdania.ddshop.shopping;

import static com.evdania.ddshop.testing.ScreenSteps.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.ShoppingCarGoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.fragment.UpShoppingCartFragment;
import com.evdania.ddshop.view.activity.order.OrderLogisticsActivity;
import com.evdania.ddshop.view.activity.order.OrderSearchActivity;
import com.evdania.ddshop.view.activity.mine.order.OrderDeletedActivity;
import com.evdania.ddshop.view.fragment.MyOrderFragment;
import com.evdania.ddshop.view.fragment.OrderFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.DialogViewIds;
import unnamed.ViewIds;
import unnamed.ViewIds4;

/**
 * The order list of the Mine tab's order entry (MyOrderActivity with its tabs), and what a row's
 * buttons do to the order on the server. Seed: u1's orders 2001 unpaid, 2002 paid, 2003 shipped,
 * 2004 received.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * JUnit builds a new test-class instance for each test, so each test gets its own rule object
     * and starts from the seed described above.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs before every test, so the lists load u1's orders unless a test signs in again.
     */
    @Before
    public void signIn() {
        server.logIn("u1");
    }

    /**
     * Matches order_id as a string with a linear scan. It returns the record itself, so a test can
     * edit it before opening a screen, as aTotalWithoutCentsShowsWhole does, or read fields the
     * screens have just written.
     */
    static JsonObject order(ServerRule server, String id) {
        for (JsonElement e : server.server.state.list("shopping", "orders")) {
            if (id.equals(e.getAsJsonObject().get("order_id").getAsString())) return e.getAsJsonObject();
        }
        // An unknown id fails the test here, with the id as the message, instead of surfacing
        // later as a NullPointerException.
        throw new AssertionError(id);
    }

    /** The message dialog on screen (MessageDialog: title, message and buttons), if one is. */
    static Dialog shownDialog() {
        // ShadowDialog keeps every dialog shown during the test, including ones already dismissed,
        // so the list must be filtered.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the end, so the most recently shown match wins when earlier dialogs are still
        // up.
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Requiring isShowing skips dismissed dialogs, and requiring tv_positive skips dialogs
            // without that button, such as the address sheet.
            if (shown.get(i).isShowing() && shown.get(i).findViewById(DialogViewIds.tv_positive) != null) return shown.get(i);
        }
        return null;
    }

    static boolean dialogTitled(String title) {
        // The null check comes first, because shownDialog can return null while a request is still
        // pending. contentEquals compares the CharSequence directly and needs an exact match.
        return shownDialog() != null && title.contentEquals(((TextView) shownDialog().findViewById(DialogViewIds.tv_title)).getText());
    }

    /** Opens the order list on the tab the "type" extra names and waits for its rows. */
    public static RecyclerView openTab(String type, int rows) {
        // In these tests "0" lists all four orders, "1" the unpaid 2001 (2005 for u2), "2" the
        // shipped 2003 and "4" the paid 2002.
        MyOrderActivity host = opened(Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra("type", type)));
        // The fragment is attached after the activity is created, so it is awaited before the
        // cast.
        ServerRule.idleUntil(() -> host.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) != null);
        MyOrderFragment orders = (MyOrderFragment) host.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
        // currentTab indexes fragments, so the size is checked before get. The page's view is also
        // awaited, because getView() is null until the page is created.
        ServerRule.idleUntil(() -> orders.fragments.size() > orders.currentTab && orders.fragments.get(orders.currentTab).getView() != null);
        OrderFragment page = (OrderFragment) orders.fragments.get(orders.currentTab);
        RecyclerView list = page.getView().findViewById(ViewIds4.rv_order_list);
        // Waits until the adapter holds the expected orders and at least one row is laid out.
        // Math.min makes the layout part 0 when rows is 0: openTab("1", 1) needs one order and one
        // child, while an expected count of 0 would need no child.
        ServerRule.idleUntil(() -> rows(list) == rows && list.getChildCount() >= Math.min(rows, 1));
        return list;
    }

    /** The list's orders (an empty list shows the empty view as its one item). */
    static int rows(RecyclerView list) {
        // Counts getData, not getItemCount, and casts to BaseQuickAdapter, so it works only on
        // lists backed by that adapter, as the recommended goods list is too.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    public static String text(View row, int id) {
        // Fails with a ClassCastException if the id is not a TextView, or a NullPointerException
        // if the row lacks it.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that stops at the first TextView whose whole text equals the label; a
     * partial match does not count.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps the row's bottom button with this text. */
    public static void tapButton(View row, String label) {
        RecyclerView buttons = row.findViewById(ViewIds4.rv_bottom_btn);
        // Only laid-out children are searched, so a button outside the laid-out rows cannot be
        // found.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (shows(buttons.getChildAt(i), label)) {
                // Clears the app's repeat-tap guard right before the click, so a tap soon after an
                // earlier one in the same test still acts.
                CommonUtils.setClickEnable();
                buttons.getChildAt(i).performClick();
                return;
            }
        }
        // Names the missing label, which shows which state the row was really in.
        throw new AssertionError("no button " + label);
    }

    @Test
    public void theUnpaidTabListsTheOrderAndCancellingItClosesItOnTheServer() {
        // The unpaid tab holds only 2001, so row 0 is that order.
        RecyclerView list = openTab("1", 1);
        View row = list.getChildAt(0);
        assertEquals("订单号: DD20260002001", text(row, ViewIds4.tv_order_sn));
        assertEquals("多多农资自营店", text(row, ViewIds4.tv_shop_name));
        assertEquals("等待付款", text(row, ViewIds4.tv_msg));

        tapButton(row, "取消订单");
        // The cancel button asks for confirmation first; its positive button sends the
        // cancellation.
        ServerRule.idleUntil(() -> shownDialog() != null);
        shownDialog().findViewById(DialogViewIds.tv_positive).performClick();

        // The cancelled order leaves the unpaid tab, so an empty list is the sign that the reply
        // has been applied.
        ServerRule.idleUntil(() -> rows(list) == 0);
        assertEquals("cancelled", order(server, "2001").get("status").getAsString());
        // The expected stock of the sixth goods record, 101, is the value it must read after the
        // cancellation.
        assertEquals(101, server.server.state.list("browse", "goods").get(5).getAsJsonObject().get("stock").getAsInt());
    }

    /** Under the list's last page, 为你推荐 lists the goods the pay-success page recommends. */
    @Test
    public void theListEndsWithTheRecommendedGoods() {
        RecyclerView list = openTab("1", 1);
        // The recommendations sit in the page around the order list, so they are found through the
        // list's parent.
        View page = (View) list.getParent();
        RecyclerView goods = page.findViewById(ViewIds4.recyclerview_recommend);
        ServerRule.idleUntil(() -> rows(goods) > 0);
        // The title id is looked up by name at runtime through getIdentifier.
        assertEquals("为你推荐", text(page, page.getResources().getIdentifier("tv_recommend_title", "id", page.getContext().getPackageName())));
        // Checks that the recommended goods start at the same inset as the order row's content.
        assertEquals(list.getChildAt(0).getPaddingStart(), goods.getLeft());
        // findViewHolderForAdapterPosition returns null until the list is laid out.
        ScreenSteps.layOut(goods);
        assertEquals("螺纹钢 HRB400 Φ12", text(goods.findViewHolderForAdapterPosition(0).itemView, ViewIds.title_tv));
    }

    @Test
    public void receiptIsConfirmedWithTheCodeTextedForIt() {
        // The shipped tab holds 2003, the only order that can be confirmed as received.
        RecyclerView list = openTab("2", 1);
        tapButton(list.getChildAt(0), "确认收货");
        ServerRule.idleUntil(() -> dialogTitled("确认收货"));
        shownDialog().findViewById(DialogViewIds.tv_positive).performClick();
        androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) list.getContext();
        // The phone-check sheet is nested two levels down, in the child managers of the host's
        // fragments and of their children. getDialog() being non-null means it is up.
        ServerRule.idleUntil(() -> host.getSupportFragmentManager().getFragments().stream().flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .flatMap(f -> java.util.stream.Stream.concat(java.util.stream.Stream.of(f), f.getChildFragmentManager().getFragments().stream()))
                .anyMatch(f -> f instanceof com.evdania.ddshop.view.fragment.order.OrderVerifyPhoneDialogFragment
                        && ((com.evdania.ddshop.view.fragment.order.OrderVerifyPhoneDialogFragment) f).getDialog() != null));
        // The same two-level search without the dialog condition; the wait above guarantees that
        // findFirst has a match.
        com.evdania.ddshop.view.fragment.order.OrderVerifyPhoneDialogFragment verify = (com.evdania.ddshop.view.fragment.order.OrderVerifyPhoneDialogFragment)
                host.getSupportFragmentManager().getFragments().stream().flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .flatMap(f -> java.util.stream.Stream.concat(java.util.stream.Stream.of(f), f.getChildFragmentManager().getFragments().stream()))
                .filter(f -> f instanceof com.evdania.ddshop.view.fragment.order.OrderVerifyPhoneDialogFragment).findFirst().get();
        View sheet = verify.getDialog().getWindow().getDecorView();
        // Resolves the sheet's view ids by name, so ids that are not in the test's id classes can
        // be reached.
        java.util.function.Function<String, View> v = id -> sheet.findViewById(host.getResources().getIdentifier(id, "id", host.getPackageName()));
        // Asking for a code makes the server store receipt_code on the order, which is what the
        // wait watches.
        v.apply("phone_get_code").performClick();
        ServerRule.idleUntil(() -> order(server, "2003").has("receipt_code"));

        ((TextView) v.apply("phone_code")).setText("000000".equals(order(server, "2003").get("receipt_code").getAsString()) ? "111111" : "000000");
        // Clears the repeat-tap guard, so this submit and the one below both act.
        CommonUtils.setClickEnable();
        v.apply("btn_pay_phone").performClick();
        ServerRule.idleUntil(() -> dialogTitled("验证码错误"));
        // A rejected code must leave the order shipped.
        assertEquals("shipped", order(server, "2003").get("status").getAsString());

        ((TextView) v.apply("phone_code")).setText(order(server, "2003").get("receipt_code").getAsString());
        CommonUtils.setClickEnable();
        v.apply("btn_pay_phone").performClick();
        ServerRule.idleUntil(() -> "received".equals(order(server, "2003").get("status").getAsString()));
        // the received order's parcel reads 已签收 in the list of all orders (newest first: 2004, 2003, ...)
        RecyclerView all = openTab("0", 4);
        com.evdania.ddshop.testing.ScreenSteps.layOut(all);
        View row = all.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("订单号: DD20260002003", text(row, ViewIds4.tv_order_sn));
        assertEquals("已签收 快件已签收", text(row, ViewIds4.tv_logistics_status) + " " + text(row, ViewIds4.tv_logistics_msg));
    }

    @Test
    public void aShippedOrdersRowOpensItsShipments() {
        RecyclerView orders = openTab("2", 1);
        // The shipped tab holds only 2003; its row shows the latest tracking line and the parcel's
        // state.
        View row = orders.getChildAt(0);
        assertEquals("快件已到达郑州转运中心", text(row, ViewIds4.tv_logistics_msg));
        assertEquals("运输中", text(row, ViewIds4.tv_logistics_status));
        CommonUtils.setClickEnable();
        row.findViewById(ViewIds4.ll_logistics).performClick();
        // Robolectric records started activities without launching them, so the test builds
        // OrderLogisticsActivity from the captured intent.
        Intent intent = shadowOf((Activity) orders.getContext()).getNextStartedActivity();
        assertEquals(OrderLogisticsActivity.class.getName(), intent.getComponent().getClassName());

        OrderLogisticsActivity logistics = opened(Robolectric.buildActivity(OrderLogisticsActivity.class, intent));
        // the list is under the skeleton until the first page is in
        ServerRule.idleUntil(() -> logistics.findViewById(ViewIds.recyclerView) != null
                && ((RecyclerView) logistics.findViewById(ViewIds.recyclerView)).getChildCount() == 2);
        RecyclerView list = logistics.findViewById(ViewIds.recyclerView);
        assertEquals("2", text(logistics.getWindow().getDecorView(), ViewIds.tv_total));
        assertEquals("顺丰速运:    SF1234567890", text(list.getChildAt(0), ViewIds.tv_ship_type_title));
        assertEquals("快件已到达郑州转运中心", text(list.getChildAt(0), ViewIds4.tv_context));
        assertEquals("汽车：豫A12345", text(list.getChildAt(1), ViewIds.tv_ship_type_title));
        assertEquals("1包", text(list.getChildAt(1), ViewIds.tv_number));
    }

    @Test
    public void aDeletedOrderIsInTheMenusRecycleBinAndIsRestoredFromIt() {
        RecyclerView list = openTab("0", 4);
        // The all-orders list is newest first, so row 0 is 2004, the received order.
        View row = list.getChildAt(0);
        assertEquals("订单号: DD20260002004", text(row, ViewIds4.tv_order_sn));
        tapButton(row, "删除订单");
        ServerRule.idleUntil(() -> dialogTitled("确定删除订单？"));
        shownDialog().findViewById(DialogViewIds.tv_positive).performClick();
        // Deletion is stored as deleted_time on the order rather than by removing the record; the
        // restore below removes it again.
        ServerRule.idleUntil(() -> order(server, "2004").has("deleted_time"));

        Activity host = (Activity) list.getContext();
        host.findViewById(ViewIds.title_right1).performClick();
        // The title's right button opens a popup menu, so its items are found through the latest
        // popup window.
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(ViewIds4.rv_top);
        ServerRule.idleUntil(() -> menu.getChildCount() > 0);
        // Clicks each menu entry that shows the label, not just the first.
        for (int i = 0; i < menu.getChildCount(); i++) if (shows(menu.getChildAt(i), "已删除订单")) menu.getChildAt(i).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderDeletedActivity.class.getName(), intent.getComponent().getClassName());

        OrderDeletedActivity bin = opened(Robolectric.buildActivity(OrderDeletedActivity.class, intent));
        RecyclerView deleted = bin.findViewById(ViewIds4.rv_order_list);
        // The recycle bin holds only the order deleted above.
        ServerRule.idleUntil(() -> rows(deleted) == 1 && deleted.getChildCount() == 1);
        assertEquals("订单号: DD20260002004", text(deleted.getChildAt(0), ViewIds4.tv_order_sn));
        deleted.getChildAt(0).findViewById(ViewIds.tv_text).performClick();
        ServerRule.idleUntil(() -> dialogTitled("确定还原订单？"));
        shownDialog().findViewById(DialogViewIds.tv_positive).performClick();
        // Restoring clears deleted_time on the server and empties the bin's list.
        ServerRule.idleUntil(() -> !order(server, "2004").has("deleted_time") && rows(deleted) == 0);
    }

    /** A total without cents ("120") shows whole in the order's row. */
    @Test
    public void aTotalWithoutCentsShowsWhole() {
        // Set before the list opens, so its first load reads the amount; the row splits the amount
        // over two views.
        order(server, "2004").addProperty("order_amount", "120");
        RecyclerView list = openTab("0", 4);
        View row = list.getChildAt(0);
        assertEquals("订单号: DD20260002004", text(row, ViewIds4.tv_order_sn));
        // Joining both views gives exactly "120", so no decimal part is added for a total without
        // cents.
        assertEquals("120", text(row, ViewIds4.tv_order_amount_format) + text(row, ViewIds4.tv_order_amount_format_end));
    }

    /** An order of four goods in the recycle bin shows three, and 查看剩余1个商品 adds the fourth. */
    @Test
    public void aDeletedOrderOfFourGoodsExpandsToFour() {
        JsonObject o = order(server, "2004");
        for (String id : new String[]{"2001", "2002", "2003"}) {
            // deepCopy keeps orders 2001 to 2003 unchanged, and the new rec_ids (992001, 992002,
            // 992003) keep the four lines distinct.
            JsonObject line = order(server, id).getAsJsonArray("goods").get(0).getAsJsonObject().deepCopy();
            line.addProperty("rec_id", "99" + id);
            o.getAsJsonArray("goods").add(line);
        }
        // Any deleted_time puts 2004 in the recycle bin, which is opened without extras.
        o.addProperty("deleted_time", 1796400000);
        OrderDeletedActivity bin = opened(Robolectric.buildActivity(OrderDeletedActivity.class));
        RecyclerView deleted = bin.findViewById(ViewIds4.rv_order_list);
        ServerRule.idleUntil(() -> rows(deleted) == 1 && deleted.getChildCount() == 1);
        View row = deleted.getChildAt(0);
        RecyclerView goods = row.findViewById(ViewIds.recyclerView);
        // Four lines with three shown leaves one for the 查看剩余1个商品 link, which shows the rest.
        assertEquals(3, goods.getAdapter().getItemCount());
        assertEquals("查看剩余1个商品", text(row, ViewIds.tv_show_remaining_num));
        row.findViewById(ViewIds4.ll_show_remaining).performClick();
        assertEquals(4, goods.getAdapter().getItemCount());
    }

    @Test
    public void theOrderSearchOfTheListFindsAnOrderByItsGoods() {
        RecyclerView list = openTab("0", 4);
        Activity host = (Activity) list.getContext();
        host.findViewById(ViewIds.ll_order_search).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        OrderSearchActivity search = opened(Robolectric.buildActivity(OrderSearchActivity.class, intent));
        EditText box = search.findViewById(ViewIds.search_et);
        box.setText("尿素");
        // Sends the keyboard's search action, which is what runs the search here; typing the text
        // alone does not.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(ViewIds.recyclerview);
        ServerRule.idleUntil(() -> rows(found) == 1 && found.getChildCount() == 1);
        // Of u1's orders only 2002 holds a goods line that matches 尿素.
        assertEquals("订单号: DD20260002002", text(found.getChildAt(0), ViewIds4.tv_order_sn));
    }

    /** A keyword applied to a tab's page lists only the orders it matches. */
    @Test
    public void aKeywordAppliedToTheListShowsOnlyItsMatches() {
        RecyclerView list = openTab("0", 4);
        MyOrderFragment orders = (MyOrderFragment) ((MyOrderActivity) list.getContext()).getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
        ((OrderFragment) orders.fragments.get(orders.currentTab)).applyFilter(0, "尿素", "", "");
        ServerRule.settle();
        assertEquals(1, rows(list));
        assertEquals("订单号: DD20260002002", text(list.getChildAt(0), ViewIds4.tv_order_sn));
    }

    /** A paid order that has not shipped changes its address in the sheet 修改地址 opens (the order's, then another of the user's; 到店自提 and back to 快递配送 keeps it a delivery), once; its detail shows the new one. */
    @Test
    public void aPaidOrderChangesItsAddressBeforeItShips() {
        // The "4" tab holds the paid 2002, whose row offers 修改地址.
        RecyclerView list = openTab("4", 1);
        tapButton(list.getChildAt(0), "修改地址");
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(ViewIds4.recyclerView_address) != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView addresses = sheet.findViewById(ViewIds4.recyclerView_address);
        com.evdania.ddshop.testing.ScreenSteps.layOut(addresses);
        // The sheet lists two addresses, so position 1 is a different address from the order's
        // own.
        assertEquals(2, addresses.getAdapter().getItemCount());
        // 到店自提, then back to 快递配送: one method at a time, so the order stays a delivery to an address
        android.view.ViewGroup methods = sheet.findViewById(ViewIds.tag_delivery_type);
        methods.getChildAt(1).performClick();
        methods.getChildAt(0).performClick();
        // After switching back, only the first method is marked: the second method's red circle is
        // hidden.
        assertEquals(View.INVISIBLE, methods.getChildAt(1).findViewById(ViewIds4.stv_red_circle_icon).getVisibility());
        addresses.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.cl_view).performClick();
        CommonUtils.setClickEnable();
        sheet.findViewById(ViewIds.stv_submit).performClick();
        // The submit succeeded once the server has stored the chosen address, id 12, on 2002.
        ServerRule.idleUntil(() -> "12".equals(order(server, "2002").get("address_id").getAsString()));
        // the address changes once (the sheet says so): a second 修改地址 is refused
        tapButton(list.getChildAt(0), "修改地址");
        ServerRule.idleUntil(() -> dialogTitled("地址仅支持修改一次"));
        // the order's detail shows where it now goes
        list.getChildAt(0).performClick();
        com.evdania.ddshop.view.activity.order.OrderDetailActivity detail = opened(Robolectric.buildActivity(
                com.evdania.ddshop.view.activity.order.OrderDetailActivity.class, shadowOf((Activity) list.getContext()).getNextStartedActivity()));
        ServerRule.idleUntil(() -> detail.orderDetail != null);
        assertEquals(View.VISIBLE, detail.detailBinding.llAddressLayout.getVisibility());
        assertEquals("王五 13900000003 上海市上海市浦东新区世纪大道8号", detail.detailBinding.tvConsignee.getText() + " "
                + detail.detailBinding.tvMobile.getText() + " " + detail.detailBinding.tvAddress.getText());
        // 查看更多 shows the bar of 联系商家 (the shop's phone) and 平台客服 (the platform's)
        detail.detailBinding.sllBottomOpenMsg.performClick();
        detail.detailBinding.tvContractCustomer.performClick();
        detail.detailBinding.tvContractPlantformCustomer.performClick();
        // Collects the views of every CustomerServiceDialog in manager order: the shop's dialog
        // from the first tap, then the platform's.
        java.util.function.Supplier<List<View>> sheets = () -> detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof unnamed.CustomerServiceDialog && f.getView() != null).map(f -> f.getView()).collect(java.util.stream.Collectors.toList());
        ServerRule.idleUntil(() -> sheets.get().size() == 2);
        assertEquals("联系商家 平台客服", detail.detailBinding.tvContractCustomer.getText() + " " + detail.detailBinding.tvContractPlantformCustomer.getText());
        // The shop's number comes from its store record and the platform's is a different one.
        assertTrue(shows(sheets.get().get(0), "电话客服 4000000000") && shows(sheets.get().get(1), "电话客服 400-000-0000"));
    }

    /** A small order's 取消订单 cancels it through its own endpoint. */
    @Test
    public void aSmallOrderIsCancelled() {
        // Signs in again after the u1 sign-in of signIn; u2's unpaid tab holds the small order
        // 2005.
        server.logIn("u2");
        RecyclerView list = openTab("1", 1);
        tapButton(list.getChildAt(0), "取消订单");
        ServerRule.idleUntil(() -> shownDialog() != null);
        shownDialog().findViewById(DialogViewIds.tv_positive).performClick();
        ServerRule.idleUntil(() -> "cancelled".equals(order(server, "2005").get("status").getAsString()));
    }

    /** A spec put in the cart (高速线材 Φ8, sku 1103-32) is ordered at its sku's price, and the order's detail names the spec on its line. */
    @Test
    public void aSpecOrderedFromTheCartIsNamedOnItsLine() {
        // Reuses the goods detail helpers: opens goods 1103, picks sku 1103-32, adds it to the
        // cart through the buy sheet and waits for the success toast.
        GoodDetailsActivity goods = GoodsDetailTest.openDetail("1103");
        GoodsDetailTest.tapPhi8(goods);
        GoodsDetailTest.sheet(goods, goods.binding.tvAddCar).binding.tvSubmit.performClick();
        ServerRule.idleUntil(() -> "添加成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        ShoppingCarActivity host = opened(Robolectric.buildActivity(ShoppingCarActivity.class));
        UpShoppingCartFragment cart = (UpShoppingCartFragment) host.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
        // Both conditions are needed: cartData is set before the load has finished.
        ServerRule.idleUntil(() -> cart.cartData != null && !cart.loading);
        cart.cartBinding.tvCancelAttention.performClick();
        // peek leaves the intent in place for getNextStartedActivity below, which takes it.
        ServerRule.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        cart.cartAdapter.cancelChildTimers();
        ShoppingCarGoodsBuyNowActivity confirm = opened(Robolectric.buildActivity(ShoppingCarGoodsBuyNowActivity.class, shadowOf(host).getNextStartedActivity()));
        // checkoutBean arrives from the server after creation; submitting before it is set would
        // have no checkout to send.
        ServerRule.idleUntil(() -> confirm.checkoutBean != null);
        GoodsDetailTest.waitOutClickDelay();
        confirm.checkoutBinding.tvSubmit.performClick();
        ServerRule.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        // The started activity carries the new order's id as orderId; the detail screen reads it
        // as order_id.
        String id = shadowOf(confirm).getNextStartedActivity().getStringExtra("orderId");
        OrderDetailActivity detail = opened(Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("order_id", id)));
        ServerRule.idleUntil(() -> detail.orderDetail != null);
        RecyclerView lines = detail.detailBinding.recyclerView;
        ScreenSteps.layOut(lines);
        View line = lines.findViewHolderForAdapterPosition(1).itemView;
        // The line's price, 3620.00, matches the sku price that the detail test sees after the
        // same tap.
        assertEquals("高速线材 Φ6.5 Φ8 ¥3620.00", text(line, ViewIds4.tv_goods_name) + " " + text(line, ViewIds4.tv_goods_attrs) + " " + text(line, ViewIds4.tv_shop_price));
    }

    /** A received order is shared from its detail for points, once. */
    @Test
    public void aReceivedOrderIsSharedForPoints() {
        // Opens 2004, the received order, directly by id rather than through the list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.evdania.ddshop.view.activity.order.OrderDetailActivity.class).putExtra("order_id", "2004");
        com.evdania.ddshop.view.activity.order.OrderDetailActivity detail = opened(Robolectric.buildActivity(com.evdania.ddshop.view.activity.order.OrderDetailActivity.class, open));
        ServerRule.idleUntil(() -> detail.orderDetail != null);
        // The share icon in the title bar is visible for this received order.
        assertEquals(View.VISIBLE, detail.detailBinding.ivTitleRight.getVisibility());
        detail.detailBinding.ivTitleRight.performClick();
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ViewIds.text_copy) != null);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.text_copy).performClick();
        // The dialog title carries the points granted for the share, so seeing it shows that the
        // server accepted the share.
        ServerRule.idleUntil(() -> dialogTitled("分享有礼，恭喜您获得【10个多多币】。系统自动发放至您的账户，无需点击获取。"));
    }
}
