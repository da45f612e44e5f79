package com.evdania.ddshop.trading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.bidding.AuctionListActivity;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DialogViewIds;
import unnamed.ViewIds;

/** B12: browse the auctions, open one and bid. */
@RunWith(RobolectricTestRunner.class)
public class AuctionTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        server.logIn("u1");
    }

    /** The title of the message dialog showing, or null. */
    static String dialogTitle() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.isShowing() ? dialog.findViewById(DialogViewIds.tv_title) : null;
            if (title != null) return title.getText().toString();
        }
        return null;
    }

    private static RecyclerView.Adapter<?> listOf(AuctionListActivity list) {
        RecyclerView rv = list.allFragment.getView().findViewById(ViewIds.recyclerView);
        return rv.getAdapter();
    }

    @Test
    public void aBidFromTheListsRunningAuctionIsStoredAndShown() {
        AuctionListActivity list = Robolectric.buildActivity(AuctionListActivity.class).setup().get();
        ServerRule.idleUntil(() -> list.allFragment != null && list.allFragment.getView() != null && listOf(list).getItemCount() > 0);
        RecyclerView rv = list.allFragment.getView().findViewById(ViewIds.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(BiddingDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        BiddingDetailActivity detail = Robolectric.buildActivity(BiddingDetailActivity.class, detailIntent).setup().get();
        ServerRule.idleUntil(() -> detail.binding.tvAddAuction.hasOnClickListeners());
        detail.binding.etNumPrice.setText("7000");
        detail.binding.tvAddAuction.performClick();
        ServerRule.idleUntil(() -> "出价成功！".equals(dialogTitle()));
        JsonArray bids = server.server.state.list("trading", "auctions").get(0).getAsJsonObject().getAsJsonArray("bids");
        assertEquals(1, bids.size());
        assertEquals("u1", bids.get(0).getAsJsonObject().get("user_id").getAsString());
        assertEquals("7000", bids.get(0).getAsJsonObject().get("price").getAsString());
    }
}
