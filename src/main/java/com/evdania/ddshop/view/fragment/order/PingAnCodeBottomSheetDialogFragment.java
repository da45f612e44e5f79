/*
 * Shows a bottom-sheet dialog where the user enters an SMS verification code before a transfer is
 * confirmed. newInstance stores the phone, auction flag and payable value as arguments. onStart
 * sizes the sheet, binds the views and wires the listeners. The resend button calls sendSmsCode,
 * which stores the returned message_no in messageNo and starts a two-minute countdown. The confirm
 * button then posts that messageNo together with the typed code, so a code must have been sent
 * successfully before confirming carries a non-empty message_no.
 */
package com.evdania.ddshop.view.fragment.order;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.PingAnSendMsgBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import unnamed.BindingBottomSheetDialogFragment;
import unnamed.FragmentPinganMsgCodeLayoutBinding;
import unnamed.LayoutIds;

/**
 * 输入短信验证码 弹窗
 */
public class  PingAnCodeBottomSheetDialogFragment extends BindingBottomSheetDialogFragment {

    /**
     * Cast from the base-class binding in onStart; every view access below goes through it, so
     * nothing here may touch views before onStart has run.
     */
    public FragmentPinganMsgCodeLayoutBinding contentBinding;
    /**
     * One countdown per fragment, created lazily in onStart, started by each successful send and
     * cancelled in onDestroyView.
     */
    public SmsCountDownTimer timer;
    /**
     * Holds the message number returned by the last successful send; sendSmsCode clears it first,
     * so a failed or empty resend leaves it empty rather than stale.
     */
    public String messageNo;
    public String extraText = "";
    private TextWatcher smsCodeWatcher;

    /**
     * Only the arguments travel with the fragment; onStart and both requests read verifyPhone and
     * payable back from getArguments().
     */
    public static PingAnCodeBottomSheetDialogFragment newInstance(String verifyPhone, String isAuction, String payable) {
        PingAnCodeBottomSheetDialogFragment instance = new PingAnCodeBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("verifyPhone", verifyPhone);
        bundle.putString("isAuction", isAuction);
        bundle.putString("payable", payable);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_pingan_msg_code_layout;
    }

