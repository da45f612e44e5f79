package com.evdania.ddshop.shopping;

import static com.evdania.ddshop.testing.ScreenSteps.opened;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.contract.ContractActivity;
import com.evdania.ddshop.view.activity.mine.contract.ContractListFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import unnamed.DialogViewIds;
import unnamed.ViewIds;

/**
 * O5: the contract screen's buy and sale tabs, signing and revoking. Seed: u1's buy contract 501
 * and sale contract 502, both waiting for the buyer's signature.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        server.logIn("u1");
    }

    private JsonObject contract(String id) {
        for (JsonElement e : server.server.state.list("shopping", "contracts")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    /** The contract screen opened by its link on the tab of this type, with that tab's first row. */
    private View firstRow(int type) {
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("demoshopapp://ddshop/contract?type=" + type));
        ContractActivity screen = opened(Robolectric.buildActivity(ContractActivity.class, open));
        ServerRule.idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ContractListFragment && ((ContractListFragment) f).type == type
                        && ((ContractListFragment) f).binding != null && ((ContractListFragment) f).binding.rvData.getChildCount() > 0));
        ContractListFragment list = (ContractListFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContractListFragment && ((ContractListFragment) f).type == type).findFirst().get();
        RecyclerView rows = list.binding.rvData;
        return rows.getChildAt(0);
    }

    @Test
    public void theBuyerSignsAContractWaitingForThem() {
        View row = firstRow(1);
        assertEquals("待自己签署", OrdersTest.text(row, ViewIds.text_status));
        assertEquals("签署合同", OrdersTest.text(row, ViewIds.text_left));
        row.findViewById(ViewIds.text_left).performClick();

        ServerRule.idleUntil(() -> "3".equals(contract("501").get("status").getAsString()));
    }

    @Test
    public void aSellerRevokesAnUnsignedContractButNotOneThatChangedMeanwhile() {
        View row = firstRow(2);
        assertEquals("待对方签署", OrdersTest.text(row, ViewIds.text_status));
        assertEquals("撤销合同", OrdersTest.text(row, ViewIds.text_left));

        // the buyer signs before the seller confirms: the server refuses and says why
        contract("502").addProperty("status", "3");
        row.findViewById(ViewIds.text_left).performClick();
        ServerRule.idleUntil(() -> OrdersTest.shownDialog() != null);
        OrdersTest.shownDialog().findViewById(DialogViewIds.tv_positive).performClick();
        ServerRule.idleUntil(() -> OrdersTest.dialogTitled("合同状态已变更，无法撤销"));
        assertEquals("3", contract("502").get("status").getAsString());
    }
}
