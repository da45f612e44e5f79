/*
 * Shows the signed-in user's membership level, a greeting with their name, and the store's rule
 * list, fetched from the membership "show" endpoint for the "storeId" extra as soon as the screen
 * starts. The rule adapter is created only in the success callback, so the list stays empty until
 * that request returns data. The title-right view opens a popup menu anchored to the root layout,
 * and the back icon finishes the screen.
 */
package com.evdania.ddshop.view.activity.store;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreVipBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.CompanyLevelBinding;
import unnamed.StoreVipRuleAdapter;
import unnamed.TitleMenuPopup;

public class StoreVipInfoActivity extends BaseBindingActivity {


    public CompanyLevelBinding infoBinding;
    public StoreVipBean vipInfo;
    public StoreVipRuleAdapter adapter;
    public String storeId;


    @Override
    public void initIntentData() {
        infoBinding = (CompanyLevelBinding) binding;

        // Sets a white navigation bar with dark icons so they stay visible against it.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // Keep the top layout below the status bar on older Android versions
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            infoBinding.layoutTop.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        }

        // storeId must be read before requestVipInfo, because the request parameters use it.
        storeId = getIntent().getStringExtra("storeId");
        requestVipInfo();
        infoBinding.titleRight.setOnClickListener(this::onRootLayoutClick);
    }


    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_vip_info;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRootLayoutClick(View view) {
        new TitleMenuPopup(this).show(infoBinding.clRootLayout);
    }

    private void requestVipInfo() {
        HashMap<String,String> params = new HashMap<>();
        params.put("seller_id", storeId);
        params.put("mobile", PreferencesManger.getValue("account",""));
        params.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/membership/show", this, params, new DialogCallback<ResponseBean<StoreVipBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<StoreVipBean>> response) {
                // A response with null data returns early, leaving the level, greeting and list
                // blank.
                vipInfo = response.body().getData();
                if (vipInfo == null){
                    return;
                }
                infoBinding.tvLevel.setText(vipInfo.getRanks());
                // A name of "X" renders as "Hi!  X", with two spaces after the exclamation mark.
                infoBinding.tvCompanyName.setText(String.format("Hi!  %s", vipInfo.getName()));
                adapter = new StoreVipRuleAdapter();
                // Flags the final rule as last, as StoreVipActivity does; the size check skips
                // empty lists.
                if (vipInfo.getList().size() > 0){
                    vipInfo.getList().get(vipInfo.getList().size()-1).setLastDate(true);
                }
                // Each successful response builds a fresh adapter and layout manager rather than
                // updating an existing one.
                adapter.getData2().addAll(vipInfo.getList());
                infoBinding.rvRule.setLayoutManager(new LinearLayoutManager(StoreVipInfoActivity.this));
                infoBinding.rvRule.setAdapter(adapter);

            }
        });
    }

}
