/*
 * Robolectric tests of the supplier's side of the inquiry screens, run against the fake backend
 * that ServerRule serves. Each test opens a screen from its app link with open, uses
 * ServerRule.idleUntil to wait for the data that loads asynchronously, taps views, and then checks
 * both the shown texts and the entries in the inquiry lists of server.server.state. Some tests
 * change those entries before a screen opens, so that the screen loads the changed data. The
 * private helpers askForAnOrder, sellerOrders and cancel hold the steps that several tests share,
 * and each expects the user that the @Before signed in.
 */
package com.evdania.ddshop.inquiry;

import static com.evdania.ddshop.inquiry.InquiryTesting.find;
import static com.evdania.ddshop.inquiry.InquiryTesting.fragment;
import static com.evdania.ddshop.inquiry.InquiryTesting.open;
import static com.evdania.ddshop.inquiry.InquiryTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.dialog.IntentionOrderDialog;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.inquirySystem.EditSupplyActivity;
import com.evdania.ddshop.view.activity.inquirySystem.InquiryActivity;
import com.evdania.ddshop.view.activity.inquirySystem.SupplyShowDetailsActivity;
import com.evdania.ddshop.view.activity.mine.inquiry_system.IntentionOrderActivity;
import com.evdania.ddshop.view.activity.mine.inquiry_system.MyQuoteActivity;
import com.evdania.ddshop.view.activity.mine.inquiry_system.MySupplyActivity;
import com.evdania.ddshop.view.activity.mine.inquiry_system.QuoteDetailsActivity;
import com.evdania.ddshop.view.fragment.inquirySystem.IntentionOrderFragment;
import com.evdania.ddshop.view.fragment.inquirySystem.MyQuoteFragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import unnamed.DialogViewIds;
import unnamed.DrawableIds;
import unnamed.InquiryNoticeDialog2;
import unnamed.SupplyInquiryChildAdapter;
import unnamed.ViewIds;
import unnamed.ViewIds4;

/** The supplier's side: my quotes and their result, my supplies (closing, editing), intention orders asked on a supply and confirmed. */
@RunWith(RobolectricTestRunner.class)
public class InquirySupplyTest {
    /**
     * The rule's server.state holds the inquiry lists (supplies, intentions and the rest), which
     * the tests read and sometimes change by hand.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Every test starts as u1. In this data, u1 owns supply 302 and is the seller on intention
     * order 501, while u2 owns supply 301.
     */
    @Before
    public void signIn() {
        server.logIn("u1");
    }

