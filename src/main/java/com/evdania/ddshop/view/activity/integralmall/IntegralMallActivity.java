/*
 * Builds the points-mall home screen: setup shows a skeleton placeholder, then requests the index
 * data and the first recommendation page independently. When the index response arrives, it is
 * kept in indexBean and used to build the category tabs, banner, merchant area, ad image grid and
 * shortcut grid; later tab clicks read that same object. Recommendation paging is driven by
 * currentPage, which advances only after a successful page that is not the last; each load-more
 * request fetches the next page. Tapping the "my exchange" shortcut while logged out sets
 * openExchangeAfterLogin, and the next event on the "705" channel consumes that flag and opens the
 * exchange screen.
 */
package com.evdania.ddshop.view.activity.integralmall;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.integralmall.IntegralMallBean;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.home.IntegralMallSearchActivity;
import com.evdania.ddshop.view.activity.signIntegral.SignIntegralActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import pl.droidsonroids.gif.GifImageView;

import unnamed.ClassAdapter;
import unnamed.ColorIds;
import unnamed.ColorRes3;
import unnamed.CouponFragment;
import unnamed.Dimens;
import unnamed.DrawableIds2;
import unnamed.DrawableIds3;
import unnamed.GradientRoundView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import unnamed.IntegralCategoryAdapter;
import unnamed.IntegralKingAdapter;
import unnamed.IntegralMallAdapter2;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.ShopHomeBinding;
import unnamed.SkeletonScreen;
import unnamed.TitledFragmentPagerAdapter;
import unnamed.ViewHelperFactory;

/**
 * 积分商城首页
 */
public class IntegralMallActivity extends BaseBindingActivity {
    /**
     * One blank CouponFragment per top-level class, kept at the same indexes as tabTitles; the
     * pager adapter is built from this list.
     */
    public List<CouponFragment> fragments = new ArrayList<>();

