/*
 * Shows the paths of the passed pictures in a ViewPager with one ImageView per page. Each image is
 * loaded through GlideEngine when its page is created, and a tap on a picture closes the screen.
 */
package com.evdania.ddshop.util.seletpicture;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.bean.ImageRemarkItem;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picked pictures to swipe through (the extra "data", a list of ImageRemarkItem),
 * opened at "position"; a tap closes the screen.
 */
public class PhotoViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> urls = new ArrayList<>();
        // The "data" extra must be a List of ImageRemarkItem; only each item's path is kept.
        for (Object item : (List<?>) getIntent().getSerializableExtra("data")) {
            urls.add(((ImageRemarkItem) item).getPath());
        }
        ViewPager pager = new ViewPager(this);
        // Opaque black shows behind pictures that do not fill the screen.
        pager.setBackgroundColor(0xff000000);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so identity is the
                // match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoViewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                GlideEngine.loadImage(PhotoViewActivity.this, urls.get(position), image, 0);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages that leave the pager's kept range are removed here; when they come back,
                // instantiateItem rebuilds them and loads the image again.
                container.removeView((View) object);
            }
        });
        // Position defaults to 0. The current page is set while the adapter is already attached
        // and before setContentView.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        setContentView(pager);
    }
}
