/*
 * Robolectric tests of group buying against ServerRule's fake server, covering goods 1001 and its
 * group 301. They check the group-buy list and the group's page as u1 and as u2, and the goods
 * detail with its open groups and the sheet that opens a new group. They also check the group
 * checkout and how it refuses a buyer already in the group. openGroup signs in the given user and
 * opens group 301; checkout builds the intent that the purchase sheet would send. Joining as u1
 * changes the server data that the group page, the to-pay orders tab and the order detail then
 * read, so the steps of that test must run in their order.
 */
package com.evdania.ddshop.trading;

import static com.evdania.ddshop.testing.ScreenSteps.layOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupDetailActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.group.GroupListActivity;
import com.evdania.ddshop.view.fragment.goods.AddCartNormalBottomDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds;
import unnamed.ViewIds4;

/** The group-buy goods list, and a group's page with its state and the way to join it. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyingTest {
    /**
     * JUnit needs the rule field public; each test signs in through it.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Signs in before opening because the page's button depends on who looks: u1 is offered 我要参团,
     * u2 is offered 邀请好友. It waits for detailBean, the server's answer for the group.
     */
    private GoodsSpellGroupDetailActivity openGroup(String user) {
        server.logIn(user);
        Intent intent = new Intent().putExtra("id", "301").putExtra("isStartActivity", false);
        GoodsSpellGroupDetailActivity group = Robolectric.buildActivity(GoodsSpellGroupDetailActivity.class, intent).setup().get();
        ServerRule.idleUntil(() -> group.detailBean != null);
        return group;
    }

    @Test
    public void aGroupListsGoodsAndAFormingGroupInvitesOthersToJoinIt() {
        server.logIn("u1");
        GroupListActivity list = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        // The skeleton stands in for the whole root until the list answers.
        ServerRule.idleUntil(() -> {
            // Looked up again on each check, since until the answer there may be no list or no
            // adapter to count.
            RecyclerView shown = list.findViewById(ViewIds.recyclerView);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1;
        });
        RecyclerView rv = list.findViewById(ViewIds.recyclerView);
        layOut(rv);
        // The only row opens the goods' detail, passing goods 1001 as a string extra.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent goods = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1001", goods.getStringExtra("goods_id"));

        // Before anyone joins, the group still needs two more buyers.
        GoodsSpellGroupDetailActivity group = openGroup("u1");
        assertEquals("还差2人成团", group.binding.tvMsg.getText().toString());
        assertEquals("我要参团", group.binding.tvBtn.getText().toString());
        // 为你推荐 lists the group-buy goods with their group size and group price
        layOut(group.binding.recyclerView);
        View card = group.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The title and group size are joined with a space so that a single assert checks both
        // views of the recommendation card.
        assertEquals("复合肥 50kg 3人团", ((TextView) card.findViewById(ViewIds4.title_tv)).getText() + " " + ((TextView) card.findViewById(ViewIds4.tv_people_number)).getText());
        assertEquals("优惠88.00/袋", ((TextView) card.findViewById(ViewIds4.discounts_tv)).getText().toString());
        // Joining goes through the goods' detail rather than straight to a checkout.
        group.binding.tvBtn.performClick();
        Intent join = shadowOf(group).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("1001", join.getStringExtra("goods_id"));
    }

    @Test
    public void theGroupsLeaderIsAskedToInviteFriends() {
        assertEquals("邀请好友", openGroup("u2").binding.tvBtn.getText().toString());
    }

    @Test
    public void aGroupGoodsDetailListsItsOpenGroupsAndOpensANewOne() {
        server.logIn("u1");
        Intent intent = new Intent().putExtra("goods_id", "1001");
        GoodDetailsActivity detail = Robolectric.buildActivity(GoodDetailsActivity.class, intent).setup().get();
        // Both the detail and the group section's binding must exist before the buy button and the
        // open-groups list can be read.
        ServerRule.idleUntil(() -> detail.goodsDetail != null && detail.groupBinding != null);
        // For a group goods the buy button offers to open a group at the group price of 88.
        assertEquals("我要开团\n¥88", detail.binding.tvGoodsBuy.getText().toString());
        RecyclerView groups = detail.groupBinding.rvGroupHistory1;
        layOut(groups);
        assertEquals("去参团", ((android.widget.TextView) groups.findViewHolderForAdapterPosition(0).itemView.findViewById(unnamed.ViewIds4.tv_click_btn)).getText().toString());

        BulkPurchaseTest.tap(detail.binding.tvGoodsBuy);
        // The sheet is found by its "dialog" tag. Waiting below until tvSubmit has a click
        // listener ensures the sheet has wired its button before the tap.
        ServerRule.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        AddCartNormalBottomDialogFragment sheet = (AddCartNormalBottomDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        ServerRule.idleUntil(() -> sheet.binding != null && sheet.binding.tvSubmit.hasOnClickListeners());
        BulkPurchaseTest.tap(sheet.binding.tvSubmit);
        ServerRule.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // Submitting the sheet opens the group checkout, not the ordinary one.
        assertEquals(GoodsSpellGroupActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the group-buy checkout as the goods' purchase sheet does, for one bag of goods 1001. */
    private GoodsSpellGroupActivity checkout(String groupId) {
        // is_group is set both on the bean and as an extra, and group_id chooses the group being
        // joined. The helper waits for checkoutBean, which holds the server's priced answer.
        GoodsBean goods = new GoodsBean();
        goods.setGoods_id("1001");
        goods.setIs_group(1);
        Intent intent = new Intent().putExtra("data", goods).putExtra("is_group", "1").putExtra("group_id", groupId)
                .putExtra("goods_number", "1");
        GoodsSpellGroupActivity checkout = Robolectric.buildActivity(GoodsSpellGroupActivity.class, intent).setup().get();
        ServerRule.idleUntil(() -> checkout.checkoutBean != null);
        return checkout;
    }

    @Test
    public void joiningAGroupOrdersAtTheGroupPriceAndCountsTheBuyerIn() {
        server.logIn("u1");
        GoodsSpellGroupActivity checkout = checkout("301");
        // One bag at the group price gives a total of 88.00.
        assertEquals("88.00", checkout.checkoutBean.getTotal().getTotal());
        BulkPurchaseTest.tap(checkout.checkoutBinding.tvSubmit);
        ServerRule.idleUntil(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        assertEquals(CashierDeskActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        // After u1 joins, the missing count falls from 2 to 1, and u1 is now offered 查看订单 instead
        // of 我要参团.
        GoodsSpellGroupDetailActivity group = openGroup("u1");
        assertEquals("还差1人成团", group.binding.tvMsg.getText().toString());
        assertEquals("查看订单", group.binding.tvBtn.getText().toString());
        // the unpaid order's row counts the forming group down with a place for each of its three and invites friends
        RecyclerView list = com.evdania.ddshop.shopping.OrdersTest.openTab("1", 2);
        View row = list.getChildAt(0);
        // One place per member of the three-person group, filled or not.
        assertEquals(3, ((android.view.ViewGroup) row.findViewById(ViewIds4.iv_group)).getChildCount());
        // The countdown text is filled in after the row binds, so the check waits. The prefix
        // means less than a day is left.
        ServerRule.idleUntil(() -> com.evdania.ddshop.shopping.OrdersTest.text(row, ViewIds4.tv_end_time).startsWith("距结束：00天23:"));
        com.evdania.ddshop.shopping.OrdersTest.tapButton(row, "邀请参团");
        // findFragment returns the fragment hosting the list's view. The share dialog is shown as
        // that fragment's child and is titled with the goods' name.
        androidx.fragment.app.Fragment page = androidx.fragment.app.FragmentManager.findFragment(list);
        ServerRule.idleUntil(() -> page.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof unnamed.ShareDialog
                && "复合肥 50kg".equals(((unnamed.ShareDialog) f).shareData.getShare_title())));
        // its detail tells the places left
        row.performClick();
        // The row tap starts the order detail from the activity that hosts the list, so the intent
        // is taken from that activity.
        com.evdania.ddshop.view.activity.order.OrderDetailActivity detail = Robolectric.buildActivity(com.evdania.ddshop.view.activity.order.OrderDetailActivity.class,
                shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity()).setup().get();
        ServerRule.idleUntil(() -> detail.orderDetail != null);
        assertEquals("拼团中，还差1人", detail.detailBinding.tvMissNumber.getText().toString());
        assertEquals(View.VISIBLE, detail.detailBinding.llGroup.getVisibility());
    }

    @Test
    public void aGroupTheBuyerIsAlreadyInIsRefusedAtTheCheckout() {
        // u2 is already in group 301, so the checkout shows the refusal dialog and never receives
        // a checkoutBean.
        server.logIn("u2");
        GoodsBean goods = new GoodsBean();
        goods.setGoods_id("1001");
        goods.setIs_group(1);
        Intent intent = new Intent().putExtra("data", goods).putExtra("is_group", "1").putExtra("group_id", "301")
                .putExtra("goods_number", "1");
        GoodsSpellGroupActivity checkout = Robolectric.buildActivity(GoodsSpellGroupActivity.class, intent).setup().get();
        ServerRule.idleUntil(() -> "您已在该团中".equals(AuctionTest.dialogTitle()));
        assertEquals(null, checkout.checkoutBean);
    }
}
