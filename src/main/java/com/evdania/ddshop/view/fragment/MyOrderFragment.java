/*
 * Shows an order list screen: a five-tab pager of OrderFragment pages, a gift banner fetched from
 * the server, and a horizontal strip of frequently bought goods. initData picks the starting tab
 * from the "order_type" argument, builds the tabs once and requests gifts. initView subscribes to
 * LiveEventBus events that refresh gifts, hide the loading skeleton or re-run the current page's
 * filter. currentTab is the shared state: tab clicks and page swipes write it, and each refresh
 * calls applyFilter on the page at that index with orderNo, searchKeyword and orderId. The header
 * layout depends on whether the host is MyOrderActivity.
 */
package com.evdania.ddshop.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.order.OrderSearchActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import unnamed.BaseFragment;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;
import unnamed.OnItemClickListener;
import unnamed.TitledFragmentPagerAdapter;
import unnamed.Dimens;
import unnamed.OrderGoodsAdapter;
import unnamed.DrawableIds;
import unnamed.HomeFragmentBinding3;
import unnamed.ViewIds4;
import unnamed.DrawableIds2;
import unnamed.CouponTabTitleView;
import unnamed.TabLineIndicator;

public class MyOrderFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Holds one OrderFragment per tab title and is filled only by the first initTabs call; a
     * non-empty list also tells onRequestError that content already exists.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public TitledFragmentPagerAdapter pagerAdapter;
    /**
     * The list order fixes the index given to OrderFragment.newInstance and applyFilter, and the
     * order_type mapping in initData targets these indices; for example, order_type "2" selects
     * index 4, the last title.
     */
    public List<String> tabTitles = Arrays.asList("全部", "待确认 ", "待付款", "待发货", "待收货");

    public  Calendar calendar ;

    /**
     * orderNo and searchKeyword are never changed in this class and are forwarded as they are to
     * applyFilter; orderId comes from the "order_id" argument, with null turned into "".
     */
    public String orderNo = "";
    public String searchKeyword = "";
    public String orderId = "";

    /**
     * Index of the selected tab, 0 to 4. It is written by initData, tab title clicks and
     * onPageSelected, and read by every refresh and by the skeleton-hiding event.
     */
    public int currentTab = 0;

    /**
     * Backing list shared with usualGoodsAdapter; showUsualBuy rewrites it in place, so the
     * adapter sees the new items after notifyDataSetChanged.
     */
    public List<OrderRUGoodsBean> usualGoods = new ArrayList<>();
    public LinearLayoutManager usualLayoutManager = new LinearLayoutManager(getContext());
    public OrderGoodsAdapter usualGoodsAdapter = new OrderGoodsAdapter(usualGoods);
    
    public HomeFragmentBinding3 orderBinding;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_my_order;
    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // 监听常买商品数据
        LiveEventBus.get("my_order_usual_data", OrderBean.UserBuySellBean.class).observe(this, data -> {
            // Null payloads are ignored, so the strip keeps what it last showed; a non-null bean
            // with no items hides the strip inside showUsualBuy.
            if (data == null) {
                return;
            }
            showUsualBuy(data);
        });

        LiveEventBus.get("hide_my_order_skeleton", Integer.class).observe(this, (Integer position) -> {
            Log.d("TAG", "initEvent: hide0Skeleton" + position);
            // Hides the skeleton only when the event's position matches the selected tab, so a
            // background page finishing its load does not reveal the current page early.
            if (position == currentTab) {
                Log.d("TAG", "initEvent: hide1Skeleton" + position);
                if (orderBinding.skeleton.clRootLayout.getVisibility() == View.VISIBLE) {
                    orderBinding.skeleton.clRootLayout.setVisibility(View.GONE);
                }
            }
        });

        // 触发刷新订单tab
        LiveEventBus.get("refresh_tab_content", String.class).observe(this, target -> {
            // Only the "order" target is handled, and blank or other targets are dropped;
            // logged-out users get neither the gift reload nor the page refresh.
            if (CommonUtils.isBlank(target)) {
                return;
            }
            if (target.equals("order")) {
                // 登录状态才刷新
                if (!PreferencesManger.isLogin()) {
                    return;
                }

                if (orderBinding.bannerAd != null) {
                    loadGifts();
                }

                // The page refresh runs only inside MainActivity and only while its current alias
                // is "order"; the cast and list lookup are wrapped, so a failure there is printed
                // instead of thrown out of the observer.
                if (getActivity() instanceof MainActivity) {
                    if (MainActivity.getInstance().getCurrentAlias().equals("order")) {
                        // 刷新订单相关
                        try {
                            OrderFragment page = (OrderFragment)fragments.get(currentTab);
                            page.applyFilter(currentTab,orderNo,searchKeyword,orderId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // 单独刷新礼物位
        LiveEventBus.get("refresh_order_gift_content", String.class).observe(this, target -> {
            // Reloads only the gifts, with no login or target check, unlike refresh_tab_content.
            if (orderBinding.bannerAd != null) {
                loadGifts();
            }
        });

        // 重试
        orderBinding.statusView.setOnRetryClickListener(v -> {
            // Content is shown before the view check; only the no-network retry view rebuilds the
            // tabs and reloads the gifts, and initTabs does nothing if the pages already exist.
            // The banner stays hidden until loadGifts succeeds with data.
            orderBinding.statusView.showContent();
            // 重试
            if (v.getId() == ViewIds4.no_network_retry_view) {
                initTabs();

                orderBinding.bannerAd.setVisibility(View.GONE);
                loadGifts();
            }
        });


        // 顶部返回按钮
        orderBinding.ivBack1.setOnClickListener(v -> {
            // Both back buttons finish the host activity instead of popping the fragment.
            getActivity().finish();
        });
        orderBinding.ivBack2.setOnClickListener(v -> {
            getActivity().finish();
        });

        //更多按钮
        orderBinding.titleRight1.setOnClickListener(v -> {
            // The popup is anchored on whichever header button was tapped.
            new TitleMenuPopup(getContext(), false, true).show(orderBinding.titleRight1);
        });
        orderBinding.titleRight2.setOnClickListener(v -> {
            new TitleMenuPopup(getContext(), false, true).show(orderBinding.titleRight2);
        });

        // 搜索按钮
        orderBinding.llOrderSearch.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), OrderSearchActivity.class));
        });
        
    }

    @Override
    public void initData() {

        // initView dereferences orderBinding straight away (statusView, ivBack1 and others), so this
        // assignment has to run before initView does.
        orderBinding = (HomeFragmentBinding3) this.binding;

        // The skeleton stays visible until a hide_my_order_skeleton event arrives for the selected
        // tab.
        orderBinding.skeleton.clRootLayout.setVisibility(View.VISIBLE);

        // 常买列表
        usualLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The horizontal list starts empty and fills once showUsualBuy writes usualGoods.
        orderBinding.rvUsuallyBuy.setLayoutManager(usualLayoutManager);
        orderBinding.rvUsuallyBuy.setAdapter(usualGoodsAdapter);

        // 我的订单列表 页面，需要显示搜索栏
        if (getActivity() instanceof MyOrderActivity) {
            orderBinding.titleLayoutSearch.setVisibility(View.VISIBLE);
            orderBinding.titleLayoutTitle.setVisibility(View.GONE);
            orderBinding.viewTop.setVisibility(View.GONE);
        } else {
            // 非我的订单列表 页面，需要显示标题栏
            orderBinding.titleLayoutSearch.setVisibility(View.GONE);
            orderBinding.titleLayoutTitle.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                orderBinding.viewTop.setVisibility(View.VISIBLE);
            } else {
                orderBinding.viewTop.setVisibility(View.VISIBLE);
            }
        }

        // 从入口参数初始化tab的索引
        orderId = getArguments().getString("order_id");
        // getArguments must be non-null here. Blank or unknown types fall back to tab 0, "1" maps
        // to 2, "5" to 1, "4" to 3 and "2" to 4; for example, order_type "4" opens tab 3, the
        // fourth title.
        String orderType = getArguments().getString("order_type");
        if (CommonUtils.isBlank(orderType)) {
            orderType = "0";
        }
        switch (orderType) {
            case "1":
                currentTab = 2;
                break;
            case "2":
                currentTab = 4;
                break;
            case "4":
                currentTab = 3;
                break;
            case "0":
                currentTab = 0;
                break;
            case "5":
                currentTab = 1;
                break;
            default:
                currentTab = 0;
                break;
        }
        // A null orderId becomes "" before initTabs passes it to each OrderFragment.newInstance,
        // so no page receives null.
        if (orderId == null) {
            orderId = "";
        }

        calendar = Calendar.getInstance();

        // initTabs has to run after currentTab is set, because it ends by selecting that page.
        initTabs();

        // The banner stays hidden until a gift response with at least one item reaches
        // setupBanner.
        orderBinding.bannerAd.setVisibility(View.GONE);

        //礼品有礼
        loadGifts();

    }

    /**
     * 获取有礼数据
     */
    public final void loadGifts() {
        // Only onSuccess is overridden here. A null or empty data list hides the banner, and a
        // non-empty one rebuilds it through setupBanner. initData, retry, both refresh events and
        // onResume call this, and each call issues a new request.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/gifts", getContext(), new JsonCallback<ResponseListBean<OrderGiftInfo>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<OrderGiftInfo>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    setupBanner(response.body().getData());
                } else {
                    orderBinding.bannerAd.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * 设置有礼bannner
     *
     * @param data 有礼数据
     */
    private void setupBanner(List<OrderGiftInfo> data) {
        //设置轮播
        BannerImageAdapter OrderGiftListAdapter = new BannerImageAdapter<OrderGiftInfo>(data) {
            @Override
            public void onBindView(BannerImageHolder bannerImageHolder, OrderGiftInfo orderGiftInfo, int position, int size) {
                if (!TextUtils.isEmpty(orderGiftInfo.getGift_image())) {
                    GlideEngine.loadUrlImage(getContext(), orderGiftInfo.getGift_image(), bannerImageHolder.imageView);
                } else {
                    Glide.with(getContext()).asGif().load(DrawableIds2.gift_right).into(bannerImageHolder.imageView);
                }
            }

        };

        // Each call installs a new adapter that autoplays horizontally; the banner is made visible
        // only after the adapter and click listener are in place.
        orderBinding.bannerAd.setAdapter(OrderGiftListAdapter).isAutoLoop(true).setOrientation(Banner.HORIZONTAL).start();
        orderBinding.bannerAd.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

                // The click data is cast to OrderGiftInfo because the adapter is typed on it; an
                // empty gift_url makes the click do nothing.
                OrderGiftInfo orderGiftInfo = (OrderGiftInfo) data;
                if (!TextUtils.isEmpty(orderGiftInfo.getGift_url())) {
                    NavigateUtils.navigate(getContext(), ((OrderGiftInfo) data).getGift_url());
                }
            }
        });
        orderBinding.bannerAd.setVisibility(View.VISIBLE);

    }

    public final void initTabs() {
        // Once the pages exist, repeat calls such as a retry return here, so the fragments,
        // adapter, navigator and page listener are never added twice.
        if (fragments.size() > 0) {
            return;
        }

        for (int i = 0; i < tabTitles.size(); i++) {

            fragments.add(OrderFragment.newInstance(i, orderId));

        }
        pagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        orderBinding.viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the page count (5) keeps every page attached instead of
        // letting the pager destroy distant ones.
        orderBinding.viewPager.setOffscreenPageLimit(fragments.size());

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports zero tabs when no titles are set, so the navigator builds no title
                // views.
                return MyOrderFragment.this.tabTitles == null ? 0 : MyOrderFragment.this.tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TabLineIndicator linePagerIndicator = new TabLineIndicator(context);
                // The indicator is a 17dp by 8dp drawable tinted with the main color and offset
                // 2dp vertically.
                linePagerIndicator.setDrawableHeight(UIUtil.dip2px(context, 8));
                linePagerIndicator.setDrawableWidth(UIUtil.dip2px(context, 17));
                Drawable indicatorDrawable = MyOrderFragment.this.getResources().getDrawable(DrawableIds.iv_order_tab_line);
                indicatorDrawable.setTint(CommonUtils.getMainColor());
                linePagerIndicator.setIndicatorDrawable(indicatorDrawable);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 2));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CouponTabTitleView simplePagerTitleView = new CouponTabTitleView(context);
                simplePagerTitleView.setBottomLineUseful(false);
                // Blank titles show as "". Unselected titles are grey, regular and 14sp-based, and
                // selected ones use the main color, bold and 16sp-based; the dimensions are read
                // in px, converted to sp and truncated to int.
                simplePagerTitleView.setTitle(TextUtils.isEmpty(MyOrderFragment.this.tabTitles.get(index))?"":MyOrderFragment.this.tabTitles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#3D3D3D"));
                simplePagerTitleView.setSelectedColor(CommonUtils.getMainColor());
                simplePagerTitleView.setNormalSize((int) ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14)));
                simplePagerTitleView.setSeletedSize((int) ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_16)));
                simplePagerTitleView.setNormalTypeface(Typeface.NORMAL);
                simplePagerTitleView.setSelectedTypeface(Typeface.BOLD);
                simplePagerTitleView.setOnClickListener(v -> {
                    // A click stores currentTab before switching; the page's applyFilter then runs
                    // from onPageSelected when the pager actually changes page.
                    currentTab = index;
                    orderBinding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

        });
        orderBinding.tabLayout.setNavigator(commonNavigator);
        orderBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // All three pager callbacks are forwarded so the tab indicator follows swipes as
                // well as clicks.
                orderBinding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Every page selection, by swipe or click, refreshes that page with the current
                // filter values.
                currentTab = position;

                orderBinding.tabLayout.onPageSelected(position);
                // 当切换到某个页面时，刷新一次数据
                OrderFragment page = (OrderFragment)fragments.get(position);
                page.applyFilter(currentTab,orderNo,searchKeyword,orderId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                orderBinding.tabLayout.onPageScrollStateChanged(state);
            }
        });

        // Opens the tab that initData chose from order_type.
        orderBinding.viewPager.setCurrentItem(currentTab);

    }
    
    @Override
    public void onRequestError() {
        // The no-network view appears only while no pages are built; after that, errors leave the
        // existing pages visible.
        if (fragments != null && fragments.size() > 0) {
            return;
        }
        orderBinding.statusView.showNoNetwork();

        orderBinding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 展示常买列表
     *
     * @param userBuySell 常买常卖数据
     */
    public void showUsualBuy(OrderBean.UserBuySellBean userBuySell) {

        // The list is cleared first, so empty input leaves no stale items in usualGoods.
        usualGoods.clear();
        if (userBuySell == null || userBuySell.getItems() == null || userBuySell.getItems().size() <= 0) {
            orderBinding.rlUsuallyBuy.setVisibility(View.GONE);
            return;
        }

        for (int i = 0; i < userBuySell.getItems().size(); i++) {
            // Each source item is copied into a new OrderRUGoodsBean carrying only pattern, id,
            // thumb and sign.
            OrderRUGoodsBean item = new OrderRUGoodsBean();
            item.setGoods_pattern(userBuySell.getItems().get(i).getGoods_pattern());
            item.setGoods_id(userBuySell.getItems().get(i).getGoods_id());
            item.setGoods_thumb(userBuySell.getItems().get(i).getGoods_thumb());
            item.setSign(userBuySell.getItems().get(i).getSign());
            usualGoods.add(item);
        }
        orderBinding.tvUsuallyTitle.setText(userBuySell.getName());
        orderBinding.rlUsuallyBuy.setVisibility(View.VISIBLE);
        usualGoodsAdapter.notifyDataSetChanged();
        // The listener is set again on every call, replacing the previous one; a click reads the
        // item by position from the adapter data and opens GoodDetailsActivity with its goods_id.
        usualGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                OrderRUGoodsBean item = (OrderRUGoodsBean) adapter.getData().get(position);
                Intent it = new Intent(getContext(), GoodDetailsActivity.class);
                it.putExtra("goods_id", item.getGoods_id());
                startActivity(it);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // 登录状态才刷新
        if (orderBinding.bannerAd != null && PreferencesManger.isLogin()) {
            // Gifts reload on every resume, but only for logged-in users.
            loadGifts();
        }

        // Uses the same MainActivity and "order" alias guard as refresh_tab_content, but with no
        // login check or try/catch, so the current page is refreshed on each resume.
        if (getActivity() instanceof MainActivity) {
            if (MainActivity.getInstance().getCurrentAlias().equals("order")) {
                // 刷新订单相关
                ((OrderFragment) fragments.get(currentTab)).applyFilter(currentTab, orderNo, searchKeyword, orderId);
            }
        }
    }
}
