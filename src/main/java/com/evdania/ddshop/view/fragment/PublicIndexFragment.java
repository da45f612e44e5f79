/*
 * Shows a component-based page, fetched from one endpoint, in a RecyclerView with a skeleton
 * placeholder, pull-to-refresh, an empty/retry view and a back-to-top button. initData builds the
 * views and starts loadIndexData, whose response is stored in pageBean and pushed into the adapter
 * by renderPageData; refresh, retry and the "705" bus event all re-run that same load. Item taps
 * arrive through the adapter's dispatch callback, which navigates by URL or opens category screens
 * and drawers. Links containing "/findCar" go through openWithLocation, which gets location
 * permission, resolves an Address via findAddress and geocodeLocation, and appends lon, lat and
 * address query parameters before navigating. locationManager, provider and locationListener are
 * shared by these location steps and released in onDestroy.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.home.ComponentItemBaseData;
import com.evdania.ddshop.bean.home.HomeIndexPageBean;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PrivacyPermissionRequester;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.PublicIndexSecondActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.category.PublicCategoryActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BaseActivityFragment;
import unnamed.HomePageAdapter;
import unnamed.LayoutIds;
import unnamed.PublicPageAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.SkeletonScreen;
import unnamed.ToolbarListBinding;
import unnamed.ViewHelperFactory;

public class PublicIndexFragment extends BaseActivityFragment {
    /**
     * Running sum of the vertical scroll deltas, in pixels, from onScrolled; it only decides
     * whether the back-to-top button shows and is not reset when the data reloads.
     */
    public int scrollY=0;

    public HomePageAdapter adapter;
    public SkeletonScreen skeletonScreen;
    /**
     * Last successful response data, null until the first load succeeds; read by renderPageData
     * and by the TYPE_RECOMMEND_PRODUCE branch of dispatch.
     */
    public HomeIndexPageBean pageBean;
    public ToolbarListBinding indexBinding;
    /**
     * Assigned only in findAddress, so it stays null until a findCar link is opened; onDestroy and
     * onRequestPermissionsResult rely on that assignment.
     */
    public LocationManager locationManager;
    /**
     * Provider name chosen for the last-known-fix lookup; findAddress prefers GPS over network,
     * while onRequestPermissionsResult prefers network over GPS.
     */
    public String provider=null;

    /**
     * Registered when no cached fix exists; it only logs each new fix, since the URL is built from
     * findAddress's synchronous result, but the registration lets a later tap find a cached fix.
     */
    public LocationListener locationListener=new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if(location!=null){
                TLog.v("TAG","监视地理位置变化-经纬度："+location.getLongitude()+"   "+location.getLatitude());
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };

/**
 * Issues the page request; with OkGo's callback order onSuccess runs before onFinish, so the
 * empty-view check in onFinish sees the items renderPageData just set, and on failure it sees
 * whatever was shown before.
 */
