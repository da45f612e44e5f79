/* Stand-in for XBanner (com.app.abby.xbanner), which no registry serves: the members the app calls, written from its callers. */
package com.app.abby.xbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * An image banner: a pager of the image URLs (loaded by the ImageLoader), a row of dots under it, and,
 * with isAutoPlay(true), a turn to the next page every delay milliseconds. Configure it by the chain of
 * setters, then start().
 */
public class XBanner extends RelativeLayout {
    public interface BannerPageListener {
        void onBannerClick(int position);

        void onBannerDragging(int position);

        void onBannerIdle(int position);

        void onPageChanged(int position);
    }

    private final ViewPager pager;
    private final LinearLayout indicators;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> urls = new ArrayList<>();
    private ImageLoader imageLoader;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
    private BannerPageListener listener;
    private int bannerType;
    private int indicatorGravity;
    private int delay = 3000;
    private boolean autoPlay;
    private int selectedRes;
    private int unselectedRes;
    private int indicatorWidth = LayoutParams.WRAP_CONTENT;
    private int indicatorHeight = LayoutParams.WRAP_CONTENT;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size(), true);
            }
            handler.postDelayed(this, delay);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = Math.round(8 * getResources().getDisplayMetrics().density);
        addView(indicators, lp);
    }

    public XBanner setImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public XBanner setImageUrls(List<String> urls) {
        this.urls.clear();
        if (urls != null) this.urls.addAll(urls);
        return this;
    }

    public XBanner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public XBanner setBannerTypes(int bannerType) {
        this.bannerType = bannerType;
        return this;
    }

    /** 0: dots at the left, 1: centred, 2: at the right. */
    public XBanner setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        return this;
    }

    public XBanner setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    public XBanner setBannerPageListener(BannerPageListener listener) {
        this.listener = listener;
        return this;
    }

    public XBanner setUpIndicators(int selectedRes, int unselectedRes) {
        this.selectedRes = selectedRes;
        this.unselectedRes = unselectedRes;
        return this;
    }

    public XBanner setUpIndicatorSize(int width, int height) {
        this.indicatorWidth = width;
        this.indicatorHeight = height;
        return this;
    }

    public XBanner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public XBanner start() {
        handler.removeCallbacks(turn);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(scaleType);
                if (imageLoader != null) imageLoader.loadImages(getContext(), urls.get(position), image);
                image.setOnClickListener(v -> {
                    if (listener != null) listener.onBannerClick(position);
                });
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
                if (listener != null) listener.onPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (listener == null) return;
                if (state == ViewPager.SCROLL_STATE_DRAGGING) listener.onBannerDragging(pager.getCurrentItem());
                else if (state == ViewPager.SCROLL_STATE_IDLE) listener.onBannerIdle(pager.getCurrentItem());
            }
        });
        indicators.removeAllViews();
        indicators.setGravity(indicatorGravity == 0 ? Gravity.START : indicatorGravity == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        if (urls.size() > 1 && selectedRes != 0) {
            int margin = Math.round(3 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < urls.size(); i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
                lp.leftMargin = margin;
                lp.rightMargin = margin;
                indicators.addView(dot, lp);
            }
        }
        showIndicator(0);
        if (autoPlay && urls.size() > 1) handler.postDelayed(turn, delay);
        return this;
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            ((ImageView) indicators.getChildAt(i)).setImageResource(i == position ? selectedRes : unselectedRes);
        }
    }

    /** Stops the auto play and drops the pages. */
    public void releaseBanner() {
        handler.removeCallbacks(turn);
        pager.setAdapter(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
