package com.evdania.ddshop.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.news.DNewsActivity;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ArticleDetailsBinding;

/** C1: the news page lists the articles of its first menu; an article opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void anArticleOfTheNewsListOpensWithItsAccountAndIsLikedOnce() {
        server.logIn("u1");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("demoshopapp://news/list?alias=news"),
                RuntimeEnvironment.getApplication(), DNewsActivity.class);
        DNewsActivity news = Robolectric.buildActivity(DNewsActivity.class, intent).setup().get();
        View page = news.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "唐山钢厂限产消息"));
        assertEquals("行业资讯", news.newsBinding.titleText.getText().toString());
        Screens.click(page, "唐山钢厂限产消息");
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
        assertEquals("关注", binding.stvAttention.getText().toString());
        // The recommended articles are the others of the list.
        Screens.waitFor(() -> Screens.shows(detail, "螺纹钢期货小幅上涨"));
        binding.llDianzanLayout.performClick();
        Screens.waitFor(() -> "9".equals(binding.tvLikeNumber.getText().toString()));
        binding.llDianzanLayout.performClick();
        Screens.waitFor(() -> "8".equals(binding.tvLikeNumber.getText().toString()));
    }
}
