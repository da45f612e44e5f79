/*
 * Lists a store's membership rules, passed in through the intent, and runs the membership
 * application flow when the apply button is tapped. The tap first posts to the membership "show"
 * endpoint to check the current status, and a true status opens a confirm dialog that leads to
 * StoreVipInfoActivity. Otherwise submitApplication posts to the "store" endpoint and picks a
 * dialog, a toast or nothing from the returned check status. Both requests send the same
 * seller_id, stored account mobile and token, so storeId and vipInfo must be set in initIntentData
 * before any tap.
 */
package com.evdania.ddshop.view.activity.store;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreVipBean;
import com.evdania.ddshop.bean.store.StoreVipRequestBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.ConfirmDialog;
import unnamed.MessageDialog;
import unnamed.StoreVipBinding;
import unnamed.StoreVipRuleAdapter;

public class StoreVipActivity extends BaseBindingActivity {

    public StoreVipBinding vipBinding;

    public StoreVipBean vipInfo;

    public StoreVipRuleAdapter adapter;

    public String storeId;

    @Override
    public void initIntentData() {
        // Casts the base binding once and keeps it in vipBinding; the header layout from that
        // binding hosts the title bar.
        setupTitleBar((vipBinding = (StoreVipBinding) binding).headerLayout, getTitleText());
        // The caller must pass a "vipInfo" extra with a non-null rule list, because both are
        // dereferenced below without a check.
        vipInfo = (StoreVipBean) getIntent().getSerializableExtra("vipInfo");
        storeId = getIntent().getStringExtra("storeId");
        adapter = new StoreVipRuleAdapter();
        // Flags only the final rule as last: with 3 rules, index 2 is flagged. The size check
        // keeps an empty list from reaching get(-1).
        if (vipInfo.getList().size() > 0) {
            vipInfo.getList().get(vipInfo.getList().size() - 1).setLastDate(true);
        }
        // Rules are copied into the adapter's list before the adapter is attached, so the first
        // layout already shows them.
        adapter.getData2().addAll(vipInfo.getList());
        vipBinding.rvRule.setLayoutManager(new LinearLayoutManager(this));
        vipBinding.rvRule.setAdapter(adapter);
        setupTitleMenu(vipBinding.headerLayout, this, vipBinding.clRootLayout);
    }

    @Override
    public void initView() {
        // Applying re-queries the status first instead of submitting directly, so an existing
        // member is not sent a second application.
        findViewById(R.id.tv_apply).setOnClickListener(this::requestVipInfo);
    }


    private void requestVipInfo(View view) {
        HashMap<String,String> params = new HashMap<>();
        params.put("seller_id", storeId);
        params.put("mobile", PreferencesManger.getValue("account",""));
        params.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/membership/show", this, params, new DialogCallback<ResponseBean<StoreVipBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<StoreVipBean>> response) {
                // A true status is treated as existing membership, and the dialog shows the
                // returned rank name.
                if (response.body().getData().isStatus()){
                    new ConfirmDialog.Builder()
                            .setActivity(StoreVipActivity.this)
                            .setCancelable(true)
                            .setFinishOnClick(false)
                            .setTitle("恭喜您！申请加入会员成功")
                            .setDescription(String.format("您现在是店铺的‘%s’", response.body().getData().getRanks()))
                            .setPositiveListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the info screen for the same store and finishes this
                                    // one, so Back skips the rules page.
                                    startActivity(new Intent(StoreVipActivity.this,StoreVipInfoActivity.class)
                                            .putExtra("storeId",storeId));
                                    finish();
                                }
                            })
                            .builder().showDialog(getSupportFragmentManager());
                }else {
                    // The rank_status from the show response is used by submitApplication only to
                    // choose between a dialog and a toast when the application is pending.
                    submitApplication(response.body().getData().getRank_status());
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_store_vip;
    }

    public String getTitleText() {
        return "会员中心";
    }

    /**
     * Posts the application and copies the returned check_status into vipInfo. A "2" shows a
     * rejection dialog with the merchant's comment, and a "1" shows a success dialog that opens
     * the info screen. A "0" means pending. Any other value shows the comment as a dialog title
     * and finishes on confirm.
     */
    public final void submitApplication(String rank_status) {
        HashMap<String,String> params = new HashMap<>();
        params.put("seller_id", storeId);
        params.put("mobile", PreferencesManger.getValue("account",""));
        params.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/membership/store", this, params, new DialogCallback<ResponseBean<StoreVipRequestBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<StoreVipRequestBean>> response) {
                // A missing body or data leaves vipInfo unchanged and shows nothing.
                if (response.body()!=null&&response.body().getData()!=null){
                    vipInfo.setRank_status(response.body().getData().getCheck_status());
                    if ("2".equals(response.body().getData().getCheck_status())){//审核失败
                        new MessageDialog(StoreVipActivity.this)
                                .build()
                                .setCancelable(true)
                                .setTitle("很抱歉！您没通过店铺的会员申请!")
                                .setMessage(String.format("商家反馈:%s", response.body().getData().getCheck_comment()))
                                .setPositiveButton("确定",v -> {})
                                .show();
                    }else {
                        if("1".equals(vipInfo.getRank_status())){
                            new MessageDialog(StoreVipActivity.this)
                                    .build()
                                    .setCancelable(true)
                                    .setTitle("恭喜您！申请加入会员成功")
                                    .setMessage(String.format("您现在是店铺的‘%s’", response.body().getData().getRank_name()))
                                    .setPositiveButton("确定",v -> {
                                        startActivity(new Intent(StoreVipActivity.this,StoreVipInfoActivity.class)
                                                .putExtra("storeId",storeId));
                                        finish();
                                    })
                                    .show();
                        }else {
                            if ("0".equals(response.body().getData().getCheck_status())){//待审核
                                // A prior rank_status of "0" means an application was already
                                // pending, so only a toast appears. Any other prior value, such as
                                // "3", gets the submitted dialog.
                                if (!"0".equals(rank_status)){
                                    new MessageDialog(StoreVipActivity.this)
                                            .build()
                                            .setCancelable(true)
                                            .setTitle("申请提交成功！")
                                            .setMessage("请等待商家审核。如有疑问，请联系商家处理。")
                                            .setPositiveButton("确定",v -> {})
                                            .show();
                                }else {
                                    ToastUtils.show("您已提交成功，请等待商家审核。如有疑问，请联系商家处理。");
                                }

                            }else {
                                // An empty or null comment produces no UI at all for this status.
                                if ( !TextUtils.isEmpty(response.body().getData().getCheck_comment())){
                                    new MessageDialog(StoreVipActivity.this)
                                            .build()
                                            .setCancelable(true)
                                            .setTitle(response.body().getData().getCheck_comment())
                                            .setPositiveButton("确定",v -> {
                                                finish();
                                            })
                                            .show();
                                }
                            }
                        }
                    }
                }
            }
        });

    }
}
