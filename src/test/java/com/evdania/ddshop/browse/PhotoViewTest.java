/*
 * One test builds PhotoViewActivity as the goods detail would. It first leaves a two-picture
 * gallery in the ImageDate singleton under "data" and passes the tapped index as an extra. It then
 * checks that the counter text and the pager's page agree, both at open and after a swipe.
 */
package com.evdania.ddshop.browse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.ViewIds4;

/** The goods detail's picture viewer: the gallery left in ImageDate, opened at the tapped picture. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theViewerOpensAtTheTappedPictureAndCountsSwipes() {
        // As GoodDetailsActivity.openPhotoView does: the list under "data", the index in the intent.
        ImageDate.getInstance().save("data", Arrays.asList(new GoodsGalleryBean(false, "goods/a.png"), new GoodsGalleryBean(false, "goods/b.png")));
        // Index 1 is the second of the two pictures, so the counter reads the one-based position
        // over the list size, "2/2".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class).putExtra("index", 1);
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        TextView counter = viewer.findViewById(ViewIds4.photo_index);
        ViewPager pager = viewer.findViewById(ViewIds4.photo_viewPager);
        assertEquals("2/2", counter.getText().toString());
        assertEquals(1, pager.getCurrentItem());

        // The counter is asserted right after setCurrentItem with no wait, so the page-change
        // listener has to update it in the same call.
        pager.setCurrentItem(0);
        assertEquals("1/2", counter.getText().toString());
    }
}
