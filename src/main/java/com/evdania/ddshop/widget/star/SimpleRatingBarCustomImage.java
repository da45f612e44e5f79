package com.evdania.ddshop.widget.star;

import android.content.Context;
import android.util.AttributeSet;

/** The rating bar of the store and order rows; it shows the rating as SimpleRatingBar does. */
public class SimpleRatingBarCustomImage extends SimpleRatingBar {
    public SimpleRatingBarCustomImage(Context context) {
        super(context);
    }

    public SimpleRatingBarCustomImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
