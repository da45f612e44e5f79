package com.evdania.ddshop.trading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.jicai.JiCaiGoodDetailsActivity;
import com.evdania.ddshop.view.activity.jicai.JiCaiMainListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B11: the bulk-purchase list shows the server's activities and opens one. */
@RunWith(RobolectricTestRunner.class)
public class BulkPurchaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theListShowsTheActivitiesAndOpensOne() {
        server.logIn("u1");
        JiCaiMainListActivity list = Robolectric.buildActivity(JiCaiMainListActivity.class).setup().get();
        ServerRule.idleUntil(() -> list.adapter.getData().size() == 1);
        assertEquals("沥青 70号", list.adapter.getData().get(0).getName());
        assertEquals("集采", list.listBinding.titleTitle.getText().toString());
        RecyclerView rv = list.listBinding.recyclerView;
        GroupBuyingTest.layOut(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(JiCaiGoodDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("601", detail.getStringExtra("id"));
    }
}
