/*
 * Builds the live-streaming square screen from a single GET request. initIntentData hides the
 * content area, starts the request and initialises the streaming SDK once per process. The success
 * callback fills the banner carousel, the page title, three fixed tabs and the share fields, then
 * shows the content. updateBanners must run before setupViewPager, because each tab fragment is
 * created with the hasBanners value current at that moment. selectedIndex is shared by the page
 * listener, the initial selection and onResume, so whichever fragment is visible gets reloaded.
 */
package com.evdania.ddshop.viewer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.viewer.LiveSquareInitBean;
import com.evdania.ddshop.bean.viewer.LiveSquareMenu;
import com.evdania.ddshop.bean.viewer.MenuBanners;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.viewer.fragment.LiveSquareFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.pelvador.framework.PelvadorBaseSDK;
import com.pelvador.framework.PelvadorSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import pl.droidsonroids.gif.GifImageView;

import unnamed.AppConstants;
import unnamed.CouponTabTitleView;
import unnamed.Dimens;
import unnamed.ColorRes3;
import unnamed.DrawableIds3;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import unnamed.HomeFragmentBinding2;
import unnamed.LayoutIds;
import unnamed.TitledFragmentPagerAdapter;
import unnamed.TitleMenuPopup;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.MultiTransformation;

public class LiveSquareActivity extends BaseBindingActivity {

    /**
     * Replaced by the response list only when that list is non-empty. onBannerClick indexes it by
     * carousel position, so its order must match the image URL list built in updateBanners.
     */
    public List<MenuBanners> banners = new ArrayList<>();
    public List<Object> items = new ArrayList<>();

    /**
     * Cast from the base class binding in initIntentData; every view access below assumes that
     * cast has already run.
     */
    public HomeFragmentBinding2 binding;
    /**
     * Holds the tab titles in the same order as menus, so index i titles fragment i.
     */
    public List<String> tabTitles = new ArrayList<>();

    public TitledFragmentPagerAdapter pagerAdapter;
    /**
     * Gets one fragment per menu in setupViewPager, so fragments, menus and tabTitles share
     * indices 0 to 2.
     */
    public List<LiveSquareFragment> fragments = new ArrayList<>();
    public List<LiveSquareMenu> menus = new ArrayList<>();
    /**
     * Starts at 0. It is only used after checking fragments.size() > selectedIndex; before data
     * arrives the list is empty and 0 > 0 is false, so nothing is reloaded.
     */
    public int selectedIndex;

    public String shareTitle;
    public String shareDesc;
    public String shareUrl;
    public ShareWechatMiniBean shareWechatMini;

    /**
     * Set by updateBanners and passed to every fragment at creation time; later changes do not
     * reach fragments that already exist.
     */
    public boolean hasBanners;