    @Test
    public void anAcceptedQuoteShowsItsDetailAndResultNotice() {
        MyQuoteActivity mine = open("demoshopapp://ddshop/myQuote", MyQuoteActivity.class);
        MyQuoteFragment all = fragment(mine, MyQuoteFragment.class);
        // The fragment fills quoteList from a served response after setup, so the views are read
        // only once that one quote has arrived.
        ServerRule.idleUntil(() -> all.quoteList.size() == 1);
        RecyclerView rv = all.getView().findViewById(ViewIds.recyclerView);
        // texts measures and lays out the list first; without that layout the RecyclerView has no
        // child rows to read.
        assertEquals(Arrays.asList("报价单号BJ402"), texts(rv, ViewIds.tv_quote_sn));
        assertEquals(Arrays.asList("已中标"), texts(rv, ViewIds.tv_status));

        rv.getChildAt(0).performClick();
        // Robolectric does not launch the activity that a click starts. The test takes the
        // recorded intent and builds that activity itself, so the extras the click put in reach
        // the detail screen.
        QuoteDetailsActivity detail = Robolectric.buildActivity(QuoteDetailsActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // The total only shows after the detail has loaded, so its text is what the test waits
        // for.
        ServerRule.idleUntil(() -> "50000.00".equals(detail.binding.tvTotal.getText().toString()));
        assertEquals("自提", detail.binding.stvCanShipper.getText().toString());
        // rowValue scans each card's label/value rows and returns the value next to the 报价要求
        // label.
        assertEquals("整单报价", InquiryTesting.rowValue(detail.binding.recyclerviewInquiryInfo, "报价要求"));
        assertEquals(View.VISIBLE, detail.binding.stvShowNotify.getVisibility());
        detail.binding.stvShowNotify.performClick();
        InquiryNoticeDialog2 notice = fragment(detail, InquiryNoticeDialog2.class);
        RecyclerView rows = notice.getDialog().findViewById(ViewIds4.recyclerview_info);
        assertEquals(" - 中标结果通知 - ", ((android.widget.TextView) notice.getDialog().findViewById(ViewIds.tv_tite)).getText().toString());
        // Index 3 is the fourth content row of the result notice.
        assertEquals("华北农资有限公司", texts(rows, ViewIds.tv_content).get(3));
    }

    /** The result notice still shows its rows once the screen is recreated (a rotation). */
    @Test
    public void theResultNoticeKeepsItsRowsAfterARotation() {
        MyQuoteActivity mine = open("demoshopapp://ddshop/myQuote", MyQuoteActivity.class);
        MyQuoteFragment all = fragment(mine, MyQuoteFragment.class);
        ServerRule.idleUntil(() -> all.quoteList.size() == 1);
        RecyclerView rv = all.getView().findViewById(ViewIds.recyclerView);
        // This call is made only for its layout, so that getChildAt(0) has a row to click.
        texts(rv, ViewIds.tv_quote_sn);
        rv.getChildAt(0).performClick();
        org.robolectric.android.controller.ActivityController<QuoteDetailsActivity> screen = Robolectric.buildActivity(QuoteDetailsActivity.class, shadowOf(mine).getNextStartedActivity()).setup();
        ServerRule.idleUntil(() -> "50000.00".equals(screen.get().binding.tvTotal.getText().toString()));
        screen.get().binding.stvShowNotify.performClick();
        // The test waits until the dialog fragment is added before it recreates the screen;
        // otherwise nothing would be there to restore.
        fragment(screen.get(), InquiryNoticeDialog2.class);
        // recreate destroys the activity and builds a new one, and the fragment manager restores
        // the notice dialog. From here on, screen.get() returns the new instance.
        screen.recreate();
        // The dialog is looked up again in the new activity; the one found before the rotation
        // belongs to the destroyed screen.
        InquiryNoticeDialog2 notice = fragment(screen.get(), InquiryNoticeDialog2.class);
        assertEquals("华北农资有限公司", texts(notice.getDialog().findViewById(ViewIds4.recyclerview_info), ViewIds.tv_content).get(3));
    }

    @Test
    public void closingMySupplyIsStoredAndShown() {
        MySupplyActivity mine = open("demoshopapp://ddshop/mySupply", MySupplyActivity.class);
        RecyclerView rv = mine.findViewById(ViewIds.recyclerView);
        // u1's list holds a single supply, 302; supply 301 belongs to u2.
        ServerRule.idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("磷酸二铵"), texts(rv, ViewIds.tv_goods_name));
        assertEquals(Arrays.asList("关闭"), texts(rv, ViewIds.stv_submit_call));
        // The close button is stv_submit_call, whose text before closing was 关闭.
        rv.getChildAt(0).findViewById(ViewIds.stv_submit_call).performClick();
        // A closed supply is stored with is_show set to "0"; the test waits for the backend to
        // record that before it checks the row.
        ServerRule.idleUntil(() -> "0".equals(find(server.server.state, "supplies", "id", "302").get("is_show").getAsString()));
        // texts lays the row out again on each poll, so the refreshed button text 已关闭 is read once
        // the list rebinds.
        ServerRule.idleUntil(() -> Arrays.asList("已关闭").equals(texts(rv, ViewIds.stv_submit_call)));
        // Supply 301 keeps is_show at "1", which shows that the close changed only the tapped
        // supply.
        assertEquals("1", find(server.server.state, "supplies", "id", "301").get("is_show").getAsString());
    }

