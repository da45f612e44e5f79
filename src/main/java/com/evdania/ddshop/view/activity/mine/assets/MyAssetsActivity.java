/*
 * Shows the signed-in user's asset summary: red packet, coupon and two point balances, plus a list
 * of payment accounts. Tapping a tile or an account opens a detail screen. initIntentData casts
 * the binding, builds the skeleton placeholder and the empty list adapter, and sends a logged-out
 * user to quick login and closes the screen. initView uses assetsBinding, which only
 * initIntentData assigns, so initIntentData must run first. Every onResume repeats the assets
 * request, so figures refresh after returning from a detail screen.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.MyAssetsDataBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.bidding.DepostiBalanceActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralDetailActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import unnamed.ColorRes3;
import unnamed.IntegralFragmentBinding;
import unnamed.LayoutIds;
import unnamed.MyAssetsAdapter;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;

public class MyAssetsActivity extends BaseBindingActivity {

    public MyAssetsAdapter paymentAdapter;
    public SkeletonScreen skeletonScreen;
    public MyAssetsDataBean assetsData;
    public IntegralFragmentBinding assetsBinding;

    @Override
    public void initView() {
        assetsBinding.layoutDoodoo.setOnClickListener(v -> openMoreMoney(v));
        assetsBinding.layoutScore.setOnClickListener(v -> openIntegralDetail(v));
        assetsBinding.layoutRed.setOnClickListener(v -> openRedPack(v));
        assetsBinding.layoutCoupon.setOnClickListener(v -> openCoupon(v));
    }

    @Override
    public void initIntentData() {
        // The base class holds the binding under its generic type; it is cast once here and kept
        // in assetsBinding for every later view access.
        assetsBinding = (IntegralFragmentBinding) binding;
        setupTitleBar(assetsBinding.headerLayout, getHeaderTitle());
        // The skeleton covers rootview with a placeholder layout until the first assets request
        // finishes and onFinish hides it.
        skeletonScreen = ViewHelperFactory.forView(assetsBinding.rootview).setLayoutId(LayoutIds.skeleton_activity_my_assets).setShimmerEnabled(false).build();
        // The adapter starts with an empty list; loadAssets replaces its contents whenever a
        // response arrives.
        paymentAdapter = new MyAssetsAdapter(new ArrayList<>());
        assetsBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        assetsBinding.rvData.setAdapter(paymentAdapter);

        // A logged-out user gets the quick-login flow and this screen closes; the return skips the
        // status bar, header styling and item click setup.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
            return;
        }
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.white), true);
        assetsBinding.headerLayout.titleLayout.setBackgroundResource(ColorRes3.white);
        assetsBinding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        paymentAdapter.setOnItemClickListener((adapter, view, position) -> onPaymentItemClick(adapter, view, position));
        assetsBinding.tvIntegralName.setText(CommonUtils.getIntegralName());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_assets;
    }

    private void loadAssets() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/user/assets", this, new DialogCallback<ResponseBean<MyAssetsDataBean>>() {
            @Override
            public void onFinish() {
                // In OkGo, onFinish runs after both success and error, so the skeleton is hidden
                // whichever way the request ends.
                super.onFinish();
                skeletonScreen.hide();
            }

            @Override
            public void onSuccess(Response<ResponseBean<MyAssetsDataBean>> response) {
                assetsData = response.body().getData();
                // A response without data leaves the previously shown numbers and list unchanged.
                if (null == assetsData) {
                    return;
                }
                // Empty count strings are shown as "0"; for example a bonus of "" displays "0" and
                // "12" displays "12". The same rule applies to the next three fields.
                assetsBinding.tvRedPacket.setText(TextUtils.isEmpty(assetsData.getDiscount_data().getBonus()) ? "0" : assetsData.getDiscount_data().getBonus());
                assetsBinding.tvCoupon.setText(TextUtils.isEmpty(assetsData.getDiscount_data().getCoupon()) ? "0" : assetsData.getDiscount_data().getCoupon());
                assetsBinding.tvDoodoo.setText(TextUtils.isEmpty(assetsData.getDiscount_data().getPay_points()) ? "0" : assetsData.getDiscount_data().getPay_points());
                assetsBinding.tvScore.setText(TextUtils.isEmpty(assetsData.getDiscount_data().getIntegral()) ? "0" : assetsData.getDiscount_data().getIntegral());
                // setList replaces the whole adapter list, so repeated resumes do not append
                // duplicates.
                paymentAdapter.setList(assetsData.getPayment_data());
            }
        });
    }

    private void openMoreMoney(View v) {
        startActivity(new Intent(this, MoreMoneyActivity.class));
    }

    private void openIntegralDetail(View v) {
        startActivity(new Intent(this, IntegralDetailActivity.class));
    }

    private void openRedPack(View v) {
        ActivityUtil.create(this).go(RedPackActivity.class).start();
    }

    private void openCoupon(View v) {
        ActivityUtil.create(this).go(CouponActivity.class).start();
    }

    private void onPaymentItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap does nothing if the shared click guard rejects it or the item is not marked as
        // jumpable.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (!paymentAdapter.getData().get(position).isIs_can_jump()) {
            return;
        }
        String key = paymentAdapter.getData().get(position).getPayment_code();
        // Only the two balance codes open a screen; any other payment code is ignored.
        switch (key) {
            case "account_balance":
                startActivity(new Intent(this, BalanceActivity.class));
                break;
            case "deposit_balance":
                startActivity(new Intent(this, DepostiBalanceActivity.class));
                break;
            default:
                break;
        }
    }

    public String getHeaderTitle() {
        return "我的资产";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, not once at creation, keeps the figures current after a detail screen
        // changes them.
        loadAssets();
    }

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }
}
