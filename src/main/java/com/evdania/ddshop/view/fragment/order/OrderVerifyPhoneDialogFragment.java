/*
 * Shows a bottom sheet where the user gets an SMS code for one order's payment phone and then
 * sends that code in a confirm request. The order list, position and id come in through
 * newInstance as arguments, and onStart reads them back. Once per view, setupPhoneField fills the
 * phone and code fields from that order's payment info. The get-code button calls sendVerifyCode,
 * which posts a send request and starts a countdown when it succeeds; the pay button calls
 * submitReceipt, which posts the typed code. A token from one send branch is kept in a field and
 * carried by later requests, and a successful confirmation posts a LiveEventBus event and closes
 * the sheet.
 */
package com.evdania.ddshop.view.fragment.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.ShanghaiSendCodeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.SmsTimeUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindingBottomSheetDialogFragment;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.PhoneVerifyBinding6;

/**
 * Its fields are filled in onStart from the arguments rather than through a constructor, because
 * the framework recreates fragments with the no-argument constructor and keeps only the arguments
 * Bundle.
 */
public class OrderVerifyPhoneDialogFragment extends BindingBottomSheetDialogFragment {

    /**
     * Typed view of the base class's binding, assigned on every onStart; the click handlers and
     * network callbacks all read it, so they rely on the sheet having started.
     */
    private PhoneVerifyBinding6 verifyBinding;
    /**
     * 短信倒计时工具
     */
    private final SmsTimeUtils smsTimeUtils = new SmsTimeUtils(SmsTimeUtils.Style.ORDER);

    /**
     * Orders from the arguments; only the entry at operatePosition is read, for its payment info's
     * mobile phone and pay code.
     */
    private List<OrderBean.OrderListBean.DataBean> orderList;
    /**
     * Index into orderList; it must be in range, because every orderList.get(operatePosition) call
     * throws otherwise.
     */
    private int operatePosition;
    /**
     * Order id sent as order_id on both the send request and the confirm request.
     */
    private String operateOrderId;
    /**
     * Starts empty and is replaced only by the token in a successful response from the first
     * branch of sendVerifyCode; it goes out as cache_key on each send and as token on the confirm
     * request.
     */
    private String token = "";
    /**
     * Keeps setupPhoneField to one run per view: onStart sets it before the call, and
     * onDestroyView clears it so a recreated view gets its watcher and initial texts again.
     */
    private boolean phoneFieldSetUp;

    /**
     * Supplies the layout id for the sheet's content from the generated layout ids.
     */
    @Override
    public int getLayoutId() {

        return LayoutIds.fragment_order_verify_phone_layout;
    }

    /**
     * Must return a BottomSheetDialog, because onStart casts getDialog() to that type and uses its
     * delegate to find the sheet view.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    /**
     * Detaches the countdown helper and clears the set-up flag before the base class tears the
     * view down, so the next view is wired and set up afresh.
     */
    @Override
    public void onDestroyView() {
        smsTimeUtils.detach();
        phoneFieldSetUp = false;
        super.onDestroyView();
    }

    /**
     * Runs on every dismissal of the dialog, including those that do not go through closeDialog,
     * so the countdown also stops in those cases.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        //结束验证码倒计时
        smsTimeUtils.endCountdown();
    }

    /**
     * Runs on each start: clears the sheet's background so only the layout's own drawing shows,
     * forces the sheet open at full height, then sets click listeners and reloads the arguments.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The cast assumes the base class bound the layout whose generated binding is
        // PhoneVerifyBinding6.
        verifyBinding = (PhoneVerifyBinding6) binding;
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // Not hideable, so dragging down cannot hide the sheet; STATE_EXPANDED opens it at
            // full height instead of the peek height.
            behavior.setHideable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            verifyBinding.ivVerifyDismiss.setOnClickListener(this::onDismissClick);
            verifyBinding.btnPayPhone.setOnClickListener(this::onPayClick);
            verifyBinding.phoneGetCode.setOnClickListener(this::onGetCodeClick);

            // The sheet view is only looked up after onStart, so listeners and arguments are wired
            // here, and only when the view exists. The fields are set up once per view, so a
            // restart keeps what the user typed.
            orderList = (List<OrderBean.OrderListBean.DataBean>) getArguments().getSerializable("orderList");
            operatePosition = getArguments().getInt("operatePosition");
            operateOrderId = getArguments().getString("operateOrderId");
            if (!phoneFieldSetUp) {
                phoneFieldSetUp = true;
                setupPhoneField();
            }
        }
    }

    private void onDismissClick(View view) {
        closeDialog();
    }

    private void onPayClick(View view) {
        // 连续点击校验
        if (!CommonUtils.isClickEnable()) {
            return;
        }

        // submitReceipt does the field checks and the network call; this handler adds only the
        // repeat-tap guard.
        submitReceipt();
    }

    private void onGetCodeClick(View view) {
        // 连续点击校验
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // sendVerifyCode checks the phone first; the repeat-tap guard above is the only check made
        // before that.
        sendVerifyCode();
    }

    /**
     * 更新支付按钮状态
     *
     * @param enable
     */
    private void updatePayButton(boolean enable) {
        // Disabled uses the same color on both gradient ends and enabled uses two different
        // colors, so the button's look always matches its enabled flag.
        if (!enable) {
            //支付按钮
            verifyBinding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
            verifyBinding.btnPayPhone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
            verifyBinding.btnPayPhone.setEnabled(false);
        } else {
            //支付按钮
            verifyBinding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F71111"));
            verifyBinding.btnPayPhone.setMGradientEndColor(Color.parseColor("#FA5F5F"));
            verifyBinding.btnPayPhone.setEnabled(true);
        }
    }