    @Test
    public void aRecycledRowShowsTheDefaultHeadForASupplyWithoutPortrait() {
        MySupplyActivity mine = open("demoshopapp://ddshop/mySupply", MySupplyActivity.class);
        RecyclerView rv = mine.findViewById(ViewIds.recyclerView);
        ServerRule.idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        // Lays out the list so that row 0 and its holder exist.
        texts(rv, ViewIds.tv_goods_name);
        // the row's holder still shows the picture of the user it was bound to before
        ImageView portrait = rv.getChildAt(0).findViewById(ViewIds4.iv_portrait);
        // A red drawable stands in for the picture that the holder showed before.
        portrait.setImageDrawable(new ColorDrawable(Color.RED));
        SupplyInquiryChildAdapter adapter = (SupplyInquiryChildAdapter) rv.getAdapter();
        // Binding the same item again through convert runs the adapter's binding step on a holder
        // that already shows a picture.
        adapter.convert((BaseViewHolder) rv.getChildViewHolder(rv.getChildAt(0)), adapter.getItem(0));
        // The portrait must now come from icon_head_default. That means convert sets the default
        // head for a supply without a portrait, rather than leaving the red drawable in place.
        assertEquals(DrawableIds.icon_head_default, shadowOf(portrait.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void editingMySupplyStoresItsNewPrice() {
        MySupplyActivity mine = open("demoshopapp://ddshop/mySupply", MySupplyActivity.class);
        RecyclerView rv = mine.findViewById(ViewIds.recyclerView);
        ServerRule.idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        texts(rv, ViewIds.tv_goods_name);
        // stv_submit opens the supply in a read-only EditSupplyActivity, which is filled once its
        // data loads.
        rv.getChildAt(0).findViewById(ViewIds.stv_submit).performClick();
        EditSupplyActivity shown = Robolectric.buildActivity(EditSupplyActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        TextView name = shown.findViewById(ViewIds.et_good_name);
        ServerRule.idleUntil(() -> "磷酸二铵".equals(name.getText().toString()));
        // On the read-only screen, stv_add_report opens a second, editable EditSupplyActivity.
        // Only this second form is submitted.
        shown.findViewById(ViewIds.stv_add_report).performClick();
        EditSupplyActivity form = Robolectric.buildActivity(EditSupplyActivity.class, shadowOf(shown).getNextStartedActivity()).setup().get();
        TextView price = form.findViewById(ViewIds.et_price);
        // The editable form loads the stored price, 3900.00, before the test overwrites it.
        ServerRule.idleUntil(() -> "3900.00".equals(price.getText().toString()));
        price.setText("3800");
        form.findViewById(ViewIds.stv_add_report).performClick();
        assertEquals("是否发布供应?", InquiryTesting.dialogText());
        // The positive button of the 是否发布供应? question sends the edit.
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
        // The price is stored exactly as typed, "3800", not reformatted to two decimals.
        ServerRule.idleUntil(() -> "3800".equals(find(server.server.state, "supplies", "id", "302").get("shop_price").getAsString()));
        // The supply's existing first picture survives the edit, even though the test never
        // touched the pictures.
        assertEquals("https://img.shop.example/supply/302.jpg", find(server.server.state, "supplies", "id", "302").getAsJsonArray("goods_images").get(0).getAsString());
    }

    @Test
    public void savingAnEditedSupplyKeepsItsPlaceOfDelivery() {
        // The place codes are changed in the stored supply before the form opens, so the form
        // loads them and has to send them back when it saves.
        JsonObject supply = find(server.server.state, "supplies", "id", "302");
        supply.addProperty("province", "330000");
        supply.addProperty("city", "330100");
        supply.addProperty("district", "330106");
        // the editable form, as the read-only one's 修改 opens it
        EditSupplyActivity form = Robolectric.buildActivity(EditSupplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditSupplyActivity.class)
                .putExtra("id", "302").putExtra("title", "修改").putExtra("editable", true)).setup().get();
        // picAdapter is set up while the form loads, and the test waits for it before it submits.
        ServerRule.idleUntil(() -> form.picAdapter != null);
        form.supplyBinding.stvAddReport.performClick();
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
        // The 修改成功 toast shows that the save went through the edit path and finished.
        ServerRule.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The three codes are joined by spaces, so for this data the expected text is 330000
        // 330100 330106.
        assertEquals("330000 330100 330106", supply.get("province").getAsString() + " "
                + supply.get("city").getAsString() + " " + supply.get("district").getAsString());
    }

    @Test
    public void aNewSupplyIsPublishedWithItsUploadedPicture() throws Exception {
        InquiryActivity hall = open("demoshopapp://ddshop/inquiry", InquiryActivity.class);
        // tap finds the visible text 发布供应 on the hall screen and clicks it.
        InquiryTesting.tap(hall, "发布供应");
        EditSupplyActivity form = Robolectric.buildActivity(EditSupplyActivity.class, shadowOf(hall).getNextStartedActivity()).setup().get();
        // The company name is filled in before the user types anything. It is the same company
        // that a later test finds stored as u1's user_com.
        ServerRule.idleUntil(() -> "东方化工贸易有限公司".equals(form.supplyBinding.etCompanyName.getText().toString()));
        RecyclerView pics = form.supplyBinding.recyclerViewPic;
        // Lays out the picture list so that its first slot exists to click.
        texts(pics, ViewIds.tv_upload_msg);
        // The empty slot opens TakePhotoDialog, and its tvCall opens the picture selector.
        pics.getChildAt(0).findViewById(ViewIds.ll_empty_pic_layout).performClick();
        fragment(form, TakePhotoDialog.class).binding.tvCall.performClick();
        // The gallery (the served PictureSelector's own screen) hands the picked file to the listener forResult left it.
        File picture = File.createTempFile("supply", ".jpg");
        // Gives the temporary file some content to upload.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        // Calls the selector's static listener directly, passing the one picked file as the
        // result.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The adapter holds two entries once the picked picture has been added.
        ServerRule.idleUntil(() -> form.picAdapter.getData().size() == 2);

        form.supplyBinding.etContact.setText("王五");
        form.supplyBinding.etPhone.setText("13800000001");
        form.supplyBinding.etGoodName.setText("尿素");
        form.supplyBinding.etNumber.setText("50");
        // The price is typed with decimals, and the stored value must keep them as "2400.50".
        form.supplyBinding.etPrice.setText("2400.50");
        form.supplyBinding.etUnit.setText("吨");
        form.supplyBinding.stvAddReport.performClick();
        assertEquals("是否发布供应?", InquiryTesting.dialogText());
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
        // The new supply has no id that the test knows in advance, so it is found by its
        // goods_name.
        ServerRule.idleUntil(() -> find(server.server.state, "supplies", "goods_name", "尿素") != null);
        JsonObject stored = find(server.server.state, "supplies", "goods_name", "尿素");
        // The owner is the signed-in u1, not anything typed into the form.
        assertEquals("u1", stored.get("user_id").getAsString());
        assertEquals("东方化工贸易有限公司", stored.get("company_name").getAsString());
        assertEquals("2400.50 王五", stored.get("shop_price").getAsString() + " " + stored.get("contact").getAsString());
        // The stored URL ends with the temporary file's own name. For example, a file named
        // supply123.jpg gives the upload prefix followed by supply123.jpg.
        assertEquals("https://img.shop.example/upload/" + picture.getName(), stored.getAsJsonArray("goods_images").get(0).getAsString());
    }

    /** Opens a supply from the hall's supply tab and asks for an intention order with the prefilled contact. */
    private static void askForAnOrder(int row) {
        InquiryActivity hall = open("demoshopapp://ddshop/inquiry", InquiryActivity.class);
        // The second tab of the hall lists supplies.
        hall.binding.stvTab2.performClick();
        // The test waits both for the two supplies and for the fragment's view, since either one
        // can arrive last.
        ServerRule.idleUntil(() -> hall.supplyFragment.supplyList.size() == 2 && hall.supplyFragment.getView() != null);
        RecyclerView rv = hall.supplyFragment.getView().findViewById(ViewIds.recyclerView);
        texts(rv, ViewIds.tv_goods_name);
        // Row 0 is u2's supply 301, and row 1 is u1's own supply 302.
        rv.getChildAt(row).findViewById(ViewIds.stv_submit).performClick();
        SupplyShowDetailsActivity detail = Robolectric.buildActivity(SupplyShowDetailsActivity.class, shadowOf(hall).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(ViewIds.tv_good_name);
        // A non-empty goods name shows that the detail has loaded.
        ServerRule.idleUntil(() -> name.length() > 0);
        // the supply's contact, and its 30 days from publishing
        assertEquals(row == 0 ? "李四 2027-01-08" : "张三 2027-01-07", detail.<TextView>findViewById(ViewIds.tv_link_name).getText() + " "
                + detail.<TextView>findViewById(ViewIds.tv_exp_time).getText());
        detail.findViewById(ViewIds.stv_want_to_buy).performClick();
        IntentionOrderDialog ask = fragment(detail, IntentionOrderDialog.class);
        // The contact is filled in as 张三 for either row. This is the same name as the contact on
        // u1's own supply.
        assertEquals("张三", ask.binding.etContactName.getText().toString());
        ask.binding.tvPositive.performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_message);
        assertEquals("确定以当前价格接受交易", message.getText().toString());
        // Confirms the trade. Each caller then waits for its own outcome: either a stored order or
        // a refusal toast.
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
    }

    @Test
    public void aBuyerAsksForAnIntentionOrderOnASupply() {
        askForAnOrder(0);
        // The order is found by supply_id, because the id is given by the backend.
        ServerRule.idleUntil(() -> find(server.server.state, "intentions", "supply_id", "301") != null);
        JsonObject order = find(server.server.state, "intentions", "supply_id", "301");
        assertEquals("u1", order.get("user_id").getAsString());
        // The seller is taken from the supply's owner, u2, and the buyer is the signed-in u1.
        assertEquals("u2", order.get("seller_id").getAsString());
        assertEquals("东方化工贸易有限公司", order.get("user_com").getAsString());
        // A new order starts with status "0", before either side has confirmed.
        assertEquals("0", order.get("status").getAsString());
    }

    private static IntentionOrderFragment sellerOrders(IntentionOrderActivity orders) {
        // Page 1 of the pager lists the orders the user sells, and selecting it makes that page
        // load.
        orders.binding.viewpager.setCurrentItem(1);
        IntentionOrderFragment seller = (IntentionOrderFragment) orders.fragments.get(1);
        // For u1, this page holds only order 501, and both the item and the view must be ready
        // before rows can be read.
        ServerRule.idleUntil(() -> seller.items.size() == 1 && seller.getView() != null);
        return seller;
    }

    @Test
    public void theSellerConfirmsAPriceOnAnIntentionOrder() {
        IntentionOrderActivity orders = open("demoshopapp://ddshop/intentionOrder", IntentionOrderActivity.class);
        IntentionOrderFragment seller = sellerOrders(orders);
        RecyclerView rv = seller.getView().findViewById(ViewIds.recyclerView);
        assertEquals(Arrays.asList("磷酸二铵"), texts(rv, ViewIds.tv_goods_name));
        // 卖 marks the row as one the user sells.
        assertEquals(Arrays.asList("卖"), texts(rv, ViewIds.tv_status));
        rv.getChildAt(0).findViewById(ViewIds.stv_ok).performClick();
        IntentionOrderDialog confirm = fragment(seller.getChildFragmentManager(), IntentionOrderDialog.class);
        confirm.binding.tvPositive.performClick();
        // With the price box left empty, the first tap only shows a toast and sends nothing.
        assertEquals("请输入确认价格", ShadowToast.getTextOfLatestToast());
        confirm.binding.etConfirmPrice.setText("3850");
        confirm.binding.tvPositive.performClick();
        // Once the seller confirms, the status is stored as "1" and the price is stored as typed,
        // 3850.
        ServerRule.idleUntil(() -> "1".equals(find(server.server.state, "intentions", "id", "501").get("status").getAsString()));
        assertEquals("3850", find(server.server.state, "intentions", "id", "501").get("price").getAsString());
        // The row rebinds to show the confirmed price.
        ServerRule.idleUntil(() -> Arrays.asList("3850").equals(texts(rv, ViewIds.tv_price_confirmed)));
    }

    /** Taps an order's cancel button and confirms the question. */
    private static void cancel(RecyclerView rv) {
        // Lays the list out so that the first row's cancel button exists.
        texts(rv, ViewIds.tv_goods_name);
        rv.getChildAt(0).findViewById(ViewIds.stv_cancel).performClick();
        // dialogText returns the title of the showing message dialog, or its message if there is
        // no title.
        assertEquals("确定取消吗？", InquiryTesting.dialogText());
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
    }

    @Test
    public void cancellingAnIntentionOrderIsStoredAndDropsItFromTheList() {
        IntentionOrderActivity orders = open("demoshopapp://ddshop/intentionOrder", IntentionOrderActivity.class);
        IntentionOrderFragment seller = sellerOrders(orders);
        RecyclerView rv = seller.getView().findViewById(ViewIds.recyclerView);
        cancel(rv);
        // A cancelled order is stored with status "3".
        ServerRule.idleUntil(() -> "3".equals(find(server.server.state, "intentions", "id", "501").get("status").getAsString()));
        // The cancelled order also disappears from the seller's list.
        ServerRule.idleUntil(() -> seller.items.isEmpty());
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderTheBuyerConfirmedCannotBeCancelled() {
        // Status "2" is set before the screen opens, so the list loads an order that the buyer has
        // already confirmed.
        find(server.server.state, "intentions", "id", "501").addProperty("status", "2");
        IntentionOrderActivity orders = open("demoshopapp://ddshop/intentionOrder", IntentionOrderActivity.class);
        cancel(sellerOrders(orders).getView().findViewById(ViewIds.recyclerView));
        // Cancelling is refused with a toast, and the stored status stays "2".
        ServerRule.idleUntil(() -> "订单已完成，不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", find(server.server.state, "intentions", "id", "501").get("status").getAsString());
    }

    @Test
    public void noOrderOnOnesOwnSupplyAndOnlyTheBuyerConfirmsAfterTheSellersPrice() {
        askForAnOrder(1);
        // Row 1 is u1's own supply, so the order is refused.
        ServerRule.idleUntil(() -> "不能对自己发布的供应下单".equals(ShadowToast.getTextOfLatestToast()));
        // Only the order that was already there, 501, remains in intentions; nothing new was
        // added.
        assertEquals(1, server.server.state.list("inquiry", "intentions").size());

        CommonUtils.setClickEnable();
        // From here the test acts as u2, who is the buyer on order 501.
        server.logIn("u2");
        IntentionOrderActivity orders = open("demoshopapp://ddshop/intentionOrder", IntentionOrderActivity.class);
        // Page 0 lists the orders the user buys.
        IntentionOrderFragment buyer = (IntentionOrderFragment) orders.fragments.get(0);
        ServerRule.idleUntil(() -> buyer.items.size() == 1);
        RecyclerView rv = buyer.getView().findViewById(ViewIds.recyclerView);
        assertEquals(Arrays.asList("买"), texts(rv, ViewIds.tv_status));
        // The buyer's stv_ok opens the same IntentionOrderDialog that the seller uses.
        rv.getChildAt(0).findViewById(ViewIds.stv_ok).performClick();
        fragment(buyer.getChildFragmentManager(), IntentionOrderDialog.class).binding.tvPositive.performClick();
        // While the order is still at status "0", the buyer's confirmation is refused with this
        // toast.
        ServerRule.idleUntil(() -> "卖家尚未确认价格".equals(ShadowToast.getTextOfLatestToast()));

        // the seller's tab lists the orders u2 sells: none, so u2 can't confirm a price as the seller
        orders.binding.viewpager.setCurrentItem(1);
        IntentionOrderFragment seller = (IntentionOrderFragment) orders.fragments.get(1);
        // settle lets the seller page's load finish before the test checks that it is empty.
        ServerRule.settle();
        assertEquals(0, seller.items.size());
        // Neither of u2's attempts changed order 501, which is still at status "0".
        assertEquals("0", find(server.server.state, "intentions", "id", "501").get("status").getAsString());
    }
}
