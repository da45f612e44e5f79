/*
 * Covers browsing by category: the category tab in MainActivity and the category page opened by
 * id. The main-screen tests open the tab, wait until the first category's content is shown, then
 * click by visible text and check either the content shown or the intent started. The
 * category-page tests build PublicCategoryActivity with an "id" extra and check which of its empty
 * view and status view is visible, changing the server's category pages list first where they need
 * a page without categories.
 */
package com.evdania.ddshop.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.category.PublicCategoryActivity;
import com.evdania.ddshop.view.fragment.category.CategoryFragment;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ViewIds4;

/** The category tab lists the server's categories; a sub-category opens the search for it. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Returns the root view of the first attached CategoryFragment, or null before one is
     * attached; callers call it again on each poll, so they always read the current view.
     */
    private static View categoryPage(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof CategoryFragment) return tab.getView();
        }
        return null;
    }

    @Test
    public void theCategoryTabListsCategoriesAndASubCategoryOpensItsSearch() {
        MainActivity main = Screens.openMain();
        Screens.tab(main, "分类").performClick();
        // The first category's sub-entry marks the tab's data as loaded, so the other texts can be
        // checked straight away.
        Screens.waitFor(() -> Screens.shows(categoryPage(main), "建筑钢材"));
        for (String text : new String[]{"钢材", "有色金属", "板材", "线材", "热轧板"}) {
            // The text is passed as the assertion message, so a failure names the missing entry.
            assertTrue(text, Screens.shows(categoryPage(main), text));
        }
        Screens.click(categoryPage(main), "线材");
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The sub-category's id reaches the search as the "catId" extra.
        assertEquals("1012", search.getStringExtra("catId"));
    }

    @Test
    public void anotherTopCategoryShowsItsOwnSubCategories() {
        MainActivity main = Screens.openMain();
        Screens.tab(main, "分类").performClick();
        Screens.waitFor(() -> Screens.shows(categoryPage(main), "建筑钢材"));
        Screens.click(categoryPage(main), "有色金属");
        Screens.waitFor(() -> Screens.shows(categoryPage(main), "铝锭"));
        // Picking another top category replaces the listed sub-categories instead of adding to
        // them.
        assertFalse(Screens.shows(categoryPage(main), "建筑钢材"));
    }

    @Test
    public void anUnknownCategoryPageShowsTheEmptyView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicCategoryActivity.class).putExtra("id", "99");
        PublicCategoryActivity page = Robolectric.buildActivity(PublicCategoryActivity.class, intent).setup().get();
        // The server has no page with id "99", so the empty view shows and the status view stays
        // hidden.
        Screens.waitFor(() -> page.findViewById(ViewIds4.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(ViewIds4.status_view).getVisibility());
    }

    @Test
    public void aCategoryPageWithoutCategoriesShowsItsName() {
        // Adds a page whose cate_ids list is empty, so the page has a name but no categories to
        // show.
        server.server.state.list("browse", "category_pages").add(JsonParser.parseString("{\"id\": \"8\", \"name\": \"化工\", \"cate_ids\": []}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicCategoryActivity.class).putExtra("id", "8");
        PublicCategoryActivity page = Robolectric.buildActivity(PublicCategoryActivity.class, intent).setup().get();
        Screens.waitFor(() -> Screens.shows(page.getWindow().getDecorView(), "化工"));
        ServerRule.settle();
        // Settles first, so the status view's visibility is read after every response has been
        // handled.
        assertEquals(View.VISIBLE, page.findViewById(ViewIds4.status_view).getVisibility());
    }
}
