package com.evdania.ddshop.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.evdania.ddshop.greendao.DaoManager;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.activity.store.StoreDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;
import com.evdania.ddshop.view.activity.store.StoreVipActivity;
import com.evdania.ddshop.view.activity.store.StoreVipInfoActivity;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.function.Function;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ViewIds;
import unnamed.ViewIds4;

/**
 * A shop's home page with its goods, its categories, following (listed under 店铺关注), membership and
 * daily sign-in; an unknown shop shows the shop error page.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    @Rule
    public ServerRule server = new ServerRule();

    private static StoreActivity open(String sellerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("storeId", sellerId);
        return Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
    }

    /** Either sign tag is padded in a box of its own, its words readable on the red header or on its own filled box. */
    private static void assertTagsReadOnRed(View header) {
        for (int id : new int[] {ViewIds.tv_type1, ViewIds.tv_type2}) {
            TextView tag = header.findViewById(id);
            ColorStateList fill = tag.getBackground() instanceof GradientDrawable ? ((GradientDrawable) tag.getBackground()).getColor() : null;
            int behind = fill != null ? fill.getDefaultColor() : 0xFFE53935;
            double contrast = ColorUtils.calculateContrast(tag.getCurrentTextColor(), behind);
            assertTrue("tag words #" + Integer.toHexString(tag.getCurrentTextColor()) + " on #" + Integer.toHexString(behind) + ": " + contrast, contrast >= 4);
            assertTrue(tag.getBackground() != null && tag.getPaddingStart() > 0 && tag.getPaddingEnd() > 0);
        }
    }

    @Test
    public void aShopShowsItsNameAndGoods() {
        StoreActivity store = open("1");
        View page = store.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "鑫达钢铁旗舰店") && Screens.shows(page, "螺纹钢 HRB400 Φ12"));
        // the 精选 card shows the price's whole part apart from its cents
        Screens.waitFor(() -> Screens.shows(page, "3650"));
        // the shop's coupon with its condition, from its kind's min_amount
        assertTrue(Screens.shows(page, "¥20") && Screens.shows(page, "满 500 元可用"));
        // the header's 搜索店铺内商品 is a round light field with a grey word
        View field = store.findViewById(ViewIds.sll_header_search);
        assertTrue(field.getBackground() instanceof GradientDrawable && ((GradientDrawable) field.getBackground()).getCornerRadius() > 0);
        assertEquals(0xFF666666, Screens.find(field, "搜索店铺内商品").getCurrentTextColor());
        // the follower count is white on the red header, like the shop name
        assertEquals(Color.WHITE, ((TextView) store.homeFragment.getView().findViewById(ViewIds.tv_attention_count)).getCurrentTextColor());
        // the shop's sign 自营 (is_ziying 1) is a small box of its own before the stars; either tag's words read on the
        // red header, or on the tag's own filled box
        View home = store.homeFragment.getView();
        assertTagsReadOnRed(home);
        TextView sign = home.findViewById(ViewIds.tv_type1);
        assertEquals(View.VISIBLE, sign.getVisibility());
        assertEquals("自营", sign.getText().toString());
        assertTrue(((ViewGroup.MarginLayoutParams) sign.getLayoutParams()).getMarginEnd() > 0);
        assertTrue(home.findViewById(ViewIds.srb_star).getLeft() > sign.getRight());
    }

    @Test
    public void theShopNameOpensTheShopsDetails() {
        StoreActivity store = open("1");
        View page = store.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "鑫达钢铁旗舰店"));
        store.findViewById(ViewIds4.ll_store_name).performClick();
        StoreDetailsActivity details = ScreenSteps.next(store, StoreDetailsActivity.class);
        View detailsPage = details.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(detailsPage, "鑫达钢铁旗舰店") && Screens.shows(detailsPage, "0人关注"));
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
        // 店铺关注 lists the shop followed on its page
        Intent followed = new Intent(RuntimeEnvironment.getApplication(), MyAttentionActivity.class).putExtra("index", 1);
        View list = Robolectric.buildActivity(MyAttentionActivity.class, followed).setup().get().getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(list, "鑫达钢铁旗舰店"));
        Screens.click(page, "已关注");
        Screens.waitFor(() -> Screens.shows(page, "0人关注"));
    }

    @Test
    public void anUnknownShopShowsTheShopErrorPage() {
        StoreActivity store = open("99");
        Screens.waitFor(() -> store.findViewById(ViewIds4.ll_shop_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, store.findViewById(ViewIds4.ll_content_area).getVisibility());
    }

    @Test
    public void theClassifyTabListsTheShopsCategories() {
        server.logIn("u1");
        StoreActivity store = open("1");
        View page = store.getWindow().getDecorView();
        Screens.click(page, "分类");
        Screens.waitFor(() -> Screens.shows(page, "线材") && Screens.shows(page, "鑫达钢铁旗舰店"));
        // with no signboard picture the header is the main red, its words white, 关注 a padded pill off the edge,
        // and the list below stands on white
        View tab = store.classifyFragment.getView();
        assertEquals(0xFFE53935, ((ColorDrawable) tab.findViewById(ViewIds.iv_bg).getBackground()).getColor());
        for (int id : new int[] {ViewIds.tv_store_name, ViewIds.tv_attention_count, ViewIds.tv_attention}) {
            assertEquals(Color.WHITE, ((TextView) tab.findViewById(id)).getCurrentTextColor());
        }
        View pill = tab.findViewById(ViewIds.layout_attention);
        assertTrue(pill.getPaddingStart() > 0 && pill.getPaddingEnd() > 0 && ((ViewGroup.MarginLayoutParams) pill.getLayoutParams()).getMarginEnd() > 0);
        // the sign 自营 follows the name in a small box of its own, apart from it; either tag's words read on the red
        // header, or on the tag's own filled box
        assertTagsReadOnRed(tab);
        TextView sign = tab.findViewById(ViewIds.tv_type1);
        assertEquals(View.VISIBLE, sign.getVisibility());
        assertEquals("自营", sign.getText().toString());
        assertTrue(((ViewGroup.MarginLayoutParams) sign.getLayoutParams()).getMarginStart() > 0);
        int nameEnd = tab.findViewById(ViewIds.tv_store_name).getRight();
        assertTrue("name ends at " + nameEnd + ", 自营 starts at " + sign.getLeft(), sign.getLeft() > nameEnd);
        assertEquals(Color.WHITE, ((ColorDrawable) tab.findViewById(ViewIds.layout_all_goods).getBackground()).getColor());
        // 全部商品 and the category rows are inset from the screen's edge, like the shop's other rows
        TextView allGoodsText = tab.findViewById(ViewIds.fds);
        int[] allGoods = new int[2], cate = new int[2];
        allGoodsText.getLocationOnScreen(allGoods);
        Screens.find(tab, "线材").getLocationOnScreen(cate);
        assertTrue("全部商品 at x=" + allGoods[0] + ", 线材 at x=" + cate[0], allGoods[0] > 0 && cate[0] > 0);
        Screens.click(tab, "关注");
        Screens.waitFor(() -> Screens.shows(tab, "已关注") && Screens.shows(tab, "1人关注"));
        Screens.click(page, "螺纹钢");
        Intent search = shadowOf(store).getNextStartedActivity();
        assertEquals(StoreSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("s11", search.getStringExtra("catId"));
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication()); // the search history store, opened by the app's start
        StoreSearchActivity results = Robolectric.buildActivity(StoreSearchActivity.class, search).setup().get();
        View resultsPage = results.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(resultsPage, "螺纹钢 HRB400 Φ12"));
    }

    @Test
    public void aShopCategoryRowListsAllItsGoodsAndANewWordSearchesTheWholeShop() {
        StoreActivity store = open("2");
        View page = store.getWindow().getDecorView();
        Screens.click(page, "分类");
        Screens.waitFor(() -> Screens.shows(page, "热轧板") && Screens.shows(page, "耐候板"));
        View tab = store.classifyFragment.getView();
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication()); // the search history store, opened by the app's start
        String[] s21 = {"热轧板 Q235B 6mm", "锅炉板 Q245R 20mm", "桥梁板 Q370qE 30mm"}, s22 = {"耐候钢 Q355NH 8mm"};
        Function<String, StoreSearchActivity> openRow = row -> {
            Screens.click(tab, row);
            return Robolectric.buildActivity(StoreSearchActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        };
        // 热轧板 (s21) lists its goods whose names don't hold the category's name too
        StoreSearchActivity hot = openRow.apply("热轧板");
        View hotResults = hot.findViewById(ViewIds.search_result_parent_ll);
        Screens.waitFor(() -> Arrays.stream(s21).allMatch(g -> Screens.shows(hotResults, g)));
        assertFalse(Screens.shows(hotResults, s22[0]));
        // 耐候板 (s22) lists its one goods, not the others
        View weatherResults = openRow.apply("耐候板").findViewById(ViewIds.search_result_parent_ll);
        Screens.waitFor(() -> Screens.shows(weatherResults, s22[0]));
        for (String g : s21) assertFalse(g, Screens.shows(weatherResults, g));
        // 全部商品 lists all the shop's goods
        View allResults = openRow.apply("全部商品").findViewById(ViewIds.search_result_parent_ll);
        Screens.waitFor(() -> Arrays.stream(s21).allMatch(g -> Screens.shows(allResults, g)) && Screens.shows(allResults, s22[0]));
        // another word typed on the 热轧板 results searches the whole shop by name: the category is dropped
        hot.findViewById(ViewIds.search_ll).performClick();
        ((TextView) hot.findViewById(ViewIds.search_et)).setText("耐候");
        Screens.click(hot.findViewById(ViewIds.search_history_parent_ll), "搜索");
        Screens.waitFor(() -> Screens.shows(hotResults, s22[0]));
        for (String g : s21) assertFalse(g, Screens.shows(hotResults, g));
    }

    @Test
    public void aSearchInTheShopShowsItsTipAboveTheGoodsAndKeepsTheHistoryHeading() {
        StoreActivity store = open("2");
        View page = store.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "宏远板材"));
        Screens.click(page, "搜索店铺内商品");
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication()); // the search history store, opened by the app's start
        StoreSearchActivity search = ScreenSteps.next(store, StoreSearchActivity.class);
        ((TextView) search.findViewById(ViewIds.search_et)).setText("热轧");
        Screens.click(search.findViewById(ViewIds.search_history_parent_ll), "搜索");
        View results = search.findViewById(ViewIds.search_result_parent_ll);
        Screens.waitFor(() -> Screens.shows(results, "热轧板 Q235B 6mm"));
        assertTrue(Screens.shows(results, "为您显示“热轧”相关的搜索结果"));
        // back on the search panel, the history is headed 历史搜索
        search.findViewById(ViewIds.search_ll).performClick();
        assertTrue(Screens.shows(search.findViewById(ViewIds.search_history_parent_ll), "历史搜索"));
    }

    /** The shop's search page shows the hot searches (搜索发现) it fetched. */
    @Test
    public void theShopSearchShowsTheHotSearches() {
        StoreActivity store = open("2");
        View page = store.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "宏远板材"));
        Screens.click(page, "搜索店铺内商品");
        DaoManager.getInstance().init(RuntimeEnvironment.getApplication()); // the search history store, opened by the app's start
        StoreSearchActivity search = ScreenSteps.next(store, StoreSearchActivity.class);
        View searchPanel = search.findViewById(ViewIds.search_history_parent_ll);
        Screens.waitFor(() -> Screens.shows(searchPanel, "搜索发现") && Screens.shows(searchPanel, "螺纹钢") && Screens.shows(searchPanel, "热轧板"));
    }

    @Test
    public void aMembershipApplicationWaitsForTheShop() {
        server.logIn("u1");
        StoreActivity store = open("2");
        View page = store.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "宏远板材"));
        Screens.click(page, "会员");
        Screens.waitFor(() -> shadowOf(store).peekNextStartedActivity() != null);
        StoreVipActivity vip = Robolectric.buildActivity(StoreVipActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        View vipPage = vip.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(vipPage, "会员"));
        Screens.click(vipPage, "申请成为会员");
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Screens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "申请提交成功！"));
        // Applying again while the application waits only says so.
        ShadowDialog.getLatestDialog().dismiss();
        Screens.click(vipPage, "申请成为会员");
        Screens.waitFor(() -> "您已提交成功，请等待商家审核。如有疑问，请联系商家处理。".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aMemberOfTheShopSeesTheMemberPage() {
        server.logIn("u1");
        // The shop has taken u1's application (the shop's side, which the app has no screen for).
        JsonObject applies = new JsonObject();
        applies.addProperty("u1@2", "1");
        server.server.state.section("browse").add("vip_applies", applies);
        StoreActivity store = open("2");
        View page = store.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "宏远板材"));
        Screens.click(page, "会员");
        Screens.waitFor(() -> shadowOf(store).peekNextStartedActivity() != null);
        Intent open = shadowOf(store).getNextStartedActivity();
        assertEquals(StoreVipInfoActivity.class.getName(), open.getComponent().getClassName());
        View info = Robolectric.buildActivity(StoreVipInfoActivity.class, open).setup().get().getWindow().getDecorView();
        // The level is the shop's first rank, with its rights among the rules.
        Screens.waitFor(() -> Screens.shows(info, "Hi!  宏远板材贸易公司") && Screens.shows(info, "对应权益：满额包邮"));
        assertEquals("会员", ((TextView) info.findViewById(ViewIds4.tv_level)).getText().toString());
    }

    @Test
    public void visitingAShopSignsInOnceADay() {
        server.logIn("u1");
        for (int visit = 1; visit <= 2; visit++) {
            View page = open("1").getWindow().getDecorView();
            Screens.waitFor(() -> Screens.shows(page, "鑫达钢铁旗舰店"));
        }
        Screens.waitFor(() -> server.server.state.count("POST /api/app/v3/shop/toShopSign") == 2);
        assertEquals(1, server.server.state.section("browse").getAsJsonObject("shop_signs").getAsJsonArray("u1").size());
    }
}
