package com.evdania.ddshop.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** C1: the news page lists the articles of its first menu; an article opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theNewsPageListsTheFirstMenusArticlesAndOpensOne() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("demoshopapp://news/list?alias=news"),
                RuntimeEnvironment.getApplication(), DNewsActivity.class);
        DNewsActivity news = Robolectric.buildActivity(DNewsActivity.class, intent).setup().get();
        View page = news.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "螺纹钢期货小幅上涨"));
        assertEquals("行业资讯", news.newsBinding.titleText.getText().toString());
        Screens.click(page, "螺纹钢期货小幅上涨");
        Intent detail = shadowOf(news).getNextStartedActivity();
        assertEquals(DNewsInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", detail.getStringExtra("id"));
    }
}
