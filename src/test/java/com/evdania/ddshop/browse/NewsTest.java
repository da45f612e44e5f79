/*
 * Robolectric tests that drive the news screens against the server that ServerRule provides, and
 * poll with Screens.waitFor until loaded text appears before asserting. The first test opens
 * DNewsActivity from a view intent for the news alias and taps a row. It then builds
 * DNewsInfoActivity from the intent that tap recorded, so the detail page gets exactly the extras
 * the list put in. The second test follows a deep link from MainActivity to the article index,
 * then follows the meetings' link into the third tab and narrows that tab by category.
 */
package com.evdania.ddshop.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.news.DNArticleActivity;
import com.evdania.ddshop.view.activity.news.DNewsActivity;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ArticleDetailsBinding;
import unnamed.FragmentDArticleMainBinding;

/** The news page lists the articles of its first menu; an article opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void anArticleOfTheNewsListOpensWithItsAccountAndIsLikedOnce() {
        // The session for u1 is set before any activity is built, so the detail page's follow and
        // like requests are made as that user.
        server.logIn("u1");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("demoshopapp://news/list?alias=news"),
                RuntimeEnvironment.getApplication(), DNewsActivity.class);
        // setup() takes the activity through create, start and resume, which starts the list
        // request; the answer arrives later, which is why the next steps poll.
        DNewsActivity news = Robolectric.buildActivity(DNewsActivity.class, intent).setup().get();
        View page = news.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "唐山钢厂限产消息"));
        // The title is read only after a row has shown, so the menu the alias names has answered
        // by then.
        assertEquals("行业资讯", news.newsBinding.titleText.getText().toString());
        Screens.click(page, "唐山钢厂限产消息");
        // Robolectric records the started intent instead of launching it, so the test builds the
        // next activity itself from this intent.
        Intent open = shadowOf(news).getNextStartedActivity();
        assertEquals(DNewsInfoActivity.class.getName(), open.getComponent().getClassName());

        DNewsInfoActivity article = Robolectric.buildActivity(DNewsInfoActivity.class, open).setup().get();
        View detail = article.getWindow().getDecorView();
        ArticleDetailsBinding binding = (ArticleDetailsBinding) article.binding;
        Screens.waitFor(() -> Screens.shows(binding.titleLayout, "唐山钢厂限产消息"));
        // The article's HTML finishes loading (Robolectric's WebView renders nothing), which takes the skeleton away.
        shadowOf(binding.webContent).getWebViewClient().onPageFinished(binding.webContent, null);
        assertTrue(Screens.shows(detail, "钢市早报"));
        assertEquals(View.VISIBLE, binding.llSubscribeLayout.getVisibility());
        // A fresh account shows the unfollowed label 关注 while the subscribe row is visible.
        assertEquals("关注", binding.stvAttention.getText().toString());
        // The recommended articles are the others of the list.
        Screens.waitFor(() -> Screens.shows(detail, "螺纹钢期货小幅上涨"));
        // The like toggles: the first tap raises the count from 8 to 9, and the second tap takes
        // it back to 8, so liking counts only once.
        binding.llDianzanLayout.performClick();
        Screens.waitFor(() -> "9".equals(binding.tvLikeNumber.getText().toString()));
        binding.llDianzanLayout.performClick();
        Screens.waitFor(() -> "8".equals(binding.tvLikeNumber.getText().toString()));
    }

    @Test
    public void theArticleIndexShowsItsSectionsAndItsMeetingsOpenFiltered() {
        MainActivity main = Screens.openMain();
        // navigate only records a start; resolving the recorded intent through the package manager
        // checks that the link itself maps to DNArticleActivity.
        NavigateUtils.navigate(main, "demoshopapp://ddshop/articleIndex");
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(DNArticleActivity.class.getName(), main.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        DNArticleActivity index = Robolectric.buildActivity(DNArticleActivity.class, link).setup().get();
        // The index adds its fragments after setup, so the test waits for all three and for the
        // first one's view before it reads the view.
        Screens.waitFor(() -> index.fragments.size() == 3 && index.fragments.get(0).getView() != null);
        View home = index.fragments.get(0).getView();
        Screens.waitFor(() -> Screens.shows(home, "2026钢铁产业峰会"));
        assertTrue(Screens.shows(home, "李振华教授"));
        assertTrue(Screens.shows(home, "论文展示") && Screens.shows(home, "螺纹钢期货小幅上涨"));
        // The meetings' "all" link turns to the 行业峰会 tab, whose list is filtered by the chosen category.
        Screens.click(((FragmentDArticleMainBinding) DataBindingUtil.getBinding(home)).recyclerViewResMeeting, "查看全部");
        // Index 2 is the third page of the pager, the 行业峰会 tab that the link turns to.
        Screens.waitFor(() -> index.tabBinding.viewPager.getCurrentItem() == 2 && index.fragments.get(2).getView() != null);
        View meetings = index.fragments.get(2).getView();
        // Before filtering, the tab lists meetings of every category, with the category chips
        // above them.
        Screens.waitFor(() -> Screens.shows(meetings, "有色金属年度论坛") && Screens.shows(meetings, "有色金属"));
        assertTrue(Screens.shows(meetings, "2026钢铁产业峰会"));
        Screens.click(meetings, "有色金属");
        // Tapping the chip drops the other category's meeting; the test waits for it to go, then
        // checks the chosen category's meeting is still there.
        Screens.waitFor(() -> !Screens.shows(meetings, "2026钢铁产业峰会"));
        assertTrue(Screens.shows(meetings, "有色金属年度论坛"));
    }
}
