package com.evdania.ddshop.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the full-screen picture viewer (activity_photo_view1): a plain ViewPager. */
public class ShowImagesViewPager extends ViewPager {
    public ShowImagesViewPager(Context context) {
        super(context);
    }

    public ShowImagesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
