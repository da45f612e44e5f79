/*
 * Shows a shop landing screen in one of two modes, chosen by the "type" query parameter of the
 * launching intent's data URI: "1" is the supermarket and any other value the market.
 * initIntentData sets up the insets, the skeleton placeholder, the category strip, the click
 * handlers and the app bar scroll listener, then starts loadData(true) and loadShopConfig. The
 * loadData response fills supermarketData, from which the banner, static image, category strip and
 * category tabs are built. The request's onFinish hides the skeleton and calls applyStyle once.
 * Tab clicks are logged through showToast with code 10022, and share() feeds supermarketData into
 * a ShareDialog.
 */
package com.evdania.ddshop.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.home.SupermarketBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.RecommendFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import pl.droidsonroids.gif.GifImageView;

import unnamed.ColorIds;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;
import unnamed.TitledFragmentPagerAdapter;
import unnamed.Dimens;
import unnamed.SkeletonScreen;
import unnamed.DrawableIds;
import unnamed.ViewHelperFactory;
import unnamed.BgDrawableIds;
import unnamed.GradientRoundView;
import unnamed.DrawableIds2;
import unnamed.DrawableIds3;
import unnamed.SupermarketClassAdapter;
import unnamed.ShareDialog;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import unnamed.ColorRes3;
import unnamed.HomeFragmentBinding5;

