/*
 * Shows one industry's page as a RecyclerView of blocks fetched for the category_id argument.
 * loadHome fills the adapter through refreshHomeData. Block callbacks from HomePageAdapter then
 * start partial loads (recommended goods, hot goods, news sections), which edit that block's lists
 * in place and notify a range. refreshHomeData, updatePagination and loadRecommend share the page
 * counter, catId and the refresh layout's load-more state. A menu or link URL containing /findCar
 * first goes through a location permission check, and a geocoded address is appended to it as
 * query parameters before navigating.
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
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.PrivacyPermissionRequester;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.category.PublicCategoryActivity;
import com.hjq.permissions.OnPermissionCallback;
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
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.HomePageAdapter;
import unnamed.PublicIndustryChainBinding;

/**
 * Built through newInstance so that initData can read category_id and bigBg from the arguments.
 */
public class PublicIndustryChainFragment extends BaseActivityFragment {

    /**
     * Category id sent by load-more requests. It comes from the last block's first category after
     * a home load, or from a tapped recommendation tab, and is reset to empty when that lookup
     * fails.
     */
    public String catId = "";
    //二级分类
    public String subCatId = "";

    /**
     * Page number of the next recommendation request. Each home load or tab switch resets it to 1,
     * and updatePagination advances it only while more pages remain. Example: a home load sets 1,
     * updatePagination bumps it to 2, so the first load-more asks for page 2.
     */
    public int page = 1;

    public PublicIndustryChainBinding chainBinding;
    /**
     * Latest home response. It is null until the first load succeeds and is read by the pagination
     * and advert-click paths.
     */
    public HomePageBean homePage;
    /**
     * Its data list is the source of truth for block positions. Partial loads change the lists
     * inside those blocks instead of replacing the blocks.
     */
    public HomePageAdapter adapter;
    //大分类id
    public String categoryId = "";
    /**
     * Background image URL from the bigBg argument. initData draws it once, and a home response
     * with its own background image replaces it.
     */
    public String bigBgUrl = "";

