/*
 * Form for creating or editing one gift entry with a title, total quantity, per-user limit and
 * countdown. When the launching intent carries a bundle, its "welfareBean" fills the fields and
 * supplies the id, which turns the save into an edit; otherwise welfareId stays -1 and no id is
 * sent. saveModifyClicked reads and checks the fields, then submitWelfare posts them signed and,
 * on code 200, asks PushActivity to reload its gift list and closes.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvWelfareBean;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityHelper;
import unnamed.LiveConfig;
import unnamed.CouponLayoutIds;
import unnamed.GiftIdRes;
import unnamed.HttpRequester;
import unnamed.Logger4;
import unnamed.SignUtils;

public class AddWelfareActivity extends Activity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        applyFontScale(newBase);
    }

    public final void applyFontScale(Context context) {
        if (context == null) {
            return;
        }

        android.content.res.Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        android.content.res.Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Starts empty so a new entry shows a blank countdown field; on save it holds the entered
     * text.
     */
    public String countdown = "";
    /**
     * -1 marks a new entry; any other value is sent as "id" so the server updates that entry.
     */
    public int welfareId = -1;
    public LvWelfareBean welfareBean;
    public EditText titleEdit;
    public EditText totalEdit;
    public EditText limitEdit;
    public EditText timerEdit;
    public String title;
    public String total;
    public String limit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupStatusBar(this);
        setContentView(CouponLayoutIds.lv_add_welfare_activity);
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            welfareBean = (LvWelfareBean) bundle.get("welfareBean");
            welfareId = welfareBean.getId();
            title = welfareBean.getTitle();
            // Numeric values are turned into strings so they can be set on the EditTexts and sent
            // unchanged if not edited.
            total = welfareBean.getTotal() + "";
            limit = welfareBean.getLimit() + "";
            countdown = welfareBean.getCountdown() + "";
        }
        showFields();
    }

    public final void showFields() {
        titleEdit = findViewById(GiftIdRes.title_et);
        totalEdit = findViewById(GiftIdRes.total_et);
        limitEdit = findViewById(GiftIdRes.limit_et);
        timerEdit = findViewById(GiftIdRes.timer_et);
        // For a new entry title, total and limit are still null here.
        titleEdit.setText(title);
        totalEdit.setText(total);
        limitEdit.setText(limit);
        timerEdit.setText(countdown);
    }

    public void backClicked(View view) {
        finish();
    }

    /**
     * Fields are re-read from the inputs on every save, so the request always carries what is on
     * screen, not the values loaded from the bundle.
     */
    public void saveModifyClicked(View view) {
        title = titleEdit.getText().toString().trim();
        total = totalEdit.getText().toString().trim();
        limit = limitEdit.getText().toString().trim();
        countdown = timerEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请输入礼品名称");
            return;
        }
        if (TextUtils.isEmpty(total)) {
            ToastUtils.show("请输入总量");
            return;
        }
        if (TextUtils.isEmpty(limit)) {
            ToastUtils.show("请输入限领数量");
            return;
        }
        // Total and limit are parsed only after both are known to be non-empty; example: total 10
        // with limit 12 is rejected, limit 10 passes.
        int totalCount = Integer.parseInt(total);
        if (Integer.parseInt(limit) > totalCount) {
            ToastUtils.show("输入的限领数量必须小于等于总量");
            return;
        }
        if (TextUtils.isEmpty(countdown)) {
            ToastUtils.show("请输入倒计时");
            return;
        }
        // The countdown may be at most 60: 60 is accepted, 61 is rejected.
        if (Integer.parseInt(countdown) > 60) {
            ToastUtils.show("倒计时时间应该小于或等于60s");
            return;
        }
        submitWelfare();
    }

    public final void submitWelfare() {
        CommonUtils.showLoadingDialog(this);
        Map paramMap = new HashMap();
        paramMap.put("api_id", LiveConfig.apiId);
        paramMap.put("room_id", LiveConfig.roomId + "");
        // Only edits send an id; a new entry leaves it out.
        if (welfareId != -1) {
            paramMap.put("id", welfareId + "");
        }
        paramMap.put("title", title);
        paramMap.put("total", total);
        paramMap.put("limit", limit);
        paramMap.put("countdown", countdown);
        Map params = SignUtils.signParams(paramMap);

        HttpRequester httpRequester = new HttpRequester(this);
        httpRequester.postJson(params, LiveConfig.saveGiftsUrl,
            new HttpRequester.ResultCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    CommonUtils.cancelLoadingDialog();
                    Logger4.infoTagged("发送添加修改礼品事件响应", response.toString());
                    try {
                        int code = response.getIntValue("code");
                        // A non-200 code returns without a message, leaving the form open with the
                        // dialog already closed.
                        if (code != 200) {
                            return;
                        }
                        ToastUtils.show("添加成功");
                        // Reloads the gift list held by PushActivity so the previous screen shows
                        // the saved entry.
                        PushActivity.loadWelfareList(false);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {
                    // Only the dialog is closed; the form stays filled in for another try.
                    CommonUtils.cancelLoadingDialog();
                }
            }
        );
    }
}
