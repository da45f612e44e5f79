/*
 * Starts signing of a service provider contract for an order and opens the signing address the
 * server returns. sign uses the order number when one is given; otherwise it first fetches the
 * order detail by order id to obtain the number, and only then calls requestSign. The button stays
 * disabled from the first request until the last one finishes, and every callback returns early
 * once the activity is finishing or destroyed. Failures with known codes open a dialog whose
 * buttons lead to identity verification or to a contract page.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.evdania.ddshop.bean.goods.ServiceProviderSignBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.MessageDialog;

public final class ServiceProviderSignHelper {
    private ServiceProviderSignHelper() {
        // 工具类不提供实例化。
    }

    /**
     * Overload for callers that hold only an order number. If that number is empty, the
     * missing-number toast is shown, since no order id is passed.
     */
    public static void sign(Activity activity, View button, String sn) {
        sign(activity, button, sn, null);
    }

    public static void sign(Activity activity, View button, String sn, String orderId) {
        // 按钮禁用或页面已关闭时忽略。
        if (!button.isEnabled() || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A non-empty order number skips the detail lookup.
        if (!TextUtils.isEmpty(sn)) {
            requestSign(activity, button, sn);
            return;
        }
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.show("暂未获取到订单编号，请稍后重试");
            return;
        }
        // Disabled before the detail request so that repeated taps are ignored by the isEnabled
        // check above.
        button.setEnabled(false);
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        OkUtil.getHeaderRequest("https://api.app.example/api/app/v4/order/detail", activity, params,
                new JsonCallback<ResponseBean<OrderDetailBean>>() {
                    // Set once the order number is handed to requestSign. onFinish then leaves the
                    // button disabled, and requestSign's own onFinish re-enables it.
                    private boolean signing;

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<OrderDetailBean>> response) {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        OrderDetailBean order = response.body() == null
                                ? null : response.body().getData();
                        if (order == null || TextUtils.isEmpty(order.getOrder_sn())) {
                            ToastUtils.show("暂未获取到订单编号，请稍后重试");
                            return;
                        }
                        signing = true;
                        requestSign(activity, button, order.getOrder_sn());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<ResponseBean<OrderDetailBean>> response) {
                        // The default error handling runs only while the activity is still alive.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            super.onError(response);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (!signing) {
                            button.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Disables the button itself as well, because it can be reached directly from sign without the
     * detail request.
     */
    private static void requestSign(Activity activity, View button, String normalizedSn) {
        Map<String, String> params = new HashMap<>();
        params.put("order_sn", normalizedSn);
        button.setEnabled(false);
        OkUtil.postHeaderRequest("https://api.app.example/api/app/v3/sign_order/service_provider_sign",
                activity, params, new JsonCallback<ResponseBean<ServiceProviderSignBean>>() {
                    @Override
                    public ResponseBean<ServiceProviderSignBean> convertResponse(Response response) throws Throwable {
                        // The body is read once and closed by the try block; a missing body
                        // returns null, which onSuccess reports in a dialog. Codes 403 and 4019
                        // become a MyException carrying the raw JSON, so they reach onError
                        // instead of onSuccess. Other codes are parsed with Gson into the response
                        // bean.
                        try (ResponseBody body = response.body()) {
                            if (body == null) {
                                return null;
                            }
                            JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
                            int code = json.get("code").getAsInt();
                            if (code == 403 || code == 4019) {
                                throw new MyException(json.toString());
                            }
                            return new Gson().fromJson(json,
                                    new TypeToken<ResponseBean<ServiceProviderSignBean>>() {
                                    }.getType());
                        }
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<ServiceProviderSignBean>> response) {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        ResponseBean<ServiceProviderSignBean> body = response.body();
                        if (body == null) {
                            showError(activity, 0, "暂未获取到合同签署信息，请稍后重试");
                            return;
                        }
                        // Non-200 results are shown with their code and message. The data is
                        // passed along because code 3013 takes its contract-list link from it.
                        if (body.getCode() != 200) {
                            showError(activity, body.getCode(), body.getMessage(), body.getData());
                            return;
                        }
                        // A successful response without a URL is reported as an error instead of
                        // navigating.
                        if (body.getData() == null || TextUtils.isEmpty(body.getData().getUrl())) {
                            showError(activity, 0, "暂未获取到合同签署地址，请稍后重试");
                            return;
                        }
                        NavigateUtils.navigate(activity, body.getData().getUrl());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<ResponseBean<ServiceProviderSignBean>> response) {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        // A MyException with any code other than 403 or 4019 gets the
                        // code-specific dialog. Those two codes, and every other exception, go to
                        // JsonCallback's default handling.
                        if (response.getException() instanceof MyException) {
                            MyException mine = (MyException) response.getException();
                            int code = mine.getErrorBean().getCode();
                            if (code != 403 && code != 4019) {
                                showError(activity, code, mine.getErrorBean().getMessage());
                                return;
                            }
                        }
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Re-enables the button after the signing request succeeds or fails. This
                        // also ends a flow that began with the detail lookup.
                        button.setEnabled(true);
                    }
                });
    }

    private static void showError(Activity activity, int code, String message) {
        showError(activity, code, message, null);
    }

    /**
     * Builds a non-cancelable dialog, replacing an empty message with a generic failure text. Code
     * 1001 offers verification, 3010 lets the user choose personal or enterprise verification, and
     * 3013 opens the contract list from the response data. Any other code, including 0 for missing
     * data, gets a single acknowledge button. Each action button dismisses the dialog before
     * acting.
     */
    private static void showError(Activity activity, int code, String message,
            ServiceProviderSignBean data) {
        MessageDialog dialog = new MessageDialog(activity).build()
                .setTitle("提示")
                .setMessage(TextUtils.isEmpty(message) ? "操作失败，请稍后重试" : message)
                .setCancelable(false);
        switch (code) {
            case 1001 ->
                dialog.setNegativeButton("取消")
                        .setPositiveButton("去认证", view -> {
                            dialog.dismiss();
                            UserOperationUtils.verifyToPersonalOrCompanyAct(activity);
                        });
            case 3010 ->
                dialog.setNegativeButton("个人用户", view -> {
                            dialog.dismiss();
                            UserOperationUtils.verifyToPersonalOrCompanyAct(1012, activity);
                        })
                        .setPositiveButton("企业用户", view -> {
                            dialog.dismiss();
                            UserOperationUtils.zizhiJudgeEnterprise(activity);
                        });
            case 3013 ->
                dialog.setNegativeButton("取消")
                        .setPositiveButton("去查看", view -> {
                            dialog.dismiss();
                            String url = findContractListUrl(data);
                            if (TextUtils.isEmpty(url)) {
                                ToastUtils.show("暂未获取到跳转地址，请稍后重试");
                                return;
                            }
                            NavigateUtils.navigate(activity, url);
                        });
            default -> dialog.setPositiveButton("知道了");
        }
        dialog.show();
    }

    /**
     * Returns the URL of the first action that is non-null, has the action "navigate" and has a
     * non-empty URL. Null data, null actions or no match give null, which the 3013 button reports
     * with a toast.
     */
    private static String findContractListUrl(ServiceProviderSignBean data) {
        if (data != null && data.getActions() != null) {
            for (ServiceProviderSignBean.ActionBean action : data.getActions()) {
                if (action != null && "navigate".equals(action.getAction())
                        && !TextUtils.isEmpty(action.getUrl())) {
                    return action.getUrl();
                }
            }
        }
        return null;
    }

}