    /**
     * Fetches the page for categoryId. onSuccess rebuilds everything through refreshHomeData, and
     * onFinish sets the empty view, closes the loading dialog and ends the refresh indicator.
     */
    private void loadHome() {
        Map<String, String> paramsData = new HashMap<>();
        paramsData.put("industry_id", categoryId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/industrial", this, paramsData, new JsonCallback<ResponseBean<HomePageBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<HomePageBean>> response) {
                homePage = response.body().getData();
                refreshHomeData();
                // A successful load posts this event twice: "hasData" here, then an empty string
                // from onFinish.
                LiveEventBus.get("refresh_home_finish").post("hasData");

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Emptiness is judged on the adapter's list, so a reply that brings no data keeps
                // earlier blocks on screen instead of the empty view.
                if (adapter.getData().size() > 0) {
                    chainBinding.emptyViewLayout.emptyView.setVisibility(View.GONE);
                } else {
                    chainBinding.emptyViewLayout.emptyView.setVisibility(View.VISIBLE);
                }
                CommonUtils.cancelLoadingDialog();
                chainBinding.refreshLayout.finishRefresh();
                LiveEventBus.get("refresh_home_finish").post("");
            }

        });
    }

    //绑定首页数据
    private void refreshHomeData() {
        // A null response payload leaves the current list, page and catId untouched.
        if (homePage != null) {
            if (homePage.getHome_nav_content() != null) {
                if (homePage.getHome_nav_content().getBase_data() != null
                        && !TextUtils.isEmpty(homePage.getHome_nav_content().getBase_data().getHome_bg_image())) {
                    GlideEngine.loadUrlImage(getActivity(), homePage.getHome_nav_content().getBase_data().getHome_bg_image(), chainBinding.ivBg);
                }
            }
            // setList replaces the whole block list, and notifyDataSetChanged then redraws every
            // block.
            adapter.setList(homePage.getContent());
            adapter.notifyDataSetChanged();
            // Pagination restarts here, and updatePagination below may move it to 2 straight away.
            page = 1;
            try {
                // The last block's first category seeds catId for load-more. Any missing link in
                // that chain (empty list, null data, no categories) throws and falls back to an
                // empty id.
                catId = (adapter.getData().get(adapter.getData().size() - 1)).getData().getCat().get(0).getCat_id();
            } catch (Exception e) {
                e.printStackTrace();
                catId = "";
            }
            // Load-more state is taken from the last block only, because that is the block
            // load-more appends to when isLastRecommend holds.
            if (adapter.getData().size() > 0) {
                updatePagination(adapter.getData().get(adapter.getData().size() - 1).getData());
            } else {
                chainBinding.refreshLayout.setEnableLoadMore(false);
            }
            // The side advert shows only when it has an icon URL. Otherwise it is hidden, so a
            // reload can hide an advert shown earlier.
            if (homePage.getSide_advertising_content() != null && !TextUtils.isEmpty(homePage.getSide_advertising_content().getIcon())) {
                chainBinding.imageAdvertising5.setVisibility(View.VISIBLE);
                GlideEngine.loadUrlImage(requireContext(), homePage.getSide_advertising_content().getIcon(), chainBinding.imageAdvertising5);
            } else {
                chainBinding.imageAdvertising5.setVisibility(View.GONE);
            }
        }
    }

    //判断最后一项是否为推荐
    private boolean isLastRecommend() {
        Log.d("TAG", "isLastRecommend: " + homePage.getIs_last_recommend());
        // Only the exact string "1" counts as true; null or any other value means the last block
        // is not a recommendation list. homePage must be non-null when this runs.
        return "1".equals(homePage.getIs_last_recommend());
    }

    /**
     * Load-more is enabled only when the last block is a recommendation list; otherwise it is
     * switched off and page is left as it is. When enabled, isNo_last_page true shows the
     * no-more-data footer, while false re-arms loading and advances page. Example: page 1 with the
     * flag false ends at page 2.
     */
    private void updatePagination(PublicCustomDataBean data) {
        boolean isRecommend = isLastRecommend();
        if (isRecommend) {
            chainBinding.refreshLayout.setEnableLoadMore(true);
        } else {
            chainBinding.refreshLayout.setEnableLoadMore(false);
            return;
        }
        if (data.isNo_last_page()) {
            chainBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            chainBinding.refreshLayout.setNoMoreData(false);
            chainBinding.refreshLayout.finishLoadMore();
            page++;
        }
    }


    /*
     * 加载完栏目下的文章
     * */
    private void loadArticles(Object... params) {
        Map<String, String> paramsData = new HashMap<>(1);
        paramsData.put("cat_id", TextUtils.isEmpty(params[0].toString()) ? "" : params[0].toString());

        // The block object, not its index, is kept so that the reply can find it again with
        // indexOf even if the list changed meanwhile. A result of -1 means the block is gone, and
        // the reply is dropped.
        final Object block = adapter.getData().get((Integer) params[1]);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/new/article", this, paramsData, new JsonCallback<ResponseListBean<HomePageBean.MenuBean>>() {

            @Override
            public void onSuccess(Response<ResponseListBean<HomePageBean.MenuBean>> response) {
                if (response.body().getData() != null) {
                    int postions = adapter.getData().indexOf(block);
                    if (postions < 0) {
                        return;
                    }
                    // Items are cleared before refilling, so an empty reply leaves the block with
                    // no articles.
                    adapter.getData().get(postions).getItems().clear();
                    if(response.body().getData()!=null&&response.body().getData().size()>0){
                        adapter.getData().get(postions).getItems().addAll(response.body().getData());
                    }
                    // The second argument is a count. Passing the full list size covers every
                    // block from this position to the end.
                    adapter.notifyItemRangeChanged(postions, adapter.getData().size());
                }
            }
        });
    }

    /*
     * 加载二级推荐
     * */
    private void loadSecondClass(Object... params) {
        // params arrive as cat id, block position and item id, which is the order the adapter
        // callback uses for this block type.
        Map<String, String> paramsData = new HashMap<>(2);
        paramsData.put("cat_id", params[0].toString());
        paramsData.put("item_id", params[2].toString());

        final Object block = adapter.getData().get((Integer) params[1]);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/new/second", this, paramsData, new JsonCallback<ResponseBean<NewSecondBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<NewSecondBean>> response) {
                if (response.body().getData() != null) {
                    int postions = adapter.getData().indexOf(block);
                    if (postions < 0) {
                        return;
                    }
                    // The articles and the second-level classes are both replaced on the same
                    // reply, so the block does not mix old classes with new articles.
                    adapter.getData().get(postions).getItems().clear();
                    adapter.getData().get(postions).getSecond_class().clear();
                    if(response.body().getData().getSecond_class()!=null&&response.body().getData().getSecond_class().size()>0){
                        adapter.getData().get(postions).getSecond_class().addAll(response.body().getData().getSecond_class());
                    }
                    if(response.body().getData().getArticle_data()!=null&&response.body().getData().getArticle_data().size()>0) {
                        adapter.getData().get(postions).getItems().addAll(response.body().getData().getArticle_data());
                    }
                    adapter.notifyItemRangeChanged(postions, adapter.getData().size());
                }
            }
        });
    }

    /*
     * 加载推荐商品
     * */
    private void loadRecommend(Object... params) {
        // page is read when the request is built, so a later change to page does not alter this
        // request.
        Map<String, String> paramsData = new HashMap<>(2);
        paramsData.put("page", String.valueOf(page));
        // cat_id is sent only when the last block is the recommendation list and its item type is
        // 19. Otherwise the request is filtered by industry alone.
        if (isLastRecommend() && adapter.getData().get(adapter.getData().size() - 1).getItemType() == 19) {
            paramsData.put("cat_id", params[0].toString());
        }
        paramsData.put("industry_id", categoryId);

        //当前加载的数据保存在这
        final PublicCustomDataBean[] currentData = {null};
        // currentData is a one-element array so the anonymous callback can write to it. It stays
        // null unless onSuccess got data, and onFinish uses that to report a failed load-more.
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/industrial/recommend", this, paramsData, new JsonCallback<ResponseBean<PublicCustomDataBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<PublicCustomDataBean>> response) {
                if (response.body().getData() != null) {
                    currentData[0] = response.body().getData();
                    int position = 0;
                    // Page 1 means a tab switch or first fetch, so the goods at the tapped
                    // position are emptied before appending. Later pages append to the last block
                    // when it is the recommendation list, or to the block at params[1] otherwise.
                    if (1 == page) {
                        position = (Integer) params[1];
                        if (
                                adapter.getData().get(position).getData() != null
                                        && adapter.getData().get(position).getData().getGoods() != null
                                        && adapter.getData().get(position).getData().getGoods().size() > 0) {
                            adapter.getData().get(position).getData().getGoods().clear();
                        }
                    } else {
                        if (isLastRecommend()) {
                            position = adapter.getData().size() - 1;
                        } else {
                            position = (Integer) params[1];
                        }
                    }
                    if (currentData[0].getGoods_data() != null && currentData[0].getGoods_data().size() > 0
                            && adapter.getData().get(position).getData() != null
                            && adapter.getData().get(position).getData().getGoods() != null) {
                        // Goods are appended only when the target block already holds a goods
                        // list; a block without one ignores the reply.
                        adapter.getData().get(position).getData().getGoods().addAll(currentData[0].getGoods_data());
                    }
                    // When appending to the last block only that row changes. Otherwise every row
                    // from position to the end of the list is refreshed.
                    if (isLastRecommend()) {
                        adapter.notifyItemChanged(position);
                    } else {
                        adapter.notifyItemRangeChanged(position, adapter.getData().size());
                    }
                    // Pagination follows this reply, so a successful page with more to come
                    // advances page by one.
                    updatePagination(currentData[0]);
                }
            }

            @Override
            public void onFinish() {
                // A reply without data marks the load-more as failed, so the footer allows another
                // try.
                if (currentData[0] == null) {
                    chainBinding.refreshLayout.finishLoadMore(false);
                }
                super.onFinish();
                chainBinding.refreshLayout.finishRefresh();
            }
        });
    }

    /*
     * 加载热门商品
     * */
    private void loadHotGoods(Object... params) {
        // params are category id, block position and item id. Unlike the news loaders, the
        // position is used as given when the reply arrives and is not searched for again.
        Map<String, String> paramsData = new HashMap<>(2);
        paramsData.put("cat_id", params[0].toString());
        paramsData.put("item_id", params[2].toString());
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/getHotGoodByItemCatId", this, paramsData, new JsonCallback<ResponseListBean<PublicHomeRecommendGoodsBean>>() {

            @Override
            public void onSuccess(Response<ResponseListBean<PublicHomeRecommendGoodsBean>> response) {
                if (response.body().getData() != null) {
                    int position = (Integer) params[1];
                    if (
                            adapter.getData().get(position).getHot_sale_items() != null
                                    && adapter.getData().get(position).getHot_sale_items().getGoods() != null
                                    && adapter.getData().get(position).getHot_sale_items().getGoods().size() > 0) {
                        adapter.getData().get(position).getHot_sale_items().getGoods().clear();
                    }
                    // The reply replaces the block's hot goods.
                    if (adapter.getData().get(position).getHot_sale_items() != null
                            && adapter.getData().get(position).getHot_sale_items().getGoods() != null) {
                        adapter.getData().get(position).getHot_sale_items().getGoods().addAll(response.body().getData());
                    }
                    adapter.notifyItemRangeChanged(position, adapter.getData().size());
                }
            }
        });
    }

    /**
     * Reloads the whole page; onLiveEvent calls it for the event keyed "705". It shows the loading
     * dialog that loadHome's onFinish closes.
     */
    public void reloadHome() {
        CommonUtils.showLoadingDialog(getContext());
        loadHome();
    }


    //检查定位权限
    public void checkLocationPermission(String url) {
        // If both location permissions are already granted, the stored refusal flags are cleared
        // and the location flow runs at once. Otherwise one of two dialogs is shown, chosen by
        // whether a refusal was recorded.
        if (!XXPermissions.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // A true flag under either permission name means an earlier request was refused, so
            // the dialog sends the user to system settings instead of asking again.
            if ((boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_COARSE_LOCATION, false) || (boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
                //通知用户打开定位
                new MessageDialog(getContext()).build().setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用") + ""))
                        .setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoPermissionSettings(getContext());
                            }
                        }).show();
            } else {
                //申请一次权限
                new MessageDialog(getContext()).build()
                        .setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用") + ""))
                        .setMessage("用于更新库存、配送追踪、推荐等")
                        .setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setPositiveButton("确定", new LocationPermissionListener(this, url)).show();
            }
            // Both dialog paths stop here. Navigation continues only from the positive button's
            // listener or from the settings screen on a later tap.
            return;
        }
        // Reaching this point means both permissions are held, so stale refusal flags are cleared
        // before navigating.
        PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, false);
        PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, false);
        navigateWithLocation(url);
    }

    //==========================位置权限
    public void navigateWithLocation(String url) {

        // Requests both location permissions. Only the case where all are granted is handled here;
        // a partial grant leads to no navigation.
        XXPermissions.with(getActivity()).permission(Manifest.permission.ACCESS_COARSE_LOCATION).permission(Manifest.permission.ACCESS_FINE_LOCATION).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    // findAddress returns null when no provider is enabled, no cached fix exists
                    // or geocoding fails, and the user is asked to try again.
                    Address address = findAddress();
                    if (address == null) {
                        ToastUtils.show("获取位置失败，请重试");
                        return;
                    }
                    // Concatenating a double never gives an empty string, so lon and lat are
                    // always appended; only the locality can be missing.
                    String lon = address.getLongitude() + "";
                    String lat = address.getLatitude() + "";
                    String address1 = address.getLocality();
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(url);
                    if (!TextUtils.isEmpty(lon)) {
                        // Each parameter starts with ? while the URL has no query yet and with &
                        // after that. Example: "/findCar" becomes
                        // "/findCar?lon=116.4&lat=39.9&address=...". Only the locality is
                        // URI-encoded.
                        stringBuffer.append(stringBuffer.toString().contains("?") ? "&lon=" : "?lon=");
                        stringBuffer.append(lon);
                    }
                    if (!TextUtils.isEmpty(lat)) {
                        stringBuffer.append(stringBuffer.toString().contains("?") ? "&lat=" : "?lat=");
                        stringBuffer.append(lat);
                    }
                    if (!TextUtils.isEmpty(address1)) {
                        stringBuffer.append(stringBuffer.toString().contains("?") ? "&address=" : "?address=");
                        stringBuffer.append(Uri.encode(address1));
                    }
                    // The final URL, including coordinates, is logged as a page-view event before
                    // navigation.
                    VolcanoUtils.browsePageRecordsEvent(stringBuffer.toString(), "我要找车");
                    NavigateUtils.navigate(getContext(), stringBuffer.toString());
                }
            }
        });
    }

    /**
     * Set by findAddress and used again by the permission-result and onDestroy paths; null until
     * findAddress runs.
     */
    public LocationManager locationManager;
    /**
     * Provider picked for the last lookup. findAddress prefers GPS, while the permission-result
     * path prefers network.
     */
    public String provider = null;

    //监视地理变化结果回调
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        // Updates are only logged; nothing is stored, so the new fix reaches navigation only
        // through a later getLastKnownLocation call.
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                TLog.v("TAG", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
            }
        }
    };

    /**
     * Reads the last known location from the chosen provider and geocodes it with a blocking
     * Geocoder call on the calling thread. Without a cached fix it registers for updates (at most
     * every 3 s or 1 m) and returns null, so the caller shows a retry message and a later tap can
     * succeed.
     */
    private Address findAddress() {
        //获取地理位置管理器
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        //获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        // GPS is chosen over network whenever both are enabled.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            provider = LocationManager.GPS_PROVIDER;
            TLog.v("TAG", "定位方式GPS");
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            provider = LocationManager.NETWORK_PROVIDER;
            TLog.v("TAG", "定位方式Network");
        } else {
            ToastUtils.show("没有可用的位置提供器");
            return null;
        }
        //获取Location
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                //不为空,显示地理位置经纬度
                TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                //显示地理位置信息
                List<Address> addressList = geocodeLocation(location);
                // Only the first match is used, since the Geocoder was asked for at most one
                // result.
                if (addressList != null && addressList.size() > 0) {
                    return addressList.get(0);
                }
            } else {
                //监视地理位置变化，第二个和第三个参数分别为更新的最短时间minTime和最短距离minDistace
                locationManager.requestLocationUpdates(provider, 3000, 1, locationListener);
            }
        } else {
            // Request code 301 matches the case handled in onRequestPermissionsResult.
            PrivacyPermissionRequester.requestWithPurpose(getActivity(), "为向您推荐附近服务并在地图中显示位置，需要使用您的位置信息。您可拒绝，拒绝后仍可手动填写地址。", new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 301);
        }
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only code 301. On a grant it picks a provider and then either logs the last fix
        // or starts continuous updates with no minimum time or distance. No address is returned
        // from here, so navigation must be started again by the user. It relies on locationManager
        // having been set by findAddress.
        switch (requestCode) {
            case 301:
                //如果权限被允许
                if (grantResults.length > 0 && grantResults[0] == getContext().getPackageManager().PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {//允许
                    ToastUtils.show("申请权限");
                    //获取所有可用的位置提供器
                    try {
                        List<String> providers = locationManager.getProviders(true);
                        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                            //如果是Network
                            provider = LocationManager.NETWORK_PROVIDER;
                        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                            //如果是GPS
                            provider = LocationManager.GPS_PROVIDER;
                        }
                        //获取Location
                        Location location = locationManager.getLastKnownLocation(provider);
                        if (location != null) {
                            //不为空,显示地理位置经纬度
                            TLog.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                        } else {
                            //监视地理位置变化，第二个和第三个参数分别为更新的最短时间minTime和最短距离minDistace
                            locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
                        }
                    } catch (SecurityException e) {
                        // Location calls throw SecurityException if permission is missing when
                        // they run; the exception is only logged.
                        e.printStackTrace();
                    }
                } else {
                    //拒绝
                    ToastUtils.show("缺少权限");
                }
                break;
            default:
        }
    }

    /**
     * Returns null for a null location or when the geocoder throws. Otherwise it returns the
     * geocoder's result, which holds at most one address and may be empty.
     */
    private List geocodeLocation(Location location) {
        List<Address> addressList = null;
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

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_public_industry_chain_page;
    }

    @Override
    public void initData() {
        // binding comes from the base class and is cast to this page's binding type. The adapter
        // and its listener are set up before loadHome so replies have a list to fill, and the
        // arguments are read before it so categoryId is sent.
        chainBinding = (PublicIndustryChainBinding) binding;
        chainBinding.emptyViewLayout.stvRetryView.setTextColor(CommonUtils.getMainColor());
        chainBinding.emptyViewLayout.stvRetryView.setMStroke(CommonUtils.getMainColor());
        chainBinding.emptyViewLayout.goBackToHome.setMSolid(CommonUtils.getMainColor());
        chainBinding.imageAdvertising5.setVisibility(View.GONE);
        adapter = new HomePageAdapter(new ArrayList<>());

        // Dispatches on the type code each block reports. objects carries that block's values, and
        // for the loaders objects[1] is the block's adapter position.
        adapter.setListener((type, objects) -> {
            if (PublicPageUtils.TYPE_MENU_BEAN == type) {
                if (CommonUtils.isClickEnable()) {
                    HomePageBean.MenuBean mMenuBean = (HomePageBean.MenuBean) objects[0];
                    // Menu links to /findCar go through the location check first; every other URL
                    // navigates directly.
                    if (!TextUtils.isEmpty(mMenuBean.getUrl()) && mMenuBean.getUrl().contains("/findCar")) {
                        checkLocationPermission(mMenuBean.getUrl());
                    } else {
                        NavigateUtils.navigate(getContext(), mMenuBean.getUrl());
                    }
                }
            } else if (PublicPageUtils.TYPE_JUMP_URL == type) {
                if (!TextUtils.isEmpty((String) objects[0]) && ((String) objects[0]).contains("/findCar")) {
                    checkLocationPermission((String) objects[0]);
                } else {
                    NavigateUtils.navigate(getContext(), (String) objects[0]);
                }
            } else if (PublicPageUtils.TYPE_RECOMMEND_COMMON_AND_INDUSTRY_CHAIN_PAGE == type) {
                //请求推荐数据
                page = 1;
                // A tab switch restarts paging and keeps the tab's category so that later
                // load-more requests use it.
                catId = ((PublicCustomDataBean.RecommendCatBean) objects[0]).getCat_id();
                //设置当前位置
                loadRecommend(catId, objects[1]);
            } else if (PublicPageUtils.TYPE_RECOMMEND_INDUSTRY_CHAIN == type) {

                HomePageBean.MenuBean menuBean = null;
                PublicPageBean homePage;
                try {
                    menuBean = (HomePageBean.MenuBean) objects[0];
                    homePage = (PublicPageBean) objects[2];
                    // A child category different from objects[1] opens search for that child. A
                    // match opens the category dialog when more_cate is "1", or the category page
                    // otherwise. Any cast or null failure is logged and ignored.
                    if (!menuBean.getChild_cate_id().equals((String) objects[1])) {
                        startActivity(new Intent(getContext(), SearchActivity.class).putExtra("catId", menuBean.getChild_cate_id()));
                        return;
                    }
                    if ("1".equals(homePage.getMore_cate())) {
                        PublicPageUtils.showCateRightDialog(getContext(), homePage.getCate_id());
                    } else {
                        startActivity(new Intent(getContext(), PublicCategoryActivity.class).putExtra("id", homePage.getCate_page_id()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (PublicPageUtils.TYPE_NEWS_THREE_PRIMARY == type) {
                // Arguments are passed on as cat id, position and item id, the order
                // loadSecondClass reads them in.
                loadSecondClass(objects[0], objects[1], objects[2]);
            } else if (PublicPageUtils.TYPE_NEWS_THREE_SECOND == type) {
                loadArticles(objects[0], objects[1]);
            } else if (PublicPageUtils.TYPE_HOT_SALE_GOODS == type) {
                //请求热销商品
                RecommendCategoryBean categoryBean = (RecommendCategoryBean) objects[0];
                // The hot-sale category is kept in subCatId before loading goods for that block.
                subCatId = categoryBean.getCat_id();
                //设置当前位置
                loadHotGoods(subCatId, objects[1], objects[2]);
            }
        });

        chainBinding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
        chainBinding.recyclerviewData.setAdapter(adapter);
        ((DefaultItemAnimator) chainBinding.recyclerviewData.getItemAnimator()).setSupportsChangeAnimations(false);
        // Arguments are optional; without them categoryId stays empty and is sent as an empty
        // industry id.
        if (getArguments() != null) {
            categoryId = getArguments().getString("category_id");
            bigBgUrl = getArguments().getString("bigBg");
            if (!TextUtils.isEmpty(bigBgUrl)) {
                Log.d("TAG", "initView: bigBg" + bigBgUrl);
                //背景图片
                GlideEngine.loadUrlImage(getActivity(), bigBgUrl, chainBinding.ivBg);
            }

        }
        // Pull-to-refresh stays off throughout, and load-more stays off until updatePagination
        // enables it.
        chainBinding.refreshLayout.setEnableRefresh(false);
        chainBinding.refreshLayout.setEnableLoadMore(false);

        loadHome();

        // Load-more asks for the next page of the current catId; page was already set by the
        // previous reply.
        chainBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadRecommend(catId));
        chainBinding.emptyViewLayout.stvRetryView.setOnClickListener(this::onRetryClick);
        chainBinding.emptyViewLayout.goBackToHome.setOnClickListener(v -> LiveEventBus.get("go_home_subject_index").post(""));
        // The event keyed "705" reloads the whole page while this fragment's lifecycle is
        // observing.
        LiveEventBus.get("705", String.class).observe(this, this::onLiveEvent);
        chainBinding.recyclerviewData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    int offset = recyclerView.computeVerticalScrollOffset();
                    Log.d("TAG", "onScrolled:2 offset" + offset);
                    // The background is shifted up by the list's total scroll offset so it moves
                    // with the content.
                    chainBinding.ivBg.setTranslationY(-offset);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // scrollOffset sums dy values instead of reading the list's offset. Past 1500 px
                // of that sum the back-to-top button appears.
                if ((scrollOffset += dy) > 1500) {
                    chainBinding.imageBackTop.setVisibility(View.VISIBLE);
                } else {
                    chainBinding.imageBackTop.setVisibility(View.GONE);
                }
            }
        });
        chainBinding.imageBackTop.setOnClickListener(this::onBackTopClick);
        chainBinding.imageAdvertising5.setOnClickListener(this::onAdvertisingClick);
        // Another screen can swap the background image through this event at any time.
        LiveEventBus.get("refresh_home_bottom_bg", String.class).observe(this, this::onBgImageChanged);
    }

    /**
     * Running sum of vertical scroll deltas, used only by the back-to-top check.
     */
    public int scrollOffset = 0;

    @Override
    public void onDestroy() {
        // Removes the listener registered by findAddress or the permission result, so it gets no
        // more updates after the fragment is destroyed.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }


    /**
     * initData reads category_id to choose the industry and bigBg to set the initial background.
     */
    public static PublicIndustryChainFragment newInstance(int position, String category_id, String bigBg) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("category_id", category_id);
        args.putString("bigBg", bigBg);
        PublicIndustryChainFragment fragment = new PublicIndustryChainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //**********************************************通知事件**********************************************

    private void onRetryClick(View v) {
        // Same reload as reloadHome: the loading dialog is closed by loadHome's onFinish.
        CommonUtils.showLoadingDialog(getContext());
        loadHome();
    }

    private void onLiveEvent(String s) {
        reloadHome();
    }

    private void onBackTopClick(View v) {
        chainBinding.recyclerviewData.smoothScrollToPosition(0);
    }

    private void onAdvertisingClick(View v) {
        // Ignores rapid repeat taps and taps that come before the home data has arrived.
        if (CommonUtils.isClickEnable() && homePage != null && homePage.getSide_advertising_content() != null) {
            NavigateUtils.navigate(getContext(), homePage.getSide_advertising_content().getUrl());
        }
    }

    private void onBgImageChanged(String s) {
        //背景图片
        if (!TextUtils.isEmpty(s)) {
            GlideEngine.loadUrlImage(getContext(), s, chainBinding.ivBg);
            chainBinding.recyclerviewData.smoothScrollToPosition(0);
        }
    }
}