//首页-超市集市
public class DuoSupermarkActivity extends BaseBindingActivity {
    /**
     * Typed view of the base class binding, cast once in initIntentData; every view access below
     * goes through it.
     */
    public HomeFragmentBinding5 binding;
    /**
     * 1-超市
     * 其余-集市
     */
    public String pageType;
    /**
     * Tab titles, one per category in supermarketData.getData(), filled only on the first load and
     * kept in the same order as those categories.
     */
    public List<String> titles = new ArrayList<>();
    /**
     * Last response from loadData; it stays null until the first success, so click handlers,
     * share() and showToast check it before use.
     */
    public SupermarketBean supermarketData;
    /**
     * One RecommendFragment per title, rebuilt by setupTabs on each load.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Image URLs of supermarketData.getBanner() in the same order, so a banner position indexes
     * both lists alike.
     */
    public List<String> bannerUrls = new ArrayList<>();
    /**
     * Cached shop config; once set, loadShopConfig reuses it instead of fetching again.
     */
    public ConfigBean shopConfig;
    /**
     * Created lazily by share() and reused, because onActivityResult forwards share results to
     * this same listener.
     */
    public IUiListener shareListener;
    public SupermarketClassAdapter classAdapter;
    /**
     * App bar offset, in px and negative when scrolled up, past which the back-to-top button
     * shows; -1000 for the supermarket, reset to -500 for the market.
     */
    public int scrollThreshold= -1000;
    /**
     * Placeholder over clContentLayout, hidden in the request's onFinish.
     */
    public SkeletonScreen skeletonScreen;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_duo_supermark;
    }


    @Override
    public void initIntentData() {
        // The base class owns the binding; this typed copy is what the rest of the class uses.
        binding = (HomeFragmentBinding5) super.binding;

        // On API 35 and above the activity applies insets to its views itself, with a 35dp value
        // and llBottomLayout; on older versions ImmersionBar sets a white navigation bar with dark
        // icons and a dark status bar font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyInsetsToViews(
                    binding.getRoot(),
                    getResources().getDimensionPixelSize(Dimens.dp_35),
                    binding.llBottomLayout
            );
        }else{
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes3.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true) // 深色字体（如黑色图标/文字）
                    .init();
        }
        // pageType comes from the data URI; when "type" is absent it stays null and loadData sends
        // a null value for the parameter.
        if (getIntent() != null) {
            pageType = getIntent().getData().getQueryParameter("type");
        }
        // Both branches build the same skeleton; the only difference between the modes here is the
        // market's lower back-to-top threshold.
        if ("1".equals(pageType)) {
            skeletonScreen = ViewHelperFactory.forView(binding.clContentLayout)
                    .setLayoutId(LayoutIds.skeleton_activity_chaoshi)//骨骼照布局
                    .setShimmerEnabled(false)
                    .setDuration(1000)
                    .setColor(ColorIds.shimmer_color)
                    .setAngle(20)
                    .build();

        } else {
            scrollThreshold = -500;
            skeletonScreen = ViewHelperFactory.forView(binding.clContentLayout)
                    .setLayoutId(LayoutIds.skeleton_activity_chaoshi)//骨骼照布局
                    .setShimmerEnabled(false)
                    .setDuration(1000)
                    .setColor(ColorIds.shimmer_color)
                    .setAngle(20)
                    .build();
        }
        // The category icons scroll horizontally in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.classRecycler.setLayoutManager(linearLayoutManager);
        classAdapter = new SupermarketClassAdapter(new ArrayList<>());
        binding.classRecycler.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(this::onClassItemClick);
        binding.titleRight.setOnClickListener(this::showMenu);
        binding.titleShare.setOnClickListener(this::onShareClick);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.imageBanner.setOnClickListener(this::onBannerImageClick);
        // The first load builds the banner, static image, categories and tabs; later calls with
        // false only rebuild the tab fragments.
        loadData(true);
        binding.homeAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                Log.d(instanceTag, "onOffsetChanged: " + offset);
                // Example: at offset -600 the button shows on the market page (-500 > -600) but
                // stays hidden on the supermarket page (-1000 < -600).
                if (scrollThreshold> offset) {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.imageBackTop.setVisibility(View.GONE);
                }
                // Only the supermarket page fades its title bar, because only it starts with a
                // transparent root and white icons from applyStyle.
                if ("1".equals(pageType)) {
                    if (offset > -300) {
                        // Alpha grows linearly over the first 300px of scroll: offset -60 gives
                        // 0.2 and offset -240 gives 0.8.
                        float alpha = (float) -offset / 300;
                        binding.actionBar.setAlpha(alpha);

                        // In the first half the icons are white and fade out: alpha 0.2 gives 1 -
                        // 0.4 = 0.6. From alpha 0.5 they turn black and fade in: alpha 0.8 gives
                        // 0.6. At exactly -150 both are invisible.
                        if (alpha < 0.5) {
                            binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds2.ic_nav_back), Color.parseColor("#ffffff")));
                            binding.titleShare.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds.iv_share_icon), Color.parseColor("#ffffff")));
                            binding.titleRight.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds.ic_menu_black), Color.parseColor("#ffffff")));
                            binding.textTitle.setTextColor(getColor(ColorRes3.white));
                            binding.ivBack.setAlpha(1 - alpha * 2);
                            binding.titleShare.setAlpha(1 - alpha * 2);
                            binding.titleRight.setAlpha(1 - alpha * 2);
                            binding.textTitle.setAlpha(1 - alpha * 2);
                        } else {
                            binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds2.ic_nav_back), Color.parseColor("#000000")));
                            binding.titleShare.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds.iv_share_icon), Color.parseColor("#000000")));
                            binding.titleRight.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds.ic_menu_black), Color.parseColor("#000000")));
                            binding.textTitle.setTextColor(getColor(ColorRes3.black));
                            binding.ivBack.setAlpha(alpha * 2 - 1);
                            binding.titleShare.setAlpha(alpha * 2 - 1);
                            binding.titleRight.setAlpha(alpha * 2 - 1);
                            binding.textTitle.setAlpha(alpha * 2 - 1);
                        }

                    } else {
                        // Past 300px the bar is fully opaque with black icons; the icon alpha is
                        // not reset here, which leaves whatever the last call of the faded range
                        // set.
                        binding.actionBar.setAlpha(1);
                        binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds2.ic_nav_back), Color.parseColor("#000000")));
                        binding.titleShare.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds.iv_share_icon), Color.parseColor("#000000")));
                        binding.titleRight.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds.ic_menu_black), Color.parseColor("#000000")));
                        binding.textTitle.setTextColor(getColor(ColorRes3.black));

                    }
                }
            }
        });
        binding.imageBackTop.setOnClickListener(this::onBackTopClick);
        binding.searchLl.setOnClickListener(this::onSearchClick);
        // Sets the search hint from the cached or fetched shop config.
        loadShopConfig();
    }

    @Override
    public boolean skipsSystemInsets() {
        return true;
    }

    /**
     * Keeps applyStyle to one run, since onFinish calls it after every request.
     */
    public boolean styleApplied = false;

    /**
     * The supermarket gets a transparent root, a rounded white category panel, the visible
     * tvLayoutBg header and white title icons, which match the fade state at offset 0. The market
     * gets the backColor root, a transparent category panel and no header background, and keeps
     * its default icons.
     */
    public final void applyStyle() {
        if (styleApplied) return;
        styleApplied = true;

        if ("1".equals(pageType)) {
            binding.rootLayout.setBackgroundColor(getColor(ColorRes3.transparent));
            binding.classLayout.setBackgroundResource(DrawableIds3.lv_round_ffffff_10);
            binding.tvLayoutBg.setVisibility(View.VISIBLE);

            binding.ivBack.setImageBitmap(
                    CommonUtils.getAlphaBitmap(
                            BitmapFactory.decodeResource(getResources(),
                                    DrawableIds2.ic_nav_back),
                            Color.parseColor("#ffffff")));
            binding.titleShare.setImageBitmap(
                    CommonUtils.getAlphaBitmap(
                            BitmapFactory.decodeResource(getResources(),
                                    DrawableIds.iv_share_icon),
                            Color.parseColor("#ffffff")));
            binding.titleRight.setImageBitmap(
                    CommonUtils.getAlphaBitmap(
                            BitmapFactory.decodeResource(getResources(),
                                    DrawableIds.ic_menu_black),
                            Color.parseColor("#ffffff")));
            binding.textTitle.setTextColor(getColor(ColorRes3.white));

        } else {
            binding.classLayout.setBackgroundResource(BgDrawableIds.trans_bg);
            binding.rootLayout.setBackgroundColor(getColor(ColorRes3.backColor));
            binding.tvLayoutBg.setVisibility(View.GONE);
        }
    }

    /**
     * Tab i gets its category from getData() at index i, so titles and getData() must keep the
     * same order. On a refresh titles is not rebuilt, so the new getData() needs at least
     * titles.size() entries. pageType must parse as an integer here, or be absent, which gives
     * the fragments type 0, the market side.
     */
    private void setupTabs() {
        // Category i supplies name, id, the page type as an int and its second-level categories;
        // the loop reads getData() by the title index, so it relies on the order described above.
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(RecommendFragment.newInstance(supermarketData.getData().get(i).getCat_name(),
                    supermarketData.getData().get(i).getCat_id(), TextUtils.isEmpty(pageType) ? 0 : Integer.parseInt(pageType), supermarketData.getData().get(i).getSecondCatArr()));
        }
        // The pager adapter gets the same fragments and titles lists used here.
        TitledFragmentPagerAdapter baseFragmentPagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(baseFragmentPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A pivot of 0.25 keeps the selected title about a quarter of the way in from the left
        // when the tab bar scrolls.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // A null or empty title is shown as an empty string.
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(i)) ? "" : titles.get(i));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // The sp_14 dimension is in px, while TextView.setTextSize(float) expects sp, so
                // it is converted back first.
                float px2sp = ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14));
                simplePagerTitleView.setTextSize(px2sp);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(i);
                        // The tab index travels as a string with code 10022 to the showToast
                        // override, which turns it into a category-click log event.
                        showToast(10022, i + "");
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // GradientRoundView is used as a LinePagerIndicator; MODE_EXACTLY gives a fixed
                // 25dp wide, 2dp high line with 0.5dp rounded corners.
                LinePagerIndicator indicator = new GradientRoundView(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0.5));
                return indicator;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        // Links tab selection and pager swipes both ways.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
    }

    private void showMenu(View view) {
        // The popup is shown against the root layout.
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(binding.rootLayout);
    }

    private void onShareClick(View view) {
        share();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onBannerImageClick(View view) {
        // Before the first successful load there is no static image target, so the tap is ignored.
        if (supermarketData == null) return;
        if (!CommonUtils.isClickEnable()) return;
        // Goes to the static image's app path through NavigateUtils.
        NavigateUtils.navigate(this, supermarketData.getStatic_img().getApp_path());
    }

    private void onBackTopClick(View view) {
        // The app bar is collapsed through its CoordinatorLayout behavior, so the offset is reset
        // on the behavior itself and the bar is then expanded with animation.
        CoordinatorLayout.Behavior behavior =
                ((CoordinatorLayout.LayoutParams) binding.homeAppbarLayout.getLayoutParams())
                        .getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            // Skips the reset when the bar is already fully expanded.
            if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                binding.homeAppbarLayout.setExpanded(true, true);
            }
        }
        // Posted in every case, so any subscriber to "scroll_to_top" can scroll its own list back,
        // even when the app bar was already at the top.
        LiveEventBus.get("scroll_to_top").post("");
    }

    private void onSearchClick(View view) {
        Intent intent = new Intent(this, SearchActivity.class);
        // The current hint, which may be a randomly picked config keyword, is passed on as the
        // search keywords.
        intent.putExtra("keywords", binding.searchTv.getText().toString());
        intent.putExtra("from", "\u9996\u9875");
        // Opens search without a transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    public final void onClassItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when CommonUtils.isClickEnable() reports false.
        if (!CommonUtils.isClickEnable()) return;
        // The position indexes the adapter data, which loadData sets from
        // supermarketData.getImg1().
        NavigateUtils.navigate(DuoSupermarkActivity.this, classAdapter.getData().get(position).getApp_path());
    }

    /**
     * 显示banner
     */
    public final void setupBanner() {
        // With no banner images the whole banner container is hidden and XBanner is never started.
        if (bannerUrls.size() < 1) {
            binding.bannerParent.setVisibility(View.GONE);
            return;
        }
        // Static images load through GlideEngine and are stretched to fill; loadGifs is empty, so
        // this loader draws nothing for GIF entries.
        binding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setImageUrls(bannerUrls)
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
                    public void onBannerClick(int position) {
                        if (!CommonUtils.isClickEnable()) return;
                        // The banner position indexes supermarketData.getBanner(), which works
                        // because bannerUrls was built from that list in the same order.
                        NavigateUtils.navigate(DuoSupermarkActivity.this, supermarketData.getBanner().get(position).getApp_path());
                    }

                    @Override
                    public void onBannerDragging(int i) {

                    }

                    @Override
                    public void onBannerIdle(int i) {

                    }

                    @Override
                    public void onPageChanged(int i) {

                    }
                })
                .setUpIndicators(DrawableIds3.lv_ic_selected, DrawableIds3.lv_ic_unselected)
                .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .isAutoPlay(true)
                .start();
    }

    public final void loadShopConfig() {
        // A cached config is applied at once; otherwise it is fetched, and a failure leaves the
        // search hint as it is.
        ConfigBean res = shopConfig;
        if (res != null) {
            applySearchKeywords(res);
            return;
        }
        MainIconUtils.getShopConfig(new CallbackUtils.ShopConfigCallback() {
            @Override
            public void onSuccess(int openShop, ConfigBean bean) {
                shopConfig = bean;
                applySearchKeywords(shopConfig);
            }

            @Override
            public void onFailed(int openShop, String errorMessage) {
            }
        });

    }


    /**
     * A null config changes nothing; an empty keyword string shows the fixed placeholder hint.
     */
    public final void applySearchKeywords(ConfigBean res) {
        if (res != null) {
            if (!TextUtils.isEmpty(res.getSearch_keywords())) {
                String keyword = "";
                // A comma-separated list shows one entry at random: "milk,eggs" splits into two
                // and nextInt(2) picks index 0 or 1. A single keyword is shown as is.
                if (res.getSearch_keywords().contains(",")) {
                    String[] keyword_arr = res.getSearch_keywords().split(",");
                    keyword = keyword_arr[new Random().nextInt(keyword_arr.length)];
                } else {
                    keyword = res.getSearch_keywords();
                }
                binding.searchTv.setText(keyword);
            } else {
                binding.searchTv.setText("搜索关键词");
            }
        }
    }


    /**
     * Null or empty share fields become empty strings and the logo is always empty; without share
     * data the dialog gets an empty CommonShareData.
     */
    public final void share() {
        CommonShareData commonShareData = new CommonShareData();
        if (supermarketData != null && supermarketData.getShare_data() != null) {
            commonShareData.setShare_title(TextUtils.isEmpty(supermarketData.getShare_data().getShare_title()) ? "" : supermarketData.getShare_data().getShare_title());
            commonShareData.setShare_desc(TextUtils.isEmpty(supermarketData.getShare_data().getShare_desc()) ? "" : supermarketData.getShare_data().getShare_desc());
            commonShareData.setShare_url(TextUtils.isEmpty(supermarketData.getShare_data().getShare_url()) ? "" : supermarketData.getShare_data().getShare_url());
            commonShareData.setLogo("");
        }
        // Mini-program share details are attached only when the response has them; the type and
        // share-ticket flag are copied as they are.
        if (supermarketData != null && supermarketData.getShare_data() != null && supermarketData.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMiniDTO.setMini_program_type(supermarketData.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMiniDTO.setPath(TextUtils.isEmpty(supermarketData.getShare_data().getShare_wechat_mini().getPath()) ? "" : supermarketData.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMiniDTO.setWith_share_ticket(supermarketData.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(supermarketData.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : supermarketData.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(supermarketData.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : supermarketData.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMiniDTO.setWeb_path_url(TextUtils.isEmpty(supermarketData.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : supermarketData.getShare_data().getShare_wechat_mini().getWeb_path_url());
            commonShareData.setShare_wechat_mini(shareWechatMiniDTO);
        }
        // Every callback is empty; the listener exists so the share flow and onActivityResult have
        // a listener to report to.
        if (shareListener == null) {
            shareListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {

                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int i) {

                }
            };
        }
        ShareDialog shareDialog = ShareDialog.newInstance(commonShareData, shareListener);
        shareDialog.show(getSupportFragmentManager());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded to the Tencent SDK only once share() has created the
        // listener.
        if (shareListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
        }

    }


    /**
     * The single "type" parameter carries pageType to the request, so the response matches the
     * current page mode.
     */
    public final void loadData(boolean first) {
        Map<String, String> param = new HashMap<>(1);
        param.put("type", pageType);
        OkUtil.getRequest(
                "https://api.shop.example/api/app/v3/shopcrop",
                this, param, new DialogCallback<ResponseBean<SupermarketBean>>(DuoSupermarkActivity.this) {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (skeletonScreen != null) {
                            skeletonScreen.hide();
                            applyStyle();

                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<SupermarketBean>> response) {
                        // Stored for the banner and static image clicks, share() and the tab click
                        // logging.
                        supermarketData = response.body().getData();
                        binding.textTitle.setText(supermarketData.getPage_title());
                        // The first load builds everything; later loads keep titles, the banner
                        // and the category strip and only rebuild the fragments from the new data.
                        if (first) {
                            // Cleared so that a repeated first load does not append duplicate
                            // URLs.
                            bannerUrls.clear();
                            for (SupermarketBean.BannerBean bannerBean : supermarketData.getBanner()) {
                                bannerUrls.add(bannerBean.getImage());
                            }
                            setupBanner();
                            if (supermarketData.getStatic_img() != null) {
                                if (CommonUtils.isBlank(supermarketData.getStatic_img().getImage())) {
                                    binding.staticLayout.setVisibility(View.GONE);
                                } else {
                                    binding.staticLayout.setVisibility(View.VISIBLE);
                                    GlideEngine.loadUrlImage(DuoSupermarkActivity.this, supermarketData.getStatic_img().getImage(), binding.imageBanner);
                                }
                            } else {
                                binding.staticLayout.setVisibility(View.GONE);
                            }
                            // The category strip is shown only when img1 has entries.
                            if (supermarketData.getImg1().size() > 0) {
                                binding.classLayout.setVisibility(View.VISIBLE);
                                classAdapter.setNewInstance(supermarketData.getImg1());
                            } else {
                                binding.classLayout.setVisibility(View.GONE);
                            }
                            // Titles follow getData() order, which setupTabs relies on when it
                            // reads categories by index.
                            for (SupermarketBean.DataBeanXX datum : supermarketData.getData()) {
                                titles.add(datum.getCat_name());
                            }
                            setupTabs();
                        } else {
                            // Clearing first stops setupTabs from appending a second set of
                            // fragments after the old ones.
                            fragments.clear();

                            setupTabs();
                        }

                    }
                }
        );
    }

    @Override
    public void showToast(int what, String msg) {
        super.showToast(what, msg);
        // Code 10022 only comes from the tab title clicks in setupTabs, with the tab index as the
        // message.
        if (what == 10022) {
            try {
                // 这里的word是你传过来的String位置
                int word = Integer.parseInt(msg);
                if (supermarketData == null) {
                    return;
                }
                // An empty or missing category list logs nothing.
                if (supermarketData.getData() != null && supermarketData.getData().size() > 0) {
                    // The tab index picks the category; a bad number or an index past the list end
                    // is caught below.
                    SupermarketBean.DataBeanXX content = supermarketData.getData().get(word);
                    // Logs the category id and name, labeled with the supermarket or market name
                    // by pageType; the other fields are left empty.
                    VolcanoUtils.appLogGoodsCateClickEvent(
                            "",
                            "",
                            "",
                            -1,
                            content.getCat_id() + "",
                            content.getCat_name(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "1".equals(pageType) ? "超市" : "集市"
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public void onRequestFailed() {
        // A failed request falls back to the base class no-network handling.
        notifyNoNetwork();
    }
}
