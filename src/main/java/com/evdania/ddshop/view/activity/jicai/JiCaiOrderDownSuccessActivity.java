/*
 * Result screen for a group-purchase order. It fetches a title for the order named by the
 * "order_id" extra and shows it in both the page and the header. It offers two exits, and each one
 * finishes this screen. initView reads successBinding, so it depends on initIntentData having
 * assigned it first.
 */
package com.evdania.ddshop.view.activity.jicai;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.bean.jicai.JiCaiDownSuccessBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.LayoutIds;
import unnamed.OrderDownSuccessBinding;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;
import unnamed.ColorIds;

public class JiCaiOrderDownSuccessActivity extends BaseBindingActivity {
    public OrderDownSuccessBinding successBinding;
    public SkeletonScreen loadingHelper;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_jicai_order_down_success_layout;
    }

    @Override
    public void initView() {
        successBinding.tvMyOrder.setOnClickListener(this::onMyOrderClick);
        successBinding.tvBackHome.setOnClickListener(this::onBackHomeClick);
    }

    @Override
    public void initIntentData() {
        successBinding = (OrderDownSuccessBinding) binding;
        setupDefaultTitleBar(successBinding.headerLayout);
        loadingHelper = ViewHelperFactory.forView(successBinding.llParent)
                .setLayoutId(LayoutIds.skeleton_activity_jicai_success)
                .setShimmerEnabled(false)
                .setDuration(1000)
                .setColor(ColorIds.shimmer_color)
                .setAngle(20)
                .build();
        requestSuccess();
    }

    private void requestSuccess() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", getIntent().getStringExtra("order_id"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/jicai/doneSuccess", this, params, new DialogCallback<ResponseBean<JiCaiDownSuccessBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<JiCaiDownSuccessBean>> response) {
                // The same server title fills the page heading and the header bar; the skeleton is
                // hidden only after both are set.
                successBinding.tvTitle.setText(response.body().getData().getTitle());
                successBinding.headerLayout.titleTitle.setText(response.body().getData().getTitle());
                loadingHelper.hide();
            }
        });
    }

    private void onMyOrderClick(View view) {
        // Posts an empty payload on this channel before opening the order list, so subscribers to
        // it can reload. finish then drops this screen from the back stack.
        LiveEventBus.get("refresh_jicai_my_order_list").post("");
        startActivity(new Intent(this, MyJiCaiActivity.class));
        finish();
    }

    private void onBackHomeClick(View view) {
        // Goes to the group-purchase home list and closes this screen instead of returning to it.
        startActivity(new Intent(this, JiCaiMainListActivity.class));
        finish();
    }
}
