/*
 * Lets the user ask for a copy of their personal information to be sent by email. initIntentData
 * fills in the description text with the stored shop name and hooks up the back and download
 * buttons. The download button checks the entered email and shows a confirmation dialog, and only
 * the dialog's positive button sends the request. On success the activity opens the submit-success
 * page with the email and closes itself.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.EmailDownloadBinding2;
import unnamed.LayoutIds;
import unnamed.MessageDialog;

/**
 * 下载个人信息页面
 */
public class DownLoadPersonalInfoActivity extends BaseBindingActivity {
    private EmailDownloadBinding2 binding;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initIntentData() {
        // Casts the binding that the superclass keeps.
        binding = (EmailDownloadBinding2) super.binding;
        binding.ivBack.setOnClickListener(this::onBackClick);
        // If no shop name is stored, the placeholder is filled with an empty string.
        String txt = String.format("包括您的%s账号、昵称、账号绑定手机号等", PreferencesManger.getValue("shop_name", ""));
        binding.tvDownloadMsg.setText(txt);
        binding.stvDownload.setOnClickListener(this::onDownloadClick);
    }

    private void onDownloadClick(View v) {
        // The trimmed input is checked for emptiness first, then against the email pattern.
        if (TextUtils.isEmpty(binding.etInputEmail.getText().toString().trim())) {
            ToastUtils.show("请输入您的接收邮箱");
            return;
        }
        if (!CommonUtils.isSpecialPattern(binding.etInputEmail.getText().toString().trim(),
                "^((\\w|-)+\\.?)+@((\\w|-)+\\.)+[a-zA-Z]{2,6}$")) {
            ToastUtils.show("请输入正确格式的邮箱");
            return;
        }
        String txt = String.format("文件将会被发送到以下邮箱：%s，请确认邮箱地址是否正确，避免信息泄露", binding.etInputEmail.getText().toString().trim());
        new MessageDialog(this).build()
                .setMessage(txt)
                .setCancelable(false)
                .setNegativeButton("取消", new CancelClickListener())
                .setPositiveButton("确定", new SubmitClickListener(this)).show();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_down_load_personal_info;
    }

    /**
     * Does nothing, so choosing cancel sends no request.
     */
    private class CancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
        }
    }

    private void sendUserInfoRequest() {
        // The email is read from the field again at send time and trimmed the same way as during
        // the checks.
        String email = binding.etInputEmail.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/privacy_collection/userInfoDownload", this, map, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The submitted email is passed on as the "email" extra.
                startActivity(new Intent(DownLoadPersonalInfoActivity.this, PersonalInfoSubmitSuccessActivity.class)
                        .putExtra("email", email));
                finish();
            }
        });
    }

    /**
     * A static nested listener that holds an explicit reference to the activity whose request it
     * starts.
     */
    private static class SubmitClickListener implements View.OnClickListener {
        private final DownLoadPersonalInfoActivity activity;

        private SubmitClickListener(DownLoadPersonalInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.sendUserInfoRequest();
        }
    }
}
