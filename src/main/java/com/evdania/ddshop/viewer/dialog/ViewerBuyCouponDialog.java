/*
 * Shows a list of coupons in a dialog fragment backed by CouponAdapter7. Instances are made
 * through the nested Builder, which copies activity, id, record URL, coupon list and cancelability
 * into a new dialog. onInitView wires the close, background and records clicks, hides the records
 * row when there is no URL, attaches the adapter and sizes the content panel. Tapping a coupon
 * with non-zero surplus first requires login; then jumpType 1 posts a receive request for one
 * coupon and jumpType 2 loads coupon details and opens a CouponConfirmDialog. Server results are
 * reported through toasts, modal MessageDialogs and LiveEventBus posts such as
 * "refresh_buy_coupon".
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONException;
import com.example.vhalllib.bean.LvCouponViewerBean;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseDialogFragment3;
import unnamed.CouponAdapter7;
import unnamed.CouponDetailBean;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.OnItemClickListener2;
import unnamed.RecordsDialogBinding;

/**
 * 购买优惠券
 */
public class ViewerBuyCouponDialog extends BaseDialogFragment3 {
    /**
     * Handed to the adapter in onInitView; later list replacements have to go through
     * updateCoupons to reach the adapter.
     */
    public List coupons;
    public OnItemClickListener2 listener;
    public CouponAdapter7 adapter;

    /**
     * Used for the adapter, dp conversions, the loading dialog and navigation, and cast to
     * AppCompatActivity in showCouponDetail to get a FragmentManager.
     */
    public Activity activity;
    public String id;
    /**
     * A null or empty value hides the records row in onInitView.
     */
    public String recordUrl;
    public RecordsDialogBinding binding;

