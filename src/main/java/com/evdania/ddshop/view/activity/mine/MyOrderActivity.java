/*
 * Shows the current user's orders in one MyOrderFragment. initIntentData records the instance in
 * the static current field. A user who is not logged in is sent to a fast-login flow and the
 * activity closes; otherwise the fragment arguments are built from the launching Intent. Each new
 * Intent delivered to the running activity replaces the fragment with one built from that Intent.
 */
package com.evdania.ddshop.view.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.MyOrderFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.FragmentContainerBinding;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseBindingActivity {

    /**
     * This is reassigned to each new instance in initIntentData, and cleared in onDestroy.
     */
    public static MyOrderActivity current;
    public FragmentContainerBinding binding;

    public List<Fragment> orders = new ArrayList<>();
    public List<String> tabTitles = Arrays.asList("全部", "待确认 ", "待付款", "待发货", "待收货");
    public String orderId = "";
    public String orderType = "";
    public String orderNo = "";
    public int selectedTab=0;


    @Override
    public void initView() {

    }



    @Override
    public void initIntentData() {
        // current is set before the login check, so even an instance that finishes at once holds
        // it until onDestroy clears it.
        current = this;
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
            return;
        }
        binding = (FragmentContainerBinding) super.binding;
        showOrderFragment(getIntent());

    }

    /**
     * Extras take priority, and the data Uri's query parameters fill only values the extras left
     * null; the Uri key is order_type while the extra key is type. Example: no type extra and a
     * Uri with order_type=2 gives order_type "2". A null or empty type gives "0", and a missing
     * order_id becomes an empty string. A null Intent yields those defaults as well.
     */
    public static Bundle buildArguments(Intent intent) {
        String orderId = null;
        String orderType = null;
        if (intent != null) {
            orderId = intent.getStringExtra("order_id");
            orderType = intent.getStringExtra("type");

            Uri data = intent.getData();
            if (data != null) {
                if (orderId == null) {
                    orderId = data.getQueryParameter("order_id");
                }

                if (orderType == null) {
                    orderType = data.getQueryParameter("order_type");
                }
            }
        }

        Bundle data = new Bundle();
        data.putString("order_id", orderId == null ? "" : orderId);
        data.putString("order_type", orderType==null||orderType.isEmpty()?"0":orderType);
        return data;
    }

    public final void showOrderFragment(Intent intent) {
        Fragment orderFragment = new MyOrderFragment();
        orderFragment.setArguments(buildArguments(intent));
        // replace drops any fragment already in the container, so repeated calls keep only the
        // newest one.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragment_container, orderFragment).commit();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_order;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this Intent rather than the one that first
        // started the activity.
        setIntent(intent);
        showOrderFragment(intent);
    }

    @Override
    public void onDestroy() {
        // The check keeps an older instance being destroyed from clearing a newer instance that
        // has already overwritten current.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
