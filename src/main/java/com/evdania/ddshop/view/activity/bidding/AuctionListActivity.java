/*
 * Shows an auction list screen: it reads an activity id from the launching intent or its deep-link
 * URI, fetches the auction data once, and uses the response to fill the title, share data, an
 * image banner and three list fragments in a ViewPager. A skeleton placeholder covers the screen
 * until the request ends. A collapsing AppBarLayout header holds shortcut buttons. Its scroll
 * offset, checked against the measured height of the part that scrolls away, drives the list
 * background and a back-to-top button. The list fragments are told to refresh or scroll through
 * LiveEventBus keys, not through direct calls.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.bidding.AuctionListBean;
import com.evdania.ddshop.bean.bidding.AuctionNewMainData;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.bidding.AuctionListFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import unnamed.AuctionListBinding;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;
import unnamed.DrawableIds2;
import unnamed.DrawableIds3;
import unnamed.ColorIds;

/**
 * Screen state lives in public fields. The network callback writes it, and the click handlers and
 * ViewPager adapter read it later.
 */
public class AuctionListActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class binding, assigned at the start of initIntentData; every other
     * method reads views through it.
     */
    public AuctionListBinding listBinding;

    /**
     * Auction activity id passed to each list fragment. It stays null if neither the intent extra
     * nor the URI query supplies one.
     */
    public String actId;

    /**
     * Tab fragments for pages 0, 1 and 2. They are built only after a successful response, and
     * until then the adapter has nothing to return.
     */
    public AuctionListFragment allFragment;
    public AuctionListFragment notStartFragment;
    public AuctionListFragment underwayFragment;

    /**
     * Placeholder layered over statusView while loading; hidden in the request's onFinish.
     */
    public SkeletonScreen skeletonScreen;

    /**
     * Share fields are filled by setShareData from the response and read by onShareClick. They
     * stay null if the user taps share before data arrives.
     */
    public String shareTitle;
    public String shareDesc;
    public String shareUrl;
    public ShareWechatMiniBean shareMini;

    /**
     * Last response payload. The help and search handlers check it for null because they can run
     * before the request completes.
     */
    public AuctionNewMainData auctionData;

    /**
     * Image URLs for the banner, rebuilt from scratch on each setupBanner call.
     */
    public List<String> bannerUrls = new ArrayList<>();

    /**
     * Measured height of llScrollGoneView, kept current by the global layout listener. Zero means
     * the view is not measured yet.
     */
    public int scrollGoneHeight = 0;
    /**
     * Tab to select once fragments exist; defaults to 0 and keeps its old value when every list is
     * empty.
     */
    public int currentTabIndex = 0;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_auction_list_layout;
    }

    @Override
    public void initIntentData() {
        listBinding = (AuctionListBinding) binding;

        // The act_id extra wins when present and non-empty. If there is no extra at all, the id
        // comes from the data URI, so a link ending in ?act_id=7 gives actId "7".
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("act_id"))) {
            actId = getIntent().getStringExtra("act_id");
        }

        if (getIntent() != null) {
            if (getIntent().hasExtra("act_id")) {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("act_id"))) {
                    actId = getIntent().getStringExtra("act_id");
                }
            } else {
                if (getIntent().getData() != null) {
                    Uri uri = getIntent().getData();
                    actId = uri.getQueryParameter("act_id");
                }
            }
        }

        // Skeleton covers statusView right away so the empty layout is not visible while
        // requestAuctionList runs.
        skeletonScreen = ViewHelperFactory.forView(listBinding.statusView).setLayoutId(LayoutIds.skeleton_activity_auction)
                .setShimmerEnabled(false) //是否显示Shimmer闪光
                .setDuration(1000) //闪光时间
                .setColor(ColorIds.shimmer_color) //闪光颜色
                .setAngle(20)
                .build();

        requestAuctionList();

        // Banner area starts hidden and is shown only by setupBanner when at least one image URL
        // exists.
        listBinding.bannerParent.setVisibility(View.GONE);

        listBinding.titleBack.setOnClickListener(v -> onBackClick(v));
        listBinding.ivTitleRight.setOnClickListener(v -> onShareClick(v));

        listBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.d(instanceTag, "onScrollChange: verticalOffset" + verticalOffset);
                // The zero guard matters: with an unmeasured height of 0 the test would match the
                // resting offset 0. With a height of 300, an offset of -300 means the header part
                // is fully collapsed, so the list gets the shadowed background.
                if (scrollGoneHeight != 0 && -scrollGoneHeight == verticalOffset) {
                    listBinding.llListContent.setBackgroundResource(DrawableIds2.shadow_blbr_bg_white_10dp);
                } else {
                    listBinding.llListContent.setBackgroundResource(DrawableIds2.bg_white);
                }

                // Offsets go negative as the header scrolls up. At -600 the back-to-top button
                // shows, while at -500 or higher it stays gone.
                if (-500 > verticalOffset) {
                    listBinding.imageBackTop.setVisibility(View.VISIBLE);
                } else {
                    listBinding.imageBackTop.setVisibility(View.GONE);
                }
            }
        });

        listBinding.llScrollGoneView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Reads the height again on every layout pass, because the header content changes
                // size after the banner is shown or hidden. Without this, the collapse check at
                // 121 would compare against a stale value.
                if (scrollGoneHeight != 0) {
                    if (scrollGoneHeight != listBinding.llScrollGoneView.getHeight()) {
                        scrollGoneHeight = listBinding.llScrollGoneView.getHeight();
                    }
                } else {
                    scrollGoneHeight = listBinding.llScrollGoneView.getHeight();
                }
                Log.d(instanceTag, "onGlobalLayout: " + listBinding.llScrollGoneView.getHeight());
            }
        });

        listBinding.llMyAuction.setOnClickListener(v -> onMyAuctionClick(v));
        listBinding.llMyVip.setOnClickListener(v -> onMyVipClick(v));
        listBinding.llMyDesposite.setOnClickListener(v -> onMyDepositClick(v));
        listBinding.llMyHelp.setOnClickListener(v -> onHelpClick(v));
        listBinding.sllSearchLayout.setOnClickListener(v -> onSearchClick(v));

        listBinding.imageBackTop.setOnClickListener(v -> onBackTopClick(v));

    }

    @Override
    public void initView() {
        // Keeps exactly one tab label bold: all three are reset to normal, then the label for the
        // selected position is bolded.
        listBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                listBinding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                listBinding.tvHaveNotStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                listBinding.tvUnderway.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                switch (position) {
                    case 0:
                        listBinding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                    case 1:
                        listBinding.tvHaveNotStart.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                    case 2:
                        listBinding.tvUnderway.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                }
            }
        });
        listBinding.tvAll.setOnClickListener(v -> onAllClick(v));
        listBinding.tvHaveNotStart.setOnClickListener(v -> onNotStartClick(v));
        listBinding.tvUnderway.setOnClickListener(v -> onUnderwayClick(v));
        listBinding.titleRight.setOnClickListener(v -> onTitleRightClick(v));
    }

    /**
     * Loads the first page of status 1 data in a single request. Every later UI step, including
     * banner, title and fragments, starts from this callback.
     */
    public final void requestAuctionList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "1");
        map.put("page", "1");
        OkUtil.getHeaderRequest("https://api.auction-shop.example/api/app/v4/new/auction/list", AuctionListActivity.this,
                map, new DialogCallback<ResponseBean<AuctionNewMainData>>(AuctionListActivity.this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs when the request ends, whether it succeeded or failed, so
                        // the skeleton never stays up.
                        skeletonScreen.hide();
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<AuctionNewMainData>> response) {
                        if (response.body() != null) {
                            // Stored before any setup, because setupFragments and the click
                            // handlers read auctionData rather than the response.
                            auctionData = response.body().getData();
                            if (response.body().getData().getShare_data() != null) {
                                String shareUrl = response.body().getData().getShare_data().getShare_url();
                                String shareDesc = response.body().getData().getShare_data().getShare_desc();
                                String shareTitle = response.body().getData().getShare_data().getShare_title();
                                setShareData(shareTitle, shareDesc, shareUrl, response.body().getData().getShare_data().getShare_wechat_mini());
                                setPageTitle(auctionData.getPage_title());

                                // The banner is built only for a non-empty list, so the area stays
                                // hidden otherwise.
                                if (response.body().getData().getBanner() != null && response.body().getData().getBanner().size() > 0) {
                                    setupBanner(response.body().getData().getBanner());
                                }
                                setupFragments();
                            }
                        }
                    }
                });
    }

    /**
     * Builds the three fragments with the same actId and indexes 0 to 2, hands each its list with
     * the server time, then picks the start tab. It expects auctionData to be non-null.
     */
    private void setupFragments() {
        allFragment = AuctionListFragment.newInstance(actId, 0);
        notStartFragment = AuctionListFragment.newInstance(actId, 1);
        underwayFragment = AuctionListFragment.newInstance(actId, 2);

        // Lists may scroll with the header only when a banner exists. Without one, canScroll is
        // false for all three fragments.
        boolean canScroll;
        if (auctionData.getBanner() != null && auctionData.getBanner().size() > 0) {
            canScroll = true;
        } else {
            canScroll = false;
        }
        allFragment.setData(auctionData.getAuction_ing(), auctionData.getService_time(), canScroll);
        notStartFragment.setData(auctionData.getAuction_will(), auctionData.getService_time(), canScroll);
        underwayFragment.setData(auctionData.getAuction_finish(), auctionData.getService_time(), canScroll);

        //设置默认展示页面
        if (auctionData.getAuction_ing() != null && auctionData.getAuction_ing().size() > 0) {
            currentTabIndex = 0;
        } else if (auctionData.getAuction_will() != null && auctionData.getAuction_will().size() > 0) {
            currentTabIndex = 1;
        } else if (auctionData.getAuction_finish() != null && auctionData.getAuction_finish().size() > 0) {
            currentTabIndex = 2;
        }

        setupViewPager();
    }

    /**
     * Must run after setupFragments, because getItem returns the prebuilt fields, and those are
     * null before that.
     */
    private void setupViewPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state. The others stay started.
        listBinding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return allFragment;
                    case 1:
                        return notStartFragment;
                    case 2:
                        return underwayFragment;
                }
                return null;
            }
        });

        // A limit of 3 is enough to keep all three pages attached, so switching tabs does not
        // rebuild them.
        listBinding.viewpager.setOffscreenPageLimit(3);
        listBinding.tabIndicator.setUpWithViewPager(listBinding.viewpager);
        // Bolds tab 0 by hand. setCurrentItem triggers onPageSelected only when the position
        // actually changes, so when currentTabIndex is 0 no listener call would set the typefaces.
        listBinding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        listBinding.tvHaveNotStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        listBinding.tvUnderway.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        listBinding.viewpager.setCurrentItem(currentTabIndex);

        // The 100 ms delay gives the freshly attached fragments time to subscribe before the
        // refresh_auction_list event with value "un_empty" is posted.
        listBinding.viewpager.postDelayed(new Runnable() {
            @Override
            public void run() {
                LiveEventBus.get("refresh_auction_list").post("un_empty");
            }
        }, 100);
    }

    /**
     * Opens the title menu popup anchored on statusView.
     */
    private void onTitleRightClick(View v) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(AuctionListActivity.this);
        titleMenuPopup.show(listBinding.statusView);
    }

    private void onAllClick(View v) {
        listBinding.viewpager.setCurrentItem(0);
    }

    private void onNotStartClick(View v) {
        listBinding.viewpager.setCurrentItem(1);
    }

    public final void onUnderwayClick(View v) {
        listBinding.viewpager.setCurrentItem(2);
    }

    private void onShareClick(View v) {
        shareLinkWithMiniProgram(shareTitle, shareDesc, shareUrl, shareMini);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Without a stored token, the "outLogin" event is posted in place of navigating. The same
     * check guards the VIP and deposit buttons.
     */
    private void onMyAuctionClick(View v) {
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            LiveEventBus.get("outLogin").post("");
        } else {
            Intent intent = new Intent(AuctionListActivity.this, MyBiddingActivity.class);
            // fragmentIndex 0 selects the first page of the opened screen.
            intent.putExtra("fragmentIndex", 0);
            startActivity(intent);
        }
    }

    private void onMyVipClick(View v) {
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            LiveEventBus.get("outLogin").post("");
        } else {
            Intent intent = new Intent(AuctionListActivity.this, AuctionActivity.class);
            startActivity(intent);
        }
    }

    private void onMyDepositClick(View v) {
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            LiveEventBus.get("outLogin").post("");
        } else {
            Intent intent = new Intent(AuctionListActivity.this, DepostiBalanceActivity.class);
            startActivity(intent);
        }
    }

    private void onHelpClick(View v) {
        // Does nothing until data has loaded and a non-empty help target exists.
        if (auctionData != null && !TextUtils.isEmpty(auctionData.getAuction_help())) {
            NavigateUtils.navigate(AuctionListActivity.this, auctionData.getAuction_help());
        }
    }

    private void onSearchClick(View v) {
        Intent intent = new Intent(AuctionListActivity.this, AuctionSearchActivity.class);
        // Always passes a list, falling back to an empty one, so the search screen never receives
        // a null goods extra.
        intent.putExtra("hotProduceGoods", auctionData != null && auctionData.getGoods_info() != null ? auctionData.getGoods_info() : new ArrayList());
        startActivity(intent);
    }

    /**
     * Expands the header and asks the lists to scroll to the top, so the whole screen returns to
     * its initial position.
     */
    private void onBackTopClick(View view) {
        // 获取AppBarLayout的LayoutParams
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) listBinding.appbarLayout.getLayoutParams();
// 获取AppBarLayout的Behavior
        CoordinatorLayout.Behavior behavior = params.getBehavior();

