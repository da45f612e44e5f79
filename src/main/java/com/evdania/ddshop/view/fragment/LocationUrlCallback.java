/*
 * Routes the result of turning a URL into a scheme. On success there are three cases. A findCar
 * link is passed to the location permission flow of the current home tab. An integral exchange
 * page asks a logged-out user to log in. Any other URL is navigated to directly. On failure other
 * than 403, it either opens the URL with location, if permission is already granted, or shows a
 * dialog. The dialog's four listeners each get this callback, so the fragment and url fields are
 * shared with them.
 */
package com.evdania.ddshop.view.fragment;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.di.UrlToSchemeCallback;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import unnamed.MessageDialog;

public class LocationUrlCallback implements UrlToSchemeCallback {

    public final NewHomepageFragment fragment;

    public final String url;

    public LocationUrlCallback(NewHomepageFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onSuccess(int code, String originalUrl, String url) {
        // This check uses originalUrl, while the integral exchange check below uses the converted
        // url.
        if (originalUrl.contains("/findCar")) {
            try {
                // If there is no fragment list, or no fragment at the current index, the request
                // is dropped.
                if (NewHomepageFragment.getFragmentList(fragment) == null || NewHomepageFragment.getFragmentList(fragment).get(NewHomepageFragment.getCurrentIndex(fragment)) == null) {
                    return;
                }
                // The current tab is cast to PublicHomeFragment first. If that or anything after
                // it throws, the catch block retries with the tab as a
                // PublicIndustryChainFragment.
                PublicHomeFragment publicHomeFragment = (PublicHomeFragment) NewHomepageFragment.getFragmentList(fragment).get(NewHomepageFragment.getCurrentIndex(fragment));
                // A URL with a query keeps only its path; for example, "/findCar?a=1" becomes
                // "/findCar". A URL without a query gets "?title=我要找车" appended, so "/findCar"
                // becomes "/findCar?title=我要找车".
                publicHomeFragment.requestLocationPermission((originalUrl.contains("?")) ? originalUrl.split("\\?")[0] : originalUrl + "?title=我要找车");
            } catch (Exception e) {
                e.printStackTrace();
                if (NewHomepageFragment.getFragmentList(fragment) == null || NewHomepageFragment.getFragmentList(fragment).get(NewHomepageFragment.getCurrentIndex(fragment)) == null) {
                    return;
                }
                PublicIndustryChainFragment industryChainFragment = (PublicIndustryChainFragment) NewHomepageFragment.getFragmentList(fragment).get(NewHomepageFragment.getCurrentIndex(fragment));
                industryChainFragment.checkLocationPermission((originalUrl.contains("?")) ? originalUrl.split("\\?")[0] : originalUrl + "?title=我要找车");
            }
        } else if (url.contains("/integralExchange") && !PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(fragment.getContext(), fragment.getActivity(), true);
        } else {
            NavigateUtils.navigate(fragment.getContext(), url);
        }
    }

    @Override
    public void onFailed(int errorCode, String message) {
        // A 403 ends here with no dialog and no navigation.
        if (errorCode == 403) {
            return;
        }
        // Without location permission, the stored per-permission flags pick the dialog. If neither
        // flag is true, the first dialog asks for permission. If either is true, the second dialog
        // sends the user to settings.
        if (!XXPermissions.isGranted(fragment.getContext(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            if (!(boolean) PreferencesManger.getValue(Permission.ACCESS_COARSE_LOCATION, false)
                    && !(boolean) PreferencesManger.getValue(Permission.ACCESS_FINE_LOCATION, false)) {
                // The title uses the stored shop_name, or "应用" when none is saved.
                new MessageDialog(fragment.getContext()).build()
                        .setTitle(String.format("允许“%s”使用位置信息？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("用于更新库存、配送追踪、推荐等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new LocationCancelListener(this))
                        .setPositiveButton("确定", new LocationConfirmListener(this))
                        .show();
            } else {
                new MessageDialog(fragment.getContext()).build()
                        .setTitle(String.format("允许“%s”使用位置信息？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new SettingsCancelListener(this))
                        .setPositiveButton("去设置", new SettingsOpenListener(this))
                        .show();

            }
        } else {
            // Permission is already granted, so both stored flags are reset to false and the URL
            // saved in the field is opened with location.
            PreferencesManger.saveValue(Permission.ACCESS_FINE_LOCATION, false);
            PreferencesManger.saveValue(Permission.ACCESS_COARSE_LOCATION, false);
            NewHomepageFragment.openUrlWithLocation(fragment, url);
        }
    }
}
