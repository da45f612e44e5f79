/*
 * Shows a configurable public page. It fetches a page description by pageId, gives its component
 * list to HomePageAdapter, and reloads single components (recommended goods, second-level
 * categories, articles, hot goods) in place when the adapter reports a user action. The loaded
 * homePage, pageNum and catId are shared by the request callbacks. renderPage resets paging, and
 * updateLoadState switches load-more on only when isLastRecommend says the page ends with a
 * recommendation component. Links containing "/findCar" go through a location permission flow
 * (requestLocationAndOpen, then navigateWithLocation, then locateAddress). That flow appends
 * longitude, latitude and locality to the URL before navigating.
 */
package com.evdania.ddshop.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.NewSecondBean;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.PrivacyPermissionRequester;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.PublicCommonSecondActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.category.PublicCategoryActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.BaseActivityFragment;
import unnamed.HomePageAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.SkeletonScreen;
import unnamed.ShoppingCartBinding;
import unnamed.ViewHelperFactory;

public class PublicCommonFragment extends BaseActivityFragment {

    /**
     * Typed view of the inherited binding, assigned first in initData; every view access below
     * goes through it.
     */
    private ShoppingCartBinding commonBinding;

    /**
     * Next recommendation page to request. It is reset to 1 by renderPage and by a category
     * switch, and is advanced only by updateLoadState when more pages are expected.
     */
    public int pageNum = 1;
    /**
     * Category sent by load-more requests. renderPage sets it from the first category of the last
     * component, a recommendation category click replaces it, and it falls back to empty when that
     * lookup throws.
     */
    private String catId = "";
    /**
     * Second-level category last chosen in a hot-sale component; it is passed straight to
     * loadHotGoods.
     */
    private String childCatId = "";
    /**
     * Latest page returned by the server, null until the first successful load. isLastRecommend
     * dereferences it, so recommendation callbacks and updateLoadState assume a page has already
     * loaded.
     */
    private HomePageBean homePage;
    private HomePageAdapter adapter;

    /**
     * Placeholder laid over the refresh layout while the first page loads; loadHomePage's onFinish
     * hides it whether the request succeeded or failed.
     */
    private SkeletonScreen skeletonScreen;

    //  跳转页面
    private String pageId = "";