// 检查Behavior类型
        if (behavior instanceof AppBarLayout.Behavior) {
            // An offset of 0 means the header is already fully expanded, so only a collapsed
            // header is reset, then expanded with animation.
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            // 获取当前的offset值
            int offset = appBarBehavior.getTopAndBottomOffset();

            // 如果offset不为0，则将AppBarLayout展开
            if (offset != 0) {
                appBarBehavior.setTopAndBottomOffset(0);
                listBinding.appbarLayout.setExpanded(true, true);
            }
        }

        // Posted on every tap, even when the header was already expanded, so the list fragments
        // can scroll themselves to the top.
        LiveEventBus.get("scroll_to_top").post("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources when the screen is destroyed.
        if (listBinding.banner != null) {
            listBinding.banner.releaseBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts "current" on every resume, including the first, so the lists can reload when the
        // user comes back from a detail or login screen.
        LiveEventBus.get("refresh_auction_list").post("current");
    }

    /**
     * Rebuilds the banner from the DTO list. URLs keep the list order, so a click position maps
     * straight to the same DTO in banners.
     */
    public void setupBanner(List<AuctionListBean.BannerDTO> banners) {
        bannerUrls.clear();
        for (AuctionListBean.BannerDTO bannerDTO : banners) {
            bannerUrls.add(bannerDTO.getImage());
        }
        // Entries are added even with null images, so only an empty input list hides the banner
        // here.
        if (bannerUrls.size() < 1) {
            //未设置轮播图,隐藏
            listBinding.bannerParent.setVisibility(View.GONE);
            return;
        }
        // Releasing and removing old views first means a repeat call replaces the banner instead
        // of stacking pages or timers.
        listBinding.banner.releaseBanner();
        listBinding.banner.removeAllViews();
        //设置轮播图
        listBinding.bannerParent.setVisibility(View.VISIBLE);
        //设置banner
        listBinding.banner
                .setImageScaleType(ImageView.ScaleType.FIT_XY) //轮播图显示模式
                .setImageUrls(bannerUrls) //轮播图Url
                .setImageLoader(new AbstractUrlLoader() {
                    @Override
                    public void loadImages(Context context, String path, ImageView imageView) {
                        // Still images are loaded through Glide into the banner's ImageView.
                        GlideEngine.loadUrlImage(context, path, imageView);
                    }

                    @Override
                    public void loadGifs(String path, GifImageView imageView, ImageView.ScaleType scaleType) {

                    }
                })
                .setBannerTypes(5)  //轮播图指示器
                .setIndicatorGravity(1)  //指示器位置
                .setDelay(3 * 1000)
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onPageChanged(int position) {

                    }

                    @Override
                    public void onBannerDragging(int position) {

                    }

                    @Override
                    public void onBannerIdle(int position) {

                    }

                    @Override
                    public void onBannerClick(int position) {
                        // A fast second tap is dropped so two screens are not opened at once.
                        if (!CommonUtils.isClickEnable()) return;//防止重复点击
                        NavigateUtils.navigate(AuctionListActivity.this, banners.get(position).getApp_path());
                    }
                })
                .setUpIndicators(DrawableIds3.lv_ic_selected_long_white, DrawableIds3.lv_ic_unselected_short_white) //指示器样式
                .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .isAutoPlay(true)
                .start();
    }

    /**
     * Only stores the values; nothing is shared until the share button calls
     * shareLinkWithMiniProgram with them.
     */
    public void setShareData(String shareTitle, String shareDesc, String shareUrl,
                             ShareWechatMiniBean shareWechatMiniBean) {
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.shareUrl = shareUrl;
        this.shareMini = shareWechatMiniBean;
    }

    public void setPageTitle(String title) {
        // Falls back to the fixed title "竞拍" when the server sends null or an empty string.
        listBinding.titleTitle.setText(TextUtils.isEmpty(title) ? "竞拍" : title);
    }
}