    /**
     * 初始化手机号码输入框
     */
    private void setupPhoneField() {
        // 验证码输入监听，控制支付按钮状态
        verifyBinding.phoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit of the code field: any character enables the pay button
                // and an empty field disables it again; length and format are not checked here.
                updatePayButton(!TextUtils.isEmpty(s.toString()));
            }
        });
        // The watcher is added first, so clearing the code field here fires it and gives the pay
        // button its disabled look until a code is typed.
        verifyBinding.phonePhone.setText("");
        verifyBinding.phoneCode.setText("");

        // 根据有无预留手机号码来设置状态
        if (TextUtils.isEmpty(orderList.get(operatePosition).getPayment_info().getMobile_phone())) {
            verifyBinding.phonePhone.setEnabled(true);
            verifyBinding.stlPhoneNumber.setSolid(Color.parseColor("#ffffff"));
            if (!TextUtils.isEmpty(orderList.get(operatePosition).getPayment_info().getPay_code()) && "shanghai".equals(orderList.get(operatePosition).getPayment_info().getPay_code())) {
                verifyBinding.llPhoneVerifyMsg.setVisibility(View.GONE);
            } else {
                verifyBinding.llPhoneVerifyMsg.setVisibility(View.VISIBLE);
                verifyBinding.tvPhoneVeriftMsg.setText("*您未设置支付手机，支付验证通过后，此手机号将作为您在商城的支付手机使用");
            }
        } else {
            // With a reserved phone the field is locked and shows the number only as a hint, so
            // its text stays empty and every request takes the number from payment info instead;
            // the message below names where the number came from, chosen by pay code.
            verifyBinding.phonePhone.setEnabled(false);
            verifyBinding.phonePhone.setHint(orderList.get(operatePosition).getPayment_info().getMobile_phone());
            verifyBinding.llPhoneVerifyMsg.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderList.get(operatePosition).getPayment_info().getPay_code()) && "shanghai".equals(orderList.get(operatePosition).getPayment_info().getPay_code())) {
                verifyBinding.tvPhoneVeriftMsg.setText("*此手机为您在上海银行开户时填写的经办人手机号");
            } else if (!TextUtils.isEmpty(orderList.get(operatePosition).getPayment_info().getPay_code()) && "ping_an".equals(orderList.get(operatePosition).getPayment_info().getPay_code())) {
                verifyBinding.tvPhoneVeriftMsg.setText("*此手机为您在平安银行开户时设置的预留手机号码");
            } else {
                verifyBinding.tvPhoneVeriftMsg.setText("*此手机为您在商城绑定的支付手机号");
            }
        }
    }


    /**
     * Shared close path for the dismiss icon and a successful confirm; the countdown is ended
     * before dismiss, and onDismiss ends it once more.
     */
    private void closeDialog() {

        smsTimeUtils.endCountdown();

        dismiss();
    }


    private void sendVerifyCode() {
        // A typed phone is checked only when the field is enabled, that is when no reserved phone
        // exists; a locked field's empty text is never checked because its number comes from
        // payment info.
        if (verifyBinding.phonePhone.isEnabled()) {
            // 判断用户输入的支付手机号码
            if (TextUtils.isEmpty(verifyBinding.phonePhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            }

            if (!CommonUtils.checkPhone(verifyBinding.phonePhone.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
        }

        // Both branches post the same parameters to the same send endpoint and differ only in
        // their callbacks: this one reads a token from the response data, and the other ignores
        // the body and chooses a countdown variant by pay code.
        if ("shanghai".equals(orderList.get(operatePosition).getPayment_info().getPay_code())) {
            //请求短信接口
            Map<String, String> params = new HashMap<>();
            params.put("pay_code", orderList.get(operatePosition).getPayment_info().getPay_code());
            // Example: no reserved phone and a typed number gives phone as the typed number and
            // operate_mobile_data empty; with a reserved phone both fields carry the reserved
            // number.
            params.put("phone", TextUtils.isEmpty(orderList.get(operatePosition).getPayment_info().getMobile_phone()) ? verifyBinding.phonePhone.getText().toString() : orderList.get(operatePosition).getPayment_info().getMobile_phone());
            params.put("operate_mobile_id", "0");
            params.put("operate_mobile_data", !TextUtils.isEmpty(orderList.get(operatePosition).getPayment_info().getMobile_phone()) ? orderList.get(operatePosition).getPayment_info().getMobile_phone() : "");
            params.put("order_id", operateOrderId);
            // Empty on the first send; on a resend it carries the token from the previous
            // successful send.
            params.put("cache_key", token);

            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/affirm_receipt_send", getContext(), params,
                    new DialogCallback<ResponseBean<ShanghaiSendCodeBean>>(getContext()) {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSuccess(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
                            // Only this branch refreshes the token, so a resend replaces it with
                            // the newer value, which the confirm request then uses.
                            token = response.body().getData().getToken();
                            ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                            // 验证码发送成功，开启倒计时
                            smsTimeUtils.check(1, false);
                            smsTimeUtils.startCountdown(verifyBinding.phoneGetCode);
                        }

                        @Override
                        public void onError(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
                            // Dispatch on the code in MyException's error bean: 403 goes to the
                            // base DialogCallback handling; 4001 and 4003 show a non-cancelable
                            // dialog with a fixed title and the server message as its body; any
                            // other code uses the message as the title. An empty message shows
                            // nothing, and if the exception is not a MyException the failed cast
                            // lands in the catch, which falls back to the base handling.
                            try {
                                if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                    super.onError(response);
                                } else if (4001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                        new MessageDialog(MyApplication.getTopActivity()).build()
                                                .setPositiveButton("确定")
                                                .setTitle("影像材料上传超时提醒")
                                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                                .setCancelable(false)
                                                .show();
                                    }
                                } else {
                                    if (4003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                        if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                            new MessageDialog(MyApplication.getTopActivity()).build()
                                                    .setPositiveButton("确定")
                                                    .setTitle("提示")
                                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                                    .setCancelable(false)
                                                    .show();
                                        }
                                    } else {
                                        // 其他错误码：以错误信息作为标题弹框
                                        if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                            new MessageDialog(MyApplication.getTopActivity()).build()
                                                    .setPositiveButton("确定")
                                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                                    .setCancelable(false)
                                                    .show();
                                        }
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                super.onError(response);
                            }
                        }
                    }
            );
        } else {
            //请求短信接口
            Map<String, String> params = new HashMap<>();
            params.put("pay_code", orderList.get(operatePosition).getPayment_info().getPay_code());
            params.put("phone", TextUtils.isEmpty(orderList.get(operatePosition).getPayment_info().getMobile_phone()) ? verifyBinding.phonePhone.getText().toString() : orderList.get(operatePosition).getPayment_info().getMobile_phone());
            params.put("operate_mobile_id", "0");
            params.put("operate_mobile_data", !TextUtils.isEmpty(orderList.get(operatePosition).getPayment_info().getMobile_phone()) ? orderList.get(operatePosition).getPayment_info().getMobile_phone() : "");
            params.put("order_id", operateOrderId);
            params.put("cache_key", token);

            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/affirm_receipt_send", getContext(), params,
                    new DialogCallback<ResponseBean>(getContext()) {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSuccess(Response<ResponseBean> response) {
                            ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                            // 验证码发送成功，开启倒计时
                            if ("ping_an".equals(orderList.get(operatePosition).getPayment_info().getPay_code())) {
                                smsTimeUtils.check(1, false, 1);
                                smsTimeUtils.startCountdown(verifyBinding.phoneGetCode, 1);
                            } else {
                                smsTimeUtils.check(1, false);
                                smsTimeUtils.startCountdown(verifyBinding.phoneGetCode);
                            }


                        }

                        @Override
                        public void onError(Response<ResponseBean> response) {
                            // Same code dispatch as the error handler of the token branch above,
                            // including the fallback to the base handling when the cast or a call
                            // fails.
                            try {
                                if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                    super.onError(response);
                                } else if (4001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                        new MessageDialog(MyApplication.getTopActivity()).build()
                                                .setPositiveButton("确定")
                                                .setTitle("影像材料上传超时提醒")
                                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                                .setCancelable(false)
                                                .show();
                                    }
                                } else {
                                    if (4003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                        if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                            new MessageDialog(MyApplication.getTopActivity()).build()
                                                    .setPositiveButton("确定")
                                                    .setTitle("提示")
                                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                                    .setCancelable(false)
                                                    .show();
                                        }
                                    } else {
                                        // 其他错误码：以错误信息作为标题弹框
                                        if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                            new MessageDialog(MyApplication.getTopActivity()).build()
                                                    .setPositiveButton("确定")
                                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                                    .setCancelable(false)
                                                    .show();
                                        }
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                super.onError(response);
                            }
                        }
                    }
            );
        }
    }

    private void submitReceipt() {
        // Applies the same phone checks as sendVerifyCode and then requires a non-blank code; the
        // pay button only tracks a non-empty code, so a code made of spaces gets past the button
        // and is rejected by the trim check here.
        if (verifyBinding.phonePhone.isEnabled()) {
            // 判断用户输入的支付手机号码
            if (TextUtils.isEmpty(verifyBinding.phonePhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            }

            if (!CommonUtils.checkPhone(verifyBinding.phonePhone.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
        }

        if (TextUtils.isEmpty(verifyBinding.phoneCode.getText().toString().trim())) {
            ToastUtils.show("请输入验证码");
            return;
        }

        //请求确认接口
        Map<String, String> params = new HashMap<>();
        params.put("pay_code", orderList.get(operatePosition).getPayment_info().getPay_code());
        // The phone is chosen as in the send request, from the typed text when no reserved phone
        // exists and otherwise the reserved one, so it is the number the code went to unless the
        // typed field changed in between.
        params.put("phone", TextUtils.isEmpty(orderList.get(operatePosition).getPayment_info().getMobile_phone()) ? verifyBinding.phonePhone.getText().toString() : orderList.get(operatePosition).getPayment_info().getMobile_phone());
        params.put("code", verifyBinding.phoneCode.getText().toString());
        params.put("files", "");
        // Token from the last successful send of the token branch; for the other pay codes it is
        // still the initial value.
        params.put("token", token);
        params.put("order_id", operateOrderId);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/affirm_receipt", getContext(), params,
                new DialogCallback<ResponseBean>(getContext()) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        // Shows the server's message, posts event key "704" with an empty payload
                        // for any observer of that key, and only then closes the sheet, which also
                        // ends the countdown.
                        ToastUtils.show(response.body().getMessage());
                        LiveEventBus.get("704").post("");
                        closeDialog();
                    }

                    @Override
                    public void onError(Response<ResponseBean> response) {
                        // Same code dispatch as the send error handlers: 403 goes to the base
                        // handling, 4001 and 4003 get a fixed title with the message as body,
                        // other codes use the message as title, and a failed cast falls back to
                        // the base handling.
                        try {
                            if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                super.onError(response);
                            } else if (4001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                    new MessageDialog(MyApplication.getTopActivity()).build()
                                            .setPositiveButton("确定")
                                            .setTitle("影像材料上传超时提醒")
                                            .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                            .setCancelable(false)
                                            .show();
                                }
                            } else {
                                if (4003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                        new MessageDialog(MyApplication.getTopActivity()).build()
                                                .setPositiveButton("确定")
                                                .setTitle("提示")
                                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                                .setCancelable(false)
                                                .show();
                                    }
                                } else {
                                    // 其他错误码：以错误信息作为标题弹框
                                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                        new MessageDialog(MyApplication.getTopActivity()).build()
                                                .setPositiveButton("确定")
                                                .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                                .setCancelable(false)
                                                .show();
                                    }
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }
                }
        );
    }


    /**
     * 创建弹窗实例
     *
     * @param orderList       订单列表
     * @param operatePosition 操作的订单位置
     * @param operateOrderId  操作的订单ID
     */
    public static OrderVerifyPhoneDialogFragment newInstance(List<OrderBean.OrderListBean.DataBean> orderList, int operatePosition, String operateOrderId) {
        // Puts the order context into arguments so it survives recreation; the list must be a
        // Serializable List implementation or the cast throws ClassCastException, and the whole
        // list is stored although onStart reads only the entry at operatePosition.
        OrderVerifyPhoneDialogFragment dialog = new OrderVerifyPhoneDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderList", (Serializable) orderList);
        bundle.putInt("operatePosition", operatePosition);
        bundle.putString("operateOrderId", operateOrderId);
        dialog.setArguments(bundle);

        return dialog;
    }
}
