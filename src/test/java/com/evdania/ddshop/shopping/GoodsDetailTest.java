package com.evdania.ddshop.shopping;

import static com.evdania.ddshop.testing.ScreenSteps.opened;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.fragment.goods.AddCartNormalBottomDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ViewIds;

/** A goods card opens the goods detail, which shows the server's goods and adds it to the cart. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        server.logIn("u1");
    }

    static GoodDetailsActivity openDetail(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class).putExtra("goods_id", goodsId);
        GoodDetailsActivity detail = opened(Robolectric.buildActivity(GoodDetailsActivity.class, intent));
        ServerRule.idleUntil(() -> detail.goodsDetail != null);
        return detail;
    }

    /** The app takes a second tap within a second as a repeat (CommonUtils.isClickEnable): the next tap is a new one. */
    static void waitOutClickDelay() {
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
    }

    @Test
    public void theDetailShowsTheGoodsAndAddsItToTheCart() {
        GoodDetailsActivity detail = openDetail("1002");
        assertEquals("尿素 40kg", detail.topBinding.tvGoodsName.getText().toString());
        assertEquals("加入购物车", detail.binding.tvAddCar.getText().toString());
        assertEquals("", detail.binding.tvDescBottom.getText().toString());

        waitOutClickDelay();
        detail.binding.tvAddCar.performClick();
        ServerRule.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        AddCartNormalBottomDialogFragment sheet = (AddCartNormalBottomDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        ServerRule.idleUntil(() -> sheet.binding != null && sheet.binding.tvSubmit.hasOnClickListeners());
        // the stock with its unit, after "库存:", from the detail and then from the quantity check
        assertEquals("30袋", sheet.binding.tvGoodsCount.getText().toString());
        waitOutClickDelay();
        sheet.binding.tvSubmit.performClick();
        ServerRule.idleUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("30袋", formatGoodsNumber(sheet));
        assertEquals("1", server.server.state.section("shopping").getAsJsonObject("carts").getAsJsonArray("u1").get(3).getAsJsonObject().get("goods_number").getAsString());
    }

    /** Pulling up at the detail's end loads the best sellers (hotSale, asked from page 2 on) under its 推荐 tab. */
    @Test
    public void pullingUpLoadsTheBestSellers() {
        GoodDetailsActivity detail = openDetail("1002");
        detail.binding.refreshLayout.autoLoadMore();
        ServerRule.idleUntil(() -> detail.hotSaleList.size() == 4);
        assertEquals("热轧板 Q235B 6mm", ((OrderRUGoodsBean) detail.hotSaleList.get(0)).getGoods_name());
        assertEquals("热销推荐", detail.binding.itemGoodDetailsIndex13Recommend.tvRecommendTitle.getText().toString());
    }

    /** The 问答 tab above the banner, shown once the goods has a question, opens the goods' questions. */
    @Test
    public void theAskTabAboveTheBannerOpensTheQuestions() {
        JsonObject asked = new JsonObject();
        asked.addProperty("goods_id", "1002");
        asked.addProperty("type", "1");
        asked.addProperty("content", "能开发票吗");
        asked.addProperty("user_id", "u1");
        asked.addProperty("created_at", System.currentTimeMillis() / 1000);
        server.server.state.list("shopping", "consults").add(asked);
        GoodDetailsActivity detail = openDetail("1002");
        assertEquals(android.view.View.VISIBLE, detail.topBinding.tvAsk.getVisibility());
        detail.topBinding.tvAsk.performClick();
        assertEquals(com.evdania.ddshop.view.activity.goods.GoodsBuyConsultActivity.class.getName(), ScreenSteps.nextStarted(detail).getComponent().getClassName());
    }

    /** A pull to refresh that brings a longer price ladder lays out all its tiers. */
    @Test
    public void aRefreshWithALongerPriceLadderShowsEveryTier() {
        JsonObject goods = null;
        for (com.google.gson.JsonElement g : server.server.state.list("browse", "goods")) {
            if ("1002".equals(((JsonObject) g).get("goods_id").getAsString())) goods = (JsonObject) g;
        }
        goods.add("price_ladder", com.google.gson.JsonParser.parseString("[{\"amount\": \"1\", \"max_amount\": \"9\", \"price\": \"98.50\"}]"));
        GoodDetailsActivity detail = openDetail("1002");
        ServerRule.settle();
        goods.add("price_ladder", com.google.gson.JsonParser.parseString("[{\"amount\": \"1\", \"max_amount\": \"9\", \"price\": \"98.50\"},"
                + " {\"amount\": \"10\", \"max_amount\": \"49\", \"price\": \"96.00\"}, {\"amount\": \"50\", \"price\": \"94.00\"}]"));
        detail.onRefresh(detail.binding.refreshLayout);
        ServerRule.idleUntil(() -> detail.goodsDetail.getGoods().getPrice_ladder().size() == 3);
        ServerRule.settle();
        assertEquals(3, detail.topBinding.mFlowLayoutPriceNine.getChildCount());
    }

    /** The goods' record in the stand-in's state. */
    private JsonObject goods(String goodsId) {
        for (com.google.gson.JsonElement g : server.server.state.list("browse", "goods")) {
            if (goodsId.equals(((JsonObject) g).get("goods_id").getAsString())) return (JsonObject) g;
        }
        return null;
    }

    /** A tap on an image of the goods description opens the gallery at that image. */
    @Test
    public void aTappedDescriptionImageOpensTheGalleryAtIt() {
        goods("1002").addProperty("goods_desc", "<p><img src=\"https://img.example/a.png\"><img src=\"https://img.example/b.png\"></p>");
        GoodDetailsActivity detail = openDetail("1002");
        android.webkit.WebView page = (android.webkit.WebView) detail.binding.itemGoodDetailsIndex10GoodsContentPicture.llDetailsContainer.getChildAt(0);
        ((GoodDetailsActivity.AfterSaleImageBridge) org.robolectric.Shadows.shadowOf(page).getJavascriptInterface("imagelistner")).openImage("https://img.example/b.png");
        assertEquals(1, ScreenSteps.nextStarted(detail).getIntExtra("index", -1));
    }

    /** A tap on an image of the after-sale notes opens those notes' images at that image. */
    @Test
    public void aTappedAfterSaleImageOpensItsImagesAtIt() {
        goods("1002").addProperty("customer_service", "<p><img src=\"https://img.example/s1.png\"><img src=\"https://img.example/s2.png\"></p>");
        GoodDetailsActivity detail = openDetail("1002");
        android.webkit.WebView page = (android.webkit.WebView) detail.binding.itemGoodDetailsIndex11AfterSale.llDetailsContainer.getChildAt(0);
        ((GoodDetailsActivity.AfterSaleImageBridge) org.robolectric.Shadows.shadowOf(page).getJavascriptInterface("imagelistnerAfterSale")).openImageAfterSale("https://img.example/s2.png");
        assertEquals(1, ScreenSteps.nextStarted(detail).getIntExtra("index", -1));
    }

    /** Leaving a group goods' page stops the clock of its countdown. */
    @Test
    public void leavingAGroupGoodsStopsItsCountdown() throws InterruptedException {
        org.robolectric.android.controller.ActivityController<GoodDetailsActivity> screen = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class).putExtra("goods_id", "1001"));
        GoodDetailsActivity detail = opened(screen);
        ServerRule.idleUntil(() -> detail.clockTimer != null);
        screen.pause().stop().destroy();
        ServerRule.settle();
        int left = detail.remainingSeconds;
        Thread.sleep(1500);
        ServerRule.settle();
        assertEquals(left, detail.remainingSeconds);
    }

    /** A group goods priced by quantity: 60 of it, past its ladder's last step (50), cost that step's price to buy alone. */
    @Test
    public void sixtyOfALadderGoodsCostItsLastStepsPrice() {
        String ladder = "[{\"amount\": \"1\", \"price\": \"120.00\"}, {\"amount\": \"10\", \"price\": \"115.00\"}, {\"amount\": \"50\", \"price\": \"110.00\"}]";
        goods("1001").add("price_ladder", com.google.gson.JsonParser.parseString(ladder));
        server.server.state.list("trading", "group_goods").get(0).getAsJsonObject().add("price_ladder", com.google.gson.JsonParser.parseString(ladder));
        GoodDetailsActivity detail = openDetail("1001");
        detail.applySelection("changedGoodsNumber,60");
        assertEquals("单独购买\n¥110", detail.binding.tvAddCar.getText().toString());
    }

    /** A group goods whose detail has no goods_cost still prices its buttons when the quantity changes. */
    @Test
    public void aGroupGoodsWithoutCostsPricesItsButtons() {
        GoodDetailsActivity detail = openDetail("1001");
        detail.goodsDetail.setGoods_cost(null);
        detail.applySelection("changedGoodsNumber,2");
        assertEquals("单独购买\n¥120", detail.binding.tvAddCar.getText().toString());
    }

    /** The stock text the sheet keeps from the last quantity check. */
    private static String formatGoodsNumber(AddCartNormalBottomDialogFragment sheet) {
        try {
            java.lang.reflect.Field field = AddCartNormalBottomDialogFragment.class.getDeclaredField("formatGoodsNumber");
            field.setAccessible(true);
            return (String) field.get(sheet);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void askingTheSellerOpensTheConsultForASignedInUser() {
        GoodDetailsActivity detail = openDetail("1002");
        assertEquals("问大家(0)", detail.askSellerBinding.tvAskSellerTitle.getText().toString());
        detail.askSellerBinding.tvAskSeller.performClick();
        Intent consult = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(com.evdania.ddshop.view.activity.goods.GoodsConsultExpertActivity.class.getName(), consult.getComponent().getClassName());
        assertEquals("1002", consult.getStringExtra("goods_id"));
    }

    @Test
    public void aQuestionToTheSellerIsStoredAndListedOnTheAskPage() {
        GoodDetailsActivity detail = openDetail("1002");
        detail.askSellerBinding.tvAskSeller.performClick();
        Activity ask = ScreenSteps.next(detail, com.evdania.ddshop.view.activity.goods.GoodsConsultExpertActivity.class);
        ServerRule.settle();
        assertEquals("尿素 40kg", ask.<TextView>findViewById(ViewIds.tv_goods_name).getText().toString());
        ask.<EditText>findViewById(ViewIds.et_content).setText("能开发票吗");
        ask.findViewById(ViewIds.tv_submit).performClick();
        ServerRule.settle();
        JsonObject asked = server.server.state.list("shopping", "consults").get(0).getAsJsonObject();
        assertEquals("1002 1 能开发票吗", asked.get("goods_id").getAsString() + " " + asked.get("type").getAsString() + " " + asked.get("content").getAsString());

        detail.askSellerBinding.llAskSeller.performClick();
        Activity page = ScreenSteps.next(detail, com.evdania.ddshop.view.activity.goods.GoodsBuyConsultActivity.class);
        ServerRule.settle();
        assertEquals("尿素 40kg", page.<TextView>findViewById(ViewIds.tv_goods_name).getText().toString());
        RecyclerView questions = page.findViewById(ViewIds.recyclerView);
        assertEquals(1, questions.getAdapter().getItemCount());
    }

    /** Taps 高速线材's (1103) second spec, Φ8 (sku 1103-32), on the detail's strip. */
    static void tapPhi8(GoodDetailsActivity detail) {
        RecyclerView strip = detail.topBinding.rvSpecification;
        ScreenSteps.layOut(strip);
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        ServerRule.idleUntil(() -> detail.selectedSku != null && "1103-32".equals(detail.selectedSku.getId()));
    }

    /** The buy sheet that a tap on the detail's button opens, once it is ready and has its starting count's check answered. */
    static AddCartNormalBottomDialogFragment sheet(GoodDetailsActivity detail, TextView button) {
        waitOutClickDelay();
        button.performClick();
        ServerRule.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        AddCartNormalBottomDialogFragment sheet = (AddCartNormalBottomDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        ServerRule.idleUntil(() -> sheet.binding != null && sheet.binding.tvSubmit.hasOnClickListeners());
        ServerRule.settle(); // the sheet's checkNumber of its starting count: its answer sets the count, over a number typed before it
        waitOutClickDelay();
        return sheet;
    }

    /** A goods with specs: the strip lists them, and a tap on one asks its sku (price and stock) of the server, whose price the header shows. */
    @Test
    public void aTappedSpecShowsItsSku() {
        GoodDetailsActivity detail = openDetail("1103");
        assertEquals("2种\n可选", detail.topBinding.tvSpecification.getText().toString());
        assertEquals("1103-31", detail.goodsDetail.getSku_param_list().getSku().getId());
        tapPhi8(detail);
        assertEquals("3620.00 40", detail.selectedSku.getShop_price() + " " + detail.selectedSku.getNumber());
        assertEquals(true, detail.specAdapter.getData().get(1).isSelected());
        assertEquals("¥3620.00", detail.topBinding.tvSkuGoodsGroupPrice.getText().toString());
    }

    /** 领券 shows the coupons of the goods' shop and of every shop; the sheet marks the held one and claims another; a held one's button opens where it is spent. */
    @Test
    public void theCouponRowListsTheShopsAndEveryShopsCouponsAndClaimsOne() {
        // opened from the 购物车 tab: MainActivity stays stopped under the detail
        org.robolectric.android.controller.ActivityController<com.evdania.ddshop.view.activity.MainActivity> main = Robolectric.buildActivity(com.evdania.ddshop.view.activity.MainActivity.class).setup();
        ServerRule.idleUntil(() -> main.get().getSupportFragmentManager().findFragmentByTag("home") != null);
        main.get().selectTab("cart");
        main.pause().stop();
        GoodDetailsActivity detail = openDetail("1101");
        assertEquals("领券 [满99减10, 满150减15]", detail.topBinding.tvGetCoupon.getText() + " " + ((unnamed.CouponDescAdapter) detail.topBinding.rvCoupon.getAdapter()).getData());
        assertEquals(android.view.View.VISIBLE, detail.binding.itemGoodDetailsIndex9ShopCoupon.llParent.getVisibility());
        GoodsDetailV4Bean.StoreCouponsBean shops = ((unnamed.StoreCouponAdapter3) detail.binding.itemGoodDetailsIndex9ShopCoupon.rvCoupon.getAdapter()).getData().get(0);
        assertEquals("15 店铺券", shops.getCoupon_id() + " " + shops.getType());
        detail.topBinding.llGoodsCoupon.performClick();
        ServerRule.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") instanceof com.evdania.ddshop.view.fragment.goods.GoodsDetailCouponDialogFragment
                && ((com.evdania.ddshop.view.fragment.goods.GoodsDetailCouponDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog")).couponList != null);
        com.evdania.ddshop.view.fragment.goods.GoodsDetailCouponDialogFragment sheet = (com.evdania.ddshop.view.fragment.goods.GoodsDetailCouponDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        ScreenSteps.layOut(sheet.getDialog().getWindow().getDecorView());
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            android.view.View row = sheet.binding.recyclerView.findViewHolderForAdapterPosition(i).itemView;
            rows.append(((TextView) row.findViewById(ViewIds.tv_name)).getText()).append(' ').append(((TextView) row.findViewById(unnamed.ViewIds4.tv_btn)).getText()).append(';');
        }
        assertEquals("全场通用券 已领取;冬季化肥券 立即领取;鑫达钢铁店铺券 立即领取;", rows.toString());
        sheet.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(unnamed.ViewIds4.tv_btn).performClick();
        ServerRule.idleUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        com.google.gson.JsonArray held = server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1").getAsJsonArray("coupons");
        assertEquals("14", held.get(held.size() - 1).getAsJsonObject().get("coupon_id").getAsString());
        // the held coupon of every shop opens the home page's goods; the shop coupon claimed on the strip reads 去使用 and opens its shop
        sheet.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(unnamed.ViewIds4.tv_btn).performClick();
        assertEquals(com.evdania.ddshop.view.activity.MainActivity.class.getName(), ScreenSteps.nextStarted(detail).getComponent().getClassName());
        main.restart().resume();
        ServerRule.settle();
        // back on MainActivity the page the bar marks, 首页, is the one shown
        assertEquals("true false", main.get().getSupportFragmentManager().findFragmentByTag("home").isVisible() + " " + main.get().getSupportFragmentManager().findFragmentByTag("cart").isVisible());
        RecyclerView strip = detail.binding.itemGoodDetailsIndex9ShopCoupon.rvCoupon;
        ScreenSteps.layOut(strip);
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(unnamed.ViewIds4.tv_btn).performClick();
        ServerRule.idleUntil(() -> "去\n使\n用".contentEquals(((TextView) strip.findViewHolderForAdapterPosition(0).itemView.findViewById(unnamed.ViewIds4.tv_btn)).getText()));
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(unnamed.ViewIds4.tv_btn).performClick();
        Intent link = ScreenSteps.nextStarted(detail);
        assertEquals(com.evdania.ddshop.view.activity.store.StoreActivity.class.getName(), detail.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Activity store = opened(Robolectric.buildActivity(com.evdania.ddshop.view.activity.store.StoreActivity.class, link));
        ServerRule.idleUntil(() -> store.findViewById(ViewIds.tv_store_name) != null && "鑫达钢铁旗舰店".contentEquals(((TextView) store.findViewById(ViewIds.tv_store_name)).getText()));
    }

    /** 客服 offers the shop's service phone (the store's kf_tel). */
    @Test
    public void theServiceButtonOffersTheShopsPhone() {
        GoodDetailsActivity detail = openDetail("1002");
        waitOutClickDelay();
        detail.binding.rtvBottomIm.performClick();
        ServerRule.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("CustomerServiceDialog") != null
                && detail.getSupportFragmentManager().findFragmentByTag("CustomerServiceDialog").getView() != null);
        android.view.ViewGroup rows = (android.view.ViewGroup) detail.getSupportFragmentManager().findFragmentByTag("CustomerServiceDialog").getView();
        assertEquals("电话客服 4000000000", ((TextView) rows.getChildAt(0)).getText().toString());
    }

    /** The stock button of a goods that has one checks the user's certification, then opens the stock page (its web address is signed in). */
    @Test
    public void theStockButtonOpensTheStockPageForACertifiedUser() {
        server.server.state.section("account").add("personal", com.google.gson.JsonParser.parseString("{\"u1\": {\"name\": \"张三\"}}"));
        GoodDetailsActivity detail = openDetail("1104");
        assertEquals(android.view.View.VISIBLE, detail.binding.goToGoodsStock.getVisibility());
        detail.binding.goToGoodsStock.performClick();
        ServerRule.settle();
        assertEquals(1, server.server.state.count("POST /api/app/v3/user/generate"));
    }

    /** A sold-out goods (铝锭, sold out here) offers 集采预购, whose form is filled from the server and stored. */
    @Test
    public void aSoldOutGoodsTakesABulkPreOrder() {
        for (com.google.gson.JsonElement g : server.server.state.list("browse", "goods")) {
            if ("1105".equals(((JsonObject) g).get("goods_id").getAsString())) ((JsonObject) g).addProperty("stock", 0);
        }
        GoodDetailsActivity detail = openDetail("1105");
        assertEquals("集采预购", detail.binding.tvGoodsBuy.getText().toString());
        waitOutClickDelay();
        detail.binding.tvGoodsBuy.performClick();
        Activity form = ScreenSteps.next(detail, com.evdania.ddshop.view.activity.goods.DemandJCActivity.class);
        ServerRule.settle(); // the form's demand/create, whose answer fills the contact (the layout holds 提交集采预订单 before it)
        assertEquals("13800000001 张三", form.<TextView>findViewById(ViewIds.et_contact_phone).getText() + " " + form.<TextView>findViewById(ViewIds.et_contact).getText());
        form.<TextView>findViewById(ViewIds.tv_time_of_delivery).setText("2027-03");
        form.<EditText>findViewById(ViewIds.et_good_num).setText("200");
        form.findViewById(ViewIds.tv_submit).performClick();
        ServerRule.idleUntil(() -> ScreenSteps.shownDialog() != null);
        JsonObject stored = server.server.state.list("shopping", "demands").get(0).getAsJsonObject();
        assertEquals("1105 2027-03 200 19450.00", stored.get("goods_id").getAsString() + " " + stored.get("expected_time").getAsString() + " "
                + stored.get("expected_num").getAsString() + " " + stored.get("price").getAsString());
    }
}