    public TitledFragmentPagerAdapter pagerAdapter;
    /**
     * The base class's binding cast to ShopHomeBinding in initIntentData; every view access in
     * this class goes through this field, so it must be set before any listener or callback runs.
     */
    public ShopHomeBinding binding;
    public List<String> bannerImages = new ArrayList<>();
    /**
     * Null until loadIndex succeeds; setupCategoryTabs, selectClassTab and the tab clicks all read
     * integral_class from it.
     */
    public IntegralMallNewIndexBean indexBean;
    public List<String> tabTitles = new ArrayList<>();
    public IntegralCategoryAdapter categoryGoodsAdapter;
    public IntegralMallAdapter2 recommendAdapter;
    public IntegralKingAdapter kingClassAdapter;
    /**
     * 1-based page number sent as "page"; it stays unchanged after a failed or final page, so the
     * next load-more request asks for the same page again.
     */
    public int currentPage = 1;
    // 一级分类适配器
    public ClassAdapter classAdapter;
    /**
     * Starting data for classAdapter only; selectClassTab replaces the adapter's contents with the
     * clicked class's children through setList.
     */
    public List<IntegralMallNewIndexBean.IntegralClass> classItems = new ArrayList<>();
    /**
     * Index of the top-level tab whose children fill the subcategory strip; it stays unchanged
     * when the clicked tab has no children, so the pager can jump back to it.
     */
    public int selectedTab = 0;
    /**
     * 0 until the first title click and 1 afterwards; the indicator line is drawn 0dp high while
     * this is 0, so no underline shows before the user picks a tab.
     */
    public int tabClickCount = 0;
    /**
     * Filled in step with adImageBeans by showAdImageLayout, so the view at index i opens the bean
     * at index i when clicked.
     */
    public List<ImageView> adImageViews = new ArrayList<>();
    public List<IntegralMallNewIndexBean.IntegralAadImage> adImageBeans = new ArrayList<>();
    /**
     * Set when "my exchange" is tapped without a token; onLiveEvent clears it and opens the
     * exchange screen once.
     */
    public boolean openExchangeAfterLogin;
    public SkeletonScreen skeletonScreen;
    /**
     * These four share values stay null until an index response carries share_data; onShareClick
     * passes them as they are.
     */
    public ShareWechatMiniBean shareWechatMini;
    public String shareTitle;
    public String shareDesc;
    public String shareUrl;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_integralmall_layout;
    }

    @Override
    public void initView() {
        // Subscribes to the "705" channel using this activity as the lifecycle owner; the payload
        // is ignored and only the openExchangeAfterLogin flag decides whether anything happens.
        LiveEventBus.get("705", String.class).observe(this, this::onLiveEvent);
    }

    @Override
    public void initIntentData() {
        // 默认标题栏
        binding = (ShopHomeBinding) super.binding;
        // The binding cast must come first, because every line below and every callback reads this
        // field.
        setupDefaultTitleBar(binding.headerLayout);
        // 设置标题栏背景色
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorIds.color_gray_f2f2f2));
        // 设置状态栏
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorIds.backColor), true);

        // 设置骨架图--shimmer
        skeletonScreen = ViewHelperFactory.forView(binding.llRootView)
                .setLayoutId(LayoutIds.skeleton_activity_integralmall) // 设置骨架图布局
                .setShimmerEnabled(false) // 设置是否显示Shimmer
                .setDuration(1000) // 设置Shimmer持续时间
                .setColor(ColorRes3.shimmer_color) // 设置Shimmer颜色
                .setAngle(20) // 设置歪斜角度
                .build(); // 显示骨架屏
        // Shows the share icon on the right of the title bar; bindListeners gives it its click
        // handler.
        binding.headerLayout.ivTitleRight.setVisibility(View.VISIBLE);
        setupTitleMenu(binding.headerLayout, this, binding.llRootView);
        // All four ad layouts and the "no more data" text start hidden; showAdImageLayout makes at
        // most one layout visible once data arrives.
        binding.adImages.llFiveImage.setVisibility(View.GONE);
        binding.adImages.llFourImage.setVisibility(View.GONE);
        binding.adImages.llThreeImage.setVisibility(View.GONE);
        binding.adImages.llTwoImage.setVisibility(View.GONE);
        binding.mallRecommendation.tvNoMoreData.setVisibility(View.GONE);
        // Listeners are bound before either request starts, so load-more is ready; loadIndex and
        // loadRecommendList run independently and either can finish first.
        bindListeners(); // 绑定监听
        loadIndex();
        loadRecommendList();
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        // 绑定分享按钮的点击监听器--分享小程序
        binding.headerLayout.ivTitleRight.setOnClickListener(this::onShareClick);
        // 设置搜索按钮的点击监听器--点击进入搜索界面
        binding.searchTv.setOnClickListener(this::onSearchClick);
        // 设置启动按钮的点击监听器--点击进入签到界面
        binding.ivToSign.setOnClickListener(this::onSignClick);
        // 设置关闭按钮的点击监听器--点击关闭签到界面
        binding.ivToSignClose.setOnClickListener(this::onSignCloseClick);

        // With pull-down refresh off, the only way to request more recommendations after the first
        // page is the load-more gesture.
        binding.refreshLayout.setEnableRefresh(false);// 禁用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true);// 启用上拉加载功能
        // 上拉加载更多事件
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout result) {
                // Requests whatever page currentPage holds now, which the previous successful
                // non-final response already advanced.
                loadRecommendList();// 加载推荐列表
            }
        });
    }

    /**
     * Requires indexBean to be set. Rebuilds the tab titles and fragments from integral_class,
     * resets selectedTab to 0 and creates a new class adapter on each call. For example, three
     * classes give three titles and three fragments, and the tab bar and pager become visible;
     * zero classes hide both.
     */
    private void setupCategoryTabs() {
        // 创建一个LinearLayoutManager，用于管理RecyclerView中的项目布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // 创建一级分类适配器
        classAdapter = new ClassAdapter(classItems);
        binding.recyclerView.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(this::onClassItemClick);

        // 默认隐藏一级分类RecyclerView
        binding.recyclerView.setVisibility(View.GONE);

        // Clearing matters because the navigator's getCount and getTitleView read tabTitles live;
        // without it, repeated calls would stack duplicate tabs.
        tabTitles.clear();
        fragments.clear();
        selectedTab = 0;
        if (indexBean.getIntegral_class() != null && indexBean.getIntegral_class().size() > 0) {
            for (int i = 0; i < indexBean.getIntegral_class().size(); i++) {
                IntegralMallNewIndexBean.IntegralClass integralClass = indexBean.getIntegral_class().get(i);
                tabTitles.add(integralClass.getLabel());// 获取标题
                fragments.add(new CouponFragment());
            }
        }
        // 如果tabTitles的size为0，隐藏tabLayout和viewPager
        if (tabTitles.size() == 0) {
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewpager.setVisibility(View.GONE);
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewpager.setVisibility(View.VISIBLE);
        }
        // 使用TitledFragmentPagerAdapter适配器，并传入要显示的Fragment列表和标题列表
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        // 设置导航器、页面切换和指示器等相关逻辑
        setupNavigator();
    }

    /**
     * Attaches the pager adapter, builds a title navigator whose count and titles come straight
     * from tabTitles, links the tab bar and pager, and selects selectedTab, which
     * setupCategoryTabs reset to 0.
     */
    private void setupNavigator() {
        // 将适配器绑定到viewPager
        binding.viewpager.setAdapter(pagerAdapter);
        // 创建一个CommonNavigator，用于配置导航器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // 设置滚动枢轴位置
        commonNavigator.setScrollPivotX(0.25f);
        // 设置导航器的适配器
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Zero titles give an empty navigator, matching the hidden tab bar.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // 创建一个ILinePagerIndicator，用于显示底部指示器
                LinePagerIndicator indicator = new GradientRoundView(context);
                // MODE_EXACTLY makes the line use the fixed 24dp width set below instead of the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // 设置指示器的高度
                indicator.setLineHeight(UIUtil.dip2px(context, tabClickCount != 0 ? 3 : 0));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0.5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // 创建一个SimplePagerTitleView，用于显示标题
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // 设置标题文本为tabTitles列表中索引位置对应的内容，如果为空则设置为空字符串
                titleView.setText(TextUtils.isEmpty(tabTitles.get(index)) ? "" : tabTitles.get(index));
                // 设置默认颜色
                titleView.setNormalColor(Color.parseColor("#333333"));
                // 设置选中颜色
                titleView.setSelectedColor(Color.parseColor("#000000"));
                // 设置标题文本大小
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14)));
                // 设置标题点击监听器，点击标题时切换到对应的索引位置
                titleView.setOnClickListener(v -> onTabClick(index, v));// 点击标签切换
                return titleView;
            }

            // Only the first click triggers a rebuild, which redraws the indicator at 3dp; later
            // clicks go straight to selectClassTab.
            private void onTabClick(final int index, View v) {
                if (tabClickCount == 0) {
                    tabClickCount = 1;
                    // 刷新数据
                    notifyDataSetChanged();
                }
                selectClassTab(index);
            }
        });
        // 将导航器设置到tabLayout中
        binding.tabLayout.setNavigator(commonNavigator);
        // 使用ViewPagerHelper将tabLayout和viewPager进行绑定
        ViewPagerHelper.bind(binding.tabLayout, binding.viewpager);
        binding.viewpager.setCurrentItem(selectedTab);
    }

    /**
     * With children, the strip shows them and the tab becomes selected; without children, the
     * class page opens and the pager returns to the previous tab. Example: tabs A (with children)
     * and B (without), selectedTab 0: clicking B opens B's page, moves the pager back to 0, and
     * the strip stays visible because A has children.
     */
    public final void selectClassTab(int index) {
        // index is valid because the tabs were built from this same list.
        IntegralMallNewIndexBean.IntegralClass integralClass = indexBean.getIntegral_class().get(index);
        if (integralClass.getChildren() != null && integralClass.getChildren().size() > 0) {
            classAdapter.setList(integralClass.getChildren());
            classAdapter.notifyDataSetChanged();
            // Scrolls back to the start so a new child list does not open in the middle.
            binding.recyclerView.scrollToPosition(0);
            //用当前选中是index位置
            selectedTab = index;
            binding.viewpager.setCurrentItem(index);
        } else {
            openClassPage(integralClass.getId(), integralClass.getLabel());
            // Moves the pager back, undoing any move the navigator made toward the clicked tab.
            binding.viewpager.setCurrentItem(selectedTab);
        }
        // 切换一级分类RecyclerView的显示和隐藏
        IntegralMallNewIndexBean.IntegralClass childItem = indexBean.getIntegral_class().get(selectedTab);
        if (childItem.getChildren() != null && childItem.getChildren().size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the class listing screen with the class id under "class_id" and the label under
     * "title"; every class-based navigation here goes through this method.
     */
    public final void openClassPage(String classId, String label) {
        Intent intent = new Intent(IntegralMallActivity.this, IntegralShareActivity.class);
        intent.putExtra("class_id", classId);
        intent.putExtra("title", label);
        startActivity(intent);
    }

    /**
     * 处理一级分类适配器的点击事件。
     */
    public final void onClassItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's current data, which selectClassTab replaced with the selected
        // tab's children.
        IntegralMallNewIndexBean.IntegralClass childItem = classAdapter.getData().get(position);
        openClassPage(childItem.getId(), childItem.getLabel());
    }

    /**
     * 处理广告图片的点击事件。
     */
    public final void onAdImageClick(int position, View v) {
        // position indexes adImageBeans, which is aligned with adImageViews. Type "1" opens the
        // entry's url, type "2" opens the class page for parent_id (titled "积分商城" when the name is
        // empty), and any other type or empty field does nothing.
        if (!TextUtils.isEmpty(adImageBeans.get(position).getType())) {
            if ("1".equals(adImageBeans.get(position).getType())) {
                if (!TextUtils.isEmpty(adImageBeans.get(position).getUrl())) {
                    NavigateUtils.navigate(IntegralMallActivity.this, adImageBeans.get(position).getUrl());
                }
            } else if ("2".equals(adImageBeans.get(position).getType())) {
                if (!TextUtils.isEmpty(adImageBeans.get(position).getParent_id())) {
                    openClassPage(adImageBeans.get(position).getParent_id(), TextUtils.isEmpty(adImageBeans.get(position).getName()) ? "积分商城" : adImageBeans.get(position).getName());
                }
            }
        }
    }

    /**
     * 处理分享按钮点击事件--分享小程序
     */
    private void onShareClick(View v) {
        // Before the index loads, or when it had no share data, all four arguments are null.
        shareLinkWithMiniProgram(shareTitle, shareDesc, shareUrl, shareWechatMini);
    }

    /**
     * 处理搜索按钮点击事件--点击进入搜索界面
     */
    private void onSearchClick(View v) {
        startActivity(new Intent(this, IntegralMallSearchActivity.class));
    }

    /**
     * 处理签到按钮点击事件--点击进入签到界面
     */
    private void onSignClick(View v) {
        startActivity(new Intent(IntegralMallActivity.this, SignIntegralActivity.class));
    }

    /**
     * 处理关闭签到按钮点击事件--点击关闭签到界面
     */
    private void onSignCloseClick(View v) {
        // Only hides the sign-in entry for this screen instance; nothing is stored, so it shows
        // again the next time the activity is created.
        binding.rlToSign.setVisibility(View.GONE);
    }

    /**
     * Fetches the index once and fills every section from the response; setupCategoryTabs runs
     * first, so indexBean is ready for later tab clicks.
     */
    private void loadIndex() {
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/integration/newIndex", this, new DialogCallback<ResponseBean<IntegralMallNewIndexBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralMallNewIndexBean>> response) {
                // When the request fails or has no data, the method returns early; the skeleton
                // stays shown and every section keeps the state initIntentData gave it.
                if (!response.isSuccessful() || response.body().getData() == null) {
                    return;
                }
                // Must be assigned before setupCategoryTabs, which reads it.
                indexBean = response.body().getData();
                binding.headerLayout.titleTitle.setText(indexBean.getPage_title());
                // 加载分类Tabs
                setupCategoryTabs();
                if (indexBean.getShare_data() != null) {
                    shareDesc = indexBean.getShare_data().getShare_desc();
                    shareTitle = indexBean.getShare_data().getShare_title();
                    shareUrl = indexBean.getShare_data().getShare_url();
                    // Copies each mini-program field into a new ShareWechatMiniBean; when
                    // share_wechat_mini is absent, shareWechatMini keeps its previous value.
                    if (response.body().getData().getShare_data().getShare_wechat_mini() != null) {
                        shareWechatMini = new ShareWechatMiniBean();
                        shareWechatMini.setMini_program_type(response.body().getData().getShare_data().getShare_wechat_mini().getMini_program_type());
                        shareWechatMini.setHd_image_data(response.body().getData().getShare_data().getShare_wechat_mini().getHd_image_data());
                        shareWechatMini.setPath(response.body().getData().getShare_data().getShare_wechat_mini().getPath());
                        shareWechatMini.setWith_share_ticket(response.body().getData().getShare_data().getShare_wechat_mini().isWith_share_ticket());
                        shareWechatMini.setUser_name(response.body().getData().getShare_data().getShare_wechat_mini().getUser_name());
                        shareWechatMini.setWeb_path_url(response.body().getData().getShare_data().getShare_wechat_mini().getWeb_path_url());
                    }
                }
                // 积分商城Banner（轮播图）
                setupBanner(indexBean.getBanner());
                // 商家专区
                setupCategoryGoods(indexBean.getIntegral_Area());
                // 广告图片布局（4种布局）
                showAdImageLayout(indexBean.getIntegral_ad());
                // 积分商城金刚位
                setupKingClass(indexBean.getIntegral_king_class());
                // The skeleton is hidden only after every section is filled, and only on this
                // success path.
                if (skeletonScreen != null) skeletonScreen.hide();
            }
        });
    }

    private void onLiveEvent(String event) {
        // The flag is cleared before the screen opens, so one pending login opens the exchange
        // screen at most once, however many events follow.
        if (openExchangeAfterLogin) {
            openExchangeAfterLogin = false;
            startActivity(new Intent(IntegralMallActivity.this, IntegralMallMyExchangeActivity.class));
        }
    }

    /**
     * Shows the banner row only when the list is non-empty, turns each entry's image into a URL
     * list, and starts an auto-playing banner. The banner's click handler reads the same banners
     * list by position.
     */
    public final void setupBanner(List<IntegralMallBean.BannerBean> banners) {
        binding.llIntegralBanner.setVisibility(banners.size() > 0 ? View.VISIBLE : View.GONE);
        if (banners.size() > 0) {
            // Clearing avoids repeating images if the banner is set up again.
            bannerImages.clear();
            for (int i = 0; i < banners.size(); i++) {
                bannerImages.add(banners.get(i).getImage());
            }
            binding.integralBanner
                    .setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .setImageUrls(bannerImages)
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void loadImages(Context context, String imgUrl, ImageView imageView) {
                            // Glide's RoundedCorners radius is in pixels, so the image rounding is
                            // 10px; the outline clip below uses 10dp.
                            RequestOptions holder = RequestOptions.bitmapTransform(new RoundedCorners(10));
                            try {
                                Glide.with(context)
                                        .load(imgUrl).apply(holder)
                                        .into(imageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void loadGifs(String imgUrl, GifImageView imageView, ImageView.ScaleType scaleType) {
                        }
                    }).setBannerTypes(5)
                    .setIndicatorGravity(1)
                    .setDelay(2000)
                    .setBannerPageListener(new XBanner.BannerPageListener() {
                        @Override
                        public void onPageChanged(int position) {

                        }

                        @Override
                        public void onBannerClick(int position) {
                            //防止重复点击
                            if (!CommonUtils.isClickEnable()) return;
                            // Prefers app_path and falls back to web_path. Example: blank app_path
                            // with web_path set navigates to web_path; if both are blank, navigate
                            // is called with "".
                            String navigatePath = "";
                            if (!CommonUtils.isBlank(banners.get(position).getApp_path())) {
                                navigatePath = banners.get(position).getApp_path();
                            } else if (!CommonUtils.isBlank(banners.get(position).getWeb_path())) {
                                navigatePath = banners.get(position).getWeb_path();
                            }
                            NavigateUtils.navigate(IntegralMallActivity.this, navigatePath);
                        }

                        @Override
                        public void onBannerDragging(int position) {
                        }

                        @Override
                        public void onBannerIdle(int position) {
                        }
                    }).setUpIndicators(DrawableIds3.lv_ic_selected_long_white, DrawableIds3.lv_ic_unselected_short_white)
                    .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//指示器大小
                    .isAutoPlay(true)
                    .start();
            // 设置View的圆角属性
            binding.integralBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtil.dip2px(10));
                }
            });
            // 将View的裁剪属性设置为true
            binding.integralBanner.setClipToOutline(true);
        }
    }

    /**
     * 商家专区
     */
    public final void setupCategoryGoods(List categoryGoods) {
        if (categoryGoods != null && categoryGoods.size() > 0) {
            binding.rlCategoryStoreGoods.setVisibility(View.VISIBLE);
            if (categoryGoodsAdapter == null) {
                binding.rlCategoryStoreGoods.setLayoutManager(new LinearLayoutManager(this));
                categoryGoodsAdapter = new IntegralCategoryAdapter(categoryGoods);
                binding.rlCategoryStoreGoods.setAdapter(categoryGoodsAdapter);
            } else {
                categoryGoodsAdapter.setList(categoryGoods);
            }
        } else {
            binding.rlCategoryStoreGoods.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestFailed() {
        // Request failures are shown as a no-network state through the base class.
        notifyNoNetwork();
    }

    /**
     * 推荐列表
     */
    public final void loadRecommendList() {
        Map<String, String> params = new HashMap<>(1);
        params.put("page", String.valueOf(currentPage));
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/integration/recommendPage", this, params, new DialogCallback<ResponseBean<IntegralMallNewIndexBean.RecommendBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralMallNewIndexBean.RecommendBean>> response) {
                if (response.isSuccessful() && response.body().getData() != null) {
                    // The grid adapter is created lazily on the first successful response, so
                    // before that the recommendation list has no adapter.
                    if (recommendAdapter == null) {
                        binding.mallRecommendation.recyclerViewRecommend.setLayoutManager(new GridLayoutManager(IntegralMallActivity.this, 2));
                        recommendAdapter = new IntegralMallAdapter2(new ArrayList<>());
                        binding.mallRecommendation.recyclerViewRecommend.setAdapter(recommendAdapter);
                        // Turning off nested scrolling leaves scrolling to the enclosing layout
                        // instead of the grid.
                        binding.mallRecommendation.recyclerViewRecommend.setNestedScrollingEnabled(false);

                        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                            Intent intent = new Intent(IntegralMallActivity.this, IntegralShopDetailActivity.class);
                            // Looks up the tapped item in the adapter at click time and passes its
                            // goods_id to the detail screen.
                            intent.putExtra("goods_id", recommendAdapter.getItem(position).getGoods_id());
                            startActivity(intent);
                        });
                    }
                    // Page 1 clears existing items before appending, so a fresh first page never
                    // mixes with old data.
                    if (1 == currentPage) {
                        recommendAdapter.getData().clear();
                    }
                    recommendAdapter.getData().addAll(response.body().getData().getData());
                    // The no-more state is reset on each response and set again by the check
                    // below.
                    binding.refreshLayout.setNoMoreData(false);
                    // 判断是否有下一页
                    boolean isNoMore = false;
                    // Any exception from the last_page check counts as the last page, but in that
                    // case load-more is left enabled.
                    try {
                        if (currentPage >= response.body().getData().getLast_page()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();// 完成上拉加载
                            binding.refreshLayout.setEnableLoadMore(false);// 禁用上拉加载功能
                            isNoMore = true;// 没有更多数据
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();// 完成上拉加载
                        isNoMore = true;// 没有更多数据
                    }
                    // The text is hidden first and shown only for a non-empty list that reached
                    // its end.
                    binding.mallRecommendation.tvNoMoreData.setVisibility(View.GONE);
                    if (recommendAdapter.getData().size() > 0) {
                        if (isNoMore) {
                            binding.mallRecommendation.tvNoMoreData.setVisibility(View.VISIBLE);
                        } else {
                            // The page counter advances only here, after a successful page that is
                            // not the last.
                            currentPage++;
                        }
                        binding.mallRecommendation.recyclerViewRecommendParent.setVisibility(View.VISIBLE);
                    } else {
                        binding.mallRecommendation.recyclerViewRecommendParent.setVisibility(View.GONE);
                    }
                    // The data was changed directly through getData(), so the whole list must be
                    // refreshed.
                    recommendAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or failure, so the load-more spinner always stops,
                // even when onSuccess skipped the response.
                binding.refreshLayout.finishLoadMore();
            }
        });
    }


    /**
     * 广告图片布局（4种布局）
     */
    public final void showAdImageLayout(IntegralMallNewIndexBean.IntegralAad integralAad) {
        if (integralAad == null) {
            binding.adImages.llFiveImage.setVisibility(View.GONE);
            binding.adImages.llFourImage.setVisibility(View.GONE);
            binding.adImages.llThreeImage.setVisibility(View.GONE);
            binding.adImages.llTwoImage.setVisibility(View.GONE);
        } else {
            int imageNum = integralAad.getType() + 1;
            if (imageNum < 2) {
                binding.adImages.llFiveImage.setVisibility(View.GONE);
                binding.adImages.llFourImage.setVisibility(View.GONE);
                binding.adImages.llThreeImage.setVisibility(View.GONE);
                binding.adImages.llTwoImage.setVisibility(View.GONE);
                return;
            }

            boolean isEnableDataShow = true;
            if (integralAad.getType() == 4) {
                //校验数据，不满足条件则不显示
                if (integralAad.getIntegral_ad_info_five() == null
                        || integralAad.getIntegral_ad_info_five().getLeft() == null
                        || integralAad.getIntegral_ad_info_five().getLeft().size() <= 0
                        || integralAad.getIntegral_ad_info_five().getLeft().size() != 2
                        || integralAad.getIntegral_ad_info_five().getRight() == null
                        || integralAad.getIntegral_ad_info_five().getRight().size() <= 0
                        || integralAad.getIntegral_ad_info_five().getRight().size() != 3) {
                    isEnableDataShow = false;
                }
            } else {
                // Example: type 2 gives imageNum 3, so integral_ad_info must hold exactly 3
                // entries or nothing is shown.
                if (integralAad.getIntegral_ad_info() == null || integralAad.getIntegral_ad_info().size() != imageNum) {
                    isEnableDataShow = false;
                }
            }
            // When validation fails, nothing changes: the views, listeners and beans from any
            // earlier call stay as they were.
            if (isEnableDataShow) {
                // Both lists are cleared together to keep view i paired with bean i.
                adImageViews.clear();
                adImageBeans.clear();
                // 10dp is converted to pixels once and used for every rounded corner below.
                int corner = ScreenUtil.dip2px(10);
                if (imageNum == 2) {
                    // In the two-image row, the outer corners are rounded: left on the first image
                    // and right on the second.
                    GlideEngine.loadImageNoCrop(this, integralAad.getIntegral_ad_info().get(0).getImg(), binding.adImages.ivTwoImage1, corner, RoundedCornersTransformation.CornerType.LEFT);
                    GlideEngine.loadImageNoCrop(this, integralAad.getIntegral_ad_info().get(1).getImg(), binding.adImages.ivTwoImage2, corner, RoundedCornersTransformation.CornerType.RIGHT);
                    adImageViews.add(binding.adImages.ivTwoImage1);
                    adImageViews.add(binding.adImages.ivTwoImage2);
                    adImageBeans.addAll(integralAad.getIntegral_ad_info());

                    binding.adImages.llFiveImage.setVisibility(View.GONE);
                    binding.adImages.llFourImage.setVisibility(View.GONE);
                    binding.adImages.llThreeImage.setVisibility(View.GONE);
                    binding.adImages.llTwoImage.setVisibility(View.VISIBLE);
                } else if (imageNum == 3) {
                    GlideEngine.loadImageNoCrop(this, integralAad.getIntegral_ad_info().get(0).getImg(), binding.adImages.ivThreeImage1, corner, RoundedCornersTransformation.CornerType.LEFT);
                    // The middle image touches no outer corner, so it loads without rounding.
                    GlideEngine.loadUrlImage(this, integralAad.getIntegral_ad_info().get(1).getImg(), binding.adImages.ivThreeImage2);
                    GlideEngine.loadImageNoCrop(this, integralAad.getIntegral_ad_info().get(2).getImg(), binding.adImages.ivThreeImage3, corner, RoundedCornersTransformation.CornerType.RIGHT);
                    adImageViews.add(binding.adImages.ivThreeImage1);
                    adImageViews.add(binding.adImages.ivThreeImage2);
                    adImageViews.add(binding.adImages.ivThreeImage3);
                    adImageBeans.addAll(integralAad.getIntegral_ad_info());

                    binding.adImages.llFiveImage.setVisibility(View.GONE);
                    binding.adImages.llFourImage.setVisibility(View.GONE);
                    binding.adImages.llThreeImage.setVisibility(View.VISIBLE);
                    binding.adImages.llTwoImage.setVisibility(View.GONE);
                } else if (imageNum == 4) {
                    GlideEngine.loadImageNoCrop(this, integralAad.getIntegral_ad_info().get(0).getImg(), binding.adImages.ivFourImage1, corner, RoundedCornersTransformation.CornerType.TOP_LEFT);
                    GlideEngine.loadImageNoCrop(this, integralAad.getIntegral_ad_info().get(1).getImg(), binding.adImages.ivFourImage2, corner, RoundedCornersTransformation.CornerType.TOP_RIGHT);
                    GlideEngine.loadImageNoCrop(this, integralAad.getIntegral_ad_info().get(2).getImg(), binding.adImages.ivFourImage3, corner, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
                    GlideEngine.loadImageNoCrop(this, integralAad.getIntegral_ad_info().get(3).getImg(), binding.adImages.ivFourImage4, corner, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
                    adImageViews.add(binding.adImages.ivFourImage1);
                    adImageViews.add(binding.adImages.ivFourImage2);
                    adImageViews.add(binding.adImages.ivFourImage3);
                    adImageViews.add(binding.adImages.ivFourImage4);
                    adImageBeans.addAll(integralAad.getIntegral_ad_info());

                    binding.adImages.llFiveImage.setVisibility(View.GONE);
                    binding.adImages.llFourImage.setVisibility(View.VISIBLE);
                    binding.adImages.llThreeImage.setVisibility(View.GONE);
                    binding.adImages.llTwoImage.setVisibility(View.GONE);
                } else if (imageNum == 5) {
                    // 5张图片：左侧2张，右侧3张
                    GlideEngine.loadImageNoCrop(this, integralAad.getIntegral_ad_info_five().getLeft().get(0).getImg(), binding.adImages.ivFiveImage1, corner,
                            RoundedCornersTransformation.CornerType.TOP_LEFT);
                    GlideEngine.loadImageNoCrop(this, integralAad.getIntegral_ad_info_five().getRight().get(0).getImg(), binding.adImages.ivFiveImage2, corner,
                            RoundedCornersTransformation.CornerType.TOP_RIGHT);
                    GlideEngine.loadUrlImage(this, integralAad.getIntegral_ad_info_five().getRight().get(1).getImg(), binding.adImages.ivFiveImage3);
                    GlideEngine.loadImageNoCrop(this, integralAad.getIntegral_ad_info_five().getLeft().get(1).getImg(), binding.adImages.ivFiveImage4, corner,
                            RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
                    GlideEngine.loadImageNoCrop(this, integralAad.getIntegral_ad_info_five().getRight().get(2).getImg(), binding.adImages.ivFiveImage5, corner,
                            RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
                    // Views are added in the order 1, 4, 2, 3, 5 so that index i matches
                    // adImageBeans, which holds left[0], left[1], right[0], right[1], right[2].
                    adImageViews.add(binding.adImages.ivFiveImage1);
                    adImageViews.add(binding.adImages.ivFiveImage4);
                    adImageViews.add(binding.adImages.ivFiveImage2);
                    adImageViews.add(binding.adImages.ivFiveImage3);
                    adImageViews.add(binding.adImages.ivFiveImage5);
                    adImageBeans.addAll(integralAad.getIntegral_ad_info_five().getLeft());
                    adImageBeans.addAll(integralAad.getIntegral_ad_info_five().getRight());

                    binding.adImages.llFiveImage.setVisibility(View.VISIBLE);
                    binding.adImages.llFourImage.setVisibility(View.GONE);
                    binding.adImages.llThreeImage.setVisibility(View.GONE);
                    binding.adImages.llTwoImage.setVisibility(View.GONE);
                }
                // 设置点击事件监听器
                if (adImageViews != null && adImageViews.size() > 0) {
                    for (int i = 0; i < adImageViews.size(); i++) {
                        // Each listener captures its own index copy and passes it to
                        // onAdImageClick, which looks up the bean at that same index.
                        int finalI = i;
                        adImageViews.get(i).setOnClickListener(v -> {
                            onAdImageClick(finalI, v);
                        });
                    }
                }
            }
        }
    }

    /**
     * 积分商城金刚位
     */
    public final void setupKingClass(List<IntegralMallNewIndexBean.IntegralKingClass> kingClasses) {
        // Appends two built-in entries, identified only by their drawable ids, to the list passed
        // in, then shows the list in a 5-column grid. The list is changed in place, so calling
        // this again with the same list appends the two entries again.
        if (kingClasses != null && kingClasses.size() > 0) {
            // 需要添加平台权益、我能兑换
            IntegralMallNewIndexBean.IntegralKingClass platform_rights = new IntegralMallNewIndexBean.IntegralKingClass();
            platform_rights.setName("平台权益");
            platform_rights.setImage(DrawableIds2.icon_platform_rights);
            IntegralMallNewIndexBean.IntegralKingClass my_exchange = new IntegralMallNewIndexBean.IntegralKingClass();
            my_exchange.setName("我能兑换");
            my_exchange.setImage(DrawableIds2.icon_my_exchange);
            if (kingClasses.size() <= 0) {
                kingClasses = new ArrayList<>();
                kingClasses.add(platform_rights);
                kingClasses.add(my_exchange);
            } else {
                kingClasses.add(platform_rights);
                kingClasses.add(my_exchange);
            }

            // The adapter is created once; later calls swap the data through setList.
            if (kingClassAdapter == null) {
                kingClassAdapter = new IntegralKingAdapter(kingClasses);
                LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 5);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.recyclerViewKingClass.setLayoutManager(linearLayoutManager);
                binding.recyclerViewKingClass.setAdapter(kingClassAdapter);
            } else {
                kingClassAdapter.setList(kingClasses);
            }
            // The click listener is set on every call; each new one replaces the previous one.
            kingClassAdapter.setOnItemClickListener((adapter, view, position) -> {
                onKingClassClick(adapter, view, position);
            });
        }
    }

    /**
     * 处理金刚位的点击事件。
     */
    public final void onKingClassClick(BaseQuickAdapter adapter, View view, int position) {
        // An image of 0 means a class entry, which opens the class page by id and name; a non-zero
        // image is matched against the two built-in drawables, and any other value does nothing.
        IntegralMallNewIndexBean.IntegralKingClass integralKingClass = (IntegralMallNewIndexBean.IntegralKingClass) adapter.getData().get(position);
        if (integralKingClass.getImage() != 0) {
            if (integralKingClass.getImage() == DrawableIds2.icon_my_exchange) {
                // With no saved token, the flag is set and fast login starts; the exchange screen
                // then opens on the next "705" event through onLiveEvent instead of here.
                if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                    openExchangeAfterLogin = true;
                    GlobalRequest.tryToFastLogin(this, this);
                } else {
                    startActivity(new Intent(IntegralMallActivity.this, IntegralMallMyExchangeActivity.class));
                }
            } else if (integralKingClass.getImage() == DrawableIds2.icon_platform_rights) {
                startActivity(new Intent(IntegralMallActivity.this, IntegralPlatformRightActivity.class));
            }
        } else {
            openClassPage(integralKingClass.getId(), integralKingClass.getName());
        }
    }
}
