/*
 * Exercises the apply-delivery flow for order 2002 against the ServerRule test server. The form
 * helper opens the to-ship tab, taps the row's apply button, builds the activity from the started
 * intent and waits until the expected number of goods lines is shown. Tests then fill in
 * quantities, pick options in bottom-sheet dialogs and submit. Results are read back from the
 * order JSON in server state: its "deliveries" array and its "delivery" field. The transport-page
 * tests launch EditNewTransportInfoActivity from the intent the form started for a result, then
 * check the result intent it sets or the toast it shows when it refuses.
 */
package com.evdania.ddshop.shopping;

import static com.evdania.ddshop.testing.ScreenSteps.layOut;
import static com.evdania.ddshop.testing.ScreenSteps.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.order.OrderApplyDeliveryItemDetailsBean;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.order.EditNewTransportInfoActivity;
import com.evdania.ddshop.view.activity.order.OrderApplyDeliveryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.BottomSelectDialog;
import unnamed.BottomSelectDialog2;
import unnamed.TransportHistoryDialog;
import unnamed.ViewIds4;

/**
 * Applying for delivery of a paid order from the to-ship tab of the order list. Seed: u1's order
 * 2002 (paid, 2 x 尿素, default address 11).
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        // Every test acts as u1, who owns seed order 2002.
        server.logIn("u1");
    }

    /** The application form of order 2002, opened by its row's apply-delivery button. */
    private OrderApplyDeliveryActivity form() {
        // The seed order has one goods line.
        return form(1);
    }

    /** The form, once it lists LINES goods lines. */
    private OrderApplyDeliveryActivity form(int lines) {
        // The first row of this tab must be order 2002, which the next assertion checks before any
        // tap.
        RecyclerView list = OrdersTest.openTab("4", 1);
        View row = list.getChildAt(0);
        assertEquals("订单号: DD20260002002", OrdersTest.text(row, ViewIds4.tv_order_sn));
        OrdersTest.tapButton(row, "申请发货");
        // The list's context is the hosting activity, whose shadow records the activity it starts.
        Activity host = (Activity) list.getContext();
        // The test waits with peek first, because the start can come after queued work;
        // getNextStartedActivity then consumes the intent.
        ServerRule.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        // Robolectric does not start the recorded intent by itself, so the form is built from it
        // here.
        OrderApplyDeliveryActivity form = opened(Robolectric.buildActivity(OrderApplyDeliveryActivity.class, next));
        // The exact count matters: the three-line test passes 3 after adding lines to the order.
        ServerRule.idleUntil(() -> form.binding.recyclerviewGoods.getChildCount() == lines);
        // The consignee field shows the default address's name, which confirms that the address
        // has loaded as well as the goods.
        assertEquals("张三", form.binding.tvConsignee.getText().toString());
        return form;
    }

    /**
     * Sets only the first row's quantity. The three-line test fills in each row itself.
     */
    private static void quantity(OrderApplyDeliveryActivity form, String value) {
        ((EditText) form.binding.recyclerviewGoods.getChildAt(0).findViewById(ViewIds4.et_applicationQuantity)).setText(value);
    }

    private static void submit(OrderApplyDeliveryActivity form) {
        // The flag is reset before each programmatic submit tap.
        CommonUtils.setClickEnable();
        form.binding.tvSubmit.performClick();
    }

    @Test
    public void theWholeOrderIsAppliedForToTheDefaultAddress() {
        OrderApplyDeliveryActivity form = form();
        // Entering 2 applies for the whole seed quantity of 2 bags.
        quantity(form, "2");
        form.binding.etRemarks.setText("上午送达");
        submit(form);

        ServerRule.idleUntil(() -> OrdersTest.dialogTitled("提交成功！"));
        JsonObject order = OrdersTest.order(server, "2002");
        JsonObject delivery = order.getAsJsonArray("deliveries").get(0).getAsJsonObject();
        // With no address chosen, the delivery is stored with the default address 11.
        assertEquals("11", delivery.get("address_id").getAsString());
        assertEquals("上午送达", delivery.get("remarks").getAsString());
        JsonObject goods = delivery.getAsJsonArray("deliverylist").get(0).getAsJsonObject();
        assertEquals("902", goods.get("goodsCode").getAsString());
        assertEquals("2", goods.get("applicationQuantity").getAsString());
        // Besides adding the delivery entry, the order's own "delivery" field changes to
        // "applied".
        assertEquals("applied", order.get("delivery").getAsString());
        // 去查看 opens the order's delivery list and closes the form
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(unnamed.DialogViewIds.tv_positive).performClick();
        // Lets main-looper work queued within 300 ms run, so that the form's finish has happened
        // before the check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        org.junit.Assert.assertTrue(form.isFinishing());
    }

    /** Order 2002 with two more lines of its goods (903, 904): a line deleted leaves each other line its own quantity. */
    @Test
    public void aLineDeletedLeavesTheOthersWithTheQuantitiesEnteredForThem() {
        // The copies are added to the server's order before the form opens, so it loads three
        // lines. deepCopy gives each added line its own object, so setting rec_id on one copy does
        // not change the other.
        JsonArray goods = OrdersTest.order(server, "2002").getAsJsonArray("goods");
        for (String recId : new String[]{"903", "904"}) {
            JsonObject line = goods.get(0).getAsJsonObject().deepCopy();
            line.addProperty("rec_id", recId);
            goods.add(line);
        }
        OrderApplyDeliveryActivity form = form(3);
        // Rows 0, 1 and 2 get quantities "0", "1" and "2".
        for (int i = 0; i < 3; i++) {
            ((EditText) form.binding.recyclerviewGoods.getChildAt(i).findViewById(ViewIds4.et_applicationQuantity)).setText(String.valueOf(i));
        }
        // Deleting row 0 must leave 903 with 1 and 904 with 2. If the quantities had shifted by
        // position, 903 would show 0 or 904 would show 1. The stored goodsCode equals each line's
        // rec_id.
        form.binding.recyclerviewGoods.getChildAt(0).findViewById(unnamed.ViewIds.ll_delete_item).performClick();
        ServerRule.idleUntil(() -> form.binding.recyclerviewGoods.getChildCount() == 2);
        submit(form);

        ServerRule.idleUntil(() -> OrdersTest.dialogTitled("提交成功！"));
        JsonArray lines = OrdersTest.order(server, "2002").getAsJsonArray("deliveries").get(0).getAsJsonObject().getAsJsonArray("deliverylist");
        assertEquals("903 1, 904 2", lines.get(0).getAsJsonObject().get("goodsCode").getAsString() + " " + lines.get(0).getAsJsonObject().get("applicationQuantity").getAsString()
                + ", " + lines.get(1).getAsJsonObject().get("goodsCode").getAsString() + " " + lines.get(1).getAsJsonObject().get("applicationQuantity").getAsString());
    }

    /** Taps row ROW of the bottom list (a BottomSelectDialog or BottomSelectDialog2) the form shows. */
    private static void pick(OrderApplyDeliveryActivity form, Class<?> type, int row) {
        // The wait is for a resumed instance of the given dialog type, so that its view exists
        // before rows are looked up in it.
        ServerRule.idleUntil(() -> form.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.isResumed()));
        Fragment list = form.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        RecyclerView rows = list.getView().findViewById(ViewIds4.recyclerview_selected_data);
        // Forces a layout pass so that findViewHolderForAdapterPosition has view holders to
        // return.
        layOut(rows);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Lets the dialog's dismissal and the form's update run before the caller reads the
        // fields.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void aPickupIsStoredWithThePlaceChosen() {
        OrderApplyDeliveryActivity form = form();
        quantity(form, "1");
        form.binding.llOrderTihuoType.performClick();
        // In this dialog, row 1 of the pickup-type list selects 自提, which then enables choosing a
        // pickup place.
        pick(form, BottomSelectDialog.class, 1);
        assertEquals("自提", form.binding.tvOrderTihuoType.getText().toString());
        form.binding.llAddressTihuo.performClick();
        pick(form, BottomSelectDialog2.class, 1);
        assertEquals("济南章丘仓", form.binding.tvTransportTypeAddress.getText().toString());
        assertEquals("山东省济南市章丘区明水路8号", form.binding.tvTransportTypeDetailsAddress.getText().toString());
        form.binding.llTransportType.performClick();
        // Row 2 of the transport-type list gives 船运, whose section title is checked together with
        // it.
        pick(form, BottomSelectDialog.class, 2);
        assertEquals("船运 船运信息", form.binding.tvTransportType.getText() + " " + form.binding.tvTransportTypeTitle.getText());
        // The date and a vehicle are set directly on the form instead of through their pickers or
        // the transport page, before submitting.
        form.binding.tvTimeOfDelivery.setText("2026-12-20");
        OrderApplyDeliveryItemDetailsBean car = new OrderApplyDeliveryItemDetailsBean();
        car.setCarNo("鲁A12345");
        form.driverList.add(car);
        submit(form);

        ServerRule.idleUntil(() -> OrdersTest.dialogTitled("提交成功！"));
        JsonObject delivery = OrdersTest.order(server, "2002").getAsJsonArray("deliveries").get(0).getAsJsonObject();
        assertEquals("自提", delivery.get("deliveryType").getAsString());
        assertEquals("济南章丘仓", delivery.get("address").getAsString());
    }

    @Test
    public void aQuantityIsNeededAndCannotPassWhatIsLeft() {
        OrderApplyDeliveryActivity form = form();
        // An empty quantity is refused with a toast before anything is submitted.
        quantity(form, "");
        submit(form);
        assertEquals("请输入申请发货数量", ShadowToast.getTextOfLatestToast());

        // 3 is more than the 2 that can still be shipped. The refusal dialog names the goods and
        // the remaining 2.00.
        quantity(form, "3");
        submit(form);
        ServerRule.idleUntil(() -> OrdersTest.dialogTitled("尿素 40kg申请数量超过可发货数量2.00"));
        // Neither refusal adds a "deliveries" entry to the order.
        assertFalse(OrdersTest.order(server, "2002").has("deliveries"));
    }

    @Test
    public void theTransportPageHandsItsVehiclesBackToTheForm() {
        OrderApplyDeliveryActivity form = form();
        form.binding.llTransportTypeSecondPage.performClick();
        // The transport page was started for a result, so its intent comes from
        // getNextStartedActivityForResult.
        EditNewTransportInfoActivity page = opened(Robolectric.buildActivity(EditNewTransportInfoActivity.class, shadowOf(form).getNextStartedActivityForResult().intent));
        ServerRule.settle();
        // Each tap on add appends a blank vehicle row for the test to fill in.
        page.binding.stvAdd.performClick();
        ServerRule.settle();
        View row = page.binding.recyclerContent.getChildAt(0);
        ((EditText) row.findViewById(ViewIds4.et_carNo)).setText("冀A12345");
        ((EditText) row.findViewById(ViewIds4.et_name)).setText("李四");
        page.binding.stvSubmit.performClick();
        // The page puts its vehicle list in the result intent as the Serializable extra
        // "driverList". The cast is unchecked.
        ArrayList<OrderApplyDeliveryItemDetailsBean> vehicles = (ArrayList<OrderApplyDeliveryItemDetailsBean>) shadowOf(page).getResultIntent().getSerializableExtra("driverList");
        assertEquals("冀A12345 李四", vehicles.get(0).getCarNo() + " " + vehicles.get(0).getName());
    }

    /** With no earlier deliveries the history opens empty, and a tap on its search leaves it open. */
    @Test
    public void theEmptyTransportHistoryStaysOpenWhenSearched() {
        OrderApplyDeliveryActivity form = form();
        form.binding.llTransportTypeSecondPage.performClick();
        EditNewTransportInfoActivity page = opened(Robolectric.buildActivity(EditNewTransportInfoActivity.class, shadowOf(form).getNextStartedActivityForResult().intent));
        ServerRule.settle();
        page.binding.stvSelectedHistory.performClick();
        ServerRule.settle();
        // The history dialog is a fragment of the transport page, found by its type.
        TransportHistoryDialog history = (TransportHistoryDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(TransportHistoryDialog.class::isInstance).findFirst().get();
        // TransportHistoryDialog.getBinding reaches the dialog's views from outside it.
        TransportHistoryDialog.getBinding(history).sllSearch.performClick();
        ServerRule.settle();
        assertTrue(history.getDialog().isShowing());
    }

    /** A vehicle entered twice on the transport page, with another between them, is refused. */
    @Test
    public void theTransportPageRefusesAVehicleEnteredTwice() {
        OrderApplyDeliveryActivity form = form();
        form.binding.llTransportTypeSecondPage.performClick();
        EditNewTransportInfoActivity page = opened(Robolectric.buildActivity(EditNewTransportInfoActivity.class, shadowOf(form).getNextStartedActivityForResult().intent));
        ServerRule.settle();
        // The repeated plate is at index 0 and index 2, with a different plate between them, so
        // the check has to find duplicates that are not next to each other.
        String[] plates = {"冀A12345", "冀B67890", "冀A12345"};
        for (int i = 0; i < plates.length; i++) {
            page.binding.stvAdd.performClick();
            ServerRule.settle();
            ((EditText) page.binding.recyclerContent.getChildAt(i).findViewById(ViewIds4.et_carNo)).setText(plates[i]);
        }
        page.binding.stvSubmit.performClick();
        // The toast names the repeated plate.
        assertEquals("【车牌号:冀A12345】重复，请修改", ShadowToast.getTextOfLatestToast());
        // When the page refuses, no result intent is set, so nothing is handed back to the form.
        org.junit.Assert.assertNull(shadowOf(page).getResultIntent());
    }
}