    /**
     * Default empty list for instances made directly; Builder.build replaces it with its own list.
     */
    public ViewerBuyCouponDialog() {
        coupons = new ArrayList<LvCouponViewerBean>();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_viewer_buy_coupon;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        // The base class's viewBinding is cast to RecordsDialogBinding for the
        // dialog_viewer_buy_coupon layout.
        binding = (RecordsDialogBinding) this.viewBinding;
        binding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tapping the outer container closes the dialog, the same as the close icon.
        binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.llGoRecords.setOnClickListener(v -> {
            onRecordsClicked(v);
        });
        if (TextUtils.isEmpty(recordUrl)) {
            binding.llGoRecords.setVisibility(View.GONE);
        } else {
            binding.llGoRecords.setVisibility(View.VISIBLE);
        }

        // The adapter gets the activity and whatever coupon list is current at init time.
        adapter = new CouponAdapter7(activity, coupons);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int jumpType) {
                // Reads from the adapter's list rather than the field, so a list set through
                // updateCoupons is the one indexed.
                LvCouponViewerBean coupon = adapter.getCoupons().get(position);
                if (coupon.getSurplus() != 0) {
                    //避免已经被领完的优惠券仍然可以被点击
                    if (!PreferencesManger.isLogin()) {
                        // Without a login the tap only starts the fast-login flow (context cast to
                        // Activity); the requested action is not resumed afterwards.
                        GlobalRequest.tryToFastLogin(context, (Activity) context, true);
                        return;
                    }
                    // jumpType values other than 1 and 2 are ignored.
                    if (1 == jumpType) {
                        requestReceiveCoupon(coupon.getId());
                        return;
                    }

                    if (2 == jumpType) {
                        showCouponDetail(coupon.getId());
                        return;
                    }
                }
            }
        });
        // Runs after the adapter is attached because the height depends on the adapter's coupon
        // count.
        adjustDialogSize();
    }

    private void onRecordsClicked(View v) {
        // Same login gate as coupon taps; with a login the record URL is opened through
        // NavigateUtils.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(context, (Activity) context, true);
            return;
        }
        NavigateUtils.navigate(activity, recordUrl);
    }

    /**
     * 请求领取优惠券
     */
    private void requestReceiveCoupon(String id) {
        HashMap<String, String> map = new HashMap<>();
        // The quantity is always "1" for a receive from this list.
        map.put("number", "1");
        map.put("id", id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/couponAct/receive", context, map, new JsonCallback<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // The loading dialog is cancelled both here and in onSuccess, so it closes even
                // when onSuccess does not run.
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<com.alibaba.fastjson.JSONObject> response) {
                com.alibaba.fastjson.JSONObject jsonObject = response.body();
                CommonUtils.cancelLoadingDialog();
                try {
                    int code = jsonObject.getIntValue("code");
                    final String message = jsonObject.getString("message");
                    switch (code) {
                        case 200:
                            // Code 200 confirms the receive with a fixed toast and asks listeners
                            // to refresh the coupon list.
                            ToastUtils.show("领取成功！请前往“我的-优惠券”中查看哦~");
                            LiveEventBus.get("refresh_buy_coupon").post("");
                            break;

                        case 403:
                            LiveEventBus.get("outLogin").post("");
                            break;

                        case 1001:
                            LiveEventBus.get("refresh_un_cer").post(message);
                            break;

                        case 1103:
                        // Codes 1103 and 1105 only toast the message, leaving this dialog open.
                        case 1105:
                            ToastUtils.show(message);
                            break;

                        case 1104:
                            ToastUtils.show(message);
                            LiveEventBus.get("refresh_buy_coupon").post("");
                            break;

                        case 404:
                            // Code 404 shows the modal even when the message is empty, unlike the
                            // default branch.
                            new MessageDialog(MyApplication.getTopActivity()).build()
                                    .setPositiveButton("确定")
                                    .setMessage(message)
                                    .setCancelable(false)
                                    .show();
                            break;

                        default:
                            // Any other code: an empty message ends silently; otherwise a
                            // non-cancelable modal with one confirm button is shown.
                            if (TextUtils.isEmpty(message)) return;

                            new MessageDialog(MyApplication.getTopActivity()).build()
                                    .setPositiveButton("确定")
                                    .setMessage(message)
                                    .setCancelable(false)
                                    .show();

                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void adjustDialogSize() {
        int calculatedHeight = calculateDialogHeight();
        // The panel keeps full width and takes the computed height as LinearLayout params.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, calculatedHeight);
        binding.rlContentDialog.setLayoutParams(params);
    }

    /**
     * 根据内容动态计算对话框的高度
     */
    public final int calculateDialogHeight() {

        // 默认高度
        int defaultHeight = ScreenUtil.dp2px(activity, 325);
        // 初始高度
        int calculatedHeight = 0;
        // 适配器已经加载数据
        if (adapter.getCoupons().size() > 0) {
            // Each coupon counts 90dp, converted as one total; the 55dp extra is added only when
            // there is at least one coupon.
            calculatedHeight = ScreenUtil.dp2px(activity, 90 * adapter.getCoupons().size());
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
        } else {
            // With no coupons the empty view is shown and the height stays 0.
            binding.llEmpty.setVisibility(View.VISIBLE);
        }

        if (calculatedHeight != 0) {
            calculatedHeight += ScreenUtil.dp2px(activity, 55);
        }

        // Traced: 3 coupons give 270+55=325dp, not over 499dp, so the 325dp default is returned; 6
        // coupons give 540+55=595dp, so 499dp is returned; an empty list also returns 325dp.
        if (calculatedHeight > ScreenUtil.dp2px(activity, 499)) {
            return ScreenUtil.dp2px(activity, 499);
        } else {
            return defaultHeight;
        }
    }

    public void updateCoupons(List coupons) {
        // Only calculateDialogHeight's visibility changes apply here; its returned height is not
        // passed to the layout, so the panel keeps the height set by adjustDialogSize.
        adapter.setCoupons(coupons);
        calculateDialogHeight();
    }

    /**
     * 显示优惠卷详情
     */
    public final void showCouponDetail(String id) {
        // An empty id stops with a toast before any loading dialog or request.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.show("数据异常");
            return;
        }
        // Shown before the request; onFinish cancels it whatever the outcome.
        CommonUtils.showLoadingDialog(activity);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/couponAct/show", context, map, new JsonCallback<ResponseBean<CouponDetailBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<CouponDetailBean>> response) {
                ResponseBean<CouponDetailBean> result = response.body();
                // A null body or null data shows nothing beyond the loading dialog closing.
                if (result != null && result.getData() != null) {
                    // Builds a cancelable CouponConfirmDialog keyed by the coupon id, with the
                    // loaded details and no callback, and shows it through the activity's support
                    // FragmentManager.
                    CouponConfirmDialog.Builder builder = new CouponConfirmDialog.Builder().setCancelable(true)
                            .setKey(id).setDetail(result.getData());
                    builder.setCallback(null).setActivity(activity).build()
                            .showDialog(((AppCompatActivity) activity).getSupportFragmentManager());
                }
            }

            @Override
            public void onError(Response<ResponseBean<CouponDetailBean>> response) {
                // Errors other than MyException get the base handling; a MyException carries an
                // error bean with the server code and message.
                if (!(response.getException() instanceof MyException)) {
                    super.onError(response);
                } else {
                    try {
                        switch (((MyException) response.getException()).getErrorBean().getCode()) {
                            case 1103:
                            case 1105:
                                // Codes 1103 and 1105 toast the server message and do nothing
                                // else.
                                ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                                break;

                            case 1104:
                                ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                                // Code 1104 also asks listeners to refresh the coupon list after
                                // the toast.
                                LiveEventBus.get("refresh_buy_coupon").post("");
                                break;

                            default:
                                if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                    new MessageDialog(MyApplication.getTopActivity()).build()
                                            .setPositiveButton("确定")
                                            .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                            .setCancelable(false)
                                            .show();
                                }
                                // Any other code returns after the optional modal, whether or not
                                // it had a message.
                                return;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception while reading the error bean falls back to the base
                        // onError.
                        super.onError(response);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    public static class Builder {
        public Activity activity;
        public List coupons;
        public boolean cancelable;
        public OnItemClickListener2 listener;
        public String id;
        public String recordUrl;

        public Builder() {
            this.coupons = new ArrayList<LvCouponViewerBean>();
            this.cancelable = true;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCoupons(List coupons) {
            this.coupons = coupons;
            return this;
        }

        public Builder setRecordUrl(String recordUrl) {
            this.recordUrl = recordUrl;
            return this;
        }

        public ViewerBuyCouponDialog build() {
            // Each build makes a new dialog and copies the Builder's fields into it; the coupon
            // list is passed by reference.
            ViewerBuyCouponDialog dialog = new ViewerBuyCouponDialog();
            dialog.activity = activity;
            dialog.listener = listener;
            dialog.id = id;
            dialog.recordUrl = recordUrl;
            dialog.coupons = coupons;
            dialog.setCancelable(cancelable);
            return dialog;
        }

    }
}
