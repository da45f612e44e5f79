/*
 * Runs the trial-goods list screen. initIntentData reads an activity id, taken from an "act_id"
 * extra or from a deep-link URI's query, and builds four list fragments, each created with that id
 * and a status index from 0 to 3. A ViewPager serves those fragments, and the four tab labels stay
 * in step with it: tapping a label moves the pager, and each page change makes only the matching
 * label bold. Other code fills in the banner, the share data and the title through the public
 * setters. The lifecycle callbacks post a stop-timer event on pause and a refresh event on resume
 * through LiveEventBus.
 */
package com.evdania.ddshop.view.activity.tryGoods;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.TryGoods.TryGoodsBannerBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsListFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import unnamed.DrawableIds3;
import unnamed.LayoutIds;
import unnamed.OrderListBinding3;
import unnamed.TitleMenuPopup;

/**
 * @Describe 试用首页
 */
public class TryGoodsListActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class binding, assigned only in initIntentData; every listener,
     * setter and initView reads it, so that assignment must happen first.
     */
    public OrderListBinding3 binding;

    public TryGoodsListFragment allFragment;

    public TryGoodsListFragment notStartFragment;

    public TryGoodsListFragment underwayFragment;

    public TryGoodsListFragment finishedFragment;

    /**
     * Stays null when no act_id is found. It is read once in initIntentData and handed to each
     * fragment in initFragments.
     */
    public String actId;

    /**
     * Rebuilt from scratch on each setBannerData call, with one entry per banner in the same order
     * as the banner list.
     */
    public List<String> bannerImages = new ArrayList<>();

    /**
     * The share fields stay null until setShareParams runs, and onShareClick passes them on
     * exactly as they are.
     */
    public String shareTitle;

    public String shareDesc;


    public String shareImageUrl;

    public ShareWechatMiniBean shareWechatMiniBean;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_try_goods_list_layout;
    }

    @Override
    public void initIntentData() {

        binding = (OrderListBinding3) super.binding;

        setStatusAndNavBarColor(this, Color.parseColor("#F2F2F2"), true);

        // An act_id extra that is present and non-empty sets actId here; the block below repeats
        // that check and also handles a deep link.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("act_id"))) {
            actId = getIntent().getStringExtra("act_id");
        }

        // A present act_id extra takes priority, and it is used only when non-empty; only when the
        // extra is absent is the intent's data URI consulted. For example, a URI ending
        // "?act_id=12" gives actId "12".
        if (getIntent() != null) {

            if (getIntent().hasExtra("act_id")) {

                if (!TextUtils.isEmpty(getIntent().getStringExtra("act_id"))) {

                    actId = getIntent().getStringExtra("act_id");
                }
            } else if (getIntent().getData() != null) {
                // 拿到uri对象
                Uri uri = getIntent().getData();

                String act_id = uri.getQueryParameter("act_id");

                if (TextUtils.isEmpty(act_id)) {
                }
                // When the URI query has no act_id, getQueryParameter returns null and actId
                // becomes null.
                actId = uri.getQueryParameter("act_id");
            }
        }

        // The fragments must exist before the adapter's getItem can return them, so initFragments
        // runs ahead of initViewPager.
        initFragments();

        initViewPager();

        binding.titleBack.setOnClickListener(this::onBackClick);

        binding.ivTitleRight.setOnClickListener(this::onShareClick);
    }

    @Override
    public void initView() {

        // Every label is reset to normal before one is made bold, so exactly one label is bold.
        // Positions 0 to 3 follow the same order as the fragments and tab clicks.
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                binding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvHaveNotStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvUnderway.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvFinished.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                switch (position) {

                    case 0:
                        binding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                    case 1:
                        binding.tvHaveNotStart.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                    case 2:
                        binding.tvUnderway.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                    case 3:
                        binding.tvFinished.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                }
            }
        });

        binding.tvAll.setOnClickListener(this::onTabAllClick);

        binding.tvHaveNotStart.setOnClickListener(this::onTabNotStartClick);

        binding.tvUnderway.setOnClickListener(this::onTabUnderwayClick);

        binding.tvFinished.setOnClickListener(this::onTabFinishedClick);

        binding.titleRight.setOnClickListener(this::onTitleRightClick);
    }

    /**
     * 初始化Fragments
     */
    private void initFragments() {

        // The second argument is the status index, and it must line up with the page order in
        // getItem and with the indices in the tab click handlers.
        allFragment = TryGoodsListFragment.newInstance(actId, 0);
        notStartFragment = TryGoodsListFragment.newInstance(actId, 1);
        underwayFragment = TryGoodsListFragment.newInstance(actId, 2);
        finishedFragment = TryGoodsListFragment.newInstance(actId, 3);
    }

    /**
     * 设置ViewPager
     */
    private void initViewPager() {

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches
        // RESUMED and the other pages stop at STARTED.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public int getCount() {
                // The page count is fixed at four, matching the four fragments and labels.
                return 4;
            }

            @Override
            public Fragment getItem(int position) {

                if (position == 0) {

                    return allFragment;
                } else if (position == 1) {

                    return notStartFragment;
                } else if (position == 2) {

                    return underwayFragment;
                } else if (position == 3) {

                    return finishedFragment;
                }
                // Not reached for any position inside getCount's range.
                return null;
            }
        });

        binding.tabIndicator.setUpWithViewPager(binding.viewpager);

        // The first page is styled here because the page-change listener only reacts to later
        // selections.
        binding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvHaveNotStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvUnderway.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvFinished.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    private void onTabAllClick(View view) {

        binding.viewpager.setCurrentItem(0);
    }

    private void onTabNotStartClick(View view) {

        binding.viewpager.setCurrentItem(1);
    }

    private void onTabUnderwayClick(View view) {

        binding.viewpager.setCurrentItem(2);
    }

    private void onTabFinishedClick(View view) {

        binding.viewpager.setCurrentItem(3);
    }

    private void onTitleRightClick(View view) {

        // A new popup is built on each tap and anchored to statusView.
        TitleMenuPopup menuPopup = new TitleMenuPopup(this);
        menuPopup.show(binding.statusView);
    }

    private void onBackClick(View view) {

        finish();
    }

    private void onShareClick(View view) {

        shareLinkWithMiniProgram(shareTitle, shareDesc, shareImageUrl, shareWechatMiniBean);
    }

    /**
     * 图片轮播
     */
    public void setBannerData(List<TryGoodsBannerBean> banners) {

        // Old URLs are dropped first so the list mirrors only the latest banners; banners itself
        // must not be null.
        bannerImages.clear();

        for (int i = 0; i < banners.size(); i++) {
            bannerImages.add(banners.get(i).getImage());
        }

        // With no banners, the whole banner container is hidden and the method returns before the
        // banner is touched.
        if (bannerImages.size() < 1) {

            binding.bannerParent.setVisibility(View.GONE);
            return;
        }

        // The previous banner is released and its child views are removed before it is
        // reconfigured with the new URL list.
        binding.banner.releaseBanner();

        binding.banner.removeAllViews();

        binding.bannerParent.setVisibility(View.VISIBLE);

        // Still images load through GlideEngine. loadGifs has an empty body, so this loader draws
        // nothing into GIF views.
        binding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setImageUrls(bannerImages)
                .setImageLoader(new AbstractUrlLoader() {

                    @Override
                    public void loadImages(Context context, String url, ImageView imageView) {

                        GlideEngine.loadUrlImage(context, url, imageView);
                    }

                    @Override
                    public void loadGifs(String url, GifImageView gifImageView, ImageView.ScaleType scaleType) {

                    }
                })
                .setBannerTypes(5)
                .setIndicatorGravity(1)
                .setDelay(3000)
                .setBannerPageListener(new XBanner.BannerPageListener() {

                    @Override
                    public void onPageChanged(int position) {
                    }

                    @Override
                    public void onBannerClick(int position) {

                        // Taps are ignored whenever CommonUtils.isClickEnable returns false.
                        if (!CommonUtils.isClickEnable()) return;

                        // The position indexes the original banners list, which lines up with
                        // bannerImages because each banner added exactly one URL in order.
                        NavigateUtils.navigate(TryGoodsListActivity.this, banners.get(position).getApp_path());
                    }

                    @Override
                    public void onBannerDragging(int position) {

                    }

                    @Override
                    public void onBannerIdle(int position) {

                    }
                })
                .setUpIndicators(DrawableIds3.lv_ic_selected_long_white, DrawableIds3.lv_ic_unselected_short_white)
                .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .isAutoPlay(true)
                .start();
    }

    /**
     * 设置分享参数
     *
     * @param title
     * @param desc
     * @param imageUrl
     * @param shareWechatMiniBean
     */
    public void setShareParams(String title, String desc, String imageUrl, ShareWechatMiniBean shareWechatMiniBean) {

        this.shareTitle = title;
        this.shareDesc = desc;
        this.shareImageUrl = imageUrl;
        this.shareWechatMiniBean = shareWechatMiniBean;
    }

    /**
     * 设置标题
     */
    public void setTitleText(String title) {

        // A null or empty title falls back to "试用".
        binding.titleTitle.setText(TextUtils.isEmpty(title) ? "试用" : title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the banner on destroy ends its auto-play cycle that start began.
        if (binding.banner !=null) {
            binding.banner.releaseBanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Posts an empty payload on the stop-timer channel each time the screen pauses; observers
        // react to the channel, not the value.
        LiveEventBus.get("try_goods_list_stop_timer").post("");
    }

    @Override
    public void onResume() {
        // Runs on the first resume as well as on later ones, so the refresh event is posted when
        // the screen opens.
        super.onResume();

        // 刷新当前试用列表数据
        LiveEventBus.get("refresh_try_goods_list").post("current");
    }
}
