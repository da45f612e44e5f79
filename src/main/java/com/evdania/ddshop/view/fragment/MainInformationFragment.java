/*
 * Shows an information page by fetching a page description from the index endpoint and binding its
 * title and item list to an adapter in a pull-to-refresh RecyclerView. Once the page asks for it
 * and an item's position has arrived on the event bus, a second request fills that item's futures
 * list. Item taps reach the dispatch callback, which navigates by URL or opens search and category
 * screens. URLs containing "/findCar" first need location permission: the last known fix is
 * geocoded and appended as lon, lat and address parameters. Sharing builds a dialog from the page
 * data, and Tencent results are routed back through onActivityResult.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.information.ZiXunIndexPageBean;
import com.evdania.ddshop.bean.information.ZiXunPublicPageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PrivacyPermissionRequester;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.PublicIndexSecondActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.category.PublicCategoryActivity;
import com.evdania.ddshop.view.activity.information.NewInformationMainActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BaseActivityFragment;
import unnamed.InformationPageAdapter;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PublicPageAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.ShareDialog;
import unnamed.TitleMenuPopup;
import unnamed.ToolbarListBinding;
import unnamed.ViewHelperFactory;
import unnamed.SkeletonScreen;

/**
 * The base class inflates getLayoutId() into binding, and initView casts it to ToolbarListBinding.
 * initView starts loadIndexData before pageAdapter is assigned, and the load callbacks read
 * pageAdapter, which is set a few lines later in the same method.
 */
public class MainInformationFragment extends BaseActivityFragment {


    /**
     * Assigned in initView; every view access in this class goes through it, so nothing may touch
     * it before initView runs.
     */
    public ToolbarListBinding layoutBinding;
    public InformationPageAdapter pageAdapter;
    /**
     * Built in initView over the refresh layout and hidden in onFinish of every index load,
     * whether the load succeeded or failed.
     */
    public SkeletonScreen skeleton;
    /**
     * Null until the first share; kept afterwards so onActivityResult can hand Tencent results to
     * the same listener the dialog was given.
     */
    public IUiListener uiListener;


    /**
     * Wired only when the host is NewInformationMainActivity, where the back icon replaces the top
     * spacer view.
     */
    private void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * The retry button on the empty view simply repeats the index request.
     */
    private void onRetryClick(View view) {
        loadIndexData();

    }

    /**
     * Observer for the "705" bus event; the payload is ignored and the whole index is reloaded.
     */
    private void onLoginEvent(String event) {
        loadIndexData();
    }


    /**
     * Latest index response data, null until the first successful load; read by bindPageData,
     * share and the product dispatch branch.
     */
    public ZiXunIndexPageBean pageData;
    /**
     * Running sum of scroll dy values, used to toggle the back-to-top button. Scrolling down 800
     * twice gives 1600 and shows the button; scrolling back up 200 gives 1400 and hides it again.
     */
    public int scrollOffset = 0;
    // 悬赏的位置
    public int futuresPosition = Integer.MAX_VALUE;

    /**
     * While the list scrolls back, the scroll listener keeps reducing scrollOffset, so the button
     * hides itself once the offset drops to 1500 or below.
     */
    private void scrollToTop(View view) {
        layoutBinding.recyclerviewData.smoothScrollToPosition(0);
    }

    private void showTitleMenu(View view) {
        new TitleMenuPopup(getActivity()).show(layoutBinding.rlContent);
    }

    private void onShareClick(View view) {
        share();
    }

