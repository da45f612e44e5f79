/*
 * Drives review submission for u1's received order 2004 through Robolectric screens and checks the
 * "comment" the server stored on that order. form reaches the review form from the all-orders tab,
 * rateAll sets the six rating bars, and write fills the first goods row's text. Widgets are found
 * by resource-name strings through the two view helpers. Tests read the stored order through
 * OrdersTest.order, and some go on to the goods comments page or to both tabs of 我的评价 to see the
 * posted review there.
 */
package com.evdania.ddshop.shopping;

import static com.evdania.ddshop.testing.ScreenSteps.nextStarted;
import static com.evdania.ddshop.testing.ScreenSteps.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsCommentsActivity;
import com.evdania.ddshop.view.activity.order.CommentActivity;
import com.evdania.ddshop.view.activity.order.OrderCommentBillActivity;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import common.MultipleStatusView;

import java.io.File;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.DialogViewIds;
import unnamed.ViewIds;
import unnamed.ViewIds4;


/**
 * Reviewing a received order from the order list's review button, and from the pending tab of
 * 我的评价. Seed: u1's order 2004 (received, 1 x 复合肥), listed first on the all-orders tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs before each test so the order list and the review form load u1's orders, which include
     * 2004.
     */
    @Before
    public void signIn() {
        server.logIn("u1");
    }

    /**
     * Resolves id by name in the screen's package at run time; getIdentifier returns 0 for an
     * unknown name, so a misspelled id fails only when the test runs.
     */
    private static <V extends View> V view(Activity screen, String id) {
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    /** The review form of order 2004, opened by its row's review button. */
    private OrderCommentBillActivity form() {
        RecyclerView list = OrdersTest.openTab("0", 4);
        View row = list.getChildAt(0);
        // The first row must be order 2004 before its 评价 button is tapped, so the form belongs to
        // the seeded order and no other.
        assertEquals("订单号: DD20260002004", OrdersTest.text(row, unnamed.ViewIds4.tv_order_sn));
        OrdersTest.tapButton(row, "评价");
        // The list's context is the activity hosting it, which is the one whose started intent
        // opens the form.
        Activity host = (Activity) list.getContext();
        ServerRule.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        OrderCommentBillActivity form = opened(Robolectric.buildActivity(OrderCommentBillActivity.class, next));
        RecyclerView goods = view(form, "recyclerView");
        // Order 2004 holds one goods, so the form is ready once exactly one goods row is laid out.
        ServerRule.idleUntil(() -> goods.getChildCount() == 1);
        return form;
    }

    /**
     * Sets the overall bar and the five other bars to stars; with none rated, submit only shows
     * 您还没给商品评分哦~.
     */
    private static void rateAll(Activity form, float stars) {
        for (String id : new String[]{"srb_rank", "srb_product_rank", "srb_price_rank", "srb_bus_rank", "srb_delivery_rank", "srb_sales_rank"}) {
            ((SimpleRatingBar) view(form, id)).setRating(stars);
        }
    }

    /**
     * Fills only the first goods row, which is enough for the one-goods order; the two-goods test
     * fills each row itself.
     */
    private static void write(Activity form, String text) {
        RecyclerView goods = view(form, "recyclerView");
        ((EditText) view(goods.getChildAt(0), form, "et_content")).setText(text);
    }

    /**
     * Like view(Activity, String) but searches inside in, needed where rows of a list or grid
     * repeat the same ids.
     */
    private static <V extends View> V view(View in, Activity screen, String id) {
        return in.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    @Test
    public void aReviewOfEachGoodsIsKeptWithTheOrder() {
        OrderCommentBillActivity form = form();
        rateAll(form, 5);
        write(form, "肥效很好，包装完整，发货也快。");
        CommonUtils.setClickEnable();
        view(form, "tv_submit").performClick();

        // The dialog shown after submit marks that the request came back, so the order's comment
        // can be read next.
        ServerRule.idleUntil(() -> OrdersTest.shownDialog() != null);
        JsonObject comment = OrdersTest.order(server, "2004").getAsJsonObject("comment");
        JsonObject goods = comment.getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals("1001", goods.get("goods_id").getAsString());
        assertEquals("5", goods.get("salesRank").getAsString());
        assertEquals("肥效很好，包装完整，发货也快。", goods.get("content").getAsString());
        // sent anonymous, as the form's 匿名评价 box shows from the start
        assertEquals("1 true", comment.get("is_anonymous").getAsString() + " " + ((android.widget.CheckBox) view(form, "cb_use_anonymous")).isChecked());

        // the goods' comments page, opened from the goods detail's comments floor, lists the review
        Intent intent = new Intent(form, GoodDetailsActivity.class).putExtra("goods_id", "1001");
        // The goods detail for 1001 is opened with the form as context, and its comments floor
        // starts GoodsCommentsActivity. That page lists the one review and, since is_anonymous was
        // 1, names its author 匿名用户.
        GoodDetailsActivity detail = opened(Robolectric.buildActivity(GoodDetailsActivity.class, intent));
        ServerRule.idleUntil(() -> detail.goodsDetail != null);
        detail.commentBinding.llThisGoodsCommentTotal.performClick();
        GoodsCommentsActivity comments = opened(Robolectric.buildActivity(GoodsCommentsActivity.class, nextStarted(detail)));
        RecyclerView list = view(comments, "rv_comments");
        ServerRule.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("肥效很好，包装完整，发货也快。", ((android.widget.TextView) view(list.getChildAt(0), comments, "tv_content")).getText().toString());
        assertEquals("匿名用户", ((android.widget.TextView) view(list.getChildAt(0), comments, "tv_name")).getText().toString());
    }

    /** In an order of two goods, a picture added under each goods is sent with that goods alone. */
    @Test
    public void eachGoodsOfTheOrderIsSentWithItsOwnPicture() throws Exception {
        // The seeded order object is edited in place: its goods entry is deep-copied as goods
        // 1002, so the form, opened straight by order_id, loads two rows, and the same object
        // later shows the comment.
        JsonObject order = OrdersTest.order(server, "2004");
        JsonObject second = order.getAsJsonArray("goods").get(0).getAsJsonObject().deepCopy();
        second.addProperty("goods_id", "1002");
        order.getAsJsonArray("goods").add(second);
        OrderCommentBillActivity form = opened(Robolectric.buildActivity(OrderCommentBillActivity.class,
                new Intent().putExtra("order_id", "2004")));
        RecyclerView goods = view(form, "recyclerView");
        ServerRule.idleUntil(() -> goods.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Lays the window out again each pass so that row i and its photo grid exist as
            // children before they are clicked.
            ScreenSteps.layOut(form.getWindow().getDecorView());
            View row = goods.getChildAt(i);
            ((EditText) view(row, form, "et_content")).setText("肥效很好，包装完整，发货也快。");
            ((android.widget.GridView) row.findViewById(ViewIds4.gridview)).getChildAt(0).findViewById(ViewIds4.img_photo_add).performClick();
            // Waits until the photo dialog has a view, then taps its tvCall action. The picker's
            // result is fed straight to PictureSelectionConfig.listener as a temp file named
            // review<i>-…jpg, so the index marks which row it came from.
            ServerRule.idleUntil(() -> form.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TakePhotoDialog && f.getView() != null));
            form.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TakePhotoDialog).findFirst()
                    .ifPresent(f -> ((TakePhotoDialog) f).binding.tvCall.performClick());
            LocalMedia photo = new LocalMedia();
            photo.setRealPath(File.createTempFile("review" + i + "-", ".jpg").getPath());
            PictureSelectionConfig.listener.onResult(Collections.singletonList(photo));
            // Lets the picked photo settle into row i before the next pass opens another dialog.
            ServerRule.settle();
            // the next pick comes later than the selector's 800 ms guard against a second gallery
            org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.tools.DoubleUtils.class, "lastClickTime", 0L);
        }
        rateAll(form, 5);
        CommonUtils.setClickEnable();
        view(form, "tv_submit").performClick();
        // Waits on the live order object until the server has attached a comment to it.
        ServerRule.idleUntil(() -> order.has("comment"));
        JsonArray sent = order.getAsJsonObject("comment").getAsJsonArray("goods");
        // Each sent goods must carry exactly one image whose path holds /review<i>-, so row 0's
        // picture went with goods 0 and row 1's with goods 1.
        for (int i = 0; i < 2; i++) {
            JsonArray images = sent.get(i).getAsJsonObject().getAsJsonArray("images");
            assertEquals(1, images.size());
            assertTrue(images.get(0).getAsString().contains("/review" + i + "-"));
        }
    }

    /** Clearing 匿名评价 says the review shows openly, and it is sent so. */
    @Test
    public void aReviewWithTheAnonymousBoxClearedIsSaidToShowOpenly() {
        // Clearing the box changes the tv_anonymous text at once, and the stored is_anonymous
        // becomes "0", where a checked box sends "1".
        OrderCommentBillActivity form = form();
        ((android.widget.CheckBox) view(form, "cb_use_anonymous")).setChecked(false);
        assertEquals("您写的评价会以公开的形式展现", ((android.widget.TextView) view(form, "tv_anonymous")).getText().toString());
        rateAll(form, 5);
        write(form, "肥效很好，包装完整，发货也快。");
        CommonUtils.setClickEnable();
        view(form, "tv_submit").performClick();
        ServerRule.idleUntil(() -> OrdersTest.shownDialog() != null);
        assertEquals("0", OrdersTest.order(server, "2004").getAsJsonObject("comment").get("is_anonymous").getAsString());
    }

    @Test
    public void aReviewNeedsTenCharactersAndEveryRating() {
        OrderCommentBillActivity form = form();
        // 很好 is two characters, under the ten-character minimum, so the length toast comes first.
        // Valid text with no rating then gives the rating toast, and order 2004 never gains a
        // comment.
        write(form, "很好");
        CommonUtils.setClickEnable();
        view(form, "tv_submit").performClick();
        assertEquals("最少输入10个字符哦~", ShadowToast.getTextOfLatestToast());

        write(form, "肥效很好，包装完整，发货也快。");
        CommonUtils.setClickEnable();
        view(form, "tv_submit").performClick();
        assertEquals("您还没给商品评分哦~", ShadowToast.getTextOfLatestToast());
        assertFalse(OrdersTest.order(server, "2004").has("comment"));
    }

    @Test
    public void aPostedReviewMovesFromThePendingTabToTheCommentedTab() {
        // 我的评价 opens on its pending list, whose only order holds 复合肥 50kg; that goods' comment
        // button leads to the same review form.
        CommentActivity reviews = opened(Robolectric.buildActivity(CommentActivity.class));
        RecyclerView pending = reviews.noCommentFragment.binding.recyclerView;
        ServerRule.idleUntil(() -> pending.getChildCount() == 1);
        RecyclerView goods = pending.getChildAt(0).findViewById(ViewIds.recyclerView);
        assertEquals("复合肥 50kg", OrdersTest.text(goods.getChildAt(0), ViewIds.tv_goods_name));
        goods.getChildAt(0).findViewById(ViewIds4.tv_item_bill_comment).performClick();
        OrderCommentBillActivity form = opened(Robolectric.buildActivity(OrderCommentBillActivity.class, nextStarted(reviews)));
        ServerRule.idleUntil(() -> ((RecyclerView) view(form, "recyclerView")).getChildCount() == 1);
        rateAll(form, 4);
        write(form, "肥效很好，包装完整，发货也快。");
        CommonUtils.setClickEnable();
        view(form, "tv_submit").performClick();
        ServerRule.idleUntil(() -> OrdersTest.shownDialog() != null);
        // Confirming the success dialog starts CommentActivity again, which is opened from the
        // form's started intent.
        OrdersTest.shownDialog().findViewById(DialogViewIds.tv_positive).performClick();

        CommentActivity after = opened(Robolectric.buildActivity(CommentActivity.class, nextStarted(form)));
        RecyclerView commented = after.hasCommentFragment.binding.recyclerView;
        // After posting, the commented tab shows the goods with the written text, and the pending
        // tab turns empty with zero rows.
        ServerRule.idleUntil(() -> commented.getChildCount() == 1);
        assertEquals("复合肥 50kg", OrdersTest.text(commented.getChildAt(0), ViewIds.tv_goods_name));
        assertEquals("肥效很好，包装完整，发货也快。", OrdersTest.text(commented.getChildAt(0), ViewIds4.tv_comment_content));
        ServerRule.idleUntil(() -> after.noCommentFragment.binding.statusView.getViewStatus() == MultipleStatusView.STATUS_EMPTY);
        assertEquals(0, OrdersTest.rows(after.noCommentFragment.binding.recyclerView));
    }
}
