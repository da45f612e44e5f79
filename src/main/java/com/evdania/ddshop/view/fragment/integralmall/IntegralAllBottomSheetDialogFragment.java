/*
 * Runs an SMS-verified points-mall checkout inside a bottom sheet. onStart lays out the sheet,
 * masks or asks for the payment phone, and wires three buttons. Tapping get-code loads a server
 * config, which either skips the captcha or runs it; both paths post message 1 to the handler, and
 * the handler calls sendSmsCode and starts the sixty-second timer. Submitting sends the goods,
 * address, phone and SMS code to the order endpoint and branches on the response code. All of this
 * reads the phone and order data from the arguments set by newInstance, so the fragment must be
 * built through it.
 */
package com.evdania.ddshop.view.fragment.integralmall;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.integralmall.IntegralDoneBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.integralmall.IntegralSubmitOrderActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

import unnamed.BindingBottomSheetDialogFragment;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.PaymentSmsBinding;

/**
 * Depends on the base class filling binding with a PaymentSmsBinding before onStart casts it, and
 * on the dialog being the BottomSheetDialog built in onCreateDialog.
 */
public class IntegralAllBottomSheetDialogFragment extends BindingBottomSheetDialogFragment {

    /**
     * Typed view of the base class binding. It is assigned in onStart, so callbacks that run
     * before the first start cannot use it.
     */
    private PaymentSmsBinding sheetBinding;
    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_integral_all_bottomsheet_layout;
    }
    /**
     * Default country shown and sent as national_code. onStart overrides it from arguments only
     * when both phone_area and national_code are non-empty, and an area picked in the picker
     * overrides it too.
     */
    private String nationalCode = "86";
    private String areaName = "中国";
    /**
     * Token from the most recent successful captcha. It stays set across later get-code taps, so a
     * skipped captcha after an earlier one still sends the old token.
     */
    private String captchaValidate = "";
    private String skuId = "";
    /**
     * Every argument key set here is read back by name in onStart, sendSmsCode or submitPay. The
     * orderId parameter is stored under address_id and is sent to the server as address_id.
     */
    public static IntegralAllBottomSheetDialogFragment newInstance(String skuId, String goodsId, String number,
                                                                   String orderId,String payPhone,String phoneAreaNow,
                                                                   String nationalCode,String deliveryMethod){
        IntegralAllBottomSheetDialogFragment fragment = new IntegralAllBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString("sku_id", skuId);
        args.putString("goods_id", goodsId);
        args.putString("goods_number", number);
        args.putString("address_id",orderId);
        args.putString("pay_phone",payPhone);
        args.putString("phone_area",phoneAreaNow);
        args.putString("national_code",nationalCode);
        args.putString("delivery_method",deliveryMethod);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result for request code 1000 carrying an AreaCodeBean under areaCode. For
        // example, code 852 with area name X gives the label X(+852), and later SMS requests send
        // national_code 852.
        if (data != null && requestCode == 1000) {
            AreaCodeBean bean = (AreaCodeBean) data.getSerializableExtra("areaCode");
            nationalCode = bean.getCode();
            areaName = bean.getArea();
            sheetBinding.tvNationalCode.setText(String.format("%s(+%s)",areaName,nationalCode));
        }
    }

    /**
     * onStart casts getDialog() to BottomSheetDialog, so this must keep returning that type.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return  new BottomSheetDialog(getContext());
    }

    /**
     * Cancelling here stops onTick and onFinish from writing to the binding of a view that has
     * been torn down.
     */
    @Override
    public void onDestroyView() {
        if (smsTimer != null) {
            smsTimer.cancel();
        }
        super.onDestroyView();
    }

    SmsCountDownTimer smsTimer;
    /**
     * Runs on every start, so argument values and click listeners are applied again each time the
     * sheet becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        sheetBinding = (PaymentSmsBinding) binding;
        // Sixty seconds in one-second ticks. The timer is built on the first onStart and kept
        // afterwards.
        if (smsTimer == null) {
            smsTimer = new SmsCountDownTimer(60 * 1000, 1000);
        }
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            // From API 35 the window uses SOFT_INPUT_ADJUST_NOTHING, and the content view pads
            // itself with the IME inset below. Older versions use SOFT_INPUT_ADJUST_RESIZE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            } else {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                View contentView = window.findViewById(Window.ID_ANDROID_CONTENT);
                // Captured once, so each inset pass adds the IME height to the original padding
                // instead of stacking. For example, padding 0 with an 800px keyboard gives 800,
                // and hiding the keyboard returns it to 0.
                final int originPaddingBottom = contentView.getPaddingBottom();
                ViewCompat.setOnApplyWindowInsetsListener(contentView, new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                        Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
                        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(),
                                originPaddingBottom + imeInsets.bottom);
                        return insets;
                    }
                });

                // Asks for an immediate inset pass, so the padding is right even when the keyboard
                // is already open.
                ViewCompat.requestApplyInsets(contentView);
            }
        }
        // Makes the sheet container transparent, so only the layout's own background shows.
        dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(0));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // Not hideable, skipping the collapsed state and starting expanded: the sheet opens at
            // full wrap-content height and closes only through the close button or dismiss.
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setSkipCollapsed(true);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            if (!TextUtils.isEmpty(getArguments().getString("phone_area"))
                    && !TextUtils.isEmpty(getArguments().getString("national_code"))){
                nationalCode = getArguments().getString("national_code");
                areaName = getArguments().getString("phone_area");
                sheetBinding.tvNationalCode.setText(String.format("%s(+%s)",areaName,nationalCode));
            }

            if (!TextUtils.isEmpty(getArguments().getString("sku_id"))){
                skuId = getArguments().getString("sku_id");
            }

            // Masks the characters at indexes 3 to 6 of a bound phone longer than six characters.
            // For example, 13812345678 is shown as 138****5678. A phone of six characters or fewer
            // keeps the earlier text unchanged.
            if (!TextUtils.isEmpty(getArguments().getString("pay_phone"))
                    && getArguments().getString("pay_phone").length()>6){

                StringBuilder sb = new StringBuilder();
                for(int i = 0;i<getArguments().getString("pay_phone").length();i++) {
                    char ch = getArguments().getString("pay_phone").charAt(i);
                    if(i >= 3 &&  i <= 6) {
                        sb.append('*');
                    }else {
                        sb.append(ch);
                    }
                }
                sheetBinding.tvPayPhone.setText(sb.toString());
            }

            // With a bound payment phone the field is locked and that number is always sent.
            // Without one, the user types a number, and the hint says it will become the payment
            // phone after verification.
            if (getArguments().getString("pay_phone") != null
                    && !TextUtils.isEmpty(getArguments().getString("pay_phone"))){
                sheetBinding.tvPayPhone.setEnabled(false);
                sheetBinding.tvPayPhoneHint.setText("此手机为您在商城绑定的支付手机号");
            }else{
                sheetBinding.tvPayPhone.setEnabled(true);
                sheetBinding.tvPayPhoneHint.setText("您未设置支付手机，支付验证通过后，此手机号将作为您在商城的支付手机使用");
            }
            // Shows the country label either from the arguments or from the defaults, for example
            // 中国(+86).
            sheetBinding.tvNationalCode.setText(String.format("%s(+%s)",areaName,nationalCode));
            sheetBinding.ivClose.setOnClickListener(v -> {
                dialog.dismiss();
            });
            sheetBinding.tvGetSmsCode.setOnClickListener(v -> {
                onGetSmsCodeClick(v);
            });
            sheetBinding.tvSubmitPay.setOnClickListener(v -> {
                submitPay(v);
            });
        }
    }

    /**
     * The typed number is checked only when no payment phone is bound, because a bound phone
     * bypasses the text field entirely.
     */
    private void onGetSmsCodeClick(View v) {
        if (getArguments().getString("pay_phone") == null
                || TextUtils.isEmpty(getArguments().getString("pay_phone"))){
            if (TextUtils.isEmpty(sheetBinding.tvPayPhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!CommonUtils.checkPhone(sheetBinding.tvPayPhone.getText().toString().trim())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
        }

        requestCaptchaId();
    }



    /**
     * Fetches the shared config on each tap, so the server decides every time whether the captcha
     * step is required.
     */
    private void requestCaptchaId() {
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean bean = response.body().getData();
                if (bean != null) {
                    // A check flag of 0 skips the captcha and sends the SMS at once. The validate
                    // value is then whatever captchaValidate holds, or noyidun if it is empty.
                    if (!TextUtils.isEmpty(bean.getNet_east_is_check()) && "0".equals(bean.getNet_east_is_check())) {
                        handler.sendEmptyMessage(1);
                        return;
                    }
                    // An empty captcha id with the check enabled stops the flow after a toast, and
                    // no SMS is sent. A null config body does nothing at all.
                    if (TextUtils.isEmpty(bean.getCaptcha_id())) {
                        ToastUtils.show("未获取到验证信息");
                        return;
                    }
                    startCaptcha(bean.getCaptcha_id());
                }
            }
        });
    }
    /**
     * Drives the get-code button label while the resend is blocked, and restores the tappable look
     * when the time runs out.
     */
    public class SmsCountDownTimer extends CountDownTimer {
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onFinish() {// 计时完毕时触发
            // Re-enables the button and restores its enabled colours, undoing what the sendSmsCode
            // success callback set.
            sheetBinding.tvGetSmsCode.setText("重新获取");
            sheetBinding.tvGetSmsCode.setTextColor(Color.parseColor("#FFFFFF"));
            sheetBinding.tvGetSmsCode.setEnabled(true);
            sheetBinding.tvGetSmsCode.setBackgroundResource(DrawableIds2.shape_corner_f71111_fa5f5f_15);
        }
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Integer division floors the remaining time. For example, 59999 ms shows as 59s, and
            // a last tick below 1000 ms would show 0s.
            sheetBinding.tvGetSmsCode.setText(String.format("重新获取%ds", millisUntilFinished / 1000));
        }
    }

    /**
     * Builds and shows the captcha for the server-supplied id. Only onValidate moves the flow
     * forward; closing it sends nothing.
     */
    private void startCaptcha(String captchaId) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {

                    @Override
                    public void onReady() {

                    }

                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        // A non-empty validate token is stored for sendSmsCode before the send is
                        // queued. An empty token only shows a toast.
                        if (!TextUtils.isEmpty(validate)) {
                            captchaValidate = validate;
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }

                    @Override
                    public void onError(int i, String errorMessage) {
                        ToastUtils.show("验证出错");
                    }
                })
                .build(getActivity());
        Captcha captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    /**
     * Funnels both the skipped-captcha path and the captcha success into one send through message
     * 1, running on the looper of the thread that created the fragment.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://发送短信验证码
                    sendSmsCode();
                    break;
            }
        }
    };
    /**
     * Posts the phone, a fixed type of 8, the captcha token and the country code. The button and
     * timer change only after the server accepts the request.
     */
    private void sendSmsCode() {
        HashMap<String, String> params = new HashMap<>();
        if (getArguments().getString("pay_phone") != null
                && !TextUtils.isEmpty(getArguments().getString("pay_phone"))){
            params.put("mobile_phone", getArguments().getString("pay_phone"));
        }else{
            params.put("mobile_phone", sheetBinding.tvPayPhone.getText().toString().trim());
        }
        params.put("type", "8");
        // An empty token is replaced by the literal noyidun, so the validate key is always
        // present.
        params.put("validate", TextUtils.isEmpty(captchaValidate) ? "noyidun" : captchaValidate);
        params.put("national_code",nationalCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // Starts the same timer instance each time. CountDownTimer.start restarts the
                // countdown from sixty seconds.
                smsTimer.start();
                sheetBinding.tvGetSmsCode.setEnabled(false);
                sheetBinding.tvGetSmsCode.setBackgroundResource(DrawableIds2.round_stroke_f71111_17);
                sheetBinding.tvGetSmsCode.setTextColor(Color.parseColor("#F71111"));
            }
        });
    }
    /**
     * Repeats the phone checks from the get-code path, then requires a non-empty SMS code before
     * any request is sent.
     */
    private void submitPay(View view) {

        if (getArguments().getString("pay_phone") == null
                || TextUtils.isEmpty(getArguments().getString("pay_phone"))) {
            if (TextUtils.isEmpty(sheetBinding.tvPayPhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!CommonUtils.checkPhone(sheetBinding.tvPayPhone.getText().toString().trim())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
        }

        if (TextUtils.isEmpty(sheetBinding.etSmsCode.getText().toString().trim())) {
            ToastUtils.show("请输入短信验证码");
            return;
        }

        // goods_id, goods_number and address_id are always put, even when null. sku_id and
        // delivery_method are added only when non-empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", getArguments().getString("goods_id"));
        params.put("goods_number", getArguments().getString("goods_number"));
        params.put("address_id", getArguments().getString("address_id"));

        if (getArguments().getString("pay_phone") != null
                && !TextUtils.isEmpty(getArguments().getString("pay_phone"))){
            params.put("mobile_phone", getArguments().getString("pay_phone"));
        }else{
            params.put("mobile_phone", sheetBinding.tvPayPhone.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(skuId)){
            params.put("sku_id", skuId);
        }
        if (!TextUtils.isEmpty(getArguments().getString("delivery_method"))){
            params.put("delivery_method", getArguments().getString("delivery_method"));
        }

        params.put("code", sheetBinding.etSmsCode.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/done", this,params, new DialogCallback<ResponseBean<IntegralDoneBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralDoneBean>> response) {
                // Branches on the code in the response body, not on the HTTP status.
                switch (response.body().getCode()) {
                    case 200:
                        // On success, fires common_close_event with an empty payload, then opens
                        // the pay-success screen with the new order id.
                        LiveEventBus.get("common_close_event").post("");
                        startActivity(new Intent(getActivity(), CashierPaySuccessActivity.class).putExtra("order_id",response.body().getData().getOrder_id()));
                        // Passes the order id and add time back to the host activity and shows
                        // toasts 10012 and 10013. A host of another type throws
                        // ClassCastException, which is caught and printed, so the success path
                        // itself still completes.
                        try {
                            ((IntegralSubmitOrderActivity) getActivity()).setOrderAndTime(response.body().getData().getOrder_id(), response.body().getData().getAdd_time());
                            ((IntegralSubmitOrderActivity) getActivity()).showToastRes(10012);
                            ((IntegralSubmitOrderActivity) getActivity()).showToastRes(10013);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Code 4019 reloads the shop config through MainIconUtils before asking the
                    // user to retry.
                    case 4019:
                        MainIconUtils.getShopConfig(null);
                        ToastUtils.show("网络有问题，请重试");
                        break;
                    // Any other code shows the server's message as a toast.
                    default:
                        ToastUtils.show(response.body().getMessage());
                        break;
                }

            }
        });
    }
}
