package com.evdania.ddshop.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.address.AddressEditActivity;
import com.evdania.ddshop.view.activity.mine.address.AddressListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DialogViewIds;
import unnamed.ViewIds;

/** X1: the address list, and a new address filled in by recognising pasted text, stored by the server. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aRecognisedAddressIsSavedAndListed() {
        server.logIn("u1");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(ViewIds.rv_data);
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 2);

        list.findViewById(ViewIds.btn_new_address).performClick();
        Intent intent = RegisterTest.nextStarted(list);
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, intent).setup().get();
        edit.binding.etParseAddressContent.setText("赵六，13912345678，浙江省杭州市西湖区文三路1号");
        edit.binding.tvParseAddress.performClick();
        ServerRule.idleUntil(() -> "赵六".equals(edit.binding.etName.getText().toString()));
        assertEquals("浙江省 杭州市 西湖区", edit.binding.tvProvince.getText().toString());
        edit.binding.btnNewAddress.performClick();

        JsonArray addresses = server.server.state.list("account", "addresses");
        ServerRule.idleUntil(() -> addresses.size() == 3);
        JsonObject added = addresses.get(2).getAsJsonObject();
        assertEquals("13912345678", added.get("mobile").getAsString());
        assertEquals("文三路1号", added.get("address").getAsString());
        assertEquals("0", added.get("used").getAsString());
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
    }

    private static void tapInRow(RecyclerView rows, int position, int viewId) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    @Test
    public void anotherAddressBecomesTheDefaultAndOneIsDeleted() {
        server.logIn("u1");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(ViewIds.rv_data);
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        JsonArray addresses = server.server.state.list("account", "addresses");

        tapInRow(rows, 1, ViewIds.tv_action_default);
        ServerRule.idleUntil(() -> "1".equals(addresses.get(1).getAsJsonObject().get("used").getAsString()));
        assertEquals("0", addresses.get(0).getAsJsonObject().get("used").getAsString());

        tapInRow(rows, 1, ViewIds.tv_action_delete);
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
        ServerRule.idleUntil(() -> addresses.size() == 1);
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
    }
}
