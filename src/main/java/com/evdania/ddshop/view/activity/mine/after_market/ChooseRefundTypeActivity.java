/*
 * Lets a user pick a refund type for one ordered item before starting an after-sales request.
 * Details come either as a serializable bean in the launch intent or from the init_base request.
 * bindDetails fills the type list and the goods card and keeps the goods bean in goodsInfo.
 * Picking a type calls verifyRefund, which needs goodsInfo set; on success it opens RefundActivity
 * with the chosen type's value and closes this screen. Some paths instead redirect to
 * RefundDetailsActivity and finish, depending on the goods' after-sales flag or a verify error
 * code.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.RefundTypeDetailsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.RefundDetailBinding;
import unnamed.RefundTypeProvider;

public class ChooseRefundTypeActivity extends BaseBindingActivity {

    public RefundDetailBinding refundTypeBinding;
    public RefundTypeDetailsBean refundDetails;
    public RefundTypeProvider refundTypeAdapter;
    /**
     * Set only by bindDetails when the details carry goods info. While it is null, goods clicks
     * and refund type clicks do nothing.
     */
    public RefundTypeDetailsBean.ApplyRefundGoodsBean goodsInfo;

    /**
     * Packs the bean and ids as extras. initIntentData reads the bean, loadRefundInit reads
     * order_id and order_goods_id, and the bindDetails redirect forwards order_id, apply_refund_id
     * and goods_id. A null bean makes the screen fetch the details itself.
     */
    public static void launch(Context context, RefundTypeDetailsBean refundDetails,
                              String orderId, String goodsId, String applyRefundId, String orderGoodsId) {
        Intent intent = new Intent(context, ChooseRefundTypeActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("order_id", orderId);
        intent.putExtra("apply_refund_id", applyRefundId);
        intent.putExtra("isAdd", true);
        intent.putExtra("order_goods_id",orderGoodsId);
        intent.putExtra("refundTypeDetailsBean", refundDetails);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_choose_refund_type;
    }

    @Override
    public void initIntentData() {
        refundTypeBinding = (RefundDetailBinding) binding;

        // The content stays hidden until bindDetails runs, so a failed fetch or a null payload
        // never shows blank fields.
        refundTypeBinding.llRefundContent.setVisibility(View.GONE);
        refundTypeBinding.ivBack.setOnClickListener(this::onBackClick);
        refundDetails = (RefundTypeDetailsBean) getIntent().getSerializableExtra("refundTypeDetailsBean");

        refundTypeAdapter = new RefundTypeProvider();
        refundTypeBinding.recyclerRefundType.setLayoutManager(new LinearLayoutManager(ChooseRefundTypeActivity.this));
        refundTypeBinding.recyclerRefundType.setAdapter(refundTypeAdapter);
        refundTypeAdapter.setItemClickListener(this::onRefundTypeClick);
        // A bean from the intent skips the network. Without one, loadRefundInit fetches the
        // details and binds them on success.
        if (refundDetails != null) {
            bindDetails(refundDetails);
        } else {
            loadRefundInit();
        }
        refundTypeBinding.llRefundGoods.setOnClickListener(this::onGoodsClick);

    }

    private void onBackClick(View view) {
        finish();
    }

    public final void onRefundTypeClick(View view, int position) {
        // The adapter holds the RefundTypeBean objects that bindDetails copied in, so position
        // indexes that list. The item's value becomes the refund action.
        RefundTypeDetailsBean.RefundTypeBean bean = (RefundTypeDetailsBean.RefundTypeBean) refundTypeAdapter.getData2().get(position);
        verifyRefund(bean.getValue());
    }

    public final void bindDetails(RefundTypeDetailsBean details) {
        // The list is replaced only when the server sends at least one type. A null or empty list
        // keeps whatever the adapter already held.
        if (details.getRefund_type() != null && details.getRefund_type().size() > 0) {
            refundTypeAdapter.getData2().clear();
            refundTypeAdapter.getData2().addAll(details.getRefund_type());
            refundTypeAdapter.notifyDataSetChanged();
        }
        if (details.getGoods_info() != null) {
            goodsInfo = details.getGoods_info();
            GlideEngine.loadImage(this, goodsInfo.getGoods_thumb(), refundTypeBinding.ivGoodsThumb, 0.0F);
            refundTypeBinding.tvGoodsName.setText(goodsInfo.getGoods_name());
            AmountUtils.formatAmount(refundTypeBinding.tvShopPrice, goodsInfo.getGoods_price(), 11, 15, 11
                    , 11);
            // A missing unit hides the unit label; a unit of "kg" shows as "/kg" next to the
            // price.
            if (TextUtils.isEmpty(goodsInfo.getUnit())) {
                refundTypeBinding.tvShopPriceUnit.setVisibility(View.GONE);
            } else {
                refundTypeBinding.tvShopPriceUnit.setVisibility(View.VISIBLE);
                refundTypeBinding.tvShopPriceUnit.setText(String.format("/%s", goodsInfo.getUnit()));
            }
            // INVISIBLE rather than GONE, so the attribute row keeps its space when there are no
            // attributes.
            if (!TextUtils.isEmpty(goodsInfo.getGoods_attr())) {
                refundTypeBinding.tvGoodsAttrs.setVisibility(View.VISIBLE);
                refundTypeBinding.tvGoodsAttrs.setText(goodsInfo.getGoods_attr());
            } else {
                refundTypeBinding.tvGoodsAttrs.setVisibility(View.INVISIBLE);
            }
            // A goods number of 2 shows as "x 2".
            refundTypeBinding.tvNumber.setText(String.format("x %s", goodsInfo.getGoods_number()));

            // An after-sales flag of "2" or "3" sends the user straight to RefundDetailsActivity
            // with the launch extras and closes this screen. The content is still made visible
            // below before the finish takes effect.
            if ("2".equals(goodsInfo.getIs_show_after_sales()) ||
                    "3".equals(goodsInfo.getIs_show_after_sales())) {
                startActivity(new Intent(ChooseRefundTypeActivity.this
                        , RefundDetailsActivity.class)
                        .putExtra("order_id", getIntent().getStringExtra("order_id"))
                        .putExtra("apply_refund_id", getIntent().getStringExtra("apply_refund_id"))
                        .putExtra("goods_id", getIntent().getStringExtra("goods_id"))
                );
                finish();
            }
        }
        refundTypeBinding.llRefundContent.setVisibility(View.VISIBLE);
    }

    private void onGoodsClick(View view) {
        if (goodsInfo == null) {
            return;
        }
        // Opens the goods detail page for the bound item, keyed by its goods id.
        startActivity(new Intent(this, GoodDetailsActivity.class)
                .putExtra("goods_id", goodsInfo.getGoods_id()));
    }

    /**
     * Requests the base refund details for the intent's order_id and order_goods_id. onSuccess
     * binds only non-null data, so a null payload leaves the content hidden.
     */
    private void loadRefundInit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", getIntent().getStringExtra("order_id"));
        params.put("order_goods_id", getIntent().getStringExtra("order_goods_id"));
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/apply_refund/init_base", this, params, new DialogCallback<ResponseBean<RefundTypeDetailsBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<RefundTypeDetailsBean>> response) {
                try {
                    MyException exception = (MyException) response.getException();
                    int errorCode = exception.getErrorBean().getCode();

                    // Error code 4000 closes the screen without a message. Other codes fall back
                    // to DialogCallback's default handling. If the error is not a MyException,
                    // a stack trace is printed and the default handling runs.
                    if (errorCode == 4000){
                        finish();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<RefundTypeDetailsBean>> response) {
                if (response.body().getData() != null) {
                    bindDetails(response.body().getData());
                }
            }
        });
    }

    /**
     * Asks the server whether this order item may start a refund. refundAction is not sent; it is
     * only carried into the success path. The method returns at once while goodsInfo is null.
     */
    public final void verifyRefund(String refundAction){
        if (goodsInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", goodsInfo.getOrder_id());
        params.put("order_goods_id", goodsInfo.getOrder_goods_id());
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/apply_refund/verify", this, params, new JsonCallback<BaseMessageBean>() {

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    MyException exception = (MyException) response.getException();
                    int errorCode = exception.getErrorBean().getCode();

                    // 403 falls back to the default handling, and 4005 shows the server message in
                    // a non-cancelable dialog on the top activity. 4006 opens
                    // RefundDetailsActivity for this item and closes this screen. Any other code
                    // shows the body's message as a toast.
                    if (403 == errorCode){
                        super.onError(response);
                    } else if (4005 == errorCode) {
                        new MessageDialog(MyApplication.getTopActivity())
                                .build()
                                .setPositiveButton("确定")
                                .setMessage(exception.getErrorBean().getMessage())
                                .setCancelable(false)
                                .show();
                    } else if (4006 == errorCode) {
                        startActivity(new Intent(ChooseRefundTypeActivity.this, RefundDetailsActivity.class)
                                .putExtra("order_id", goodsInfo.getOrder_id())
                                .putExtra("goods_id", goodsInfo.getGoods_id())
                                .putExtra("order_goods_id", goodsInfo.getOrder_goods_id()));
                        finish();
                    } else {
                        ToastUtils.show(response.body().getMessage());
                    }
                }catch (Exception e){
                    // As in loadRefundInit, a failed cast or error bean lookup here still runs
                    // the default error handling.
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Opens the add-refund flow with the chosen type and this item's order, goods and
                // order-goods ids, with an empty string in the remaining id slot, then closes this
                // screen.
                RefundActivity.startAddRefund(ChooseRefundTypeActivity.this,
                        refundAction, goodsInfo.getOrder_id(), goodsInfo.getGoods_id(),
                        "", goodsInfo.getOrder_goods_id());
                finish();
            }
        });
    }
}
