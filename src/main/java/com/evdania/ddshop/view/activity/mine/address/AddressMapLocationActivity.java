/*
 * Lets the user pick a delivery address by panning an AMap view. The address list comes from a
 * chain of callbacks: startLocation builds the map and geocoder, the map calls activate, and each
 * location fix or finished camera move reverse-geocodes a point. onRegeocodeSearched stores the
 * city code and calls searchPoi, and onPoiSearched fills the bottom-sheet list. Opening the
 * keyword box switches searchPoi to an unrestricted keyword search and stops camera moves from
 * reloading the list. Confirming returns the selected AddressBean with result code 9000. On every
 * global layout, the bottom sheet height, peek height and map margin are recomputed, and the sheet
 * expands while the keyboard is shown.
 */
package com.evdania.ddshop.view.activity.mine.address;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityAddressMapLocationBinding;
import unnamed.LocationAddressAdapter;
import unnamed.Dimens;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ColorRes3;

/**
 * Acts as its own location source, camera listener, location listener, geocode listener and POI
 * listener, so every map and search result comes back into this one instance on its callbacks.
 */
public class AddressMapLocationActivity extends BaseBindingActivity implements LocationSource, AMap.OnCameraChangeListener, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    private ActivityAddressMapLocationBinding binding;
    private AMap aMap;

    private AMapLocationClient aMapLocationClient;
    private AMapLocationClientOption aMapLocationOption;
    private OnLocationChangedListener listener;
    private GeocodeSearch geocodeSearch;
    /**
     * Most recent POI query built by searchPoi; it is rebuilt on every search, so paging state
     * lives in currentPage, not here.
     */
    private PoiSearch.Query query;
    /**
     * Centre of the last finished camera move, set only in onCameraChangeFinish; searchPoi centres
     * its search bound on it.
     */
    private LatLonPoint latLonPoint;
    /**
     * Latest successful device fix; null until the first fix, which makes the my-location button
     * do nothing until then.
     */
    private LatLonPoint mLatLonPoint;
    /**
     * Page size for the POI query; a page shorter than this marks the list as having no more data.
     */
    private int pageSize = 10;
    /**
     * 1-based page number; page 1 replaces the list and later pages append to it.
     */
    private int currentPage = 1;
    /**
     * City code from the last successful reverse geocode; searchPoi does nothing while it is
     * empty.
     */
    private String cityCode;
    /**
     * Only the first successful fix moves the camera, so later fixes every 5 s do not pull the map
     * away from where the user panned.
     */
    private boolean isFirst = true;
    private LocationAddressAdapter addressAdapter;
    /**
     * Used both as the reverse-geocode radius and, cast to int, as the browse-mode POI search
     * bound.
     */
    private float radius = 2000;
    private float mAmapZoom = 17.5f;
    /**
     * Guards addCenterMarker so the centre marker is added once, on the first successful fix.
     */
    private boolean hasLoadMarker = false;
    /**
     * True when the caller says permission was denied or GPS is off; location then does not start
     * and the settings dialog is shown.
     */
    private boolean onDeniedPermission = false;
    /**
     * Two thirds of the screen height, e.g. 2400 px gives 1600; updateSheetLayout caps it at the
     * parent's height.
     */
    private int mSheetMaxHeight;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Kept so onDestroy can remove the same listener instance from the root view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    /**
     * Keyboard visibility seen on the previous layout pass, so the sheet reacts only when
     * visibility changes.
     */
    private boolean isImeVisible;
    private int lastStableState = BottomSheetBehavior.STATE_COLLAPSED;//键盘弹出前，sheet的真实状态


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_address_map_location;
    }

    @Override
    public void initIntentData() {
        binding = (ActivityAddressMapLocationBinding) viewBinding;
        // On API 35 and above, insets are handled by the base helper and initBottomSheet; older
        // versions style the system bars through ImmersionBar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyInsetsIfEdgeToEdge(null, false, false);
        } else {
            ImmersionBar.with(this).navigationBarColor(ColorRes3.white).navigationBarDarkIcon(true).statusBarDarkFont(true).keyboardEnable(true).init();
        }
        onDeniedPermission = getIntent().getBooleanExtra("onDeniedPermission", false);

        mSheetMaxHeight = ScreenUtil.getScreenHeight() * 2 / 3;
        // Needs mSheetMaxHeight already set, because the sheet's first height comes from it.
        initBottomSheet();

        // Starts in browse mode: the sheet trigger is hidden and the tappable search label is
        // shown in place of the edit box.
        binding.llHiddenTriangleIcon.setVisibility(View.GONE);
        binding.llSearchEt.setVisibility(View.GONE);
        binding.llSearchTv.setVisibility(View.VISIBLE);

        addressAdapter = new LocationAddressAdapter();
        binding.recyclerAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerAddress.setAdapter(addressAdapter);
        // Single selection: the tapped row is flagged and every other row is cleared, then the
        // whole list is redrawn.
        addressAdapter.setItemClickListener((view, position) -> {
            if (addressAdapter.getData2() != null && addressAdapter.getData2().size() > 0) {
                for (int i = 0; i < addressAdapter.getData2().size(); i++) {
                    if (i == position) {
                        addressAdapter.getData2().get(i).setSelected(true);

                    } else {
                        addressAdapter.getData2().get(i).setSelected(false);

                    }
                }
                addressAdapter.notifyDataSetChanged();
            }

        });

        // Stays hidden until startLocation has built the map.
        binding.sllLocationSetting.setVisibility(View.GONE);
        // GPS switched off is treated the same as a denied permission.
        if (!CommonUtils.isGpsOpen(this)) {
            onDeniedPermission = true;
        }

        // Either builds the map and starts locating, or shows the settings dialog and an empty
        // state; onResume can start location later once permission is granted.
        if (!onDeniedPermission) {
            startLocation();
        } else {
            showLocationErrorDialog();
            binding.statusView.showEmpty("无法获取你的位置信息");
        }
        binding.ivToMyLocation.setOnClickListener(v -> onLocateMyClick(v));
        binding.tvMapCancel.setOnClickListener(view -> onCancelClick(view));
        binding.tvMapSure.setOnClickListener(view -> onSureClick(view));

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.etTextKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.llSearchTv.setOnClickListener(view -> onSearchClick(view));
        binding.tvCancelPoiSearch.setOnClickListener(view -> onCancelSearchClick(view));
        binding.ivAddressSearchDelete.setOnClickListener(view -> onClearKeywordsClick(view));
        binding.sllLocationSetting.setOnClickListener(view -> onLocationSettingClick(view));
        binding.llHiddenTriangleIcon.setOnClickListener(view -> onSheetTriggerClick(view));
        // 为 EditText 设置输入法回车键监听
        binding.etTextKeywords.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    /**
     * Advances the page before searching, so onPoiSearched appends the results instead of
     * replacing the list.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        currentPage++;
        searchPoi();
    }

    private void onCancelClick(View view) {
        finish();
    }

    /**
     * Requires a selected row; the chosen AddressBean is returned under the "address" extra with
     * result code 9000.
     */
    private void onSureClick(View view) {
        if (addressAdapter == null || addressAdapter.getSelectedAddress() == null) {
            ToastUtils.show("请选择收货地址");
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("address", addressAdapter.getSelectedAddress());
            intent.putExtras(bundle);
            setResult(9000, intent);
            finish();
        }
    }

    /**
     * Recentres on the latest fix and reruns the reverse-geocode and POI chain there; does nothing
     * before the first fix.
     */
    private void onLocateMyClick(View v) {
        if (mLatLonPoint != null) {
            isFirst = true;
            isFirst = false;
            moveCameraTo(mLatLonPoint); // 移动到自己最新的位置点
            regeocodeAt(mLatLonPoint); // 重新获取该位置点周边的POI
        }
    }


    @Override
    public boolean skipsSystemInsets() {
        return true;
    }

    /**
     * MapView must receive the Activity lifecycle calls, starting with onCreate and the saved
     * bundle.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding.mapview.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after the dialog has sent the user to a settings page; both location
        // permissions are re-checked on return.
        if (locationDialog != null && isFromSettings) {
            try {
                XXPermissions.with(this)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION).request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                isFromSettings = false;
                                Log.d(instanceTag, "onResume: 未开启");
                                showLocationErrorDialog();
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Only when every requested permission is granted does location
                                // start and the dialog close; a partial grant shows the dialog
                                // again.
                                if (all) {
                                    onDeniedPermission = false;
                                    startLocation();
                                    Log.d(instanceTag, "onResume onGranted: ");

                                    isFromSettings = false;
                                    if (locationDialog != null) {
                                        locationDialog.dismiss();
                                        locationDialog = null;
                                    }
                                } else {
                                    isFromSettings = false;
                                    Log.d(instanceTag, "onResume: 未开启");
                                    showLocationErrorDialog();
                                }
                            }
                        });
            } catch (Exception e) {
                Log.d(instanceTag, "onResume: error");
                e.printStackTrace();
            }
        }
        // Forwarded whether or not the permission check above ran.
        binding.mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapview.onSaveInstanceState(outState);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        this.listener = listener;
        if (aMapLocationClient == null) {
            try {
                aMapLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            aMapLocationOption = new AMapLocationClientOption();
            aMapLocationClient.setLocationListener(this);
            aMapLocationOption.setOnceLocation(false);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMapLocationOption.setInterval(5 * 1000);
            aMapLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            aMapLocationClient.setLocationOption(aMapLocationOption);
            aMapLocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        listener = null;
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
            aMapLocationClient.onDestroy();
        }
        aMapLocationClient = null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Log.d(instanceTag, "location++++onCameraChangeFinish: " + cameraPosition + cameraPosition.target.latitude);
        Log.d(instanceTag, "location++++onCameraChangeFinish: " + cameraPosition + cameraPosition.target.longitude);

        if (binding.llSearchEt.getVisibility() == View.VISIBLE) {
            // binding.llSearchEt的可见性为VISIBLE，说明手机界面处于搜索框状态
            // 此时不重新获取附近的address信息，防止二次搜索状态下，地图依然有移动
            return;
        }

        // Stored in the field because searchPoi reads the bound centre from here, not from a
        // parameter.
        latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        regeocodeAt(latLonPoint);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.d(instanceTag, "location++++onLocationChanged: " + aMapLocation.getErrorCode());
        // 定位成功
        if (aMapLocation.getErrorCode() == 0) {
            mLatLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            if (isFirst) {
                isFirst = false;
                moveCameraTo(mLatLonPoint);
                // Starts the first geocode and POI round for the device position; the camera move
                // above also sets the bound centre that searchPoi uses.
                regeocodeAt(mLatLonPoint);
                Log.d(instanceTag, "location++++onLocationChanged: " + aMapLocation.getAddress());
            }
            if (!hasLoadMarker) {
                addCenterMarker();
                hasLoadMarker = true;
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (1000 == i) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
                // Uses the current page as it stands; callers that want a fresh list reset
                // currentPage to 1 first.
                searchPoi();
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        Log.d(instanceTag, "location++++onPoiSearched:Code " + i);
        Log.d(instanceTag, "location++++onPoiSearched:Code " + i + currentPage);
        if (i == 1000) {
            if (currentPage == 1) {
                addressAdapter.getData2().clear();
            }
            List<AddressBean> addressBeerList = new ArrayList<>();
            if (poiResult != null && poiResult.getPois() != null && poiResult.getPois().size() > 0) {
                Log.d(instanceTag, "location++++onPoiSearched: " + poiResult.getPois());
                ArrayList<PoiItem> poiItemList = poiResult.getPois();
                poiItemList.forEach(poiItem -> {
                    Log.d(instanceTag, "location++++onPoiSearched: " + poiItem.toString());//单个值得显示
                    Log.d(instanceTag, "location++++onPoiSearched: " + poiItem.getDistance());
                    AddressBean addressBean = new AddressBean();
                    addressBean.setProvince(poiItem.getProvinceName());
                    addressBean.setCity(poiItem.getCityName());
                    addressBean.setDistrict(poiItem.getAdName());
                    addressBean.setDistance(poiItem.getDistance());
                    addressBean.setAddress(poiItem.getTitle());
                    addressBean.setPoiSnippet(poiItem.getSnippet());
                    addressBeerList.add(addressBean);
                });
                // E.g. 7 results with a page size of 10 means this is the last page.
                if (poiResult.getPois().size() < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                addressAdapter.getData2().addAll(addressBeerList);
                if (1 == currentPage) {
                    addressAdapter.getData2().get(0).setSelected(true);
                    binding.recyclerAddress.scrollToPosition(0);
                }
            }
        }
        // Closes the load-more footer whatever the result code, so a failed page does not leave
        // the spinner running.
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.closeHeaderOrFooter();
        }
        addressAdapter.notifyDataSetChanged();
        if (addressAdapter.getData2().size() > 0) {
            binding.statusView.showContent();
        } else {
            binding.statusView.showEmpty("抱歉，未找到符合条件的地址");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onDestroy() {
        if (onGlobalLayoutListener != null) {
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        deactivate();
        super.onDestroy();
        binding.mapview.onDestroy();
    }

    private void onSearchClick(View v) {
        // Search mode: searchPoi drops the city code and radius, and onCameraChangeFinish stops
        // reloading the list.
        binding.llSearchTv.setVisibility(View.GONE);
        binding.llSearchEt.setVisibility(View.VISIBLE);
        binding.sllLocationSetting.setVisibility(View.GONE);

        binding.etTextKeywords.requestFocus();
        showKeyboardDelayed();
        binding.etTextKeywords.setSelection(binding.etTextKeywords.getText().length());
    }

    private void onCancelSearchClick(View view) {
        // Clears the keyword and returns to browse mode; the list keeps its rows until the next
        // reverse geocode.
        binding.etTextKeywords.setText("");
        binding.ivAddressSearchDelete.setVisibility(View.GONE);
        binding.llSearchTv.setVisibility(View.VISIBLE);
        binding.llSearchEt.setVisibility(View.GONE);
        binding.sllLocationSetting.setVisibility(View.VISIBLE);
        hideKeyboard();
    }

    //回车搜索
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = binding.etTextKeywords.getText().toString();
            applySearchKeyword(query);
            hideKeyboard();
            return true;
        }
        return false;
    }

    private void onClearKeywordsClick(View v) {
        binding.etTextKeywords.setText("");
    }

    /**
     * Opens the general system settings; the failure is swallowed, so the tap does nothing if no
     * activity handles it.
     */
    private void onLocationSettingClick(View v) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Hides the keyboard first so the keyboard-hide branch in updateSheetLayout does not restore
     * the sheet to a different state.
     */
    private void onSheetTriggerClick(View v) {
        hideKeyboard();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Moves instantly to the saved zoom rather than animating.
     */
    private void moveCameraTo(LatLonPoint target) {
        // 使用保存的缩放级别
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(target.getLatitude(), target.getLongitude()), mAmapZoom));
    }

    private void searchPoi() {
        // Nothing can be searched until a reverse geocode has supplied a city code.
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }

        String cityCodeFinal = cityCode;
        if (binding.llSearchEt.getVisibility() == View.VISIBLE) {
            // 搜索状态下，取消城市code的限制
            cityCodeFinal = "";
        }
        // Trimmed keyword with no category. In browse mode the keyword is normally empty after
        // cancelling, which gives a plain nearby search limited to the city.
        query = new PoiSearch.Query(binding.etTextKeywords.getText().toString().trim(), "", cityCodeFinal);
        query.setPageSize(pageSize);
        query.setPageNum(currentPage);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // Browse mode limits results to radius (2000) around the camera centre; search mode
            // passes Integer.MAX_VALUE, so distance does not limit matches.
            if (binding.llSearchEt.getVisibility() != View.VISIBLE) {
                // 非搜索状态下，限制在半径范围内
                poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, (int) radius, true));
            } else {
                poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, Integer.MAX_VALUE, true));
            }
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty keyword resets paging and reruns the chain from the device position through the
     * my-location button. A non-empty keyword starts a fresh page-1 search. Both reset the
     * no-more-data flag so paging can resume.
     */
    private void applySearchKeyword(String query) {
        if (TextUtils.isEmpty(query)) {
            currentPage = 1;
            binding.refreshLayout.setNoMoreData(false);
            binding.ivAddressSearchDelete.setVisibility(View.GONE);
            binding.ivToMyLocation.callOnClick();
        } else {
            binding.refreshLayout.setNoMoreData(false);

            currentPage = 1;
            searchPoi();

            binding.ivAddressSearchDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until startLocation has created the geocoder; the result arrives on
     * onRegeocodeSearched.
     */
    private void regeocodeAt(LatLonPoint latLonPoint) {
        if (geocodeSearch == null) {
            return;
        }
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, radius, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    /**
     * Pins the marker to the map view's pixel centre, so it stays centred while the map pans and
     * the centre matches the point sent to onCameraChangeFinish.
     */
    private void addCenterMarker() {

        MarkerOptions options = new MarkerOptions();
        options.draggable(false);
        options.icon(BitmapDescriptorFactory.fromResource(DrawableIds.iv_address_location_marker));
        Marker marker = aMap.addMarker(options);
        // Width and height are 0 before layout, so the position is set on the first layout pass;
        // the listener removes itself so this runs only once.
        binding.mapview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                Log.d(instanceTag, "location++++onGlobalLayout: ");
                // don't forget unregister listener
                binding.mapview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Halves each side with a shift, e.g. a 1080×1600 view puts the marker at (540,
                // 800).
                marker.setPositionByPixels(binding.mapview.getWidth() >> 1, binding.mapview.getHeight() >> 1);
                marker.showInfoWindow();
            }
        });
    }

    /* ===================== SHEET & KEYBOARD ===================== */

    private void initBottomSheet() {
        // Binding must already be assigned; this only registers state and listeners, and real
        // sizing happens in updateSheetLayout.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);

        // 初始高度（稍后会被 updateSheetLayout 根据可用高度重算）
        ViewGroup.LayoutParams lp = binding.bottomSheet.getLayoutParams();
        lp.height = mSheetMaxHeight;
        binding.bottomSheet.setLayoutParams(lp);
        binding.bottomSheet.postInvalidate();

        bottomSheetBehavior.addBottomSheetCallback(createSheetCallback());

        // On API 35 and above, pads the root bottom by the larger of the keyboard and system bar
        // insets, so the content sits above whichever one is taller.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
                androidx.core.graphics.Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
                androidx.core.graphics.Insets configSb = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                int bottom = Math.max(ime.bottom, configSb.bottom);
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
                return insets;
            });
            androidx.core.view.ViewCompat.requestApplyInsets(binding.getRoot());
        }
        // Fires on every layout of the root, including the relayouts caused by the keyboard.
        onGlobalLayoutListener = this::updateSheetLayout;
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * Runs on every global layout. Each setLayoutParams asks for a new layout, which fires this
     * method again, so every write is guarded by an equality check to stop endless relayout.
     */
    private void updateSheetLayout() {
        View parent = (View) binding.bottomSheet.getParent();
        int availableHeight = parent.getHeight();
        // Parent height is 0 before the first layout pass.
        if (availableHeight <= 0) return;

        // 键盘是否显示：优先使用 IME insets
        WindowInsetsCompat rootInsets = androidx.core.view.ViewCompat.getRootWindowInsets(binding.getRoot());
        boolean imeShown = rootInsets != null && rootInsets.isVisible(WindowInsetsCompat.Type.ime());

        // 目标高度:有键盘用 availableHeight，否则用 mSheetMaxHeight，但不超过可用高度
        int targetHeight = Math.min(mSheetMaxHeight, availableHeight);
        if (imeShown) targetHeight = availableHeight;

        ViewGroup.LayoutParams lp = binding.bottomSheet.getLayoutParams();
        if (lp.height != targetHeight) {
            lp.height = targetHeight;
            binding.bottomSheet.setLayoutParams(lp);
        }

        // Peek height is 360dp, capped at the sheet height so a short sheet is never given a
        // larger peek.
        int peek = Math.min(getResources().getDimensionPixelSize(Dimens.dp_360), targetHeight);
        if (bottomSheetBehavior.getPeekHeight() != peek) {
            bottomSheetBehavior.setPeekHeight(peek);
        }

        // 同步地图 bottomMargin，避免地图被 sheet 遮挡
        ViewGroup.MarginLayoutParams lpMap = (ViewGroup.MarginLayoutParams) binding.mapview.getLayoutParams();
        int tweak = getResources().getDimensionPixelSize(Dimens.dp_5);
        int mapMaxBottom = getResources().getDimensionPixelSize(Dimens.dp_300); // 经验值，按你UI微调
        // Margin is the peek minus the locate button and a 5dp tweak, clamped to 0 to 300dp. E.g.
        // peek 900, button 120 and tweak 13 gives 767, then the 300dp cap applies.
        int desired = Math.max(0, peek - binding.ivToMyLocation.getHeight() - tweak);
        desired = Math.min(mapMaxBottom, desired);
        if (lpMap.bottomMargin != desired) {
            lpMap.bottomMargin = desired;
            binding.mapview.setLayoutParams(lpMap);
        }

        // 键盘弹出/收起时只记录状态，并主动联动 sheet
        if (imeShown != isImeVisible) {
            if (imeShown) {
                // 记住：键盘出现前，sheet 是不是高位
                int cur = bottomSheetBehavior.getState();
                // Any state other than collapsed is stored as expanded, so a mid-drag or settling
                // state is restored as expanded.
                lastStableState = (cur == BottomSheetBehavior.STATE_COLLAPSED)
                        ? BottomSheetBehavior.STATE_COLLAPSED
                        : BottomSheetBehavior.STATE_EXPANDED;

                // 键盘一出现就把 sheet 抬到高位，避免 sheet 停在中间半截
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                // 键盘一隐藏就还原
                bottomSheetBehavior.setState(lastStableState);
            }
            // Updated last, after acting on the change, so the next pass sees the new visibility
            // as already handled.
            isImeVisible = imeShown;
        }


    }

    /**
     * onSlide shows the collapse trigger only when the slide offset is above 0.8; onStateChanged
     * scrolls the sheet back to the top when it collapses.
     */
    private BottomSheetBehavior.BottomSheetCallback createSheetCallback() {
        return new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // 注意：slideOffset 是 [-1,1]，collapsed=0，expanded=1（向上为正）
                // 这里简单按“向上滑至接近 1”再显示
                binding.llHiddenTriangleIcon.setAlpha(1f);
                // Alpha is reset to 1 on every slide before visibility is toggled.
                binding.llHiddenTriangleIcon.setVisibility(slideOffset > 0.8f ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED
                        && binding.bottomSheet.getScrollY() != 0) {
                    binding.bottomSheet.setScrollY(0);
                }
            }
        };
    }


    /**
     * Handler() binds to the calling thread's looper, so the keyboard request runs on the UI
     * thread 300 ms after focus was requested.
     */
    private void showKeyboardDelayed() {
        new Handler().postDelayed(this::showSoftKeyboard, 300);
    }

    private void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) binding.etTextKeywords.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etTextKeywords, 0);
    }

    /* ===================== PERMISSION ===================== */

    private boolean isFromSettings = false;
    private MessageDialog locationDialog;

    /**
     * The dialog is built once and reused. It cannot be cancelled by tapping outside, and only the
     * positive button has a listener here.
     */
    private void showLocationErrorDialog() {
        if (locationDialog == null) {
            locationDialog = new MessageDialog(this).build().setTitle("无法获取你的位置信息").setMessage("请在【位置】中允许APP使用期间访问位置信息，并开启【精准位置】开关").setNegativeButton("返回").setPositiveButton("去设置", v -> onOpenSettingsClick(v)).setCancelable(false);
        }
        locationDialog.show();
    }

    /** 处理“去设置”按钮点击事件的监听器方法 */
    private void onOpenSettingsClick(View view) {
        openLocationSettings();
    }

    /** 打开系统定位设置页面 */
    private void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            // 如果找不到特定的设置页面，退回到通用设置页面
            intent.setAction(Settings.ACTION_SETTINGS);
            try {
                startActivity(intent);
            } catch (Exception ex) { ex.printStackTrace(); }
        }
        isFromSettings = true;
    }

    private void startLocation() {
        // The null check makes setup run once, even when onResume calls this again after
        // permission is granted.
        if (aMap == null) {
            Log.d(instanceTag, "onResume+startLocation: ");
            aMap = binding.mapview.getMap();
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(DrawableIds.gps_point));
            myLocationStyle.strokeColor(0x7F0070D9);
            myLocationStyle.radiusFillColor(0x130070D9); // 上述半透明蓝
            myLocationStyle.strokeWidth(1.0f);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setLocationSource(this);
            aMap.setOnCameraChangeListener(this);
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            // Enabling my-location makes AMap call activate, which starts the location client.
            aMap.setMyLocationEnabled(true);
            // 使用保存的缩放级别初始化地图
            aMap.moveCamera(CameraUpdateFactory.zoomTo(mAmapZoom));
            // If the geocoder cannot be created it stays null, regeocodeAt does nothing, and the
            // address list never fills.
            try {
                geocodeSearch = new GeocodeSearch(this);
                geocodeSearch.setOnGeocodeSearchListener(this);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            // The settings shortcut appears only once the map is set up.
            binding.sllLocationSetting.setVisibility(View.VISIBLE);
        }
    }

}
