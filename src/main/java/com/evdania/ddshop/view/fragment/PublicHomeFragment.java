/*
 * Renders a home page as a list of sections. The page data comes either from a HomePageBean passed
 * in the arguments or from a home request. When the bean's is_last_recommend is "1", a separate
 * recommend-theme section is appended at the end. That section's goods are paged through the
 * refresh layout's load-more, using the shared page and categoryId fields. Taps inside sections
 * reach the adapter listener. The listener either navigates or refetches one section by its
 * adapter position and fills that section's lists in place. Links containing "/findCar" first go
 * through location permission and reverse geocoding, which append lon, lat and address query
 * parameters before navigating.
 */
package com.evdania.ddshop.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.HomePageBean.MenuBean;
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
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.PrivacyPermissionRequester;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.widget.OffsetLinearLayoutManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.BaseActivityFragment;
import unnamed.HomeListBinding;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.PublicPageAdapter;


/**
 * initData takes the view binding from the base class's binding field and casts it. Every network
 * callback below changes the adapter's own item objects and then notifies the adapter, rather than
 * building new lists.
 */
public class PublicHomeFragment extends BaseActivityFragment {

    /**
     * Null until initData runs; onRefreshEventInternal and setBaseData check it so that an early
     * refresh event is ignored.
     */
    private HomeListBinding binding;
    //推荐接口页码
    public int page = 1;
    /**
     * Category used for recommend load-more. A tab tap sets it, and loadRecommendTheme's onFinish
     * sets it from the last section's first category, falling back to "" when that lookup throws.
     */
    private String categoryId = "";
    /**
     * Last hot-sale category chosen in the adapter listener; it is passed straight to
     * loadHotGoods.
     */
    private String goodsCategoryId = "";
    private PublicPageAdapter adapter;
    /**
     * Running sum of every onScrolled dy, compared against 1500 to show or hide the back-to-top
     * button.
     */
    private int scrollOffset = 0;
    /**
     * True until the first recommend-theme request finishes. While it is true, setBaseData shows
     * the base content at once, so the list is not empty while the theme request is in flight.
     */
    private boolean contentPending = true;
    /**
     * Gate that keeps a second recommend_theme request from starting while one is running. It is
     * cleared before the request and set back in onFinish.
     */
    private boolean canLoadTheme = true;
    //主页综合数据
    private HomePageBean homePageBean;


