/*
 * Drives the shopping cart screen against the test server and checks what it shows and what it
 * writes back. Each test signs in as u1, opens the cart host, and waits until the cart fragment
 * has its data and is not loading. Then it clicks real views and waits for the server state or the
 * screen text to change. Tests sometimes edit the server's goods between steps, such as a status,
 * a limit or the stock, to make one check take a different branch. The field shownCart records the
 * fragment on screen so the @After method can stop its row timers.
 */
package com.evdania.ddshop.shopping;

import static com.evdania.ddshop.testing.ScreenSteps.opened;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.goods.ShoppingCarGoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.fragment.UpShoppingCartFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ViewIds;

/** The cart lists the valid goods by shop and the invalid ones apart, totals the selected lines and settles them. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * The rule's server keeps the state the tests read and edit directly: server.server.state
     * holds the goods, the cart lines under carts.u1 and the counts of requests made.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set by openCart and by the rotation test, which replaces it after recreate so that the
     * timers of the fragment still shown are the ones stopped; it stays null in a test that never
     * opens the cart.
     */
    private UpShoppingCartFragment shownCart;

    /** The cart rows' countdown timers run until stopped; stop them so they don't outlive the test. */
    @After
    public void stopCartTimers() {
        if (shownCart != null) shownCart.cartAdapter.cancelChildTimers();
    }

    @Before
    public void signIn() {
        // Runs before every test, so the cart loaded is u1's, the array that the tests index as
        // carts.u1.
        server.logIn("u1");
    }

    /**
     * The one-element array hands the built activity back to the caller alongside the fragment,
     * because the tests later need the host to read the activity it started.
     */
    private UpShoppingCartFragment openCart(ShoppingCarActivity[] host) {
        host[0] = opened(Robolectric.buildActivity(ShoppingCarActivity.class));
        UpShoppingCartFragment cart = (UpShoppingCartFragment) host[0].getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
        // Reading the adapter before the first load ends would see empty data, so both the data
        // and a cleared loading flag are required.
        ServerRule.idleUntil(() -> cart.cartData != null && !cart.loading);
        shownCart = cart;
        return cart;
    }

    @Test
    public void theCartShowsItsLinesAndSettlesTheSelectedOnes() {
        ShoppingCarActivity[] host = new ShoppingCarActivity[1];
        UpShoppingCartFragment cart = openCart(host);
        // The adapter holds one entry per shop, not per line; the seed gives two shops with valid
        // goods, and the delisted line is counted apart under lostTextNum.
        assertEquals(2, cart.cartAdapter.getData().size());
        assertEquals("多多农资自营店", cart.cartAdapter.getData().get(0).getShop_name());
        assertEquals("失效商品 1 个", cart.cartBinding.lostTextNum.getText().toString());
        // Only the first line is selected at the start: two bags at 120.00 each give 240.00, and
        // the settle button counts one line.
        assertEquals("合计:¥240.00", cart.cartBinding.allPrice.getText().toString());
        assertEquals("去结算(1)", cart.cartBinding.tvCancelAttention.getText().toString());

        cart.cartBinding.tvCancelAttention.performClick();
        // Settling first calls the server, so the started activity appears only after the
        // response, not right after the click.
        ServerRule.idleUntil(() -> shadowOf(host[0]).peekNextStartedActivity() != null);
        Intent next = shadowOf(host[0]).getNextStartedActivity();
        assertEquals(ShoppingCarGoodsBuyNowActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void settlingAGoodsGoneOffTheShelfReloadsTheCart() {
        ShoppingCarActivity[] host = new ShoppingCarActivity[1];
        UpShoppingCartFragment cart = openCart(host);
        // 1001 is taken off the shelf on the server after the cart has loaded, so the screen still
        // shows it as valid when settle is clicked.
        for (com.google.gson.JsonElement g : server.server.state.list("browse", "goods")) {
            if ("1001".equals(((JsonObject) g).get("goods_id").getAsString())) ((JsonObject) g).addProperty("status", 0);
        }
        // The number of cart loads is taken before the click, so the wait below can tell a fresh
        // reload from the first load.
        int loads = server.server.state.count("GET /api/app/v3/cart/index");
        cart.cartBinding.tvCancelAttention.performClick();
        ServerRule.idleUntil(() -> server.server.state.count("GET /api/app/v3/cart/index") > loads && !cart.loading);
        assertEquals("商品“复合肥 50kg”已失效，请重新选择", ShadowToast.getTextOfLatestToast());
        // The reloaded cart moves 1001 among the invalid goods, so the count goes from 1 to 2, and
        // no confirmation screen is started.
        assertEquals("失效商品 2 个", cart.cartBinding.lostTextNum.getText().toString());
        assertEquals(null, shadowOf(host[0]).getNextStartedActivity());
    }

    @Test
    public void selectAllSelectsEveryValidLineAndUnselectsThemAgain() {
        ShoppingCarActivity[] host = new ShoppingCarActivity[1];
        UpShoppingCartFragment cart = openCart(host);
        // This is the live server array, not a copy, so the asserts below see each change the
        // cart's requests make to it.
        com.google.gson.JsonArray lines = server.server.state.section("shopping").getAsJsonObject("carts").getAsJsonArray("u1");
        cart.cartBinding.rtvSelectAll.performClick();
        // Select-all also selects the second valid line, which adds 45.00: 240.00 + 45.00 = 285.00
        // across two lines.
        ServerRule.idleUntil(() -> "去结算(2)".equals(cart.cartBinding.tvCancelAttention.getText().toString()));
        assertEquals("合计:¥285.00", cart.cartBinding.allPrice.getText().toString());
        assertEquals("1", lines.get(1).getAsJsonObject().get("is_pay").getAsString());
        // The third line is the invalid one, and select-all leaves it unselected.
        assertEquals("0", lines.get(2).getAsJsonObject().get("is_pay").getAsString());

        // A second click on select-all clears every valid line, so the count and the total both
        // drop to zero.
        cart.cartBinding.rtvSelectAll.performClick();
        ServerRule.idleUntil(() -> "去结算(0)".equals(cart.cartBinding.tvCancelAttention.getText().toString()));
        assertEquals("合计:¥0.00", cart.cartBinding.allPrice.getText().toString());
        assertEquals("0", lines.get(0).getAsJsonObject().get("is_pay").getAsString());
    }

    /** The count widget of the cart's first row (1001, 2 bags), laid out as on a screen. */
    private static com.evdania.ddshop.widget.AddDeleteCount firstRowCount(ShoppingCarActivity host, UpShoppingCartFragment cart) {
        // RecyclerView has no view holders until it has been measured and laid out, so the whole
        // window is laid out at a phone-sized 1080 by 1920 first.
        android.view.View root = host.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Each shop row holds a nested list of its goods lines, so the goods row is found in two
        // steps: the shop at position 0, then its first line.
        androidx.recyclerview.widget.RecyclerView rows = cart.cartBinding.recyclerview.findViewHolderForAdapterPosition(0).itemView.findViewById(unnamed.Ids.recyclerView);
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.adc_buy_count);
    }

    @Test
    public void aCartRowsCountStartsAtItsMinimumOfOne() {
        // The row is inflated without a parent or data, so the count shown is the widget's own
        // starting value.
        android.view.View row = android.view.LayoutInflater.from(org.robolectric.RuntimeEnvironment.getApplication()).inflate(unnamed.LayoutIds.rv_item_shoppingcar_item, null);
        assertEquals("1", ((com.evdania.ddshop.widget.AddDeleteCount) row.findViewById(ViewIds.adc_buy_count)).getEdt_count().getText().toString());
    }

    @Test
    public void aNumberIsChangedWithinTheStockAndCutToThePurchaseLimit() {
        ShoppingCarActivity[] host = new ShoppingCarActivity[1];
        UpShoppingCartFragment cart = openCart(host);
        // The plus button takes 1001 from 2 to 3 bags: 3 × 120.00 = 360.00 once the server has
        // accepted the change.
        firstRowCount(host[0], cart).getAdd().performClick();
        ServerRule.idleUntil(() -> "合计:¥360.00".equals(cart.cartBinding.allPrice.getText().toString()));
        JsonObject line = server.server.state.section("shopping").getAsJsonObject("carts").getAsJsonArray("u1").get(0).getAsJsonObject();
        assertEquals(3, line.get("goods_number").getAsInt());

        // A limit of 3 is set on the server after the first add, so the next add would make 4 and
        // must be refused.
        for (com.google.gson.JsonElement g : server.server.state.list("browse", "goods")) {
            if ("1001".equals(((JsonObject) g).get("goods_id").getAsString())) ((JsonObject) g).addProperty("limit_number", 3);
        }
        // The count widget is looked up again rather than kept from the first click.
        firstRowCount(host[0], cart).getAdd().performClick();
        ServerRule.idleUntil(() -> "该商品限购3袋".equals(ShadowToast.getTextOfLatestToast()));
        // The refused add leaves both the server's number and the total at 3 bags.
        assertEquals(3, line.get("goods_number").getAsInt());
        assertEquals("合计:¥360.00", cart.cartBinding.allPrice.getText().toString());
    }

    /** Confirms the message dialog the cart shows, after checking its question. */
    private static void confirm(String question) {
        // The dialog is shown after a posted step, so the test waits until it exists and is
        // showing before it reads it.
        ServerRule.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(question, ((android.widget.TextView) dialog.findViewById(unnamed.DialogViewIds.tv_title)).getText().toString());
        dialog.findViewById(unnamed.DialogViewIds.tv_positive).performClick();
    }

    @Test
    public void editingDeletesTheSelectedLinesAndClearingEmptiesTheInvalidOnes() {
        ShoppingCarActivity[] host = new ShoppingCarActivity[1];
        UpShoppingCartFragment cart = openCart(host);
        com.google.gson.JsonArray lines = server.server.state.section("shopping").getAsJsonObject("carts").getAsJsonArray("u1");
        // Edit mode switches the button's text to 完成 and shows the delete and clear actions used
        // below.
        cart.cartBinding.tvShoppingCarEdit.performClick();
        assertEquals("完成", cart.cartBinding.tvShoppingCarEdit.getText().toString());
        cart.cartBinding.stvDeleteSelectedGoods.performClick();
        // The question counts the selected lines: only the 1001 line is selected, so it reads 1.
        confirm("您确定要将选中的1个商品删除吗？");
        ServerRule.idleUntil(() -> lines.size() == 2);
        // With the 1001 line deleted, the line with rec_id 2 comes first among the two left.
        assertEquals("2", lines.get(0).getAsJsonObject().get("rec_id").getAsString());
        // the cart is reloaded after the delete: the deleted line's shop and its total are gone. The refresh layout
        // ends the refresh it showed by posts due a moment later, so the looper's clock runs meanwhile
        ServerRule.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return cart.cartAdapter.getData().size() == 1 && !cart.loading;
        });
        // The deleted line was the only selected one, so nothing remains to total.
        assertEquals("合计:¥0.00", cart.cartBinding.allPrice.getText().toString());

        // Clearing removes the invalid line, which leaves only the 1003 line on the server.
        cart.cartBinding.rtvClearAllSelected.performClick();
        confirm("您确定要清空购物车中失效商品吗？");
        ServerRule.idleUntil(() -> lines.size() == 1);
        assertEquals("1003", lines.get(0).getAsJsonObject().get("goods_id").getAsString());
    }

    /** A shop with coupons shows 领券, which lists the shop's coupons, each marked held or not. */
    @Test
    public void aShopWithCouponsListsThemUnder领券() {
        // The added 1101 line is not selected; its shop becomes the third adapter entry, at index
        // 2.
        server.server.state.section("shopping").getAsJsonObject("carts").getAsJsonArray("u1")
                .add(com.google.gson.JsonParser.parseString("{\"rec_id\": \"9\", \"goods_id\": \"1101\", \"sku_id\": \"\", \"goods_number\": 1, \"is_pay\": \"0\"}"));
        ShoppingCarActivity[] host = new ShoppingCarActivity[1];
        UpShoppingCartFragment cart = openCart(host);
        // getIs_coupon returning 1 is what makes that shop row show its 领券 tip.
        assertEquals("鑫达钢铁旗舰店 1", cart.cartAdapter.getData().get(2).getShop_name() + " " + cart.cartAdapter.getData().get(2).getIs_coupon());
        com.evdania.ddshop.testing.ScreenSteps.layOut(host[0].getWindow().getDecorView());
        // The row at position 2 exists only after the layout just above it.
        cart.cartBinding.recyclerview.findViewHolderForAdapterPosition(2).itemView.findViewById(unnamed.Ids.stv_tip_text).performClick();
        ServerRule.idleUntil(() -> cart.getChildFragmentManager().findFragmentByTag("dialog") != null);
        com.evdania.ddshop.bean.cart.ArchBean.DataBean coupon = ((com.evdania.ddshop.view.ArchBottomDialogFragment) cart.getChildFragmentManager().findFragmentByTag("dialog")).archBean.getData().get(0);
        // The sheet's first coupon as the server sends it: id 15, money 20, min_amount 500, status
        // 0.
        assertEquals("15 20 500 0", coupon.getId() + " " + coupon.getMoney() + " " + coupon.getMin_amount() + " " + coupon.getStatus());
    }

    /** An invalid line tells why: the delisted 1004 can't be bought; a sold-out one (1101 here) offers 找相似, a search of its category. */
    @Test
    public void anInvalidLineTellsWhyAndASoldOutOneFindsItsLikes() {
        server.server.state.section("shopping").getAsJsonObject("carts").getAsJsonArray("u1")
                .add(com.google.gson.JsonParser.parseString("{\"rec_id\": \"9\", \"goods_id\": \"1101\", \"sku_id\": \"\", \"goods_number\": 1, \"is_pay\": \"0\"}"));
        // Stock 0 on 1101 makes its line sold out rather than delisted, so the two invalid lines
        // take different branches.
        for (com.google.gson.JsonElement g : server.server.state.list("browse", "goods")) {
            if ("1101".equals(((JsonObject) g).get("goods_id").getAsString())) ((JsonObject) g).addProperty("stock", 0);
        }
        ShoppingCarActivity[] host = new ShoppingCarActivity[1];
        UpShoppingCartFragment cart = openCart(host);
        com.evdania.ddshop.testing.ScreenSteps.layOut(host[0].getWindow().getDecorView());
        // Position 0 of the invalid list is the delisted 1004; its action button is hidden,
        // because it offers no way on.
        android.view.View delisted = cart.cartBinding.loseRecycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("该商品已不能购买，请联系商家处理哦！ " + android.view.View.GONE, ((android.widget.TextView) delisted.findViewById(unnamed.ViewIds4.text_sign)).getText()
                + " " + delisted.findViewById(unnamed.ViewIds4.shapeTextView).getVisibility());
        // Position 1 is the sold-out 1101; it keeps the button, labelled 找相似.
        android.view.View soldOut = cart.cartBinding.loseRecycler.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("该商品已售罄，请选择其他商品购买吧！", ((android.widget.TextView) soldOut.findViewById(unnamed.ViewIds4.text_sign)).getText().toString());
        android.widget.TextView similar = soldOut.findViewById(unnamed.ViewIds4.shapeTextView);
        assertEquals("找相似", similar.getText().toString());
        similar.performClick();
        Intent search = com.evdania.ddshop.testing.ScreenSteps.nextStarted(host[0]);
        // The search is opened with the goods' category id, 1011, as its catId extra.
        assertEquals(com.evdania.ddshop.view.activity.SearchActivity.class.getName() + " 1011", search.getComponent().getClassName() + " " + search.getStringExtra("catId"));
    }

    /** A line with cost options (cost_info) opens them on a tap; a warehouse picked there prices the line and stays on it. */
    @Test
    public void aLinesCostOptionsArePickedInItsSheet() {
        ShoppingCarActivity[] host = new ShoppingCarActivity[1];
        UpShoppingCartFragment cart = openCart(host);
        com.evdania.ddshop.testing.ScreenSteps.layOut(host[0].getWindow().getDecorView());
        android.view.View row = ((androidx.recyclerview.widget.RecyclerView) cart.cartBinding.recyclerview.findViewHolderForAdapterPosition(0).itemView.findViewById(unnamed.Ids.recyclerView))
                .findViewHolderForAdapterPosition(0).itemView;
        // The row shows the line's cost_info as one slash-joined text of delivery, warehouse,
        // payment and credit term.
        assertEquals("物流配送/郑州仓/现款/无账期", ((android.widget.TextView) row.findViewById(ViewIds.size_text)).getText().toString());
        row.findViewById(ViewIds.size_layout).performClick();
        unnamed.GoodsSpecDialogBinding3 sheet = sheet(cart);
        // The second warehouse prices a bag at 125.00, and the sheet shows the new price once the
        // server has answered.
        sheet.flowDeliveryWarehouse.getChildAt(1).performClick();
        ServerRule.idleUntil(() -> "¥125.00".equals(sheet.tvShopPrice.getText().toString()));
        // The selected list holds the index of the tapped warehouse, 1.
        assertEquals("40袋 [1]", sheet.tvGoodsCount.getText() + " " + sheet.flowDeliveryWarehouse.getSelectedList());
        sheet.tvSubmit.performClick();
        // Submitting reprices the line: 2 bags × 125.00 = 250.00.
        ServerRule.idleUntil(() -> "合计:¥250.00".equals(cart.cartBinding.allPrice.getText().toString()));
        assertEquals("物流配送/新乡仓/现款/无账期", cart.cartAdapter.getData().get(0).getGoods().get(0).getCost_info());
        // The new price is stored on the server's cart line as well as shown on the screen.
        assertEquals("125.00", server.server.state.section("shopping").getAsJsonObject("carts").getAsJsonArray("u1").get(0).getAsJsonObject().get("price").getAsString());
    }

    /** The cart's cost sheet, once its views are bound. */
    private static unnamed.GoodsSpecDialogBinding3 sheet(UpShoppingCartFragment cart) {
        java.util.function.Supplier<com.evdania.ddshop.view.fragment.CostInfoBottomDialogFragment> shown =
                () -> (com.evdania.ddshop.view.fragment.CostInfoBottomDialogFragment) cart.getChildFragmentManager().findFragmentByTag("dialog");
        // The fragment is added before its views exist, so both the fragment and its binding must
        // be there before the binding is returned.
        ServerRule.idleUntil(() -> shown.get() != null && shown.get().binding != null);
        return shown.get().binding;
    }

    /** The cost sheet outlives a rotation: a warehouse picked there after it still prices the line in the cart. */
    @Test
    public void theCostSheetOutlivesARotation() {
        // A controller is kept here instead of using opened, because the test needs it later to
        // recreate the activity.
        org.robolectric.android.controller.ActivityController<ShoppingCarActivity> screen = Robolectric.buildActivity(ShoppingCarActivity.class).setup();
        shownCart = (UpShoppingCartFragment) screen.get().getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
        ServerRule.idleUntil(() -> shownCart.cartData != null && !shownCart.loading);
        com.evdania.ddshop.testing.ScreenSteps.layOut(screen.get().getWindow().getDecorView());
        ((androidx.recyclerview.widget.RecyclerView) shownCart.cartBinding.recyclerview.findViewHolderForAdapterPosition(0).itemView.findViewById(unnamed.Ids.recyclerView))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.size_layout).performClick();
        sheet(shownCart);
        // The old fragment's timers are stopped by hand, since shownCart is replaced after
        // recreate and @After reaches only the new one.
        shownCart.cartAdapter.cancelChildTimers();
        screen.recreate();
        shownCart = (UpShoppingCartFragment) screen.get().getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
        ServerRule.idleUntil(() -> shownCart.cartData != null && !shownCart.loading);
        // The sheet is found in the new fragment's child manager, so the dialog was restored with
        // it rather than opened again.
        unnamed.GoodsSpecDialogBinding3 sheet = sheet(shownCart);
        sheet.flowDeliveryWarehouse.getChildAt(1).performClick();
        ServerRule.idleUntil(() -> "¥125.00".equals(sheet.tvShopPrice.getText().toString()));
        sheet.tvSubmit.performClick();
        ServerRule.idleUntil(() -> "合计:¥250.00".equals(shownCart.cartBinding.allPrice.getText().toString()));
    }
}
