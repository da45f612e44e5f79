/*
 * Robolectric tests for SearchActivity. Each test opens it with a "keywords" or "catId" string
 * extra, or with none, and then reads the lists it shows through Screens. The helpers open and
 * search build the activity and its intent. before compares on-screen positions to check sort
 * order. Tests that tap the same control twice call CommonUtils.setClickEnable before each tap, so
 * the app's tap debounce does not swallow the second one.
 */
package com.evdania.ddshop.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.SearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.FilterDialog;
import unnamed.ViewIds4;

/** Searching goods and shops by keyword or category. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * setup() runs the activity to resumed, which starts its first search from the intent's extra.
     */
    private static SearchActivity open(Intent intent) {
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /**
     * The extra's key chooses the kind of search: "keywords" searches by text, and "catId"
     * searches by category.
     */
    private static Intent search(String extra, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra(extra, value);
    }

    @Test
    public void aKeywordShowsTheMatchingGoods() {
        SearchActivity search = open(search("keywords", "螺纹钢"));
        View page = search.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "螺纹钢 HRB500 Φ16"));
        assertTrue(Screens.shows(page, "螺纹钢 HRB400 Φ12"));
        assertFalse(Screens.shows(page, "铝锭 A00"));
        // The keyword from the intent is also shown in the header field text_keywords.
        assertEquals("螺纹钢", ((TextView) search.findViewById(ViewIds4.text_keywords)).getText().toString());
    }

    /** Other platforms' goods that match the keyword show with the results (here none of the shop's); a tapped one opens on its platform. */
    @Test
    public void anotherPlatformsGoodsOpenOnThatPlatform() {
        SearchActivity search = open(search("keywords", "盘螺"));
        View page = search.getWindow().getDecorView();
        // The 钢材云仓 heading groups the other platform's matches apart from the shop's own goods.
        Screens.waitFor(() -> Screens.shows(page, "钢材云仓") && Screens.shows(page, "盘螺 HRB400E Φ8"));
        Screens.click(page, "盘螺 HRB400E Φ8");
        // Tapping another platform's goods first shows a confirm dialog, and its 打开 button starts
        // the outside link.
        Screens.waitFor(() -> ScreenSteps.shownDialog() != null && Screens.shows(ScreenSteps.shownDialog().getWindow().getDecorView(), "打开"));
        Screens.click(ScreenSteps.shownDialog().getWindow().getDecorView(), "打开");
        assertEquals("gcyc://goods?id=9001", shadowOf(search).getNextStartedActivity().getDataString());
        // 查看更多: the platform's own search for the keyword
        Screens.click(page, "查看更多");
        Screens.waitFor(() -> ScreenSteps.shownDialog() != null && Screens.shows(ScreenSteps.shownDialog().getWindow().getDecorView(), "打开"));
        Screens.click(ScreenSteps.shownDialog().getWindow().getDecorView(), "打开");
        // The keyword is percent-encoded in the data string, so it is decoded before being
        // compared with the plain text.
        assertEquals("gcyc://search?keyword=盘螺", android.net.Uri.decode(shadowOf(search).getNextStartedActivity().getDataString()));
    }

    @Test
    public void aTopCategoryShowsTheGoodsOfItsSubCategories() {
        // Category 10 is a top category: the list holds goods of its sub-categories, and 铝锭 A00 is
        // outside them.
        SearchActivity search = open(search("catId", "10"));
        View page = search.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "螺纹钢 HRB400 Φ12"));
        assertFalse(Screens.shows(page, "铝锭 A00"));
    }

    /** A brand picked leaves the others in the 品牌 strip: a second one adds its goods (brand_id b1,b2). */
    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's height: the list's second row (热轧板) is on screen
    public void aSecondBrandIsAddedToThePickedOne() {
        SearchActivity search = open(search("catId", "10"));
        // Brand clicks are looked up inside recycler_brand only, so a goods title that holds the
        // same word cannot take the click.
        View page = search.getWindow().getDecorView(), brands = search.findViewById(ViewIds4.recycler_brand);
        Screens.waitFor(() -> Screens.shows(brands, "宏远") && Screens.shows(page, "热轧板 Q235B 6mm"));
        Screens.click(brands, "鑫达");
        // Picking 鑫达 alone drops 热轧板, which is not that brand's goods; adding 宏远 then brings it
        // back next to the 鑫达 goods.
        Screens.waitFor(() -> !Screens.shows(page, "热轧板 Q235B 6mm") && Screens.shows(page, "螺纹钢 HRB400 Φ12"));
        Screens.click(brands, "宏远");
        Screens.waitFor(() -> Screens.shows(page, "热轧板 Q235B 6mm") && Screens.shows(page, "螺纹钢 HRB400 Φ12"));
    }

    @Test
    public void thePriceTabSortsUpThenDown() {
        SearchActivity search = open(search("keywords", "螺纹钢"));
        View page = search.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "螺纹钢 HRB500 Φ16"));
        CommonUtils.setClickEnable();
        search.findViewById(ViewIds4.price_ll).performClick();
        // the list may show this order before the sort: the ascending answer is in first
        Screens.waitFor(() -> com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        Screens.waitFor(() -> before(page, "螺纹钢 HRB400 Φ12", "螺纹钢 HRB500 Φ16"));
        CommonUtils.setClickEnable();
        search.findViewById(ViewIds4.price_ll).performClick();
        // A second tap on the price tab reverses the order, putting the dearer HRB500 first.
        Screens.waitFor(() -> before(page, "螺纹钢 HRB500 Φ16", "螺纹钢 HRB400 Φ12"));
    }

    /** Whether both goods show and the first comes earlier in the list (above, or left on the same row). */
    private static boolean before(View page, String first, String second) {
        // Each text is looked up once; if either is not shown, the order cannot hold.
        TextView a = Screens.find(page, first), b = Screens.find(page, second);
        if (a == null || b == null) return false;
        int[] p = new int[2], q = new int[2];
        a.getLocationOnScreen(p);
        b.getLocationOnScreen(q);
        // A lower y means an earlier row; on the same row, the lower x comes first. For example,
        // (0,300) against (180,300) gives true, and (180,300) against (0,500) gives true because
        // 300 < 500.
        return p[1] < q[1] || (p[1] == q[1] && p[0] < q[0]);
    }

    @Test
    public void typingShowsKeywordSuggestionsAndTappingOneSearchesIt() {
        SearchActivity search = open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        View page = search.getWindow().getDecorView();
        // the keyword fields and 搜索 are drawn round, as in the home bar
        for (View v : new View[]{(View) search.findViewById(ViewIds4.search_et).getParent(), search.findViewById(ViewIds4.search_tv), search.findViewById(ViewIds4.search_ll)})
            assertTrue(v.getBackground() instanceof GradientDrawable && ((GradientDrawable) v.getBackground()).getCornerRadius() > 0);
        ((TextView) search.findViewById(ViewIds4.search_et)).setText("HRB5");
        // Suggestions are words that contain the typed text: "HRB5" matches 螺纹钢 HRB500 but not 螺纹钢
        // HRB400.
        Screens.waitFor(() -> Screens.shows(page, "螺纹钢 HRB500"));
        assertFalse(Screens.shows(page, "螺纹钢 HRB400"));
        // Tapping the suggestion runs a search for it, so the result list then holds only the
        // HRB500 goods.
        Screens.click(page, "螺纹钢 HRB500");
        Screens.waitFor(() -> Screens.shows(page, "螺纹钢 HRB500 Φ16"));
        assertFalse(Screens.shows(page, "螺纹钢 HRB400 Φ12"));
    }

    @Test
    public void theShopTabShowsTheMatchingShops() {
        SearchActivity search = open(search("keywords", "钢铁"));
        View page = search.getWindow().getDecorView();
        // The pager is switched only once the results panel is visible, after the first search has
        // answered.
        Screens.waitFor(() -> search.findViewById(ViewIds4.search_result_parent_ll).getVisibility() == View.VISIBLE);
        ((ViewPager) search.findViewById(ViewIds4.viewPager)).setCurrentItem(1);
        Screens.waitFor(() -> Screens.shows(page, "鑫达钢铁旗舰店"));
    }

    @Test
    public void aPriceRangeTypedHighToLowFiltersTheGoodsBetween() {
        SearchActivity search = open(search("keywords", "螺纹钢"));
        View page = search.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "螺纹钢 HRB500 Φ16"));
        CommonUtils.setClickEnable();
        search.findViewById(ViewIds4.filtrate_ll).performClick();
        // The filter is a fragment added after the click, so the test polls the fragment manager
        // until it is there.
        Screens.waitFor(() -> search.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FilterDialog));
        FilterDialog filter = (FilterDialog) search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FilterDialog).findFirst().get();
        // The bounds are typed the wrong way round, as 3700 to 3000; the result keeps the goods
        // between 3000 and 3700 and drops HRB500.
        filter.binding.drawMinPrice.setText("3700");
        filter.binding.drawMaxPrice.setText("3000");
        filter.binding.drawBtnOk.performClick();
        Screens.waitFor(() -> !Screens.shows(page, "螺纹钢 HRB500 Φ16") && Screens.shows(page, "螺纹钢 HRB400 Φ12"));
    }
}
