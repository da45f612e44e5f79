/*
 * Robolectric tests of the machinery supply and demand board, run against the ServerRule backend
 * while signed in as u1. One test opens the board from its app link, reads its single demand row,
 * then publishes a supply through the publish screen and finds the new entry in the mechanical
 * list of the served state. The other test opens u1's own entries, deletes the only one listed,
 * and checks that the server list and the screen both lose it while entry 11 remains.
 */
package com.evdania.ddshop.inquiry;

import static com.evdania.ddshop.inquiry.InquiryTesting.dialogText;
import static com.evdania.ddshop.inquiry.InquiryTesting.find;
import static com.evdania.ddshop.inquiry.InquiryTesting.open;
import static com.evdania.ddshop.inquiry.InquiryTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.machinery.MEquipmentActivity;
import com.evdania.ddshop.view.activity.mine.machinery.MEquipmentPublishActivity;
import com.evdania.ddshop.view.activity.mine.machinery.MyEquipmentActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import unnamed.DialogViewIds;
import unnamed.ViewIds;

/** The machinery supply and demand board: browse, publish, delete one's own. */
@RunWith(RobolectricTestRunner.class)
public class MachineryTest {
    /**
     * The rule's server.state holds the mechanical list that both tests check.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        server.logIn("u1");
    }

    @Test
    public void theBoardListsDemandsAndAPublishedSupplyIsStored() {
        MEquipmentActivity board = open("demoshopapp://ddshop/mEquipment", MEquipmentActivity.class);
        // The board's fragment loads asynchronously, and in this data it holds one demand.
        ServerRule.idleUntil(() -> board.goodsFragment.adapter.getData().size() == 1);
        RecyclerView rv = board.goodsFragment.getView().findViewById(ViewIds.recyclerView);
        assertEquals(Arrays.asList("求购全自动包装秤"), texts(rv, ViewIds.tv_oem_des));
        // 求 marks the row as a demand.
        assertEquals(Arrays.asList("求"), texts(rv, ViewIds.tv_item_type));
        assertEquals("机械设备供需", board.binding.titleTitle.getText().toString());

        // The add button starts MEquipmentPublishActivity, which the test builds from the recorded
        // intent.
        board.binding.tvOemAdd.performClick();
        MEquipmentPublishActivity publish = Robolectric.buildActivity(MEquipmentPublishActivity.class, shadowOf(board).getNextStartedActivity()).setup().get();
        // This tap selects the supply form, whose fields are in layoutIC and are filled in next.
        publish.binding.tvOemIcan.performClick();
        ((EditText) publish.binding.layoutIC.findViewById(ViewIds.et_content_supply_7)).setText("烘干机");
        ((EditText) publish.binding.layoutIC.findViewById(ViewIds.et_content_supply_8)).setText("闲置滚筒烘干机");
        ((EditText) publish.binding.layoutIC.findViewById(ViewIds.et_content_supply_9)).setText("张三");
        ((EditText) publish.binding.layoutIC.findViewById(ViewIds.et_content_supply_10)).setText("13800000001");
        publish.binding.btnSure.performClick();
        // Success shows up as a message dialog, so the test waits on dialogText rather than on a
        // toast.
        ServerRule.idleUntil(() -> "发布成功!".equals(dialogText()));
        // The new entry is found by the type typed into the first field, 烘干机.
        JsonObject stored = find(server.server.state, "mechanical", "mechanical_type", "烘干机");
        // Publishing through the supply form stores type "1", and the owner is the signed-in u1.
        assertEquals("1", stored.get("type").getAsString());
        assertEquals("u1", stored.get("user_id").getAsString());
    }

    @Test
    public void deletingMyEntryRemovesItFromTheServer() {
        MyEquipmentActivity mine = open("demoshopapp://ddshop/myEquipment", MyEquipmentActivity.class);
        ServerRule.idleUntil(() -> mine.goodsFragment.adapter.getData().size() == 1);
        RecyclerView rv = mine.goodsFragment.getView().findViewById(ViewIds.recyclerView);
        assertEquals(Arrays.asList("包装机"), texts(rv, ViewIds.text_type));
        // Entry 12, the one listed, exists before the delete.
        assertNotNull(find(server.server.state, "mechanical", "id", "12"));
        rv.getChildAt(0).findViewById(ViewIds.btn_delete).performClick();
        // The latest dialog is the delete confirmation opened by btn_delete.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(DialogViewIds.tv_positive).performClick();
        // The test waits for the backend to drop entry 12 before it checks the list.
        ServerRule.idleUntil(() -> find(server.server.state, "mechanical", "id", "12") == null);
        ServerRule.idleUntil(() -> mine.goodsFragment.adapter.getData().isEmpty());
        // Entry 11, which was not listed among u1's entries, remains after the delete.
        assertNotNull(find(server.server.state, "mechanical", "id", "11"));
    }
}
