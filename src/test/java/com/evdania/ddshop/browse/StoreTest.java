package com.evdania.ddshop.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ViewIds4;

/** B5: a shop's home page with its goods; an unknown shop shows the shop error page. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    @Rule
    public ServerRule server = new ServerRule();

    private static StoreActivity open(String sellerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("storeId", sellerId);
        return Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
    }

    @Test
    public void aShopShowsItsNameAndGoods() {
        StoreActivity store = open("1");
        View page = store.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "鑫达钢铁旗舰店") && Screens.shows(page, "螺纹钢 HRB400 Φ12"));
    }

    @Test
    public void followingAShopCountsTheFollowerAndTogglesBack() {
        server.logIn("u1");
        StoreActivity store = open("1");
        View page = store.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "0人关注") && Screens.shows(page, "关注"));
        Screens.click(page, "关注");
        Screens.waitFor(() -> Screens.shows(page, "已关注"));
        assertTrue(Screens.shows(page, "1人关注"));
        Screens.click(page, "已关注");
        Screens.waitFor(() -> Screens.shows(page, "0人关注"));
    }

    @Test
    public void anUnknownShopShowsTheShopErrorPage() {
        StoreActivity store = open("99");
        Screens.waitFor(() -> store.findViewById(ViewIds4.ll_shop_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, store.findViewById(ViewIds4.ll_content_area).getVisibility());
    }
}
