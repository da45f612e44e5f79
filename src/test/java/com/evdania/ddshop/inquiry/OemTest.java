/*
 * Robolectric tests drive the OEM board screens against ServerRule's server, with user u1 signed
 * in before each test. The first test opens the board by its deep link and waits for two listed
 * entries. It then follows the add button into the publish screen, fills the eight fields,
 * confirms and finds the new record in the server's state. The second test checks that the publish
 * screen's input checks answer with a toast and store nothing. The third opens the user's own
 * board, edits the only entry's sixth field and checks the stored record with id 2.
 */
package com.evdania.ddshop.inquiry;

import static com.evdania.ddshop.inquiry.InquiryTesting.dialogText;
import static com.evdania.ddshop.inquiry.InquiryTesting.find;
import static com.evdania.ddshop.inquiry.InquiryTesting.open;
import static com.evdania.ddshop.inquiry.InquiryTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.oem.MyOemActivity;
import com.evdania.ddshop.view.activity.mine.oem.OemActivity;
import com.evdania.ddshop.view.activity.mine.oem.OemPublishActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import unnamed.ViewIds;
import unnamed.ViewIds4;

/** Browse the OEM board, publish an entry, edit one's own. */
@RunWith(RobolectricTestRunner.class)
public class OemTest {
    /**
     * JUnit builds a new test object for each test, so each test gets its own rule;
     * server.server.state is read after each action to see what the app sent.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        // Every record published here should carry user_id u1, as the first test asserts.
        server.logIn("u1");
    }

    /**
     * Input ids of the publish form, in the order fill hands values out: values[i] goes to
     * FIELDS[i], so the sixth value lands in et_content_id_6.
     */
    private static final int[] FIELDS = {ViewIds.et_content_id_1, ViewIds.et_content_id_2, ViewIds.et_content_id_3,
            ViewIds.et_content_id_4, ViewIds.et_content_id_5, ViewIds.et_content_id_6, ViewIds.et_content_id_7, ViewIds.et_content_id_8};

    /**
     * Sets only the first values.length inputs and leaves the rest as they were; passing more than
     * eight values throws ArrayIndexOutOfBoundsException.
     */
    private static void fill(OemPublishActivity publish, String... values) {
        for (int i = 0; i < values.length; i++) {
            ((EditText) publish.oemBinding.layoutID.findViewById(FIELDS[i])).setText(values[i]);
        }
    }

    @Test
    public void theBoardListsEntriesAndAPublishedOneIsStored() {
        OemActivity board = open("demoshopapp://ddshop/oem", OemActivity.class);
        // The list comes from the server asynchronously, so the test waits until the first
        // fragment's adapter holds both entries before reading rows.
        ServerRule.idleUntil(() -> board.oneFragment.adapter.getData().size() == 2);
        RecyclerView rv = board.oneFragment.getView().findViewById(ViewIds.recyclerView);
        // The tv_oem_des texts of the laid-out rows, in list order.
        assertEquals(Arrays.asList("东方复肥厂", "华北化肥厂"), texts(rv, ViewIds4.tv_oem_des));
        assertEquals("OEM代加工", board.binding.titleTitle.getText().toString());

        board.binding.tvOemAdd.performClick();
        // Robolectric only records the started intent, so the publish screen is built from that
        // intent to receive whatever extras the board put in it.
        Intent next = shadowOf(board).getNextStartedActivity();
        OemPublishActivity publish = Robolectric.buildActivity(OemPublishActivity.class, next).setup().get();
        fill(publish, "南方肥业", "广东", "掺混肥", "1条", "3万吨", "南方牌", "王五", "13800000009");
        publish.oemBinding.btnSure.performClick();
        // A successful publish is announced in a dialog, and the record is read only after it
        // shows.
        ServerRule.idleUntil(() -> "发布成功!".equals(dialogText()));
        // Finds the record in the oem list whose manufactor field equals the first value typed;
        // returns null when there is none.
        JsonObject stored = find(server.server.state, "oem", "manufactor", "南方肥业");
        assertEquals("u1", stored.get("user_id").getAsString());
        assertEquals("1", stored.get("type").getAsString());
        assertEquals("王五", stored.get("contact_person").getAsString());
    }

    @Test
    public void anEmptyOrTooLongFieldIsRefusedBeforeSending() {
        // Built directly with a selectedTab extra of 0, without passing through the board.
        OemPublishActivity publish = Robolectric.buildActivity(OemPublishActivity.class, new Intent().putExtra("selectedTab", 0)).setup().get();
        // Only the first two inputs are set, and the first is empty, so the manufacturer check
        // answers first.
        fill(publish, "", "广东");
        publish.oemBinding.btnSure.performClick();
        assertEquals("请输入厂家", ShadowToast.getTextOfLatestToast());
        // Every value is valid except the seventh, a contact name longer than the 30 characters
        // named in the toast.
        fill(publish, "南方肥业", "广东", "掺混肥", "1条", "3万吨", "南方牌", "王五王五王五王五王五王五王五王五王五王五王五王五王五王五王五王", "13800000009");
        publish.oemBinding.btnSure.performClick();
        assertEquals("输入的联系人姓名不能超过30个字符", ShadowToast.getTextOfLatestToast());
        // Runs the looper once, so any request sent by either tap would have reached the server
        // before the record is looked up.
        ServerRule.idleUntil(() -> true);
        assertNull(find(server.server.state, "oem", "manufactor", "南方肥业"));
    }

    @Test
    public void myBoardEditsOnlyMyOwnEntry() {
        MyOemActivity mine = open("demoshopapp://ddshop/myOem", MyOemActivity.class);
        // Only the signed-in user's entry is listed, so the wait is for exactly one row.
        ServerRule.idleUntil(() -> mine.oneFragment.adapter.getData().size() == 1);
        RecyclerView rv = mine.oneFragment.getView().findViewById(ViewIds.recyclerView);
        assertEquals(Arrays.asList("东方复肥厂"), texts(rv, ViewIds4.tv_oem_des));
        // Row 0 is a laid-out child of the list, and its edit button starts the publish screen in
        // edit mode.
        rv.getChildAt(0).findViewById(ViewIds4.btn_edit).performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();
        OemPublishActivity edit = Robolectric.buildActivity(OemPublishActivity.class, next).setup().get();
        EditText brand = edit.oemBinding.layoutID.findViewById(ViewIds4.et_content_id_6);
        // The form is filled from the server asynchronously; editing before the brand arrives
        // would let the load overwrite the new text.
        ServerRule.idleUntil(() -> "东方牌".equals(brand.getText().toString()));
        brand.setText("东方红牌");
        edit.oemBinding.btnSure.performClick();
        ServerRule.idleUntil(() -> "修改成功!".equals(dialogText()));
        // The edited entry is the record with id 2, and its brand must now hold the new text.
        assertEquals("东方红牌", find(server.server.state, "oem", "id", "2").get("brand").getAsString());
    }
}