    /**
     * 绑定页面数据
     */
    private void bindPageData() {
        // Does nothing while pageData is null, so a response without data leaves the current list
        // on screen.
        if (pageData != null) {
            // The title goes to the host activity only when the "fromActivity" argument names
            // PublicIndexSecondActivity; the cast relies on that argument matching the real host.
            if (getArguments() != null) {
                if ("PublicIndexSecondActivity".equals(getArguments().getString("fromActivity", ""))) {
                    ((PublicIndexSecondActivity) getActivity()).setTitleText(pageData.getPage_title());
                }
            }
            layoutBinding.tvTopTitle.setText(pageData.getPage_title());
            // setNewInstance replaces the whole list, and each load rebuilds every item.
            pageAdapter.setNewInstance(pageData.getData());
            pageAdapter.notifyDataSetChanged();

            // The futures step is deferred by 500 ms. Because futuresPosition changes only through
            // the bus, a position posted during that window is seen by this runnable.
            layoutBinding.recyclerviewData.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //去加载赏金
                    boolean is_load_futures = pageData.isIs_load_futures();
                    // When the page asks for futures, fresh data is fetched. Otherwise, if the
                    // position is known, only that item is rebound with the "notifyQiData"
                    // payload, as a partial update instead of a full rebind.
                    if (is_load_futures == true) {
                        loadFuturesData();
                    } else {
                        //已知悬赏位置时刷新该item
                        if (futuresPosition != Integer.MAX_VALUE) {
                            pageAdapter.notifyItemChanged(futuresPosition, "notifyQiData");
                        }
                    }

                }
            }, 500);


            Log.d("TAG", "setBaseData: share_url" + pageData.getShare_url());
            // The share icon is shown and wired only when the page supplies a non-empty share URL.
            if (!TextUtils.isEmpty(pageData.getShare_url())) {
                layoutBinding.ivTitleRight.setVisibility(View.VISIBLE);
                layoutBinding.ivTitleRight.setOnClickListener(this::onShareClick);
            }


        }
    }

    /**
     * Copies page fields into CommonShareData, turning null or empty strings into "". If pageData
     * is null, the data is passed to the dialog with none of these fields set. The logo is always
     * "".
     */
    private void share() {
        CommonShareData data = new CommonShareData();
        if (pageData != null) {
            data.setShare_title(TextUtils.isEmpty(pageData.getTitle()) ? "" : pageData.getTitle());
            data.setShare_desc(TextUtils.isEmpty(pageData.getDescription()) ? "" : pageData.getDescription());
            data.setShare_url(TextUtils.isEmpty(pageData.getShare_url()) ? "" : pageData.getShare_url());
            data.setLogo("");
        }
        // The mini-program block is added only when the page supplies share_wechat_mini; its type
        // and share-ticket flag are copied as they are.
        if (pageData != null && pageData.getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO smallData = new CommonShareData.ShareWechatMiniDTO();
            smallData.setMini_program_type(pageData.getShare_wechat_mini().getMini_program_type());
            smallData.setPath(TextUtils.isEmpty(pageData.getShare_wechat_mini().getPath()) ? "" : pageData.getShare_wechat_mini().getPath());
            smallData.setWith_share_ticket(pageData.getShare_wechat_mini().isWith_share_ticket());
            smallData.setUser_name(TextUtils.isEmpty(pageData.getShare_wechat_mini().getUser_name()) ? "" : pageData.getShare_wechat_mini().getUser_name());
            smallData.setHd_image_data(TextUtils.isEmpty(pageData.getShare_wechat_mini().getHd_image_data()) ? "" : pageData.getShare_wechat_mini().getHd_image_data());
            smallData.setWeb_path_url(!TextUtils.isEmpty(pageData.getShare_wechat_mini().getWeb_path_url()) ? pageData.getShare_wechat_mini().getWeb_path_url() : "");
            data.setShare_wechat_mini(smallData);
        }

        // One no-op listener is created on the first share and reused for later shares, so
        // onActivityResult always has the listener the Tencent SDK was given.
        if (uiListener == null) {
            uiListener = new IUiListener() {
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
        // 在需要用到分享的地方
        ShareDialog.newInstance(data, uiListener).show(getChildFragmentManager());
    }

    //region 定位需要用到的变量和方法
    public LocationManager locationManager;//全局的管理器对象
    /**
     * getLocationAddress prefers GPS over network, while the permission result path prefers
     * network over GPS; each call overwrites this field.
     */
    public String provider = null;

    //endregion

    public LocationListener locationListener = new LocationListener() {
        //当定位的经纬度发生改变的时候返回的方法
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                TLog.v("TAG", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
            }
        }

        //当位置提供器状态发生改变时返回的方法
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        //当位置提供器开启时返回的方法
        @Override
        public void onProviderEnabled(String provider) {

        }

        //当位置提供器关闭时返回的方法
        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * Asks for coarse and fine location through XXPermissions and continues only when all are
     * granted; a partial grant does nothing and needs no extra handling here.
     */
    private void navigateWithLocation(String pathUrl) {
        XXPermissions.with(getActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            String lon = "";
                            String lat = "";
                            String address = "";

                            // Null when no provider is enabled, when the system permission check
                            // fails, when there is no cached fix (updates are then requested) or
                            // when geocoding yields nothing; in each case the user is told to try
                            // again.
                            Address locationResult = getLocationAddress();
                            if (locationResult == null) {
                                ToastUtils.show("获取位置失败，请重试");
                                return;
                            }
                            // Built from doubles, lon and lat are never empty, so their checks
                            // always pass; only the locality can be null or empty and skipped.
                            lon = "" + locationResult.getLongitude();
                            lat = "" + locationResult.getLatitude();
                            address = locationResult.getLocality();

                            StringBuffer clickUrl = new StringBuffer();
                            clickUrl.append(pathUrl);

                            // Each parameter uses "?" or "&" depending on whether the URL already
                            // has a query. For example "/findCar?id=1" becomes
                            // "/findCar?id=1&lon=120.1&lat=30.2&address=…", while "/findCar" gets
                            // "?lon=120.1" first.
                            if (!TextUtils.isEmpty(lon)) {
                                clickUrl.append(clickUrl.toString().contains("?") ? "&lon=" : "?lon=");
                                clickUrl.append(lon);
                            }
                            if (!TextUtils.isEmpty(lat)) {
                                clickUrl.append(clickUrl.toString().contains("?") ? "&lat=" : "?lat=");
                                clickUrl.append(lat);
                            }
                            if (!TextUtils.isEmpty(address)) {
                                clickUrl.append(clickUrl.toString().contains("?") ? "&address=" : "?address=");
                                // The locality is percent-encoded because it can contain spaces or
                                // non-ASCII characters that would break the query string.
                                clickUrl.append(Uri.encode(address));
                            }

                            // The browse event is recorded with the full parameterised URL before
                            // navigation starts.
                            VolcanoUtils.browsePageRecordsEvent(clickUrl.toString(), "我要找车");
                            //请求需要的权限被授予
                            NavigateUtils.navigate(getContext(), clickUrl.toString());
                        }
                    }
                });
    }

    @Nullable
    public final List geocodeLocation(Location location) {
        //转换的地址信息
        List<Address> result = null;
        try {
            if (location != null) {
                Geocoder gc = new Geocoder(getContext(), Locale.getDefault());
                result = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                TLog.v("TAG", "获取地址信息：" + result.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * GET request with headers through OkUtil, tagged with this fragment. With OkGo, onFinish runs
     * after either onSuccess or onError, so the cleanup below happens on every outcome.
     */
    public final void loadIndexData() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/zixun/index", this, new DialogCallback<ResponseBean<ZiXunIndexPageBean>>(getActivity()) {

            @Override
            public void onFinish() {
                super.onFinish();
                if (skeleton != null) {
                    skeleton.hide();
                }

                // The empty view follows what the adapter holds, not the result of this request,
                // so a failed refresh after an earlier success keeps the old list visible.
                int size = pageAdapter.getData().size();
                if (size > 0) {
                    //隐藏缺省视图
                    layoutBinding.emptyViewLayout.emptyView.setVisibility(View.GONE);
                } else {
                    //显示缺省视图
                    layoutBinding.emptyViewLayout.emptyView.setVisibility(View.VISIBLE);
                }

                CommonUtils.cancelLoadingDialog();
                // Ends whichever pull-to-refresh header or footer animation started this load.
                layoutBinding.refreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onSuccess(Response<ResponseBean<ZiXunIndexPageBean>> response) {
                // Assumes a non-null body; a null getData() sets pageData to null, and
                // bindPageData then skips binding.
                pageData = response.body().getData();
                bindPageData();
            }
        });

    }

    /**
     * Updates the list only when the response has a non-empty list and futuresPosition is known;
     * an empty response or a failure leaves the item as it was.
     */
    public final void loadFuturesData() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/zixun/futures", this, new JsonCallback<ResponseBean<List<HomePageBean.MenuBean>>>() {
            @Override
            public void onError(Response<ResponseBean<List<HomePageBean.MenuBean>>> response) {
                //加载失败
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<HomePageBean.MenuBean>>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    // The cast assumes the item at futuresPosition is a ZiXunPublicPageBean. Its
                    // old list is cleared, then replaced, and the item is rebound with the same
                    // partial payload bindPageData uses.
                    if (futuresPosition != Integer.MAX_VALUE) {
                        ((ZiXunPublicPageBean) pageAdapter.getData().get(futuresPosition)).getFutures().clear();
                        ((ZiXunPublicPageBean) pageAdapter.getData().get(futuresPosition)).setFutures(response.body().getData());
                        pageAdapter.notifyItemChanged(futuresPosition, "notifyQiData");
                    }
                }
            }
        });
    }

    /**
     * Bus observer; the Integer is unboxed on assignment, so a null payload would throw here.
     */
    public final void setFuturesPosition(Integer futuresPosition) {
        this.futuresPosition = futuresPosition;
    }

    //如果需要用户的定位信息 则先请求相关权限
    public final Address getLocationAddress() {
        //获取地理定位管理器
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> locationProviders = locationManager.getProviders(true);
        if (locationProviders.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
            TLog.v("TAG", "定位方式GPS");
        } else if (locationProviders.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
            TLog.v("TAG", "定位方式Network");
        } else {
            ToastUtils.show("没有可用的位置提供器");
            return null;
        }
        //进行权限判断
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //申请GPS权限
            // 申请权限前先向用户说明用途
            PrivacyPermissionRequester.requestWithPurpose(
                    getActivity(),
                    "为向您推荐附近服务并在地图中显示位置，需要使用您的位置信息。您可拒绝，拒绝后仍可手动填写地址。",
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    301);
        } else {
            //已有权限时会走到这里。
            //如果 Provider 不为空的话就获取指定位置提供器的最后一次定位信息（进入程序首先获取一次位置）
            Location location = locationManager.getLastKnownLocation(provider);
            if (null != location) {
                TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                //转换的地址信息
                List result = geocodeLocation(location);
                if (result != null && result.size() > 0) {
                    return (Address) result.get(0);
                }
            } else {
                //当该位置提供器的位置发生改变时调用 locationListener 里面的方法
                locationManager.requestLocationUpdates(provider, 3000, 1, locationListener);
            }
        }
        return null;
    }

    /**
     * The base class inflates this layout and stores the binding that initView casts.
     */
    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_main_information_page;
    }


    /**
     * Results reach the Tencent SDK only after a share has created uiListener; earlier results go
     * only to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != uiListener) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
    }

    @Override
    public void initView() {
        // The binding comes from the base class, and the cast assumes the layout generates a
        // ToolbarListBinding.
        layoutBinding = (ToolbarListBinding) this.binding;
        layoutBinding.emptyViewLayout.stvRetryView.setTextColor(CommonUtils.getMainColor());
        layoutBinding.emptyViewLayout.stvRetryView.setMStroke(CommonUtils.getMainColor());
        layoutBinding.emptyViewLayout.goBackToHome.setMSolid(CommonUtils.getMainColor());

        // 骨架屏
        skeleton = ViewHelperFactory.forView(layoutBinding.refreshLayout)
                .setLayoutId(LayoutIds.skeleton_fragment_public_index)
                .setShimmerEnabled(false)
                .build();
        // Inside NewInformationMainActivity the fragment shows its own back icon; in other hosts
        // the top title bar is shown instead.
        if (getActivity() instanceof NewInformationMainActivity) {
            layoutBinding.viewTopView.setVisibility(View.GONE);
            layoutBinding.ivBack.setVisibility(View.VISIBLE);
            layoutBinding.ivBack.setOnClickListener(this::onBackClick);
        } else {
            layoutBinding.clTopTitle.setVisibility(View.VISIBLE);
        }
        this.loadIndexData();

        this.pageAdapter = new InformationPageAdapter(new ArrayList<>());
        // Adapter events arrive as a type constant plus positional args, and each branch casts
        // args by the position its type implies.
        pageAdapter.setItemActionListener(new PublicPageAdapter.ItemActionListener() {
            @Override
            public void dispatch(int type, Object... args) {
                //处理事件
                if (PublicPageUtils.TYPE_MENU_BEAN == type) {
                    if (CommonUtils.isClickEnable()) {
                        HomePageBean.MenuBean item = (HomePageBean.MenuBean) args[0];
                        // Menu URLs containing "/findCar" go through the location flow so
                        // coordinates are appended; all other URLs are navigated to directly.
                        if (!TextUtils.isEmpty(item.getUrl()) && item.getUrl().contains("/findCar")) {
                            //获取经纬度
                            navigateWithLocation(item.getUrl());
                        } else {
                            NavigateUtils.navigate(getContext(), item.getUrl());
                        }
                    }
                } else if (PublicPageUtils.TYPE_JUMP_URL == type) {
                    String path = (String) args[0];

                    // Plain jump URLs follow the same "/findCar" rule as menu items.
                    if (!TextUtils.isEmpty(path) && path.contains("/findCar")) {
                        //获取经纬度
                        navigateWithLocation(path);
                    } else {
                        NavigateUtils.navigate(getContext(), path);
                    }


                } else if (PublicPageUtils.TYPE_RECOMMEND_INDUSTRY_CHAIN == type) {
                    // Expects args of MenuBean, circle id String and PublicPageBean. When the
                    // menu's child category differs from the circle id, search opens with that id.
                    // Otherwise more_cate "1" opens the category dialog, and any other value opens
                    // the category page. Cast errors and nulls are caught and logged.
                    try {
                        HomePageBean.MenuBean menu = (HomePageBean.MenuBean) args[0];
                        String arg1_circle_id = (String) args[1];
                        PublicPageBean pageBean = (PublicPageBean) args[2];
                        if (!menu.getChild_cate_id().equals(arg1_circle_id)) {
                            startActivity(new Intent(getContext(), SearchActivity.class).putExtra("catId", menu.getChild_cate_id()));
                            return;
                        }

                        boolean showCate = "1".equals(pageBean.getMore_cate());
                        if (showCate) {
                            PublicPageUtils.showCateRightDialog(getContext(), pageBean.getCate_id());
                        } else {
                            //应该跳到该页面对应的分类页
                            startActivity(new Intent(getContext(), PublicCategoryActivity.class).putExtra("id", pageBean.getCate_page_id()));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } else if (PublicPageUtils.TYPE_RECOMMEND_PRODUCE == type) {
                    // Opens the product dialog using the current page title.
                    PublicPageUtils.showCateProductRightDialog(getContext(), pageData.getPage_title());
                }
            }
        });
        layoutBinding.recyclerviewData.setLayoutManager(new LinearLayoutManager(this.getContext()));
        layoutBinding.recyclerviewData.setAdapter(pageAdapter);
        // The cast assumes the default animator. Change animations are turned off so payload
        // rebinds of the futures item do not cross-fade.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) layoutBinding.recyclerviewData.getItemAnimator();
        // 禁用动画效果
        itemAnimator.setSupportsChangeAnimations(false);

        // Load-more is enabled but marked as having no more data, with an empty listener, so only
        // pull-to-refresh reloads the page.
        layoutBinding.refreshLayout.setEnableRefresh(true);
        layoutBinding.refreshLayout.setEnableLoadMore(true);
        layoutBinding.refreshLayout.setNoMoreData(true);
        layoutBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout controller) {
            }
        });
        layoutBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout controller) {
                loadIndexData();
            }
        });

        // 缺省页重试按钮
        layoutBinding.emptyViewLayout.stvRetryView.setOnClickListener(this::onRetryClick);
        //缺省页点击返回首页
        layoutBinding.emptyViewLayout.goBackToHome.setOnClickListener(view -> {
            // Posts an empty payload on "go_home_subject_index"; its receiver decides how to
            // switch to the home page.
            LiveEventBus.get("go_home_subject_index").post("");
        });

        // 注册一个广播⚠️
        LiveEventBus.get("705", String.class).observe(this, this::onLoginEvent);

        //标识悬赏位置
        LiveEventBus.get("new_index_zixun_futures_position", Integer.class).observe(this, this::setFuturesPosition);


        layoutBinding.recyclerviewData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so the offset tracks the net distance from the
                // top since the view was created.
                scrollOffset += dy;
                Log.d("TAG", "onScrolled public: " + scrollOffset);
                if (scrollOffset <= 1500) {
                    layoutBinding.imageBackTop.setVisibility(View.GONE);
                } else {
                    layoutBinding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });

        layoutBinding.imageBackTop.setOnClickListener(this::scrollToTop);
        layoutBinding.titleRight.setOnClickListener(this::showTitleMenu);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Code 301 matches the request made in getLocationAddress, so locationManager has already
        // been assigned when this runs.
        switch (requestCode) {
            case 301:
                //判断用户授予的权限是否为空，并进行相关操作
                if (grantResults.length > 0
                        && grantResults[0] == getContext().getPackageManager().PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    //同意申请权限
                    ToastUtils.show("申请权限");
                    try {
                        // Here network is preferred over GPS, and updates are requested with zero
                        // interval and distance. Navigation is not resumed, so the user must tap
                        // again to use the new fix.
                        List<String> locationProviders = locationManager.getProviders(true);
                        if (locationProviders.contains(LocationManager.NETWORK_PROVIDER)) {
                            provider = LocationManager.NETWORK_PROVIDER;
                        } else if (locationProviders.contains(LocationManager.GPS_PROVIDER)) {
                            provider = LocationManager.GPS_PROVIDER;
                        }
                        Location location = locationManager.getLastKnownLocation(provider);
                        if (null != location) {
                            TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                        } else {
                            //当该位置提供器的位置发生改变时调用 locationListener 里面的方法
                            locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                } else {
                    //存在拒绝申请权限的情况
                    ToastUtils.show("缺少权限");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume only inside NewInformationMainActivity, and only while
        // MainActivity's current alias is "zixun_home_page"; this relies on
        // MainActivity.getInstance() returning a live instance.
        if (getActivity() instanceof NewInformationMainActivity) {
            if (MainActivity.getInstance().getCurrentAlias().equals("zixun_home_page")) {
                this.loadIndexData();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes the listener whichever path registered it, so no fixes are delivered after the
        // fragment is destroyed.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }
}