    /**
     * Packs the arguments into a Bundle. The bean must be Serializable; initData reads it back
     * under "homePageBean", so a cached page shows without a request.
     */
    public static PublicHomeFragment newInstance(int position, String categoryId, HomePageBean homePageBean) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("category_id", categoryId);
        args.putSerializable("homePageBean", homePageBean);
        PublicHomeFragment fragment = new PublicHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }



    //基础数据
    @SuppressLint("NotifyDataSetChanged")
    private void setBaseData() {
        // Does nothing without a binding or a bean. loadHomePage's onSuccess calls this after
        // replacing homePageBean.
        if (binding != null && homePageBean != null) {
            // The background is set only when base_data holds a non-empty home_bg_image. The same
            // URL is posted on "refresh_home_bottom_bg" so that observers can use the same image.
            if (homePageBean.getHome_nav_content() != null && homePageBean.getHome_nav_content().getBase_data() != null &&
                    !TextUtils.isEmpty(homePageBean.getHome_nav_content().getBase_data().getHome_bg_image())) {
                GlideEngine.loadUrlImage(getActivity(), homePageBean.getHome_nav_content().getBase_data().getHome_bg_image(), binding.ivBg);
                LiveEventBus.get("refresh_home_bottom_bg").post(homePageBean.getHome_nav_content().getBase_data().getHome_bg_image());

            }


            //如果是开启主题推荐 就先展示不开启的数据

            if (isLastRecommend()) {
                //如果第一次打开计算
                if (contentPending) {
                    //如果没有拼接过 就拼接
                    if (homePageBean.getContent() != null) {
                        // On the first open, the base sections are shown right away. Once
                        // contentPending is false, later calls skip this and leave the list as it
                        // is until loadRecommendTheme's onFinish replaces it with content plus
                        // theme.
                        adapter.setList(homePageBean.getContent());
                        // Content is revealed here only when the list is non-empty; the empty case
                        // is left to updateEmptyState in the theme's onFinish.
                        if (adapter.getItems().size() > 0) {
                            binding.rlContentLayout.setVisibility(View.VISIBLE);
                            binding.emptyViewLayout.emptyView.setVisibility(View.GONE);
                            LiveEventBus.get("refresh_home_finish").post("hasData");
                        }
                    }
                }
                // Requested on every pass through this branch. If a theme request is already in
                // flight, canLoadTheme makes this call return at once.
                loadRecommendTheme();
            } else {
                //如果没有开启推荐分类 直接加载头部数据
                if (homePageBean.getContent() != null) {
                    // Without a theme section the list is just the base content, so there is
                    // nothing to page and load-more stays off.
                    adapter.setList(homePageBean.getContent());
                }
                binding.refreshLayout.setEnableLoadMore(false);
                updateEmptyState();
            }
            // The side ad is shown only when its icon URL is non-empty; otherwise it is hidden, so
            // a stale ad from an earlier load disappears on reload.
            if (homePageBean.getSide_advertising_content() != null &&
                    !TextUtils.isEmpty(homePageBean.getSide_advertising_content().getIcon())) {
                Log.d("TAG", "setBaseData: ddd");
                binding.imageAdvertising5.setVisibility(View.VISIBLE);
                GlideEngine.loadUrlImage(requireContext(), homePageBean.getSide_advertising_content().getIcon(), binding.imageAdvertising5);

            } else {
                Log.d("TAG", "setBaseData: false");
                binding.imageAdvertising5.setVisibility(View.GONE);
            }
        }
    }




    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // Cast so the typed view fields can be used; every later access to binding depends on this
        // assignment.
        binding = (HomeListBinding) super.binding;
        // Both start hidden; setBaseData or updateEmptyState decides which one becomes visible.
        binding.imageAdvertising5.setVisibility(View.GONE);
        binding.emptyViewLayout.emptyView.setVisibility(View.GONE);
        // Starts empty. Every later full update goes through setList, and section refetches change
        // items in place.
        adapter = new PublicPageAdapter(new ArrayList<>());
        // actionType picks the branch, and the layout of objs differs per type, so the casts below
        // must match what the adapter sends for that type.
        adapter.setListener(new PublicPageAdapter.ItemActionListener() {
            @SuppressLint("CheckResult")
            @Override
            public void dispatch(int actionType, Object... objs) {
                // Menu taps are throttled by CommonUtils.isClickEnable. A URL containing
                // "/findCar" is routed through the location flow; any other URL is navigated to
                // directly.
                if (PublicPageUtils.TYPE_MENU_BEAN == actionType) {
                    //互动点击事件
                    if (CommonUtils.isClickEnable()) {
                        MenuBean menuBean = (MenuBean) objs[0];
                        if (!TextUtils.isEmpty(menuBean.getUrl()) && menuBean.getUrl().contains("/findCar")) {
                            requestLocationPermission(menuBean.getUrl());
                        }else {
                            NavigateUtils.navigate(getContext(), menuBean.getUrl());
                        }
                    }
                } else if (PublicPageUtils.TYPE_JUMP_URL == actionType) {
                    // objs[0] is the target URL string. It gets the same "/findCar" split as menu
                    // taps, but without the click throttle.
                    if (!TextUtils.isEmpty((String) objs[0]) && ((String)objs[0]).contains("/findCar")) {
                        requestLocationPermission((String) objs[0]);
                    } else {
                        NavigateUtils.navigate(getContext(), (String) objs[0]);
                    }

                } else if (PublicPageUtils.TYPE_RECOMMEND_WITH_AD == actionType) {
                    // objs[0] is the chosen category and objs[1] the section's adapter position.
                    // Setting page to 1 makes loadRecommend clear that section's goods before
                    // adding the new ones.
                    page = 1;
                    categoryId = ((RecommendCategoryBean) (objs[0])).getCat_id();
                    loadRecommend(categoryId, objs[1]);
                } else if (PublicPageUtils.TYPE_HOT_SALE_GOODS == actionType) {
                    goodsCategoryId = ((RecommendCategoryBean) objs[0]).getCat_id();
                    // loadHotGoods reads objs[1] as the adapter position and objs[2] as the
                    // item_id sent to the server.
                    loadHotGoods(goodsCategoryId, objs[1], objs[2]);
                } else if (PublicPageUtils.TYPE_NEWS_THREE_PRIMARY == actionType) {
                    // Arguments are the category id, the adapter position, and the item id sent as
                    // item_id.
                    loadNewSecond(objs[0], objs[1], objs[2]);
                } else if (PublicPageUtils.TYPE_NEWS_THREE_SECOND == actionType) {
                    // Arguments are the category id and the adapter position of the news section
                    // to refill.
                    loadNewArticle(objs[0], objs[1]);
                }
            }
        });
        // Vertical list; onScrolled below reads computeVerticalScrollOffset from this layout
        // manager to move the background.
        binding.recyclerviewData.setLayoutManager(new OffsetLinearLayoutManager(getContext()));
        binding.recyclerviewData.setItemViewCacheSize(6);
        binding.recyclerviewData.setFlingScale(0.8);
        binding.recyclerviewData.setAdapter(adapter);
        ((DefaultItemAnimator) (binding.recyclerviewData.getItemAnimator())).setSupportsChangeAnimations(false);
        if (getArguments() != null) {
            // A bean passed in newInstance counts as cached data and skips the first home request.
            homePageBean = (HomePageBean) getArguments().getSerializable("homePageBean");
        }
        // Pull-to-refresh is never used here. Load-more stays off until setLastLoadMore turns it
        // on for a paged theme section.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);


        // 有缓存显示缓存 无缓存请求首页数据
        if (homePageBean != null) {
            setBaseData();
        } else {
            loadHomePage();
        }
        // Load-more passes only the category. With is_last_recommend set and page above 1,
        // loadRecommend appends to the last adapter item, so it needs no position.
        binding.refreshLayout.setOnLoadMoreListener(controller -> {
            loadRecommend(categoryId);
        });
        // Any string posted on "705" while this fragment's lifecycle is active triggers a full
        // home reload; the message text is ignored.
        LiveEventBus.get("705", String.class).observe(this, s -> {
            onRefreshEvent(s);
        });
        binding.recyclerviewData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                getContext();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // The background image moves up by the content's scroll offset, so it scrolls
                    // with the list; for example, an offset of 300 gives translationY -300. Any
                    // exception is only logged.
                    int offset = recyclerView.computeVerticalScrollOffset();
                    Log.d("TAG", "onScrolled:2 offset" + offset);
                    binding.ivBg.setTranslationY(-offset);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Based on summed deltas, not the computed offset. For example, scrolling down
                // 1600 then up 200 gives 1400, so the button hides again.
                scrollOffset += dy;
                if (scrollOffset > 1500) {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.imageBackTop.setVisibility(View.GONE);
                }
            }
        });
        // Clicks are forwarded to named methods so the listeners stay short.
        binding.imageBackTop.setOnClickListener(view-> {
            onBackTopClick(view);
        });
        binding.imageAdvertising5.setOnClickListener(view->{
            onSideAdClick(view);
        });
    }

    /**
     * Throttled by isClickEnable. It navigates to the side ad's URL only when the bean and its
     * side ad are present.
     */
    private void onSideAdClick(View view) {
        if (CommonUtils.isClickEnable()) {
            if (homePageBean != null && homePageBean.getSide_advertising_content() != null) {
                NavigateUtils.navigate(getContext(), homePageBean.getSide_advertising_content().getUrl());
            }

        }
    }

    private void onBackTopClick(View view) {
        // Smooth scrolling fires onScrolled with negative dy, which brings scrollOffset back down
        // and hides the button.
        binding.recyclerviewData.smoothScrollToPosition(0);
    }

    /**
     * Takes one of three paths. If both location permissions are granted, it clears the two stored
     * flags and navigates. If not, and either flag is stored true, it shows a dialog that opens
     * system settings. Otherwise it shows a dialog whose confirm button runs
     * PermissionConfirmListener with the link. This method only ever writes false to those flags.
     */
    public void requestLocationPermission(String link) {
        //如果全部权限都开启了
        if (XXPermissions.isGranted(getContext(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            PreferencesManger.saveValue(Permission.ACCESS_FINE_LOCATION, false);
            PreferencesManger.saveValue(Permission.ACCESS_COARSE_LOCATION, false);
            navigateWithLocation(link);
        } else {
            //全部权限未开启
            if ((boolean) PreferencesManger.getValue(Permission.ACCESS_COARSE_LOCATION, false)
                    || (boolean) PreferencesManger.getValue(Permission.ACCESS_FINE_LOCATION, false)) {
                // The title is formatted with the stored "shop_name", falling back to "应用".
                // Cancelling the dialog does nothing, so the link is dropped.
                new MessageDialog(getContext()).build().setTitle(String.format(
                        "允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用") + ""))
                        .setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等").setCancelable(false).setNegativeButton("取消",
                                v -> {
                                    //取消
                                }).setPositiveButton("去设置", v -> PermissionUtil.gotoPermissionSettings(getContext())).show();
            } else {
                // First-time prompt; cancelling is also a no-op here.
                new MessageDialog(getContext()).build().setTitle(String.format(
                                "允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用") + ""))
                        .setMessage("用于更新库存、配送追踪、推荐等").setCancelable(false)
                        .setNegativeButton("取消", v -> {
                            //取消
                        }).setPositiveButton("确定", (new PermissionConfirmListener(this, link))).show();

            }
        }
    }

    /**
     * 运行时权限处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // 301 is the request code passed to PrivacyPermissionRequester in resolveLocationAddress.
        switch (requestCode) {
            case 301: {
                // 如果请求被取消，则结果数组为空
                if (grantResults.length > 0 && (grantResults[0] == getContext().getPackageManager().PERMISSION_GRANTED)
                        && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    // Reached only when both entries are granted, in the order fine then coarse
                    // used by the request array.
                    ToastUtils.show("申请权限");
                    try {
                        // Here network is preferred over GPS, the reverse of
                        // resolveLocationAddress. If neither is enabled, provider keeps whatever
                        // value it already had.
                        List<String> providers = locationManager.getProviders(true);
                        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                            //如果是网络定位
                            provider = LocationManager.NETWORK_PROVIDER;
                        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                            //如果是GPS定位
                            provider = LocationManager.GPS_PROVIDER;
                        }
                        // A last known location is only logged. Without one, updates are
                        // registered with 0 ms and 0 m limits. Nothing on this path navigates, so
                        // the user must tap the link again.
                        @SuppressLint("MissingPermission") Location location = locationManager.getLastKnownLocation(provider);
                        if (null != location) {
                            TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                        } else {
                            //noinspection MissingPermission
                            locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any other result, including one with an empty grantResults array, ends with
                    // this toast.
                    ToastUtils.show("缺少权限");
                }
            }
        }
    }



    //地理位置监听
    public LocationListener locationListener = new LocationListener() {


        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
        }

        //当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            // The listener only logs the coordinates; onDestroy unregisters it.
            if (location != null) {
                TLog.v("TAG", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
            }
        }
    };




    /**
     * Assigned in resolveLocationAddress, so it is null until that runs.
     * onRequestPermissionsResult and onDestroy use the same instance.
     */
    public LocationManager locationManager;
    /**
     * The chosen provider name is shared between resolveLocationAddress and
     * onRequestPermissionsResult.
     */
    public String provider = null;

    /**
     * Asks XXPermissions for coarse and fine location. Navigation happens only when onGranted
     * reports all of them; a partial grant does nothing.
     */
    public void navigateWithLocation(String link) {
        XXPermissions.with(getActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Null when no provider is enabled, when there is no last known
                            // location, when permission is missing, or when geocoding returns
                            // nothing. The toast then asks the user to try again.
                            Address address = resolveLocationAddress();
                            if (address == null) {
                                ToastUtils.show("获取位置失败，请重试");
                                return;
                            }
                            // The coordinates come from the geocoded Address rather than the raw
                            // Location. Concatenating a double never gives an empty string, so lon
                            // and lat are always appended.
                            String lon = address.getLongitude() + "";
                            String lat = address.getLatitude() + "";
                            String location = address.getLocality();
                            StringBuffer sb = new StringBuffer();
                            sb.append(link);
                            // Each parameter uses "?" if the string so far has none, otherwise
                            // "&". For example, "/findCar" becomes
                            // "/findCar?lon=116.4&lat=39.9&address=..." and "/findCar?a=1" gets
                            // "&lon=".
                            if (!TextUtils.isEmpty(lon)) {
                                sb.append(sb.toString().contains("?") ? "&lon=" : "?lon=");
                                sb.append(lon);
                            }
                            if (!TextUtils.isEmpty(lat)) {
                                sb.append(sb.toString().contains("?") ? "&lat=" : "?lat=");
                                sb.append(lat);
                            }
                            // getLocality can be null or empty, in which case address is left out;
                            // otherwise it is URL-encoded with Uri.encode.
                            if (!TextUtils.isEmpty(location)) {
                                sb.append(sb.toString().contains("?") ? "&address=" : "?address=");
                                sb.append(Uri.encode(location));
                            }
                            // The final link, with parameters, is recorded under the label "我要找车"
                            // before navigating to it.
                            VolcanoUtils.browsePageRecordsEvent(sb.toString(), "我要找车");
                            NavigateUtils.navigate(getContext(), sb.toString());
                        }
                    }

                });
    }


    //根据经纬度，获取地址信息
    @SuppressLint("SetTextI18n")
    private Address resolveLocationAddress() {
        // Keeps the LocationManager in the field so that onDestroy can later remove the listener
        // it registers.
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        //判断GPS是否正常启动
        List<String> providers = locationManager.getProviders(true);
        // Only enabled providers are considered. GPS is tried first, then network; with neither,
        // the method shows a toast and returns null.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS定位
            provider = LocationManager.GPS_PROVIDER;
            TLog.v("TAG", "定位方式GPS");
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是网络定位
            provider = LocationManager.NETWORK_PROVIDER;
            TLog.v("TAG", "定位方式Network");
        } else {
            //当没有可用的位置提供器时，弹出Toast提示用户
            ToastUtils.show("没有可用的位置提供器");
            return null;
        }

        // Both fine and coarse must be granted at runtime before any location call is made.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
            // Only a cached fix is used. A live request registered below cannot give a result to
            // this call.
            @SuppressLint("MissingPermission") Location location = locationManager.getLastKnownLocation(provider);
            if (null != location) {
                TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                //这里执行得到地址信息逻辑,得到通过经纬度得到地址信息
                List addressList = getAddressesFromLocation(location);
                // getAddressesFromLocation asks for at most one result, so only the first entry is
                // used.
                if (addressList != null && addressList.size() > 0) {
                    Address address = (Address) addressList.get(0);
                    return address;
                } else {
                    return null;
                }
            } else {
                //请求位置改变
                //noinspection MissingPermission
                locationManager.requestLocationUpdates(provider, 3000, 1, locationListener);
            }
        } else {
            // Missing permission is requested with code 301, the same code that
            // onRequestPermissionsResult handles.
            PrivacyPermissionRequester.requestWithPurpose(getActivity(),
                    "为向您推荐附近服务并在地图中显示位置，需要使用您的位置信息。您可拒绝，拒绝后仍可手动填写地址。",
                    new String[]{Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION}, 301);
        }
        // Reached after live updates were requested or permission was asked for; in both cases the
        // caller gets null and shows its retry toast.
        return null;
    }

    /**
     * Sends has_recommend=0. On success, homePageBean is replaced, the page is rebuilt through
     * setBaseData, and the new bean is posted on "refresh_new_home_top_msg".
     */
    private void loadHomePage() {
        Map<String, String> textParams = new HashMap<>();
        textParams.put("has_recommend", "0");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/home", this, textParams, new JsonCallback<ResponseBean<HomePageBean>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(Response<ResponseBean<HomePageBean>> response) {
                homePageBean = response.body().getData();
                setBaseData();
                LiveEventBus.get("refresh_new_home_top_msg").post(homePageBean);


            }

            @Override
            public void onFinish() {
                // onFinish closes the loading dialog, any open header or footer, and redraws the
                // list, whatever the outcome.
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
                binding.refreshLayout.closeHeaderOrFooter();
                adapter.notifyDataSetChanged();
            }
        });
    }

    //推荐分类
    private void loadRecommend(Object... objs) {
        // objs[0] is the category and objs[1] the adapter position. The position is read on page
        // 1, and on later pages when is_last_recommend is not "1".
        Map<String, String> textParams = new HashMap<>(2);
        textParams.put("page", String.valueOf(page));
        textParams.put("cat_id", objs[0].toString());
        // A one-element array lets the anonymous callback store the response so that onFinish can
        // see whether any data arrived.
        final PublicCustomDataBean[] publicCustomDataBean = {null};
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/home/recommend", this, textParams, new JsonCallback<ResponseBean<PublicCustomDataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<PublicCustomDataBean>> response) {
                if (response.body().getData() != null) {
                    publicCustomDataBean[0] = response.body().getData();
                    int position;
                    // On page 1, the section's existing goods are cleared so the new page replaces
                    // them; later pages add to what is already there.
                    if (1 == page) {
                        position = (int) objs[1];
                        if (adapter.getItems().get(position).getData() != null
                                && adapter.getItems().get(position).getData().getRecommend_good_data() != null
                                && adapter.getItems().get(position).getData().getRecommend_good_data().size() > 0) {
                            //局部刷新列表板块内容
                            adapter.getItems().get(position).getData().getRecommend_good_data().clear();
                        }
                    } else {
                        // With a theme section, later pages always go into the last adapter item,
                        // which loadRecommendTheme's onFinish made the theme section.
                        if (isLastRecommend()) {
                            position = adapter.getItems().size() - 1;
                        } else {
                            position = (int) objs[1];
                        }
                    }
                    // Goods are added only when the response has some and the target section
                    // already has a goods list to extend.
                    if (publicCustomDataBean[0].getGoods_data() != null && publicCustomDataBean[0].getGoods_data().size() > 0
                            && adapter.getItems().get(position).getData() != null
                            && adapter.getItems().get(position).getData().getRecommend_good_data() != null) {
                        //局部刷新列表板块内容
                        adapter.getItems().get(position).getData().getRecommend_good_data().addAll(publicCustomDataBean[0].getGoods_data());
                    }

                    // In the theme layout only the last row is redrawn; otherwise the refresh
                    // starts at the section's position.
                    if (isLastRecommend()) {
                        adapter.notifyItemChanged(position);
                    } else {
                        adapter.notifyItemRangeChanged(position, adapter.getItems().size());
                    }
                    // Moves page forward or ends load-more according to the response's
                    // no_last_page.
                    setLastLoadMore(publicCustomDataBean[0]);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // In the theme layout, a load that produced no data marks load-more as finished
                // with no more data, so the footer stops retrying.
                if (isLastRecommend() && publicCustomDataBean[0] == null) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                binding.refreshLayout.closeHeaderOrFooter();
            }
        });
    }

    /**
     * Appends the theme section to homePageBean's content and rebuilds the list from that content.
     * It then sets categoryId, page and load-more from the new last section, and refreshes the
     * empty state.
     */
    public final void loadRecommendTheme() {
        //判断是否加载中
        if (!canLoadTheme) {
            return;
        }
        //将数据是否开启主题推荐分类
        canLoadTheme = false;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/home/recommend_theme", this, new JsonCallback<ResponseBean<PublicPageBean>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(Response<ResponseBean<PublicPageBean>> response) {
                // Only a response with inner data is appended. A content list is created first
                // when the bean has none.
                if (response.body().getData().getData() != null) {
                    if (homePageBean.getContent() == null) {
                        homePageBean.setContent(new ArrayList<>());
                    }
                    homePageBean.getContent().add(response.body().getData());
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onFinish() {
                super.onFinish();
                canLoadTheme = true;
                // After the first finish, setBaseData stops showing the base content on its own.
                contentPending = false;
                if (homePageBean != null && homePageBean.getContent() != null) {
                    // The full content, now ending with the theme section, replaces the adapter
                    // list.
                    adapter.setList(homePageBean.getContent());
                }
                // Paging restarts for the theme section; setLastLoadMore below may move it to 2.
                page = 1;
                //单独赋值，知道要加载数据的分类
                try {
                    // Reads the first category of the last item's recommend categories. Any
                    // missing link in that chain throws and falls back to "".
                    categoryId = adapter.getItems().get(adapter.getItems().size() - 1)
                            .getData().getRecommend_good_category().get(0).getCat_id();
                } catch (Exception e) {
                    e.printStackTrace();
                    categoryId = "";
                }

                //设置是否有更多数据
                try {
                    // With more pages, page becomes 2, so the first load-more asks for page 2. A
                    // missing last item or any exception turns load-more off.
                    if (adapter.getItems().size() > 0 && adapter.getItems().get(adapter.getItems().size() - 1).getData() != null) {
                        setLastLoadMore(adapter.getItems().get(adapter.getItems().size() - 1).getData());
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                // Runs on success or failure, so the retry view appears whenever the rebuilt list
                // is empty.
                updateEmptyState();


            }
        });
    }


    /**
     * objs[0] is the category, objs[1] the adapter position, and objs[2] the item id. The
     * section's hot-sale goods are replaced by the response list.
     */
    private void loadHotGoods(Object... objs) {
        Map<String, String> textParams = new HashMap<>(2);
        textParams.put("cat_id", objs[0].toString());
        textParams.put("item_id", objs[2].toString());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/getHotGoodByItemCatId", this, textParams, new JsonCallback<ResponseListBean<PublicHomeRecommendGoodsBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<PublicHomeRecommendGoodsBean>> response) {
                if (response.body().getData() != null) {
                    int position = (int) objs[1];
                    // Only the goods list is cleared and refilled; the rest of the hot-sale object
                    // is kept.
                    if (adapter.getItems().get(position).getHot_sale_items() != null
                            && adapter.getItems().get(position).getHot_sale_items().getGoods() != null
                            && adapter.getItems().get(position).getHot_sale_items().getGoods().size() > 0) {
                        //仅强制删除一级集合内容
                        adapter.getItems().get(position).getHot_sale_items().getGoods().clear();
                    }
                    if (adapter.getItems().get(position).getHot_sale_items() != null
                            && adapter.getItems().get(position).getHot_sale_items().getGoods() != null) {
                        adapter.getItems().get(position).getHot_sale_items().getGoods().addAll(response.body().getData());
                    }
                    adapter.notifyItemRangeChanged(position, adapter.getItems().size());
                }

            }


        });
    }

    /**
     * objs[0] is the category and objs[1] the adapter position. The section's items are cleared
     * whenever the response has data, even an empty list, and refilled only when it has entries.
     */
    private void loadNewArticle(Object... objs) {
        Map<String, String> textParams = new HashMap<>(1);
        if (TextUtils.isEmpty(objs[0].toString())) {
            textParams.put("cat_id", "");
        } else {
            textParams.put("cat_id", objs[0].toString());
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/new/article", this, textParams, new JsonCallback<ResponseListBean<MenuBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<MenuBean>> response) {
                if (response.body().getData() != null) {
                    int position = (int) objs[1];
                    //强制删除一级集合内容

                    adapter.getItems().get(position).getItems().clear();
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        adapter.getItems().get(position).getItems().addAll(response.body().getData());
                    }
                    adapter.notifyItemRangeChanged(position, adapter.getItems().size());
                }
            }


        });
    }

    /**
     * Clears both the section's article items and its second-level classes, then refills each one
     * only from non-empty response lists.
     */
    private void loadNewSecond(Object... objs) {
        Map<String, String> textParams = new HashMap<>(2);
        textParams.put("cat_id", objs[0].toString());
        textParams.put("item_id", objs[2].toString());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/new/second", this, textParams, new JsonCallback<ResponseBean<NewSecondBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<NewSecondBean>> response) {
                if (response.body().getData() != null) {
                    int position = (int) objs[1];
                    adapter.getItems().get(position).getItems().clear();
                    adapter.getItems().get(position).getSecond_class().clear();
                    //强制删除一级集合内容
                    if (response.body().getData().getSecond_class() != null && response.body().getData().getSecond_class().size() > 0) {
                        adapter.getItems().get(position).getSecond_class().addAll(response.body().getData().getSecond_class());
                    }
                    if (response.body().getData().getArticle_data() != null &&
                            response.body().getData().getArticle_data().size() > 0) {
                        adapter.getItems().get(position).getItems().addAll(response.body().getData().getArticle_data());
                    }
                    adapter.notifyItemRangeChanged(position, adapter.getItems().size());
                }

            }


        });
    }

    /**
     * Shows the loading dialog; loadHomePage's onFinish closes it.
     */
    public final void onRetryClick(View v) {
        CommonUtils.showLoadingDialog(getContext());
        loadHomePage();
    }

    /**
     * Event-driven reload; it does nothing before initData has set the binding.
     */
    public void onRefreshEventInternal() {
        //refresh
        if (binding == null) {
            return;
        }
        loadHomePage();
    }

    /**
     * In the theme layout, load-more is enabled, then either marked as having no more data or page
     * is raised by one. Any other layout, or any exception, disables load-more.
     */
    private void setLastLoadMore(PublicCustomDataBean publicDataBean) {
        try {
            if (isLastRecommend()) {
                Log.d("TAG", "setLastLoadMore: 1");

                binding.refreshLayout.setEnableLoadMore(true);
                // For example, a page-1 response with no_last_page false leaves page at 2 and
                // clears the no-more-data state.
                if (publicDataBean.isNo_last_page()) {
                    Log.d("TAG", "setLastLoadMore: 2");
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page += 1;
                    Log.d("TAG", "setLastLoadMore:4");
                    binding.refreshLayout.setNoMoreData(false);
                }
            } else {
                Log.d("TAG", "setLastLoadMore:4");
                binding.refreshLayout.setEnableLoadMore(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * True only for the exact string "1"; null or any other value means no theme section.
     */
    private boolean isLastRecommend() {
        Log.d("TAG", "isLastRecommend: " + homePageBean.getIs_last_recommend());
        return "1".equals(homePageBean.getIs_last_recommend());
    }

    /**
     * A null or empty list shows the empty view, wires its retry button and posts "" on
     * "refresh_home_finish". Otherwise the content is shown and "hasData" is posted.
     */
    public final void updateEmptyState() {
        if (adapter.getItems() == null || (adapter.getItems() != null && adapter.getItems().size() == 0)) {
            binding.emptyViewLayout.emptyView.setVisibility(View.VISIBLE);
            binding.emptyViewLayout.stvRetryView.setOnClickListener(this::onRetryClick);
            binding.rlContentLayout.setVisibility(View.GONE);
            LiveEventBus.get("refresh_home_finish").post("");

        } else {
            binding.rlContentLayout.setVisibility(View.VISIBLE);
            binding.emptyViewLayout.emptyView.setVisibility(View.GONE);
            LiveEventBus.get("refresh_home_finish").post("hasData");
        }
    }

    private void onRefreshEvent(String msg) {
        // The message is ignored; every event triggers the same reload.
        onRefreshEventInternal();
    }

    @Override
    public int getLayoutId() {
        // Layout that the base class inflates into the HomeListBinding used above.
        return LayoutIds.fragment_public_home_page;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener that resolveLocationAddress or onRequestPermissionsResult may
        // have registered, so no updates arrive after the fragment is gone.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    public final static Logger logger = LoggerFactory.getLogger(PublicHomeFragment.class);

    /**
     * Returns null when location is null or the Geocoder call throws. Otherwise it returns the
     * list from getFromLocation, capped at one result, which callers check for null and emptiness.
     */
    private List getAddressesFromLocation(Location location) {
        List addressList = null;
        if (location != null) {
            try {
                Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                TLog.v("TAG", "获取地址信息：" + addressList.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return addressList;
    }
}
