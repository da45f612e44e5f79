/*
 * Shows a full-screen pager of gallery items, each either a JzvdStd video player or a zoomable
 * image with its own spinner and tap-to-retry text. initIntentData takes the item list from the
 * shared ImageDate holder and builds one page view and one title per item, in list order. It hands
 * both lists to ViewPagerAdapter, opens the page given by the "index" extra and keeps an "n/total"
 * counter in step with page changes. Image pages load through loadImage, which resets the overlay,
 * attaches an ImageLoadListener and starts a GlideEngine load. Videos are released on pause, and
 * the Jzvd back-press hook is asked first when back is pressed.
 */
package com.evdania.ddshop.view.activity.home;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityPhotoView1Binding;
import unnamed.ColorRes3;
import unnamed.LayoutIds;
import unnamed.ViewPagerAdapter;

public class PhotoViewActivity extends BaseBindingActivity {

    private ActivityPhotoView1Binding binding;
    private ViewPagerAdapter adapter;
    private List titles;
    private List views;
    /**
     * Only the most recently created player is kept here; with several video items, earlier
     * players exist only inside views.
     */
    private JzvdStd videoPlayer;
    private List<GoodsGalleryBean> goodsList;

    @Override
    public void initIntentData() {
        binding = (ActivityPhotoView1Binding) dataBinding;
        setStatusAndNavBarColor(PhotoViewActivity.this, ContextCompat.getColor(PhotoViewActivity.this, ColorRes3.black), false);
        binding.imageClose.setOnClickListener(this::onCloseClick);

        // The list comes from the ImageDate holder under key "data", not from the intent. Its
        // order sets the page order and the counter total.
        goodsList = (List<GoodsGalleryBean>) ImageDate.getInstance().retrieve("data");

        // Each title is the item's zero-based index as text, so three items give "0", "1", "2".
        titles = new ArrayList<String>();
        views = new ArrayList<View>();
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).isVideo()) {
                videoPlayer = new JzvdStd(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                videoPlayer.setLayoutParams(params);
                // Hiding the fullscreen button keeps the player inside its pager page.
                videoPlayer.fullscreenButton.setVisibility(View.INVISIBLE);
                // The item's URL is the video source, and the player title is left empty.
                videoPlayer.setUp(goodsList.get(i).getImg_url(), "");
                views.add(videoPlayer);
                titles.add(i + "");
                // The player's startVideo() is called at build time only when the intent's "type" extra is
                // "playVideo". It is called for every video item, not just the selected page.
                if ("playVideo".equals(getIntent().getStringExtra("type"))) {
                    videoPlayer.startVideo();
                }

            } else {
                // createImageItem starts its load at once, so every image page begins loading
                // while the pager is built, not when the page is first shown.
                views.add(createImageItem(goodsList.get(i).getImg_url()));
                titles.add(i + "");
            }
        }

            // views and titles are filled in the same loop, so entry i of each belongs to item i.
            adapter = new ViewPagerAdapter(views, titles);
            binding.photoViewPager.setAdapter(adapter);
            binding.photoViewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
            // The extra is zero-based and the counter is one-based: index 2 with 5 items shows
            // "3/5".
            binding.photoIndex.setText((getIntent().getIntExtra("index", 0) + 1) + "/" + goodsList.size());

            binding.photoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (position != 0 && goodsList.get(0).isVideo()) {
                        if (videoPlayer != null) {
                            // playback is left unchanged when leaving the video page
                        }
                    }
                    if (position == 0 && goodsList.get(0).isVideo()) {
                        if (videoPlayer != null) {
                            // playback is left unchanged when returning to the video page
                        }
                    }
                    // Same one-based conversion as the initial text: position 0 of 4 shows "1/4".
                    binding.photoIndex.setText((position + 1) + "/" + goodsList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_photo_view1;
    }

    /**
     * Stacks three children in a FrameLayout: the image view, a centred white spinner and a hidden
     * error text. It then runs the first load and makes the error text rerun that load when
     * tapped.
     */
    public final View createImageItem(String imageUrl) {
        FrameLayout container = new FrameLayout(this);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(this);
        FrameLayout.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        container.addView(imageView, imageLayoutParams);

        ProgressBar loadingProgress = new ProgressBar(this);
        loadingProgress.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        progressParams.gravity = Gravity.CENTER;
        container.addView(loadingProgress, progressParams);

        TextView errorView = new TextView(this);
        // User-facing load-failure prompt; tapping it retries the load.
        errorView.setText("图片加载失败，点击重试");
        errorView.setTextColor(Color.WHITE);
        errorView.setTextSize(15f);
        errorView.setGravity(Gravity.CENTER);
        // Padding is in pixels and widens the tappable area around the text.
        errorView.setPadding(40, 24, 40, 24);
        errorView.setVisibility(View.GONE);
        FrameLayout.LayoutParams errorLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        errorLayoutParams.gravity = Gravity.CENTER;
        container.addView(errorView, errorLayoutParams);

        // A one-element array gives the lambdas a final holder, so the click listener and the
        // first call share the same load logic.
        final Runnable[] loadLogic = new Runnable[1];
        // Shared failure handler: it hides the spinner and shows the retry text. ImageLoadListener
        // and GlideEngine both receive it.
        Runnable showRetry = () -> {
            loadingProgress.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        };
        loadLogic[0] = () -> loadImage(errorView, loadingProgress, imageView, showRetry, imageUrl);
        
        // A retry goes through loadImage again, which hides this text and shows the spinner before
        // reloading.
        errorView.setOnClickListener(v -> loadLogic[0].run());
        loadLogic[0].run();

        return container;
    }

    /**
     * Resets the overlay (error hidden, spinner shown) and clears the view's previous image. It
     * then installs a new ImageLoadListener bound to this spinner and callback, and asks
     * GlideEngine to load the URL fitted to screen width.
     */
    public final void loadImage(TextView errorView, ProgressBar loadingProgress, SubsamplingScaleImageView imageView, Runnable showRetry, String imageUrl) {
        errorView.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.VISIBLE);
        // Clearing the old image first means a retry starts from an empty view rather than from a
        // failed one.
        imageView.recycle();
        // A fresh listener replaces any earlier one, so only the current spinner and callback
        // react to events.
        imageView.setOnImageEventListener(new ImageLoadListener(this, loadingProgress, showRetry));
        GlideEngine.loadLongImageFitScreenWidth(this, imageUrl, imageView, showRetry::run);
    }

    @Override
    public boolean interceptBackPress() {
        // The back press is consumed whenever Jzvd.backPress() is true. Otherwise default back handling
        // applies.
        if (Jzvd.backPress()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing every Jzvd player on pause stops playback once the activity leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }
}
