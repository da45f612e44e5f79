/*
 * Collects a viewer's name, phone and optional remark in a dialog and posts them with the stream
 * alias to a message-saving endpoint. onActivityCreated configures the window before calling
 * onPreCreate and onPostCreate. onInitView wires cancel and submit and marks the two required
 * labels with a red asterisk. submitClicked validates the input before submitMessage sends it. The
 * dialog closes itself only after the server answers with code 200.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.BaseDialogFragment3;
import unnamed.ColorRes4;
import unnamed.LayoutIds;
import unnamed.OnItemClickListener2;
import unnamed.StyledTextBuilder;
import unnamed.ViewerLeaveMessageDialogBinding;

public class ViewerLeaveMessageDialog extends BaseDialogFragment3 {

    public ViewerLeaveMessageDialogBinding binding;
    public String alias;
    public OnItemClickListener2 listener;
    public Activity activity;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_viewer_leave_message;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window is configured between super and the onPreCreate/onPostCreate calls, so those
        // two run on an already transparent, dimmed window using dimAmount.
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(ColorRes4.transparent);
            window.setDimAmount(dimAmount);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            // The transparent window covers the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        onPreCreate(savedInstanceState);
        onPostCreate(savedInstanceState);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        binding = (ViewerLeaveMessageDialogBinding) viewBinding;

        binding.stvBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only the name and contact labels get the asterisk, matching submitClicked, where the
        // remark is optional.
        binding.tvNameTitle.setText(new StyledTextBuilder()
                .appendColor("*", Color.parseColor("#f71111"))
                .append("姓名")
                .getBuilder());

        binding.tvContactTitle.setText(new StyledTextBuilder()
                .appendColor("*", Color.parseColor("#f71111"))
                .append("联系方式")
                .getBuilder());

        binding.stvBtnSubmit.setOnClickListener(v -> submitClicked(v));
    }

    private void submitClicked(View v) {
        // Checks run in order and stop at the first failure with a toast: empty name, empty phone
        // (both after trim), phone format, then remark length.
        if (TextUtils.isEmpty(binding.setName.getText().toString().trim())) {
            ToastUtils.show("请输入姓名");
            return;
        }
        String phone = binding.setPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号码");
            return;
        }
        // checkPhone receives the untrimmed text, while the emptiness check above used the trimmed
        // one.
        if (!CommonUtils.checkPhone(binding.setPhone.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }
        // The limit applies only to non-blank remarks and counts characters: 100 passes, 101 is
        // rejected.
        if (!CommonUtils.isBlank(binding.etRemark.getText().toString())) {
            if (binding.etRemark.getText().length() > 100) {
                ToastUtils.show("备注仅支持输入100个字符");
                return;
            }
        }
        submitMessage();
    }

    public final void submitMessage() {
        HashMap<String, String> map = new HashMap<>();
        // Name is trimmed before sending; phone and remark go as typed.
        map.put("alias", alias);
        map.put("name", binding.setName.getText().toString().trim());
        map.put("phone", binding.setPhone.getText().toString());
        map.put("comment", binding.etRemark.getText().toString());

        // The builder's activity is used both as the request context and for the DialogCallback,
        // so setActivity must have been called.
        OkUtil.postRequest("https://api.shop.example/api/app/v3/live/saveLiveMessage", activity, map,
                new DialogCallback<BaseMessageBean>(activity) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        // Only code 200 shows the thank-you toast and closes the dialog. Any other
                        // code leaves it open with the inputs unchanged.
                        if (200 == response.body().getCode()) {
                            ToastUtils.show("感谢您的留言！我们将在直播结束后安排专业客服主动联系您，请耐心等待！");
                            ViewerLeaveMessageDialog.this.dismiss();
                        }
                    }
                });
    }

    public static class LeaveMessageDialogBuilder {
        public boolean cancelable = true;
        public Activity activity;
        public String alias;
        public OnItemClickListener2 listener;

        public LeaveMessageDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LeaveMessageDialogBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public LeaveMessageDialogBuilder setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public ViewerLeaveMessageDialog build() {
            ViewerLeaveMessageDialog dialog = new ViewerLeaveMessageDialog();
            dialog.activity = activity;
            dialog.listener = listener;
            dialog.alias = alias;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