    /**
     * Returns a fixed 360dp whatever the screen height, and onStart uses it as both the layout
     * height and the peek height, so collapsed and expanded look the same.
     */
    public int getSheetHeight() {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        return ScreenUtil.dip2px(360);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // onStart casts getDialog() to BottomSheetDialog, so this must keep returning that type.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        return bottomSheetDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the fragment becomes visible, so the binding and all
        // listeners are reassigned on every run. The timer is made once, so a running countdown
        // is kept and onDestroyView cancels it.
        contentBinding = (FragmentPinganMsgCodeLayoutBinding) binding;
        // 创建一个计时器
        if (timer == null) timer = new SmsCountDownTimer(1000 * 60 * 2, 1000);

        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();

        Window window = dialog.getWindow();
        // Clears the container's background so that only the inflated content's own background is
        // drawn behind the sheet.
        View sheetContent = window.findViewById(R.id.design_bottom_sheet);
        sheetContent.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // Returning here also skips the text watcher and click listeners below, leaving the
        // buttons unwired.
        if (bottomSheet == null) return;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        params.height = getSheetHeight();
        bottomSheet.setLayoutParams(params);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // Not hideable, so a downward swipe cannot dismiss the sheet; the close icon is the exit.
        behavior.setHideable(false);
        behavior.setPeekHeight(getSheetHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Removes the watcher from the previous onStart before adding a new one, so repeated
        // starts do not stack watchers on the field.
        contentBinding.etSmsCode.removeTextChangedListener(smsCodeWatcher);
        smsCodeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is checked untrimmed, so typing only spaces enables the button;
                // onConfirmClicked trims and rejects that case.
                if (TextUtils.isEmpty(s.toString())) {
                    setConfirmButtonState(false);
                } else {
                    setConfirmButtonState(true);
                }
            }
        };
        contentBinding.etSmsCode.addTextChangedListener(smsCodeWatcher);
        // The watcher only fires on edits, so the button starts disabled until the user types.
        setConfirmButtonState(false);
        contentBinding.phonePhone.setText(CommonUtils.hidePhone(getArguments().getString("verifyPhone")));
        contentBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
        contentBinding.tvGetSmsCode.setOnClickListener(this::onResendClicked);
        contentBinding.btnPayPhone.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
        }
    }

    /***
     * 处理重新获取验证码
     *
     * @param view
     */
    private void onResendClicked(View view) {
        sendSmsCode();
    }

    /***
     * 确认下一步校验验证码
     *
     * @param view
     */
    private void onConfirmClicked(View view) {
        // For example "  " passes the watcher but trims to empty here, so a toast is shown and no
        // request is sent.
        if (TextUtils.isEmpty((contentBinding.etSmsCode.getText().toString().trim()))) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u77ed\u4fe1\u9a8c\u8bc1\u7801");
            return;
        };
        Map<String, String> params = new HashMap();
        params.put("is_agree", "1");
        params.put("message_no", messageNo);
        params.put("payable", getArguments().getString("payable"));
        params.put("code", contentBinding.etSmsCode.getText().toString().trim());
        // The result is handled by TransferConfirmCallback, which receives this fragment and the
        // activity.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/paymentMethod/pingan/merchantTransferToNormal", this, params, new TransferConfirmCallback(this, getActivity()));
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode() {
        // Cleared before the request so a later confirm cannot reuse the previous message number
        // if this send fails.
        messageNo = "";
        Map<String, String> params = new HashMap();
        params.put("payable", getArguments().getString("payable"));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/paymentMethod/pingan/sendCode", this, params, new DialogCallback<ResponseBean<PingAnSendMsgBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<PingAnSendMsgBean>> response) {
                // Null data ends here: no toast, no countdown, and the resend button stays
                // enabled.
                if (response.body().getData() == null) return;
                ToastUtils.show("\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f\uff0c\u8bf7\u53bb\u77ed\u4fe1\u6536\u4ef6\u7bb1\u6536\u53d6");
                messageNo = response.body().getData().getMessage_no();
                timer.start();
                // Resend stays disabled until SmsCountDownTimer.onFinish re-enables it, so at most
                // one send runs per two-minute window.
                contentBinding.tvGetSmsCode.setEnabled(false);

            }
        });
    }

    /**
     * A message with what 1 triggers sendSmsCode on the handler's thread; what 0 is accepted and
     * ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    sendSmsCode();
                    break;
                case 0:
                    break;
            }
        }
    };

    /***
     * 短信验证码倒计时
     */
    public class SmsCountDownTimer extends CountDownTimer {
        /**
         * 构造方法中，第一个参数表示总共的毫秒数，第二个参数表示每次倒数的时间间隔毫秒数
         *
         * @param millisInFuture
         * @param countDownInterval
         */
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the resend label and makes it clickable again once the 120000 ms run ends.
            contentBinding.tvGetSmsCode.setText("\u91cd\u65b0\u83b7\u53d6");
            contentBinding.tvGetSmsCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, for example 119500 ms left shows 119 in the label.
            contentBinding.tvGetSmsCode.setText(String.format("\u91cd\u65b0\u83b7\u53d6(%ds)", millisUntilFinished / 1000));
        }
    }

    private void setConfirmButtonState(boolean enabled) {
        // Disabled uses one colour for both gradient ends, giving a flat fill; enabled uses two
        // different colours to draw a gradient.
        if (!enabled) {
            contentBinding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
            contentBinding.btnPayPhone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
            contentBinding.btnPayPhone.setEnabled(false);
        } else {
            contentBinding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F71111"));
            contentBinding.btnPayPhone.setMGradientEndColor(Color.parseColor("#FA5F5F"));
            contentBinding.btnPayPhone.setEnabled(true);
        }
    }
}
