/*
 * Lists exchangeable goods in a two-column grid and runs the exchange for one of them. On start,
 * loadGoods fetches the list using the "no" intent extra. Tapping an item's exchange button opens
 * a confirm dialog whose listener calls exchange with that item's id and the same "no". After a
 * successful exchange, a success dialog opens ExchangeCenterActivity on either the record page or
 * its default page, and this screen finishes in both cases.
 */
package com.evdania.ddshop.view.activity.mine.exchange;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.mine.ExchangeGoodsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.ColorRes;
import unnamed.ExchangeGoodsAdapter;
import unnamed.ExchangeGoodsDialog;
import unnamed.ExchangeSuccessDialog;
import unnamed.LayoutIds;
import unnamed.RefreshListBinding16;
import unnamed.ViewIds;

public class ExchangeGoodsActivity extends BaseBindingActivity {

    public RefreshListBinding16 binding;
    public ExchangeGoodsAdapter adapter;

    @Override
    public void initIntentData() {
        super.initIntentData();
        binding = (RefreshListBinding16) super.binding;
        ImmersionBar.with(this)
                .navigationBarColor(ColorRes.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();

        adapter = new ExchangeGoodsAdapter(new ArrayList<>());
        binding.rvData.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvData.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off, so the grid changes only through loadGoods.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);

        loadGoods();

        // Only this registered child view is reported to onItemChildClick; taps elsewhere in an
        // item do not reach it.
        adapter.addChildClickViewIds(ViewIds.stv_exchange_goods);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.titleBack.setOnClickListener(this::onBackClick);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter data at the tapped position, so it is whatever
        // loadGoods last placed there.
        ExchangeGoodsBean mItem = (ExchangeGoodsBean) adapter.getData().get(position);
        int id = view.getId();
        if (id == ViewIds.stv_exchange_goods) {
            // The dialog is not cancelable, so it closes only through its own buttons; confirming
            // runs ExchangeConfirmListener, which calls exchange with this item's id.
            ExchangeGoodsDialog dialog = new ExchangeGoodsDialog.Builder()
                    .setGoods(mItem)
                    .setCancelable(false)
                    .setListener(new ExchangeConfirmListener(this, mItem)).build();
            dialog.show(getSupportFragmentManager());
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    public final void exchange(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // This is the same "no" extra that loadGoods sends; getStringExtra yields null if the
        // caller did not pass it.
        params.put("no", getIntent().getStringExtra("no"));
        OkUtil.getRequest("https://api.shop.example/api/app/v3/giftCard/exchange", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ExchangeSuccessDialog dialog = new ExchangeSuccessDialog.Builder()
                        .setCancelable(false)
                        .setConfirmListener(new ExchangeSuccessDialog.ExchangeDialogListener() {
                            @Override
                            public void onClick() {
                                // Confirm path: opens the exchange center on page 1, the record
                                // page, and posts an empty value on refresh_exchange_order_list so
                                // its subscribers can reload, then finishes this screen.
                                Intent intent = new Intent(ExchangeGoodsActivity.this, ExchangeCenterActivity.class);
                                intent.putExtra("mSelectedIndex", 1);
                                ExchangeGoodsActivity.this.startActivity(intent);
                                LiveEventBus.get("refresh_exchange_order_list").post("");
                                ExchangeGoodsActivity.this.finish();
                            }
                        })
                        .setCancelListener(new ExchangeSuccessDialog.ExchangeDialogListener() {
                            @Override
                            public void onClick() {
                                // Cancel path: no extra is set, so ExchangeCenterActivity falls
                                // back to page 0.
                                ExchangeGoodsActivity.this.startActivity(new Intent(ExchangeGoodsActivity.this, ExchangeCenterActivity.class));
                                ExchangeGoodsActivity.this.finish();
                            }
                        }).build();
                dialog.show(ExchangeGoodsActivity.this.getSupportFragmentManager());
            }
        });
    }

    public final void loadGoods() {
        Map<String, String> params = new HashMap<>();
        params.put("no", getIntent().getStringExtra("no"));
        OkUtil.getRequest("https://api.shop.example/api/app/v3/giftCard/index", this, params, new DialogCallback<ResponseListBean<ExchangeGoodsBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseListBean<ExchangeGoodsBean>> response) {
                // A null or empty list leaves the current items in place instead of clearing the
                // grid. A non-empty list replaces them wholesale: with three items shown and five
                // returned, the grid ends with five.
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    adapter.getData().clear();
                    adapter.getData().addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_exchange_goods;
    }
}