    /**
     * A null body or null data leaves the content area hidden and the tabs unbuilt. The dialog
     * callback wraps the request with this activity as its context.
     */
    private void loadLiveSquareData() {
        Map<String, String> params = new HashMap<>(1);
        OkUtil.getRequest("https://api.shop.example/api/app/v4/live_square/index", this, params, new DialogCallback<ResponseBean<LiveSquareInitBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<LiveSquareInitBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // An empty or missing banner list keeps the current list, so updateBanners
                    // sees size 0 and hides the carousel.
                    if (response.body().getData().getBanners() != null && response.body().getData().getBanners().size() > 0) {
                        banners = response.body().getData().getBanners();
                    }
                    // Called here, before setupViewPager, so hasBanners is already decided when
                    // the fragments are built.
                    updateBanners();
                    String title = response.body().getData().getPage_title();
                    binding.titleTitle.setText(title);
                    // The order must match the menus added below: live in progress, notice,
                    // record.
                    tabTitles.add("正在直播");
                    tabTitles.add("直播预告");
                    tabTitles.add("精彩回放");
                    LiveSquareMenu event1 = new LiveSquareMenu();
                    LiveSquareMenu playback0 = new LiveSquareMenu();
                    LiveSquareMenu notice0 = new LiveSquareMenu();

                    event1.setPage_title("正在直播");
                    event1.setLive_type("live_progress");
                    notice0.setPage_title("直播预告");
                    notice0.setLive_type("live_notice");
                    playback0.setPage_title("精彩回放");
                    playback0.setLive_type("live_record");
                    menus.add(event1);
                    menus.add(notice0);
                    menus.add(playback0);
                    // Matched against the live_type values set above; for example "live_notice"
                    // selects index 1.
                    String selected = response.body().getData().getSelected_type();
                    setupViewPager(selected);

                    // Without this block shareWechatMini keeps its previous value, which is null
                    // on a first load.
                    if (response.body().getData().getShare_wechat_mini() != null) {
                        shareWechatMini = new ShareWechatMiniBean();
                        shareWechatMini.setMini_program_type(response.body().getData().getShare_wechat_mini().getMini_program_type());
                        shareWechatMini.setHd_image_data(response.body().getData().getShare_wechat_mini().getHd_image_data());
                        shareWechatMini.setPath(response.body().getData().getShare_wechat_mini().getPath());
                        shareWechatMini.setWith_share_ticket(response.body().getData().getShare_wechat_mini().isWith_share_ticket());
                        shareWechatMini.setUser_name(response.body().getData().getShare_wechat_mini().getUser_name());
                        shareWechatMini.setWeb_path_url(response.body().getData().getShare_wechat_mini().getWeb_path_url());
                    }
                    shareTitle = response.body().getData().getShare_title();
                    shareDesc = response.body().getData().getShare_desc();
                    shareUrl = response.body().getData().getShare_url();
                    // This is the only place the content area is made visible again after
                    // initIntentData hid it.
                    binding.clContentLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Routes through the dispatcher so that any registered back callbacks run before the default
     * handling.
     */
    private void onBackClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onShareClick(View v) {
        new TitleMenuPopup(this).show(binding.clRootLayout);
    }

    /**
     * Uses the share fields from the response; if tapped before they arrive, all of them are null.
     */
    private void onShareWechatClick(View v) {
        shareLinkWithMiniProgram(shareTitle, shareDesc, shareUrl, shareWechatMini);
    }

    private void onSearchClick(View v) {
        startActivity(new Intent(this, LiveSquareSearchActivity.class));
    }

    /**
     * An empty list hides both the card and the banner container, clears hasBanners and returns
     * early. Otherwise it configures the carousel with banner type 5, a 3000 ms autoplay delay and
     * 6 dp indicators.
     */
    private void updateBanners() {
        if (banners.size() < 1) {
            hasBanners = false;
            binding.cardView.setVisibility(View.GONE);
            binding.llBannerContainer.setVisibility(View.GONE);
            return;
        }
        hasBanners = true;
        binding.cardView.setVisibility(View.VISIBLE);
        List<String> bannerImages = new ArrayList<>();
        for (MenuBanners bannerBean : banners) {
            bannerImages.add(bannerBean.getImage());
        }
        // 轮播图
        if (bannerImages.size() > 0) {
            binding.llBannerContainer.setVisibility(View.VISIBLE);
        } else {
            binding.llBannerContainer.setVisibility(View.GONE);
        }
        binding.banner.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setImageUrls(bannerImages)
                .setImageLoader(new AbstractUrlLoader() {
                    @Override
                    public void loadImages(Context context, String url, ImageView bannerImage) {
                        // Applies a fit-centre step and then a rounded-corner step with zero
                        // radius and zero margin. After that, the view's scale type is set to
                        // FIT_XY, replacing the FIT_CENTER set on the banner.
                        RequestOptions options = new RequestOptions()
                                .transform(new MultiTransformation(new FitCenter(), new RoundedCornersTransformation(0, 0)));
                        bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Any exception from Glide is logged, so a single bad load does not stop
                        // the carousel.
                        try {
                            Glide.with(context)
                                    .load(url)
                                    .apply(options)
                                    .into(bannerImage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void loadGifs(String url, GifImageView bannerImage, ImageView.ScaleType scaleType) {
                    }

                }).setBannerTypes(5)
                .setDelay(3000)
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onPageChanged(int currentPage) {
                    }

                    @Override
                    public void onBannerClick(int position) {
                        // Drops the tap when the helper reports false.
                        if (!CommonUtils.isClickEnable()) {
                            return;
                        }
                        // Navigates only when the banner at the clicked position has a non-empty
                        // app path.
                        if (!TextUtils.isEmpty(banners.get(position).getApp_path()))
                            NavigateUtils.navigate(LiveSquareActivity.this, banners.get(position).getApp_path());
                    }

                    @Override
                    public void onBannerIdle(int position) {
                    }

                    @Override
                    public void onBannerDragging(int position) {
                    }
                }).setUpIndicators(DrawableIds3.lv_ic_selected, DrawableIds3.lv_ic_unselected)
                .setUpIndicatorSize(ScreenUtil.dip2px(6.0F), ScreenUtil.dip2px(6.0F))
                .isAutoPlay(true)
                .start();
    }

    @Override
    public void initView() {
        // Wires the four title-bar and search handlers. The share popup is anchored on the root
        // layout.
        binding.titleBack.setOnClickListener(this::onBackClick);
        binding.titleRight.setOnClickListener(this::onShareClick);
        binding.ivTitleRight.setOnClickListener(this::onShareWechatClick);
        binding.llSearch.setOnClickListener(this::onSearchClick);
    }

    @Override
    public void initIntentData() {
        // Dark icons and a dark status-bar font are set on a white navigation bar before the
        // binding is cast and used.
        ImmersionBar.with(this).navigationBarColor(ColorRes3.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        binding = (HomeFragmentBinding2) super.binding;
        binding.clContentLayout.setVisibility(View.GONE);
        loadLiveSquareData();
        //Pelvador SDK 初始化
        if (!MyApplication.vhInitSuccess) {
            PelvadorSDK.getInstance().init(this, AppConstants.PELVADOR_APP_KEY, AppConstants.PELVADOR_APP_SECRET, new PelvadorBaseSDK.InitCallback() {
                @Override
                public void onSuccess() {
                    MyApplication.vhInitSuccess = true;
                }

                @Override
                public void onFailure(String s) {
                }
            });
        }
        // Rounds the pager's corners to 10 dp, converted to pixels.
        CommonUtils.clipViewCornerByDp(binding.viewPager, ScreenUtil.dip2px(10.0F));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_live_square;
    }


    private void setupViewPager(String selected) {
        for (LiveSquareMenu menu : menus) {
            // Each fragment receives its menu's live_type and the hasBanners value at this moment.
            fragments.add(LiveSquareFragment.newInstance("", menu.getLive_type(), "", "", hasBanners));
        }
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        // With three pages and an offscreen limit of 2, all pages stay alive once created.
        // Disabling state saving stops the pager from restoring its own state.
        binding.viewPager.setSaveEnabled(false);
        binding.viewPager.setOffscreenPageLimit(2);

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 刷新Fragment
                try {
                    // Stored before the reload so that onResume reloads the page the user is
                    // actually viewing.
                    selectedIndex = position;
                    // Runs on every selection, whether it comes from a swipe, a tab click or
                    // setCurrentItem.
                    fragments.get(position).reload();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles across the full width; the pivot sets where the
        // selected tab sits when the strip scrolls.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            private void selectTab(int index, View view) {
                // Jumps without a smooth scroll. The listener above still reloads the target
                // fragment.
                binding.viewPager.setCurrentItem(index, false);
            }

            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CouponTabTitleView titleView = new CouponTabTitleView(context);
                titleView.setTitle(TextUtils.isEmpty(tabTitles.get(position)) ? "" : tabTitles.get(position));
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(CommonUtils.getMainColor());
                // Dimension resources come back in pixels and are converted to sp, then truncated
                // to int, because the title view takes sizes in sp.
                titleView.setNormalSize((int) ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_15)));
                titleView.setSeletedSize((int) ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_16)));
                titleView.setNormalTypeface(Typeface.NORMAL);
                titleView.setSelectedTypeface(Typeface.BOLD);
                titleView.setBottomLineUseful(false);
                titleView.setOnClickListener(view -> selectTab(position, view));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(CommonUtils.getMainColor());
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setYOffset(UIUtil.dip2px(context, 10));
                return indicator;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        // Binds the strip to the pager so that swipes move the indicator and the title colours.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
        // A null, empty or unmatched value leaves selectedIndex at 0. For example, "live_record"
        // matches at i = 2, and setCurrentItem(2) fires onPageSelected, which also sets the index
        // and reloads.
        if (!TextUtils.isEmpty(selected)) {
            for (int i = 0; i < menus.size(); i++) {
                if (menus.get(i).getLive_type().equals(selected)) {
                    selectedIndex = i;
                    binding.viewPager.setCurrentItem(selectedIndex);
                    break;
                }
            }
        }
        // Loads the first page explicitly, because staying on index 0 fires no page-selected
        // event.
        if (fragments.size() > selectedIndex) {
            fragments.get(selectedIndex).reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the carousel's autoplay once the activity is destroyed.
        binding.banner.releaseBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs before the request returns; this guard skips the reload while
        // fragments is still empty.
        if (fragments.size() > selectedIndex) {
            fragments.get(selectedIndex).reload();
        }
    }

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }
}
