/* Stand-in for XBanner (com.app.abby.xbanner), which no registry serves: the members the app calls, written from its callers. */
package com.app.abby.xbanner;

import android.content.Context;
import android.widget.ImageView;

import pl.droidsonroids.gif.GifImageView;

/** Loads one banner image (or gif) into its view. */
public interface ImageLoader {
    void loadImages(Context context, String url, ImageView imageView);

    void loadGifs(String url, GifImageView gifImageView, ImageView.ScaleType scaleType);
}