private void loadIndexData(){
    OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/zixun", this, new JsonCallback<ResponseBean<HomeIndexPageBean>>() {
        @Override
        public void onFinish() {
            super.onFinish();
            if(skeletonScreen!=null){
                skeletonScreen.hide();
            }
            //根据集合数据来判断空白页显示
            if (adapter.getData().size()>0){
                indexBinding.emptyViewLayout.emptyView.setVisibility(View.GONE);
            }else {
                indexBinding.emptyViewLayout.emptyView.setVisibility(View.VISIBLE);
            }

            CommonUtils.cancelLoadingDialog();
            indexBinding.refreshLayout.closeHeaderOrFooter();
        }

        @Override
        public void onSuccess(Response<ResponseBean<HomeIndexPageBean>> response) {
            // The data replaces pageBean even when it is null; renderPageData then leaves the
            // current list untouched.
            pageBean=response.body().getData();
            renderPageData();
        }
    });
}

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_public_index_page;
    }

    @Override
    public void initData() {
        // The base class inflates binding from getLayoutId, so this cast holds only while that
        // layout produces a ToolbarListBinding.
        indexBinding= (ToolbarListBinding) binding;

        indexBinding.emptyViewLayout.stvRetryView.setTextColor(CommonUtils.getMainColor());
        indexBinding.emptyViewLayout.stvRetryView.setMStroke(CommonUtils.getMainColor());
        indexBinding.emptyViewLayout.goBackToHome.setMSolid(CommonUtils.getMainColor());

        // The skeleton covers refreshLayout until the first request finishes, when onFinish hides
        // it.
        skeletonScreen = ViewHelperFactory.forView(indexBinding.refreshLayout)
                .setLayoutId(LayoutIds.skeleton_fragment_public_index)
                .setShimmerEnabled(false)
                .build();

        //此fragment在单独的类publeIndex2中使用时，要隐藏标题栏，bundle会传递activity的名称
        if(getArguments()!=null&&!TextUtils.isEmpty(getArguments().getString("fromActivity",""))){
            indexBinding.clTopTitle.setVisibility(View.GONE);
        }else{
            indexBinding.clTopTitle.setVisibility(View.VISIBLE);
        }

        // The request is asynchronous, so its callbacks, which read adapter, run after initData
        // has finished creating it on the main thread.
        loadIndexData();
        adapter=new HomePageAdapter(new ArrayList<>());
        adapter.setListener(new PublicPageAdapter.ItemActionListener() {

            @Override
            public void dispatch(int itemAction, Object... args) {
                // The args layout depends on itemAction: the menu branch gets a MenuBean in
                // args[0], the jump branch a URL string in args[0], and the category branch a
                // MenuBean, a category id string and a PublicPageBean in args[0..2]. Only the menu
                // branch is gated by CommonUtils.isClickEnable.
                if(PublicPageUtils.TYPE_MENU_BEAN==itemAction){//广告
                    if(CommonUtils.isClickEnable()){
                        HomePageBean.MenuBean menuBean = (HomePageBean.MenuBean) args[0];
                        //寻车链接附加定位后打开
                        if (!TextUtils.isEmpty(menuBean.getUrl())&& menuBean.getUrl().contains("/findCar")){
                            openWithLocation(menuBean.getUrl());
                        }else {
                            NavigateUtils.navigate(getContext(),menuBean.getUrl());
                        }

                    }

                }else if(PublicPageUtils.TYPE_JUMP_URL==itemAction){//栏目
                    if (!TextUtils.isEmpty((String) args[0])&&((String) args[0]).contains("/findCar")){
                        openWithLocation((String) args[0]);

                    }else {
                        NavigateUtils.navigate(getContext(),(String)args[0]);
                    }

                }else if(PublicPageUtils.TYPE_RECOMMEND_INDUSTRY_CHAIN==itemAction){//更多分类点击
                    // A wrong cast or a null child category id throws here; the exception is only
                    // printed, so the tap does nothing.
                    try {
                        ComponentItemBaseData itemBaseData= (HomePageBean.MenuBean) args[0];
                        PublicPageBean pageBean= (PublicPageBean) args[2];
                        // If the tapped item's child category equals args[1], more_cate "1" opens
                        // the right-side category drawer and any other value opens
                        // PublicCategoryActivity with cate_page_id; otherwise SearchActivity opens
                        // filtered by the item's child category.
                        if(itemBaseData.getChild_cate_id().equals((String) args[1])){
                            boolean moreCate = "1".equals(pageBean.getMore_cate());
                            if(moreCate){
                                //请求接口,并初始化分类数据显示右边抽屉
                                PublicPageUtils.showCateRightDialog(getContext(),pageBean.getCate_id());
                            }else{
                                //跳另一个class
                                startActivity(new Intent(getContext(), PublicCategoryActivity.class).putExtra("id",pageBean.getCate_page_id()));

                            }
                        }else{
                            //跳搜索页
                            startActivity(new Intent(getContext(), SearchActivity.class).putExtra("catId",itemBaseData.getChild_cate_id()));

                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else if(PublicPageUtils.TYPE_RECOMMEND_PRODUCE==itemAction){//更多左右点击

                        //请求接口,并初始化分类数据显示右边抽屉
                        if(pageBean!=null){
                            // This reads the fragment's pageBean field, not the local one declared
                            // in the category branch, so nothing opens until the first load has
                            // succeeded.
                            PublicPageUtils.showCateProductRightDialog(getContext(),pageBean.getPage_title());
                        }

                }
            }

        });
        indexBinding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
        indexBinding.recyclerviewData.setAdapter(adapter);
        // The cast assumes the RecyclerView still has its default animator; turning off change
        // animations stops items updated in place from cross-fading.
        DefaultItemAnimator itemAnimator= (DefaultItemAnimator) indexBinding.recyclerviewData.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);


        indexBinding.refreshLayout.setEnableRefresh(true);
        indexBinding.refreshLayout.setEnableLoadMore(true);
        // Load-more is enabled but already marked as having no more data, and its listener is
        // empty, so the footer only shows the end state; the whole page comes from a single
        // request.
        indexBinding.refreshLayout.setNoMoreData(true);
        indexBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        //刷新时重新加载数据
        indexBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh header is closed by loadIndexData's onFinish, not here.
                reloadData();
            }
        });

        indexBinding.emptyViewLayout.stvRetryView.setOnClickListener(this::onRetryClick);
        // Posts an empty string on "go_home_subject_index"; observers only need the signal, not
        // the value.
        indexBinding.emptyViewLayout.goBackToHome.setOnClickListener(view -> {
            //点击发布信号并传递一个值 （不需要传参数，只需要传递一个信号）
            LiveEventBus.get("go_home_subject_index").post("");
        });

        // Bound to the fragment's lifecycle; any String posted under "705" re-requests the page,
        // and the value is ignored.
        LiveEventBus.get("705",String.class).observe(this,this::onRefreshEvent);

        indexBinding.recyclerviewData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, three downward scrolls of 600 px give 1800, above 1500, so the
                // button shows; scrolling back 400 px gives 1400 and hides it again.
                scrollY+=dy;
                Log.d("TAG","onScrolled public: "+scrollY);
                if(scrollY<=1500){
                    indexBinding.imageBackTop.setVisibility(View.GONE);
                }else{
                    indexBinding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });

        // smoothScrollToPosition produces negative onScrolled deltas, which bring scrollY back
        // down and hide the button.
        indexBinding.imageBackTop.setOnClickListener(this::scrollToTop);
    }


    public void reloadData() {
        loadIndexData();

    }

    private void onRetryClick(View view) {
        loadIndexData();
    }

    /**
     * 当有刷新事件时候触发
     *
     * @param data 信号的值
     */
    private void onRefreshEvent(String data) {
        reloadData();
    };

    /*
    *  滚动到顶部
     */

    private void scrollToTop(View view){
        indexBinding.recyclerviewData.smoothScrollToPosition(0);

    }

    private void renderPageData(){
        if(pageBean!=null){
            // Only the exact value "PublicIndexSecondActivity" makes the host be cast and given
            // the title; any other non-empty fromActivity value only hides the top bar in
            // initData.
            if(getArguments()!=null&&"PublicIndexSecondActivity".equals(getArguments().getString("fromActivity",""))){
                ((PublicIndexSecondActivity)getActivity()).setTitleText(pageBean.getPage_title());
            }
            indexBinding.tvTopTitle.setText(pageBean.getPage_title());
            // Replaces the adapter's items with the response list; notifyDataSetChanged then
            // redraws every row.
            adapter.setNewInstance(pageBean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * XXPermissions asks for coarse and fine location together; the URL is built only when all is
     * true, so a partial grant does nothing.
     */
    private void openWithLocation(String url){
        XXPermissions.with(getActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {//已经申请获取权限
                            //获取经纬度并打开wegb
                            Address address=findAddress();
                            if(address==null){
                                ToastUtils.show("获取位置失败，请重试");
                                return;
                            }
                            // Concatenating a double never gives an empty string, so lon and lat
                            // are always appended and only address can be missing. For example,
                            // "/findCar?id=7" becomes "/findCar?id=7&lon=116.4&lat=39.9&address="
                            // plus the encoded locality, and a URL without "?" starts with
                            // "?lon=".
                            String lon=address.getLongitude()+"";
                            String lat=address.getLatitude()+"";
                            String add=address.getLocality();
                            StringBuffer sb=new StringBuffer();
                            sb.append(url);
                            if (!TextUtils.isEmpty(lon)){
                                if (sb.toString().contains("?")){
                                    sb.append("&lon=");
                                }else {
                                    sb.append("?lon=");
                                }
                                sb.append(lon);
                            }
                            if (!TextUtils.isEmpty(lat)){
                                if (sb.toString().contains("?")){
                                    sb.append("&lat=");
                                }else {
                                    sb.append("?lat=");
                                }
                                sb.append(lat);
                            }
                            if (!TextUtils.isEmpty(add)){
                                if (sb.toString().contains("?")){
                                    sb.append("&address=");
                                }else {
                                    sb.append("?address=");
                                }
                                // Uri.encode percent-encodes the locality so spaces and non-ASCII
                                // place names stay valid inside the query.
                                sb.append(Uri.encode(add));
                            }
                            // The browse event is recorded with the final URL, including the
                            // coordinates, before navigating to it.
                            VolcanoUtils.browsePageRecordsEvent(sb.toString(), "我要找车");
                            NavigateUtils.navigate(getContext(),sb.toString());



                        }

                    }
                });
    }

    private Address findAddress(){
        List<String> providerList;
        Address address=null;
        List<Address> addList;
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        //返回可用位置提供器
        providerList = locationManager.getProviders(true);
        // GPS is preferred over network; with neither available, a toast is shown and null is
        // returned.
        if(providerList.contains(LocationManager.GPS_PROVIDER)){
            // 如果是GPS
            provider = LocationManager.GPS_PROVIDER;
            TLog.v("TAG","定位方式GPS"); }
        else if(providerList.contains(LocationManager.NETWORK_PROVIDER)){
                // 如果是Network
                provider=LocationManager.NETWORK_PROVIDER;
                TLog.v("TAG","定位方式Network"); }
        else {
                ToastUtils.show("没有可用的位置提供器");
                return   address;
         }

         // Both permissions are checked again; if either is missing, PrivacyPermissionRequester
         // asks with request code 301, whose answer arrives in onRequestPermissionsResult, and
         // null is returned at once.
         if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
          != PackageManager.PERMISSION_GRANTED||ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
          != PackageManager.PERMISSION_GRANTED) {
                 ///无权限，则申请权限
         //提交两个权限申请
             PrivacyPermissionRequester.requestWithPurpose(
                     getActivity(),
                     "为向您推荐附近服务并在地图中显示位置，需要使用您的位置信息。您可拒绝，拒绝后仍可手动填写地址。",
                     new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                     301
             );

                 return   address;
                 } else {
                      //优先检查有没有以前的坐标点（比较快）
                     Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                     if (lastKnownLocation != null) {
                         TLog.v("TAG", "获取上次的位置-经纬度：" + lastKnownLocation.getLongitude() + "   " + lastKnownLocation.getLatitude());
                         addList=geocodeLocation(lastKnownLocation);
                         if(addList!=null&&addList.size()>0){
                             address=addList.get(0);
                         }

                     }else{
                         // With no cached fix, updates are requested every 3000 ms or 1 m into
                         // locationListener and null is returned, so the caller shows the failure
                         // toast and a later tap can use the newly cached fix.
                         locationManager.requestLocationUpdates(provider, 3000, 1, locationListener);
                     }

                 }
         return address;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 301, the one passed by findAddress, is handled here.
        switch (requestCode){
            case 301:
                // Indexes 0 and 1 follow the fine-then-coarse order of the permission array passed
                // in findAddress.
                if (grantResults.length>(0)&&grantResults[0]==(getContext().getPackageManager().PERMISSION_GRANTED)&&grantResults[1]==(PackageManager.PERMISSION_GRANTED)){
                    ToastUtils.show("申请权限");

                    try {
                        // locationManager was assigned in findAddress before this request was
                        // made; here network is preferred, and minTime and minDistance of 0
                        // deliver every update, which warms the cache for the next findCar tap.
                        List<String> providerList = locationManager.getProviders(true);
                        if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
                            provider = LocationManager.NETWORK_PROVIDER;
                        } else if (providerList.contains(LocationManager.GPS_PROVIDER)) {
                            provider = LocationManager.GPS_PROVIDER;
                        }
                        //优先检查有没有以前的坐标点
                        Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                        if (lastKnownLocation != null) {
                            TLog.v("TAG", "获取上次的位置-经纬度：" + lastKnownLocation.getLongitude() + "   " + lastKnownLocation.getLatitude());
                        } else {
                            locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
                        }

                    }catch (SecurityException e){
                        e.printStackTrace();
                    }


                }else{
                    ToastUtils.show("缺少权限");
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        // The null check covers fragments where findAddress never ran; removeUpdates stops the
        // listener registered in either findAddress or onRequestPermissionsResult.
        if(locationManager!=null){
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    //定义一个获取地址信息
    private List<Address> geocodeLocation(Location location) {
        // Returns at most one Address, since maxResults is 1; the result is null when location is
        // null or the Geocoder throws, for example when no geocoding backend is reachable, and it
        // may be an empty list, which the caller checks.
        List<Address> adds=null;
        if(location!=null){
                try {
                    Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                    adds = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    TLog.v("TAG","获取地址信息："+adds.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
   return adds;
   }

}