    /**
     * Assigned only inside locateAddress. onRequestPermissionsResult reuses it, and onDestroy
     * unregisters the listener only if it was ever created.
     */
    private LocationManager locationManager;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_public_common_page;
    }

    //  回顶部距离
    private int scrollY = 0;

    /**
     * Sets up the view in this order: resolve pageId, start the page request, build the adapter
     * and its action dispatch, configure refresh and load-more, then attach the retry, event bus,
     * scroll and click handlers.
     */
    @Override
    public void initData() {
        // The cast depends on fragment_public_common_page being bound as ShoppingCartBinding.
        commonBinding = (ShoppingCartBinding) binding;

        commonBinding.emptyViewLayout.stvRetryView.setTextColor(CommonUtils.getMainColor());
        commonBinding.emptyViewLayout.stvRetryView.setMStroke(CommonUtils.getMainColor());
        commonBinding.emptyViewLayout.goBackToHome.setMSolid(CommonUtils.getMainColor());

        // Shimmer is disabled, so the skeleton is a static placeholder until loadHomePage
        // finishes.
        skeletonScreen = ViewHelperFactory.forView(commonBinding.refreshLayout).setLayoutId(LayoutIds.skeleton_fragment_public_common).setShimmerEnabled(false).build();

        commonBinding.imageAdvertising5.setVisibility(View.GONE);

        // The argument id is the default page. Inside MainActivity it is replaced below by the
        // label item at the "public" alias index.
        if (getArguments() != null) {
            pageId = getArguments().getString("id");
        }
        try {
            if (getActivity() instanceof MainActivity) {
                if (MainIconUtils.labelBean != null && CommonUtils.isNotEmpty(MainIconUtils.labelBean.getItems())) {
                    pageId = MainIconUtils.labelBean.getItems().get(MainIconUtils.aliasToIndex("public")).getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (getArguments() != null) {
                pageId = getArguments().getString("id");
            }
        }

        // Any non-empty fromActivity argument means the host activity draws its own title, so the
        // fragment's title row is hidden.
        if (null != getArguments() && !TextUtils.isEmpty(getArguments().getString("fromActivity", ""))) {
            commonBinding.clTopTitle.setVisibility(View.GONE);
        } else {
            commonBinding.clTopTitle.setVisibility(View.VISIBLE);
        }

        // The response arrives through a callback, so adapter is assigned below before onFinish or
        // renderPage read it.
        loadHomePage();

        adapter = new HomePageAdapter(new ArrayList<>());
        // Dispatches on the action type. objects is an action-specific payload whose order is
        // fixed by the adapter; for a recommendation category switch it is [category bean,
        // component position].
        adapter.setListener((action, objects) -> {
            if (PublicPageUtils.TYPE_MENU_BEAN == action) {
                // Menu clicks are throttled by isClickEnable, so a quick double tap does not open
                // two pages.
                if (CommonUtils.isClickEnable()) {
                    HomePageBean.MenuBean menuBean = (HomePageBean.MenuBean) objects[0];
                    // Links to /findCar need the user's position, so they go through the
                    // permission flow instead of plain navigation. This check is repeated for raw
                    // URL actions below.
                    if (!TextUtils.isEmpty(menuBean.getUrl()) && menuBean.getUrl().contains("/findCar")) {
                        //  找车
                        requestLocationAndOpen(menuBean.getUrl());
                    } else {
                        NavigateUtils.navigate(getContext(), menuBean.getUrl());
                    }
                }
            } else if (PublicPageUtils.TYPE_JUMP_URL == action) {
                if (!TextUtils.isEmpty((String) objects[0]) && ((String) objects[0]).contains("/findCar")) {
                    //  找车
                    requestLocationAndOpen((String) objects[0]);
                } else {
                    NavigateUtils.navigate(getContext(), (String) objects[0]);
                }
            } else if (PublicPageUtils.TYPE_RECOMMEND_COMMON_AND_INDUSTRY_CHAIN_PAGE == action) {
                //  推荐分类左侧选择推荐商品
                pageNum = 1;
                catId = ((PublicCustomDataBean.RecommendCatBean) objects[0]).getCat_id();
                loadRecommend(catId, objects[1]);
            } else if (PublicPageUtils.TYPE_RECOMMEND_INDUSTRY_CHAIN == action) {
                //  更多分类
                try {
                    HomePageBean.MenuBean menuBean = (HomePageBean.MenuBean) objects[0];
                    PublicPageBean cateData = (PublicPageBean) objects[2];

                    // objects[1] is the parent category id. A menu whose child id differs from it
                    // opens search for that child; only the parent itself opens the
                    // more-categories dialog or the category page.
                    if (!menuBean.getChild_cate_id().equals((String) objects[1])) {
                        //  如果不是父分类 点击直接跳转
                        startActivity(new Intent(getContext(), SearchActivity.class)
                                .putExtra("catId", menuBean.getChild_cate_id()));
                        return;
                    }
                    // more_cate equal to "1" opens a side dialog for cate_id. Any other value,
                    // including null, opens the category page by cate_page_id.
                    boolean isMore = "1".equals(cateData.getMore_cate());
                    if (isMore) {
                        PublicPageUtils.showCateRightDialog(getContext(), cateData.getCate_id());
                    } else {
                        startActivity(new Intent(getContext(), PublicCategoryActivity.class).putExtra("id", cateData.getCate_page_id()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (PublicPageUtils.TYPE_NEWS_THREE_PRIMARY == action) {
                //  新二级分类页
                loadNewSecond(objects[0], objects[1], objects[2]);
            } else if (PublicPageUtils.TYPE_NEWS_THREE_SECOND == action) {
                //  查询文章
                loadNewArticles(objects[0], objects[1]);
            } else if (PublicPageUtils.TYPE_HOT_SALE_GOODS == action) {
                //  推荐分类切换二级分类
                RecommendCategoryBean bean = (RecommendCategoryBean) objects[0];
                childCatId = bean.getCat_id();
                loadHotGoods(childCatId, objects[1], objects[2]);
            }
        });

        commonBinding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
        commonBinding.recyclerviewData.setAdapter(adapter);
        // Change animations are turned off so the frequent notifyItemChanged and
        // notifyItemRangeChanged calls from component reloads redraw without a cross-fade flash.
        DefaultItemAnimator animator = (DefaultItemAnimator) commonBinding.recyclerviewData.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        commonBinding.refreshLayout.setEnableRefresh(true);
        // Load-more stays off until updateLoadState finds a trailing recommendation component.
        commonBinding.refreshLayout.setEnableLoadMore(false);
        commonBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshController) {
                // Only catId is passed. updateLoadState has already moved pageNum past 1 when more
                // data is expected, so onSuccess appends to the last component and does not read a
                // position argument.
                loadRecommend(catId);
            }
        });
        //  重新加载
        commonBinding.refreshLayout.setOnRefreshListener(controller -> loadHomePage());
        commonBinding.emptyViewLayout.stvRetryView.setOnClickListener(this::onRetryClick);
        //  返回首页
        commonBinding.emptyViewLayout.goBackToHome.setOnClickListener(v ->
                LiveEventBus.get("go_home_subject_index").post(""));
        //  收到通知后刷新数据
        LiveEventBus.get("705", String.class).observe(this, this::onRefreshEvent);

        commonBinding.recyclerviewData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // The offset is summed from deltas instead of being read from the list. For
                // example, scrolling down 1600 px and then up 200 px leaves 1400, which is at or
                // below the 1500 threshold, so the back-to-top button hides.
                scrollY += dy;
                Log.d("TAG", "onScrolled public: " + scrollY);
                if (scrollY > 1500) {
                    commonBinding.imageBackTop.setVisibility(View.VISIBLE);
                } else {
                    commonBinding.imageBackTop.setVisibility(View.GONE);
                }
            }
        });
        //  返回顶部
        commonBinding.imageBackTop.setOnClickListener(this::onBackTopClick);
        //  首页广告
        commonBinding.imageAdvertising5.setOnClickListener(this::onAdvertisingClick);
    }

    private void onAdvertisingClick(View view) {
        if (CommonUtils.isClickEnable()) {
            // The side ad can only be tapped after a page with ad content has loaded; before that
            // the click is ignored.
            if (homePage != null && homePage.getSide_advertising_content() != null) {
                NavigateUtils.navigate(getContext(), homePage.getSide_advertising_content().getUrl());
            }
        }
    }

    private void onBackTopClick(View view) {
        // Smooth scrolling reports negative dy values, which bring scrollY back down and hide the
        // button on the way.
        commonBinding.recyclerviewData.smoothScrollToPosition(0);
    }

    //  收到刷新通知
    private void onRefreshEvent(String s) {
        refresh();
    }

    //  重新加载
    private void onRetryClick(View v) {
        loadHomePage();
    }

    /**
     * 加载推荐商品
     *
     * @param params 推荐的分类、position
     */
    private void loadRecommend(Object... params) {
        Map<String, String> requestMap = new HashMap<>(2);

        requestMap.put("page", String.valueOf(pageNum));

        // cat_id is sent only when the page ends with a recommendation component whose item type
        // is 19. Otherwise the server gets just page and id.
        if (isLastRecommend() && 19 == adapter.getPages().get(adapter.getPages().size() - 1).getItemType()) {
            requestMap.put("cat_id", params[0].toString());
        }

        requestMap.put("id", pageId);

        // A one-element array lets the anonymous callback record the response data, which onFinish
        // then checks.
        PublicCustomDataBean[] data = {null};
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/public/recommend", this, requestMap, new JsonCallback<ResponseBean<PublicCustomDataBean>>() {

            @Override
            public void onFinish() {
                // No data at all (null data or a failed request) marks load-more as finished with
                // nothing more to load, before the footer closes.
                if (null == data[0]) {
                    commonBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                super.onFinish();
                commonBinding.refreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onSuccess(Response<ResponseBean<PublicCustomDataBean>> response) {
                if (null != response.body().getData()) {
                    data[0] = response.body().getData();
                    int position;
                    // On page 1 the target component's goods are cleared, so the first page
                    // replaces them instead of appending to them.
                    if (1 == pageNum) {
                        //  刷新
                        position = (int) params[1];

                        if (adapter.getPages().get(position).getData() != null
                                && adapter.getPages().get(position).getData().getGoods() != null
                                && adapter.getPages().get(position).getData().getGoods().size() > 0) {
                            adapter.getPages().get(position).getData().getGoods().clear();
                        }
                    } else {
                        //  加载更多
                        if (isLastRecommend()) {
                            position = adapter.getPages().size() - 1;
                        } else {
                            position = (int) params[1];
                        }
                    }
                    if (data[0].getGoods_data() != null && data[0].getGoods_data().size() > 0
                            && adapter.getPages().get(position).getData() != null
                            && adapter.getPages().get(position).getData().getGoods() != null) {
                        adapter.getPages().get(position).getData().getGoods().addAll(data[0].getGoods_data());
                    }
                    // A trailing component only needs its own row rebound; otherwise every row
                    // from position to the end of the list is rebound.
                    if (isLastRecommend()) {
                        adapter.notifyItemChanged(position);
                    } else {
                        adapter.notifyItemRangeChanged(position, adapter.getPages().size());
                    }
                    // Called only when data is present; a null result was already handled as no
                    // more data in onFinish.
                    updateLoadState(data[0]);
                }
            }
        });
    }

    /**
     * Dereferences homePage, so it may only run after a successful page load. Only the exact
     * string "1" counts as a trailing recommendation component.
     */
    private boolean isLastRecommend() {
        Log.d("TAG", "isLastRecommend: " + homePage.getIs_last_recommend());
        return "1".equals(homePage.getIs_last_recommend());
    }

    /**
     * Enables load-more only for a trailing recommendation component. If no_last_page is true, the
     * no-more footer is shown and pageNum stays; otherwise the footer resets and pageNum advances.
     * For example, after page 1 arrives, the next load-more asks for page 2.
     */
    private void updateLoadState(PublicCustomDataBean data) {
        if (isLastRecommend()) {
            commonBinding.refreshLayout.setEnableLoadMore(true);

            if (data.isNo_last_page()) {
                commonBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                commonBinding.refreshLayout.setNoMoreData(false);
                pageNum++;
            }
        } else {
            commonBinding.refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 加载新二级分类
     *
     * @param params 固定
     */
    private void loadNewSecond(Object... params) {
        Map<String, String> requestMap = new HashMap<>(2);
        requestMap.put("cat_id", params[0].toString());
        requestMap.put("item_id", params[2].toString());
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/new/second", this, requestMap, new JsonCallback<ResponseBean<NewSecondBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<NewSecondBean>> response) {
                if (null != response.body().getData()) {
                    int position = (int) params[1];
                    adapter.getPages().get(position).getItems().clear();
                    adapter.getPages().get(position).getSecond_class().clear();

                    if (response.body().getData().getSecond_class() != null && response.body().getData().getSecond_class().size() > 0) {
                        adapter.getPages().get(position).getSecond_class().addAll(response.body().getData().getSecond_class());
                    }

                    if (response.body().getData().getArticle_data() != null && response.body().getData().getArticle_data().size() > 0) {
                        adapter.getPages().get(position).getItems().addAll(response.body().getData().getArticle_data());
                    }
                    // Rows from the component to the end are rebound, so any rows that depend on
                    // its lists redraw too.
                    adapter.notifyItemRangeChanged(position, adapter.getPages().size());
                }
            }
        });
    }

    /**
     * 加载文章
     *
     * @param params catId、position
     */
    private void loadNewArticles(Object... params) {
        Map<String, String> requestMap = new HashMap<>(1);
        // A blank category is sent as an empty cat_id instead of leaving the key out.
        String cat_id = TextUtils.isEmpty(params[0].toString()) ? "" : params[0].toString();
        requestMap.put("cat_id", cat_id);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/new/article", this, requestMap, new JsonCallback<ResponseListBean<HomePageBean.MenuBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<HomePageBean.MenuBean>> response) {
                if (null != response.body().getData()) {
                    int position = (int) params[1];
                    adapter.getPages().get(position).getItems().clear();
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        adapter.getPages().get(position).getItems().addAll(response.body().getData());
                    }

                    adapter.notifyItemRangeChanged(position, adapter.getPages().size());
                }
            }
        });
    }

    /**
     * 加载热销商品
     *
     * @param params cat_id、position、item_id
     */
    private void loadHotGoods(Object... params) {
        Map<String, String> requestMap = new HashMap<>(2);
        requestMap.put("cat_id", params[0].toString());
        requestMap.put("item_id", params[2].toString());
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/getHotGoodByItemCatId", this, requestMap, new JsonCallback<ResponseListBean<PublicHomeRecommendGoodsBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<PublicHomeRecommendGoodsBean>> response) {
                if (null != response.body().getData()) {
                    int position = (int) params[1];
                    if (adapter.getPages().get(position).getHot_sale_items() != null
                            && adapter.getPages().get(position).getHot_sale_items().getGoods() != null
                            && adapter.getPages().get(position).getHot_sale_items().getGoods().size() > 0) {
                        adapter.getPages().get(position).getHot_sale_items().getGoods().clear();
                    }

                    // A component without a hot_sale_items object or goods list is left unchanged,
                    // but the rows are still rebound below.
                    if (adapter.getPages().get(position).getHot_sale_items() != null
                            && adapter.getPages().get(position).getHot_sale_items().getGoods() != null) {
                        adapter.getPages().get(position).getHot_sale_items().getGoods().addAll(response.body().getData());
                    }

                    adapter.notifyItemRangeChanged(position, adapter.getPages().size());
                }
            }
        });
    }

    /**
     * 加载首页
     */
    private void loadHomePage() {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("id", pageId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/public", this, requestMap, new JsonCallback<ResponseBean<HomePageBean>>() {
            @Override
            public void onFinish() {
                // Runs after success or failure. The empty view depends only on whether the
                // adapter holds any component, so a failed reload after a good one keeps the old
                // content visible.
                super.onFinish();
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                if (adapter.getPages().size() > 0) {
                    commonBinding.emptyViewLayout.emptyView.setVisibility(View.GONE);
                } else {
                    commonBinding.emptyViewLayout.emptyView.setVisibility(View.VISIBLE);
                }

                CommonUtils.cancelLoadingDialog();

                // Closes whichever of the refresh header or load-more footer started this request.
                commonBinding.refreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onSuccess(Response<ResponseBean<HomePageBean>> response) {
                // homePage is replaced and rendered only when data is present, so a null response
                // keeps the previous page, its paging and later isLastRecommend calls.
                if (null != response.body().getData()) {
                    homePage = response.body().getData();
                    renderPage();
                }
            }
        });
    }

    /**
     * Replaces the adapter content, resets pageNum, derives catId and the load-more state from the
     * last component, and shows or hides the side ad.
     */
    private void renderPage() {
        if (null != homePage) {
            // The cast is guarded by the fromActivity argument naming PublicCommonSecondActivity,
            // which gets the page name as its title.
            if (null != getArguments() && "PublicCommonSecondActivity".equals(getArguments().getString("fromActivity", ""))) {
                ((PublicCommonSecondActivity) getActivity()).setTitleText(homePage.getName());
            }
            adapter.setNewInstance(homePage.getContent());
            adapter.notifyDataSetChanged();

            this.pageNum = 1;

            try {
                // A missing link in the chain (no components, null data, empty category list)
                // throws and leaves catId empty, so later requests send an empty cat_id.
                this.catId = adapter.getPages().get(adapter.getPages().size() - 1).getData().getCat().get(0).getCat_id();
            } catch (Exception e) {
                e.printStackTrace();
                this.catId = "";
            }
            //  如果最后组件是推荐组件才启用 否则关闭加载更多
            if (adapter.getPages().size() > 0) {
                // The last component's data is passed in, but updateLoadState reads it only when
                // the page ends with a recommendation component.
                updateLoadState(adapter.getPages().get(adapter.getPages().size() - 1).getData());
            } else {
                commonBinding.refreshLayout.setEnableLoadMore(false);
            }

            // The ad shows only when the content has a non-empty icon URL; otherwise it is hidden,
            // including when a refresh drops an earlier ad.
            if (homePage.getSide_advertising_content() != null && !TextUtils.isEmpty(homePage.getSide_advertising_content().getIcon())) {
                //  存在首页广告
                commonBinding.imageAdvertising5.setVisibility(View.VISIBLE);
                GlideEngine.loadUrlImage(requireContext(), homePage.getSide_advertising_content().getIcon(), commonBinding.imageAdvertising5);
            } else {
                commonBinding.imageAdvertising5.setVisibility(View.GONE);
            }
        }
    }

    //  找车定位相关
    private String locationProvider = null;
    /**
     * Only logs position fixes; nothing here feeds back into navigation. onDestroy unregisters it.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            //位置状态发生改变
        }

        @Override
        public void onProviderEnabled(String provider) {
            //位置提供器可用
        }

        @Override
        public void onProviderDisabled(String provider) {
            //位置提供器不可用
        }

        @Override
        public void onLocationChanged(Location location) {
            //位置发生改变
            if (location != null) {
                //地址和经纬度信息
                TLog.v("TAG", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
            }
        }
    };

    /**
     * Reverse-geocodes to at most one address in the default locale. It returns null when location
     * is null or geocoding throws.
     */
    private List geocodeLocation(Location location) {
        List listAddr = null;
        if (location != null) {
            //通过经纬度获取地址信息
            try {
                Geocoder gc = new Geocoder(getContext(), Locale.getDefault());
                listAddr = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                TLog.v("TAG", "获取地址信息：" + listAddr.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return listAddr;
    }

    /**
     * Prefers GPS over the network provider and needs both location permissions. It returns an
     * address only from a cached last fix. Without a cached fix it registers for updates (at most
     * every 3 s, or after 1 m of movement) and returns null, so the caller asks the user to retry.
     */
    private Address locateAddress() {
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
            TLog.v("TAG", "定位方式GPS");
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
            TLog.v("TAG", "定位方式Network");
        } else {
            ToastUtils.show("没有可用的位置提供器");
            return null;
        }

        // If either permission is missing, both are requested with a stated purpose under request
        // code 301, which onRequestPermissionsResult handles, and the method returns null.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PrivacyPermissionRequester.requestWithPurpose(getActivity(),
                    "为向您推荐附近服务并在地图中显示位置，需要使用您的位置信息。您可拒绝，拒绝后仍可手动填写地址。",
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    301);
            return null;
        } else {
            Location location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                //不为空,显示地理位置经纬度
                TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                List list = geocodeLocation(location);
                // A fix that cannot be geocoded, or gives no address, ends as null, the same as
                // having no fix.
                if (list != null && list.size() > 0) {
                    Address address = (Address) list.get(0);
                    return address;
                }
            } else {
                locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
            }
        }
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { //权限申请的回调
        switch (requestCode) {
            case 301:
                //对应上面的请求码301
                if (grantResults.length > 0 && grantResults[0] == getContext().getPackageManager().PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show("申请权限");
                    try {
                        List<String> providers = locationManager.getProviders(true);
                        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                            //如果是Network
                            locationProvider = LocationManager.NETWORK_PROVIDER;
                        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                            //如果是GPS
                            locationProvider = LocationManager.GPS_PROVIDER;
                        }

                        Location location = locationManager.getLastKnownLocation(locationProvider);
                        if (location != null) {
                            //不为空,显示地理位置经纬度
                            TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                        } else {
                            locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
                        }
                    } catch (SecurityException sE) {
                        sE.printStackTrace();
                    }
                } else {
                    //申请失败
                    ToastUtils.show("缺少权限");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests both location permissions through XXPermissions and acts only when all are granted.
     * A partial grant does nothing here.
     */
    public void navigateWithLocation(String url) {
        XXPermissions.with(PublicCommonFragment.this.getActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Address locateAddress = locateAddress();//用户当前位置
                            // A null address covers no provider, missing permission, no cached fix
                            // and failed geocoding; each one ends in the same retry toast.
                            if (locateAddress == null) {
                                ToastUtils.show("获取位置失败，请重试");
                                return;
                            }
                            // lon and lat come from doubles, so their emptiness checks always
                            // pass; only a null or empty locality skips the address.
                            String lon = locateAddress.getLongitude() + "";//经度
                            String lat = locateAddress.getLatitude() + "";//纬度
                            String address = locateAddress.getLocality();//服务器请求的字段，真实地址
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append(url);

                            // The separator depends on whether the URL already has a query. For
                            // example, "/findCar" with lon 120.1 and lat 30.2 becomes
                            // "/findCar?lon=120.1&lat=30.2", and "/findCar?a=1" gets "&lon="
                            // instead.
                            if (!TextUtils.isEmpty(lon)) {
                                //添加经度
                                stringBuffer.append(stringBuffer.toString().contains("?") ? "&lon=" : "?lon=");
                                stringBuffer.append(lon);
                            }

                            if (!TextUtils.isEmpty(lat)) {
                                //添加纬度
                                stringBuffer.append(stringBuffer.toString().contains("?") ? "&lat=" : "?lat=");
                                stringBuffer.append(lat);
                            }

                            if (!TextUtils.isEmpty(address)) {
                                //添加地址信息
                                stringBuffer.append(stringBuffer.toString().contains("?") ? "&address=" : "?address=");
                                // Uri.encode percent-encodes spaces and non-ASCII characters in
                                // the locality so they cannot break the query string.
                                stringBuffer.append(Uri.encode(address));
                            }

                            // The tracking event records the final URL with coordinates, under a
                            // fixed page label.
                            VolcanoUtils.browsePageRecordsEvent(stringBuffer.toString(), "我要找车");

                            NavigateUtils.navigate(getContext(), stringBuffer.toString());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Updates are registered only after locateAddress or the permission callback has created
        // the manager, so a null check is enough.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * Public reload hook, also used by the "705" event; it resets nothing beyond what loadHomePage
     * and renderPage do.
     */
    public void refresh() {
        //刷新数据
        loadHomePage();
    }

    /**
     * 优先获取上次保存的权限
     *
     * @param url 请求地址
     */
    public void requestLocationAndOpen(String url) {
        if (XXPermissions.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            //  权限已授权
            PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, false);
            PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, false);

            //  跳转
            navigateWithLocation(url);
        } else {
            //  拒绝过权限后引导用户去设置开启权限 否则弹窗请求权限
            if ((boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_COARSE_LOCATION, false)
                    || (boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
                // The title uses the stored shop_name, falling back to "应用". Cancel only closes
                // the dialog, and the positive button opens the app's permission settings.
                new MessageDialog(getContext()).build().setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用"))).setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等").setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //  显式授予权限
                                PermissionUtil.gotoPermissionSettings(getContext());
                            }
                        }).show();
                return;
            }
            // Shown when no refusal is stored. Confirming passes this fragment and the URL to
            // ConfirmClickListener, which leads back to navigateWithLocation once permission is
            // granted.
            new MessageDialog(getContext()).build().setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用"))).setMessage("用于更新库存、配送追踪、推荐等").setCancelable(false)
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setPositiveButton("确定", new ConfirmClickListener(this, url)).show();
        }
    }
}
