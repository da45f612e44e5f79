/*
 * Shows one group-purchase order. requestDetails fetches it using the "id" intent extra, and
 * bindData copies the response into the address block, the shop link, the order fields and the
 * goods list. The skeleton placeholder over llContent stays until a response with non-null data
 * has been bound.
 */
package com.evdania.ddshop.view.activity.jicai;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.jicai.JiCaiOrderDetailsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.OrderDetailBinding;
import unnamed.LayoutIds;
import unnamed.GoodsAdapter;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;
import unnamed.ColorIds;

public class JiCaiOrderDetailsActivity extends BaseBindingActivity {
    public OrderDetailBinding detailsBinding;
    public SkeletonScreen loadingHelper;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_ji_cai_order_details;
    }

    @Override
    public void initIntentData() {
        detailsBinding = (OrderDetailBinding) binding;
        // 加载骨架图
        loadingHelper = ViewHelperFactory.forView(detailsBinding.llContent)
                .setLayoutId(LayoutIds.skeleton_activity_order_details)
                .setShimmerEnabled(false)
                .setColor(ColorIds.shimmer_color)
                .build();
        requestDetails();
        detailsBinding.titleBack.setOnClickListener(this::onBackClick);
    }

    private void requestDetails() {
        Map<String, String> params = new HashMap<>();
        // The order id comes from the launching intent's "id" extra and is sent as the request's
        // id parameter.
        params.put("id", getIntent().getStringExtra("id"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/jicai/show", this, params, new DialogCallback<ResponseBean<JiCaiOrderDetailsBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<JiCaiOrderDetailsBean>> response) {
                // If data is null, nothing is bound and the skeleton keeps covering the content.
                if (response.body().getData() != null) {
                    bindData(response.body().getData());
                    // Hidden after bindData, so the placeholder disappears only once real values
                    // are in place.
                    loadingHelper.hide();
                }
            }
        });
    }

    public final void bindData(JiCaiOrderDetailsBean orderDetailsBean) {
        // The address block is shown only for the string values "1" or "true". Any other value,
        // including null, hides it, because equals is called on the literal.
        if ("1".equals(orderDetailsBean.getIs_show_receipt_address()) || "true".equals(orderDetailsBean.getIs_show_receipt_address())) {
            detailsBinding.llAddressLayout.setVisibility(View.VISIBLE);
            detailsBinding.tvConsignee.setText(orderDetailsBean.getConsignee());
            detailsBinding.tvMobile.setText(orderDetailsBean.getMobile());
            detailsBinding.tvAddress.setText(orderDetailsBean.getAddress());
        } else {
            detailsBinding.llAddressLayout.setVisibility(View.GONE);
        }
        detailsBinding.tvShopName.setText(orderDetailsBean.getShop_name());
        // The listener captures this response's bean, so a tap uses the shop id of the order that
        // was bound.
        detailsBinding.tvShopName.setOnClickListener(v -> {
            onShopClick(orderDetailsBean, v);
        });
        detailsBinding.tvOrderSn.setText(orderDetailsBean.getOrder_sn());
        detailsBinding.tvOrderStatus.setText(orderDetailsBean.getOrder_status());
        detailsBinding.tvOrderCreateTime.setText(orderDetailsBean.getOrder_add_time());
        detailsBinding.tvOrderPayType.setText(orderDetailsBean.getPay_name());
        detailsBinding.tvOrderDeliveryType.setText(orderDetailsBean.getDelivery_method());
        detailsBinding.tvOrderPostscript.setText(orderDetailsBean.getPostscript());
        // The total price row shows the deposit field, and the fee row shows the shipping fee.
        detailsBinding.tvOrderTotalPrice.setText(orderDetailsBean.getDeposit());
        detailsBinding.tvOrderTotalFee.setText(orderDetailsBean.getShipping_fee());
        detailsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The goods object is wrapped as the single item of a raw list, so the adapter receives
        // exactly one entry per order.
        List dataList = new ArrayList<>();
        dataList.add(orderDetailsBean.getGoods());
        GoodsAdapter adapter = new GoodsAdapter(dataList);
        detailsBinding.recyclerView.setAdapter(adapter);
    }

    public final void onShopClick(JiCaiOrderDetailsBean orderDetailsBean, View view) {
        // An empty or null shop id makes the name tap do nothing; otherwise the id goes to
        // StoreActivity as the "storeId" extra.
        if (TextUtils.isEmpty(orderDetailsBean.getShop_id())) {
            return;
        }
        startActivity(new Intent(this, StoreActivity.class).putExtra("storeId", orderDetailsBean.getShop_id()));
    }


    private void onBackClick(View view) {
        finish();
    }
}
