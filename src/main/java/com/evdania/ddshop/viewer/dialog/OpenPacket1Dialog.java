/*
 * Shows a dialog for claiming one live-session welfare item and sends the claim to the server. The
 * LvWelfareBean must be set before the view is built, through the builder or setData, because
 * onInitView reads it straight away. Claiming stays blocked while countingDown is true, and any
 * event on "count_down_time_finish" clears that flag. A claim posts the alias and id and
 * broadcasts the returned status on "grab_gift_list". When the reply says a gift was won and needs
 * a delivery address, it opens AddAddressDialog through showAddressDialog.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.vhalllib.bean.LvWelfareBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.BaseDialogFragment;
import unnamed.DrawableIds3;
import unnamed.LayoutIds;
import unnamed.ReceiveCouponDialogBinding;

/**
 * The layout is bound to a ReceiveCouponDialogBinding, and the binding is cast from the base
 * class's viewBinding in onInitView.
 */
public class OpenPacket1Dialog extends BaseDialogFragment {

    public ReceiveCouponDialogBinding binding;
    public LvWelfareBean welfareBean;
    /**
     * Starts as true, so the claim button only shows a toast until the builder or setData passes
     * false, or the finish event arrives.
     */
    public boolean countingDown = true;
    public Activity activity;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_open_packet1;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {

        binding = (ReceiveCouponDialogBinding) viewBinding;
        binding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Any exception from the image load is logged, and the rest of the view setup still runs.
        try {
            Glide.with(context).load(welfareBean.getThumb()).into(binding.ivImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvTitle.setText(welfareBean.getTitle());
        // Joins the limit and unit directly: a limit of 2 with unit "个" shows "每人限领2个".
        binding.tvLimit.setText("每人限领" + welfareBean.getLimit() + welfareBean.getUnit());

        // Status is compared as the string "2", which the response handling below also treats as
        // ended. The button only changes its text and background here, so it stays clickable.
        if ("2".equals(welfareBean.getStatus())) {
            binding.tvLingqu.setText("已结束");
            binding.tvLingqu.setBackgroundResource(DrawableIds3.lv_round_dededc_afb3b3_14);
        }

        binding.tvLingqu.setOnClickListener(this::onReceiveClick);

        // The dialog is the lifecycle owner, so the observer stops along with the dialog. The
        // event's payload is ignored.
        LiveEventBus.get("count_down_time_finish", String.class).observe(this, this::onCountDownFinish);
    }

    private void onReceiveClick(View v) {
        if (countingDown) {
            ToastUtils.show("活动还没开始~");
        } else {
            receiveWelfare();
        }
    }

    /**
     * Only ever clears the flag. Only setData or the builder can set it back to true.
     */
    private void onCountDownFinish(String listStr) {
        countingDown = false;
    }

    //领取福利
    public final void receiveWelfare() {
        String url = "https://api.shop.example/api/app/v3/live/getWelfares";
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("alias", welfareBean.getAlias());
        // Appending "" turns the id into a String for the parameter map.
        stringStringHashMap.put("id", welfareBean.getId() + "");

        Log.e("map", stringStringHashMap.toString());

        OkUtil.getHeaderRequest(url, context, stringStringHashMap, new JsonCallback<JSONObject>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                CommonUtils.cancelLoadingDialog();
                try {
                    int code = body.getIntValue("code");

                    String message = body.getString("message");
                    if (code == 200) {
                        JSONObject dataJson = body.getJSONObject("data");
                        // The int status is turned into a string so it can be compared with "2",
                        // the same way as the bean's status.
                        String status = String.valueOf(dataJson.getIntValue("status")); //福利状态 2已结束
                        boolean claim_status = dataJson.getBooleanValue("claim_status");//领取状态
                        int have_count = dataJson.getIntValue("have_count");
                        boolean have_gift = dataJson.getBooleanValue("have_gift");
                        boolean can_receive = dataJson.getBooleanValue("can_receive");//能否领取
                        boolean show_address = dataJson.getBooleanValue("show_address");//是否需要填写收货地址
                        String msg = dataJson.getString("msg");

                        // The message is "status,id", for example "2,15". It is posted before any
                        // early return, so listeners hear about every reply with code 200.
                        LiveEventBus.get("grab_gift_list").post(String.format("%s,%s", status, stringStringHashMap.get("id")));

                        // An ended item gets the ended look. Without a gift, the server's msg is
                        // shown and handling stops. With a gift, it goes on to the address step.
                        if ("2".equals(status)) {
                            binding.tvLingqu.setText("已结束");
                            binding.tvLingqu.setBackgroundResource(DrawableIds3.lv_round_dededc_afb3b3_14);
                            if (!have_gift) {
                                ToastUtils.show(msg);

                                return;
                            }
                        }

                        // Returns silently unless a gift was won and an address is required. The
                        // success toast depends only on claim_status, but the address dialog opens
                        // whether or not claim_status is true.
                        if (!have_gift) return;
                        if (!show_address) return;
                        if (claim_status) {
                            ToastUtils.show("领取成功");
                        }

                        // The address dialog opens whether the address object exists, is null, or
                        // throws while being read. Only the title argument changes.
                        try {
                            JSONObject address = dataJson.getJSONObject("address");
                            if (address != null) {
                                showAddressDialog(dataJson, "修改收货地址");
                            } else {
                                showAddressDialog(dataJson, "填写收货地址");
                            }
                        } catch (Exception e) {
                            showAddressDialog(dataJson, "填写收货地址");
                        }
                    } else if (code == 403) {
                        LiveEventBus.get("outLogin").post("");
                        dismiss();

                    } else {
                        // With an empty message nothing is shown and the dialog stays open. With a
                        // non-empty message it is shown as a toast and the dialog closes.
                        if (TextUtils.isEmpty(message)) {
                        } else {
                            ToastUtils.show(message);
                            dismiss();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads the contact fields from "address", or keeps empty strings when it is absent. The shown
     * title is "修改收货地址" if any of consignee, phone or address has content, and "填写收货地址" only when
     * all three are blank.
     */
    public final void showAddressDialog(JSONObject dataJson, String title) {
        JSONObject address = dataJson.getJSONObject("address");
        String consignee = "";
        String phone = "";
        String addressStr = "";
        String id = "";
        if (address != null) {
            consignee = address.getString("consignee");
            phone = address.getString("phone");
            addressStr = address.getString("address");
            // The id passed on to AddAddressDialog comes from "room_welfare_id".
            id = address.getString("room_welfare_id");
        }

        String title_show = "填写收货地址";
        if (CommonUtils.isBlank(consignee) && CommonUtils.isBlank(phone) && CommonUtils.isBlank(addressStr)) {
            title_show = "填写收货地址";
        } else {
            title_show = "修改收货地址";
        }
        // The context must be a FragmentActivity, or this cast throws.
        new AddAddressDialog.Builder().setContactInfo(consignee, phone, addressStr, id).setTitle(title_show).setWelfareBean(welfareBean).build().showDialog(((FragmentActivity) context).getSupportFragmentManager());

    }

    /**
     * Does not refresh the view. countingDown takes effect at the next click, and the bean is read
     * again at the next claim.
     */
    public void setData(boolean countingDown, LvWelfareBean welfareBean) {
        this.countingDown = countingDown;
        this.welfareBean = welfareBean;
    }

    /**
     * Copies its fields into a new dialog. The dialog is cancelable unless this field is changed,
     * and there is no setter for it.
     */
    public static class OpenPacket1DialogBuilder {

        public LvWelfareBean bean;
        public boolean countingDown = true;
        public Activity activity;
        public boolean cancelable = true;

        public OpenPacket1DialogBuilder setBean(LvWelfareBean bean) {
            this.bean = bean;
            return this;
        }

        public OpenPacket1DialogBuilder setCountingDown(boolean countingDown) {
            this.countingDown = countingDown;
            return this;
        }

        public OpenPacket1Dialog build() {
            OpenPacket1Dialog dialog = new OpenPacket1Dialog();
            dialog.welfareBean = bean;
            dialog.activity = activity;
            dialog.countingDown = countingDown;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
