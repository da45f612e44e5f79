/*
 * Relays load events from a subsampling image view to the loading overlay. A load error runs the
 * supplied retry callback, and a ready event hides the progress bar.
 */
package com.evdania.ddshop.view.activity.home;

import android.view.View;
import android.widget.ProgressBar;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class ImageLoadListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {
    private final PhotoViewActivity activity;
    private final ProgressBar bar;
    private final Runnable runnable;

    /**
     * The activity reference is stored but neither callback below reads it.
     */
    public ImageLoadListener(PhotoViewActivity photoViewActivity, ProgressBar loadingProgress, Runnable showRetry) {
        this.activity = photoViewActivity;
        this.bar = loadingProgress;
        this.runnable = showRetry;
    }

    @Override
    public void onImageLoadError(Exception e) {
        runnable.run();
    }

    @Override
    public void onReady() {
        bar.setVisibility(View.GONE);
    }
}
